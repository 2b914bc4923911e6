/*
 * Returns the Base64 encoding of the file behind a URI string, or null when GetFileForPathQuery
 * finds no regular file there.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.common.usecase.system.EncodeToBase64Action

class LoadBase64FromPathAction(private val fileForPathQuery: GetFileForPathQuery,
                               private val convertToBase64Action: EncodeToBase64Action) {

    operator fun invoke(path: String): String? {
        return fileForPathQuery(path)?.let {
            convertToBase64Action(it)
        }
    }
}
