/*
 * A search box that sends its text to a listener only when the search tip is tapped, with a button
 * that empties the box. The text watcher only shows or hides the clear button depending on whether
 * there is text, and it never calls the listener. Tapping the tip sends the trimmed text. The
 * clear button empties the box and sends an empty string. Listener calls are skipped while no
 * listener is set.
 */
package com.prinevel.store.mvp.ui.widget.view.linearlayout;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.order.R;

public class SearchWithBtnLayout extends LinearLayout {
    private GetSearchDataListener getSearchDataListener;
    private LayoutInflater inflater;
    private EditText editSearch;
    private ImageButton imgBtnCancelEdit;
    /**
     * Only afterTextChanged acts. It keeps the clear button visible exactly while the box holds at
     * least one character, spaces included.
     */
    private TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {

            if (s.length() > 0) {
                showBtn();
            } else {
                hideBtn();
            }
        }
    };

    public SearchWithBtnLayout(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        init();
    }

    public SearchWithBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        // Passing attachToRoot true adds the layout's views to this layout and returns it, so the
        // lookups below search inside this layout.
        View inflate = inflater.inflate(R.layout.search_btn_layout, this, true);
        editSearch = (EditText) inflate.findViewById(R.id.editSearch);
        editSearch.addTextChangedListener(tw);
        imgBtnCancelEdit = (ImageButton) inflate.findViewById(R.id.imgBtnCancelEdit);
        TextView tvSearchTip = (TextView) inflate.findViewById(R.id.tvSearchTip);

        tvSearchTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces is sent as an empty string, and "
                // ab " is sent as "ab".
                final String strKey = editSearch.getText().toString().trim();
                if (getSearchDataListener != null) {
                    getSearchDataListener.startingGetData(strKey);
                }
            }
        });

        imgBtnCancelEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before setText. The watcher would also hide it once the text becomes
                // empty.
                imgBtnCancelEdit.setVisibility(GONE);
                editSearch.setText("");
                if (getSearchDataListener != null) {
                    // Sent here explicitly because the watcher in this class never notifies the
                    // listener, not even when the text is cleared.
                    getSearchDataListener.startingGetData("");
                }
            }
        });
    }

    /**
     * 隐藏删除键
     */
    public void hideBtn() {
        imgBtnCancelEdit.setVisibility(View.GONE);
    }

    /**
     * 设置监听
     */
    public void setGetSearchDataListener(GetSearchDataListener getSearchDataListener) {

        this.getSearchDataListener = getSearchDataListener;
    }

    /**
     * 设置hint
     */
    public void setHint(String hintValue) {
        // A null or empty hint is ignored, so whatever hint the box already has stays in place.
        if (TextUtils.isEmpty(hintValue)) return;
        editSearch.setHint(hintValue);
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
