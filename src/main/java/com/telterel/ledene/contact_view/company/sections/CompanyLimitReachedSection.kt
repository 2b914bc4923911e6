/*
 * Shows a single row telling the user that the company request limit has been reached. The row is
 * always the company passed to the constructor, not anything read from the contact, and writing
 * values back does nothing. The inner field fills a layout with a title built from the company's
 * requestLimit, an upgrade button, and a tappable "learn more" link. The upgrade button posts
 * OpenPremiumStoreEvent with Origin.ApiLimit on the injected EventBus, so whoever listens on that
 * bus opens the store.
 */
package com.telterel.ledene.contact_view.company.sections

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.util.addLinkSpan
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import org.greenrobot.eventbus.EventBus

class CompanyLimitReachedSection(
    stringProvider: StringProvider,
    private val company: FCCompany,
    private val eventBus: EventBus
) : Section<FCCompany>(stringProvider) {
    override fun contactItemKey() = ContactItemKey.LIMIT_REACHED

    /**
     * The contact is ignored, and the one-element list yields exactly one row holding the
     * constructor's company.
     */
    override fun getFromContact(contact: FCContact) = listOf(company)

    /**
     * Left empty because this row only displays information, so edits have nothing to store on the
     * contact.
     */
    override fun setOnContact(contact: FCContact, values: List<FCCompany>) {}

    override fun newValue() = FCCompany()

    override fun getField(editor: SectionEditor<FCCompany>, value: FCCompany): Field =
        CompanyLimitReachedField(value, editor)

    /**
     * The row has no text value, so an empty string is returned for every input, including null.
     */
    override fun getStringValue(value: FCCompany?): String = ""

    /**
     * This is an inner class so the click listener can reach the outer section's eventBus.
     */
    inner class CompanyLimitReachedField(
        value: FCCompany,
        editor: SectionEditor<FCCompany>
    ) : ViewField<FCCompany>(value, editor) {
        override val viewId = R.layout.contact_item_limit_reached_company

        override fun bindView(view: View, indexPath: IndexPath) {
            // The limit is passed as the format argument of company_limit_title.
            val limit = value.requestLimit

            // Set the title
            view.context.getString(R.string.company_limit_title, limit)
                .let { message ->
                    view.findViewById<TextView>(R.id.section_company_limit_reached_title)
                        .apply { text = message }
                }

            // Set the upgrade button click listener
            view.findViewById<Button>(R.id.section_company_limit_reached_button)
                .setOnClickListener {
                    eventBus.post(OpenPremiumStoreEvent(origin = Origin.ApiLimit))
                }

            // Set the learn more link
            view.context.getString(R.string.company_limit_learn_more)
                .let { message ->
                    val styledBody = SpannableString(message).addLinkSpan(
                        uri = UriConstants.BILLING_FAQ
                    )
                    view.findViewById<Button>(R.id.section_company_limit_reached_link)
                        .apply {
                            // A LinkMovementMethod is needed for taps on the link span to be
                            // dispatched; without it the text shows styled but clicking it does
                            // nothing.
                            movementMethod = LinkMovementMethod.getInstance()
                            text = styledBody
                        }
                }
        }
    }
}
