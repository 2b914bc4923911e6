/*
 * Marker class with no state; instances carry meaning only through their type.
 */
package com.telterel.ledene.settings.events

class OpenPushSettingsEvent
