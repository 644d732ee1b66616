/*
 * Copies nine views out of a layout into the package-visible fields of ControlDeviceViewAmazon,
 * and clears those fields again. bind looks each view up by resource id in the given source and
 * casts it to the field's type. unbind sets the same fields to null, so after unbind the target's
 * view fields must be null-checked before use. The quoted field names only label the error
 * messages.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pellania.witt.sousvide.R;

public class ControlDeviceViewAmazon$$ViewBinder<T extends ControlDeviceViewAmazon>  implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines finds a view and then casts it
        // into the matching field.
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so every one of
        // these ids must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_time_cooking_bottom, "field 'tvTimeCooking'");
        target.tvTimeCooking = finder.castView(view, R.id.tv_time_cooking_bottom, "field 'tvTimeCooking'");

        view = finder.findRequiredView(source, R.id.rl_mode, "field 'rlViewControlMode'");
        target.rlViewControlMode = finder.castView(view, R.id.rl_mode, "field 'rlViewControlMode'");

        view = finder.findRequiredView(source, R.id.rl_view_control_main, "field 'rlViewControlMain'");
        target.rlViewControlMain = finder.castView(view, R.id.rl_view_control_main, "field 'rlViewControlMain'");

        // Field names differ from ids here: tvUpLine gets the current-temperature view and
        // tvDownLine the target-temperature view.
        view = finder.findRequiredView(source, R.id.tv_device_current_temp, "field 'tvUpLine'");
        target.tvUpLine = finder.castView(view, R.id.tv_device_current_temp, "field 'tvUpLine'");

        view = finder.findRequiredView(source, R.id.tv_device_target_temp, "field 'tvDownLine'");
        target.tvDownLine = finder.castView(view, R.id.tv_device_target_temp, "field 'tvDownLine'");

        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");

        view = finder.findRequiredView(source, R.id.vp_mode, "field 'vpMode'");
        target.vpMode = finder.castView(view, R.id.vp_mode, "field 'vpMode'");

        view = finder.findRequiredView(source, R.id.tv_time_delay_bottom, "field 'tvTimeDelay'");
        target.tvTimeDelay = finder.castView(view, R.id.tv_time_delay_bottom, "field 'tvTimeDelay'");

        view = finder.findRequiredView(source, R.id.ll_time_mode, "field 'llTimeMode'");
        target.llTimeMode = finder.castView(view, R.id.ll_time_mode, "field 'llTimeMode'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references forces the target to call ButterKnife.bind again before it uses
        // the views, as show does.
        target.tvTimeCooking = null;
        target.rlViewControlMode = null;
        target.rlViewControlMain = null;
        target.tvUpLine = null;
        target.tvDownLine = null;
        target.ivStatus = null;
        target.vpMode = null;
        target.tvTimeDelay = null;
        target.llTimeMode = null;
    }
}
