package com.pellania.witt.sousvide.model.repo.preset

import com.garvavik.katana.repo.IRepo
import com.garvavik.katana.repo.RxRepoExecutor
import com.garvavik.katana.util.FileKtx
import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.model.db.Db
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.model.mapper.toDbPreset
import com.pellania.witt.sousvide.model.mapper.toPreset

import java.io.File
import java.util.Calendar

import rx.Observable

class SavePresetSpec(val preset: Preset) : IRepo<Preset> {

    override fun execute(): Observable<Preset> {
        return RxRepoExecutor().with {
            val dbPreset = preset.toDbPreset()

            //Save File
            val filePath = preset.photoPath
            // Only a non-empty photo path from outside app storage is copied into it, so the saved
            // preset owns its own copy of the image and keeps the copy it already has.
            if (!filePath.isNullOrEmpty() && File(filePath).parent != App.INSTANCE.presetStoragePath) {
                val folder = File(App.INSTANCE.presetStoragePath)
                if (!folder.exists()) {
                    folder.mkdir()
                }

                // Name is recipeName plus the current time in milliseconds, so saving the same
                // recipe twice gives two distinct files.
                val storagePath =
                    App.INSTANCE.presetStoragePath + "/" + preset.recipeName + "_" + Calendar.getInstance().timeInMillis + ".jpg"
                FileKtx.copyTo(preset.photoPath!!, storagePath)

                //Set storage file path
                dbPreset.photoPath = storagePath
            }

            //Save data to database
            if (dbPreset.id == 0L) {
                val presetId = Db.db.presetDAO().insert(dbPreset)
                preset.id = presetId
            } else {
                Db.db.presetDAO().update(dbPreset)
            }

            // The returned preset is the stored row (with the copied file's path), not the source.
            return@with dbPreset.apply { id = preset.id }.toPreset()
        }
    }
}
