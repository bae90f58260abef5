/*
 * Lists cinemas for the app-wide selected city, which lives in MyApplication.cityLiveData. On view
 * creation it locates the device when both location permissions are held; otherwise it loads the
 * city list and picks a fixed default name. Both paths end in selectCity, which stores the matched
 * CityBean, updates the label and refreshes. A city can also arrive as a CityChangedEvent while
 * the fragment is started, or from the picker sheet. cityBeans is filled by loadCities and shared
 * by the location path, the default path and the picker.
 */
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
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.draririo.movieticketassistant.event.CityChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker

class MoviePageFragment : MYBaseListFragment<FragmentMoviePageBinding, MoviePageViewModel, Cinema>() {
    /**
     * hasPermissions receives the whole list, and the location path runs only when it returns
     * true.
     */
    internal val locationPermissions =
        arrayListOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    override val viewModel: MoviePageViewModel by viewModel()

    /**
     * Filled only by loadCities callbacks and stays empty until one answers, so a picker opened
     * before then lists no cities.
     */
    internal val cityBeans = ArrayList<CityBean>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val adapter: CommonAdapter<Cinema> = createPageAdapter(R.layout.item_cinema)

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        CinemaInfoFragment.CinemaInfoNavigator.openCinemaInfo((item as Cinema).cinemaid, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        if (PermissionChecker.hasPermissions(requireContext(), locationPermissions)) {
            requestLocation()
        } else {
            viewModel.loadCities {
                cityBeans.addAll(it)
                // Fixed default name used when location permissions are missing; selectCity
                // matches it exactly as it matches a located name.
                selectCity("北京", cityBeans)
            }
        }
        binding.tvCity.setOnClickListener {
            // A new picker is built on each tap, so it lists whatever cityBeans holds at that
            // moment.
            CityPickerAction(cityBeans).action()
        }
        binding.ivLocation.setOnClickListener(CityPickerClickListener(this))
    }

    /**
     * Runs on the main thread because it touches views. Events arrive only between onStart and
     * onStop, where this fragment registers and unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CityChangedEvent) {
        MyApplication.cityLiveData.value = event.city
        binding.tvCity.text = event.city.cityName
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The !! requires MyApplication.cityLiveData to already hold a city and throws
        // NullPointerException if it does not. This runs on every resume, so the label picks up
        // changes made while the fragment was hidden.
        binding.tvCity.text = MyApplication.cityLiveData.value!!.cityName
    }

    override fun createPageConfig() = super.createPageConfig().apply {
        emptyLayoutId = R.layout.loading_cinema_view
    }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    fun requestLocation() {
        // The callback hides the loading indicator for every result, failures included.
        showLoading("定位中...")
        viewModel.requestLocation { location ->
            hideLoading()
            // Only errorCode 0 counts as a fix; any other code leaves the location and city
            // unchanged.
            if (location.errorCode == 0) {
                // Location takes longitude first, then latitude.
                MyApplication.locationLiveData.value =
                    Location(
                        location.longitude,
                        location.latitude
                    )
                // A fix without a city name stores the coordinates but selects no city.
                location.city?.let { city ->
                    if (cityBeans.size > 0) {
                        selectCity(city, cityBeans)
                    } else {
                        viewModel.loadCities { list ->
                            cityBeans.addAll(list)
                            selectCity(city, cityBeans)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches by containment, not equality. The first bean whose cityName is a substring of city
     * wins and the loop returns, so a located name "Springfield City" selects the bean named
     * "Springfield". With no match, nothing changes and no refresh happens.
     */
    fun selectCity(city: String, cityBeans: List<CityBean>) {
        cityBeans.forEach {
            if (city.contains(it.cityName)) {
                MyApplication.cityLiveData.value = it
                binding.tvCity.text = it.cityName
                viewModel.refresh()
                return
            }
        }
    }

    /** The city picker: a sheet of the loaded cities; a pick does what selectCity does. */
    inner class CityPickerAction(private val cityBeans: List<CityBean>) {
        fun action() {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(requireContext())
            cityBeans.forEach { builder.addItem(it.cityName) }
            builder.setOnSheetItemClickListener { dialog, _, position, _ ->
                dialog.dismiss()
                // A one-item list makes the match certain, since a name always contains itself.
                // With the full list, picking "AB" could instead match an earlier bean named "A".
                selectCity(cityBeans[position].cityName, listOf(cityBeans[position]))
            }
            builder.build().show()
        }
    }
}
