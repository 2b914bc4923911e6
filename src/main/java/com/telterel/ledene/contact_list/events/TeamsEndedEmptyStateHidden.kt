/*
 * Field-less marker type; as a plain class, its instances compare by identity.
 */
package com.telterel.ledene.contact_list.events

class TeamsEndedEmptyStateHidden
