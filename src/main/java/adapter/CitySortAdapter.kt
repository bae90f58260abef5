/*
 * Feeds a list view from the SortModel list exactly as given, one platform simple_list_item_1 row
 * per entry showing its city name. getPositionForSection lets an index bar jump to the first city
 * under a letter, so the list must already be grouped by sortLetters for jumps to land on the
 * whole group.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.draririo.movieticketassistant.data.bean.SortModel

/** The letter-sorted city list: one row per city name. */
class CitySortAdapter(private val context: Context, private val list: List<SortModel>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * The position doubles as the id, so ids follow the order of the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /** The first position whose letter is [section] (a letter's char code), or -1 when none has it. */
    fun getPositionForSection(section: Int): Int = list.indexOfFirst { it.sortLetters[0].code == section }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when the list view offers one; inflating with the parent but
        // without attaching gives the row its layout params without adding it twice.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = list[position].cityName
        return view
    }
}
