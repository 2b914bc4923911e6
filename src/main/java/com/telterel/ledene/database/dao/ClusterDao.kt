/*
 * Room access to the clusters table through RxJava types, which run only when subscribed; saves
 * replace rows that share a primary key.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.ClusterEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ClusterDao : BaseDao {

    /**
     * Maybe completes without a value when no cluster has this id.
     */
    @Query("SELECT * FROM clusters WHERE :clusterId = id")
    fun getCluster(clusterId: String): Maybe<ClusterEntity>

    @Query("SELECT * FROM clusters WHERE id IN (:clusterIds)")
    fun getClusters(clusterIds: List<String>): Single<List<ClusterEntity>>

    @Query("SELECT DISTINCT id FROM clusters")
    fun getClusterIds(): Single<List<String>>

    @Insert(onConflict = REPLACE)
    fun saveCluster(cluster: ClusterEntity): Completable

    @Insert(onConflict = REPLACE)
    fun saveClusters(clusters: List<ClusterEntity>): Completable

    @Delete
    fun deleteCluster(cluster: ClusterEntity): Completable

    /**
     * Deletes by id without loading entities, unlike deleteCluster, which matches on the entity's
     * primary key.
     */
    @Query("DELETE FROM clusters WHERE id IN (:clusterIds)")
    fun deleteClusters(clusterIds: List<String>):Completable

    override fun clear()
}
