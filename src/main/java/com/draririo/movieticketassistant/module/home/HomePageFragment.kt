/*
 * Runs the home tab: a three-column hot grid filled for the chosen city, a four-column recommend
 * grid filled from a loadMovies(1) call, and header taps that open search, more-movie and city
 * screens. The chosen city lives in MyApplication.cityLiveData. It is set by selectCity, after a
 * location lookup or from a fixed default name when location permission is missing, or by a
 * CityChangedEvent from the bus. Each path writes the name into tvCity and starts a loadMovies
 * call. cityBeans keeps the loaded city list so later lookups can match against it without another
 * request.
 */
package com.draririo.movieticketassistant.module.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.amap.api.location.AMapLocation
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.Location
import com.draririo.movieticketassistant.data.bean.MovieBean
import com.draririo.movieticketassistant.databinding.FragmentHomePageBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.home.viewModel.HomePageViewModel
import com.draririo.movieticketassistant.event.CityChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    /**
     * Passed to PermissionChecker.hasPermissions at start-up to choose between locating the user
     * and falling back to the default city.
     */
    private val locationPermissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    companion object {
        // Serves both as the start offset of the recommend sublist and as the argument passed to
        // loadMovies for the city's hot movies; with 0 the recommend grid takes movies 0 to 3.
        const val defaultIndex = 0
    }

    override val viewModel: HomePageViewModel by viewModel()
    /**
     * locateCurrentCity reuses this list when it is non-empty, so a later location tap skips the
     * loadCities request.
     */
    internal val cityBeans = arrayListOf<CityBean>()
    /**
     * Kept as a field, unlike the recommend adapter, because onMessageEvent replaces its list
     * after setup.
     */
    internal val hotAdapter = object : CommonAdapter<MovieBean>(
        BR.viewModel,
        ListHelper.getSimpleItemCallback(),
        MovieItemOpenWithCity(this@HomePageFragment)
    ) {
        override fun getLayoutId(): Int = R.layout.item_hot_movie
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.apply {
            setPage(this@HomePageFragment)
            setViewModel(this@HomePageFragment.viewModel)
            setLifecycleOwner(this@HomePageFragment)
        }

        val datas = arrayListOf<MovieBean>()
        val list = arrayListOf<MovieBean>()

        list.apply {
            if (datas.isNotEmpty() && datas.size >= 6) {
                addAll(datas.subList(0, 6))
            }
        }
        binding.hotRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = hotAdapter
        }
        // The hot grid gets its movies later, from selectCity or a CityChangedEvent.
        hotAdapter.submitList(list)

        // 定位城市信息
        if (PermissionChecker.hasPermissions(requireContext(), locationPermissions)) {
            locateCurrentCity()
        } else {
            // Without permission the city list is still loaded, and the first entry whose name the
            // fixed default contains becomes the city.
            viewModel.loadCities { cities ->
                cityBeans.addAll(cities)
                selectCity("北京", cityBeans)
            }
        }
        viewModel.loadMovies(1) { movies ->
            val list = arrayListOf<MovieBean>()
            list.apply {
                // With defaultIndex 0 this needs at least four movies; ten movies give items 0 to
                // 3, and three movies leave the recommend grid empty rather than partly filled.
                if (movies.isNotEmpty() && movies.size >= defaultIndex + 4) {
                    addAll(movies.subList(defaultIndex, defaultIndex + 4))
                }
            }
            // The layout manager and adapter are created inside the callback, so the recommend
            // grid has no adapter until this load returns.
            binding.recommendRecyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = object : CommonAdapter<MovieBean>(
                    BR.viewModel,
                    ListHelper.getSimpleItemCallback(),
                    MovieItemOpenWithoutCity(this@HomePageFragment)
                ) {
                    override fun getLayoutId(): Int = R.layout.item_recommend_movie
                }.apply { this.submitList(list) }
            }
        }
        binding.llSearch.setOnClickListener {
            // Each header tap passes the current value of MyApplication.cityLiveData to the opened
            // screen under the extra key cityBean.
            IntentStarter(this@HomePageFragment).putExtra("cityBean", MyApplication.cityLiveData.value)
                .startFragment(SearchMovieFragment::class.java, null)
        }
        binding.tvHot.setOnClickListener {
            // tvHot and tvRecommend open the same MoreMovieFragment and differ only in the type
            // extra, 0 here and 1 below.
            IntentStarter(this@HomePageFragment).putExtra("type", 0).putExtra("cityBean", MyApplication.cityLiveData.value)
                .startFragment(MoreMovieFragment::class.java, null)
        }
        binding.tvRecommend.setOnClickListener {
            IntentStarter(this@HomePageFragment).putExtra("type", 1).putExtra("cityBean", MyApplication.cityLiveData.value)
                .startFragment(MoreMovieFragment::class.java, null)
        }
        binding.tvCity.setOnClickListener {
            IntentStarter(this@HomePageFragment).putExtra("cityBean", MyApplication.cityLiveData.value)
                .startFragment(CitySelectFragment::class.java, null)
        }
        binding.ivLocation.setOnClickListener {
            // Unlike start-up, only the fine permission is checked here, and a tap without it does
            // nothing.
            if (PermissionChecker.hasPermissions(requireContext(), listOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
                locateCurrentCity()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CityChangedEvent) {
        // Delivered on the main thread, so the LiveData value and the view can be set directly;
        // the hot grid then takes the first six movies, or is emptied when fewer than six come
        // back.
        MyApplication.cityLiveData.value = event.city
        binding.tvCity.text = event.city.cityName
        viewModel.loadMovies(defaultIndex) { movies ->
            val list = arrayListOf<MovieBean>()
            list.apply {
                if (movies.isNotEmpty() && movies.size >= 6) {
                    addAll(movies.subList(0, 6))
                }
            }
            hotAdapter.submitList(list)
        }
    }

    // Registered for the fragment's whole life, not only while started: the city screen posts the
    // event while this tab's activity is stopped beneath it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.tvCity.text = MyApplication.cityLiveData.value!!.cityName
    }

    internal fun locateCurrentCity() {
        showLoading("定位中...")
        viewModel.getLocation { location: AMapLocation ->
            hideLoading()
            // The loading indicator is hidden before this check, so a lookup with a non-zero
            // errorCode only clears it and leaves the city and location unchanged.
            if (location.errorCode == 0) {
                MyApplication.locationLiveData.value =
                    Location(location.longitude, location.latitude)
                val city = location.city
                if (city != null) {
                    when {
                        // 首先判断有无数据，有则直接加载，无则发起请求
                        cityBeans.size > 0 -> selectCity(city, cityBeans)
                        else -> viewModel.loadCities { cities ->
                            cityBeans.addAll(cities)
                            selectCity(city, cityBeans)
                        }
                    }
                }
            }
        }
    }

    internal fun selectCity(city: String, cities: List<CityBean>) {
        for (cityBean in cities) {
            // Matching is by containment, so the located string may hold extra text around a list
            // name; the first entry it contains wins and the loop stops, and if none match nothing
            // changes.
            if (city.contains(cityBean.cityName)) {
                MyApplication.cityLiveData.value = cityBean
                binding.tvCity.text = cityBean.cityName
                viewModel.loadMovies(defaultIndex, HotMoviesSubmitter(this))
                break
            }
        }
    }


}
