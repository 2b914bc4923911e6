/*
 * Turns per-key diff rows into the ordered sections shown by the contact fragment adapter. Photo
 * rows become one leading PhotosDiffSection. Then each Section whose contactItemKey has rows
 * becomes a ContactDiffSection, in the order of the sections list, and the others are dropped. The
 * list is built once at construction and returned unchanged by getSections.
 */
package com.telterel.ledene.updates.sections

import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.ContactFragmentDataSource
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class ContactDiffDataSource(
    sections: List<Section<*>>,
    diffRows: Map<ContactItemKey, List<DiffRow<*>>>,
    imageFetcher: ImageFetcher,
    stringProvider: StringProvider,
    onPhotoClicked: (FCPhoto) -> Unit
) :
    ContactFragmentDataSource<ContactFragmentSection<*>>() {

    private val fragmentSection: List<ContactFragmentSection<*>> =
        getPhotosHeader(diffRows, imageFetcher, stringProvider, onPhotoClicked) + getSections(sections, diffRows)

    override fun getSections() = fragmentSection

    /**
     * An absent or empty PHOTOS entry gives no header, so the list starts with the first matching
     * section.
     */
    private fun getPhotosHeader(
        diffRows: Map<ContactItemKey, List<DiffRow<*>>>,
        imageFetcher: ImageFetcher,
        stringProvider: StringProvider,
        onPhotoClicked: (FCPhoto) -> Unit
    ): List<PhotosDiffSection> =
        diffRows[ContactItemKey.PHOTOS]?.takeIf { it.isNotEmpty() }?.let { photoRows ->
            listOf(
                PhotosDiffSection(
                    PhotosDiffSection.DummyPhotoSection(stringProvider),
                    photoRows as List<DiffRow<FCPhoto>>,
                    imageFetcher,
                    onPhotoClicked
                )
            )
        } ?: emptyList()

    private fun getSections(sections: List<Section<*>>, diffRows: Map<ContactItemKey, List<DiffRow<*>>>) =
        sections.mapNotNull { @Suppress("UNCHECKED_CAST") convertRowsToSection(it as Section<Any>, diffRows) }

    /**
     * A key mapped to an empty list still produces a section, unlike the photo header, which needs
     * at least one row.
     */
    private fun convertRowsToSection(section: Section<Any>, diffRows: Map<ContactItemKey, List<DiffRow<*>>>) =
        diffRows[section.contactItemKey()]?.let { rows ->
            @Suppress("UNCHECKED_CAST")
            ContactDiffSection(section, rows as List<DiffRow<Any>>)
        }
}
