/*
 * Resumes an inbox by sending an UpdateInboxStatusRequest with status "OK" for the given id. A
 * null id sends no request and instead gives an Observable that errors with an FcException of code
 * UseCase.
 */
package com.telterel.ledene.signature_extraction.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.signature_extraction.requests.UpdateInboxStatusRequest

import io.reactivex.Observable

class ResumeSigexListQuery (private val client: FullContactClient) {

    operator fun invoke(sigexListId: String?): Observable<InboxInfo> {
        return if (sigexListId != null) client.request(UpdateInboxStatusRequest(sigexListId, "OK")) ?:
                Observable.error(FcException(FcException.Code.UseCase)) else

            Observable.error(FcException(FcException.Code.UseCase))
    }
}
