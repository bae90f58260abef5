/*
 * Reacts to the search key on the soft keyboard. An empty input shows a prompt toast. Otherwise
 * the keyword goes into the search fragment's view model, a refresh starts and the keyboard is
 * hidden.
 */
package com.draririo.movieticketassistant.module.home

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import toast.ToastUtil

class SearchActionListener(
    private val searchInput: EditText,
    private val fragment: SearchMovieFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only the IME search action is handled; any other action returns false so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = searchInput.text.toString()
            // The text is not trimmed, so input of only spaces counts as a keyword and is
            // searched.
            if (keyword.isEmpty()) {
                ToastUtil.show(fragment, "请输入关键字搜索")
            } else {
                // The keyword and the started flag are set before refresh(), so the search sees the
                // new keyword.
                fragment.viewModel.keyword.value = keyword
                fragment.viewModel.searchStarted.value = true
                fragment.viewModel.refresh()
                val imm = searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
            }
            // Returns true even for an empty keyword, so the search action is consumed in both
            // branches.
            return true
        }
        return false
    }
}
