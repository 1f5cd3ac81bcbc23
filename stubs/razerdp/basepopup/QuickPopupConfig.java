/*
 * Stand-in for the BasePopup library's QuickPopupConfig: where a QuickPopup sits on the screen
 * (a Gravity value) and which of its views call which click listener.
 */
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

public class QuickPopupConfig {

    private int gravity = Gravity.CENTER;
    private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        clicks.put(viewId, listener);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public SparseArray<View.OnClickListener> getClicks() {
        return clicks;
    }
}
