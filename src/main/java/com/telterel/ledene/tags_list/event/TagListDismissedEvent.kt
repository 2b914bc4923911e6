/*
 * Signals that the tag list was dismissed; it carries no data and compares by identity.
 */
package com.telterel.ledene.tags_list.event

class TagListDismissedEvent
