/*
 * Implements a Room database at schema version 1 with the single table OnboardingMasterDataEntity,
 * and exposes one OnboardingDao. createOpenHelper wraps a RoomOpenHelper delegate that creates the
 * tables, forwards lifecycle events to registered callbacks, and compares the on-disk schema with
 * the expected columns. The identity hash stored in room_master_table is checked against the one
 * given to RoomOpenHelper, so schema drift is detected when the database opens. The invalidation
 * tracker watches the one table so observers learn of writes. The DAO is built lazily and only
 * once per database instance.
 */
package com.nordavex.app.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.OnboardingDao
import dao.OnboardingDao_Impl
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class NordavexDatabase_Impl : NordavexDatabase() {
    /**
     * Volatile makes the DAO reference written inside the lock visible to threads taking the
     * unlocked fast path in getDao.
     */
    @Volatile
    private var onboardingDaoImpl: OnboardingDao_Impl? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // There are no FTS shadow tables or views, so both maps are empty and only the entity
        // table is tracked.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "OnboardingMasterDataEntity")
    }

    override fun clearAllTables() {
        // Throws if called on the main thread, since clearing and vacuuming block on disk I/O.
        assertNotMainThread()

        val db = openHelper.writableDatabase
        try {
            // The delete runs in a transaction, and the finally block ends it even if the delete
            // throws.
            beginTransaction()
            db.execSQL("DELETE FROM `OnboardingMasterDataEntity`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The full WAL checkpoint copies logged pages back into the main file before VACUUM
            // compacts it. SQLite rejects VACUUM inside a transaction, hence the inTransaction
            // check.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // dataType is the primary key, so the table holds at most one row per
                    // dataType.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingMasterDataEntity` (`dataType` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`dataType`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The fixed id 42 keeps a single row, and INSERT OR REPLACE overwrites it on
                    // each table creation.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdd35520c01e94e528e85c8dcb83ae4a')")
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Callbacks registered on the database builder each get onCreate, in list
                    // order, after the tables exist.
                    if (mCallbacks != null) {
                        val _size = mCallbacks?.size ?: 0
                        for (_i in 0 until _size) {
                            mCallbacks!![_i].onCreate(db)
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // mDatabase is set before the tracker is initialised, because the tracker
                    // works against the open database.
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    if (mCallbacks != null) {
                        val _size = mCallbacks?.size ?: 0
                        for (_i in 0 until _size) {
                            mCallbacks!![_i].onOpen(db)
                        }
                    }
                }

                // Used for destructive migration: the table is dropped, then each callback is told
                // through onDestructiveMigration.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `OnboardingMasterDataEntity`")
                    if (mCallbacks != null) {
                        val _size = mCallbacks?.size ?: 0
                        for (_i in 0 until _size) {
                            mCallbacks!![_i].onDestructiveMigration(db)
                        }
                    }
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes any Room FTS sync triggers before migrations run.
                    dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsOnboardingMasterDataEntity = HashMap<String, TableInfo.Column>(2)
                    // The arguments are name, type, NOT NULL, and primary-key position: 1 marks
                    // dataType as the first key column, and 0 marks data as outside the key.
                    _columnsOnboardingMasterDataEntity.put("dataType", TableInfo.Column("dataType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsOnboardingMasterDataEntity.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysOnboardingMasterDataEntity = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesOnboardingMasterDataEntity = HashSet<TableInfo.Index>(0)
                    val _infoOnboardingMasterDataEntity = TableInfo("OnboardingMasterDataEntity", _columnsOnboardingMasterDataEntity, _foreignKeysOnboardingMasterDataEntity, _indicesOnboardingMasterDataEntity)
                    // Reads the live schema from the file; any difference returns false with an
                    // Expected/Found message, and Room then refuses to open the database.
                    val _existingOnboardingMasterDataEntity = TableInfo.read(db, "OnboardingMasterDataEntity")
                    if (!_infoOnboardingMasterDataEntity.equals(_existingOnboardingMasterDataEntity)) {
                        return RoomOpenHelper.ValidationResult(false, "OnboardingMasterDataEntity(com.nordavex.app.onboarding.data.local.model.OnboardingMasterDataEntity).\n" +
                            " Expected:\n" + _infoOnboardingMasterDataEntity + "\n" +
                            " Found:\n" + _existingOnboardingMasterDataEntity)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "fdd35520c01e94e528e85c8dcb83ae4a",
            "2b8c880b74c79fc6d7aab3f9900f1598")
        // A null config.name gives an in-memory database instead of a file.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig
            .name(config.name)
            .callback(_openCallback)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(OnboardingDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No auto-migrations are declared, so the list is empty.
        val _autoMigrations = Arrays.asList<Migration>()
        return _autoMigrations
    }

    override fun getDao(): OnboardingDao {
        if (onboardingDaoImpl != null) {
            return onboardingDaoImpl!!
        } else {
            // The second null check under the lock stops two threads that both saw null from
            // building two DAO instances.
            synchronized(this) {
                if(onboardingDaoImpl == null) {
                    onboardingDaoImpl = OnboardingDao_Impl(this)
                }
                return onboardingDaoImpl!!
            }
        }
    }
}
