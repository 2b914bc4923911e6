// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_assistant that the code reads.
package kotlinx.android.synthetic.main.view_assistant.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

val View.assistant_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.assistant_action_bar)!!
val View.assistant_tabs: TabLayout get() = findViewById<TabLayout>(R.id.assistant_tabs)!!
val View.assistant_pager: ViewPager get() = findViewById<ViewPager>(R.id.assistant_pager)!!
