/*
 * Provides a RecyclerView that installs a LinearLayoutManager at construction and exposes it with
 * that narrower type.
 */
package com.telterel.ledene.contact_list.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class LinearRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Casts the stored manager, so it assumes that manager is linear or null; being final,
     * subclasses keep this typed access.
     */
    final override fun getLayoutManager(): LinearLayoutManager? {
        return super.getLayoutManager() as LinearLayoutManager?
    }

    fun setLayoutManager(value: LinearLayoutManager?) {
        super.setLayoutManager(value)
    }
}
