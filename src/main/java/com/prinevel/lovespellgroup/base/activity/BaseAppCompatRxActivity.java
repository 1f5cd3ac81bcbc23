/*
 * Keeps a BehaviorSubject of ActivityEvents in step with the activity. Each lifecycle override
 * pushes its event and then calls the registered listener. The LifecycleProvider methods build
 * streams and transformers from that subject.
 */
package com.prinevel.lovespellgroup.base.activity;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.prinevel.lovespellgroup.base.listener.LifeCycleListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * AppCompat activity that publishes its lifecycle as ActivityEvents, so requests can be bound to
 * it (HttpRxObservable.getObservables with a LifecycleProvider), and forwards each lifecycle step
 * to one LifeCycleListener (the presenter that registered last).
 */
public abstract class BaseAppCompatRxActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a request bound
     * partway through still sees the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected LifeCycleListener mListener;

    /**
     * Holds only one listener: a later call replaces the earlier one, and null stops forwarding.
     */
    public void setOnLifeCycleListener(LifeCycleListener listener) {
        this.mListener = listener;
    }

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() returns a view that callers can observe but cannot push events into.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the bound stream at the event opposite the current one. A request started after
        // RESUME ends at PAUSE; one started after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A listener gets onCreate only if it was registered before this line runs.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        if (mListener != null) {
            mListener.onCreate(savedInstanceState);
        }
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        if (mListener != null) {
            mListener.onStart();
        }
    }

    @Override
    @CallSuper
    protected void onRestart() {
        // ActivityEvent has no restart value, so onRestart only reaches the listener.
        super.onRestart();
        if (mListener != null) {
            mListener.onRestart();
        }
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        if (mListener != null) {
            mListener.onResume();
        }
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Going down, the event is pushed before the superclass call, so bound requests are cut
        // off before the activity pauses, stops or is destroyed. Going up, it is pushed after.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
        if (mListener != null) {
            mListener.onPause();
        }
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
        if (mListener != null) {
            mListener.onStop();
        }
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (mListener != null) {
            mListener.onDestroy();
        }
    }
}
