/*
 * Builds a row of single-line, tappable text chips inside a CustomFlowLayout and keeps one chip
 * highlighted at a time. Chips come either from the product's standards, where each label joins
 * standard names 1 to 3, or from a word list passed through setSaveWorkBase. Every chip is stored
 * in List_tv at the index given to creatHistoryView as its position. A click can therefore repaint
 * all chips and then report the position and text to the registered OnClickListener, which must be
 * set before chips can be tapped.
 */
package com.prinevel.lovespellgroup.adapter.home.productdetail;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.lovespellgroup.model.base.home.SaveWordBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

public class SkuAdapters {

    private Context mContext;
    private CustomFlowLayout mClSelectedSpec;
    private SpellGroupInfoBase mInfoBase;
    private SaveWordBase mWorkBase;
    /**
     * Chips in display order; index i holds the chip created for position i, which the click
     * handler relies on to pick the one to highlight.
     */
    private List<TextView> List_tv = new ArrayList<>();

    private SkuAdapters.OnClickListener mOnClickListener;

    public SkuAdapters(Context Context, SpellGroupInfoBase InfoBase, CustomFlowLayout clSelectedSpec) {
        mContext = Context;
        mClSelectedSpec = clSelectedSpec;
        mInfoBase = InfoBase;
        setTextView();
    }

    /**
     * Builds no chips, so the layout stays as it is until setSaveWorkBase supplies words.
     */
    public SkuAdapters(Context Context, CustomFlowLayout clSelectedSpec) {
        mContext = Context;
        mClSelectedSpec = clSelectedSpec;
    }

    /**
     * Creates one chip on the spec_bg background. A tap gives the chip at this position
     * spec_red_bg, resets every other chip in List_tv to spec_bg, then calls mOnClickListener,
     * which must be non-null by then. With three chips, tapping position 1 highlights only the
     * second.
     */
    private TextView creatHistoryView(final String text, final int position) {
        final TextView textView = new TextView(mContext);
        textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_bg));
        textView.setTextSize(16);
        textView.setTextColor(Color.rgb(33, 33, 33));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(15, 0, 15, 0);
        textView.setText(text);
        textView.setLines(1);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < List_tv.size(); i++) {
                    if (i == position) {
                        List_tv.get(i).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg));
                    } else {
                        List_tv.get(i).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_bg));
                    }
                }

                mOnClickListener.onItemClickListener(position, text);
            }
        });
        return textView;
    }

    /**
     * Built once per fill and shared by every chip added in that pass, giving each chip a 10-pixel
     * margin on all sides.
     */
    @NonNull
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(10, 10, 10, 10);
        return marginLayoutParams;
    }


    /**
     * Clears the layout and adds one chip per standard. With a null info base or a null standard
     * list nothing is removed or added, but relayoutToAlign still runs. Empty names are skipped,
     * so the names "Red", "" and "XL" give the label "RedXL".
     */
    private void setTextView() {
        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams();
        if (mInfoBase != null && mInfoBase.getProStandards() != null) {
            mClSelectedSpec.removeAllViews();
            TextView view = null;
            for (int i = 0; i < mInfoBase.getProStandards().size(); i++) {
                StringBuffer stringBuffer = new StringBuffer();
                // 规格名1、2、3拼接为一个标签
                if (!TextUtils.isEmpty(mInfoBase.getProStandards().get(i).getStandardName1())) {
                    stringBuffer.append(mInfoBase.getProStandards().get(i).getStandardName1());
                }

                if (!TextUtils.isEmpty(mInfoBase.getProStandards().get(i).getStandardName2())) {
                    stringBuffer.append(mInfoBase.getProStandards().get(i).getStandardName2());
                }


                if (!TextUtils.isEmpty(mInfoBase.getProStandards().get(i).getStandardName3())) {
                    stringBuffer.append(mInfoBase.getProStandards().get(i).getStandardName3());
                }

                view = creatHistoryView(stringBuffer.toString(), i);
                List_tv.add(view);
                mClSelectedSpec.addView(view, marginLayoutParams);
            }
        }
        mClSelectedSpec.relayoutToAlign();
    }

    /**
     * Replaces all chips with one per saved word and clears List_tv as well, so click positions
     * restart at 0; a null word base leaves the current chips untouched.
     */
    private void setWorkTextView() {
        if (mWorkBase == null) {
            return;
        }
        TextView view = null;
        mClSelectedSpec.removeAllViews();
        List_tv.clear();
        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams();

        List<String> listWords = mWorkBase.getListWords();

        for (int i = 0; i < listWords.size(); i++) {
            view = creatHistoryView(listWords.get(i), i);
            List_tv.add(view);
            mClSelectedSpec.addView(view, marginLayoutParams);
        }
    }

    public void setOnClickListener(SkuAdapters.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onItemClickListener(int positon, String Name);
    }


    /**
     * Stores the word source and rebuilds the chips from it at once.
     */
    public void setSaveWorkBase(SaveWordBase workBase) {
        this.mWorkBase = workBase;
        setWorkTextView();
    }

}
