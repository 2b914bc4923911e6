// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_settings_privacy that the code reads.
package kotlinx.android.synthetic.main.view_settings_privacy.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

val View.privacy_settings_search_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.privacy_settings_search_action_bar)!!
val View.privacy_settings_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.privacy_settings_recycler)!!
