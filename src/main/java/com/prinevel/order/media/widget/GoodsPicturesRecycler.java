/*
 * Custom RecyclerView that shows a list of image paths through GoodsSelectImageAdapter and lets
 * the user reorder items by dragging them. A layout attribute chooses between a grid and a
 * horizontal strip. The adapter calls back into this view to start drags, open the image picker
 * and fetch an image loader. The picker returns its selection through doSelectDone, which replaces
 * the whole list. The image loader is created on first request and cached until destroy clears it.
 */
package com.prinevel.order.media.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.media.GoodsSelectImageActivity;
import com.prinevel.order.media.adapter.GoodsSelectImageAdapter;
import com.prinevel.order.myInterface.ImageChangeListener;

public class GoodsPicturesRecycler extends RecyclerView implements GoodsSelectImageAdapter.Callback, GoodsSelectImageActivity.Callback {

    private GoodsSelectImageAdapter mImageAdapter;

    private ItemTouchHelper mItemTouchHelper;
    private RequestManager mCurImageLoader;
    //默认 展示为3列
    private int number = 3;


    public GoodsPicturesRecycler(Context context) {
        super(context);
    }

    public GoodsPicturesRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GoodsPicturesRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Attribute index 0 picks the layout and defaults to 1: a value of 2 gives a horizontal
     * LinearLayoutManager, and any other value, such as 1 or 3, gives a grid of number columns.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GoodsPicturesRecycler);
        int viewType = ta.getInteger(0, 1);
        ta.recycle();
        mImageAdapter = new GoodsSelectImageAdapter(this);
        if (2 == viewType) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setLayoutManager(linearLayoutManager);
        } else {
            setLayoutManager(new GridLayoutManager(getContext(), number));
        }
        setAdapter(mImageAdapter);
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The touch callback wraps the adapter, and onStartDrag passes holders to this helper, so
        // a drag begins when the adapter asks for one.
        GoodsSelectItemTouchCallback callback = new GoodsSelectItemTouchCallback(mImageAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(this);
    }


    /**
     * Only a loader created by Glide.with is destroyed here; a loader taken from a BaseActivity is
     * left alone, and the cached field is cleared in both cases.
     */
    public void destroy() {
        Context context = getContext();
        if (mCurImageLoader != null && (context==null||!(context instanceof BaseActivity))){
            mCurImageLoader.onDestroy();
        }
        mCurImageLoader = null;
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        mItemTouchHelper.startDrag(holder);
    }

    @Override
    public void onLoadMoreClick() {
        // Opens the picker with the current paths and this view as its callback, so the selection
        // comes back through doSelectDone.
        GoodsSelectImageActivity.showImage(getContext(), 5, true,
                mImageAdapter.getPaths(), this);
    }

    @Override
    public void doSelectDone(String[] images) {
        set(images);
    }

    //设置图片，替换当前列表
    public void set(String[] paths) {
        // Clears the adapter before adding, so the list ends up holding exactly the given paths;
        // an empty array leaves it empty.
        mImageAdapter.clear();
        for (String path : paths) {
            mImageAdapter.add(path);
        }
        mImageAdapter.notifyDataSetChanged();
    }


    public void setContent(ImageChangeListener content){
        mImageAdapter.changeListener(content);
    }

    @Override
    public RequestManager getImgLoader() {
        if (null == mCurImageLoader) {
            Context context =  getContext();
            if (context!=null&&context instanceof BaseActivity) {
                mCurImageLoader = ((BaseActivity) context).getImageLoader();
            } else {
                mCurImageLoader = Glide.with(getContext());
            }
        }
        return mCurImageLoader;
    }

    public String[] getPaths(){
        return  mImageAdapter.getPaths();
    }




}
