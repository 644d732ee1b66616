/*
 * Declares the source of the adapter companion objects that generated bindings receive through the
 * bindingComponent argument passed from DataBinderMapper.getDataBinder.
 */
package android.databinding;

import com.garvavik.katana.custom_ui.custombinding.CommonBindingAdapter;
import com.garvavik.katana.custom_ui.custombinding.ImageViewBindingAdapter;
import com.pellania.witt.sousvide.presentation.custom_ui.custombinding.AssistTimeTemperatureViewBindingAdapter;
import com.pellania.witt.sousvide.presentation.custom_ui.custombinding.EnumBindingAdapter;

public interface DataBindingComponent {
    /**
     * Each getter returns the Companion of one adapter class, so an implementation supplies all
     * four.
     */
    CommonBindingAdapter.Companion getCompanion1();

    ImageViewBindingAdapter.Companion getCompanion2();

    AssistTimeTemperatureViewBindingAdapter.Companion getCompanion3();

    EnumBindingAdapter.Companion getCompanion4();
}
