/*
 * Robolectric tests, run with native graphics so drawn pixels can be read back. They cover the
 * choice popup, the device and Wi-Fi rows, three custom shapes and a placeholder image view, the
 * repo executor's error path, and the file and asset helpers. Each test builds its views on a
 * plain Activity and binds or lays them out by hand. It then checks texts, pixels, input types or
 * the callbacks that fire.
 */
package com.garvavik.katana.ui_lib

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.garvavik.katana.customview.LineArrowRectangleView
import com.garvavik.katana.customview.LineRectangleView
import com.garvavik.katana.customview.RoundedRectangleView
import com.garvavik.katana.repo.IRepo
import com.garvavik.katana.repo.RxRepoExecutor
import com.garvavik.katana.ui_lib.adv_popup_selection.adv_popup_selection.SingleChoicePopupMenu
import com.garvavik.katana.ui_lib.single_choice_recyclerview.ItemChoice
import com.garvavik.katana.util.FileKtx
import com.garvavik.katana.util.readAssetFile
import com.pellania.titanplan.view.ui_lib.adv_popup_selection.ItemPopup_ViewModel
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ItemMyDeviceBinding
import com.pellania.witt.sousvide.databinding.ItemWifiListBinding
import com.pellania.witt.sousvide.model.enums.DEVICE_STATUS
import com.pellania.witt.sousvide.presentation.custom_ui.customview.TodoImageView
import com.pellania.witt.sousvide.presentation.custom_ui.ui_lib.single_choice_recyclerview.ItemMultipleChoiceHandler
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ItemNetInfoVM
import com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceHandler
import com.pellania.witt.sousvide.presentation.screen.my_device.ItemMyDeviceVM
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rx.Observable
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiLibraryPartsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows the popup over a list of A, B, C, taps C, closes it and returns what it reported. */
    private fun pickC(multiple: Boolean, source: SingleChoicePopupMenu.(List<ItemPopup_ViewModel>) -> Unit): List<String> {
        // The test wires the list to the popup's view model itself, using its item binding and
        // items, so the rows exist to be tapped.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val popup = SingleChoicePopupMenu(list, 400, 600, multiple)
        list.adapter = BindingRecyclerViewAdapter<ItemChoice>().apply {
            itemBinding = ItemBinding.of(popup.viewModel.itemBind)
            setItems(popup.viewModel.items)
        }
        var reported = listOf<String>()
        popup.itemMultipleChoiceHandler = object : ItemMultipleChoiceHandler {
            override fun onSelecteds(items: MutableList<ItemChoice>) { reported = items.map { it.text } }
        }
        // source lets each test decide how the popup receives its items and which are preselected.
        popup.source(listOf("A", "B", "C").map { ItemPopup_ViewModel(0, it, it) })
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        // Measuring and laying out by hand creates the child rows, so child 2 is the third item,
        // C.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 600)
        assertEquals("C", ((list.getChildAt(2) as ViewGroup).getChildAt(1) as TextView).text)
        list.getChildAt(2).performClick()
        popup.dismiss()
        return reported
    }

    @Test
    fun singleChoicePopupListsItemsAndReportsTheChoice() {
        // Single choice starts with A selected; tapping C reports only C.
        assertEquals(listOf("C"), pickC(false) { setSource(it[0], it) })
    }

    @Test
    fun multipleChoicePopupKeepsTheSelectedAndAddsTheTapped() {
        // Multiple choice starts with A selected; tapping C adds it, so the report is A and then
        // C.
        assertEquals(listOf("A", "C"), pickC(true) { setSource(arrayListOf(it[0]), it) })
    }

    @Test
    fun myDeviceRowShowsNameAndStatusAndReportsTheTap() {
        val row = ItemMyDeviceBinding.inflate(activity.layoutInflater, null, false)
        val item = ItemMyDeviceVM("Kitchen", DEVICE_STATUS.AVAILABLE)
        var tapped: ItemMyDeviceVM? = null
        row.item = item
        row.handler = object : ItemMyDeviceHandler {
            override fun click(view: View, item: ItemMyDeviceVM) { tapped = item }
        }
        // Bindings apply lazily, so each change is flushed with executePendingBindings before the
        // views are read.
        row.executePendingBindings()
        assertEquals("Kitchen", ((row.root as ViewGroup).getChildAt(2) as TextView).text)
        assertEquals("Set up new device", row.tvStatus.text)
        item.status.set(DEVICE_STATUS.NEW)
        row.executePendingBindings()
        assertEquals("Pair device", row.tvStatus.text)
        assertEquals(View.VISIBLE, ((row.root as ViewGroup).getChildAt(1) as ProgressBar).visibility)
        // The tap goes to the status text, and the handler must receive this same item instance.
        row.tvStatus.performClick()
        assertSame(item, tapped)
    }

    /** Builds the view from XML attributes, lays it out at 100 x 50 and draws it. */
    private fun <V : View> drawn(make: (android.util.AttributeSet) -> V, vararg attrs: Pair<Int, String>): Bitmap {
        // Attributes are given as resource id and text pairs, the way an XML layout would supply
        // them.
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        val view = make(set)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 50)
        // The bitmap starts transparent, so a pixel reading 0 means nothing was drawn there.
        return Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun customViewsBuildFromXmlAndDraw() {
        val box = drawn({ LineRectangleView(activity, it) }, R.attr.line_left to "true")
        // With only the left line set, a pixel at x 1 is white while one near the right edge stays
        // empty.
        assertEquals(Color.WHITE, box.getPixel(1, 25))
        assertEquals(0, box.getPixel(98, 25))

        val orange = activity.resources.getColor(R.color.orange)
        val arrow = drawn({ LineArrowRectangleView(activity, it) }, R.attr.line_bottom to "true")
        assertEquals(orange, arrow.getPixel(92, 9))
        assertEquals(orange, arrow.getPixel(92, 30))
        assertEquals(orange, arrow.getPixel(40, 47))

        val card = drawn({ RoundedRectangleView(activity, it) }, R.attr.rr_color to "#FF0000", R.attr.rr_radius to "10dp")
        assertEquals(Color.RED, card.getPixel(50, 25))
        // A 10dp radius leaves the corner pixel unpainted while the centre is filled red.
        assertEquals(0, card.getPixel(0, 0))

        TodoImageView(activity, Robolectric.buildAttributeSet().build()).performClick()
        assertEquals("This feature is coming soon", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wifiPasswordFieldIsATextPasswordField() {
        val row = ItemWifiListBinding.inflate(activity.layoutInflater, null, false)
        row.item = ItemNetInfoVM.newInstance("Home")
        row.executePendingBindings()
        // single() requires exactly one EditText among the row's direct children. The expected
        // flags are the text class with the password variation.
        val field = (0 until (row.root as ViewGroup).childCount).map { (row.root as ViewGroup).getChildAt(it) }.filterIsInstance<EditText>().single()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputType)
    }

    @Test
    fun repoErrorWithoutMessageReachesTheErrorCallback() {
        var reported: Throwable? = null
        // The exception has no message, so the error path is tested without one.
        val failure = IllegalStateException()
        object : IRepo<Int> {
            // The work throws inside the executor; the second argument of the error callback is
            // not used.
            override fun execute(): Observable<Int> = RxRepoExecutor().with<Int> { throw failure }
        }.subscribe({}, { t, _ -> reported = t })
        // The error arrives asynchronously, so the loop polls up to 50 times, 20 ms apart, idling
        // the main looper each time, for about one second at most.
        for (i in 0 until 50) { if (reported != null) break; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertSame(failure, reported)
    }

    @Test
    fun fileCopiesCloseTheirFilesAndAssetsReadAsUtf8() {
        val src = File(activity.cacheDir, "note.txt").apply { writeText("Crème brûlée at 82 °C") }
        // Ten rounds of both copies; each file left open stays in the process's descriptor table.
        val openFiles = { File("/proc/self/fd").list()!!.size }
        val before = openFiles()
        for (i in 0 until 10) {
            // Each round copies once by path and once from a stream, making 20 copies in all.
            // Fewer than 10 extra descriptors afterwards means most were closed.
            FileKtx.copyTo(src.path, "${src.path}.$i")
            FileKtx.copyTo(ByteArrayInputStream(src.readBytes()), "${src.path}.s$i")
        }
        assertTrue(openFiles() - before < 10)
        // The last round's outputs must read back as the same text, accented letters and degree
        // sign included.
        assertEquals(src.readText(), File("${src.path}.9").readText())
        assertEquals(src.readText(), File("${src.path}.s9").readText())

        // The same UTF-8 text as an asset of a small package.
        val apk = File(activity.cacheDir, "notes.apk")
        // An APK is a zip, so one entry under assets/ is enough for AssetManager to serve it.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("assets/note.txt")); it.write(src.readBytes()) }
        val assets = AssetManager().apply { addAssetPath(apk.path) }
        // Overriding getAssets makes readAssetFile read from this package; equal text means the
        // multibyte characters survived.
        assertEquals(src.readText(), object : ContextWrapper(activity) { override fun getAssets() = assets }.readAssetFile("note.txt"))
    }
}
