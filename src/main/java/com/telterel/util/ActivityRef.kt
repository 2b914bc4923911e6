package com.telterel.util

import android.app.Activity

/**
 * Hands an activity to work that may outlive it; gives null once the activity is gone.
 */
class ActivityRef(activity: Activity?) {
    private val ref = WeakRef(activity)

    fun nullableActivity(): Activity? = ref.get()
}
