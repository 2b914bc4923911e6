/*
 * Shows a company's details as a sectioned list inside a RecyclerView. The company and a teaser
 * flag travel in the arguments bundle. createView reads them back, and setupRecycler builds a data
 * source from the sections and the company converted to a contact, wraps it in a sectioned adapter
 * and attaches both to the recycler. The teaser flag picks a limited section query instead of the
 * full one. Only the full query gets the shared action component, which is first pointed at this
 * controller.
 */
package com.telterel.ledene.contact_view.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.adapter.DefaultContactTableListener
import com.telterel.ledene.common.ui.sections.adapter.ListeningItemAnimator
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter
import com.telterel.ledene.common.ui.sections.adapter.holders.FooterHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.HeaderHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.RowHolder
import com.telterel.ledene.common.ui.sections.base.ContactViewAndEditDataSource
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.contact_view.company.sections.GetCompanyLimitedSectionsQuery
import com.telterel.ledene.contact_view.company.sections.GetCompanySectionsQuery
import com.telterel.ledene.model.FCCompany

import javax.inject.Inject

class CompanyInfoController : BaseController<BaseViewModel> {
    constructor(args: Bundle) : super(args)

    /**
     * The company is read back with getSerializable in createView, so a null company makes the
     * controller close itself.
     */
    constructor(
        company: FCCompany?,
        teaserOnly: Boolean = false
    ) : this(bundleOf(
        EXTRA_COMPANY to company,
        EXTRA_TEASER to teaserOnly
    ))

    override fun inject(component: AppComponent) = component.inject(this)

    override var viewModel: BaseViewModel = BaseViewModel()

    @Inject lateinit var companySectionsQuery: GetCompanySectionsQuery
    @Inject lateinit var companyLimitSectionsQuery: GetCompanyLimitedSectionsQuery
    @Inject lateinit var sectionActionComponent: SectionActionComponent

    /**
     * The same animator instance goes both to the recycler and to the table listener, so the
     * listener works with the animator actually in use.
     */
    private val companyItemAnimator = ListeningItemAnimator()
    private lateinit var companyAdapter: RecyclerViewSectionedAdapter<out
    RecyclerViewSectionedAdapter.ViewHolder,
        out RowHolder,
        out HeaderHolder,
        out FooterHolder>

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.view_company_info, container, false)

        // Any value that is not an FCCompany, including a missing one, closes the controller, yet
        // the inflated root is still returned.
        when (val company = args.getSerializable(EXTRA_COMPANY)) {
            is FCCompany -> setupRecycler(root, company)
            else -> closeSelf()
        }

        return root
    }

    private fun setupRecycler(rootView: View, company: FCCompany) {
        // The listener reaches the adapter only through a lambda, so companyAdapter must be
        // assigned here before anything in the listener calls that lambda; an earlier read would
        // hit an uninitialized lateinit.
        companyAdapter = createAdapter(getDataSource(rootView, company))
        rootView.findViewById<RecyclerView>(R.id.company_recycler).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = companyAdapter
            itemAnimator = companyItemAnimator
        }
    }

    private fun createAdapter(dataSource: ContactViewAndEditDataSource) =
        RecyclerViewSectionedAdapter<RecyclerViewSectionedAdapter.ViewHolder, RowHolder, HeaderHolder, FooterHolder>(dataSource)

    /**
     * Both the recycler and the adapter are passed as lambdas because the adapter does not exist
     * yet while the data source is being built.
     */
    private fun getDataSource(rootView: View, company: FCCompany) =
        ContactViewAndEditDataSource(
            DefaultContactTableListener(
                activity, companyItemAnimator,
                { rootView.findViewById(R.id.company_recycler) },
                { companyAdapter }),
            getSections(company)
        ).apply { setContact(company.toContact()) }

    /**
     * A false or missing teaser flag selects the full sections.
     */
    private fun getSections(company: FCCompany): List<Section<*>> {
        return if (args.getBoolean(EXTRA_TEASER, false)) {
            companyLimitSectionsQuery.invoke(company)
        } else {
            // The controller is set on the injected component before the query receives it, so
            // actions built from the sections can refer back to this screen.
            sectionActionComponent.controller = this
            companySectionsQuery.invoke(company, sectionActionComponent)
        }
    }

    companion object {
        private const val EXTRA_COMPANY = "companyInfo"
        private const val EXTRA_TEASER = "teaserOnly"
    }
}
