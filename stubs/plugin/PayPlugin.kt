/* STAND-IN for the maker's payment plug-in interface. */
package plugin

import android.app.Activity

interface PayPlugin {
    suspend fun startAliPay(
        activity: Activity, goodsDesc: String, amount: Float, outTradeNo: String,
        callback: (Boolean, String?, String?) -> Unit
    )
}
