/*
 * Hosts the guide details screen. It reads a guide id from the launching intent and puts a
 * GuideDetailsFragment built with that id into the container view. Callers should build the intent
 * with newIntent so the id is stored under the key read here.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.custombinding.config
import com.garvavik.katana.util.showFragment
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScMainGuideDetailsBinding

class GuideDetailsActivity : BaseActivity<ScMainGuideDetailsBinding>() {

  override fun getLayoutId() = R.layout.sc_main_guide_details

  override fun onUIReady(savedInstanceState: Bundle?) {

    binding.sectionToolbar?.config(this)

    // If the extra is missing, the id falls back to 0.
    val guideId = intent.getIntExtra(KEY_GUIDE_ID, 0)
    showFragment(R.id.container, GuideDetailsFragment.newInstance(guideId))
  }

  companion object {

    val KEY_GUIDE_ID = "KEY_GUIDE_ID"

    fun newIntent(context: Context, guideId: Int): Intent {
      val intent = Intent(context, GuideDetailsActivity::class.java)
      intent.putExtra(KEY_GUIDE_ID, guideId)
      return intent
    }
  }

}
