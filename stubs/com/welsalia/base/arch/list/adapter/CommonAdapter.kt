// Stand-in for the maker's list adapter (not served), on RecyclerView's ListAdapter and data binding.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import adapter.ItemClickListener

/**
 * Stand-in for the maker's list adapter: inflates [getLayoutId] through data binding, sets the row
 * item as variable [variableId], and reports a tap on a clickable view with an id (the row's root
 * included) to a listener.ItemClickListener, and any other tap on the row to an
 * adapter.ItemClickListener.
 */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int = 24,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: Any? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    constructor(itemCallback: DiffUtil.ItemCallback<T>, itemClickListener: Any? = null, variableId: Int = 24) :
            this(variableId, itemCallback, itemClickListener)

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        val listener = itemClickListener
        if (listener is listener.ItemClickListener) {
            forEachClickableWithId(root) { view ->
                view.setOnClickListener { listener.onItemChildClick(root, view, item, holder.bindingAdapterPosition) }
            }
        }
        if (listener is ItemClickListener && !(root.id != View.NO_ID && root.isClickable)) {
            root.setOnClickListener { listener.onItemClick(root, root, item, holder.bindingAdapterPosition) }
        }
    }

    private fun forEachClickableWithId(view: View, action: (View) -> Unit) {
        if (view.id != View.NO_ID && view.isClickable) action(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) forEachClickableWithId(view.getChildAt(i), action)
    }
}
