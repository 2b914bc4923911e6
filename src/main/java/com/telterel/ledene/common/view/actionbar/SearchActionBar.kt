/*
 * Builds an action bar view that inflates its own layout, styles it from XML attributes, and
 * exposes its parts both as raw views and as component objects. Construction reads the styleable
 * attributes into a ColorScheme of resource ids and colors the search input, clear icon and up
 * arrow. It then creates the six components with this view as their host. Toggling searchEnabled
 * switches between search mode and the normal layout: entering search records every component's
 * visibility, and leaving search restores that record. onBackPressed lets the host close search
 * before handling back itself.
 */
package com.telterel.ledene.common.view.actionbar

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telterel.ledene.R
import com.telterel.ledene.common.util.inflate
import com.telterel.ledene.common.util.setTintedDrawable
import com.telterel.ledene.common.view.actionbar.components.ActionsComponent
import com.telterel.ledene.common.view.actionbar.components.MenuComponent
import com.telterel.ledene.common.view.actionbar.components.SearchComponent
import com.telterel.ledene.common.view.actionbar.components.TitleComponent
import com.telterel.ledene.common.view.actionbar.components.UpButtonComponent
import com.telterel.ledene.common.view.actionbar.components.WorkspaceComponent
import mu.KLogging

/**
 * A custom layout, which can be placed in the ActionBar.
 */
class SearchActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region View setup
    val upButtonLayout: View
        get() {
            // Looked up on every access rather than cached; the other view getters below do the
            // same.
            return findViewById<ImageView>(R.id.search_action_bar_up)
        }

    val actionsLayout: ViewGroup
        get() = findViewById<LinearLayout>(R.id.search_action_bar_actions)

    val menuLayout: View
        get() {
            return findViewById<ImageView>(R.id.search_action_bar_menu)
        }

    val titleLayout: TextView
        get() {
            return findViewById(R.id.search_action_bar_title)
        }

    val searchLayout: ViewGroup
        get() = findViewById<FrameLayout>(R.id.search_action_bar_search)

    /**
     * Resolved through searchLayout, so each access performs two view lookups.
     */
    val searchInput: EditText
        get() = searchLayout.findViewById<EditText>(R.id.search_action_bar_search_input)

    val searchClear: View
        get() = searchLayout.findViewById<ImageView>(R.id.search_action_bar_search_input_clear)

    // endregion

    val workspaceLayout: FrameLayout
        get() = findViewById<FrameLayout>(R.id.search_action_bar_workspace_container)

    /**
     * Color scheme used by the search action bar, read from the styled attributes.
     */
    lateinit var colorScheme: ColorScheme
        /**
         * Assigned once in init; the private setter keeps callers from replacing it.
         */
        private set

    /**
     * All six components are created at the end of init, after the layout has been inflated and
     * styled.
     */
    val upButton : UpButtonComponent
    val title : TitleComponent
    val search : SearchComponent
    val actions : ActionsComponent
    val workspace : WorkspaceComponent
    val menu : MenuComponent

    /**
     * Reads the styled attributes and applies the color scheme to the inflated layout.
     * 
     * @param context Context for the search action bar.
     * @param attrs Custom attributes for the search action bar. 
     * @param defStyleAttr Style attributes.
     */
    init {
        // Lets children draw outside their own bounds instead of being clipped to them.
        clipChildren = false
        // Only attrs are read, with no default style attribute or resource, so defStyleAttr has no
        // effect on these values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchActionBar, 0, 0)

        // Attributes are read by raw index into R.styleable.SearchActionBar, so these indices must
        // follow that styleable's attribute order. A missing attribute falls back to the light
        // resource given.
        val backgroundColorResId = typedArray.getResourceId(1, R.color.search_action_bar_background_light)
        val textColorResId = typedArray.getResourceId(4, R.color.search_action_bar_text_color_light)
        val hintColorResId = typedArray.getResourceId(3, R.color.search_action_bar_input_hint_light)
        val accentColorResId = typedArray.getResourceId(0, R.color.search_action_bar_accent_light)
        val cursorDrawableResId = typedArray.getResourceId(2, R.drawable.cursor_search)

        // Null when the attribute is absent, in which case no title text is applied at the end of
        // init.
        val title = typedArray.getString(5)

        // Holds resource ids, not resolved colors; getColor turns them into color ints at each
        // use.
        colorScheme = ColorScheme(
            backgroundColorResId,
            textColorResId,
            hintColorResId,
            accentColorResId,
            cursorDrawableResId
        )
        // The array must not be read after recycling, which is why every value is copied out above
        // first.
        typedArray.recycle()

        val container = inflate(R.layout.view_search_action_bar)
        container.setBackgroundColor(getColor(colorScheme.backgroundColor))

        val searchInput = container.findViewById<EditText>(R.id.search_action_bar_search_input)
        searchInput.setTextColor(getColor(colorScheme.textColor))
        searchInput.setHintTextColor(getColor(colorScheme.hintColor))

        setCursorDrawable(searchInput, colorScheme.cursorDrawable)

        // mutate() gives the background its own drawable state, so the accent filter does not
        // spread to other views sharing that drawable. SRC_ATOP paints the accent over the
        // drawable's visible pixels only.
        searchInput.background.mutate()
            .setColorFilter(
                getColor(colorScheme.accentColor),
                PorterDuff.Mode.SRC_ATOP
            )

        container.findViewById<ImageView>(R.id.search_action_bar_up)
            .setTintedDrawable(
                R.drawable.ic_arrow_back,
                colorScheme.accentColor
            )
        container.findViewById<ImageView>(R.id.search_action_bar_search_input_clear)
            .setTintedDrawable(
                R.drawable.ic_delete_clear,
                colorScheme.accentColor
            )

        upButton = UpButtonComponent(this)
        // The local title string shadows this property, so the component must be reached through
        // this.title.
        this.title = TitleComponent(this)
        search = SearchComponent(this)
        actions = ActionsComponent(this)
        workspace = WorkspaceComponent(this)
        menu = MenuComponent(this)

        if (title != null) {
            this.title.text = title
        }
    }

    /**
     * Resource ids for the bar's colors and cursor, filled from styled attributes with light
     * defaults.
     */
    data class ColorScheme(
        @ColorRes
        val backgroundColor: Int,
        @ColorRes
        val textColor: Int,
        @ColorRes
        val hintColor: Int,
        @ColorRes
        val accentColor: Int,
        @DrawableRes
        val cursorDrawable: Int
    )

    /**
     * Repeated values are ignored, so enabling twice cannot overwrite the saved snapshot with
     * search-mode visibility.
     */
    var searchEnabled : Boolean = false
        set(value) {
            if(value == field) return
            field = value

            if(value) {
                // The snapshot must be taken before any show or hide call below, or it would
                // record search-mode state instead of the normal layout.
                componentVisibility = checkComponentVisibility()

                search.show()
                actions.onSearchShown()

                title.hide()
                upButton.show()
                workspace.hide()
                menu.hide()

            } else {
                // Never null here: this branch runs only after an earlier true assignment, which
                // stored the snapshot.
                componentVisibility?.let {
                    title.isVisible = it.isTitleShown
                    upButton.isVisible = it.isUpButtonShown
                    search.isVisible = it.isSearchShown

                    actions.isVisible = it.isActionsShown
                    workspace.isVisible = it.isWorkspaceShown
                    menu.isVisible = it.isMenuShown

                }

                // Runs after the restore, so search ends hidden even if the snapshot recorded it
                // as visible.
                search.hide()
                actions.onSearchHidden()
            }
        }

    /**
     * Returns true when back was consumed to close search; false tells the caller to handle back
     * normally.
     */
    fun onBackPressed() : Boolean
    {
        if(searchEnabled) {
            searchEnabled = false
            return true
        }
        return false
    }

    /**
     * Sets cursor drawable for EditText.
     *
     * @param editText EditText to apply cursor drawable.
     * @param drawableRes Resource id of image to use as cursor.
     */
    private fun setCursorDrawable(editText: EditText, @DrawableRes drawableRes: Int) {
        // API 29 and later offer setTextCursorDrawable directly; earlier versions write TextView's
        // private cursor resource field through reflection.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(drawableRes)
        }
        else {
            // Any reflection failure is logged, and the cursor is left unchanged.
            try {
                val textViewClass = TextView::class.java
                val field = textViewClass.getDeclaredField("mCursorDrawableRes")
                // The field is private, so access checks must be lifted before writing it.
                field.isAccessible = true

                field.set(editText.findViewById<EditText>(R.id.search_action_bar_search_input), drawableRes)
            } catch (e: Exception) {
                logger.error(e) { "Failed to setCursorDrawable" }
            }
        }
    }

    /**
     * Gets color as an integer color that can be used in codes.
     *
     * @param colorRes Resource id of color.
     */
    @ColorInt
    private fun getColor(@ColorRes colorRes: Int): Int {
        // Converts a color resource id into a color int through ContextCompat, using this view's
        // context.
        return ContextCompat.getColor(context, colorRes)
    }

    // region Visibility handling
    private fun checkComponentVisibility() : ComponentVisibility {
        // Arguments are positional and all Boolean, so their order must match the
        // ComponentVisibility parameters exactly; a swap would compile but restore the wrong
        // views.
        return ComponentVisibility(
            upButton.isVisible,
            title.isVisible,
            search.isVisible,
            actions.isVisible,
            workspace.isVisible,
            menu.isVisible
        )
    }

    private data class ComponentVisibility(
        val isUpButtonShown: Boolean,
        val isTitleShown: Boolean,
        val isSearchShown: Boolean,
        val isActionsShown: Boolean,
        val isWorkspaceShown: Boolean,
        val isMenuShown: Boolean
    )

    /**
     * Null until search is first enabled; afterwards it holds the layout state to restore when
     * search closes.
     */
    private var componentVisibility : ComponentVisibility? = null
    // endregion

    companion object : KLogging() {

    }
}
