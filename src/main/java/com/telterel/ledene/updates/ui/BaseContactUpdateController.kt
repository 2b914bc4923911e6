/*
 * Drives a screen that shows pending changes to one contact beside its current data and lets the
 * user accept or reject them. createView sets a cancelled activity result, labels the buttons
 * through subclass hooks and, if the subclass supplies an id, starts loading. The contact is
 * fetched first, then its updates, and setUpdate builds the diff list and wires the buttons to the
 * subclass's apply and reject. When no contact is found, the id is removed through the view model
 * and the screen closes with an OK result. Subclasses wrap their completables in bindButtons to
 * lock the buttons while work runs.
 */
package com.telterel.ledene.updates.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.sections.adapter.ListeningItemAnimator
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter
import com.telterel.ledene.common.ui.sections.adapter.holders.FooterHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.HeaderHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.RowHolder
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.sections.ContactDiffDataSource
import com.telterel.ledene.updates.sections.GetUpdatesSectionsQuery
import com.telterel.ledene.utils.ifEmptyCompletable

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import mu.KLogging

abstract class BaseContactUpdateController<T : BaseContactUpdateViewModel>(args: Bundle) : BaseController<T>(args) {
    /**
     * The injected fields and viewModel must be set before createView runs, because stringProvider
     * and viewModel are read there directly, and reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactFormatter: ContactLikeFormatter
    lateinit var stringProvider: StringProvider
    lateinit var imageFetcher: ImageFetcher
    lateinit var controllerIntents: ControllerIntents
    lateinit var getUpdatesSectionsQuery: GetUpdatesSectionsQuery
    /**
     * This field and contactAdapter are assigned only in initRecycler, so they exist only after an
     * update has been delivered.
     */
    private lateinit var contactDataSource: ContactDiffDataSource
    private lateinit var contactAdapter: RecyclerViewSectionedAdapter<RecyclerViewSectionedAdapter.ViewHolder, RowHolder, HeaderHolder, FooterHolder>

