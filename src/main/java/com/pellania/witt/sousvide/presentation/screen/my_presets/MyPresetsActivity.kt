/*
 * Shows the user's saved presets as a horizontally paging RecyclerView with a page indicator, and
 * sends the toolbar and per-page buttons to the edit, start-cook and share screens. The presenter
 * is created lazily from the shared view model and this activity, and is told to load once the
 * view model is bound. The MyPresetView callbacks update the indicator or scroll position after a
 * fixed delay. The buttons act on whichever page is snapped into view, and a scroll listener keeps
 * the indicator's selection on that page.
 */
package com.pellania.witt.sousvide.presentation.screen.my_presets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.util.Log

import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.garvavik.katana.custom_ui.custombinding.config
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScMyPresetsBinding
import com.pellania.witt.sousvide.model.entity.Preset
import com.pellania.witt.sousvide.presentation.screen.edit_preset.EditPresetActivity
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookActivity
import com.pellania.witt.sousvide.util.ShareUtil

class MyPresetsActivity : BaseActivity<ScMyPresetsBinding>(), MyPresetView {
    /* Models */
    val viewModel = MyPresetVM()

    /* Presenter */
    val presenter by lazy { MyPresetPresenter(viewModel, this) }

    // Snap Helper
    val snapHelper: PagerSnapHelper = object : PagerSnapHelper() {
        // Returns the default pager target; the scroll listener also calls it with zero velocity
        // to choose the page to mark in the indicator.
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
            if (layoutManager != null && layoutManager.canScrollHorizontally() || velocityY > 0) {
            }

            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        }
    }

    /* Lifecycle */
    override fun getLayoutId(): Int = R.layout.sc_my_presets

    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.sectionToolbar?.config(this)

        binding.viewModel = viewModel
        // This first access creates the presenter, and load is issued only after the view model is
        // attached to the binding.
        presenter.load()
    }

    /* View Actions */
    override fun displayIndicator(count: Int) {
        // A Handler created here posts to this thread's looper, so the count is applied 200 ms
        // later rather than immediately.
        Handler().postDelayed({
            binding.pageIndicatorView.count = count
        }, 200)
    }

    override fun updateIndicatorCount() {
        // The count is read when the runnable runs, 100 ms later, not when this method is called.
        binding.pageIndicatorView.postDelayed({
            binding.pageIndicatorView.count = viewModel.items.count()
        }, 100)
    }

    override fun scrollTo(position: Int) {
        // scrollToPosition jumps without animation; the 500 ms delay defers it until after the
        // call returns.
        binding.rvPager.postDelayed(Runnable {
            binding.rvPager.scrollToPosition(position)
        }, 500)
    }

    /* Config Handlers */
    override fun configEventClickHandlers() {
        // New button on toolbar
        binding.btnNewPreset.setOnClickListener {
            // Caps the list at 10: with 9 presets the editor opens, and with 10 only the message
            // is shown.
            if (viewModel.items.count() < 10) {
                startActivity(EditPresetActivity.newIntent(this))
                setTransitionOpen()
            }
            else {
                showMessage("Maximum is 10 presets")
            }
        }

        // New button in empty layout
        binding.btnNewPresetEmpty.setOnClickListener {
            // Has no count check, since this button is in the empty layout.
            startActivity(EditPresetActivity.newIntent(this))
            setTransitionOpen()
        }

        // Start cooking button on list preset
        binding.btnStartCooking.setOnClickListener {
            // currentPreset is resolved at click time from the page snapped into view.
            startActivity(StartCookActivity.newIntent(this, currentPreset))
            setTransitionOpen()
        }

        // Edit button on list preset
        binding.btnEditPreset.setOnClickListener {
            startActivity(EditPresetActivity.newIntent(this, currentPreset))
            setTransitionOpen()
        }

        // Share button on list preset
        binding.btnShare.setOnClickListener {
            // The preset's fields are passed to ShareUtil in this order.
            with (currentPreset) {
                ShareUtil.share(this@MyPresetsActivity, // context
                                recipeName, temperature, tempUnit, thicknessLevel, thicknessType, cookingTime // data
                            ) // end share
            } // end with
        }

        // Snap Helper
        snapHelper.attachToRecyclerView(binding.rvPager)
        binding.rvPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Updating on SETTLING as well as IDLE moves the indicator when a fling starts
                // heading to a page, then again when it stops.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) || (newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    val position = snapHelper.findTargetSnapPosition(recyclerView.layoutManager, 0, 0)
                    binding.pageIndicatorView.setSelected(position)

                    Log.d("POSITION", "snapHelper: $position")
                }
            }
        })
    }

    /* Utils */
    val currentPreset: Preset
        get() = viewModel.items[currentPosition].preset

    /**
     * Adapter position of the view the snap helper would centre; it needs a laid-out page, because
     * findSnapView returns null when the pager has no children.
     */
    val currentPosition: Int
        get() {
            val layoutManger: RecyclerView.LayoutManager = binding.rvPager.layoutManager!!
            val snapView = snapHelper.findSnapView(binding.rvPager.layoutManager)

            return layoutManger.getPosition(snapView!!)
        }

    override fun onDestroy() {
        // Presenter cleanup runs before the base class tears down the activity.
        presenter.onDestroyAll()
        super.onDestroy()
    }

    /* Static */
    companion object {
        fun newIntent(context: Context): Intent {
            // Explicit intent with no extras.
            return Intent(context, MyPresetsActivity::class.java)
        }
    } // end of companion object
} // Class
