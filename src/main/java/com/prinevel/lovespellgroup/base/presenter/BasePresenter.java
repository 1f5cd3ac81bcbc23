/*
 * Base for presenters that hold a view and a hosting activity, turn HTTP results into tagged
 * callbacks, and release both in onDestroy. The constructor attaches both, then registers the
 * presenter as lifecycle listener when the activity is one of three base types. createObserver
 * builds an HttpRxObserver whose start, success and error callbacks call the abstract onSubscribe,
 * onResult and onError with the request's tag.
 */
package com.prinevel.lovespellgroup.base.presenter;

import android.os.Bundle;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.activity.BaseAppCompatRxActivity;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.listener.LifeCycleListener;

import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V, T> implements LifeCycleListener {
    /**
     * getView, getActivity and the isAttached checks read through these, returning null once
     * detached.
     */
    protected Reference<V> viewRef;
    protected Reference<T> activityRef;
    /**
     * These hold the objects passed to the constructor; detaching clears these fields as well as
     * the references.
     */
    protected V view;
    protected T activity;
    private final String TAG = BasePresenter.class.getSimpleName();
    /**
     * Holds only the most recently created observer; each createObserver call replaces it.
     */
    private HttpRxObserver mHttpRxObserver;

    public BasePresenter(V view, T activity) {
        // Attaching must come before setListener, which reads the activity through getActivity and
        // would register nothing if it were still null.
        this.attachView(view);
        this.attachActivity(activity);
        this.setListener(activity);
    }

    private void attachActivity(T activity) {
        this.activityRef = new WeakReference<>(activity);
        // Because this strong field still refers to the object, the weak reference cannot be
        // cleared by garbage collection until detachActivity nulls it.
        this.activity = this.activityRef.get();
    }

    private void attachView(V view) {
        this.viewRef = new WeakReference<>(view);
        this.view = this.viewRef.get();
    }

    private void detachActivity() {
        // The guard lets a second detach, after activityRef became null, pass without throwing;
        // the strong field is nulled either way.
        if (this.isActivityAttached()) {
            this.activityRef.clear();
            this.activityRef = null;
        }
        this.activity = null;

    }

    private void detachView() {
        if (this.isViewAttached()) {
            this.viewRef.clear();
            this.viewRef = null;
        }
        this.view = null;

    }

    // Registers this presenter for the lifecycle callbacks of the hosting activity
    private void setListener(T activity) {
        // For a null activity or one of any other type, this method registers nothing.
        if (this.getActivity() != null) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).setOnLifeCycleListener(this);
            } else if (activity instanceof BaseAppCompatRxActivity) {
                ((BaseAppCompatRxActivity)this.getActivity()).setOnLifeCycleListener(this);
            } else if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity)this.getActivity()).setOnLifeCycleListener(this);
            }
        }

    }

    protected HttpRxObserver createObserver(final String tag) {
        // The observer is named by this class's simple name plus the tag, e.g. tag "login" gives
        // "BasePresenterlogin"; each callback forwards the captured tag so subclasses can tell
        // requests apart.
        this.mHttpRxObserver = new HttpRxObserver(this.TAG + tag) {
            @Override
            protected void onError(ApiException e) {
                BasePresenter.this.onError(e, tag);
            }

            @Override
            protected void onStart(Disposable d) {
                BasePresenter.this.onSubscribe(d, tag);
            }

            @Override
            protected void onSuccess(Object response) {
                BasePresenter.this.onResult(response, tag);
            }
        };
        return this.mHttpRxObserver;
    }

    public T getActivity() {
        return this.activityRef == null ? null : this.activityRef.get();
    }

    public V getView() {
        return this.viewRef == null ? null : this.viewRef.get();
    }

    public boolean isActivityAttached() {
        return this.activityRef != null && this.activityRef.get() != null;
    }

    public boolean isViewAttached() {
        return this.viewRef != null && this.viewRef.get() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // The view is released before the activity; both steps tolerate being already detached.
        this.detachView();
        this.detachActivity();
    }

    protected abstract void onError(ApiException e, String tag);

    @Override
    public void onPause() {
    }

    @Override
    public void onRestart() {
    }

    protected abstract void onResult(Object response, String tag);

    @Override
    public void onResume() {
    }

    protected abstract void onSubscribe(Disposable d, String tag);

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
