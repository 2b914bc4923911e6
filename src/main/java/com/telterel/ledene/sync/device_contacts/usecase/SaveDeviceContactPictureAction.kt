/*
 * Parses the path string as a Uri, saves the photo it points to through SaveContactPhotoAction,
 * and returns the local file path taken from the result.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import android.net.Uri
import com.telterel.ledene.common.usecase.images.SaveContactPhotoAction
import com.telterel.ledene.common.util.getLocalFilePath

class SaveDeviceContactPictureAction(
    private val saveContactPhotoAction: SaveContactPhotoAction
) {
    operator fun invoke(path: String): String {
        return Uri.parse(path)
            .run { saveContactPhotoAction.invoke(this) }
            .getLocalFilePath()
    }
}
