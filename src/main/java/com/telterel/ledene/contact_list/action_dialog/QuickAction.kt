/*
 * Describes each entry a contact action dialog can show: a string resource for its label, a
 * drawable for its icon, an enabled flag, an optional analytics ContactActionType and a click
 * handler that takes the clicked View and returns a Boolean. Each subclass fixes its own label and
 * icon and just forwards enabled and click from its caller.
 */
package com.telterel.ledene.contact_list.action_dialog

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telterel.ledene.R
import com.telterel.ledene.analytics.ContactActionType

/**
 * contactActionType defaults to null, so a subclass that passes none reports no analytics action
 * type. Every subclass passes enabled itself, so its default of true is never used here.
 */
sealed class QuickAction(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val enabled: Boolean = true,
    val contactActionType: ContactActionType? = null,
    val click: (View) -> Boolean
) {
    class Call(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_call, R.drawable.ic_phone, enabled, ContactActionType.Call, click)

    class SendSms(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_sms, R.drawable.ic_message, enabled, ContactActionType.Sms, click)

    class SendEmail(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_email, R.drawable.ic_email, enabled, ContactActionType.Email, click)

    class Tag(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_tag, R.drawable.ic_tag, enabled, ContactActionType.Tag, click)

    class Share(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_share, R.drawable.ic_share, enabled, ContactActionType.Share, click)

    /**
     * Unlike Call through Share, this action and the three below pass no ContactActionType, so
     * theirs stays null.
     */
    class DeleteContact(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_delete, R.drawable.ic_delete, enabled, click = click)

    class AddToMyContacts(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_add_to_my_contacts, R.drawable.ic_add_to_contacts, enabled, click = click)

    class UpdateMyContact(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_update_my_contact, R.drawable.ic_update, enabled, click = click)

    class RemoveFromTeam(enabled: Boolean, click: (View) -> Boolean) :
        QuickAction(R.string.contact_action_remove_from_team, R.drawable.ic_remove_from_workspace, enabled, click = click)
}
