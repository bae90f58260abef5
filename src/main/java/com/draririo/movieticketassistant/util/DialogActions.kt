/*
 * Dialog actions written as function objects. WarningAction and PermissionRequestAction each set
 * up a CommonBindDialog, storing the dialog_confirm layout id in t and a ConfirmAction in s.
 * ConfirmAction and ListAction take the shown Dialog and fill its views by id, so the layout must
 * hold those ids. Every button and every list pick closes the dialog before running its callback.
 */
package com.draririo.movieticketassistant.util

import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.DialogBean
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.list.ListHelper

/** Body of dialog_confirm: the title, the text, and the cancel and confirm buttons, each of which closes it. */
class ConfirmAction(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit
) : (ViewDataBinding?, Dialog) -> Unit {
    /**
     * Views are looked up on the Dialog by id rather than through binding, so binding may be null.
     * The layout needs the ids title, content, dialogClose and dialogNotarize.
     */
    override fun invoke(binding: ViewDataBinding?, dialog: Dialog) {
        dialog.findViewById<TextView>(R.id.title).text = title
        dialog.findViewById<TextView>(R.id.content).text = content
        dialog.findViewById<View>(R.id.dialogClose).setOnClickListener {
            // Closing first means the callback runs with this dialog already gone.
            dialog.dismiss()
            onClickCancel()
        }
        dialog.findViewById<View>(R.id.dialogNotarize).setOnClickListener {
            dialog.dismiss()
            onClickNotarize()
        }
    }
}

/** A notice in dialog_confirm; confirming runs [onClickNotarize]. */
class WarningAction(
    private val content: String,
    private val onClickNotarize: () -> Unit
) : (CommonBindDialog<ViewDataBinding?>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<ViewDataBinding?>) {
        dialog.t = R.layout.dialog_confirm
        // Cancel does nothing beyond closing the dialog.
        dialog.s = ConfirmAction("温馨提示", content, {}, onClickNotarize)
    }
}

/** Asks whether to request [list]; confirming requests them, then runs [successCallBack] if all were granted, else [failMsgCallBack]. */
class PermissionRequestAction(
    private val activity: FragmentActivity,
    private val list: List<String>,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) : (CommonBindDialog<ViewDataBinding?>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<ViewDataBinding?>) {
        dialog.t = R.layout.dialog_confirm
        // The cancel button counts as a refusal and runs failMsgCallBack.
        dialog.s = ConfirmAction("权限申请", "需要定位权限来确定您所在的城市", failMsgCallBack) {
            // Registers on the activity's registry under the fixed key permission_request, then
            // launches at once with every name in list.
            activity.activityResultRegistry.register(
                "permission_request", ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                if (list.all { result[it] == true || activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                    successCallBack()
                } else {
                    failMsgCallBack()
                }
            }.launch(list.toTypedArray())
        }
    }
}

/** Body of dialog_list_layout: the title and the choices; picking one closes it and hands on its position. */
class ListAction(
    private val fragmentActivity: FragmentActivity,
    private val title: String,
    private val list: MutableList<DialogBean>,
    private val onClickNotarize: (Int) -> Unit
) : (ViewDataBinding?, Dialog) -> Unit {
    /**
     * The dialog's layout needs the ids title and recyclerView.
     */
    override fun invoke(binding: ViewDataBinding?, dialog: Dialog) {
        dialog.findViewById<TextView>(R.id.title).text = title
        dialog.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(fragmentActivity)
            // Each pick goes through ListDialogItemClickListener, which closes the dialog and
            // passes on the row position, an index into list.
            adapter = DialogBeanAdapter(
                ListHelper.getSimpleItemCallback(), ListDialogItemClickListener(dialog, onClickNotarize)
            ).apply { submitList(list) }
        }
    }
}

/** A pick in a list dialog: closes it and hands on the position. */
class ListDialogItemClickListener(
    private val dialog: Dialog,
    private val onClickNotarize: (Int) -> Unit
) : adapter.ItemClickListener {
    /**
     * item is ignored; the caller maps position back into its own list.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        dialog.dismiss()
        onClickNotarize(position)
    }
}
