/*
 * Turns the yes-or-no answer on whether the read-contacts permission is held for the given
 * activity into the two-value DeviceContactPermissionStatus.
 */
package com.telterel.ledene.common.usecase.device_contacts

import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.usecase.permissions.IsPermissionGivenQuery
import com.telterel.ledene.ui.BaseActivity

class GetDeviceContactsPermissionsStatusQuery(
    private val isPermissionGivenQuery: IsPermissionGivenQuery
) {

    /**
     * Any false answer is reported as Denied, since the enum has no separate state for a
     * permission that was never requested.
     */
    operator fun invoke(activity: BaseActivity) =
        if (isPermissionGivenQuery(activity, Permission.ReadContacts)) {
            DeviceContactPermissionStatus.Granted
        } else {
            DeviceContactPermissionStatus.Denied
        }

}
