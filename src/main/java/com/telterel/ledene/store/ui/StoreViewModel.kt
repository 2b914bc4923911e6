/*
 * Drives a store screen that lists purchasable products and starts purchases for one of four
 * modes. The caller must call init first, since it sets the lateinit mode and origin and chooses
 * the loader. Each loader fills products and pushes the outcome into a state stream. purchase
 * later reuses mode to map the tapped product's id to a Subscription or Consumable and calls the
 * matching Store operation. Each outcome is published as a new StoreState.
 */
package com.telterel.ledene.store.ui

import android.app.Activity
import com.garnezo.store.data.StoreMode
import com.garnezo.store.data.StoreProduct
import com.garnezo.store.data.StoreState
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.store.Store
import com.telterel.ledene.store.data.Consumable
import com.telterel.ledene.store.data.Subscription
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mu.KLogging

class StoreViewModel(
  private val store: Store,
  private val stringProvider: StringProvider
) : BaseViewModel() {

  /**
   * Read by purchase and terms, so calling either before init throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mode: StoreMode
  private lateinit var origin: Origin

  /**
   * Must be set before any purchase, upgrade or card-pack purchase succeeds, or its success
   * handler throws on first access.
   */
  lateinit var scheduleSyncAction: ScheduleSyncAction

  /**
   * Starts as Loading, and a BehaviorSubject replays its latest value, so a subscriber that
   * arrives late still gets the current state.
   */
  private val _state: BehaviorSubject<StoreState> = BehaviorSubject.createDefault(StoreState.Loading())
  val state: Observable<StoreState>
    get() = _state

  /**
   * Holds the list from the most recent load, and is reassigned wholesale by each loader.
   */
  var products = listOf<StoreProduct>()

  fun init(mode: StoreMode, origin: Origin) {
    this.mode = mode
    this.origin = origin

    when (mode) {
      StoreMode.SUBSCRIPTIONS -> getSubscriptions()
      StoreMode.UPGRADE -> getUpgradableSubscriptions()
      StoreMode.CARDS -> getCardPacks()
      StoreMode.OTP -> setupOtpDebugMode()
    }
  }

  /**
   * An id that matches no enum value makes the lookup return null, so nothing is purchased and no
   * state is emitted.
   */
  fun purchase(product: StoreProduct, activity: Activity) {
    when (mode) {
      StoreMode.SUBSCRIPTIONS -> product.productId.toSubscription()?.let {
        purchase(it, activity)
      }

      StoreMode.UPGRADE -> product.productId.toSubscription()?.let {
        upgrade(it, activity)
      }

      // OTP mode resolves through Consumable, so its debug product only purchases if its id
      // matches a Consumable's productId.
      StoreMode.CARDS, StoreMode.OTP -> product.productId.toConsumable()?.let {
        purchase(it, activity)
      }
    }
  }

  fun terms(): List<String> {
    return when (mode) {
      // The second string embeds raw anchor tags around the localized terms and privacy labels.
      StoreMode.SUBSCRIPTIONS, StoreMode.UPGRADE -> listOf(
        stringProvider.getString(R.string.store_terms_subscription),
        stringProvider.getString(
          R.string.store_terms_tou_pp,
          "<a href=\"${UriConstants.TERMS}\">${stringProvider.getString(R.string.store_tou)}</a>",
          "<a href=\"${UriConstants.PRIVACY}\">${stringProvider.getString(R.string.store_pp)}</a>"
        )
      )
      StoreMode.CARDS, StoreMode.OTP -> listOf(
        stringProvider.getString(R.string.store_terms_card_packs)
      )
    }
  }

  private fun getSubscriptions() =
    store.getPremiumDetails()
      .subscribe({
        // Sorting on a Boolean puts true last in ascending order, so descending puts yearly plans
        // first. For example, monthly then yearly becomes yearly then monthly. The sort is stable,
        // so products with equal keys keep their received order.
        products = it.sortedByDescending { product ->
          Subscription.isYearly(product.productId)
        }
        _state.onNext(StoreState.Loaded(products))
      }, {
        _state.onNext(StoreState.Error(stringProvider.getString(R.string.store_error_failed_to_load_subscriptions)))
      }).bindToViewModel()


  private fun getUpgradableSubscriptions() =
    store.getPremiumDetails()
      .subscribe({
        // Only yearly plans are offered in upgrade mode.
        products = it.filter { product -> Subscription.isYearly(product.productId) }
        _state.onNext(StoreState.Loaded(products))
      }, {
        logger.error(it) { "" }
        _state.onNext(StoreState.Error(stringProvider.getString(R.string.store_error_failed_to_load_subscriptions)))
      }).bindToViewModel()

  private fun getCardPacks() =
    store.getCardPackDetails()
      .subscribe({
        products = it
        _state.onNext(StoreState.Loaded(it))
      }, {
        logger.error(it) { "" }
        _state.onNext(StoreState.Error(stringProvider.getString(R.string.store_error_failed_to_load_card_packs)))
      }).bindToViewModel()

  /**
   * Emits a single fixed product at once, with no call to the store.
   */
  private fun setupOtpDebugMode() {
    products = listOf(
      StoreProduct(productId = "pro_usd_20", price = "$20", title = "Debug OTP", subtitle = null, features = emptyList())
    )
    _state.onNext(StoreState.Loaded(products))
  }

  private fun purchase(subscription: Subscription, activity: Activity) =
    store.subscribeOrValidate(activity, subscription, origin)
      .subscribeOn(Schedulers.io())
      .subscribe({
        scheduleSyncAction("Subscription purchased")
        _state.onNext(StoreState.OnCompleted())
      }, {
        logger.error(it) { "" }
        _state.onNext(StoreState.Error(it.localizedMessage))
      }).bindToViewModel()

  private fun purchase(cardPack: Consumable, activity: Activity) =
    store.purchaseOrConsume(activity, cardPack, origin)
      .subscribeOn(Schedulers.io())
      .subscribe({
        scheduleSyncAction("Card pack purchased")
        _state.onNext(StoreState.OnCompleted())
      }, {
        logger.error(it) { "" }
        _state.onNext(StoreState.Error(it.localizedMessage))
      }).bindToViewModel()

  private fun upgrade(subscription: Subscription, activity: Activity) =
    store.upgradeSubscription(activity, Subscription.Monthly, subscription, origin)
      .subscribeOn(Schedulers.io())
      .subscribe({
        scheduleSyncAction("Subscription upgraded")
        _state.onNext(StoreState.OnCompleted())
      }, {
        logger.error(it) { "" }
        _state.onNext(StoreState.Error(it.localizedMessage))
      }).bindToViewModel()

  private fun String.toSubscription() = Subscription.values().find { it.productId == this }

  private fun String.toConsumable() = Consumable.values().find { it.productId == this }

  companion object : KLogging()
}
