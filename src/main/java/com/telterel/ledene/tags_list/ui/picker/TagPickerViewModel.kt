/*
 * Keeps a tag picker's state as three lists: added tags, all known tags and partial tags. It
 * publishes each change through a BehaviorSubject that starts at Loading. Subclasses must set
 * addedTags and allTags before any assign, remove or search call, and must implement save. Each
 * public assign or remove path re-emits a Loaded state.
 */
package com.telterel.ledene.tags_list.ui.picker

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.data.TagPickerState
import com.telterel.ledene.utils.emptyToNull

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

abstract class TagPickerViewModel : BaseViewModel() {

    protected lateinit var addedTags: MutableList<Tag>
    protected lateinit var allTags: List<Tag>
    protected var partialTags: MutableList<Tag> = mutableListOf()
    protected val _state = BehaviorSubject.createDefault<TagPickerState>(TagPickerState.Loading())

    val state: Observable<TagPickerState>
        get() = _state

    fun assign(tag: Tag) = addedTags.add(tag).also {
        dispatchState()
    }

    fun remove(tag: Tag) = addedTags.remove(tag).also {
        dispatchState()
    }

    /**
     * Removing the tag from partialTags first means it ends up only in addedTags; assign runs even
     * if the removal fails, and the Boolean returned is the removal's.
     */
    fun assignFromPartial(tag: Tag) = partialTags.remove(tag).also {
        assign(tag)
    }

    fun assignTagFromSuggestion(name: String) = assign(Tag(null, name))

    /**
     * Matching is a case-insensitive substring test in the default locale, over tags not yet added
     * or partial; unlike dispatchState, it also emits a suggestion.
     */
    fun search(query: String): List<Tag> {
        val results = allTags().filter {
            val lowerCaseName = it.name.lowercase(Locale.getDefault())
            val lowerCaseQuery = query.lowercase(Locale.getDefault())
            lowerCaseName.contains(lowerCaseQuery)
        }
        _state.onNext(
            TagPickerState.Loaded(
                suggestion = suggestion(query),
                addedTags = addedTags.toList(),
                partialTags = partialTags.toList(),
                searchResults = results
            )
        )
        return results
    }

    abstract fun save()

    protected fun dispatchState() {
        _state.onNext(
            TagPickerState.Loaded(
                suggestion = null,
                addedTags = addedTags.toList(),
                partialTags = partialTags.toList(),
                searchResults = allTags()
            )
        )
    }

    /**
     * Example: allTags [a, b, c], addedTags [b] and partialTags [c] give [a].
     */
    private fun allTags(): List<Tag> = (allTags - addedTags - partialTags)

    /**
     * The query comes back after emptyToNull only when no known or added tag has that name,
     * ignoring case; query "Work" with an existing tag "work" gives null.
     */
    private fun suggestion(query: String): String? {
        val canAdd = (allTags + addedTags).filter {
            it.name.lowercase(Locale.getDefault()) == query.lowercase(Locale.getDefault())
        }.isEmpty()
        return query.emptyToNull()?.takeIf { canAdd }
    }
}
