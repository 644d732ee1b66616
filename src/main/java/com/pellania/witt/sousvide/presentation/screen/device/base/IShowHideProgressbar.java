/*
 * Two-method contract, implemented by BaseActivityForIOT, for showing and hiding a loading
 * indicator.
 */
package com.pellania.witt.sousvide.presentation.screen.device.base;

public interface IShowHideProgressbar {
    void showProgressBar();

    void hideProgressBar();
}
