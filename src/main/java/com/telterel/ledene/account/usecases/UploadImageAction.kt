/*
 * Uploads an image given as a URI string. It resizes the image to a bitmap, saves that bitmap as a
 * compressed JPEG under a random name in the cache directory, then sends that file through the
 * client. The result is the single string the upload request emits.
 */
package com.telterel.ledene.account.usecases

import android.content.Context
import android.net.Uri
import com.telterel.ledene.client.images.UploadImageRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.images.ResizeImageAction
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery
import io.reactivex.Single
import java.io.File
import java.io.IOException

class UploadImageAction(
    private val context: Context,
    private val resizeImageAction: ResizeImageAction,
    private val saveCompressedImageAction: SaveCompressedImageAction,
    private val client: FullContactClient,
    private val getRandomUuidQuery: GetRandomUuidQuery
) {

    operator fun invoke(uriString: String): Single<String> {
        val uri = Uri.parse(uriString)
        // A random UUID name keeps concurrent uploads from overwriting each other's cache file;
        // constructing the File writes nothing yet.
        val uploadFile = File(context.cacheDir, "${getRandomUuidQuery()}.jpg")
        // If resizing yields no bitmap, no file is written and an error is returned instead of a request.
        val bitmap = resizeImageAction(uri) ?: return Single.error(IOException("Unable to read image: $uriString"))
        // The resize and the save run as soon as invoke is called, before anyone subscribes to the
        // returned Single.
        saveCompressedImageAction(Uri.fromFile(uploadFile), bitmap)
        // singleOrError fails the Single if the request completes with no item or emits more than
        // one.
        return client.request(UploadImageRequest(uploadFile)).singleOrError()
    }

}
