/*
 * Shows the app's standard dialogs through DialogBuilder: a permission request, confirm, warning,
 * single-choice list and text input. Each method wraps its arguments in an action or binder object
 * that wires the dialog's views and calls the callbacks. Every method is an instance member, so
 * callers go through getInstance().
 */
package com.draririo.movieticketassistant.util

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import permission.PermissionChecker
import com.draririo.movieticketassistant.R
import com.draririo.movieticketassistant.data.bean.DialogBean
import com.draririo.movieticketassistant.databinding.DialogEtLayoutBinding
import com.rainy.dialog.DialogBuilder

class DialogUtils {

    companion object {
        /**
         * Created lazily on the first getInstance() call and never cleared, so later calls all
         * return the same object.
         */
        private var instance: DialogUtils? = null

        @Synchronized
        fun getInstance(): DialogUtils? {
            if (null == instance) {
                instance = DialogUtils()
            }
            return instance
        }
    }

        fun checkPermissions(
            activity: FragmentActivity,
            permissionList: java.util.ArrayList<String>,
            failMsgCallBack: () -> Unit,
            successCallBack: () -> Unit
        ) {
            // When PermissionChecker reports that the permissions are held, successCallBack runs
            // at once and no dialog is shown.
            if (PermissionChecker.hasPermissions(activity, permissionList)) {
                successCallBack.invoke()
            } else {
                // Otherwise both callbacks go to PermissionRequestAction, whose dialog decides
                // which one to run.
                DialogBuilder.create(
                    PermissionRequestAction(
                        activity = activity,
                        list = permissionList,
                        failMsgCallBack = failMsgCallBack,
                        successCallBack = successCallBack
                    )
                ).show(activity)
            }
        }

        // 确认弹框
        fun showConfirmDialog(
            fragmentActivity: FragmentActivity,
            title: String,
            content: String,
            onClickCancel: () -> Unit,
            onClickNotarize: () -> Unit
        ) {
            // The confirm dialog uses Gravity.CENTER, and ConfirmAction receives both click
            // callbacks.
            DialogBuilder.create {
                t = R.layout.dialog_confirm
                m(1f)
                l(Gravity.CENTER)
                s = ConfirmAction(
                    title = title,
                    content = content,
                    onClickCancel = onClickCancel,
                    onClickNotarize = onClickNotarize
                )
            }.show(fragmentActivity)
        }

        // 警告弹框
        fun showWarningDialog(
            fragmentActivity: FragmentActivity,
            content: String,
            onClickNotarize: () -> Unit
        ) {
            // The warning dialog takes a single callback, so it offers only a confirm path.
            DialogBuilder.create(
                WarningAction(
                    content = content,
                    onClickNotarize = onClickNotarize
                )
            ).show(fragmentActivity)
        }

        // 列表弹框
        fun showListDialog(
            fragmentActivity: FragmentActivity,
            title: String,
            list: MutableList<DialogBean>,
            onClickNotarize: (Int) -> Unit
        ) {
            // The list dialog uses Gravity.BOTTOM, and onClickNotarize receives an Int.
            DialogBuilder.create {
                t = R.layout.dialog_list_layout
                m(1f)
                l(Gravity.BOTTOM)
                s = ListAction(
                    fragmentActivity = fragmentActivity,
                    title = title,
                    list = list,
                    onClickNotarize = onClickNotarize
                )
            }.show(fragmentActivity)
        }

    /**
     * Typed on DialogEtLayoutBinding so EditDialogBinder gets the generated binding; a null
     * inputType keeps the layout's own input type.
     */
    fun showInputDialog(
        fragmentActivity: FragmentActivity,
        title: String,
        inputType: Int?,
        onClickNotarize: (String) -> Unit
    ) {
        DialogBuilder.create<DialogEtLayoutBinding> {
            t = R.layout.dialog_et_layout
            m(1f)
            l(Gravity.CENTER)
            s = EditDialogBinder(fragmentActivity, inputType, title, onClickNotarize)
        }.show(fragmentActivity)
    }
}
