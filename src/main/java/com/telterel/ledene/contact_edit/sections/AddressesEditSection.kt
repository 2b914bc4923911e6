/*
 * Makes the read-only address section editable by turning every address into an AddressEditField
 * bound to the contact_item_edit_address layout. The city, postal code, country, region and street
 * inputs each write back by replacing value with a copy built through the matching with* method.
 * The section also serves as the MultiValueTypeProvider, so the field's type spinner gets its
 * labels from the section. The current type is read from the section editor, and setType stores
 * the chosen type in the value. bindView must run before requestFocus, because the views it uses
 * are only assigned there.
 */
package com.telterel.ledene.contact_edit.sections

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MultiValueTypeProvider
import com.telterel.ledene.common.ui.sections.field.TypeComponent
import com.telterel.ledene.common.ui.sections.field.TypedField
import com.telterel.ledene.common.ui.sections.read.AddressesSection
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.ui.InputStyle
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.util.UIUtil
import com.telterel.ledene.utils.joinNonEmptyStrings

class AddressesEditSection(
    stringProvider: StringProvider,
    actionComponent: SectionActionComponent,
    formatter: GetFormattedAddressQuery
) : AddressesSection(stringProvider, actionComponent, formatter), MultiValueTypeProvider {

    /**
     * Rebuilt from string resources on every read; the last entry is the literal "Custom" rather
     * than a resource.
     */
    override val types: List<String>
        get() = listOf(getString(R.string.contact_edit_address_type_work), getString(R.string.contact_edit_address_type_home), getString(R.string.contact_edit_address_type_other), "Custom")


    override fun getField(editor: SectionEditor<FCAddress>, value: FCAddress): Field {
        return AddressEditField(value, editor, this)
    }

    override fun hasAdderField(): Boolean {
        return true
    }

    inner class AddressEditField(
        override var value: FCAddress,
        editor: SectionEditor<FCAddress>,
        private val typeProvider: MultiValueTypeProvider
    ) : EditField<FCAddress>(value, editor), TypedField {
        /**
         * These three are lateinit and assigned only in bindView; reading them before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var component: TypeComponent
        override lateinit var spinner: Spinner
        private lateinit var streetEdit: EditText

        override val viewId: Int get() = R.layout.contact_item_edit_address

        override fun bindView(view: View, indexPath: IndexPath) {
            streetEdit = view.findViewById(R.id.contact_edit_address_street)
            spinner = view.findViewById(R.id.contact_edit_address_type)
            // Created only after spinner is set; its onBind runs last, after all inputs are bound.
            component = TypeComponent(this, view.context)

            val addressIcon = view.findViewById<ImageView>(R.id.contact_field_icon)
            bindAsIcon(addressIcon, indexPath)

            bind(view.findViewById(R.id.contact_edit_address_city),
                value.locality) { value = value.withLocality(it) }

            bind(view.findViewById(R.id.contact_edit_address_postal),
                value.postalCode) { value = value.withPostalCode(it) }

            bind(view.findViewById(R.id.contact_edit_address_country),
                value.country) { value = value.withCountry(it) }

            bind(view.findViewById(R.id.contact_edit_address_region),
                value.region) { value = value.withRegion(it) }

            // The street field holds the street address and the extended address on separate lines
            bind(streetEdit, listOf(value.streetAddress, value.extendedAddress).joinNonEmptyStrings("\n"),
                inputStyles = listOf(InputStyle.NoSuggestions, InputStyle.CapitalizeWords)) { newValue ->
                newValue.split("\n").filter { it.isNotBlank() }.run {
                    value = value.withStreetAddress(this.getOrElse(0) { "" })
                        .withExtendedAddress(this.getOrNull(1))
                }
            }

            val removeIcon = view.findViewById<ImageView>(R.id.contact_field_icon_remove)
            bindAsRemoveButton(removeIcon)

            component.onBind()
        }

        override fun isEmpty(): Boolean = value.isEmpty()
        /**
         * An address is valid exactly when it has some content, so an empty address fails
         * validation.
         */
        override fun isValid(): Boolean = !isEmpty()
        override fun requestFocus() {
            streetEdit.requestFocus()
            UIUtil.showSoftKeyboard(streetEdit)
        }

        override val types: List<String>
            get() = typeProvider.types


        /**
         * Read from the section editor rather than from value directly.
         */
        override val currentType: String get() = sectionEditor.getCurrentType(value)

        override fun setType(type: String) {
            value = value.withType(type)
        }
    }

}
