/*
 * Builds six date entries, for today and the next five days. Each entry holds a yyyy-MM-dd string
 * and a weekday name in the default locale. The first entry is the only one marked selected, and
 * the first two get fixed relative-day labels.
 */
package com.draririo.movieticketassistant.util

import com.draririo.movieticketassistant.data.bean.TimeBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateUtils {
    companion object {

        fun getDateList(): ArrayList<TimeBean> {
            val dataList = arrayListOf<TimeBean>()
            // The formatter and calendar are created on every call, so no state is shared between
            // calls.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            val list = arrayListOf<Pair<String, String>>()
            // Adds i days, reads the date, then subtracts i again, so each step is measured from
            // today; for example, i = 3 yields today+3 and then returns to today.
            for (i in 0 until 6) {
                calendar.add(Calendar.DATE, i)
                val date = simpleDateFormat.format(calendar.time)
                // The non-null assertion throws if the calendar has no long weekday name for the
                // default locale.
                val week = calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.getDefault()
                )!!
                list.add(Pair(date, week))
                calendar.add(Calendar.DATE, -i)
            }
            list.forEach {
                dataList.add(TimeBean(it.first, it.second))
            }
            // Index 0 becomes selected and is labelled "today" in place of its weekday name, index
            // 1 is labelled "tomorrow", and indexes 2 to 5 keep their locale weekday names.
            dataList.forEachIndexed { index, timeBean ->
                when (index) {
                    0 -> {
                        timeBean.selectStatus.set(true)
                        timeBean.week = "今天"
                    }
                    1 -> {
                        timeBean.week = "明天"
                        timeBean.selectStatus.set(false)
                    }
                    else -> timeBean.selectStatus.set(false)
                }
            }
            return dataList
        }
    }
}
