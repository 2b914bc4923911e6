/*
 * Builds one store_product page per entry in products for a ViewPager, showing title, price,
 * subtitle, one row per feature string, and a purchase button that calls buy with that page's
 * product. The page object is the inflated view itself, so isViewFromObject compares by identity
 * and destroyItem removes that same view from the container.
 */
package com.telterel.ledene.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garnezo.store.data.StoreProduct
import com.telterel.ledene.R
import com.telterel.ledene.common.util.inflater
import kotlinx.android.synthetic.main.product_feature_item.view.*
import kotlinx.android.synthetic.main.store_product.view.*

class ProductPagerAdapter : PagerAdapter() {
	var products: List<StoreProduct> = emptyList()

	var buy: (StoreProduct) -> Unit = {}

	override fun getCount() = products.count()

	override fun instantiateItem(container: ViewGroup, position: Int): View {
		val inflater = LayoutInflater.from(container.context)
		val layout = inflater.inflate(R.layout.store_product, container, false)
		setupLayout(layout, products[position])
		container.addView(layout)
		return layout
	}

	override fun isViewFromObject(view: View, obj: Any) = view === obj

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
	}

	private fun setupLayout(itemView: View, product: StoreProduct) = itemView.apply {
		product_title.text = product.title
		product_price.text = product.price
		product_price_subtitle.text = product.subtitle
		// The lambda reads buy when the button is clicked, not when the page is built, so
		// reassigning buy also affects pages already on screen.
		purchase_button.setOnClickListener { buy(product) }
		// The layout was just inflated, so rows are only added; an empty features list leaves
		// product_features with no rows.
		product.features.forEach {
			(itemView.inflater.inflate(R.layout.product_feature_item, product_features, false))?.apply {
				product_feature_item_text.text = it
				itemView.product_features.addView(this)
			}
		}
	}
}
