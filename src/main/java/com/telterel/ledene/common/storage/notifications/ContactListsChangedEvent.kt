package com.telterel.ledene.common.storage.notifications

/**
 * Posted when the contact lists change.
 */
class ContactListsChangedEvent
