/*
 * Inflates one fixed layout whose resource id is stored in the args bundle under KEY_VIEW_ID, with
 * no logic of its own, so any static screen can run as a controller and be recreated from its
 * bundle.
 */
package com.telterel.ledene.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.telterel.ledene.common.dagger.AppComponent

open class StaticViewController(bundle: Bundle) : BaseController<BaseViewModel>(bundle) {

    override var viewModel: BaseViewModel = BaseViewModel()

    constructor(@LayoutRes viewId: Int) : this(
        Bundle().apply {
            putInt(KEY_VIEW_ID, viewId)
        }
    )

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * The layout id is read from args on every inflation; if the key is missing, 0 is passed.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = inflater.inflate(args.getInt(KEY_VIEW_ID, 0), container, false)

    companion object {
        const val KEY_VIEW_ID = "viewId"
    }
}
