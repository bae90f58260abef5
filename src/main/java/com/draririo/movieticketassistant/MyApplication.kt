/*
 * The application object starts Koin and holds the app-wide city and location state that the
 * screens observe.
 */
package com.draririo.movieticketassistant

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.appModule
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.Location
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : Application(), IAhzyParamsProvider {
    /**
     * Read from the installed package on every access; it is not cached.
     */
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override fun onCreate() {
        super.onCreate()
        // Koin must be running before any injection, so it starts here, before any activity is
        // created.
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        /** The city the screens show; 北京 until the user or the location picks another. */
        val cityLiveData = MutableLiveData(CityBean(1, "北京", "B", 1))
        /**
         * Holds no value until a location is posted.
         */
        val locationLiveData = MutableLiveData<Location>()
    }
}
