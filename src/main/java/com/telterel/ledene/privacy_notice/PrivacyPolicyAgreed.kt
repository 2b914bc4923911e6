/*
 * Wraps a raw privacy data map as one typed value.
 */
package com.telterel.ledene.privacy_notice

data class PrivacyPolicyAgreed(val privacyData: Map<String, Any>)
