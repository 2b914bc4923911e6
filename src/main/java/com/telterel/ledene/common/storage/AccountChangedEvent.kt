package com.telterel.ledene.common.storage

/**
 * Notification that the account info has been changed
 */
class AccountChangedEvent
