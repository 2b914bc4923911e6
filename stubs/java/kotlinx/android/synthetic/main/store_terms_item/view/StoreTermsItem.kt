// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout store_terms_item that the code reads.
package kotlinx.android.synthetic.main.store_terms_item.view

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R

val View.store_terms_text: TextView get() = findViewById<TextView>(R.id.store_terms_text)!!
