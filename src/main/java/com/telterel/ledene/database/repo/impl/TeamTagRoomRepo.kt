/*
 * Reads a team's tags as RxJava Single values through background(). setTagsForTeam chains a read,
 * a delete and a save, so the old tags are removed before the new ones are stored.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.TeamTagDao
import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.model.team.TeamTag

import io.reactivex.Completable
import io.reactivex.Single

class TeamTagRoomRepo(dao: TeamTagDao) : RoomRepo<TeamTagDao>(dao), TeamTagRepo {
    override fun getTagsForTeam(teamId: String): Single<List<TeamTag>> {
        return dao.getTagsForTeam(teamId).background()
    }

    override fun getTag(teamId: String, tagId: String): Single<TeamTag> {
        return dao.getTag(teamId, tagId).background()
    }

    // Replaces the team's stored tags with the given ones
    override fun setTagsForTeam(teamId: String, tags: List<TeamTag>): Completable {
        // The current tags are read first and passed to deleteTags. Each new tag is then copied
        // with teamId as its first constructor argument before saving. If the read or the delete
        // fails, nothing is saved. An empty old list calls deleteTags with no arguments.
        val mapping = getTagsForTeam(teamId).flatMapCompletable { oldTags ->
            dao.deleteTags(*oldTags.toTypedArray())
        }
        .andThen(
            Single.just(tags)
        )
        .map { newTags ->
            newTags.map { it.copy(teamId)}
        }
        .flatMapCompletable { newTeamTags ->
            dao.saveTags(*newTeamTags.toTypedArray())
        }

        return mapping.background()
    }
}
