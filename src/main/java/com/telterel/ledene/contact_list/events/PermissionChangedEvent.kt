/*
 * Pairs a permission with whether it was granted, defaulting to granted.
 */
package com.telterel.ledene.contact_list.events

import com.telterel.ledene.common.system.Permission

data class PermissionChangedEvent @JvmOverloads constructor(val permission: Permission, val granted: Boolean = true)
