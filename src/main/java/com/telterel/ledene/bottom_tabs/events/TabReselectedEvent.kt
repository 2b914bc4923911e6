/*
 * Empty marker event posted when the already selected bottom tab is tapped again.
 */
package com.telterel.ledene.bottom_tabs.events

class TabReselectedEvent
