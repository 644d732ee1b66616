/*
 * Declares the Room database with one table, DbPreset, at schema version 1, registers the
 * thickness-type and temperature-unit converters for its enum columns, and exposes the preset DAO
 * as its only accessor.
 */
package com.pellania.witt.sousvide.model.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.pellania.witt.sousvide.model.db.converter.TEMP_UNIT_Converter;
import com.pellania.witt.sousvide.model.db.converter.THICKNESS_TYPE_Converter;
import com.pellania.witt.sousvide.model.db.dao.PresetDAO;
import com.pellania.witt.sousvide.model.db.entity.DbPreset;

@Database(entities = {DbPreset.class}, version = 1)
@TypeConverters({THICKNESS_TYPE_Converter.class, TEMP_UNIT_Converter.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract PresetDAO presetDAO();
}
