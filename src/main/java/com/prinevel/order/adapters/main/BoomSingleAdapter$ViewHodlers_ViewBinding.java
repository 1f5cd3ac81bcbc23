/*
 * Connects a BoomSingleAdapter.ViewHodlers to the views of its inflated row. The constructor looks
 * up each of the eleven widgets by id and stores it in the matching field of the holder, and
 * unbind later drops those references. ViewHodlers' constructor starts this through
 * ButterKnife.bind, so every field is filled before bindViewHolder reads it.
 */
package com.prinevel.order.adapters.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class BoomSingleAdapter$ViewHodlers_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are being filled; unbind sets it to null to mark the binding as cleared.
	 */
	private BoomSingleAdapter.ViewHodlers target;

	@UiThread
	public BoomSingleAdapter$ViewHodlers_ViewBinding(BoomSingleAdapter.ViewHodlers target, View source) {
		this.target = target;

		// Each lookup searches source for the id and casts the view to the given class.
		// ButterKnife throws if the view is missing or of another type, and the quoted field name
		// appears in the message.
		target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.ll_pro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'll_pro'", LinearLayout.class);
		target.tv_lack_num = Utils.findRequiredViewAsType(source, R.id.tv_lack_num, "field 'tv_lack_num'", TextView.class);
		target.tv_pro_order = Utils.findRequiredViewAsType(source, R.id.tv_pro_order, "field 'tv_pro_order'", TextView.class);
		target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
		target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
		target.ll_cart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'll_cart'", LinearLayout.class);
		target.btn_order = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btn_order'", TextView.class);
		target.tv_StandardName = Utils.findRequiredViewAsType(source, R.id.tv_StandardName, "field 'tv_StandardName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BoomSingleAdapter.ViewHodlers target = this.target;
		// A second call fails here, because the first call already set target to null before
		// clearing the fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivPic = null;
		target.tvName = null;
		target.tvPrice = null;
		target.ll_pro = null;
		target.tv_lack_num = null;
		target.tv_pro_order = null;
		target.iv_collection = null;
		target.ll_collection = null;
		target.ll_cart = null;
		target.btn_order = null;
		target.tv_StandardName = null;
	}
}
