package com.telterel.ledene.common.ui.sections.field

import android.view.View
import com.telterel.ledene.common.ui.sections.adapter.IndexPath

interface Field {

    /**
     * The layout resource this field is inflated into.
     */
    val viewId: Int

    /**
     * Binds this Field to [view]. Provides [indexPath] as an extra information if needed.
     */
    fun bindView(view: View, indexPath: IndexPath)
}
