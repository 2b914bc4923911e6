/*
 * Shows one error message for the company view. The String constructor packs the text into the
 * arguments bundle, and createView reads it back and writes it into the title of the inflated
 * empty-state layout.
 */
package com.telterel.ledene.contact_view.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel

class CompanyErrorStateController : BaseController<BaseViewModel> {

    constructor(args: Bundle) : super(args)

    constructor(errorText: String) : this(bundleOf(
        EXTRA_TEXT to errorText
    ))

    override fun inject(component: AppComponent) = component.inject(this)

    override var viewModel: BaseViewModel = BaseViewModel()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.view_company_empty_state, container, false)
        // A bundle without EXTRA_TEXT, as the Bundle constructor may receive, falls back to the
        // generic no-info string.
        val errorText = args.getString(EXTRA_TEXT) ?: getString(R.string.company_no_info)

        root.findViewById<TextView>(R.id.company_error_title).text = errorText.orEmpty()
        return root
    }

    companion object {
        private const val EXTRA_TEXT = "errorText"
    }
}
