/*
 * Fetches the product detail and lists its parameters as two-column rows, or shows a no-data image
 * instead. initData builds the same request as the sibling pages from the intent extras and the
 * saved login. On success, proParameters is copied into parametersList, skipping entries whose
 * PDName is "-1", empty or "null". The adapter is attached only when something remains. Server
 * failure, transport failure and an empty result all hide the list and show ivNoData.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.entity.ProductDetailPack.ProParameters;
import com.prinevel.order.entity.ProductDetailPack.ProParametersBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsParameterFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;
    /**
     * This text view is made visible only when the reply contains at least one parameter.
     */
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    /**
     * Holds the filtered copy; the adapter reads it without a null check, so it is attached only
     * after this list is built.
     */
    private List<ProParameters> parametersList;

    protected int getLayoutId() {
        return R.layout.fragment_goods_parameter;
    }

    @Override
    protected void initData() {
        try {
            Intent intent = getActivity().getIntent();
            String code = intent.getStringExtra("code");
            String type = intent.getStringExtra("type");
            Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
            String iseq = login.getSEQ();
            String httpUrl="";
            // Type "0" uses the ServiceC endpoint with iseq; any other value, including null, uses
            // Product with strSeq.
            if ("0".equals(type)){
                httpUrl ="api/ServiceC/Index?iseq="+iseq +"&code=" + code;
            }else {
                httpUrl ="api/Product/Index?strSeq="+iseq+"&code=" + code;
            }

            doGetPostRequest(0, httpUrl,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        // Server-reported failure shows the no-data image instead of the list.
        try {
            listview.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) throws Exception {
        try {
            Gson gson = new Gson();
            ProductDetail object = gson.fromJson(result, ProductDetail.class);
            List<ProParametersBean> proParameters = object.getProParameters();

            // A null proParameters throws here, and the error is only printed, so the views stay
            // as laid out.
            if (proParameters.size()>0){
                view.setVisibility(View.VISIBLE);
                listview.setVisibility(View.VISIBLE);
                ivNoData.setVisibility(View.GONE);
                parametersList = new ArrayList<>();
                for (int i = 0; i < proParameters.size(); i++) {
                    //说明书需求设置-1或""后不显示添加于此
                    String pdName = proParameters.get(i).getPDName();
                    // Example: PDNames "-1", "", "null" and "8GB" keep only "8GB". A Java null
                    // PDName is not dropped here; the adapter later shows it as empty.
                    if ("-1".equals(pdName) || "".equals(pdName) || "null".equals(pdName)){
                    }else {
                        // Only id, code, PName and PDName are copied into the row model.
                        ProParameters proParameter = new ProParameters();
                        proParameter.setId(proParameters.get(i).getId());
                        proParameter.setCode(proParameters.get(i).getCode());
                        proParameter.setPName(proParameters.get(i).getPName());
                        proParameter.setPDName(proParameters.get(i).getPDName());
                        parametersList.add(proParameter);
                    }
                }
                // Every entry may be filtered out even when the reply had parameters, so the count
                // is checked again.
                if (parametersList.size()>0) {
                    ParametersAdapter adapter = new ParametersAdapter();
                    listview.setAdapter(adapter);
                }else{
                    listview.setVisibility(View.GONE);
                    ivNoData.setVisibility(View.VISIBLE);
                }
                //返回参数没数据
            }else{
                listview.setVisibility(View.GONE);
                ivNoData.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            listview.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

        //适配器
        class ParametersAdapter extends BaseAdapter {

            @Override
            public int getCount() {
                // Safe to read without a null check only because the adapter is created after
                // parametersList is filled.
                return parametersList.size();
            }

            @Override
            public ProParameters getItem(int position) {
                return parametersList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final ViewHolder viewHolder;
                // The row layout is inflated only when no recycled view is offered; the holder
                // caches its two lookups in the tag.
                if (convertView == null) {
                    convertView = View.inflate(getActivity(), R.layout.product_detail_parameter_item, null);
                    viewHolder = new ViewHolder();

                    viewHolder.code = (TextView) convertView.findViewById(R.id.tv_code);
                    viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                try {
                    ProParameters parameter = parametersList.get(position);

                    String pName = parameter.getPName();
                    String pdName = parameter.getPDName();

                    // Null or the text "null" is shown as an empty cell in either column.
                    if(pName == null || "null".equals(pName)){
                        pName = "";
                    }
                    if(pdName == null || "null".equals(pdName)){
                        pdName = "";
                    }

                    // The tv_code view shows PName and tv_name shows PDName.
                    viewHolder.code.setText(pName);
                    viewHolder.name.setText(pdName);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                return convertView;
            }

            class ViewHolder {
                TextView code,name;
            }
    }

}
