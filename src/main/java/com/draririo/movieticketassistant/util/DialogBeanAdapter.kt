/*
 * Data-binding list adapter for DialogBean rows. It gives CommonAdapter the BR.viewModel variable
 * id, the caller's diff callback and its click listener, and it inflates every row from
 * item_dialog.
 */
package com.draririo.movieticketassistant.util

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.DialogBean

class DialogBeanAdapter(
    diffCallback: DiffUtil.ItemCallback<DialogBean>,
    itemClickListener: ListDialogItemClickListener
) :
    CommonAdapter<DialogBean>(BR.viewModel, diffCallback, itemClickListener) {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_dialog
}
