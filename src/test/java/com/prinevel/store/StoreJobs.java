package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.prinevel.order.AppTestSupport;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

/** What the store job tests share: logging in from the start and reaching the store shell. */
final class StoreJobs {

    private StoreJobs() {
    }

    /**
     * Enters the store as phone does (AppTestSupport.enterStore) in the old shell with the account
     * type, the user's seq and the wholesaler's, as StoreMainActivity.start is called; returns the shell.
     */
    static Activity storeLogin(String phone, int seq, int accountType, String wholesalerSeq) {
        return AppTestSupport.enterStore(phone, seq, login -> StoreMainActivity.start(login, accountType, String.valueOf(seq), wholesalerSeq)).get();
    }

    /** Enters the new store shell as the buyer phone (seq) does, the store of seq itself. */
    static Activity newStore(String phone, int seq) {
        String s = String.valueOf(seq);
        return AppTestSupport.enterStore(phone, seq, login -> NewStoreMainActivity.start(login, 1, 5, s, s, 0)).get();
    }

    /** Starts the activity that from asked to start last, laid out (a frame when frames are paused). */
    static Activity next(Activity from) {
        Activity started = AppTestSupport.start(shadowOf(from).getNextStartedActivity());
        AppTestSupport.idle();
        return started;
    }

    /**
     * Runs job and fails with what reached the main thread's uncaught handler meanwhile: Rx hands an
     * exception thrown in a result callback there, which on a device ends the app.
     */
    static void noCrash(Runnable job) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((t, e) -> {
            if (crash[0] == null) crash[0] = e;
        });
        try {
            job.run();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        if (crash[0] != null) throw new AssertionError("the app crashed", crash[0]);
    }

    /** Waits until the visible texts under root contain every one of words. */
    static void see(View root, String... words) {
        try {
            seeOnly(root, words);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in\n" + AppTestSupport.texts(root), e);
        }
    }

    private static void seeOnly(View root, String... words) {
        waitFor("texts " + String.join(",", words), () -> {
            // Lets posted and frame-timed work (layout passes, delayed posts) run as time passes.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            String t = AppTestSupport.texts(root);
            for (String w : words) if (!t.contains(w)) return false;
            return true;
        });
    }

    /** Waits until the server holds order no at status want (read under the store's lock, so once all of it is written). */
    static void status(server.StubServer server, String no, int want) {
        waitFor(no + " status " + want, () -> server.store().find("orders", "orderNo", no).get("orderStatus").getAsInt() == want);
    }

    /** The page n of the shell's order tab, made current (it reloads when shown). */
    static View page(Activity shell, int n) {
        android.support.v4.view.ViewPager pager = pager(shell);
        pager.setCurrentItem(n);
        AppTestSupport.idle();
        return ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(n).getView();
    }

    /** The pager of the shell's order tab (OrderManagementFragment). */
    static android.support.v4.view.ViewPager pager(Activity shell) {
        android.support.v4.view.ViewPager pager = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prinevel.store.mvp.ui.fragment.home.OrderManagementFragment) pager = f.getView().findViewById(com.prinevel.order.R.id.viewPager);
        }
        return pager;
    }
}
