/*
 * Makes the job section of a contact editor editable, with one field per organization bound to
 * title, department and organization-name inputs. Each input writes back by replacing the field's
 * value with the result of the matching with method. The field keeps the title input after binding
 * so focus requests can reach it.
 */
package com.telterel.ledene.contact_edit.sections

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.read.JobsSection
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.util.UIUtil

class JobsEditSection(provider: StringProvider, formatter: ContactLikeFormatter) : JobsSection(provider, formatter) {
  override fun getField(editor: SectionEditor<FCOrganization>, value: FCOrganization): Field = JobEditField(value, editor)
  override fun hasAdderField() = true

  inner class JobEditField(override var value: FCOrganization, editor: SectionEditor<FCOrganization>)
    : EditField<FCOrganization>(value, editor) {

    /**
     * Null until bindView runs, so requestFocus does nothing before then.
     */
    private var edtTitle: EditText? = null

    override fun bindView(view: View, indexPath: IndexPath) {
      edtTitle = view.findViewById<EditText>(R.id.contact_edit_job_title)
      val imgIcon = view.findViewById<ImageView>(R.id.contact_field_icon)
      bindAsIcon(imgIcon, indexPath)

      // Each callback swaps in a new value, so later reads of value see the edited text of all
      // three inputs.
      bind(view.findViewById(R.id.contact_edit_job_title), value.title) { value = value.withTitle(it) }
      bind(view.findViewById(R.id.contact_edit_job_department), value.department) { value = value.withDepartment(it) }
      bind(view.findViewById(R.id.contact_edit_job_organization), value.name) { value = value.withName(it) }
      val imgRemove = view.findViewById<ImageView>(R.id.contact_field_icon_remove)
      bindAsRemoveButton(imgRemove)
    }

    /**
     * Dates count too: a job with only a start or end date set is not empty, even when
     * value.isEmpty() is true.
     */
    override fun isEmpty(): Boolean {
      return value.isEmpty() && value.startDate.isNullOrEmpty() && value.endDate.isNullOrEmpty()
    }

    /**
     * Any non-empty job is valid, including one holding only dates.
     */
    override fun isValid(): Boolean {
      return !isEmpty()
    }

    override fun requestFocus() {
      edtTitle?.let { it.requestFocus(); UIUtil.showSoftKeyboard(it) }
    }

    override val viewId: Int get() {
      return R.layout.contact_item_edit_job
    }
  }
}
