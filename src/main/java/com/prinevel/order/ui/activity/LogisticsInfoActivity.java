package com.prinevel.order.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinevel.order.R;
import com.prinevel.order.adapters.LogisticsTimeLineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息：以时间轴列出物流记录（订单详情"查看物流"打开，不带附加值，所以列表为空时显示"暂无物流信息"）。
 */
public class LogisticsInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> records = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LogisticsTimeLineAdapter adapter = new LogisticsTimeLineAdapter(this);
        adapter.addData(records);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
