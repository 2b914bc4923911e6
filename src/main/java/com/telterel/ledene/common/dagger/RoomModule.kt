/*
 * Opens the single Room database and exposes each of its DAOs behind a repository interface. Every
 * repository provider takes the same singleton FcDatabase, so all repos share one database
 * instance and see each other's writes. The tag and contact repositories also take the shared
 * TableSyncRepo, and the two contact-facing ones take the ObjectMapper from ClientModule. The
 * QueuedEventRepo made here is passed by ClientModule to one of its trackers.
 */
package com.telterel.ledene.common.dagger

import android.content.Context
import androidx.room.Room
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.database.FcDatabase
import com.telterel.ledene.database.repo.CardRepo
import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.database.repo.ContactBatchDbHelper
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.CredentialsRepo
import com.telterel.ledene.database.repo.DabSyncRepo
import com.telterel.ledene.database.repo.InboxInfoRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.database.repo.QueuedEventRepo
import com.telterel.ledene.database.repo.SearchServiceRepo
import com.telterel.ledene.database.repo.TableSyncRepo
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.database.repo.UpdateRepo
import com.telterel.ledene.database.repo.WorkspaceColorRepo
import com.telterel.ledene.database.repo.impl.CardRoomRepo
import com.telterel.ledene.database.repo.impl.ClusterRoomRepo
import com.telterel.ledene.database.repo.impl.ContactBatchDbHelperImpl
import com.telterel.ledene.database.repo.impl.ContactRoomRepo
import com.telterel.ledene.database.repo.impl.CredentialsRoomRepo
import com.telterel.ledene.database.repo.impl.DabSyncRoomRepo
import com.telterel.ledene.database.repo.impl.InboxInfoRoomRepo
import com.telterel.ledene.database.repo.impl.ListRoomRepo
import com.telterel.ledene.database.repo.impl.QueuedEventRoomRepo
import com.telterel.ledene.database.repo.impl.SearchServiceRoomRepo
import com.telterel.ledene.database.repo.impl.TableSyncRoomRepo
import com.telterel.ledene.database.repo.impl.TagRoomRepo
import com.telterel.ledene.database.repo.impl.TeamMemberRoomRepo
import com.telterel.ledene.database.repo.impl.TeamRoomRepo
import com.telterel.ledene.database.repo.impl.TeamTagRoomRepo
import com.telterel.ledene.database.repo.impl.UpdateRoomRepo
import com.telterel.ledene.database.repo.impl.WorkspaceColorRoomRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module()
class RoomModule {
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): FcDatabase {
        // The database file name is fixed, and changing it would open a fresh, empty database.
        // Every migration in FcDatabase.migrations is registered. No destructive fallback is set,
        // so Room throws on open when the schema version on disk has no migration path to the
        // current one.
        return Room.databaseBuilder(context,
                FcDatabase::class.java, "JarOfLedenes")
                .addMigrations(*FcDatabase.migrations)
                .allowMainThreadQueries()
                .build()
    }

    @Provides
    @Singleton
    fun provideDabSyncRepo(db: FcDatabase): DabSyncRepo {
        return DabSyncRoomRepo(db.dabSyncDao())
    }

    @Provides
    @Singleton
    fun provideWorkspaceColorRepo(db: FcDatabase): WorkspaceColorRepo {
        return WorkspaceColorRoomRepo(db.workspaceColorDao())
    }

    @Provides
    @Singleton
    fun provideTeamRepo(db: FcDatabase): TeamRepo {
        return TeamRoomRepo(db.teamDao())
    }

    @Provides
    @Singleton
    fun provideTeamMemberRepo(db: FcDatabase): TeamMemberRepo {
        return TeamMemberRoomRepo(db.teamMemberDao())
    }

    @Provides
    @Singleton
    fun provideTeamTagRepo(db: FcDatabase): TeamTagRepo {
        return TeamTagRoomRepo(db.teamTagDao())
    }

    @Provides
    @Singleton
    fun provideCardRepo(db: FcDatabase): CardRepo {
        return CardRoomRepo(db.cardDao())
    }

    @Provides
    @Singleton
    fun provideClusterRepo(db: FcDatabase): ClusterRepo {
        return ClusterRoomRepo(db.clusterDao())
    }

    @Provides
    @Singleton
    fun provideUpdateRepo(db: FcDatabase): UpdateRepo {
        return UpdateRoomRepo(db.updateDao())
    }

    @Provides
    @Singleton
    fun provideQueuedEventRepo(db: FcDatabase): QueuedEventRepo {
        // ClientModule passes this instance to the tracker it provides under the BusboyTracker
        // qualifier.
        return QueuedEventRoomRepo(db.queuedEventDao())
    }

    @Provides
    @Singleton
    fun provideCredentialsRepo(db: FcDatabase): CredentialsRepo {
        return CredentialsRoomRepo(db.credentialsDao())
    }

    @Provides
    @Singleton
    fun provideInboxInfoRepo(db: FcDatabase): InboxInfoRepo {
        return InboxInfoRoomRepo(db.inboxInfoDao())
    }

    @Provides
    @Singleton
    fun provideListRepo(db: FcDatabase): ListRepo {
        return ListRoomRepo(db.listDao())
    }

    @Provides
    @Singleton
    fun provideTableSyncRepo(db: FcDatabase): TableSyncRepo {
        // Being a singleton, this one instance is what the tag and contact repositories below both
        // receive.
        return TableSyncRoomRepo(db.tableSyncDao())
    }

    @Provides
    @Singleton
    fun provideTagRepo(db: FcDatabase, tableSyncRepo: TableSyncRepo): TagRepo {
        // Needs TableSyncRepo, so Dagger builds that repository before this one.
        return TagRoomRepo(db.tagDao(), tableSyncRepo)
    }

    @Provides
    @Singleton
    fun provideContactRepo(db: FcDatabase, tableSyncRepo: TableSyncRepo, objectMapper: ObjectMapper)
            : ContactRepo {
        // Besides its DAO, this repo gets the shared TableSyncRepo and the ObjectMapper from
        // ClientModule. Any JSON it reads therefore follows that mapper's rules, such as ignoring
        // unknown keys.
        return ContactRoomRepo(db.contactDao(), tableSyncRepo, objectMapper)
    }

    @Provides
    @Singleton
    fun provideSearchServiceRepo(db: FcDatabase): SearchServiceRepo {
        return SearchServiceRoomRepo(db.searchServiceDao())
    }

    @Provides
    @Singleton
    fun provideContactBatchRepo(db: FcDatabase,
                                objectMapper: ObjectMapper
    ): ContactBatchDbHelper {
        // Uses the same ObjectMapper as ContactRoomRepo, so batch and single-contact JSON go
        // through one configuration.
        return ContactBatchDbHelperImpl(db.contactBatchDao(), objectMapper)
    }
}
