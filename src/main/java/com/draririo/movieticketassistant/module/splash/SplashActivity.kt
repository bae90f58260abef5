package com.draririo.movieticketassistant.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.d
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.home_tab.HomeTabActivity
import s3.g_2

/**
 * Splash screen for the app's entry flow; the launcher screen attribute lint check is suppressed
 * here.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    private var progressBar: ProgressBar? = null

    override fun n(): Int {
        return R.layout.activity_splash
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        g_2.f(this)
        g_2.e(this)
        // Kept nullable; the observer writes through ?. so an update that arrives when no view is
        // set is dropped.
        progressBar = findViewById(R.id.progress_bar)
    }

    override fun u() {
        super.u()
        // The cast throws ClassCastException if a non-Int value is observed.
        i.observe(this, LambdaObserver { progress ->
            progressBar?.progress = progress as Int
        })
    }

    override fun w() {

    }

    override fun v() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeTabActivity in the task and finishes
        // activities above it, rather than stacking a new copy.
        d(this)
            .apply { d_3 = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
            .startActivity(HomeTabActivity::class.java, null)
    }

    override fun y(): List<AhzySplashActivity.a_2> {
        return listOf(
            AhzySplashActivity.a_2(arrayOf("103601222"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.a_2(arrayOf(""), TopOnGlobalCallBack.AdType.NATIVE)
        )
    }
}
