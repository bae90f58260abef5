package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Stand-in for the maker's splash screen: shows layout [n], reports start-up progress through [i],
 * loads no ads (the ad slots of [y] are not served here), then lets [v] open the next screen and
 * closes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {
    /** One ad slot: its ids and kind. */
    class a_2(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    /** Start-up progress, 0 to 100. */
    val i = MutableLiveData<Any?>()

    abstract fun n(): Int

    /** Subscribes the screen to the progress. */
    open fun u() {}

    /** Runs once start-up is done, before [v]. */
    open fun w() {}

    /** Opens the next screen. */
    open fun v() {}

    /** The ad slots the splash would show. */
    abstract fun y(): List<a_2>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(n())
        u()
        y()
        for (progress in 0..100 step 25) i.value = progress
        w()
        window.decorView.post {
            v()
            finish()
        }
    }
}
