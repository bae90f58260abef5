/*
 * Validates the input dialog's text when confirm is clicked. Blank input shows a toast. With
 * TYPE_CLASS_PHONE the trimmed text must be exactly 11 characters. Valid text goes to onNotarize,
 * and then the dialog is cancelled.
 */
package com.draririo.movieticketassistant.util

import android.app.Dialog
import android.text.InputType
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.draririo.movieticketassistant.databinding.DialogEtLayoutBinding
import toast.ToastUtil

internal class EditDialogClickListener(
    private val binding: DialogEtLayoutBinding,
    private val inputType: Int?,
    private val activity: FragmentActivity,
    private val onNotarize: (String) -> Unit,
    private val dialog: Dialog?
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Surrounding whitespace is trimmed before any check, so input made only of spaces counts
        // as empty.
        val text = binding.content.text.toString().trim()
        if (text.isNotEmpty()) {
            if (inputType == InputType.TYPE_CLASS_PHONE) {
                // Only the length is checked; for example, a 10-character entry shows the toast
                // and the dialog stays open.
                if (text.length == 11) {
                    onNotarize.invoke(text)
                    // The callback runs before the dialog is cancelled; a null dialog is simply
                    // left alone.
                    dialog?.cancel()
                } else {
                    ToastUtil.show(activity, "请输入正确的手机号!")
                }
            } else {
                onNotarize.invoke(text)
                dialog?.cancel()
            }
        } else {
            ToastUtil.show(activity, "请输入内容!")
        }
    }
}
