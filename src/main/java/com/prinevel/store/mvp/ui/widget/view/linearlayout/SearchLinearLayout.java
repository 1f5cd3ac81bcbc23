/*
 * A search box that passes its text to a listener once typing pauses. Each change cancels the
 * pending search and schedules a new one one second after the latest change. Emptying the box
 * instead reports an empty string at once and hides the clear button. The clear button empties the
 * text, which runs through the same watcher path. Every call to the listener first checks that one
 * is set.
 */
package com.prinevel.store.mvp.ui.widget.view.linearlayout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.prinevel.order.R;

public class SearchLinearLayout extends LinearLayout {
    private GetSearchDataListener getSearchDataListener;
    /**
     * Assigned when the object is created, before init attaches it to editSearch. Only
     * afterTextChanged does any work.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {

            // Cancelling the earlier task means only the last change within a second fires. For
            // example, typing a and then ab 300 ms later leaves one task, which searches for ab.
            if (searchRunnable != null) {
                editSearch.removeCallbacks(searchRunnable);
                searchRunnable = null;
            }

            if (s.length() > 0) {
                showBtn();
                searchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // s is the live Editable, so the text is read when the task runs, not when
                        // the task was posted.
                        requestSearch(s.toString());
                    }
                };

                // Posting on the EditText runs the search on the UI thread, and the same view is
                // used to remove the task above.
                editSearch.postDelayed(searchRunnable, 1000L);

            } else {
                // An emptied box skips the delay. hideBtn already reports an empty string, and the
                // listener is then called with an empty string once more below.
                hideBtn();
                if (getSearchDataListener != null) {
                    getSearchDataListener.startingGetData("");
                }
            }
        }
    };
    private EditText editSearch;
    private ImageButton imgBtnCancelEdit;
    private LayoutInflater inflater;
    private Runnable searchRunnable;

    public SearchLinearLayout(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        init();
    }

    public SearchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        // Passing attachToRoot true adds the layout's views as children of this layout and returns
        // this layout, so both findViewById calls search it.
        View inflate = inflater.inflate(R.layout.goods_mm_search_linearlayout, this, true);
        editSearch = (EditText) inflate.findViewById(R.id.editSearch);
        editSearch.addTextChangedListener(searchTextWatcher);
        imgBtnCancelEdit = (ImageButton) inflate.findViewById(R.id.imgBtnCancelEdit);

        imgBtnCancelEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBtn();
                // Setting empty text fires afterTextChanged, which also cancels any pending
                // delayed search.
                editSearch.setText("");
            }
        });
    }

    private void requestSearch(final String s) {
        if (getSearchDataListener != null) {
            getSearchDataListener.startingGetData(s);
        }
    }

    /**
     * 隐藏删除键
     */
    public void hideBtn() {
        // Besides hiding the button, it reports an empty string so the listener can reset its
        // results. Both the clear button and the empty branch of the watcher reach the listener
        // through this.
        imgBtnCancelEdit.setVisibility(View.GONE);
        if (getSearchDataListener != null) {
            getSearchDataListener.startingGetData("");
        }
    }

    /**
     * 设置监听
     */
    public void setGetSearchDataListener(GetSearchDataListener getSearchDataListener) {

        this.getSearchDataListener = getSearchDataListener;
    }

    /**
     * 显示删除键
     */
    public void showBtn() {
        imgBtnCancelEdit.setVisibility(View.VISIBLE);
    }

    public interface GetSearchDataListener {
        void startingGetData(String s);
    }
}
