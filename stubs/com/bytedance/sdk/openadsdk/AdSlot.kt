package com.bytedance.sdk.openadsdk

/** Stand-in for the ad SDK's slot request: the code id and the accepted image size. */
class AdSlot private constructor(val codeId: String?, val width: Int, val height: Int) {
    class Builder {
        private var codeId: String? = null
        private var width = 0
        private var height = 0

        fun setCodeId(id: String) = apply { codeId = id }

        fun setImageAcceptedSize(width: Int, height: Int) = apply { this.width = width; this.height = height }

        fun build() = AdSlot(codeId, width, height)
    }
}
