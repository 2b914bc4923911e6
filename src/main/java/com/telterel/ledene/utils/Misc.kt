/*
 * Round-trips objects through Java serialization: serialize writes the receiver into an in-memory
 * byte array, and deserialize reads one object back and casts it to T.
 */
package com.telterel.ledene.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

fun Any.serialize(): ByteArray {
    val stream = ByteArrayOutputStream()
    return ObjectOutputStream(stream).use { oos ->
        oos.writeObject(this)
        oos.flush()
        stream.flush()
        stream.toByteArray()
    }
}

inline fun <reified T> ByteArray.deserialize(): T {
    val stream = ByteArrayInputStream(this)
    return ObjectInputStream(stream).readObject() as T
}
