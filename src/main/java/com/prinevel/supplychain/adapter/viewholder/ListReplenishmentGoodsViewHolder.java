/*
 * Fills one row of a replenishment-goods RecyclerView from an OrderDetailDataBean
 * ListReplenishmentGoods bean. The three-argument onBindViewHolder loads images with Glide and
 * shows the name, spec and count. Text watchers copy edits back into the bean, and clicks are sent
 * to the inherited setItemListener when it is a ListReplenishmentGoodsAdapter.ItemProductOnClick.
 * The producNum field is shared by the binding code, the plus and minus buttons and setGoodsNum,
 * which shows it and reports it. The inner InputDialog asks for a quantity between 1 and a given
 * maximum and passes it to an after-sales listener.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.supplychain.adapter.ListReplenishmentGoodsAdapter;
import com.prinevel.supplychain.adapter.SpinnerApplyAdapter;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.SpinnerApplyBean;

import java.util.ArrayList;
import java.util.List;

public class ListReplenishmentGoodsViewHolder extends RecyclerViewHolder {
    private InputDialog inputDialog;

    @BindView(R.id.chbChild)
    CheckBox chbChild;  //选中
    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl; // 图片
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName; //名称
    @BindView(R.id.tv_goods_sep)
    TextView tvGoodsSep; //规格
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber; //数量
    @BindView(R.id.ll_quantity)
    LinearLayout llQuantity;
    @BindView(R.id.ll_goods_item)
    LinearLayout llGoodsItem; //商品单项条目
    @BindView(R.id.et_quantity)
    EditText etQuantity; //补货数量
    @BindView(R.id.et_year)
    EditText etYear; //年
    @BindView(R.id.et_moon)
    EditText etMoon; //月
    @BindView(R.id.et_sun)
    EditText etSun; //日
    @BindView(R.id.tv_CarpoolingFee)
    TextView tvCarpoolingFee;
    @BindView(R.id.tv_CarpoolingFeePrice)
    TextView tvCarpoolingFeePrice;
    @BindView(R.id.ll_CarpoolingFee)
    LinearLayout llCarpoolingFee;
    @BindView(R.id.img_no_select)
    ImageView imgNoSelect;
    /**
     * Set only through setChangPrice.
     */
    boolean changePrice = false;
    @BindView(R.id.imgSubtract)
    ImageButton imgSubtract; //减
    @BindView(R.id.tvGoodNum)
    EditText tvGoodNum; //商品数量
    @BindView(R.id.tv_product_status)
    TextView tvProductStatus;//商品状态
    @BindView(R.id.imgPlus)
    ImageButton imgPlus;//加
    @BindView(R.id.rlv_img)
    RecyclerView rlvImg;//图片
    @BindView(R.id.img_sales1)
    ImageView imgSales1;
    @BindView(R.id.img_sales2)
    ImageView imgSales2;
    @BindView(R.id.img_sales3)
    ImageView imgSales3;
    @BindView(R.id.img_sales4)
    ImageView imgSales4;
    @BindView(R.id.tv_Unit)
    TextView tvUnit;//单位
    @BindView(R.id.img_add_sfter_sales)
    ImageView imgAddSfterSales; //售后图片
    @BindView(R.id.spinner)
    Spinner spinner; //第一个spinner
    @BindView(R.id.spinner2)
    Spinner spinner2; //第二个spinner


    private Handler handler = new Handler();
    private Runnable delayRunnable = null;
    /**
     * Count shown in tvGoodNum; each bind resets it, and the plus and minus buttons then change it
     * within 1 and the goods count.
     */
    private int producNum = 1;
    private String unit;



    public ListReplenishmentGoodsViewHolder(View itemView) {
        super(itemView);



    }

    public ListReplenishmentGoodsViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public ListReplenishmentGoodsViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    List<SpinnerApplyBean> spinnerApplyBeans = new ArrayList<>();
    SpinnerApplyAdapter spinnerApplyAdapter = null;
    /**
     * The class is not static, so the dialog reads the outer holder's setItemListener when it
     * reports a confirmed quantity.
     */
    public class InputDialog extends Dialog {

        private Context mContext;
        int position;
        int goodsNum;
        int inputNumber;
        @BindView(R.id.et_text)
        EditText etText;
        @BindView(R.id.tv_close)
        TextView tvClose;
        @BindView(R.id.tv_determine)
        TextView tvDetermine;

        /**
         * position is passed back with the entered number, and GoodsNum is the largest quantity
         * the dialog accepts.
         */
        public InputDialog(@NonNull Context context, int themeResId,int position,int GoodsNum) {
            super(context, themeResId);
            this.mContext = context;
            this.position = position;
            this.goodsNum = GoodsNum;
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_input);
            // The binding searches the window's decor view, so it has to run after setContentView.
            ButterKnife.bind(this);
        }

        @OnClick({R.id.tv_close, R.id.tv_determine})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_close:
                    this.dismiss();
                    break;
                case R.id.tv_determine:
                    // Text that is empty or only spaces shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(etText.getText().toString().trim())) {
                        ToastUtil.show(mContext, "请先输入退货数量");
                        return;
                    }
                    // Integer.parseInt throws NumberFormatException for text that is not a valid
                    // int, and nothing here catches it.
                    inputNumber = Integer.parseInt(etText.getText().toString().trim());
                    // Accepts 1 to goodsNum inclusive. With goodsNum 5, an entry of 0 or 6 shows
                    // the range toast, and an entry of 3 is accepted.
                    if (inputNumber <= 0 || inputNumber > goodsNum){
                        ToastUtil.show(mContext, "请输入1~"+ goodsNum +"之间的数量");
                        return;
                    }


                    // If the listener is some other type, the dialog still closes but reports
                    // nothing.
                    if (setItemListener instanceof ApplyAfterSalesProductAdapter.ItemProductOnClick) {
                        ((ApplyAfterSalesProductAdapter.ItemProductOnClick) setItemListener).setGoodsNum(position, inputNumber);
                    }

                    this.dismiss();
                    break;
            }

        }



    }


    /**
     * The two overrides are empty. Rows are filled by the overload that takes the bean, position
     * and context.
     */
    @Override
    public void onBindViewHolder(final Context context, final Object object) {

    }

    @Override
    public void onBindViewHolder(Object object) {

    }

    /**
     * When producNum is 0 the displayed text is left as it was, but the listener still gets
     * setGoodsNum2 with 0.
     */
    private void setGoodsNum(int position) {
        if (producNum != 0) {
                tvGoodNum.setText(producNum + "");
            }
            if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
               ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener).setGoodsNum2(position, producNum);
           }
       }

    /**
     * Anything other than a ListReplenishmentGoods bean leaves the row's views as they were.
     */
    public void onBindViewHolder( final Object object,final int position, Context context) {
        if (object instanceof OrderDetailDataBean.DataBean.ListReplenishmentGoods) {
            final OrderDetailDataBean.DataBean.ListReplenishmentGoods goods = (OrderDetailDataBean.DataBean
                    .ListReplenishmentGoods) object;

            LogUtils.e("图片那去了", "bean.getPicUr()" + goods.getPicUr());
            Glide.with(context)
                    .load(goods.getPicUr())
                    .apply(new GlideOptions().commonLoad())
                    .into(ivImgUrl);
            tvGoodsName.setText(goods.getGoodsName());  //商品名称
            tvGoodsSep.setText(goods.getSpec());   //商品规格
            tvGoodsNumber.setText("x " + goods.getGoodsNum()); //商品数量
            chbChild.setChecked(goods.isSelect());       //选中
            // A new click listener replaces the old one on each bind, so the position it sends is
            // the one from the latest bind.
            chbChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setItemProductOnListener2(position);
                    }
                }
            });

            // A nonzero after-sales count is used first. With goodsNum 5 and afterGoodsNum 0 it
            // starts at 5; with afterGoodsNum 3 it starts at 3.
            producNum = goods.getAfterGoodsNum() == 0 ? goods.getGoodsNum(): goods.getAfterGoodsNum();
            // The count cannot take focus, so the keyboard cannot edit it and only the plus and
            // minus buttons change it.
            tvGoodNum.setFocusable(false); //商品数量
            // Because this runs on every bind, the listener receives the current count even before
            // the user presses a button.
            setGoodsNum(position);
            // Puts the cursor after the last digit. For producNum 12 the string "12" has length 2,
            // so the selection is set to 2.
            tvGoodNum.setSelection((producNum + "").length());

            // An empty unit leaves the text from whatever row this recycled view showed before.
            if (!TextUtils.isEmpty(goods.getUnit())) {
                tvUnit.setText(goods.getUnit());
            }


            tvUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setUnitListener(goods,position);
                    }
                }
            });
