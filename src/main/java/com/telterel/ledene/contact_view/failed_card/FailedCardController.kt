/*
 * Shows a business card whose transcription failed and lets the user delete it. The cluster id
 * comes from the arguments built by makeExtras. createView loads the contact through
 * FailedCardViewModel, fills in its first photo and wires up the delete button. A missing id or a
 * failed load shows a toast and closes the screen. A successful delete closes the screen, while a
 * failed delete shows a message and leaves it open. Both subscriptions are bound to the controller
 * through bindToController.
 */
package com.telterel.ledene.contact_view.failed_card

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging

class FailedCardController(args: Bundle) :
    BaseController<FailedCardViewModel>(args) {

    companion object : KLogging() {
        private const val EXTRA_CLUSTER_ID = "clusterId"
        /**
         * The key written here must match the one read in createView, or the screen closes with an
         * error at once.
         */
        fun makeExtras(clusterId: String) = bundleOf(
            EXTRA_CLUSTER_ID to clusterId
        )
    }

    override lateinit var viewModel: FailedCardViewModel
        @Inject set

    @Inject
    lateinit var imageFetcher: ImageFetcher

    private var dieOnNextResume = false

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater
            .inflate(R.layout.view_failed_card, container, false)
            .also { view ->
                view.findViewById<SearchActionBar>(R.id.failed_card_action_bar)
                    .apply {
                        title.setText(R.string.failed_card_transcription_failed_info)
                        upButton.show { closeSelf() }
                    }

                // When the arguments have no cluster id, no load is attempted and the screen
                // closes with a toast.
                args.getString(EXTRA_CLUSTER_ID)
                    ?.let { loadContact(it) }
                    ?: closeWithError()
            }
    }

    /**
     * The contact is fetched on the io scheduler. Because view is nullable, a result that arrives
     * while no view is attached is dropped.
     */
    private fun loadContact(clusterId: String) =
        viewModel.getContact(clusterId)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe({ contact ->
                view?.setContact(contact)
            }, {
                closeWithError()
                logger.error("Failed to open business card", it)
            })

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (dieOnNextResume) {
            closeSelf()
        }
    }

    private fun closeWithError() {
        activity?.toast(R.string.failed_card_open_failed_info)
        closeSelf()
    }

    private fun View.setContact(contact: FCContact) {
        val imageView = findViewById<ImageView>(R.id.failed_card_image)
        // firstOrNull means a contact with no photos passes null to load instead of throwing.
        imageFetcher.into(imageView)
            .load(contact.photos.firstOrNull()?.value)

        findViewById<Button>(R.id.failed_card_delete_button)
            .setOnClickListener {
                deleteCard(contact)
            }
    }

    /**
     * Deletion goes through the view model, which also schedules a sync once the delete completes.
     */
    private fun deleteCard(contact: FCContact) =
        viewModel.deleteContact(contact)
            .bindToController(this)
            .subscribe({
                closeSelf()
            }, {
                // On failure the screen stays open, so the user can press delete again.
                showMessage(R.string.contact_view_delete_error)
                logger.error("Error while deleting contact", it)
            })
}
