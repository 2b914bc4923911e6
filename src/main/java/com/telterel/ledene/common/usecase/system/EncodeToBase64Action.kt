/*
 * Encodes a file or a byte array to a single-line Base64 string.
 */
package com.telterel.ledene.common.usecase.system

import java.io.File

import org.apache.commons.codec.binary.Base64

class EncodeToBase64Action {
    operator fun invoke(file: File) = invoke(file.readBytes())

    operator fun invoke(bytes: ByteArray): String {
        // Passing false turns off chunking, so no line breaks are added.
        return String(Base64.encodeBase64(bytes, false))
    }
}
