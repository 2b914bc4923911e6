/*
 * Request body that carries contacts as a list under its data field.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.model.contact.FCContact

internal data class TeamContactsEditData(val data: List<FCContact>)
