/*
 * Keeps a set of cluster ids as UpdateEntity rows, each built from the id alone. Reads expose only
 * the ids or a count, and every call goes through background().
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.UpdateDao
import com.telterel.ledene.database.entity.UpdateEntity
import com.telterel.ledene.database.repo.UpdateRepo

import io.reactivex.Completable
import io.reactivex.Single

class UpdateRoomRepo(dao: UpdateDao): RoomRepo<UpdateDao>(dao), UpdateRepo {

    override fun getUpdates(): Single<List<String>> {
        return dao.getUpdates().map { entities ->
            entities.map { it.clusterId }
        }.background()
    }

    override fun hasUpdate(clusterId: String): Single<Boolean> {
        // isEmpty is true when getUpdate emits nothing, so the negation is true exactly when a row
        // exists for clusterId.
        return dao.getUpdate(clusterId).isEmpty.map { !it }.background()
    }

    override fun getUpdateCount(): Single<Int> {
        return dao.getUpdateCount().background()
    }

    override fun removeUpdate(clusterId: String): Completable {
        // The entity passed for removal carries only the cluster id.
        return dao.removeUpdate(UpdateEntity(clusterId)).background()
    }

    override fun insertUpdate(clusterId: String): Completable {
        return dao.insertUpdate(UpdateEntity(clusterId)).background()
    }

    override fun insertUpdates(clusterIds: List<String>): Completable {
        return dao.insertUpdates(clusterIds.map { UpdateEntity(it) }).background()
    }
}
