/*
 * Fills the text-input dialog once DialogBuilder hands it the binding and the Dialog. It sets the
 * title, can override the input type, makes the close button cancel the dialog, and passes confirm
 * clicks to EditDialogClickListener.
 */
package com.draririo.movieticketassistant.util

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.draririo.movieticketassistant.databinding.DialogEtLayoutBinding

internal class EditDialogBinder(
    private val activity: FragmentActivity,
    private val inputType: Int?,
    private val title: String,
    private val onNotarize: (String) -> Unit
) : (DialogEtLayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogEtLayoutBinding, dialog: Dialog) {
        binding.title.text = title
        // Only a non-null value replaces the field's input type; null leaves the layout default.
        inputType?.let {
            binding.content.inputType = it
        }
        // Close cancels the dialog without calling onNotarize.
        binding.dialogClose.setOnClickListener { dialog.cancel() }
        // The listener receives this same dialog and inputType, so it can validate phone input and
        // cancel the dialog on success.
        binding.dialogNotarize.setOnClickListener(
            EditDialogClickListener(
                binding = binding,
                inputType = inputType,
                activity = activity,
                onNotarize = onNotarize,
                dialog = dialog
            )
        )
    }
}
