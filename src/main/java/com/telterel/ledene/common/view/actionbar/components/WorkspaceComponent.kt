/*
 * Shows the current workspace as a text badge in the search action bar's workspace layout. Call
 * setup first: it links the helper back to this component, attaches the click listener and
 * subscribes to the helper's current workspace, redrawing the badge each time a workspace is
 * emitted. Call release to dispose of that subscription.
 */
package com.telterel.ledene.common.view.actionbar.components

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.TextDrawable
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.workspaces.WorkspaceComponentHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class WorkspaceComponent(root: SearchActionBar) : ActionBarComponent {
    /**
     * This is assigned only in setup, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: WorkspaceComponentHelper
    private var workspaceDisposable: Disposable? = null
    val layout: FrameLayout = root.workspaceLayout
    val icon: ImageView = layout.findViewById(R.id.search_action_bar_workspace)

    /**
     * Visibility is read from and written to the layout, so setting false collapses the layout
     * with GONE rather than INVISIBLE.
     */
    override var isVisible: Boolean
        get() = layout.visibility == View.VISIBLE
        set(value) = if (value) show() else hide()

    override fun show() {
        layout.visibility = View.VISIBLE
    }

    override fun hide() {
        layout.visibility = View.GONE
    }

    fun setup(helper: WorkspaceComponentHelper, onClickListener: (View)->Unit) {
        this.helper = helper
        this.helper.component = this
        layout.setOnClickListener(onClickListener)
        // The stream is subscribed on the computation scheduler, but results arrive on the main
        // thread because the handlers touch views.
        workspaceDisposable = this.helper.currentWorkspace
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ws: Workspace ->
                    showWorkspaceAction(ws)
                }, { t: Throwable ->
                    logger.error("Error getting current workspace: $t")
                    // An error ends the stream, so the badge stays hidden and later workspace
                    // changes are not shown.
                    hide()
                })
    }

    private fun showWorkspaceAction(ws: Workspace) {
        show()
        // A workspace with null initials gets two spaces, so the badge still draws its background
        // with blank text.
        icon.setImageDrawable(TextDrawable(layout.context, ws.initials ?: "  ")
                .apply {
                    setBackgroundColorRes(R.color.blue_light)
                    setTextColor(R.color.white)
                    setTextSize(R.dimen.text_mini)
                    setBold()
                })
        icon.invalidate()
    }

    /**
     * This does nothing if setup never ran. The subscriber lambdas capture this component until
     * the subscription is disposed.
     */
    fun release() {
        workspaceDisposable?.dispose()
    }

    companion object: KLogging()
}
