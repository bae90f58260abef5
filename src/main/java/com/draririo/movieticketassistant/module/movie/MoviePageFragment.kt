package com.draririo.movieticketassistant.module.movie

import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.draririo.movieticketassistant.MyApplication
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.Cinema
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.Location
import com.draririo.movieticketassistant.databinding.FragmentMoviePageBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.movie.viewModel.MoviePageViewModel
import v2.CityChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker

class MoviePageFragment : MYBaseListFragment<FragmentMoviePageBinding, MoviePageViewModel, Cinema>() {
    private val locationPermissions =
        arrayListOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    override val viewModel: MoviePageViewModel by viewModel()

    private val cityBeans = ArrayList<CityBean>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val pageAdapter: CommonAdapter<Cinema> = createPageAdapter(R.layout.item_movie_page)

    override fun onItemClick(itemView: View, view: View, item: Cinema, position: Int) {
        CinemaInfoFragment.CinemaInfoNavigator.openCinemaInfo(item.cinemaid, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // With location permission, the city comes from the device location. Without it, the page
        // falls back to 北京 once the cities load.
        if (PermissionChecker.hasPermissions(requireContext(), locationPermissions)) {
            requestLocation()
        } else {
            viewModel.loadCities {
                cityBeans.addAll(it)
                selectCity("北京", cityBeans)
            }
        }
        binding.tvCity.setOnClickListener {
            CityPickerAction(cityBeans).action()
        }
        binding.ivLocation.setOnClickListener(LocationClickListener(this))
    }

    /**
     * Delivered on the main thread, which LiveData's value setter requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CityChangedEvent) {
        MyApplication.cityLiveData.value = event.city
        binding.tvCity.text = event.city.cityName
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // This assumes a city was set before the first resume. A null value throws here.
        binding.tvCity.text = MyApplication.cityLiveData.value!!.cityName
    }

    override fun createPageConfig() = super.createPageConfig().apply {
        emptyLayoutId = R.layout.loading_cinema_view
    }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    fun requestLocation() {
        // The loading indicator is hidden as soon as the callback fires, whatever the error code.
        showLoading("定位中...")
        viewModel.requestLocation { location ->
            hideLoading()
            // On a non-zero error code, the city and location stay as they were.
            if (location.errorCode == 0) {
                MyApplication.locationLiveData.value =
                    Location(
                        location.longitude,
                        location.latitude
                    )
                location.city?.let { city ->
                    if (cityBeans.size > 0) {
                        selectCity(city, cityBeans)
                    } else {
                        // The city list is fetched only while it is still empty.
                        viewModel.loadCities { list ->
                            cityBeans.addAll(list)
                            selectCity(city, cityBeans)
                        }
                    }
                }
            }
        }
    }

    fun selectCity(city: String, cityBeans: List<CityBean>) {
        cityBeans.forEach {
            // A substring match lets a located name with a suffix, such as 北京市, match 北京. The
            // first match in list order wins, and with no match nothing changes.
            if (city.contains(it.cityName)) {
                MyApplication.cityLiveData.value = it
                binding.tvCity.text = it.cityName
                viewModel.refresh()
                return
            }
        }
    }
}
