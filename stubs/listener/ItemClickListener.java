package listener;

import android.view.View;

/** Stand-in for the maker's child click callback: a tap on a view with an id inside a row of a CommonAdapter. */
public interface ItemClickListener {
    void onItemChildClick(View itemView, View view, Object item, int position);
}
