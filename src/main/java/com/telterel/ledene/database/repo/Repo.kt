package com.telterel.ledene.database.repo

import io.reactivex.Completable

/**
 * Base for repos that can be wiped. clear() reports its result through a Completable.
 */
interface Repo {

    /** Clears the repo
     *
     * @return A rx type
     **/
    fun clear(): Completable
}
