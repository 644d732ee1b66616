/*
 * Collapses bursts of values into one: each onNext feeds a subject, and a value reaches the
 * callback only after timeOut milliseconds (700 by default) pass with no newer value, delivered
 * through OnMainThread. destroy ends the subscription.
 */
package com.pellania.witt.sousvide.util;

import com.garvavik.katana.repo.OnMainThread;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class DebounceUtil<T> {

	public interface DebounceCallback<T> {
		void onNext(T t);
	}
	PublishSubject<T> pb;
	long timeOut;
	Subscription subscription;
	DebounceCallback callback;
	public DebounceUtil() {
		pb = PublishSubject.create();
		timeOut = 700;
		config();
	}

	public DebounceUtil(long timeout) {
		pb = PublishSubject.create();
		this.timeOut = timeout;
		config();
	}

	private void config() {
		// setCallback must come before the first debounced value. Example, with 700 ms: values at
		// 0, 300 and 900 ms deliver only the 900 ms value, at 1600 ms.
		subscription = pb.debounce(timeOut, TimeUnit.MILLISECONDS)
				.compose(new OnMainThread<>())
				.subscribe(t -> {
					callback.onNext(t);
				});
	}

	public void onNext(T t) {
		pb.onNext(t);
	}

	public void setCallback(DebounceCallback<T> callback) {
		this.callback = callback;
	}

	public void destroy() {
		if (subscription != null) {
			subscription.unsubscribe();
		}
	}
}
