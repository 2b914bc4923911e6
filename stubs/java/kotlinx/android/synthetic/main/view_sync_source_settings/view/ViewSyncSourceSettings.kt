// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_sync_source_settings that the code reads.
package kotlinx.android.synthetic.main.view_sync_source_settings.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

/**
 * In this stub, each accessor throws NullPointerException as soon as the view is missing. The
 * plugin's accessors return a platform type that can hold null, so there the failure comes only
 * when the view is used.
 */
val View.sync_source_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.sync_source_action_bar)!!
val View.sync_source_connected_as_label: TextView get() = findViewById<TextView>(R.id.sync_source_connected_as_label)!!
val View.sync_source_connected_as: TextView get() = findViewById<TextView>(R.id.sync_source_connected_as)!!
val View.sync_source_sync_contacts_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.sync_source_sync_contacts_switch)!!
val View.sync_source_sync_contacts_description: TextView get() = findViewById<TextView>(R.id.sync_source_sync_contacts_description)!!
val View.sync_source_update_description: TextView get() = findViewById<TextView>(R.id.sync_source_update_description)!!
val View.sync_source_sigex_settings: LinearLayout get() = findViewById<LinearLayout>(R.id.sync_source_sigex_settings)!!
val View.sync_source_sigex_switch: SwitchCompat get() = findViewById<SwitchCompat>(R.id.sync_source_sigex_switch)!!
val View.sync_source_sigex_modes_container: LinearLayout get() = findViewById<LinearLayout>(R.id.sync_source_sigex_modes_container)!!
val View.sync_source_sigex_import_container: LinearLayout get() = findViewById<LinearLayout>(R.id.sync_source_sigex_import_container)!!
val View.sync_source_sigex_import_radio: RadioButton get() = findViewById<RadioButton>(R.id.sync_source_sigex_import_radio)!!
val View.sync_source_sigex_update_container: LinearLayout get() = findViewById<LinearLayout>(R.id.sync_source_sigex_update_container)!!
val View.sync_source_sigex_update_radio: RadioButton get() = findViewById<RadioButton>(R.id.sync_source_sigex_update_radio)!!
val View.sync_source_sigex_loading: ProgressBar get() = findViewById<ProgressBar>(R.id.sync_source_sigex_loading)!!
val View.sync_source_footer: TextView get() = findViewById<TextView>(R.id.sync_source_footer)!!
val View.sync_source_disconnect: Button get() = findViewById<Button>(R.id.sync_source_disconnect)!!
