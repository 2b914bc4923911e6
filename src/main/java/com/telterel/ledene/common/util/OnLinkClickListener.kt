/*
 * Callback for a clicked link; the URL may be null.
 */
package com.telterel.ledene.common.util

interface OnLinkClickListener {
    fun onClick(url: String?)
}
