/*
 * Shows a list of workspace rows that follows the keeper. Each time either the workspace list or
 * the current workspace emits, all rows are removed and rebuilt, with the current one in bold.
 * Tapping a row switches to that workspace unless it is already current, and any row tap or
 * background tap closes the overlay.
 */
package com.telterel.ledene.workspaces.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.TextDrawable
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.workspaces.WorkspaceKeeper
import com.telterel.ledene.workspaces.usecases.SetCurrentWorkspaceAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import mu.KLogging

/**
 * Overlay listing the workspaces of the keeper; tapping one makes it current, tapping outside
 * closes the overlay.
 */
class WorkspaceSwitcherController : BaseController<BaseViewModel>() {

    /**
     * Filled by component.inject in inject; createView reads them.
     */
    lateinit var controllerIntents: ControllerIntents
    lateinit var workspaceKeeper: WorkspaceKeeper
    lateinit var setCurrentWorkspaceAction: SetCurrentWorkspaceAction

    /**
     * A plain BaseViewModel, because the screen keeps no state of its own beyond the keeper's
     * streams.
     */
    override var viewModel = BaseViewModel()

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.view_workspace_switcher, container, false)
        val list = root.findViewById<LinearLayout>(R.id.workspace_switcher_list)
        root.setOnClickListener { closeSelf() }
        // Rows are rebuilt whenever the list or the current workspace changes.
        Observable.combineLatest(workspaceKeeper.workspaces, workspaceKeeper.workspace,
                BiFunction<List<Workspace>, Workspace, Pair<List<Workspace>, Workspace>> { all, current -> all to current })
                .observeOn(AndroidSchedulers.mainThread())
                .bindToController(this)
                .subscribe({ (workspaces, current) ->
                    list.removeAllViews()
                    // The current row is found by id rather than by identity, so a re-emitted copy
                    // of the same workspace still matches.
                    workspaces.forEach { list.addView(row(inflater, list, it, it.id == current.id)) }
                }, { logger.error("Couldn't get workspaces", it) })
        return root
    }

    private fun row(inflater: LayoutInflater, parent: ViewGroup, ws: Workspace, isCurrent: Boolean): View =
        inflater.inflate(R.layout.item_workspace, parent, false).apply {
            // Workspaces without initials get two spaces, so the icon shows only its background
            // color.
            findViewById<ImageView>(R.id.workspace_item_icon).setImageDrawable(TextDrawable(context, ws.initials ?: "  ").apply {
                // A color string that is null or fails to parse falls back to the default
                // workspace color.
                setBackgroundColor(runCatching { Color.parseColor(ws.color) }.getOrDefault(Color.parseColor(Workspace.defaultColor)))
                setTextColor(R.color.white)
                setTextSize(R.dimen.text_mini)
                setBold()
            })
            findViewById<TextView>(R.id.workspace_item_name).apply {
                text = ws.name
                if (isCurrent) setTypeface(typeface, Typeface.BOLD)
            }
            setOnClickListener {
                // Tapping the current workspace only closes the overlay; the action is not run
                // again for it.
                if (!isCurrent) setCurrentWorkspaceAction(ws)
                closeSelf()
            }
        }

    companion object : KLogging()
}
