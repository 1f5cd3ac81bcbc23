/*
 * Fetches the product detail and, unless type is "0", lists its restricted sale areas, an
 * explanation and the shopper's region. initData reads code and type from the hosting activity's
 * intent and the SEQ value from the saved Login. It then sends request 0 to one of two endpoints
 * through the base class. onExecuteSSuccess parses the reply with Gson into ProductDetail, stores
 * the area list for ParametersAdapter and fills both text views. For type "0" the reply is not
 * parsed and those text views are hidden.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.entity.ProductDetailPack.LimitAreaBean;
import com.prinevel.order.entity.ProductDetailPack.Shopper;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

import java.util.List;

public class GoodsAfterSalesFragment extends BaseFragment {

    @BindView(R.id.my_listview)
    ListView listview;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    /**
     * Stays null until a reply arrives; getCount reports zero in that state.
     */
    private List<LimitAreaBean> parametersList;
    /**
     * Saved in initData so that onExecuteSSuccess can choose its branch.
     */
    private String type;

    /**
     * Maps both null and the literal text "null" to an empty string, so the region line shows
     * blanks rather than "null".
     */
    private String toStirng(String string){
        if ("null".equals(string)||string==null){
            return "";
        }
        return string;
    }

   protected int getLayoutId() {
        return R.layout.fragment_after_sales;
    }

    @Override
    protected void initData() {
        // Any exception while building the request is only printed, and no request is sent.
        try {
            Intent intent = getActivity().getIntent();
            String code = intent.getStringExtra("code");
            type = intent.getStringExtra("type");
            Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
            String iseq = login.getSEQ();
            String httpUrl="";
            // Type "0" calls ServiceC with an iseq parameter; every other value, including a
            // missing extra, calls Product with strSeq.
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
        super.onExecuteFail(requestId,result);
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) throws Exception {
        try {
            Gson gson = new Gson();
            // For type "0" the reply body is ignored and only the two text views are hidden.
            if ("0".equals(type)){
                tvExplain.setVisibility(View.GONE);
                tv_text.setVisibility(View.GONE);
            }else {
                ProductDetail object = gson.fromJson(result, ProductDetail.class);
                // The area list is nested one level deeper inside the LimitArea object.
                parametersList = object.getLimitArea().getLimitArea();

                ParametersAdapter adapter = new ParametersAdapter();
                // A new adapter is set on each reply and reads parametersList directly, so the
                // field must be assigned first.
                listview.setAdapter(adapter);
                String explain = object.getLimitArea().getSaleareaStatr().getExplain();
                tvExplain.setText(explain);

                Shopper shopper = object.getLimitArea().getShopper();
                String area1 = shopper.getArea();
                String city1 = shopper.getCity();
                String provice1 = shopper.getProvice();

                String shopperArea = toStirng(area1);
                String shopperCity = toStirng(city1);
                String shopperProvice = toStirng(provice1);

                // The region is shown as province, city, area separated by commas; a null city
                // gives "province,,area".
                tv_text.setText("您当前所在的地区:"+shopperProvice+","+shopperCity+","+shopperArea);
            }
        }catch (Exception e){
            // A parse failure or a missing nested object is only printed, and the views keep their
            // previous content.
            e.printStackTrace();
        }

    }

    @Override
    protected void onOkhttpFail() {
        super.onOkhttpFail();
    }

    //适配器
    class ParametersAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (parametersList == null)
                return 0;
            return parametersList.size();
        }

        @Override
        public LimitAreaBean getItem(int position) {
            return parametersList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated only when no old view is offered, and its
            // lookups are cached in the tag.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.product_detail_limitarea_item, null);
                viewHolder = new ViewHolder();

                viewHolder.endTime = (TextView) convertView.findViewById(R.id.tv_end_time);
                viewHolder.startTime = (TextView) convertView.findViewById(R.id.tv_start_time);
                viewHolder.region = (TextView) convertView.findViewById(R.id.tv_region);
                viewHolder.stage = (TextView) convertView.findViewById(R.id.tv_stage);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            try {
                LimitAreaBean parameter = parametersList.get(position);
                String province = parameter.getProvince();
                String city = parameter.getCity();
                String area = parameter.getArea();
                // Appending "" turns whatever getStage returns into text, e.g. 2 becomes "2".
                String stage = parameter.getStage() + "";
                String endDate = parameter.getEndDate();
                String startDate = parameter.getStartDate();

                // Keeps only the part before the first "T", so "yyyy-MM-ddTHH:mm:ss" shows as
                // "yyyy-MM-dd"; text without a "T" is kept as is.
                if (endDate.contains("T")) {
                    endDate = endDate.substring(0, endDate.indexOf("T"));
                }

                if (startDate.contains("T")) {
                    startDate = startDate.substring(0, startDate.indexOf("T"));
                }

                // A city or area equal to "10000" is left out of the region text; the province is
                // always kept.
                if ("10000".equals(city)){
                    city = "";
                }
                if ("10000".equals(area)){
                    area = "";
                }

                viewHolder.endTime.setText(endDate);
                viewHolder.startTime.setText(startDate);
                viewHolder.region.setText(province + city + area);
                viewHolder.stage.setText("第" + stage + "阶段");

            } catch (Exception e) {
                // If a field throws, e.g. a null date, the error is printed and the row keeps
                // whatever text its recycled view held before.
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            TextView endTime,startTime,region,stage;
        }
    }

}
