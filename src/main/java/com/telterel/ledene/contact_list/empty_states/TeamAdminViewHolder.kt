/*
 * Fills one admin row: a circular photo, a name line and an email line, and a notify button that
 * hands the member to the callback. The email stands in for a missing name so the row always shows
 * some identity.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.model.team.TeamMember
import kotlinx.android.synthetic.main.view_teams_ended_admin.view.*

class TeamAdminViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(member: TeamMember, fetcher: ImageFetcher, contactAdmin: (TeamMember) -> Unit) {
        itemView.apply {
            fetcher.into(team_ended_admin_photo).apply {
                cropToCircle = true
                useThumbnailService = false
            }.load(member.photo)
            // With no name the email moves to the name line and the email line is hidden, so it is
            // not shown twice.
            if (member.name == null) {
                team_ended_admin_name.text = member.email
                team_ended_admin_email.visibility = View.GONE
            } else {
                team_ended_admin_name.text = member.name
                team_ended_admin_email.setTextOrHide(member.email)
            }
            // The listener is replaced on every bind, so a recycled row reports the member it was
            // last bound to.
            team_ended_admin_notify.setOnClickListener { contactAdmin(member) }
        }
    }
}
