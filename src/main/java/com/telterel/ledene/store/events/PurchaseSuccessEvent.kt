package com.telterel.ledene.store.events

/** Event fired when any In-App purchase is completed */
class PurchaseSuccessEvent
