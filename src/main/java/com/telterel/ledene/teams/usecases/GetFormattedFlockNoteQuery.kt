/*
 * Declares a class that has no members and so does nothing.
 */
package com.telterel.ledene.teams.usecases

class GetFormattedFlockNoteQuery {

}
