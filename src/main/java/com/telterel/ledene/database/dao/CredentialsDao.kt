/*
 * Room access to stored credentials, looked up by scope; the RxJava results run only on
 * subscription.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.CredentialsEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface CredentialsDao : BaseDao {

    /**
     * Maybe completes empty when nothing is stored for this scope.
     */
    @Query("SELECT * FROM credentials WHERE :scope = scope")
    fun getCredentialsForScope(scope: String): Maybe<CredentialsEntity>

    /**
     * Replaces any row with the same primary key.
     */
    @Insert(onConflict = REPLACE)
    fun saveCredentials(credentials: CredentialsEntity): Completable

    @Delete
    fun removeCredentials(credentials: CredentialsEntity): Completable

    override fun clear()
}
