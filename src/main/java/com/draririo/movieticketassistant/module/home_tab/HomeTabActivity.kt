/*
 * Hosts the three main tabs in a FragmentTabHost. The binding is inflated and set as content, then
 * the host is set up with the fragment manager and the tabContent container before any tab is
 * added. Each tab names the fragment class the host creates when that tab is selected, under the
 * tags home, cinema and mine.
 */
package com.draririo.movieticketassistant.module.home_tab

import android.os.Bundle
import com.draririo.movieticketassistant.R
import androidx.appcompat.app.AppCompatActivity
import com.draririo.movieticketassistant.databinding.FragmentTabHomeBinding
import com.draririo.movieticketassistant.module.home.HomePageFragment
import com.draririo.movieticketassistant.module.mine.MineFragment
import com.draririo.movieticketassistant.module.movie.MoviePageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: the home, cinema and mine tabs. */
class HomeTabActivity : AppCompatActivity() {
    private val viewModel by viewModel<HomeTabViewModel>()
    lateinit var binding: FragmentTabHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTabHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.tabhost.apply {
            // setup must come before addTab, because the host needs the fragment manager and
            // container id to place tab fragments.
            setup(this@HomeTabActivity, supportFragmentManager, R.id.tabContent)
            addTab(newTabSpec("home").setIndicator("首页"), HomePageFragment::class.java, null)
            addTab(newTabSpec("cinema").setIndicator("影院"), MoviePageFragment::class.java, null)
            addTab(newTabSpec("mine").setIndicator("我的"), MineFragment::class.java, null)
        }
    }
}
