/*
 * Asks to show the tags overlay, carrying the view it comes from.
 */
package com.telterel.ledene.tags_list.event

import android.view.View

data class ShowTagsOverlayEvent(val fromView: View)
