package com.prinevel.lovespellgroup.base.listener;

import android.os.Bundle;

/**
 * Receives the lifecycle callbacks of the activity it is registered on (see
 * BaseAppCompatRxActivity.setOnLifeCycleListener). Presenters use it to drop their view and
 * activity references in onDestroy.
 */
public interface LifeCycleListener {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
