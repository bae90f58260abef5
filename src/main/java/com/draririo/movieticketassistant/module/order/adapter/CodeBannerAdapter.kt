/*
 * Shows one banner page per CodeBean: it draws the bean's codeUrl as a QR code and sets overlay
 * views from its status. onCreateHolder inflates the data-binding layout and stretches it to fill
 * the banner. onBindView binds the bean to the layout and encodes the QR bitmap with ZXing. It
 * then loads that bitmap into ivCode through Glide and decides which views to show.
 */
package com.draririo.movieticketassistant.module.order.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.draririo.movieticketassistant.data.bean.CodeBean
import com.draririo.movieticketassistant.databinding.ItemCodeBinding
import com.youth.banner.adapter.BannerAdapter
import density.DensityUtil
import java.util.Hashtable

class CodeBannerAdapter(
    private val context: Context,
    dataList: ArrayList<CodeBean>
) : BannerAdapter<CodeBean, CodeBannerAdapter.BannerViewHolder>(dataList) {

    class BannerViewHolder(val binding: ItemCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: ItemCodeBinding =
            ItemCodeBinding.inflate(LayoutInflater.from(context), parent, false)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * Without MATCH_PARENT params the inflated page would not fill the banner's pager.
         */
        binding.root.layoutParams = lp
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder, data: CodeBean, position: Int, size: Int) {
        val binding: ItemCodeBinding = holder.binding
        binding.item = data
        binding.executePendingBindings()
        // bean comes from getData(position) rather than the passed data, and is dereferenced with !!
        // below.
        val bean: CodeBean? = getData(position)
        // The size is fixed in dp and converted to pixels, so at density 3 the bitmap is 540×540
        // and the pixel array holds 291,600 ints.
        val QR_WIDTH = DensityUtil.dp2px(context, 180)
        val QR_HEIGHT = DensityUtil.dp2px(context, 180)
        val ivCode = binding.ivCode
        // 生成二维码
        var qrCodeBitmap: Bitmap? = null
        try {
            val url: String = bean!!.codeUrl
            val hints =
                Hashtable<EncodeHintType, Any>()
            // With a UTF-8 charset, non-ASCII characters in codeUrl are encoded as UTF-8 bytes.
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            val writer = QRCodeWriter()
            val bitMatrix: BitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints)
            val bmpWidth: Int = QR_WIDTH
            val bmpHeight: Int = QR_HEIGHT
            val data = IntArray(bmpWidth * bmpHeight)

            for (y in 0 until bmpHeight) {
                for (x in 0 until bmpWidth) {
                    // Set modules become opaque black and all other pixels opaque white, stored
                    // row by row at index y * width + x.
                    if (bitMatrix[x, y]) {
                        data[y * bmpWidth + x] = -0x1000000
                    } else {
                        data[y * bmpWidth + x] = -0x1
                    }
                }
            }
            qrCodeBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888)
            qrCodeBitmap.setPixels(data, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight)
        } catch (e: WriterException) {
            // If encoding fails, qrCodeBitmap stays null and is still passed to Glide.
            e.printStackTrace()
        }
        // Disk caching is off because the bitmap is rebuilt on every bind.
        Glide.with(context)
            .load(qrCodeBitmap)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(ivCode)


        // Status 3 shows the bare code, status 4 adds the background and status overlay, and any
        // other status hides everything, including the code.
        if (bean!!.status == 3) {
            binding.icBg.setVisibility(View.GONE)
            binding.ivStatus.setVisibility(View.GONE)
        } else if (bean.status == 4) {
            binding.icBg.setVisibility(View.VISIBLE)
            binding.ivStatus.setVisibility(View.VISIBLE)
        } else {
            binding.icBg.setVisibility(View.GONE)
            binding.ivStatus.setVisibility(View.GONE)
            binding.ivCode.setVisibility(View.GONE)
            return
        }
        // Holders are recycled, so the code view must be made visible again after an earlier item
        // with another status hid it.
        binding.ivCode.setVisibility(View.VISIBLE)
    }


}
