/*
 * Hand-written ButterKnife binder for DialogDeviceControl. For each of the three ids, bind finds
 * the view under the source and casts it to the field's type before assigning it. findRequiredView
 * throws if an id is missing, and the quoted field name appears in that error.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pellania.witt.sousvide.R;

//手动绑定butterknife 配置类
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class DialogDeviceControl$$ViewBinder<T extends DialogDeviceControl> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        //先找出view
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnClose'");
        //库内部先吧 第一步的view cast 再赋值
        target.btnClose = finder.castView(view, R.id.btn_left, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnStop'");
        target.btnStop = finder.castView(view, R.id.btn_right, "field 'btnStop'");
        view = finder.findRequiredView(source, R.id.title_dialog, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_dialog, "field 'tvTitle'");
    }

    // Clears the three fields so the target no longer holds its views. DialogDeviceControl has to
    // bind again before it touches them.
    @Override public void unbind(T target) {
        target.btnClose = null;
        target.btnStop = null;
        target.tvTitle = null;
    }
}
