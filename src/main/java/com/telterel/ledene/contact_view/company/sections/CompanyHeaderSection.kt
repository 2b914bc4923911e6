/*
 * Read-only header section for one fixed company. Its rows ignore the contact and are always that
 * single company, and nothing is written back. Its field binds the logo, website, employee count,
 * founding year and social-profile description into the company header layout, hiding each part
 * whose data is missing.
 */
package com.telterel.ledene.contact_view.company.sections

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class CompanyHeaderSection(
        stringProvider: StringProvider,
        private val company: FCCompany,
        private val imageFetcher: ImageFetcher
) : Section<FCCompany>(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.HEADER

    /**
     * Ignores the contact and returns the company given at construction, so the section always
     * renders exactly one row.
     */
    override fun getFromContact(contact: FCContact): List<FCCompany> =
            listOf(company)

    override fun getStringValue(value: FCCompany?): String = ""

    override fun newValue(): FCCompany = FCCompany()

    /**
     * Intentionally empty: edits are never written back to the contact.
     */
    override fun setOnContact(contact: FCContact, values: List<FCCompany>) {
    }

    override fun getField(editor: SectionEditor<FCCompany>, value: FCCompany): CompanyHeaderField =
            CompanyHeaderField(value, editor)

    inner class CompanyHeaderField(value: FCCompany, editor: SectionEditor<FCCompany>) : ViewField<FCCompany>(value, editor) {
        // Preferred profile sources, highest first; bindDescription uses each entry's position as
        // its rank.
        val sourcePriorities = listOf("linkedincompany", "angellist", "twitter", "facebook")
        override fun bindView(view: View, indexPath: IndexPath) {
            // The company and circle-crop flags are set on the fetcher before load is called.
            imageFetcher.into(view.findViewById<ImageView>(R.id.company_header_logo))
                    .apply {
                        isCompany = true
                        cropToCircle = true
                        load(value.logo)
                    }

            bindWebsite(view)

            // Employees and founded are bound only when organization is present; with no
            // organization those views keep their current visibility.
            value.organization?.run {
                // A count of 0 is treated as unknown, so the label and the value are hidden rather
                // than showing "0".
                val noEmployees = approxEmployees == 0
                val neverFounded = founded.isNullOrBlank()
                bindEmployees(view, noEmployees, this)
                bindFounded(view, neverFounded, this)
            }

            bindDescription(view)
        }

        // The label and the value toggle together; a null or blank founded value hides both.
        private fun bindFounded(view: View, neverFounded: Boolean, organization: FCCompany.CompanyOrganization) {
            view.findViewById<TextView>(R.id.company_header_founded_label).visibility = if (!neverFounded) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.company_header_founded).run {
                visibility = if (neverFounded) View.GONE else View.VISIBLE
                text = organization.founded
            }
        }

        private fun bindEmployees(view: View, noEmployees: Boolean, organization: FCCompany.CompanyOrganization) {
            view.findViewById<TextView>(R.id.company_header_employees_label).visibility = if (!noEmployees) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.company_header_employees).run {
                visibility = if (noEmployees) View.GONE else View.VISIBLE
                text = organization.approxEmployees.toString()
            }
        }

        private fun bindDescription(view: View) {
            // Listed sources sort first, because descending order puts true before false, and then
            // by list index. For example, [facebook, github, twitter] becomes twitter (2),
            // facebook (3), github. Only the top profile is checked, so if its bio is blank the
            // description is hidden even when a lower-ranked profile has one.
            value.socialProfiles
                    ?.sortedWith(
                            compareByDescending<FCCompany.CompanySocialProfile> { sourcePriorities.contains(it.typeId) }
                                    .thenBy { sourcePriorities.indexOf(it.typeId) }
                    )
                    ?.firstOrNull()
                    ?.takeUnless { it.bio.isNullOrBlank() }
                    ?.apply {
                        view.findViewById<TextView>(R.id.company_header_description).run {
                            visibility = View.VISIBLE
                            text = bio
                        }

                    } ?: view.findViewById<TextView>(R.id.company_header_description).run {
                visibility = View.GONE
            }
        }

        private fun bindWebsite(view: View) {
            // A null website hides the whole website row. Otherwise the row reuses the generic
            // contact-field views with the URL icon and a caption.
            value.website
                    ?.run {
                        // Captured because inside the listener's context.run block this refers to
                        // the Context, not the website string.
                        val target = this
                        view.findViewById<View>(R.id.company_header_website_layout).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.company_header_website_layout).setOnClickListener {
                            it.context?.run {
                                // The raw website string is opened as-is with ACTION_VIEW.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
                            }
                        }

                        view.findViewById<ImageView>(R.id.contact_field_icon).setImageResource(ContactItemKey.URLS.icon)
                        view.findViewById<TextView>(R.id.contact_field_text).text = this
                        view.findViewById<TextView>(R.id.contact_field_caption).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.contact_field_caption).setText(R.string.company_header_website)
                    } ?: view.apply { findViewById<View>(R.id.company_header_website_layout).visibility = View.GONE }
        }

        override val viewId: Int = R.layout.contact_item_header_company

    }
}
