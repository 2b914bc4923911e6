// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_contact_action_dialog that the code reads.
package kotlinx.android.synthetic.main.view_contact_action_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.flexbox.FlexboxLayout
import com.telterel.ledene.R

/**
 * A missing view throws NullPointerException at once in this stub, while the plugin's accessors
 * return a platform type that can hold null.
 */
val View.contact_action_dialog_outside: FrameLayout get() = findViewById<FrameLayout>(R.id.contact_action_dialog_outside)!!
val View.contact_action_dialog_photo: ImageView get() = findViewById<ImageView>(R.id.contact_action_dialog_photo)!!
val View.contact_action_dialog_name: TextView get() = findViewById<TextView>(R.id.contact_action_dialog_name)!!
val View.contact_action_dialog_phone_type: TextView get() = findViewById<TextView>(R.id.contact_action_dialog_phone_type)!!
val View.contact_action_dialog_phone: TextView get() = findViewById<TextView>(R.id.contact_action_dialog_phone)!!
val View.contact_action_dialog_subheading_group: Group get() = findViewById<Group>(R.id.contact_action_dialog_subheading_group)!!
val View.contact_action_dialog_grid: FlexboxLayout get() = findViewById<FlexboxLayout>(R.id.contact_action_dialog_grid)!!
val View.contact_action_dialog_loader: ProgressBar get() = findViewById<ProgressBar>(R.id.contact_action_dialog_loader)!!
