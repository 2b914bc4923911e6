/*
 * Maps the two sync modes to their wire strings; Jackson reads the mode from a JSON string through
 * Deserializer, which uses from and substitutes Update when no mode matches.
 */
package com.telterel.ledene.model.list

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer

import java.io.IOException

@JsonDeserialize(using = FCSyncMode.Deserializer::class) enum class FCSyncMode(val value: String) {

    Import("Import"),
    Update("Update");

    companion object {
        @JvmStatic fun from(value: String): FCSyncMode? = values().firstOrNull { it.value == value }
    }

    class Deserializer: FromStringDeserializer<FCSyncMode>(FCSyncMode::class.java) {
        @Throws(IOException::class)
        override fun _deserialize(value: String, ctxt: DeserializationContext): FCSyncMode {
            // An unmatched string such as "import" (case differs) yields Update instead of an
            // error.
            return FCSyncMode.from(value) ?: FCSyncMode.Update
        }
    }
}
