/*
 * Wraps a single Boolean flag in a data class with value-based equality.
 */
package com.telterel.ledene.login

data class ShowProgressMask(val show: Boolean)
