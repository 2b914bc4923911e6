/*
 * Pairs a consent type with a granted flag to describe one consent change.
 */
package com.telterel.ledene.common.account.model

import com.telterel.ledene.model.account.Consent

data class ConsentUpdate(val type: Consent.Type, val isGranted: Boolean)
