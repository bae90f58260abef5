/*
 * Starts an Alipay payment by asking the pay-centre server for payment data and opening the Alipay
 * app with it. startAliPay first stores the caller's callback in a shared field. It then builds a
 * request from app, channel, version, encoded device and stored auth token values, and sends it
 * through PayService, choosing the call by request method and JSON flag. Next it parses the common
 * response, shows a dialog and fires a VIEW intent carrying the returned data. Each failure path
 * reports false through the callback and clears it. After a successful launch, the callback and
 * dialog remain in the object's public fields.
 */
package com.welsalia.huifualipay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AppChannel
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.ServerConfig
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.net.AhzyCommonResponse
import com.welsalia.common.util.SimpleHttpRequest
import com.welsalia.common.util.SimpleHttpUtil
import com.draririo.movieticketassistant.data.net.ApiConfig
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.inject
import api.Codecs
import api.PayService
import logging.Logger
import plugin.PayPlugin
import java.util.Locale

object HuifuAliPayPlugin : PayPlugin {

    /**
     * Set only when the server call succeeded and the host is a FragmentActivity; dismissed and
     * cleared if the Alipay launch throws.
     */
    @JvmField
    var payDialog: CommonBindDialog<*>? = null
    /**
     * Holds the callback of the latest call, so a second call overwrites the first. Each failure
     * path invokes it with false, a message and "1", then nulls it so it fires at most once.
     */
    @JvmField
    var resultCallback: ((Boolean, String?, String?) -> Unit)? = null

    override suspend fun startAliPay(
        activity: Activity,
        goodsDesc: String,
        amount: Float,
        outTradeNo: String,
        callback: (Boolean, String?, String?) -> Unit
    ) {
        // Stored before any check so every failure path below can report through this field.
        this.resultCallback = callback

        val baseUrl = "${ServerConfig.scheme}://${ServerConfig.host}:${ServerConfig.port}"
        val url = "$baseUrl/pay-centre/app/huifu-pay/alipay-native"
        val request = SimpleHttpRequest(url, SimpleHttpUtil.SimpleRequestMethod.Post, true)
        // The application must implement IAhzyParamsProvider; otherwise this cast throws before
        // the callback is ever invoked.
        val provider = activity.application as IAhzyParamsProvider
        provider.prepare()
        request.put("appId", ApiConfig.APP_ID)
        request.put("channel", AppChannel.getChannel(activity))
        request.put("versionCode", provider.versionCode.toString())
        val deviceId = DeviceUtil.getDeviceId(activity)
        request.put("deviceNum", Codecs.encodeDeviceNum(deviceId))
        val storedTokenInfo =
            activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        // The token is JSON kept in the app's private preferences named after the package.
        // runCatching turns any parse error into null.
        val authToken = storedTokenInfo.getString("sp_auth_token_info", null)?.let {
            runCatching { get<Moshi>(Moshi::class.java)
                .adapter(AuthTokenInfo::class.java).fromJson(it) }.getOrNull()
        }?.finalToken()
        // A missing or unparsable stored token fails the payment through the callback.
        if (authToken == null) {
            resultCallback?.invoke(false, "请先登录", "1")
            resultCallback = null
            return
        }
        request.put("Authorization", authToken)
        // addParam takes the value first and the key second, unlike put.
        request.addParam(outTradeNo, "outTradeNo")
        request.addParam(goodsDesc, "goodsDesc")
        // Always two decimals with a decimal point, e.g. 9.5f becomes "9.50" in any locale.
        request.addParam(String.format(Locale.US, "%.2f", amount), "transAmt")
        val moshi: Moshi = inject<Moshi>(Moshi::class.java).value
        runCatching {
            // The PayService call is chosen by the request: GET sends params as strings, non-JSON
            // POST sends a form, and JSON POST sends a serialized body.
            val response = if (request.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                val service = inject<PayService>(PayService::class.java).value
                val rawParams: Map<String, String> = request.params.mapValues { it.value.toString() }
                val rawHeaders: Map<String, String> = request.headers
                service.get(
                    request.url, rawParams, rawHeaders,
                )
            } else {
                if (!request.isJson) {
                    val service = inject<PayService>(PayService::class.java).value
                    val rawParams: Map<String, String> =
                        request.params.mapValues { it.value.toString() }
                    val rawHeaders: Map<String, String> = request.headers
                    service.postForm(
                        request.url, rawParams, rawHeaders,
                    )
                } else {
                    val service = inject<PayService>(PayService::class.java).value
                    val jsonAdapter =
                        moshi.adapter<Map<String, Any?>>(ParamsType().type)
                    // Uses ParamsType's captured type so values of any type are written in their
                    // JSON form.
                    val jsonStr = jsonAdapter.toJson(request.params)
                    val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
                    val rawHeaders: Map<String, String> = request.headers
                    service.postJson(
                        request.url, requestBody, rawHeaders,
                    )
                }
            }
            // use closes the body after reading. A missing body throws here and ends up in
            // onFailure with the network message.
            val body = response.body()?.use { it.string() } ?: throw Throwable(
                "httpCode: ${response.code()}, httpMessage: ${response.message()}, response body is null"
            )
            // !! turns a null parse result into an exception that also reaches onFailure.
            moshi.adapter(AhzyCommonResponse::class.java).fromJson(body)!!
        }.onFailure {
            resultCallback?.invoke(false, "网络异常，请稍后再试", "1")
            resultCallback = null
            // onFailure is inline, so this returns from startAliPay itself.
            return
        }.onSuccess { response ->
            if (activity is FragmentActivity) {
                // Hosts that are not FragmentActivity launch Alipay without any dialog.
                payDialog = DialogBuilder.create(PayDialogStyle.DEFAULT).also {
                    it.show(activity)
                }
            }
            runCatching {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                // The server's data field becomes the qrcode query value.
                val uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=${response.data}")
                intent.data = uri
                // Throws when no installed app handles the alipays scheme; that case is handled
                // below.
                activity.startActivity(intent)
            }.onFailure { e ->
                Logger.error("aliPay invoke fail: " + e.stackTraceToString())
                payDialog?.dismissAllowingStateLoss()
                payDialog = null
                resultCallback?.invoke(false, "调起支付失败", "1")
                resultCallback = null
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic Map<String, Any?> type at runtime, which the Moshi
     * adapter needs.
     */
    class ParamsType : TypeToken<Map<String, Any?>>()
}
