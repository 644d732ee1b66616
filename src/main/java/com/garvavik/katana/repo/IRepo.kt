package com.garvavik.katana.repo

import rx.Observable
import rx.Subscription

interface IRepo<T> {
  fun execute(): Observable<T>

  fun subscribe(next: (T) -> Unit,
                error: (t: Throwable, mess: String) -> Unit = { _, _ -> },
                complete: () -> Unit = { }): Subscription {
    // Values and callbacks arrive on the main thread; work from execute() runs on the IO
    // scheduler. An error without a message passes its own text instead.
    return execute()
        .compose(OnMainThread<T>())
        .subscribe({ v -> next(v) }, { v -> error(v, v.message ?: v.toString()) }) { complete() }
  }
}
