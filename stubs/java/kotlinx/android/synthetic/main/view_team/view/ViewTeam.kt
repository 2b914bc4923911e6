// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_team that the code reads.
package kotlinx.android.synthetic.main.view_team.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

val View.team_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.team_action_bar)!!
val View.team_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.team_recycler)!!
val View.team_progress_bar: ProgressBar get() = findViewById<ProgressBar>(R.id.team_progress_bar)!!
