/*
 * Shows one guide. When the UI is ready it fills a styled description, binds GuideDetailsVM to the
 * layout and asks the presenter to load the guide whose id is in its arguments. The presenter
 * fills the view model and calls openStartCooking when a temperature item is tapped. onDestroy
 * releases the presenter's registrations.
 */
package com.pellania.witt.sousvide.presentation.screen.guide_details

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.garvavik.katana.base_ui.BaseFragment
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.garvavik.katana.util.toColor
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScGuideDetailsBinding
import com.pellania.witt.sousvide.model.entity.Temperature
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookActivity

class GuideDetailsFragment : BaseFragment<ScGuideDetailsBinding>(), GuideDetailsView {

  override fun getLayoutId() = R.layout.sc_guide_details

  val viewModel = GuideDetailsVM()

  /**
   * The presenter registers on the event bus and installs the click handler in its constructor.
   * Because it is lazy, that happens only on first use, which is here in onUIReady.
   */
  val presenter by lazy { GuideDetailsPresenter(viewModel, this@GuideDetailsFragment) }

  override fun onUIReady() {

    val prefix = "This guide assists with times and temperatures. The indicated time is "
    val stringBuilder = SpannableStringBuilder(prefix)
    stringBuilder.append("recommended")
    // The span runs from the end of the prefix to the current length, so it covers only the word
    // just appended. The next line bolds the same range.
    stringBuilder.setSpan(ForegroundColorSpan(R.color.orange.toColor()), prefix.length, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(StyleSpan(Typeface.BOLD), prefix.length, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    stringBuilder.append(" cooking time which varies based on the quality of what you are cooking. Better quality often needs less cooking time.")
    binding.sectionDescription!!.tvDescription.setText(stringBuilder)

    binding.viewModel = viewModel

    val guideId = arguments.getInt(KEY_GUIDE_ID)
    presenter.loadGuide(guideId)
  }

  override fun openStartCooking(temperature: Temperature) {
    val intent = StartCookActivity.newIntent(activity, temperature)
    startActivity(intent)
    activity.setTransitionOpen()
  }

  override fun onDestroy() {
    presenter.onDestroyAll()
    super.onDestroy()
  }

  companion object {

    val KEY_GUIDE_ID = "KEY_GUIDE_ID"

    fun newInstance(guideId: Int): GuideDetailsFragment {
      val fragment = GuideDetailsFragment()
      val args = Bundle()
      args.putInt(KEY_GUIDE_ID, guideId)
      fragment.arguments = args
      return fragment
    }

  }

}
