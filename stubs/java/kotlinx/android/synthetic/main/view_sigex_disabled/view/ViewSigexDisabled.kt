// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_sigex_disabled that the code reads.
package kotlinx.android.synthetic.main.view_sigex_disabled.view

import android.view.View
import android.widget.Button
import com.telterel.ledene.R

val View.sigex_disabled_connect: Button get() = findViewById<Button>(R.id.sigex_disabled_connect)!!
