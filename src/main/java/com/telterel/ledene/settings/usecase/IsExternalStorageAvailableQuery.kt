/*
 * True only when external storage is mounted read-write, so a read-only mount gives false.
 */
package com.telterel.ledene.settings.usecase

import android.os.Environment

class IsExternalStorageAvailableQuery {

    operator fun invoke(): Boolean =
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
