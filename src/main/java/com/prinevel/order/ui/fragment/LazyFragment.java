/*
 * Turns the fragment's user-visibility hint into onVisible or onInvisible calls and records the
 * latest hint in userVisible.
 */
package com.prinevel.order.ui.fragment;

import android.support.v4.app.Fragment;

public abstract class LazyFragment extends Fragment {

    protected boolean userVisible;

   @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it; subclasses can override the dispatch
        // methods to wrap both callbacks.
        if (getUserVisibleHint()) {
            userVisible = true;
            dispatchUserVisible();
        } else {
            userVisible = false;
            dispatchUserInvisible();
        }
    }

    protected abstract void onVisible();
    protected abstract void onInvisible();

   protected void dispatchUserVisible() {
        onVisible();
    }

    protected void dispatchUserInvisible() {
        onInvisible();
    }
}
