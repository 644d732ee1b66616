/*
 * Moves an observable's subscription work onto the IO scheduler and delivers its values on the
 * Android main thread.
 */
package com.garvavik.katana.repo

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OnMainThread<T> : Observable.Transformer<T, T> {
    override fun call(tObservable: Observable<T>): Observable<T> {
        return tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
