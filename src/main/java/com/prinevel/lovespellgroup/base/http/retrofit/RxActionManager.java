/*
 * Tracks Rx subscriptions by a caller-chosen tag, so each can be cancelled or forgotten.
 */
package com.prinevel.lovespellgroup.base.http.retrofit;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
    void add(T tag, Disposable disposable);

    void cancel(T tag);

    void remove(T tag);
}
