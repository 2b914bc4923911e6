/*
 * Checks synchronously, without prompting, whether a permission is granted. On every call it
 * passes the result to updatePermissionStateAction and then returns it.
 */
package com.telterel.ledene.common.usecase.permissions

import com.telterel.ledene.analytics.usecase.UpdatePermissionStateAction
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.ui.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class IsPermissionGivenQuery(
    private val updatePermissionStateAction: UpdatePermissionStateAction
) {
    operator fun invoke(activity: BaseActivity, permission: Permission): Boolean {
        val isGiven = RxPermissions(activity).isGranted(permission.name)
        // A denied result is reported as well.
        updatePermissionStateAction(permission, isGiven)
        return isGiven
    }
}
