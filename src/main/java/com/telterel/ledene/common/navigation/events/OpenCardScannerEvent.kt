package com.telterel.ledene.common.navigation.events

/**
 * Event passed to [com.telterel.ledene.common.navigation.AppNavigator] to open
 * the card scanner.
 */
class OpenCardScannerEvent
