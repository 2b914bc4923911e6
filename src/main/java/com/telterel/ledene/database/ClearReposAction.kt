/*
 * Wipes the locally stored data behind ten repositories as one reactive operation. Calling the
 * action asks every repo for its `clear()` Completable, and the returned Completable runs those
 * clears one after another when it is subscribed.
 */
package com.telterel.ledene.database

import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.database.repo.CredentialsRepo
import com.telterel.ledene.database.repo.DabSyncRepo
import com.telterel.ledene.database.repo.InboxInfoRepo
import com.telterel.ledene.database.repo.SearchServiceRepo
import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.database.repo.UpdateRepo
import com.telterel.ledene.database.repo.WorkspaceColorRepo
import io.reactivex.Completable

class ClearReposAction constructor(
    private val dabSyncRepo: DabSyncRepo,
    private val workspaceColorRepo: WorkspaceColorRepo,
    private val teamRepo: TeamRepo,
    private val teamMemberRepo: TeamMemberRepo,
    private val teamTagRepo: TeamTagRepo,
    private val clusterRepo: ClusterRepo,
    private val updateRepo: UpdateRepo,
    private val credentialsRepo: CredentialsRepo,
    private val inboxInfoRepo: InboxInfoRepo,
    private val searchServiceRepo: SearchServiceRepo
) {

    operator fun invoke(): Completable {
        // `concat` subscribes to each clear only after the previous one completes, in list order.
        // If one clear fails, the error ends the chain and the later repos are not cleared. The
        // `clear()` calls themselves all happen as soon as invoke builds the list.
        return Completable.concat(
            listOf(
                dabSyncRepo.clear(),
                workspaceColorRepo.clear(),
                teamRepo.clear(),
                teamMemberRepo.clear(),
                teamTagRepo.clear(),
                clusterRepo.clear(),
                updateRepo.clear(),
                credentialsRepo.clear(),
                inboxInfoRepo.clear(),
                searchServiceRepo.clear()
            )
        )
    }
}
