/*
 * Binds one recycled row of a contact list: a section header, a contact row (plain or
 * bulk-selectable), an assistant entry, or one of several banner kinds. Each public bind routine
 * finds child views by id on the shared itemView and sets their text, images, visibility and click
 * listeners. Those listeners report back through the contract passed in. Recycled views keep their
 * old state, so every path sets the select box and quick-actions visibility itself, and unbind
 * clears the long-click and checkbox listeners.
 */
package com.telterel.ledene.contact_list.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.assistant.adapter.AssistantListItemContract
import com.telterel.ledene.assistant.model.AssistantItem
import com.telterel.ledene.common.util.fetcher
import com.telterel.ledene.common.util.hideSoftKeyboard
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox

class ContactListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: ContactListItem.SectionHeaderItem) {
        val view = itemView.findViewById<TextView>(R.id.contact_section_header_title)
        view.setText(item.sectionIndex)
    }

    /**
     * The steps run in this order: selection mode, then quick actions, then long click, then title
     * and photo. When the item carries no data, the contract is asked for it; if that returns
     * null, the text and photo views are left untouched by this call.
     */
    fun bind(item: ContactListItem.HasContact, contract: ContactItemContract) = itemView.run {
        // A BulkItem shows the checkbox and toggles it on click. Every other contact item hides
        // the checkbox and routes a click to onItemClick.
        when (item) {
            is ContactListItem.BulkItem -> bindBulkItem(item, contract)
            else -> bindContactItem(item, contract)
        }

        when (item) {
            is ContactListItem.HasQuickActions -> bindWithQuickActions(item, contract)
            else -> bindWithoutQuickActions()
        }

        setOnLongClickListener {
            contract.onItemLongClick(item.itemId)
            // Returning true marks the long press as consumed.
            true
        }

        when (item) {
            is ContactListItem.HasData -> setListItemData(this, item.data)
            else -> contract.getContactListItemData(item.itemId)?.let { setListItemData(this, it) }
        }
    }

    /**
     * Quick actions are always hidden for assistant rows. If the contract has no entry for the
     * item, neither the views nor the click listener are set in this call.
     */
    fun <T : AssistantItem> bindAssistantItem(item: T, contract: AssistantListItemContract<T>) = itemView.run {
        bindWithoutQuickActions()

        contract.getAssistantListItemEntry(item)?.let {
            findViewById<TextView>(R.id.contact_item_title).setText(it.name)
            findViewById<TextView>(R.id.contact_item_details).setTextOrHide(it.details)
            findViewById<ImageView>(R.id.contact_item_photo).fetcher().run {
                initials = it.initials
                cropToCircle = true
                isCompany = it.isCompany
                useThumbnailService = false
                load(it.photo)
            }

            itemView.setOnClickListener { contract.onItemClick(item) }
        }
    }

    fun bindBanner(banner: ContactListItem.Banner, contract: ContactItemContract) {
        // When-branches are tried in order, so ExpiresInDays is matched before the general
        // BillingBanner case and gets its day-count title. Banner kinds not listed here only
        // receive the icon below.
        when (banner) {
            is ContactListItem.Banner.ExpiresInDays -> bindBillingExpiresInDaysBanner(banner, contract)
            is ContactListItem.BillingBanner -> bindBillingBanner(banner, contract)
            is ContactListItem.Banner.Deauth -> bindDeauthBanner(banner, contract)
            is ContactListItem.Banner.ContactLimit -> bindContactLimitBanner(banner, contract)
            is ContactListItem.Banner.AppObsolete -> bindAppOutdatedBanner(banner, contract)
            is ContactListItem.Banner.AppOutdated -> bindStaticBanner(banner)
            is ContactListItem.Banner.Rebranding -> bindRebrandingBanner(banner, contract)
            else -> {}
        }

        // This runs after the type-specific binding, so every banner, including those in the else
        // branch, gets its icon.
        itemView.findViewById<ImageView>(R.id.banner_action)
                .setImageResource(banner.iconRes)
    }

    /**
     * Clearing the checkbox listener matters because bindBulkItem assigns isChecked before
     * attaching a new listener. A stale listener would report that change against the previous
     * row's item id. The safe call allows layouts without a checkbox.
     */
    fun unbind() = itemView.run {
        setOnLongClickListener(null)
        findViewById<IndeterminateCheckBox>(R.id.contact_item_select_box)
                ?.setOnCheckedChangeListener(null)
    }

    private fun setListItemData(itemView: View, data: ContactListItemData) {
        itemView.run {
            findViewById<TextView>(R.id.contact_item_title).setText(data.title)
            // A null subtitle stays null through ?.toString() and does not become the text "null".
            findViewById<TextView>(R.id.contact_item_details).setTextOrHide(data.subtitle?.toString())
            findViewById<ImageView>(R.id.contact_item_photo).fetcher().run {
                initials = data.initials
                cropToCircle = true
                useThumbnailService = false
                load(data.photoUrl)
            }
        }
    }

    private fun bindContactItem(item: ContactListItem.HasContact, contract: ContactItemContract) {
        itemView.run {
            // Hiding the checkbox here undoes a bulk binding left on a recycled view.
            findViewById<IndeterminateCheckBox>(R.id.contact_item_select_box).visibility = View.GONE
            setOnClickListener { contract.onItemClick(this, item.itemId) }
        }
    }

    private fun bindBulkItem(item: ContactListItem.BulkItem, contract: ContactItemContract) {
        itemView.run {
            findViewById<IndeterminateCheckBox>(R.id.contact_item_select_box).run {
                visibility = View.VISIBLE
                // The initial state is set before the new listener is attached, so restoring the
                // selection does not call onChecked or onUnchecked for this item.
                isChecked = contract.isSelected(item.itemId)
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) contract.onChecked(item.itemId)
                    else contract.onUnchecked(item.itemId)
                }
            }

            // A row click only flips the checkbox. The change is reported by the checkbox listener
            // above, not by this handler. For example, isSelected false leads to setChecked(true).
            setOnClickListener { findViewById<IndeterminateCheckBox>(R.id.contact_item_select_box)
                    .setChecked(!contract.isSelected(item.itemId)) }
        }
    }

    private fun bindWithQuickActions(item: ContactListItem.HasQuickActions, contract: ContactItemContract) {
        itemView.run {
            findViewById<ImageView>(R.id.contact_item_quick_actions).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.contact_item_quick_actions).setOnClickListener {
                contract.onQuickActionClick(it, item.itemId)
                // The contract is notified first, then the keyboard is dismissed.
                itemView.hideSoftKeyboard()
            }
        }
    }

    private fun bindWithoutQuickActions() {
        itemView.run {
            // Setting GONE explicitly stops a recycled row from keeping a quick-actions icon from
            // an earlier binding.
            findViewById<ImageView>(R.id.contact_item_quick_actions).visibility = View.GONE
        }
    }

    private fun bindStaticBanner(banner: ContactListItem.StaticBanner) {
        itemView.run {
            (findViewById<View>(R.id.banner_title) as TextView).setText(banner.titleRes)
        }
    }

    private fun bindDeauthBanner(item: ContactListItem.Banner.Deauth, contract: ContactItemContract) {
        // Email accounts get a message built from the email alone; other accounts get one built
        // from the list name and the email.
        if (item.data.isEmail) bindDeauthSigexBanner(item, contract)
        else bindDeauthRegularBanner(item, contract)
    }

    private fun bindDeauthRegularBanner(item: ContactListItem.Banner.Deauth, contract: ContactItemContract) {
        itemView.run {
            (findViewById<View>(R.id.banner_title) as TextView).text = context.getString(R.string.banner_deauth, item.data.listName, item.data.email)
            setOnClickListener { contract.onReauthorizeClicked(item.data) }
        }
    }

    private fun bindDeauthSigexBanner(item: ContactListItem.Banner.Deauth, contract: ContactItemContract) {
        itemView.run {
            (findViewById<View>(R.id.banner_title) as TextView).text = context.getString(R.string.banner_deauth_sigex, item.data.email)
            setOnClickListener { contract.onReauthorizeClicked(item.data) }
        }
    }

    private fun bindContactLimitBanner(item: ContactListItem.Banner.ContactLimit, contract: ContactItemContract) = itemView.run {

        val onBannerClick = when {
            // The same listener is attached to both the row and the action icon, so both lead to
            // the same contract call.
            item.data.showUpgradeAction -> { _: View -> contract.onUpgradeClicked() }
            else -> { _: View -> contract.onQuotaReachedBannerClicked() }
        }

        itemView.setOnClickListener(onBannerClick)

        val daysLeft = item.data.daysLeft
        // The plural string is used only for a new account with a known daysLeft. daysLeft picks
        // the plural form, and the format arguments are the quota and daysLeft. For example,
        // daysLeft 1 and quota 50 select the "one" form with arguments (50, 1). Otherwise a plain
        // string with the quota is used.
        val message = if (item.data.isNewAccount && daysLeft != null) {
            resources.getQuantityString(R.plurals.banner_contact_limit_new,
                    daysLeft,
                    item.data.quota,
                    daysLeft)
        } else {
            context.getString(R.string.banner_contact_limit, item.data.quota)
        }

        (findViewById<View>(R.id.banner_title) as TextView).text = message

        findViewById<ImageView>(R.id.banner_action).also {
            // The icon is hidden when there is no upgrade action, but its listener is still set.
            // bindBanner later replaces its image resource.
            it.visibility = if (item.data.showUpgradeAction) View.VISIBLE else View.GONE
            it.setOnClickListener(onBannerClick)
        }
    }

    private fun bindAppOutdatedBanner(banner: ContactListItem.Banner.AppObsolete, contract: ContactItemContract) {
        // AppObsolete adds a click handler to the static title, while AppOutdated gets only the
        // title.
        bindStaticBanner(banner)
        itemView.run {
            setOnClickListener { contract.onAppOutdatedBannerClicked() }
        }
    }

    private fun bindRebrandingBanner(banner: ContactListItem.Banner.Rebranding, contract: ContactItemContract) {
        itemView.run {
            bindStaticBanner(banner)
            setOnClickListener { contract.onRebrandingBannerClicked() }
            // A tap on the row opens the rebranding action, while a tap on the action icon
            // dismisses the banner.
            findViewById<View>(R.id.banner_action).setOnClickListener { contract.onRebrandingBannerDismissed() }
        }
    }

    private fun bindBillingBanner(banner: ContactListItem.BillingBanner, contract: ContactItemContract) {
        itemView.run {
            bindStaticBanner(banner)
            setOnClickListener { contract.onBillingBannerClicked(banner) }
            findViewById<View>(R.id.banner_action).setOnClickListener {contract.onBillingBannerDismissed(banner) }
        }
    }

    private fun bindBillingExpiresInDaysBanner(banner: ContactListItem.Banner.ExpiresInDays, contract: ContactItemContract) {
        itemView.run {
            setOnClickListener { contract.onBillingBannerClicked(banner) }
            // titleRes is read here as a plurals resource. daysRemaining serves as both the
            // quantity and the format argument, so 3 selects the form for 3 and inserts 3.
            findViewById<View>(R.id.banner_action).setOnClickListener { contract.onBillingBannerDismissed(banner) }
            (findViewById<View>(R.id.banner_title) as TextView)
                    .setText(itemView.resources.getQuantityString(banner.titleRes, banner.daysRemaining, banner.daysRemaining))
        }
    }
}
