/*
 * Wraps a function in an observable that calls it on each subscription, emits its single result
 * and completes, or reports any Exception as an error.
 */
package com.garvavik.katana.repo

import rx.Observable

class RxRepoExecutor {
    fun <T> with(logic: () -> T): Observable<T> {
        return Observable.create({ subscriber ->
            try {
                subscriber.onNext(logic())
                subscriber.onCompleted()
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        })
    }
}
