package com.prinevel.lovespellgroup.base.http.observer;

import android.util.Log;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.function.HttpErrorResultFunction;
import com.prinevel.lovespellgroup.base.http.retrofit.HttpRequestListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request, named by its tag. It hands the subscription to onStart, each result
 * to onSuccess and any failure, as an ApiException, to onError. cancel() drops the request.
 */
public abstract class HttpRxObserver<T> implements Observer<T>, HttpRequestListener {
    private final String mTag;
    private Disposable mDisposable;

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = HttpErrorResultFunction.toApiException(e);
        Log.e(mTag, "onError: " + apiException.getCode() + " " + apiException.getMsg());
        onError(apiException);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    protected abstract void onError(ApiException e);

    protected abstract void onStart(Disposable d);

    protected abstract void onSuccess(T response);
}
