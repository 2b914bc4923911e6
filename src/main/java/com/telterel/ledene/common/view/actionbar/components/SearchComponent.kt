/*
 * Runs the search field, which may begin with a token drawn as a bubble span ahead of the typed
 * query. Each text change strips the token text to get the query, toggles the clear button, and
 * passes the token's identifier and the query to the setupWithToken listener, and the query alone
 * to the setupWithoutToken listener. Once the text no longer starts with the token's name, the
 * token is dropped.
 */
package com.telterel.ledene.common.view.actionbar.components

import android.text.Editable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.util.addSpan
import com.telterel.ledene.common.util.addTextChangedListeners
import com.telterel.ledene.common.util.clear
import com.telterel.ledene.common.util.string
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.search.BubbleSpanFactory
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.util.UIUtil

/**
 * Layout is the required search field and optional clear button/token.
 */
class SearchComponent(root: SearchActionBar) : ActionBarComponent {
    private val layout: ViewGroup = root.searchLayout
    private val inputField: EditText = root.searchInput
    private val clearButton: View = root.searchClear
    private val bubbleFactory = BubbleSpanFactory(root.context)

    private var searchChangedListener: ((Identifier?, String) -> Unit)? = null
    private var searchQueryChangedListener: ((String)->Unit)? = null

    /**
     * If the text no longer starts with the token name, for example after part of the bubble was
     * deleted, the token setter resets the field to empty text and this pass returns without
     * notifying listeners.
     */
    private val onTextChangeListener:(Editable) -> Unit = onTextChangeListener@{ text ->
        token?.let {
            if (!text.startsWith(it.name, true)) {
                token = null
                return@onTextChangeListener
            }
        }

        query.let { query ->
            clearButton.isVisible = query.isNotEmpty() || token != null

            searchChangedListener?.invoke(token?.getIdentifier(), query)
            searchQueryChangedListener?.invoke(query)
        }
    }

    init {
        inputField.showSoftInputOnFocus = true
        inputField.addTextChangedListeners(onTextChangeListener)

        clearButton.setOnClickListener {
            reset()
        }
    }

    override var isVisible: Boolean
        get() = layout.isVisible
        set(value) {
            // Going through show and hide means that setting visible also focuses the field, and
            // hiding also clears it and closes the keyboard.
            if (value) {
                show()
            } else {
                hide()
            }
        }

    /**
     * Setting the token rewrites the field to just the token, dropping any typed query.
     */
    var token: SearchToken? = null
        set(value) {
            field = value

            updateTextView(value)
        }

    var query: String
        get() {
            // With a token, the query is whatever follows the first case-insensitive match of its
            // name: token "Inbox" with text "Inbox  foo " gives "foo". If the name is not found,
            // the whole text is used.
            return token?.let {
                inputField.string
                    .let { text ->
                        val index = text.indexOf(it.name, ignoreCase = true)
                        if (index < 0) text else text.substring(index + it.name.length)
                    }
                    .trim()
            } ?: inputField.string
            .trim()
        }
        set(value) { updateTextView(token, value) }

    override fun show() {
        layout.visibility = View.VISIBLE
        inputField.requestFocus()
    }

    override fun hide() {
        inputField.clear()
        layout.visibility = View.GONE
        UIUtil.hideSoftKeyboard(layout)
    }

    fun setupWithToken(@StringRes hint: Int,
                       token: SearchToken? = null, query: String = "",
                       listener: (Identifier?, String) -> Unit) {
        setSearchHint(hint)
        // The token must be set before the query, because setting the token wipes the field and
        // the query setter then puts the token back in front of the text.
        this.token = token
        this.query = query
        this.searchChangedListener = listener
    }

    fun setupWithoutToken(@StringRes hint: Int, query: String = "", listener: (String) -> Unit) {
        setSearchHint(hint)
        this.query = query
        // Neither the token nor a listener from setupWithToken is cleared here, so both listeners
        // can fire on later edits.
        this.searchQueryChangedListener = listener
    }

    fun reset() {
        // Emptying the field also removes the token on the next text change, since empty text does
        // not start with its name.
        if (token != null || query.isNotEmpty()) {
            inputField.clear()
        }
    }

    private fun updateTextView(token: SearchToken?, query: String = "") {
        token?.let {
            val spannableText = SpannableString("${it.name} $query")
            // The span covers only the token name; the space after it separates the query, and the
            // query getter trims it away.
            inputField.setText(spannableText.addSpan(it.name, bubbleFactory.create(it)))
            // Moves the caret to the end so typing continues after the token and query.
            inputField.setSelection(inputField.length())
        } ?: inputField.setText(query)
    }

    private fun setSearchHint(@StringRes hintId: Int) {
        inputField.setHint(hintId)
    }
}
