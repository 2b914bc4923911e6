/*
 * Declares an event type with no fields.
 */
package com.telterel.ledene.teams.event

class TeamTagsAssignedEvent
