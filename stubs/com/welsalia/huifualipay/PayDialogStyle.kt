/* STAND-IN for the maker's payment waiting dialog: a plain dialog that says the payment is under way. */
package com.welsalia.huifualipay

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

enum class PayDialogStyle : (CommonBindDialog<ViewDataBinding?>) -> Unit {
    DEFAULT;

    override fun invoke(dialog: CommonBindDialog<ViewDataBinding?>) {
        dialog.s = { _, d -> d.setTitle("正在支付…") }
    }
}