    /**
     * One animator instance is created per controller and is reused each time the recycler is
     * rebuilt.
     */
    private val contactItemAnimator = ListeningItemAnimator()
    override lateinit var viewModel: T

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_contact_update, container, false)
        // The default outcome is cancelled; only setOkResult, called here in the not-found path or
        // from subclasses, changes it.
        activity?.setResult(Activity.RESULT_CANCELED)

        view.findViewById<SearchActionBar>(R.id.updates_action_bar).upButton.show {
            handleClose()
        }

        view.findViewById<ProgressBar>(R.id.updates_loading).apply {
            visibility = View.VISIBLE
        }

        view.findViewById<Button>(R.id.updates_button_accept).apply {
            text = stringProvider.getString(getAcceptText())
        }

        view.findViewById<Button>(R.id.updates_button_reject).apply {
            text = stringProvider.getString(getRejectText())
        }

        // With a null id nothing loads, so the spinner stays up; the buttons row is made visible
        // only in setUpdate.
        getContactId()?.let {
            getContact(it)
        }

        trackOpenEvent()

        return view
    }

    protected abstract fun getAcceptText(): Int
    protected abstract fun getRejectText(): Int

    protected abstract fun getContactIdExtraName(): String?

    abstract fun getTitle(name: FCName?): String
    abstract fun trackOpenEvent()

    protected open fun handleClose() {
        closeSelf()
    }

    /**
     * Reloading repeats the whole chain, so the contact, the title and then the updates are
     * fetched again.
     */
    protected fun refresh(id: String) = getContact(id)

    /**
     * Success sets the title and chains into getUpdates; errors, including a failing remove in the
     * empty branch, are only logged.
     */
    private fun getContact(id: String) =
            viewModel.getContact(id)
                    .subscribeOn(Schedulers.io())
                    .ifEmptyCompletable {
                        logger.error("Could not find contact")
                        // The OK result carries the id under the subclass's extra name, so the
                        // caller still learns which entry was handled.
                        activity?.let {
                            it.toast(R.string.updatesContactNotFound)
                            it.setOkResult(id)
                        }
                        // closeSelf runs only after remove completes; if remove fails, the error
                        // is logged by the subscriber below and the screen stays open.
                        viewModel.remove(id).doOnComplete { closeSelf() }
                    }
                    .bindToController(this)
                    .subscribe(
                            {
                                // This first title comes from the stored contact; setUpdate later
                                // replaces it with the updated name.
                                setTitle(it.name)
                                getUpdates(it)
                            },
                            {
                                logger.error("Error retrieving contact", it)
                            }
                    )


    private fun setTitle(name: FCName?) {
        val title = getTitle(name)
        view?.findViewById<SearchActionBar>(R.id.updates_action_bar)?.title?.text = title
    }

    private fun getUpdates(existingContact: FCContact) =
            viewModel.getUpdates(existingContact)
                    .subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .subscribe(
                            { setUpdate(it) },
                            {
                                // Any failure from getUpdates is reported as contact-not-found and
                                // closes the screen, whatever the cause.
                                activity?.toast(R.string.updatesContactNotFound)
                                closeSelf()
                            }
                    )


    private fun setUpdate(update: ContactUpdate) {
        // The title now reflects the incoming name rather than the stored one.
        setTitle(update.updatedContactData.name)
        view?.let {
            initRecycler(it, update.currentContactData, update.updatedContactData)
            it.findViewById<ProgressBar>(R.id.updates_loading).visibility = View.GONE
            val buttons = it.findViewById<LinearLayout>(R.id.updates_buttons)
            buttons.visibility = View.VISIBLE
            // Listeners are replaced each time an update arrives; the Disposable that apply and
            // reject return is not kept here.
            it.findViewById<Button>(R.id.updates_button_accept)
                    .setOnClickListener {
                        apply(update)
                    }

            it.findViewById<Button>(R.id.updates_button_reject)
                    .setOnClickListener {
                        reject(update)
                    }
        }
    }

    /**
     * The photo viewer is opened with a list holding just the clicked photo.
     */
    private fun onPhotoClicked(photo: FCPhoto) {
        activity?.let {
            controllerIntents.startPhotoView(it, listOf(photo))
        }
    }

    abstract fun getContactId(): String?

    abstract fun apply(update: ContactUpdate): Disposable?
    abstract fun trackApplyEvent()

    abstract fun reject(update: ContactUpdate): Disposable?
    abstract fun trackRejection()

    /**
     * The extra name comes from getContactIdExtraName and may be null, since that hook returns
     * String?.
     */
    protected fun Activity.setOkResult(id: String) {
        setResult(
                Activity.RESULT_OK,
                Intent().putExtra(getContactIdExtraName(), id)
        )
    }

    private fun initRecycler(
            view: View,
            existingContact: FCContact,
            newContact: FCContact
    ) {
        val sections = getUpdatesSectionsQuery()
        // The new contact is passed first and the existing one second, matching the view model's
        // getDiff signature.
        val diff = viewModel.getDiff(newContact, existingContact)
        contactDataSource = ContactDiffDataSource(sections,
                diff, imageFetcher, stringProvider, this::onPhotoClicked)
        contactAdapter = RecyclerViewSectionedAdapter(contactDataSource)
        view.findViewById<RecyclerView>(R.id.updates_container).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contactAdapter
            itemAnimator = contactItemAnimator
        }
    }

    /**
     * On subscribe both buttons are disabled and the spinner is shown; only an error re-enables
     * them and hides it, so nothing is restored on completion.
     */
    fun Completable.bindButtons() = this.doOnSubscribe {
        view?.run {
            findViewById<Button>(R.id.updates_button_accept)
                    .isEnabled = false

            findViewById<Button>(R.id.updates_button_reject)
                    .isEnabled = false

            findViewById<ProgressBar>(R.id.updates_loading).visibility = View.VISIBLE
        }
    }.doOnError {
        view?.run {
            findViewById<Button>(R.id.updates_button_accept)
                    .isEnabled = true

            findViewById<Button>(R.id.updates_button_reject)
                    .isEnabled = true

            findViewById<ProgressBar>(R.id.updates_loading).visibility = View.GONE
        }
    }

    companion object : KLogging()
}
