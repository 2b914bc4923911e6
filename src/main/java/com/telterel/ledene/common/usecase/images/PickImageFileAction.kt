/*
 * Lets the user pick an image and stores it through SaveContactPhotoAction. It then checks that
 * the stored file decodes as an image, and a file that fails becomes an FcException NotFound error
 * on the returned Single.
 */
package com.telterel.ledene.common.usecase.images

import android.graphics.BitmapFactory
import android.net.Uri

import com.telterel.ledene.common.usecase.StartSingleImagePickerAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.ui.BaseActivity

import io.reactivex.Single

import java.io.File

class PickImageFileAction(
    private val startSingleImagePickerAction: StartSingleImagePickerAction,
    private val saveContactPhotoAction: SaveContactPhotoAction
) {
    operator fun invoke(activity: BaseActivity): Single<File> = startSingleImagePickerAction
        .invoke(activity)
        .map { uri: Uri -> saveContactPhotoAction.invoke(uri) }
        .flatMap {
            if (isImage(it)) Single.just(it)
            else Single.error<File>(FcException(FcException.Code.NotFound))
        }

    /**
     * Decodes only the header. A file BitmapFactory cannot read leaves outWidth at zero or below,
     * so an empty saved file also counts as not an image.
     */
    private fun isImage(file: File): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth > 0
    }
}
