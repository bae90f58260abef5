/*
 * Splash screen that uses its own layout, styles the system bars and copies an observed progress
 * value into a progress bar. When its navigation override runs, it opens the home tab screen. It
 * also hands the base class a list of id arrays, each paired with an ad type.
 */
package com.draririo.movieticketassistant.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.module.home_tab.HomeTabActivity
import ui.WindowStyle

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * Nullable because the view is looked up only after super.onCreate; the observer's safe call
     * skips updates while it is still unset.
     */
    private var progressBar: ProgressBar? = null

    override fun n(): Int {
        return R.layout.activity_splash
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyle.applyStatusBar(this)
        WindowStyle.applyNavigationBar(this)
        progressBar = findViewById(R.id.progress_bar)
    }

    override fun u() {
        super.u()
        // Each observed value is cast to Int, so a null or non-Int value makes the cast throw.
        i.observe(this, LambdaObserver { progress ->
            progressBar?.progress = progress as Int
        })
    }

    /**
     * Overridden with an empty body, so nothing runs here whenever the base class calls it.
     */
    override fun w() {

    }

    override fun v() {
        // CLEAR_TOP combined with SINGLE_TOP reuses a HomeTabActivity that is already in the task
        // and clears the activities above it, instead of stacking a new copy.
        IntentStarter(this)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
            .startActivity(HomeTabActivity::class.java, null)
    }

    override fun y(): List<AhzySplashActivity.a_2> {
        // The interstitial id here is the same code id that SplashAdHelper uses to load its
        // full-screen video ad.
        return listOf(
            AhzySplashActivity.a_2(arrayOf("103601222"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.a_2(arrayOf(""), TopOnGlobalCallBack.AdType.NATIVE)
        )
    }
}
