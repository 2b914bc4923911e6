// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_bulk_list_bottom_bar_shared that the code reads.
package kotlinx.android.synthetic.main.view_bulk_list_bottom_bar_shared.view

import android.view.View
import com.telterel.ledene.R
import com.telterel.ledene.common.view.bottombar.BottomBarIcon

val View.bulk_list_action_shared_tag: BottomBarIcon get() = findViewById<BottomBarIcon>(R.id.bulk_list_action_shared_tag)!!
val View.bulk_list_action_shared_merge: BottomBarIcon get() = findViewById<BottomBarIcon>(R.id.bulk_list_action_shared_merge)!!
val View.bulk_list_action_shared_add_to_my_contacts: BottomBarIcon get() = findViewById<BottomBarIcon>(R.id.bulk_list_action_shared_add_to_my_contacts)!!
val View.bulk_list_action_shared_remove_from_team: BottomBarIcon get() = findViewById<BottomBarIcon>(R.id.bulk_list_action_shared_remove_from_team)!!
