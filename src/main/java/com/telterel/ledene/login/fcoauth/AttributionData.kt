package com.telterel.ledene.login.fcoauth

/**
 * An empty map makes RegisterRequest send neither source nor referrer.
 */
fun emptyAttributionData(): Map<String, String> = emptyMap()

// True when any key is a UTM parameter
fun Map<String, String>.isUtm(): Boolean = any { it.key.contains("utm") }
