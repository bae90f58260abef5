/* STAND-IN for the maker's device number encoding: Base64 of the device id. */
package api

import android.util.Base64

object Codecs {
    fun encodeDeviceNum(deviceId: String): String = Base64.encodeToString(deviceId.toByteArray(), Base64.NO_WRAP)
}
