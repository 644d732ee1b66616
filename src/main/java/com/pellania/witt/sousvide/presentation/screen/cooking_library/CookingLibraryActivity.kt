/*
 * Shows the cooking library by loading a fixed list of six meat categories into the view model.
 * Tapping a category opens the guide details screen for that category's id. The view model is
 * bound to the layout first, then the items and the click handler are set on it, and that handler
 * replaces the view model's no-op default.
 */
package com.pellania.witt.sousvide.presentation.screen.cooking_library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.custombinding.config
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScCookingLibraryBinding
import com.pellania.witt.sousvide.model.entity.Meat
import com.pellania.witt.sousvide.presentation.screen.guide_details.GuideDetailsActivity

class CookingLibraryActivity : BaseActivity<ScCookingLibraryBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.sc_cooking_library
    }

    /**
     * Created with the activity, so it is rebuilt along with it and carries no saved state.
     */
    val viewModel = CookingLibraryVM()

    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.sectionToolbar?.apply {
            config(this@CookingLibraryActivity)
        }
        // Each id from 1 to 6 is what the details screen later receives as the meat id.
        val items = listOf<Meat>(
            Meat(1, "Beef", R.drawable.ic_beef),
            Meat(2, "Fish", R.drawable.ic_fish),
            Meat(3, "Lamb", R.drawable.ic_lamb),
            Meat(4, "Pork", R.drawable.ic_pork),
            Meat(5, "Poultry", R.drawable.ic_poultry),
            Meat(6, "Vegetables", R.drawable.ic_vegetable)
        )
        viewModel.apply {
            this.items.addAll(items.map { ItemMeatVM.newInstance(it) })
            // The item binding reads itemHandler each time a row binds, so rows bound from now on
            // get this handler.
            this.itemHandler = object : ItemMeatHandler {
                override fun click(view: View, item: ItemMeatVM) {
                    // Tapping Fish, for example, starts the details screen with id 2 and then
                    // applies the opening transition.
                    GuideDetailsActivity.newIntent(baseContext, item.meat.id).let {
                        startActivity(it)
                        setTransitionOpen()
                    }
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CookingLibraryActivity::class.java)
        }
    }
}
