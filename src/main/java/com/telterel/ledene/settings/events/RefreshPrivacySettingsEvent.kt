/*
 * Stateless marker class; being a plain class, instances are compared by identity.
 */
package com.telterel.ledene.settings.events

class RefreshPrivacySettingsEvent
