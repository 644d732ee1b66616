/*
 * Declares the Room access contract for DbPreset rows: insert returning the row id, delete and
 * update by entity, clearing the table, and listing every row by descending id.
 */
package com.pellania.witt.sousvide.model.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.pellania.witt.sousvide.model.db.entity.DbPreset;

import java.util.List;

@Dao
public interface PresetDAO {

    /**
     * On a key conflict the stored row is deleted and replaced by this one rather than the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(DbPreset item);

    @Delete
    void delete(DbPreset item);

    @Update
    void update(DbPreset item);

    @Query("DELETE FROM DbPreset")
    void deleteAll();

    @Query("SELECT * FROM DbPreset order by id desc")
    List<DbPreset> getAll();
}
