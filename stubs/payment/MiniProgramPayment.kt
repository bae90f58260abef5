/*
 * STAND-IN for the WeChat mini-program payment SDK (a payment service, not rebuilt): every payment
 * answers unpaid. Only a test's own call may set [paid], which makes the next payment succeed.
 */
package payment

import android.app.Activity

object MiniProgramPayment {
    var paid = false

    fun pay(
        activity: Activity, goodsDesc: String, amount: Float, orderId: String, originalId: String, path: String,
        appName: String, callback: (Boolean, String?, String?) -> Unit
    ) {
        val ok = paid
        paid = false
        // Answers at once; WeChat answers after the user acts.
        if (ok) callback(true, null, "0") else callback(false, "未支付", "1")
    }
}
