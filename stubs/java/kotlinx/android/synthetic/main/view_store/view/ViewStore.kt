// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout view_store that the code reads.
package kotlinx.android.synthetic.main.view_store.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.telterel.ledene.R

val View.product_pager: ViewPager get() = findViewById<ViewPager>(R.id.product_pager)!!
val View.store_terms_title: TextView get() = findViewById<TextView>(R.id.store_terms_title)!!
val View.store_terms: LinearLayout get() = findViewById<LinearLayout>(R.id.store_terms)!!
val View.store_later_button: Button get() = findViewById<Button>(R.id.store_later_button)!!
val View.store_progress_bar: ProgressBar get() = findViewById<ProgressBar>(R.id.store_progress_bar)!!
