/*
 * Carries one progress message string that is set at construction and returned as-is by
 * getMessage.
 */
package com.pellania.witt.sousvide.presentation.screen.device.events;

/**
 * 同步进度事件
 */
public class ProgressActivityEvent
{
    private String message;


    public ProgressActivityEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
