/*
 * Pairs a count with its quota; being exactly at the quota is not over it.
 */
package com.telterel.ledene.contact_list.usecases

data class Limits(
    val current: Int,
    val quota: Int,
) {
    val isOverQuota: Boolean = current > quota
}
