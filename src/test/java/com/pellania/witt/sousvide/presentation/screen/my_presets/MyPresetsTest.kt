/*
 * Robolectric tests for the My presets list and the preset editor, run with native graphics so
 * that bitmaps are real. setUp makes RxJava's io scheduler run on the calling thread and empties
 * the preset table, and tearDown restores the hooks. Tests drive the screens as a user would:
 * openList and openEditor build activities from the intents the app issues, and pick turns the
 * wheel pickers in the editor's sheets. collect, texts and nameField read the visible view tree.
 * The tests cover the empty state, creating, editing, deleting, sharing and a gallery photo.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.db.Db
import com.pellania.witt.sousvide.model.db.entity.DbPreset
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT
import com.pellania.witt.sousvide.model.enums.THICKNESS_TYPE
import com.pellania.witt.sousvide.presentation.screen.edit_preset.EditPresetActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPresetsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Schedulers.immediate runs io work synchronously on the subscribing thread, so saves and
        // loads done on io finish before the assertions.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        Db.db.presetDAO().deleteAll()
    }

    /**
     * Resets every RxJava hook so that the immediate io scheduler does not carry over into other
     * test classes.
     */
    @After
    fun tearDown() = RxJavaHooks.reset()

    /**
     * Runs main-looper tasks due within 600 ms of emulated time, so delayed UI updates land before
     * the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun openList(): MyPresetsActivity =
        Robolectric.buildActivity(MyPresetsActivity::class.java, MyPresetsActivity.newIntent(app)).setup().get().also { idle() }

    private fun openEditor(from: Activity, button: View): EditPresetActivity {
        button.performClick()
        // Robolectric records the intent instead of launching it. Building the editor from that
        // intent gives the editor the extras the list put in it.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(EditPresetActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Opens a picker row, turns its wheels to the given positions and taps Done. */
    private fun pick(editor: EditPresetActivity, row: View, vararg positions: Int) {
        row.performClick()
        idle()
        // last() takes the most recently added DialogFragment, the sheet this click opened. It
        // throws if no sheet was added.
        val sheet = editor.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val wheels = ArrayList<WheelPicker>()
        // Only shown wheels are gathered, in view-tree order, so positions[i] goes to the i-th
        // visible wheel. Passing fewer positions than wheels throws.
        collect(sheet.view!!, WheelPicker::class.java, wheels)
        wheels.forEachIndexed { i, w -> w.setSelectedItemPosition(positions[i]) }
        sheet.view!!.findViewById<View>(R.id.tvDone)!!.performClick()
        idle()
    }

    private fun <T> collect(view: View, type: Class<T>, out: MutableList<T>) {
        // A view is kept only if it has the type and isShown, that is, it and all its ancestors
        // are visible and attached. Children are searched even when their parent is not kept.
        if (type.isInstance(view) && view.isShown) out.add(type.cast(view))
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), type, out)
    }

    private fun texts(view: View) = ArrayList<TextView>().also { collect(view, TextView::class.java, it) }.map { it.text.toString() }

    /**
     * single() throws unless exactly one visible EditText is in the editor.
     */
    private fun nameField(editor: EditPresetActivity) =
        ArrayList<EditText>().also { collect(editor.binding.root, EditText::class.java, it) }.single()

    /**
     * Inserts a preset directly, bypassing the editor: 60 °C for 90 minutes, thickness level 2 in
     * centimetres, with an optional photo path.
     */
    private fun seed(name: String, photo: String? = null) = Db.db.presetDAO().insert(DbPreset().apply {
        recipeName = name; temperature = 60f; tempUnit = TEMP_UNIT.TEMP_C; cookingTime = 90
        thicknessLevel = 2f; thicknessType = THICKNESS_TYPE.CM; photoPath = photo
    })

    /**
     * The first child laid out in the pager, the card of the first item.
     */
    private fun card(list: MyPresetsActivity) = list.binding.rvPager.getChildAt(0)!!

    @Test
    fun emptyListShowsTheEmptyState() {
        val list = openList()
        assertTrue(list.binding.btnNewPresetEmpty.isShown)
        // isShown is false for the pager while the list is empty.
        assertFalse(list.binding.rvPager.isShown)
    }

    @Test
    fun createTwoPresetsThroughTheEditor() {
        val list = openList()
        var editor = openEditor(list, list.binding.btnNewPresetEmpty)
        editor.binding.btnSave.performClick()
        val alert = ShadowDialog.getLatestDialog()
        // Only the recipe name and thickness are listed, so the other fields count as set without
        // being touched.
        assertTrue(texts(alert.window!!.decorView).containsAll(listOf("Missing information", "Please set following to save your preset:\n\nRecipe name\nThickness\n")))
        alert.dismiss()

        nameField(editor).setText("Steak")
        // Clicks the row that contains the thickness view; positions 1, 0, 1 select 1.0 inch.
        pick(editor, editor.binding.vThickness!!.parent, 1, 0, 1) // 1.0 inch
        editor.binding.btnSave.performClick()
        idle()
        assertTrue(editor.isFinishing)

        // Once a preset exists, the list offers btnNewPreset instead of the empty-state button.
        editor = openEditor(list, list.binding.btnNewPreset)
        nameField(editor).setText("Salmon")
        pick(editor, editor.binding.vCookingTime!!.parent, 2, 5)
        pick(editor, editor.binding.vTemperature!!.parent, 20, 5, 0) // 60.5 °C
        pick(editor, editor.binding.vThickness!!.parent, 3, 0, 0)
        editor.binding.btnSave.performClick()
        idle()

        assertEquals(2, Db.db.presetDAO().getAll().size)
        // Salmon comes before Steak although Steak was created first, so the list is not in
        // creation order.
        assertEquals(listOf("Salmon", "Steak"), list.viewModel.items.map { it.name.get() })
        // Positions 2 and 5 give 02h 05m, and 20, 5, 0 give 60.5 °C; the first card shows Salmon.
        assertTrue(texts(card(list)).containsAll(listOf("Salmon", "60.5°C", "02h 05m", "3.0 cm")))
        // Steak was saved as 1.0 inch and is shown in centimetres: 1 × 2.54 = 2.54, shown as 2.5
        // cm.
        assertEquals("2.5 cm", list.viewModel.items[1].textThickness.get())
    }

    @Test
    fun editAPresetChangesItsCard() {
        seed("Steak")
        val list = openList()
        val editor = openEditor(list, list.binding.btnEditPreset)
        nameField(editor).setText("Rib eye")
        editor.binding.btnSave.performClick()
        idle()
        // The card's first text is the recipe name.
        assertEquals("Rib eye", texts(card(list))[0])
        assertEquals("Rib eye", Db.db.presetDAO().getAll().single().recipeName)
    }

    @Test
    fun deleteAPresetAfterConfirming() {
        seed("Steak")
        val list = openList()
        val editor = openEditor(list, list.binding.btnEditPreset)
        // Deletion happens only after the positive button of the confirmation dialog is clicked.
        editor.binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(Db.db.presetDAO().getAll().isEmpty())
        assertTrue(list.viewModel.items.isEmpty())
        // With the last preset gone, the list switches back to its empty state.
        assertTrue(list.binding.btnNewPresetEmpty.isShown)
    }

    @Test
    fun shareStartsAChooserWithTextAndLogo() {
        seed("Steak")
        val list = openList()
        list.binding.btnShare.performClick()
        val chooser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text starts with the name, the temperature and the 90 minutes written as 1 hour 30
        // min.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Check this sous vide preset:\n\nSteak, 60.0°C for 1 hour 30 min"))
        val logo = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The logo is shared through the app's FileProvider from the external cache.
        assertEquals("content://com.pellania.witt.sousvide.myfileprovider/external_cache/logo.png", logo.toString())
        val sent = File(app.externalCacheDir, "logo.png").readBytes()
        // The shared file is a byte-for-byte copy of the bundled logo asset.
        assertTrue(sent.contentEquals(app.assets.open("logo.png").use { it.readBytes() }))
    }

    @Test
    fun galleryPhotoIsStoredShownAndDeletedWithThePreset() {
        val picked = File(app.cacheDir, "picked.png")
        // Writes a real 40×30 PNG, which native graphics mode can encode.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val list = openList()
        val editor = openEditor(list, list.binding.btnNewPresetEmpty)
        editor.binding.sectionPhoto.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Menu item 1 of the photo popup leads to the gallery request read next.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(1))
        val galleryRequest = shadowOf(editor).nextStartedActivityForResult
        // Returns the picked file as the gallery result, after which the editor requests a crop.
        shadowOf(editor).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropRequest = shadowOf(editor).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        // Robolectric does not pass results between activities, so the crop activity's own result
        // is relayed to the editor.
        shadowOf(editor).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        nameField(editor).setText("Steak")
        pick(editor, editor.binding.vThickness!!.parent, 2, 0, 0)
        editor.binding.btnSave.performClick()
        idle()

        val stored = File(Db.db.presetDAO().getAll().single().photoPath!!)
        // The saved photo lives in the app's preset storage folder rather than at the picked path.
        assertEquals(File((app as App).presetStoragePath), stored.parentFile)
        assertTrue(stored.exists())
        val image = card(list).findViewById<ImageView>(R.id.ivPreset)!!
        // The image loads asynchronously. The loop checks up to 50 times with 100 ms real sleeps
        // and idles the looper each time, about five seconds in all.
        for (i in 0 until 50) { if (image.drawable != null) break; Thread.sleep(100); idle() }
        assertNotNull(image.drawable)

        // Opens the editor for the saved preset and deletes it through the confirmation dialog.
        openEditor(list, list.binding.btnEditPreset).binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Deleting the preset also removes its stored photo file.
        assertFalse(stored.exists())
    }
}
