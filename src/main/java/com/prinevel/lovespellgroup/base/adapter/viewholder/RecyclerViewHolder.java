/*
 * An abstract base for item holders that subclasses fill through the two onBindViewHolder
 * variants. The one-argument and (itemView, context) constructors run ButterKnife on itemView, so
 * annotated fields in subclasses are bound; the three-argument constructor skips binding and keeps
 * a separate mView. setImgLoad loads images with Glide only when a context was passed in.
 */
package com.prinevel.lovespellgroup.base.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.order.utils.gilde.GlideOptions;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public MyBaseRecyclerAdapter.SetItemListener setItemListener;
    private View mView;
    public Context context;


    public abstract void onBindViewHolder(Object obj);

    public abstract void onBindViewHolder(Context contexts, Object obj);

    public void setImgLoad(String mUrl, ImageView mImageView) {
        // context is set only by the constructors that take one, so with the one-argument
        // constructor this method does nothing.
        if(context!=null) {
            Glide.with(context)
                .load(mUrl)
                .apply(new GlideOptions().commonLoad())
                .into(mImageView);
        }

    }

    public RecyclerViewHolder(View itemView) {
        super(itemView);

        this.mView = itemView;

        ButterKnife.bind(this,itemView);

    }

    /**
     * No ButterKnife binding happens here, so annotated subclass fields stay unset unless the
     * subclass binds them itself.
     */
    public RecyclerViewHolder(View itemView,View mView, Context context) {
        super(itemView);
        this.mView = mView;
        this.context = context;
    }

    public RecyclerViewHolder(View itemView, Context context) {
        super(itemView);
        this.mView = itemView;
        this.context = context;

        ButterKnife.bind(this,itemView);

    }

    public void setItemListener(MyBaseRecyclerAdapter.SetItemListener setItemListener) {
        this.setItemListener = setItemListener;
    }

}
