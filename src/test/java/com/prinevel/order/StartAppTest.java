/*
 * Starts the stub server on port 8765, finds this package's launcher activity through the package
 * manager and runs it through its lifecycle under Robolectric. The decor view is drawn into a
 * bitmap saved as a PNG. Its visible texts are written to a text file under the activity's class
 * name. The test passes when the text 登录 is among them, and a finally block stops the server
 * whatever the outcome.
 */
package com.prinevel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import server.StubServer;

/**
 * The start (README): the server stand-in, then the launcher activity that the manifest
 * declares, under Robolectric. Saves the screen it shows as target/start/screen.png and its
 * visible texts as target/start/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        StubServer server = StubServer.start(8765);
        try {
            // Limiting the query to this package keeps other packages' launchers out, so exactly
            // one match is expected.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            assertEquals(1, launchers.size());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
            Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
            // Runs pending main-looper tasks, such as posted view updates, before the screen is
            // captured.
            ShadowLooper.idleMainLooper();

            View root = activity.getWindow().getDecorView();
            File dir = new File("target/start");
            dir.mkdirs();
            // The bitmap takes the decor view's laid-out size, and createBitmap throws if either
            // side is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            try (Writer txt = new OutputStreamWriter(new FileOutputStream(new File(dir, "screen.txt")), "UTF-8")) {
                txt.write(activity.getClass().getName() + "\n" + texts);
            }
            // Passing the collected text as the failure message shows what was on screen when the
            // check fails.
            assertTrue(texts.toString(), texts.indexOf("登录") >= 0);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first, appending each visible TextView's text, or its hint in brackets
     * when the text is empty. A view that isn't VISIBLE is skipped together with its whole
     * subtree, because the return comes before the child loop.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
