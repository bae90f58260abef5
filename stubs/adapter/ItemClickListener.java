package adapter;

import android.view.View;

/** Stand-in for the maker's list click callback: a tap on a row of a CommonAdapter. */
public interface ItemClickListener {
    void onItemClick(View itemView, View view, Object item, int position);
}
