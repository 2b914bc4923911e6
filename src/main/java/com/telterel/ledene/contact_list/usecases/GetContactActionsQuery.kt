/*
 * Builds the ordered list of quick actions for a contact's action dialog, with one overload for a
 * cluster and one for a flock. Each action gets a boolean taken from the data (phone or email
 * presence, otherwise true) and a click callback supplied by the caller. The flock overload also
 * asks HasPersonalWorkspaceQuery whether to offer adding to, or updating, the user's own contacts.
 */
package com.telterel.ledene.contact_list.usecases

import android.view.View
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogData
import com.telterel.ledene.contact_list.action_dialog.QuickAction
import com.telterel.ledene.contact_list.action_dialog.QuickAction.AddToMyContacts
import com.telterel.ledene.contact_list.action_dialog.QuickAction.Call
import com.telterel.ledene.contact_list.action_dialog.QuickAction.DeleteContact
import com.telterel.ledene.contact_list.action_dialog.QuickAction.RemoveFromTeam
import com.telterel.ledene.contact_list.action_dialog.QuickAction.SendEmail
import com.telterel.ledene.contact_list.action_dialog.QuickAction.SendSms
import com.telterel.ledene.contact_list.action_dialog.QuickAction.Share
import com.telterel.ledene.contact_list.action_dialog.QuickAction.Tag
import com.telterel.ledene.contact_list.action_dialog.QuickAction.UpdateMyContact
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery

class GetContactActionsQuery(
        private val hasPersonalWorkspaceQuery: HasPersonalWorkspaceQuery
) {
    /**
     * Cluster actions are always the same six, in this order: Call, SendSms, SendEmail, Tag,
     * Share, DeleteContact. Call and SMS use hasPhone, email uses hasEmail, and the rest get true.
     */
    operator fun invoke(data: ContactActionDialogData.Cluster,
                        onCallClicked: (View) -> Boolean,
                        onSendSmsClicked: (View) -> Boolean,
                        onSendEmailClicked: (View) -> Boolean,
                        onTagClicked: (View) -> Boolean,
                        onShareClicked: (View) -> Boolean,
                        onDeleteClicked: (View) -> Boolean
    ): List<QuickAction> = mutableListOf<QuickAction>().apply {
        with(data) {
            add(Call(hasPhone, onCallClicked))
            add(SendSms(hasPhone, onSendSmsClicked))
            add(SendEmail(hasEmail, onSendEmailClicked))
            add(Tag(true, onTagClicked))
            add(Share(true, onShareClicked))
            add(DeleteContact(true, onDeleteClicked))
        }
    }

    operator fun invoke(data: ContactActionDialogData.Flock,
                        onCallClicked: (View) -> Boolean,
                        onSendSmsClicked: (View) -> Boolean,
                        onSendEmailClicked: (View) -> Boolean,
                        onTagClicked: (View) -> Boolean,
                        onShareClicked: (View) -> Boolean,
                        onAddToMyContactsClicked: (View) -> Boolean,
                        onUpdateMyContactClicked: (View) -> Boolean,
                        onRemoveFromTeamClicked: (View) -> Boolean
    ): List<QuickAction> = mutableListOf<QuickAction>().apply {
        with(data) {
            add(Call(hasPhone, onCallClicked))
            add(SendSms(hasPhone, onSendSmsClicked))
            add(SendEmail(hasEmail, onSendEmailClicked))
            add(Tag(true, onTagClicked))
            add(Share(true, onShareClicked))
            // The workspace check runs on every invoke. Without a personal workspace, neither
            // AddToMyContacts nor UpdateMyContact is added, so the list has six items; with one it
            // has seven.
            if (hasPersonalWorkspaceQuery()) {
                // isInUnified picks one of the two actions: a flock not yet in unified gets
                // AddToMyContacts, and one already there gets UpdateMyContact.
                if (!isInUnified) {
                    add(AddToMyContacts(true, onAddToMyContactsClicked))
                } else {
                    add(UpdateMyContact(true, onUpdateMyContactClicked))
                }
            }
            // RemoveFromTeam is added in every case and always comes last.
            add(RemoveFromTeam(true, onRemoveFromTeamClicked))
        }
    }

}
