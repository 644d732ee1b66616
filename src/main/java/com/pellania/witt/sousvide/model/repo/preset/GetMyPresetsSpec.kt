/*
 * Reads every preset row from the database and returns them converted to Preset objects, in the
 * order the DAO gives them.
 */
package com.pellania.witt.sousvide.model.repo.preset

import com.garvavik.katana.repo.IRepo
import com.garvavik.katana.repo.RxRepoExecutor
import com.pellania.witt.sousvide.model.db.Db
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.mapper.toPreset

import rx.Observable

class GetMyPresetsSpec : IRepo<List<Preset>> {
    override fun execute(): Observable<List<Preset>> {
        return RxRepoExecutor().with {
            val presetDAO = Db.db.presetDAO()
            val presets = presetDAO.getAll()

            // An empty table gives an empty list.
            val entityPresets = presets.map {
                it.toPreset()
            }

            return@with entityPresets
        }
    }
}
