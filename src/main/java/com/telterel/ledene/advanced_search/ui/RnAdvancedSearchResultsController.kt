/*
 * Hosts the React advanced search results and handles one request from them, opening the native
 * contact screen for a chosen result.
 */
package com.telterel.ledene.advanced_search.ui

import android.os.Bundle
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.start
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import javax.inject.Inject

class RnAdvancedSearchResultsController(args: Bundle? = null) : ReactController<BaseViewModel>(args) {

    override var viewModel = BaseViewModel()

    override fun inject(component: AppComponent) = component.inject(this)

    override val rootViewName = "advanced-search-results"

    override val requestHandlers: Map<String, (Map<String, *>, ReactCallback) -> Unit> = mapOf(
            "advanced-search/open-contact" to { props: Map<String, *>, _: ReactCallback -> openContact(props) }
    )

    @Inject
    lateinit var getUabContactForClusterQuery: GetUabContactForClusterQuery

    @Inject
    lateinit var getContactActivityIntentQuery: GetContactActivityIntentQuery

    /**
     * Resolves the clusterId to a contact and starts its contact activity with the AdvancedSearch
     * origin. A missing or non-string id, no matching contact or no attached activity each ends it
     * silently.
     */
    private fun openContact(args: Map<String, *>) {
        val clusterId = args["clusterId"] as? String ?: return
        val contact = getUabContactForClusterQuery(clusterId) ?: return
        val context = activity ?: return
        val intent = getContactActivityIntentQuery(context, contact, Origin.AdvancedSearch)
        intent.start(context)
    }

}
