/*
 * Connects the three view fields of DialogDeviceControl to the dialog layout. bind looks up each
 * required id in the given source and casts it to the field's type. unbind sets the same fields
 * back to null, so the owner must bind again before it uses them.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pellania.witt.sousvide.R;

public class DialogDeviceControl$$ViewBinder<T extends DialogDeviceControl> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnClose'");
        target.btnClose = finder.castView(view, R.id.btn_left, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnStop'");
        target.btnStop = finder.castView(view, R.id.btn_right, "field 'btnStop'");
        view = finder.findRequiredView(source, R.id.title_dialog, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_dialog, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.btnClose = null;
        target.btnStop = null;
        target.tvTitle = null;
    }
}
