/*
 * Connects a CollectMainAdapter.ViewHodlers to the five widgets of its favourites row and clears
 * them again in unbind. The holder's constructor calls it through ButterKnife.bind.
 */
package com.prinevel.order.adapters.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class CollectMainAdapter$ViewHodlers_ViewBinding implements Unbinder {
	private CollectMainAdapter.ViewHodlers target;

	@UiThread
	public CollectMainAdapter$ViewHodlers_ViewBinding(CollectMainAdapter.ViewHodlers target, View source) {
		this.target = target;

		target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_collection_image, "field 'ivPic'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tvName'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_collection_money, "field 'tvPrice'", TextView.class);
		target.ll_collection_cancel = Utils.findRequiredViewAsType(source, R.id.ll_collection_cancel, "field 'll_collection_cancel'", LinearLayout.class);
		// ll_pro is filled from the rl_item RelativeLayout, so the field must stay a
		// RelativeLayout or the type check fails.
		target.ll_pro = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'll_pro'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CollectMainAdapter.ViewHodlers target = this.target;
		// This check stops a second unbind, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivPic = null;
		target.tvName = null;
		target.tvPrice = null;
		target.ll_collection_cancel = null;
		target.ll_pro = null;
	}
}
