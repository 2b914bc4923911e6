// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_card_ai that the code reads.
package kotlinx.android.synthetic.main.view_card_ai.view

import android.view.View
import android.widget.ProgressBar
import com.telterel.ledene.R

val View.loading: ProgressBar get() = findViewById<ProgressBar>(R.id.loading)!!
