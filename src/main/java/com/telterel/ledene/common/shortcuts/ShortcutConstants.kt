/*
 * Holds the shortcut action keys, each made by passing a fixed name to toActionKey when the object
 * is first used.
 */
package com.telterel.ledene.common.shortcuts

import com.telterel.ledene.common.system.toActionKey

object ShortcutConstants {

    val ACTION_CARD_SCANNER = "OPEN_CARD_SCANNER".toActionKey()
    val ACTION_CREATE_CONTACT = "CREATE_CONTACT".toActionKey()
    val ACTION_OPEN_STORE = "OPEN_STORE".toActionKey()
    val ACTION_OPEN_CUSTOM_URI = "OPEN_URI".toActionKey()
}
