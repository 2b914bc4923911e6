// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout product_feature_item that the code reads.
package kotlinx.android.synthetic.main.product_feature_item.view

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R

val View.product_feature_item_text: TextView get() = findViewById<TextView>(R.id.product_feature_item_text)!!
