/*
 * Lists team admins in a RecyclerView. Each row uses the same layout and the same image fetcher
 * and contact callback. Item count follows the admins list, and binding is left to
 * TeamAdminViewHolder.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.model.team.TeamMember

class TeamAdminAdapter(
    private val admins: List<TeamMember>,
    private val imageFetcher: ImageFetcher,
    private val contactAdmin: (TeamMember) -> Unit
) : RecyclerView.Adapter<TeamAdminViewHolder>() {

    override fun getItemCount(): Int = admins.size

    /**
     * viewType is not used, since every row has one layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeamAdminViewHolder = TeamAdminViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_teams_ended_admin, parent, false))

    override fun onBindViewHolder(holder: TeamAdminViewHolder, position: Int) {
        holder.bind(admins[position], imageFetcher, contactAdmin)
    }
}