//补货数量
            if(etQuantity.getTag()!=null&&etQuantity.getTag() instanceof TextWatcher) {
                // The tag holds the watcher from the previous bind. Removing it stops a recycled
                // row from writing new text into the previous row's bean.
                etQuantity.removeTextChangedListener((TextWatcher) etQuantity.getTag());
            }
            // The text is set before the new watcher is attached, so loading the stored value does
            // not call the bean's setter.
            etQuantity.setText(goods.getExchangeQuantity());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit stores the trimmed text in the bean, so the value comes back when
                    // the row is bound again after scrolling.
                    goods.setExchangeQuantity(etQuantity.getText().toString().trim());

                }
            };
            etQuantity.addTextChangedListener(textWatcher);
            // The watcher is kept in the tag so the next bind can find it and remove it.
            etQuantity.setTag(textWatcher);

            // The year, month and day fields below use the same pattern of removing the old
            // watcher, setting the text, then adding and storing a new watcher.
            if(etYear.getTag()!=null&&etYear.getTag() instanceof TextWatcher) {
                etYear.removeTextChangedListener((TextWatcher) etYear.getTag());
            }
            etYear.setText(goods.getYear());
            TextWatcher yearTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    goods.setYear(etYear.getText().toString().trim());

                }
            };
            etYear.addTextChangedListener(yearTextWatcher);
            etYear.setTag(yearTextWatcher);

            if(etMoon.getTag()!=null&&etMoon.getTag() instanceof TextWatcher) {
                etMoon.removeTextChangedListener((TextWatcher) etMoon.getTag());
            }
            etMoon.setText(goods.getMoon());
            TextWatcher moonTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    goods.setMoon(etMoon.getText().toString().trim());

                }
            };
            etMoon.addTextChangedListener(moonTextWatcher);
            etMoon.setTag(moonTextWatcher);

            if(etSun.getTag()!=null&&etSun.getTag() instanceof TextWatcher) {
                etSun.removeTextChangedListener((TextWatcher) etSun.getTag());
            }
            etSun.setText(goods.getSun());
            TextWatcher sunTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    goods.setSun(etSun.getText().toString().trim());

                }
            };
            etSun.addTextChangedListener(sunTextWatcher);
            etSun.setTag(sunTextWatcher);



            // Each image is loaded only when its URL is non-empty. An empty URL leaves the picture
            // from the view's previous row.
            if (!TextUtils.isEmpty(goods.getProdDatelmage()) ){
                Glide.with(context)
                        .load(goods.getProdDatelmage())
                        .apply(new GlideOptions().commonLoad())
                        .into(imgAddSfterSales);
            }

            if (!TextUtils.isEmpty(goods.getGoodsImage1()) ){
                Glide.with(context)
                        .load(goods.getGoodsImage1())
                        .apply(new GlideOptions().commonLoad())
                        .into(imgSales1);
            }
            if (!TextUtils.isEmpty(goods.getGoodsImage2()) ){
                Glide.with(context)
                        .load(goods.getGoodsImage2())
                        .apply(new GlideOptions().commonLoad())
                        .into(imgSales2);
            }
            if (!TextUtils.isEmpty(goods.getGoodsImage3()) ){
                Glide.with(context)
                        .load(goods.getGoodsImage3())
                        .apply(new GlideOptions().commonLoad())
                        .into(imgSales3);
            }
            if (!TextUtils.isEmpty(goods.getGoodsImage4()) ){
                Glide.with(context)
                        .load(goods.getGoodsImage4())
                        .apply(new GlideOptions().commonLoad())
                        .into(imgSales4);
            }




            // The last argument tells the listener which slot was tapped: 1 to 4 for the sales
            // images, and 0 for imgAddSfterSales.
            imgSales1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setImgDatListener(goods,position,1);
                    }
                }
            });


            imgSales2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setImgDatListener(goods,position,2);
                    }
                }
            });

            imgSales3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setImgDatListener(goods,position,3);
                    }
                }
            });

            imgSales4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setImgDatListener(goods,position,4);
                    }
                }
            });

            imgAddSfterSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ListReplenishmentGoodsAdapter.ItemProductOnClick) {
                        ((ListReplenishmentGoodsAdapter.ItemProductOnClick) setItemListener)
                                .setImgDatListener(goods,position,0);
                    }
                }
            });



            //减
            imgSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the count at 1 or above. From 2 a tap gives 1, and at 1 the tap does
                    // nothing.
                    if (producNum - 1 > 0) {
                        producNum = producNum - 1;
                        setGoodsNum(position);
                    }
                }
            });

            //加
            imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops at the bean's goods count. With goodsNum 3 and producNum 3 the tap
                    // changes nothing, and with producNum 2 it goes to 3.
                    if (producNum + 1 <= goods.getGoodsNum()) {
                        producNum = producNum + 1;
                        setGoodsNum(position);
                    }
                }
            });



        }
    }


    /**
     * Stores the flag in changePrice.
     */
    public void setChangPrice(boolean changPrice) {
        this.changePrice = changPrice;
    }

}
