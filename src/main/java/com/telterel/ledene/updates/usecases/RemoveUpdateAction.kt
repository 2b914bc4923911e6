package com.telterel.ledene.updates.usecases

import com.telterel.ledene.database.repo.UpdateRepo
import io.reactivex.Completable

/**
 * Removes an Update from the local cache.
 */
class RemoveUpdateAction(private val updateRepo: UpdateRepo) {

    operator fun invoke(clusterId: String): Completable {
        return updateRepo.removeUpdate(clusterId)
    }
}
