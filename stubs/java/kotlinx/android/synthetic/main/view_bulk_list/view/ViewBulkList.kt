// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_bulk_list that the code reads.
package kotlinx.android.synthetic.main.view_bulk_list.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.contact_list.adapter.LinearRecyclerView

val View.bulk_list_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.bulk_list_action_bar)!!
val View.bulk_list_selected_count: TextView get() = findViewById<TextView>(R.id.bulk_list_selected_count)!!
val View.bulk_list_select_all_action: ImageView get() = findViewById<ImageView>(R.id.bulk_list_select_all_action)!!
val View.bulk_list_recycler: LinearRecyclerView get() = findViewById<LinearRecyclerView>(R.id.bulk_list_recycler)!!
val View.bulk_list_bottom_bar_stub: ViewStub get() = findViewById<ViewStub>(R.id.bulk_list_bottom_bar_stub)!!
