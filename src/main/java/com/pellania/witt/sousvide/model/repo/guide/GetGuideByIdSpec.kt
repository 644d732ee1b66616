/*
 * Loads one bundled cooking guide by mapping a numeric id to a JSON file under the guide asset
 * folder and parsing it into a Guide.
 */
package com.pellania.witt.sousvide.model.repo.guide

import com.garvavik.katana.repo.IRepo
import com.garvavik.katana.repo.RxRepoExecutor
import com.garvavik.katana.util.readAssetFile
import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.model.entity.Guide
import com.pellania.witt.sousvide.model.repo.JsonUtil

import rx.Observable

class GetGuideByIdSpec(val guideId: Int) : IRepo<Guide> {

    override fun execute(): Observable<Guide> {
        return RxRepoExecutor().with {
            // Ids 1 to 6 each pick one file; for example 3 gives lamb.json, read as
            // guide/lamb.json.
            val fileName = when (guideId) {
                1 -> {
                    "beef.json"
                }

                2 -> {
                    "fish.json"
                }

                3 -> {
                    "lamb.json"
                }

                4 -> {
                    "pork.json"
                }

                5 -> {
                    "poultry.json"
                }

                6 -> {
                    "vegetables.json"
                }


                else -> {
                    // Any other id, such as 0 or 7, throws before any asset is read.
                    throw RuntimeException("Not found")
                }
            }

            val json = App.INSTANCE.readAssetFile("guide/$fileName")
            // Parses with the shared JsonUtil instance.
            return@with JsonUtil.getInstance().fromJson(json, Guide::class.java)

        }
    }
}
