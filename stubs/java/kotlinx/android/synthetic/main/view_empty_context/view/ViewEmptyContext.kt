// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_empty_context that the code reads.
package kotlinx.android.synthetic.main.view_empty_context.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telterel.ledene.R

val View.title_context_description: TextView get() = findViewById<TextView>(R.id.title_context_description)!!
val View.button_call_to_action: Button get() = findViewById<Button>(R.id.button_call_to_action)!!
