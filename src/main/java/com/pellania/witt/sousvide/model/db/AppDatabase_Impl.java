/*
 * Implements a Room database with one table, DbPreset. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops and validates that table and forwards create and open events to
 * any registered callbacks. On open, the delegate keeps the database and starts the invalidation
 * tracker, which reports changes to DbPreset. clearAllTables empties the table in a transaction
 * and then compacts the file, and presetDAO lazily builds one DAO per database instance.
 */
package com.pellania.witt.sousvide.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Callback;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.RoomOpenHelper.Delegate;
import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;
import android.arch.persistence.room.util.TableInfo.ForeignKey;
import android.arch.persistence.room.util.TableInfo.Index;

import com.pellania.witt.sousvide.model.db.dao.PresetDAO;
import com.pellania.witt.sousvide.model.db.dao.PresetDAO_Impl;

import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the double-checked creation in presetDAO publishes a fully built DAO to other
     * threads.
     */
    private volatile PresetDAO _presetDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is schema version 1, and RoomOpenHelper checks the identity hash passed
        // after the delegate against the one stored in the file to detect a schema change.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types and NOT NULL flags here must match the expectations in
                // validateMigration, or validation throws.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeName` TEXT, `temperature` REAL NOT NULL, `cookingTime` INTEGER NOT NULL, `thicknessLevel` REAL NOT NULL, `thicknessType` TEXT, `tempUnit` INTEGER NOT NULL, `photoPath` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash given to RoomOpenHelper, so a later open
                // recognises this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a3c5d1f0e4b7c2a9d8e6f1b0c3a7d5e2\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only DbPreset and leaves Room's master table in place.
                _db.execSQL("DROP TABLE IF EXISTS `DbPreset`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The callback list may be null; if not, each callback sees the event in list
                // order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker and the callbacks run, so they can use the open
                // database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsDbPreset = new HashMap<String, TableInfo.Column>(8);
                // Column(name, type, notNull, primaryKeyPosition): id is the sole key column at
                // position 1, and 0 marks every other column as outside the key.
                _columnsDbPreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbPreset.put("recipeName", new TableInfo.Column("recipeName", "TEXT", false, 0));
                _columnsDbPreset.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0));
                _columnsDbPreset.put("cookingTime", new TableInfo.Column("cookingTime", "INTEGER", true, 0));
                _columnsDbPreset.put("thicknessLevel", new TableInfo.Column("thicknessLevel", "REAL", true, 0));
                _columnsDbPreset.put("thicknessType", new TableInfo.Column("thicknessType", "TEXT", false, 0));
                _columnsDbPreset.put("tempUnit", new TableInfo.Column("tempUnit", "INTEGER", true, 0));
                _columnsDbPreset.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbPreset = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbPreset = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbPreset = new TableInfo("DbPreset", _columnsDbPreset, _foreignKeysDbPreset, _indicesDbPreset);
                // Reads the table as it exists in the file; the comparison covers columns, foreign
                // keys and indices, and the last two are expected to be empty.
                final TableInfo _existingDbPreset = TableInfo.read(_db, "DbPreset");
                if (! _infoDbPreset.equals(_existingDbPreset)) {
                    throw new IllegalStateException("Migration didn't properly handle DbPreset(com.pellania.witt.sousvide.model.db.entity.DbPreset).\n"
                            + " Expected:\n" + _infoDbPreset + "\n"
                            + " Found:\n" + _existingDbPreset);
                }
            }
        }, "a3c5d1f0e4b7c2a9d8e6f1b0c3a7d5e2", "5e1b9c7d3a2f4e6b8c0d1a3f5e7b9c2d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the builder decides which SQLite helper is
        // used.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only DbPreset is watched, so observers hear about changes to that table alone.
        return new InvalidationTracker(this, "DbPreset");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DbPreset`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction is closed before the cleanup
            // steps.
            super.endTransaction();
            // Forces the write-ahead log into the main file; the cursor is closed at once because
            // only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction is
            // still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PresetDAO presetDAO() {
        // Lock-free fast path once the DAO exists; the second check inside the lock stops two
        // threads from both creating one.
        if (_presetDAO != null) {
            return _presetDAO;
        } else {
            synchronized(this) {
                if(_presetDAO == null) {
                    _presetDAO = new PresetDAO_Impl(this);
                }
                return _presetDAO;
            }
        }
    }
}
