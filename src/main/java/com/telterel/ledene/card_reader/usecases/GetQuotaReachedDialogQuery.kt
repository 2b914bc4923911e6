/*
 * Shows the quota-reached alert. It asks GetQuotaReachedDialogTypeQuery for a dialog type built
 * from the contract. From that type's title, message, button ids and actions it builds an
 * AlertDialog on the main thread, then shows it. The stream is bound to the activity lifecycle
 * until ON_PAUSE.
 */
package com.telterel.ledene.card_reader.usecases

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.telterel.ledene.card_reader.quota_dialog.QuotaReachedDialogContract
import com.telterel.ledene.ui.BaseActivity
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.KLogging

class GetQuotaReachedDialogQuery(
  private val getCardQuotaReachedDialogTypeQuery: GetQuotaReachedDialogTypeQuery
) {
  companion object : KLogging()

  operator fun invoke(activity: BaseActivity, contract: QuotaReachedDialogContract) {
    getCardQuotaReachedDialogTypeQuery(contract)
      .observeOn(AndroidSchedulers.mainThread())
      .map {
        AlertDialog.Builder(activity).let { builder ->
          builder.setTitle(it.titleId)
          builder.setMessage(it.messageId)
          // Each button forwards to the type's own action, which typically calls a method of the
          // supplied contract.
          builder.setNegativeButton(it.negativeId) { _, _ -> it.negativeAction() }
          builder.setPositiveButton(it.positiveId) { _, _ -> it.positiveAction() }
          builder.create()
        }
      }
      .compose(AndroidLifecycle.createLifecycleProvider(activity).bindUntilEvent(Lifecycle.Event.ON_PAUSE))
      .subscribe(
        {
          it.show()
        },
        {
          // Failures are only logged; the caller receives no signal that the dialog was not shown.
          logger.error(it) { "Error displaying card quota reached dialog" }
        }
      )
  }
}
