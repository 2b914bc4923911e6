// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout store_product that the code reads.
package kotlinx.android.synthetic.main.store_product.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.telterel.ledene.R

val View.product_title: TextView get() = findViewById<TextView>(R.id.product_title)!!
val View.product_price: TextView get() = findViewById<TextView>(R.id.product_price)!!
val View.product_price_subtitle: TextView get() = findViewById<TextView>(R.id.product_price_subtitle)!!
val View.product_features: LinearLayout get() = findViewById<LinearLayout>(R.id.product_features)!!
val View.purchase_button: Button get() = findViewById<Button>(R.id.purchase_button)!!
