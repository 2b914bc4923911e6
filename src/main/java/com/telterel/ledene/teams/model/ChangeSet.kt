/*
 * Pairs a note list before and after a change.
 */
package com.telterel.ledene.teams.model

import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.utils.deepEquals

data class ChangeSet(
        val oldNotes: List<FlockNote>,
        val newNotes: List<FlockNote>
) {
    fun isSimpleInsertion(): Boolean {
        // True when newNotes is oldNotes with one note prepended, e.g. old [a,b], new [x,a,b].
        return newNotes.drop(1).deepEquals(oldNotes)
    }
}
