/*
 * Screen for creating or editing a preset. An optional Preset arrives in the intent, is handed to
 * the view model, and the presenter then fills the form from it. The temperature, cooking-time and
 * thickness picker dialogs open seeded with the view model's current values and write the user's
 * choice back to it. The image picker stores the selected photo's path there too. Save and
 * confirmed delete go through the presenter, which answers through onSuccess or showError.
 */
package com.pellania.witt.sousvide.presentation.screen.edit_preset

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.ViewUtil
import com.garvavik.katana.custom_ui.setTransitionExit
import com.garvavik.katana.custom_ui.custombinding.config
import com.garvavik.katana.ui_lib.image_picker.ImagePickerFragment
import com.garvavik.katana.ui_lib.image_picker.OnImageSelectedHandler
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.databinding.ScEditPresetBinding
import com.pellania.witt.sousvide.presentation.screen.temperature_picker.TemperaturePickerFragment
import com.pellania.witt.sousvide.presentation.screen.thickness_picker.ThicknessPickerFragment
import com.pellania.witt.sousvide.presentation.screen.time_duration_picker.TimeDurationPickerFragment

class EditPresetActivity : BaseActivity<ScEditPresetBinding>(), EditPresenter_View {

    companion object {

        /**
         * Passing no preset puts a null extra, so the screen opens with oldPreset null.
         */
        fun newIntent(context: Context, preset: Preset? = null): Intent {
            val intent = Intent(context, EditPresetActivity::class.java)
            intent.putExtra(KEY_PRESET, preset)
            return intent
        }

        val KEY_PRESET = "KEY_PRESET"

    }

    override fun getLayoutId() = R.layout.sc_edit_preset
    val viewModel = EditPresetVM()
    /**
     * Lazy, so the presenter is built on first use, normally the fillData call in onUIReady. If
     * onDestroy is the first access, it is built there instead.
     */
    val presenter by lazy { EditPreset_Presenter(viewModel, this) }
    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.sectionToolbar?.config(this)

        binding.viewModel = viewModel
        // This is set before fillData runs, so the presenter is called with oldPreset already in
        // place.
        viewModel.oldPreset = intent.getParcelableExtra(KEY_PRESET)
        presenter.fillData()
        configImagePicker()

    }


    /**
     * A single picker instance is shared: configImagePicker attaches its handler, and the photo
     * section click shows it.
     */
    val imagePicker = ImagePickerFragment()
    override fun configEventClickHandlers() {
        binding.vTemperature!!.parent.setOnClickListener {
            // Each picker dialog opens with the view model's current values, and its onDone lambda
            // writes the chosen values back.
            TemperaturePickerFragment.newInstance(viewModel.temperature, viewModel.tempType)
                    .also {
                        it.onDone = { temperatureValue, tempType ->
                            viewModel.setTemperatureValue(temperatureValue, tempType)
                        }
                    }
                    .show(supportFragmentManager, "")
        }

        binding.vCookingTime!!.parent.setOnClickListener {
            TimeDurationPickerFragment.newInstance(viewModel.hour, viewModel.minute)
                    .also {
                        // The total passed by the picker is ignored; only hour and minute are
                        // stored.
                        it.onDone = { hour, minute, total ->
                            viewModel.setDuration(hour, minute)
                        }
                    }
                    .show(supportFragmentManager, "")
        }
        binding.vThickness!!.parent.setOnClickListener {
            ThicknessPickerFragment.newInstance(viewModel.thicknessLevel, viewModel.thicknessType)
                    .also {
                        it.onDone = { thicknessLevel, thicknessType ->
                            viewModel.setThickness(thicknessLevel, thicknessType)
                        }
                    }
                    .show(supportFragmentManager, "")
        }

        binding.sectionPhoto.setOnClickListener {
            imagePicker.showPopup(binding.iconCamera)
        }

        binding.btnSave.setOnClickListener {
            presenter.save()
        }

        binding.btnDelete.setOnClickListener {
            // Delete runs only after the user confirms this dialog.
            ViewUtil.initConfirmDialog(this, "Are you sure to delete this preset ?", {
                presenter.delete()
            })
        }

        // Discard closes the screen without calling the presenter, so unsaved edits are dropped.
        binding.btnDiscard.setOnClickListener {
            finish()
            setTransitionExit()
        }
    }

    private fun configImagePicker() {
        ImagePickerFragment.setUp(fragmentManager, imagePicker)
        imagePicker.imageSelectedHandler = (object : OnImageSelectedHandler {
                    override fun onImages(fileUri: Uri) {
                        Log.d("TAG", fileUri.path.toString())
                        // Only the Uri's path string is kept, and Uri.getPath can return null for
                        // some Uris.
                        viewModel.photoPath.set(fileUri.path)
                    }

                });
    }

    /**
     * Closes the screen with the same exit transition as discard.
     */
    override fun onSuccess() {
        finish()
        setTransitionExit()
    }

    override fun showError(msg: String) {
        // The title is always the missing-information string, and the presenter's message becomes
        // the body.
        ViewUtil.alert(this, R.string.missing_information.toText(), msg)
    }

    override fun onDestroy() {
        // Presenter cleanup runs before the base activity's own teardown.
        presenter.onDestroyAll()
        super.onDestroy()
    }
}
