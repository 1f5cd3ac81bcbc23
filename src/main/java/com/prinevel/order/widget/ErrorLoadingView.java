/*
 * A white LinearLayout that shows either a loading message or a tappable error message in place of
 * content. showMessage makes the view visible, sets text for the chosen state, and in error states
 * attaches a listener that calls the registered callback so the caller can retry. A callback must
 * be registered through SetErrorLoadingCallBack before any error message is tapped. Hiding the
 * view with GONE, whether directly or through HIDE_LAYOUT, records HIDE_LAYOUT as the state.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * 加载状态的自定义控件
 */

public class ErrorLoadingView extends LinearLayout {

    /**
     * State codes for showMessage; HIDE_LAYOUT is also stored when the view is set to GONE.
     */
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_DATAERROR = 2;
    public static final int TYPE_NETERROR = 3;
    public static final int HIDE_LAYOUT = 4;
    private TextView mMessage;
    private ProgressBar mProgressBar;
    private int mErrorState;
    private Context context;
    private ErrorLoadingCallBack mCallBack;


    public ErrorLoadingView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ErrorLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        // The layout is inflated without attaching it, then added as this view's only child, with
        // the background starting as white.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_error_loading, this, false);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        mMessage = (TextView) view.findViewById(R.id.show_message);
        setBackgroundColor(Color.WHITE);
        this.addView(view);


    }

    /**
     * Must be called before an error message can be tapped, or MessageListener throws.
     */
    public void SetErrorLoadingCallBack(ErrorLoadingCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface ErrorLoadingCallBack {
        public void OnClickListener();
    }

    public class MessageListener implements OnClickListener {


        @Override
        public void onClick(View v) {
            // A tap on an error message with no callback registered throws here instead of failing
            // silently.
            if (mCallBack==null){
                throw new IllegalArgumentException("you have to impl the interface when using this onClicklistener");
            }else {
                // The listener set in an error state stays on the message after a later
                // TYPE_LOADING call, so this flag blocks retries while loading.
                if (isClickEnable){
                    mCallBack.OnClickListener();
                }
            }
        }
    }

    /**
     * Starts true, becomes false after TYPE_LOADING, and becomes true again after either error
     * state.
     */
    private boolean isClickEnable=true;

    @Override
    public void setVisibility(int visibility) {
        // Every path to GONE records the state, including the HIDE_LAYOUT branch of showMessage.
        if (visibility == GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }

    public void showMessage(int errorState,boolean isHomeFragmentShow) {

        // Made visible before the state is handled; HIDE_LAYOUT then hides the view again.
        setVisibility(VISIBLE);
        switch (errorState) {
            case TYPE_LOADING:
                // This dark background and white text are set only here and are not reset by later
                // calls, so they carry over into error states.
                if (isHomeFragmentShow){
                    int color = context.getResources().getColor(R.color.black_5);
                    mMessage.setTextColor(context.getResources().getColor(R.color.white));
                    setBackgroundColor(color);
                }
                mMessage.setText("数据正在加载中...");
                isClickEnable=false;
                break;
            case TYPE_DATAERROR:
                mMessage.setText("数据加载错误,点击重新加载...");
                // Each call installs a new listener that replaces the previous one.
                mMessage.setOnClickListener(new MessageListener());
                isClickEnable=true;
                break;
            case TYPE_NETERROR:
                mMessage.setText("网络错误! 请检查网络...\n点击重新加载数据");
                mMessage.setOnClickListener(new MessageListener());
                isClickEnable=true;
                break;
            // An unknown errorState matches no case, so the view stays visible with its previous
            // text.
            case HIDE_LAYOUT:
                this.setVisibility(GONE);
        }
    }

}
