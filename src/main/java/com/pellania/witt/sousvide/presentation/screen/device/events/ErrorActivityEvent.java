/*
 * Carries a Throwable as an event payload. getThrowable returns the reference given to the
 * constructor.
 */
package com.pellania.witt.sousvide.presentation.screen.device.events;

/**
 * 错误事件
 */
public class ErrorActivityEvent
{
    private Throwable throwable;

    public ErrorActivityEvent(Throwable throwable)
    {
        this.throwable = throwable;
    }

    public Throwable getThrowable()
    {
        return throwable;
    }
}
