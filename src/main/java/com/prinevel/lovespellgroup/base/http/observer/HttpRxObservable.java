/*
 * Wraps a ResponseBody stream into a ready-to-subscribe pipeline: each body is read to a String by
 * ServerResultFunction, errors go to HttpErrorResultFunction for a replacement stream, work runs
 * on the io scheduler and results arrive on the Android main thread. The overloads differ only in
 * lifecycle binding, and each falls back to the unbound chain when its provider is null.
 */
package com.prinevel.lovespellgroup.base.http.observer;

import com.prinevel.lovespellgroup.base.http.function.HttpErrorResultFunction;
import com.prinevel.lovespellgroup.base.http.function.ServerResultFunction;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class HttpRxObservable {
    public HttpRxObservable() {
    }

    /**
     * Because onErrorResumeNext comes after map, a failure while reading the body reaches the same
     * error handler as an upstream error.
     */
    public static Observable getObservables(Observable<ResponseBody> apiObservable) {
        return apiObservable.map(new ServerResultFunction()).onErrorResumeNext(new HttpErrorResultFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable getObservables(Observable<ResponseBody> apiObservable, LifecycleProvider viewEventLifecycleProvider) {
        // A null provider yields the same chain as the one-argument overload.
        return viewEventLifecycleProvider != null ? apiObservable.map(new ServerResultFunction()).compose(viewEventLifecycleProvider.bindToLifecycle()).onErrorResumeNext(new HttpErrorResultFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : getObservables(apiObservable);
    }

    public static Observable getObservables(Observable<ResponseBody> apiObservable, LifecycleProvider<ActivityEvent> lifecycle, ActivityEvent event) {
        // bindUntilEvent stops the stream at the given event, e.g. ActivityEvent.DESTROY, instead
        // of at the provider's own choice.
        return lifecycle != null ? apiObservable.map(new ServerResultFunction()).compose(lifecycle.bindUntilEvent(event)).onErrorResumeNext(new HttpErrorResultFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : getObservables(apiObservable);
    }

    public static Observable getObservables(Observable<ResponseBody> apiObservable, LifecycleProvider<FragmentEvent> lifecycle, FragmentEvent event) {
        return lifecycle != null ? apiObservable.map(new ServerResultFunction()).compose(lifecycle.bindUntilEvent(event)).onErrorResumeNext(new HttpErrorResultFunction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : getObservables(apiObservable);
    }
}
