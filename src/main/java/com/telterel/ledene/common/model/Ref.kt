package com.telterel.ledene.common.model

import android.os.Parcelable

/**
 * Sealed, so the subtypes form a closed set, and every concrete subtype must be Parcelable.
 */
sealed class Ref : Parcelable
