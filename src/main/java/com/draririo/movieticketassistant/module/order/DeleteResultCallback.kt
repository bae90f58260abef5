/*
 * Handles the result of deleting an order: on success it shows a toast and reloads the list from
 * page 1; on failure it only shows a toast.
 */
package com.draririo.movieticketassistant.module.order

import toast.ToastUtil

internal class DeleteResultCallback(
    private val fragment: OrderListFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtil.show(fragment, "删除成功")
            fragment.viewModel.page = 1
            fragment.viewModel.refresh()
        } else {
            ToastUtil.show(fragment, "删除失败")
        }
    }
}
