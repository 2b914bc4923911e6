/*
 * Exposes a mutable, nullable BottomSheetBehavior for a FrameLayout-hosted sheet.
 */
package com.telterel.ledene.common.ui.bottom_sheet

import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

interface BottomSheetController {
    var behavior: BottomSheetBehavior<FrameLayout>?
}
