package com.telterel.ledene.common.usecase.assistant

import com.telterel.ledene.database.repo.UpdateRepo

import io.reactivex.Single

import javax.inject.Inject

/**
 * Fetch an up to date count of waiting updates.
 */
class GetUpdateCountQuery @Inject constructor(
        private val updateRepo: UpdateRepo
) {
    /**
     * Asks the repo each time, unlike the duplicate count read from preferences.
     */
    operator fun invoke(): Single<Int> = updateRepo.getUpdateCount()
}
