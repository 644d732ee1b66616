/*
 * Implements the preset DAO over a RoomDatabase by pairing each operation with a prepared SQL
 * statement. The insertion, deletion and update adapters bind a DbPreset's fields to statement
 * parameters, and a shared statement clears the table. Every write runs inside a transaction that
 * commits only once setTransactionSuccessful is reached, so a throw rolls it back. Enum fields go
 * through two converter instances: on write, units become integers and thickness types become
 * strings. getAll turns them back while mapping cursor rows into new DbPreset objects.
 */
package com.pellania.witt.sousvide.model.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.pellania.witt.sousvide.model.db.converter.TEMP_UNIT_Converter;
import com.pellania.witt.sousvide.model.db.converter.THICKNESS_TYPE_Converter;
import com.pellania.witt.sousvide.model.db.entity.DbPreset;
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT;
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE;

import java.util.ArrayList;
import java.util.List;

public class PresetDAO_Impl implements PresetDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfDbPreset;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbPreset;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbPreset;

    /**
     * One reusable statement for clearing the table; deleteAll releases it after each acquire so
     * the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared by the bind methods and getAll, so a unit written through fromType must come back
     * through fromInt as the same value.
     */
    private final TEMP_UNIT_Converter __tEMP_UNIT_Converter = new TEMP_UNIT_Converter();
    private final THICKNESS_TYPE_Converter __tHICKNESS_TYPE_Converter = new THICKNESS_TYPE_Converter();

    public PresetDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbPreset = new EntityInsertionAdapter<DbPreset>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id; a
                // preset with id 7 instead replaces the existing row 7.
                return "INSERT OR REPLACE INTO `DbPreset`(`id`,`recipeName`,`temperature`,`tempUnit`,`cookingTime`,`thicknessLevel`,`thicknessType`,`photoPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbPreset value) {
                // Parameter positions 1 to 8 follow the column list in the query above; reordering
                // only one of the two would write fields into the wrong columns.
                stmt.bindLong(1, value.getId());
                if (value.getRecipeName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRecipeName());
                }
                stmt.bindDouble(3, value.getTemperature());
                // The temperature unit is stored as the converter's integer code and read back in
                // getAll through fromInt.
                stmt.bindLong(4, __tEMP_UNIT_Converter.fromType(value.getTempUnit()));
                stmt.bindLong(5, value.getCookingTime());
                stmt.bindDouble(6, value.getThicknessLevel());

                // A null converter result is written as SQL NULL rather than passed to bindString.
                final String _tmp_1 = __tHICKNESS_TYPE_Converter.fromType(value.getThicknessType());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }

                if (value.getPhotoPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhotoPath());
                }
            }
        };
        this.__deletionAdapterOfDbPreset = new EntityDeletionOrUpdateAdapter<DbPreset>(__db) {
            @Override
            public String createQuery() {
                // Rows match on id alone, so the preset's other fields play no part; an id absent
                // from the table deletes nothing.
                return "DELETE FROM `DbPreset` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbPreset value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfDbPreset = new EntityDeletionOrUpdateAdapter<DbPreset>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception,
                // which leaves update's transaction uncommitted.
                return "UPDATE OR ABORT `DbPreset` SET `id` = ?,`recipeName` = ?,`temperature` = ?,`tempUnit` = ?,`cookingTime` = ?,`thicknessLevel` = ?,`thicknessType` = ?,`photoPath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbPreset value) {
                stmt.bindLong(1, value.getId());

                if (value.getRecipeName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRecipeName());
                }
                stmt.bindDouble(3, value.getTemperature());
                stmt.bindLong(4, __tEMP_UNIT_Converter.fromType(value.getTempUnit()));
                stmt.bindLong(5, value.getCookingTime());
                stmt.bindDouble(6, value.getThicknessLevel());

                final String _tmp_1 = __tHICKNESS_TYPE_Converter.fromType(value.getThicknessType());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                if (value.getPhotoPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhotoPath());
                }
                // The WHERE id takes the same id as parameter 1, so a row keeps its key, and a
                // preset whose id is not stored changes no row.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DbPreset";
                return _query;
            }
        };
    }

    @Override
    public Long insert(DbPreset item) {
        // Commits only if setTransactionSuccessful runs; if insertAndReturnId throws,
        // endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
            // The result is the row id SQLite gave the row, which is the newly assigned id when
            // the preset's id was 0.
            long _result = __insertionAdapterOfDbPreset.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DbPreset item) {
        __db.beginTransaction();
        try {
            // handle binds the preset to the DELETE statement and runs it; the number of rows
            // removed is not passed back to the caller.
            __deletionAdapterOfDbPreset.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DbPreset item) {
        __db.beginTransaction();
        try {
            __updateAdapterOfDbPreset.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<DbPreset> getAll() {
        final String _sql = "SELECT * FROM DbPreset order by id desc";
        // Takes a pooled query object with no bind arguments; the release in finally returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks a column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfRecipeName = _cursor.getColumnIndexOrThrow("recipeName");
            final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
            final int _cursorIndexOfTempUnit = _cursor.getColumnIndexOrThrow("tempUnit");
            final int _cursorIndexOfCookingTime = _cursor.getColumnIndexOrThrow("cookingTime");
            final int _cursorIndexOfThicknessLevel = _cursor.getColumnIndexOrThrow("thicknessLevel");
            final int _cursorIndexOfThicknessType = _cursor.getColumnIndexOrThrow("thicknessType");
            final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("photoPath");
            // Sized to the row count up front; an empty table yields an empty list, not null.
            final List<DbPreset> _result = new ArrayList<DbPreset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DbPreset _item;
                _item = new DbPreset();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpRecipeName;
                _tmpRecipeName = _cursor.getString(_cursorIndexOfRecipeName);
                _item.setRecipeName(_tmpRecipeName);
                final float _tmpTemperature;
                // Read back with getFloat, so the value stored with bindDouble is narrowed to
                // float; a temperature of 63.5 round-trips exactly.
                _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
                _item.setTemperature(_tmpTemperature);
                final TEMP_UNIT _tmpTempUnit;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTempUnit);
                _tmpTempUnit = __tEMP_UNIT_Converter.fromInt(_tmp);
                _item.setTempUnit(_tmpTempUnit);
                final int _tmpCookingTime;
                _tmpCookingTime = _cursor.getInt(_cursorIndexOfCookingTime);
                _item.setCookingTime(_tmpCookingTime);
                final float _tmpThicknessLevel;
                _tmpThicknessLevel = _cursor.getFloat(_cursorIndexOfThicknessLevel);
                _item.setThicknessLevel(_tmpThicknessLevel);

                final THICKNESS_TYPE _tmpThicknessType;
                final String _tmp_1 = _cursor.getString(_cursorIndexOfThicknessType);
                _tmpThicknessType = __tHICKNESS_TYPE_Converter.fromString(_tmp_1);
                _item.setThicknessType(_tmpThicknessType);

                final String _tmpPhotoPath;
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                _item.setPhotoPath(_tmpPhotoPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
