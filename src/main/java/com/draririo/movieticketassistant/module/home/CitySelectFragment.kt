/*
 * Lets the user pick a city. It fetches city data through the view model, shows hot cities in a
 * four-column grid and lists every city sorted by the pinyin initial of its name. The side bar
 * jumps the list to the first city under a touched letter, which needs the adapter built in the
 * fetch callback. Keyword edits are copied into keyword. List clicks and hot-city picks go to
 * listener objects that hold this fragment, and the location button checks the location
 * permissions before starting location.
 */
package com.draririo.movieticketassistant.module.home

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.CityBean
import com.draririo.movieticketassistant.data.bean.SortModel
import com.draririo.movieticketassistant.databinding.FragmentCitySelectBinding
import com.draririo.movieticketassistant.module.base.MYBaseFragment
import com.draririo.movieticketassistant.module.home.viewModel.CitySelectViewModel
import com.draririo.movieticketassistant.util.DialogUtils
import com.draririo.movieticketassistant.util.PinyinComparator
import com.draririo.movieticketassistant.widget.SideBar
import pinyin.PinyinConverter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections
import java.util.Locale
import org.koin.core.parameter.parametersOf
import adapter.CitySortAdapter
import textwatcher.KeywordWatcher

@SuppressLint("CheckResult")
class CitySelectFragment : MYBaseFragment<FragmentCitySelectBinding, CitySelectViewModel>() {


    companion object {
        // 定义默认值
        const val DEFAULT_VALUE = 0
    }

    // 城市列表
    lateinit var sortListView: ListView
    // 列表排序侧边
    lateinit var sideBar: SideBar

    // 排序列表的适配器
    lateinit var adapter: CitySortAdapter

    // 按拼音排序
    lateinit var pinyinComparator: PinyinComparator
    /**
     * Koin resolves the view model with the fragment arguments as parameters, and the viewModel
     * override hands this same instance to the base class.
     */
    private val cityViewModel: CitySelectViewModel by viewModel { parametersOf(arguments) }
    var keyword: String = ""

    protected val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Filled in the fetch callback, which appends without clearing, so each callback adds its
     * cities again.
     */
    internal val cities = ArrayList<CityBean>()
    private var sortModels: MutableList<SortModel> = arrayListOf()
    private val hotCities = arrayListOf<CityBean>()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = cityViewModel
        binding.page = this
        binding.lifecycleOwner = this
        sortListView = binding.listview
        sideBar = binding.sidebar
        sideBar.setTextView(binding.tvCharDialog)
        pinyinComparator = PinyinComparator()
        cityViewModel.fetchCityInfo { cityBeans ->
            cities.addAll(cityBeans)
            cityBeans.forEach {
                // Only ishot equal to 1 marks a hot city; every other value is skipped.
                when (it.ishot) {
                    1 -> {
                        // 热门
                        hotCities.add(it)
                    }
                }
            }
            // 热门城市
            binding.hotRecyclerview.layoutManager = GridLayoutManager(requireContext(), 4)
            // Each hot-city item binds to the viewModel variable of item_hot_city, and picks go to
            // CityPickListener.
            binding.hotRecyclerview.adapter = object : CommonAdapter<CityBean>(
                BR.viewModel,
                ListHelper.getSimpleItemCallback(),
                CityPickListener(this@CitySelectFragment)
            ) {
                override fun getLayoutId(): Int = R.layout.item_hot_city
            }.apply {
                submitList(hotCities)
            }
            // Sorting groups cities by initial letter, which getPositionForSection relies on to
            // find the first row of a letter.
            sortModels = filledData(cityBeans)
            Collections.sort(sortModels, pinyinComparator)
            // `adapter` is assigned only inside this callback; until then the side bar does nothing.
            adapter = CitySortAdapter(requireContext(), sortModels)
            sortListView.adapter = adapter
        }

        // 侧边字母栏
        sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                if (!::adapter.isInitialized) return
                // 该字母首次出现的位置
                val position: Int = adapter.getPositionForSection(s[0].toInt())
                if (position != -1) {
                    sortListView.setSelection(position)
                }
            }
        })
        // 文本的变化
        binding.etKeyword.addTextChangedListener(
            KeywordWatcher(
                object : KeywordWatcher.Callback {
                    override fun onTextChanged(s: CharSequence?) {
                        keyword = s?.toString() ?: ""
                    }
                }
            )
        )

        sortListView.onItemClickListener = CityItemClickListener(this)

        binding.tvLocation.setOnClickListener {
            // Both the fine and coarse location permissions are checked together, with
            // StartLocationAction bound to this fragment.
            DialogUtils.getInstance()!!.checkPermissions(requireActivity(), permissions, NoOpAction, StartLocationAction(this))
        }
    }


    override val viewModel: CitySelectViewModel get() = cityViewModel

    @SuppressLint("DefaultLocale")
    private fun filledData(list: List<CityBean>): MutableList<SortModel> {
        val mSortList: MutableList<SortModel> = ArrayList<SortModel>()

        for (i in list.indices) {
            val pinyin = PinyinConverter.toPinyin(list[i].cityName)
            // The first pinyin character is uppercased, for example "beijing" becomes "B";
            // anything outside A to Z, such as a digit, is filed under "#".
            val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            // 正则表达式，判断首字母是否是英文字母
            val sortLetters = if (sortString.matches("[A-Z]".toRegex())) {
                sortString.uppercase(Locale.getDefault())
            } else {
                "#"
            }
            mSortList.add(SortModel(list[i].cityId, list[i].cityName, sortLetters))
        }
        return mSortList
    }

}
