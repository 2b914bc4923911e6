package com.telterel.ledene.store.events

/** Event fired when the premium status of the current user has changed */
class PremiumStatusChangedEvent
