/*
 * Flash modes pairing a code, icon, title and camera Flash setting; toggle steps through them by
 * code.
 */
package com.telterel.ledene.card_reader.camera

import com.telterel.ledene.R
import com.otaliastudios.cameraview.controls.Flash

enum class FlashMode(val code: Long, val icon: Int, val title: Int, val selector : Flash) {
    FLASH_OFF(0, R.drawable.ic_flash_off, R.string.cr_flash_off, Flash.OFF),
    FLASH_ON(1, R.drawable.ic_flash_on, R.string.cr_flash_on, Flash.TORCH),
    FLASH_AUTO(2, R.drawable.ic_flash_auto, R.string.cr_flash_auto, Flash.AUTO);

    fun toggle() : FlashMode {
        // Example: FLASH_AUTO has code 2, and (2 + 1) rem 3 = 0 gives FLASH_OFF.
        return code.plus(1).rem(3).toFlashMode()
    }
}

/**
 * Any code other than 1 or 2 maps to FLASH_OFF.
 */
fun Long.toFlashMode() : FlashMode {
    return when(this) {
        1L -> FlashMode.FLASH_ON
        2L -> FlashMode.FLASH_AUTO
        else -> FlashMode.FLASH_OFF
    }
}
