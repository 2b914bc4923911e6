// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_contact_action_button that the code reads.
package kotlinx.android.synthetic.main.view_contact_action_button.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R

val View.contact_action_button_icon: ImageView get() = findViewById<ImageView>(R.id.contact_action_button_icon)!!
val View.contact_action_button_text: TextView get() = findViewById<TextView>(R.id.contact_action_button_text)!!
