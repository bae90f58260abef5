/*
 * Lists the user's orders. Each row has a status label, a status area that opens the order's
 * details and a delete button; tapping the row itself opens the payment screen with the whole
 * Content item. The list loads once the view is set up and reloads from page 1 whenever a
 * ShowOrderEvent arrives. The fragment receives those events only between onStart and onStop, on
 * the main thread. Loading further pages is off, because loadMoreType is NONE.
 */
package com.draririo.movieticketassistant.module.order

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.IntentStarter
import org.greenrobot.eventbus.EventBus
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.draririo.movieticketassistant.BR
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.Content
import com.draririo.movieticketassistant.databinding.FragmentOrderListBinding
import com.draririo.movieticketassistant.databinding.ItemOrderBinding
import com.draririo.movieticketassistant.module.base.MYBaseListFragment
import com.draririo.movieticketassistant.module.order.viewModel.OrderListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.draririo.movieticketassistant.event.ShowOrderEvent

/**
 * 订单列表
 */
class OrderListFragment : MYBaseListFragment<FragmentOrderListBinding, OrderListViewModel, Content>() {

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    override val viewModel: OrderListViewModel by viewModel()

    /**
     * The adapter is created with the fragment and handed to the base class through adapter. Each
     * bind runs the base binding first, then sets the status text and click listeners.
     */
    private val mAdapter = object : CommonAdapter<Content>(BR.viewModel, ListHelper.getSimpleItemCallback(), this) {
        override fun getLayoutId(): Int = R.layout.item_order

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding as ItemOrderBinding
            val item = getItem(position)
            binding.apply {
                // With payStatus 1, orderStatus 1, 3 and 4 all read "completed", 2 "issuing
                // failed", 5 and 7 "refunding", 6 "issuing", and any other value "awaiting
                // payment". payStatus 2 means payment timeout; any other payStatus shows the buy
                // label.
                if (item.payStatus == 1) {
                    tvStatus.text = if (item.orderStatus == 1) "已完成" else if (item.orderStatus == 3) "已完成" else if (item.orderStatus == 4) "已完成" else if (item.orderStatus == 2) "出票失败" else if (item.orderStatus == 5) "退款中" else if (item.orderStatus == 7) "退款中" else if (item.orderStatus == 6) "出票中" else "待支付"
                } else if (item.payStatus == 2) {
                    tvStatus.text = "支付超时"
                } else {
                    tvStatus.text = "购票"
                }

                // Listeners are set again on every bind, so they capture this row's item rather
                // than the one a recycled holder last showed.
                flStatus.setOnClickListener {
                    OrderInfoFragment.OrderInfoStarter.start(this@OrderListFragment, item.orderNumber)
                }
                tvDelete.setOnClickListener {
                    // Only a successful delete resets the list to page 1 and reloads it. A failed
                    // delete leaves the list unchanged; either way a toast tells the result.
                    this@OrderListFragment.viewModel.deleteOrder(item.orderNumber, DeleteResultCallback(this@OrderListFragment))
                }
            }
        }
    }

    /**
     * This getter runs on each access and sets the layout on whatever config the base class
     * returns.
     */
    override val listConfig get() = super.listConfig.apply {
        layoutId = R.layout.fragment_order_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.lifecycleOwner = this

        viewModel.refresh()
    }

    override val adapter: CommonAdapter<Content> = mAdapter

    override val loadMoreType get() = LoadMoreType.NONE

    /**
     * A row tap passes the whole Content under "order_info" to OrderPayFragment, while the status
     * area opens OrderInfoFragment by order number only.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) = with(item as Content) {
        IntentStarter(this@OrderListFragment).putExtra("order_info", this).startFragment(OrderPayFragment::class.java, null)
    }


    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowOrderEvent) {
        // The page is set to 1 before refresh so that the reload starts from the first page.
        viewModel.page = 1
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the calls paired, since
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
