/*
 * Removes a stored preset, first its photo file when it has a path and then its database row, and
 * returns the same Preset it was given.
 */
package com.pellania.witt.sousvide.model.repo.preset

import com.garvavik.katana.repo.IRepo
import com.garvavik.katana.repo.RxRepoExecutor
import com.pellania.witt.sousvide.model.db.Db
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.mapper.toDbPreset

import java.io.File

import rx.Observable

class DeletePresetSpec(val preset: Preset) : IRepo<Preset> {

    override fun execute(): Observable<Preset> {
        return RxRepoExecutor().with {
            val dbPreset = preset.toDbPreset()

            if (preset.photoPath != null) {
                //Delete File
                val file = File(preset.photoPath!!)
                // The Boolean from delete() is ignored, so a missing file does not stop the row
                // from being deleted.
                file.delete()
            }

            //Delete data from database
            Db.db.presetDAO().delete(dbPreset)

            return@with preset
        }
    }
}
