/*
 * Empty state shown when a permission is missing. The caller picks the layout and the permission
 * through the args bundle built by makeExtras, and the allow-access button asks for that
 * permission via askPermissionAction on the hosting activity. A granted result posts
 * PermissionChangedEvent on the event bus. Whatever the outcome, the controller closes itself once
 * the request stream terminates.
 */
package com.telterel.ledene.contact_list.empty_states

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction
import com.telterel.ledene.contact_list.events.PermissionChangedEvent
import com.telterel.ledene.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.KLogging

@SuppressLint("CheckResult")
class MissingPermissionStateController(args: Bundle) : BaseController<BaseViewModel>(args) {
    override var viewModel: BaseViewModel = BaseViewModel()
    lateinit var askPermissionAction: AskPermissionAction

    companion object : KLogging() {
        const val KEY_VIEW_ID = "viewId"
        const val KEY_PERMISSION = "permission"

        /**
         * The permission is stored as its id string and turned back into a Permission with fromId
         * in ask.
         */
        fun makeExtras(
            viewId: Int,
            permission: Permission
        ) = bundleOf(
            KEY_VIEW_ID to viewId,
            KEY_PERMISSION to permission.toId()
        )
    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // KEY_VIEW_ID must be present, because Bundle.getInt yields 0 when the key is absent.
        val view = inflater.inflate(
            args.getInt(KEY_VIEW_ID),
            container,
            false
        )

        view.findViewById<Button>(R.id.button_allow_access).setOnClickListener {
            ask()
        }

        view.findViewById<TextView>(R.id.permission_empty_state_title)

        return view
    }

    private fun ask() {
        val persistedPermission = args.getString(KEY_PERMISSION)
        // Without a stored permission the request is skipped entirely, so closeSelf never runs and
        // the screen stays open.
        if (persistedPermission == null) {
            logger.error("abort ask for permission - not found $persistedPermission")
            return
        }
        val permission = Permission.fromId(persistedPermission)
        // The hard cast throws if the host is not a BaseActivity. doAfterTerminate closes the
        // controller after both success and error.
        askPermissionAction
            .invoke(activity as BaseActivity, permission)
            .bindToController(this)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { closeSelf() }
            .subscribe({
                logger.info("$permission permission granted: $it")
                // Only a granted (true) result notifies listeners; a denial is just logged.
                if (it) eventBus.post(PermissionChangedEvent(permission))
            }, {
                // The failure is only logged; the controller still closes through
                // doAfterTerminate.
                logger.error("error getting $permission permission")
            })
    }
}
