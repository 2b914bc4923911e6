/*
 * Migration that only reindexes clusters, returning the reindex action's Completable without
 * subscribing to it itself.
 */
package com.telterel.ledene.migration.migrations

import com.telterel.ledene.migration.Migration
import com.telterel.ledene.migration.usecases.ReindexClustersAction
import io.reactivex.Completable

class Migration20190531ReindexClusters(
        private val reindexClustersAction: ReindexClustersAction) : Migration {

    override fun migrate(): Completable {
        return reindexClustersAction()
    }
}
