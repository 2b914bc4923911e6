/*
 * A view model that hands consent lookups and privacy data updates to use cases. The controller
 * calls hasConsent while building rows and calls updatePrivacyData after the privacy policy is
 * agreed.
 */
package com.telterel.ledene.settings.ui.privacy

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.HasConsentQuery
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.settings.usecase.UpdatePrivacyDataAction
import io.reactivex.Completable

class PrivacySettingsViewModel(private val hasConsentQuery: HasConsentQuery,
                               private val updatePrivacyDataAction: UpdatePrivacyDataAction) : BaseViewModel() {
    fun hasConsent(consent: Consent.Type) = hasConsentQuery.invoke(consent)

    fun updatePrivacyData(data: Map<String, Any>): Completable = updatePrivacyDataAction.invoke(data)

}
