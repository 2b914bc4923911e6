/*
 * Adds a social account to a contact through a pick-list dialog. Clicking the adder opens an
 * AlertDialog whose rows show each SocialProfileType display name with its icon. Picking a row
 * turns that name into a domain key and inserts a blank FCAccount for it through the section
 * editor. The click handler relies on the dialog rows and profileTypes sharing the same index.
 */
package com.telterel.ledene.contact_edit.fields

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.common.model.SocialProfileType
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.AdderField
import com.telterel.ledene.model.contact.FCAccount

class AddAccountField(editor: SectionEditor<FCAccount>) : AdderField<FCAccount>(editor) {

    @LayoutRes val layoutId = R.layout.simple_list_item_1_dark_text_with_icon

    /**
     * Built in enum order; the dialog's row index is used directly as an index into this list.
     */
    private val profileTypes = SocialProfileType.values().map { it.displayName }
    override fun onAddFieldClicked(view: View) {
        AlertDialog.Builder(view.context).apply {
            setTitle(R.string.contact_edit_add_profile)
            setAdapter(AccountAdapter(view.context), onProfileTypeSelected)
            create().show()
        }
    }

    private val onProfileTypeSelected = DialogInterface.OnClickListener {
        dialog, which ->
        val domain = valueToDomain(profileTypes[which])
        // The new account carries only the chosen domain, with the three other fields as empty
        // strings.
        sectionEditor.insertField(FCAccount(domain, "", "", ""))
    }

    private inner class AccountAdapter(context: Context) : ArrayAdapter<String>(context, layoutId, profileTypes) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row when one is given, inflating layoutId only otherwise.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            val item = getItem(position)
            view.findViewById<TextView>(R.id.text1).text = item
            view.findViewById<ImageView>(R.id.contact_field_icon).setImageResource(
                    SocialProfileType.getSocialProfileTypeFromDomain(valueToDomain(item))?.icon
                            ?: section.contactItemKey().icon
            )
            return view
        }
    }

    // Turns a profile type's display name into its lower-case domain key
    private fun valueToDomain(value: String?): String? {
        // Example: "Google+" lowers to "google+" and becomes "google_plus"; any other name is only
        // lower-cased, and a null name stays null.
        return when (val domain = value?.toLowerCase()) {
            "about.me" -> "aboutme"
            "google+" -> "google_plus"
            else -> domain
        }
    }
}
