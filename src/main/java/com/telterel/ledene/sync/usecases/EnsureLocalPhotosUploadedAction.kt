/*
 * Uploads each local photo of a contact, swaps in the photo built from the server's answer, and
 * keeps non-local photos as they are. It then emits the same contact object with its photos list
 * reassigned.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.client.images.UploadImageRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.storage.ExternalStorageProvider
import com.telterel.ledene.common.util.isLocal
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCPhoto
import io.reactivex.Observable

class EnsureLocalPhotosUploadedAction(private val client: FullContactClient,
                                      private val externalStorageProvider: ExternalStorageProvider) {

    operator fun invoke(contact: FCContact): Observable<FCContact> {
        // flatMap merges uploads as they finish, so the new list may come back in a different
        // order. One failed upload errors the whole stream, and the photos are then left as they
        // were.
        return Observable.fromIterable(contact.photos)
                .flatMap { if (it.isLocal()) uploadPhoto(it) else Observable.just(it) }
                .toList()
                .map { contact.apply { photos = it } }
                .toObservable()
    }

    private fun uploadPhoto(photo: FCPhoto): Observable<FCPhoto> {
        // Returns the upload only when the photo has a value that resolves to a file. Otherwise it
        // falls through to the NotFound error below.
        photo.value?.let { value ->
            externalStorageProvider.fileFromUriString(value)?.let { file ->
                return client.request(UploadImageRequest(file))
                        .map { FCPhoto(photo.type, it) }
            }
        }
        return Observable.error(FcException(FcException.Code.NotFound))
    }
}
