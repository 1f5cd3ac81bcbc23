/*
 * A holder for the footer row that finds its progress bar and text view once. setTv_footer always
 * hides the progress bar and shows the whole row only when the type is non-zero and the text is
 * not empty.
 */
package com.prinevel.lovespellgroup.base.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinevel.order.R;

public class FooterViewHolder extends  RecyclerView.ViewHolder{

	View rootView;
	String defaultText = "";
	public ProgressBar pb_footer;
	public TextView tv_footer;

	public FooterViewHolder (View itemView) {
		super(itemView);
		rootView = itemView;
		pb_footer = (ProgressBar) itemView.findViewById(R.id.pb_footer);
		tv_footer = (TextView) itemView.findViewById(R.id.tv_footer);
	}

	/**
	 * @param mType
	 * 0：隐藏底部；其他：显示文字（文字为空时隐藏）
	 */
	public void setTv_footer(int mType, String mFooterText) {
		// Hidden on every call; nothing in this class shows it.
		pb_footer.setVisibility(View.GONE);
		if (mType != 0) {
			tv_footer.setText(mFooterText);
			tv_footer.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(mFooterText)) {
				rootView.setVisibility(View.VISIBLE);
			} else {
				// A non-zero state with empty text still hides the row; the text is set anyway.
				rootView.setVisibility(View.GONE);
			}
		} else {
			rootView.setVisibility(View.GONE);
		}
	}
}
