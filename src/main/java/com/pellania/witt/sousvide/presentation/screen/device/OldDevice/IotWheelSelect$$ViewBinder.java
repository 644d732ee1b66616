/*
 * Wires the six view fields of IotWheelSelect to the picker layout: two wheels, the right and left
 * buttons as confirm and close, and two text views as the main and secondary readouts. bind fails
 * on any missing id through findRequiredView. unbind nulls all six fields, so the owner rebinds
 * before each reuse.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.time.WheelView;

public class IotWheelSelect$$ViewBinder<T extends IotWheelSelect> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The hours wheel id also holds the whole-number part of a temperature, so the field is
        // named by its position and not by its meaning.
        view = finder.findRequiredView(source, R.id.wv_hours, "field 'wvBeforeDot'");
        target.wvBeforeDot = finder.castView(view, R.id.wv_hours, "field 'wvBeforeDot'");
        view = finder.findRequiredView(source, R.id.wv_minutes, "field 'wvAfterDot'");
        target.wvAfterDot = finder.castView(view, R.id.wv_minutes, "field 'wvAfterDot'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_right, "field 'btnConfirm'");
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnClose'");
        target.btnClose = finder.castView(view, R.id.btn_left, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.tv_hours_minutes, "field 'tvPrimary'");
        target.tvPrimary = finder.castView(view, R.id.tv_hours_minutes, "field 'tvPrimary'");
        view = finder.findRequiredView(source, R.id.tv_total_minutes, "field 'tvSecondary'");
        target.tvSecondary = finder.castView(view, R.id.tv_total_minutes, "field 'tvSecondary'");
    }

    @Override
    public void unbind(T target) {
        target.wvBeforeDot = null;
        target.wvAfterDot = null;
        target.btnConfirm = null;
        target.btnClose = null;
        target.tvPrimary = null;
        target.tvSecondary = null;
    }
}
