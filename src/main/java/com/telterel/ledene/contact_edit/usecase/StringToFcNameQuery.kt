package com.telterel.ledene.contact_edit.usecase

import com.telterel.ledene.model.contact.FCName

class StringToFcNameQuery {
    /**
     * Splits on single spaces only, so "Ann  Lee" yields an empty middle word. "Ann Marie Lee
     * Smith" gives FCName("Ann", "Lee Smith", "Marie", null, null, null).
     */
    operator fun invoke(name: String) =
        name.split(" ").let {
            when (it.size) {
                0 -> FCName()
                1 -> FCName(it.first(), null)
                2 -> FCName(it.first(), it[1])
                // Everything after the second word is joined into the second argument, the second word goes third
                else -> FCName(
                    it.first(),
                    it.drop(2).joinToString(" "),
                    it[1],
                    null,
                    null,
                    null
                )
            }
        }
}
