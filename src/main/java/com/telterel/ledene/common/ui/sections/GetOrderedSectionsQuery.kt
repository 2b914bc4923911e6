package com.telterel.ledene.common.ui.sections

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.preferences.sectionOrder
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.preferences.PreferenceProvider

import kotlin.jvm.JvmOverloads

class GetOrderedSectionsQuery(private val preferenceProvider: PreferenceProvider) {

    /**
     * Accepts an already-constructed list of sections (via the sections map)
     * and reorders them based on user preferences.
     *
     * Anything in [prepend] will be added at the start.
     * Anything in [append] will be added to the end.
     */
    @JvmOverloads
    operator fun invoke(
        prepend: List<Section<*>>,
        sectionMap: Map<ContactItemKey, Section<*>>,
        append: List<Section<*>>? = null
    ): List<Section<*>> {
        // Reorder based on getSectionOrder
        val sectionKeys = preferenceProvider.sectionOrder
        // Keys with no entry in sectionMap are skipped. Sections whose key is absent from the
        // saved order are left out. A repeated key yields that section twice.
        val existingSections = sectionKeys.mapNotNull { sectionMap[it] }

        // prepend and append are not deduplicated against the ordered sections.
        return prepend + existingSections + (append ?: emptyList())
    }
}
