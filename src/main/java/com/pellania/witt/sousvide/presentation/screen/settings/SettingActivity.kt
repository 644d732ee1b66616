/*
 * Settings screen that binds SettingVM to the layout and passes saving to a lazily created
 * SettingPresenter. The save button calls presenter.save, then closes the screen with the exit
 * transition. Two other buttons open a support web page and start a feedback email.
 * showWarningChangeTempUnit is the view callback that shows an alert about changing the
 * temperature unit. The presenter is forced into existence at the end of onUIReady, after the view
 * model is bound, and onDestroyAll runs before the base class teardown.
 */
package com.pellania.witt.sousvide.presentation.screen.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.ViewUtil
import com.garvavik.katana.custom_ui.setTransitionExit
import com.garvavik.katana.custom_ui.custombinding.config
import com.garvavik.katana.util.DeviceUtil
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.BuildConfig
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScMainSettingsBinding
import com.pellania.witt.sousvide.util.IssueReportUtil

class SettingActivity : BaseActivity<ScMainSettingsBinding>(), SettingView {
    /* Models */
    val viewModel = SettingVM()

    /* Presenter */
    val presenter by lazy { SettingPresenter(viewModel, this) }

    /* Lifecycle */
    override fun getLayoutId(): Int = R.layout.sc_main_settings

    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.sectionToolbar!!.config(this)
        binding.sectionToolbar!!.setShowMore(false)
        // The more icon is drawn at 20% opacity so it looks disabled.
        binding.sectionToolbar!!.ivMore.alpha = 0.2f
        binding.sectionToolbar!!.ivMore.setOnClickListener {
            // Do nothing
        }

        binding.viewModel = viewModel

        // Initialize the presenter
        presenter
    }

    /* Config Handlers */
    override fun configEventClickHandlers() {
        binding.btnSave.setOnClickListener {
            // Save runs before finish, while the activity is still active.
            presenter.save()

            // Exit the activity
            finish()
            setTransitionExit()
        }

        binding.btnGetSupport.setOnClickListener {
            // Opens the support page in whatever app handles ACTION_VIEW for the URL.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://service.vendor.example/service/da/other/service.aspx"))
            startActivity(browserIntent)
        }

        binding.btnFeedback.setOnClickListener {
            // The body starts with blank lines, leaving room for the user's text above the app
            // version, device info and Android API level.
            IssueReportUtil.mailTo(
                    this, // context
                    "Nordcook Sous Vide - Feedback",
                    "\n\n\n\n "
                            + "Nordcook Sous Vide "
                            + BuildConfig.VERSION_NAME
                            + "\n" + DeviceUtil.getDeviceInfo()
                            + " Android API " + Build.VERSION.SDK_INT
                            + "\n\nSent from my Android") // Body of the email
        }
    }

    /* Actions */
    override fun showWarningChangeTempUnit() {
        // Both strings are resolved from resources through toText.
        ViewUtil.alert(this, R.string.notice.toText(), R.string.warning_change_temp_unit_message.toText())
    }

    override fun onDestroy() {
        presenter.onDestroyAll()
        super.onDestroy()
    }

    /* Static */
    companion object {
        fun newIntent(context: Context): Intent {
            // Explicit intent with no extras.
            return Intent(context, SettingActivity::class.java)
        }
    } // end of companion object
} // Class
