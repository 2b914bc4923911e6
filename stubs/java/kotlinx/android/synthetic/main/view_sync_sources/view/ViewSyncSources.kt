// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_sync_sources that the code reads.
package kotlinx.android.synthetic.main.view_sync_sources.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

val View.sync_sources_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.sync_sources_action_bar)!!
val View.sync_sources_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.sync_sources_recycler)!!
val View.sync_sources_empty: TextView get() = findViewById<TextView>(R.id.sync_sources_empty)!!
val View.sync_sources_fab: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.sync_sources_fab)!!
