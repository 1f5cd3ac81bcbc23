/*
 * Fragment that only inflates a fixed layout and holds no state and loads no data.
 */
package com.prinevel.order.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;

/**
 * 订货会（SaleMeetingActivity）的一页。订货会没有对应的数据接口，页面只显示"暂无订货会商品"。
 */
public class SaleMeetingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // passing the container still applies its layout params.
        return inflater.inflate(R.layout.fragment_sale_meeting_page, container, false);
    }
}
