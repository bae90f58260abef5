/*
 * Checks DateUtils.getDateList against the calendar: six entries dated from today onward in
 * yyyy-MM-dd. Only the first entry is selected, and the first two week labels are 今天 and 明天.
 */
package com.draririo.movieticketassistant.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun dateListIsTodayAndTheNextFiveDaysWithOnlyTodaySelected() {
        val list = DateUtils.getDateList()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val day = Calendar.getInstance()
        assertEquals(6, list.size)
        list.forEachIndexed { index, bean ->
            assertEquals(format.format(day.time), bean.date)
            assertEquals(index == 0, bean.selectStatus.get())
            // Calendar.add rolls over the month and the year, so 31 December is followed by 1
            // January.
            day.add(Calendar.DATE, 1)
        }
        assertEquals(listOf("今天", "明天"), list.take(2).map { it.week })
    }
}
