/*
 * Builds the per-combination price rows for a product's specifications. It reads the specification
 * data and product as JSON extras and two lists as Serializable extras. It then expands every
 * specification's values into all value combinations and shows one editable price row per
 * combination in a RecyclerView. The price rows (specificationPriceModes) and their value parts
 * (mListList) are index-aligned, and delete removes from both so that row i still matches parts i.
 * Next step validates every row and turns each one into an ArrListProStandAttached carrying its
 * prices and property values. It then forwards everything to ParameterSettingActivity, while back
 * returns the unchanged specification JSON with result code 19.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.SpecificationPriceMode;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingMode;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProStandAttached;
import com.prinevel.store.mvp.model.uploadphoto.Product;
import com.prinevel.store.mvp.ui.adapter.SpecificationSettingAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's DeleteListener so that removing a row in the list calls delete with
 * that row's position.
 */
public class SpecificationSettingActivity extends BaseActivity implements SpecificationSettingAdapter.DeleteListener {


    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    private SpecificationSettingData specificationSettingData = new SpecificationSettingData();
    /**
     * bean keeps the specification JSON exactly as received, so back can return it untouched;
     * bean1 is the product JSON; mSpecificationValue is only a scratch variable in the loop of
     * initData2.
     */
    private String bean, bean1, mSpecificationValue;
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();//规格
    /**
     * One entry per value combination, in the order produced by recursion; the adapter shows this
     * same list, so edits made in rows land in these objects.
     */
    private List<SpecificationPriceMode> specificationPriceModes = new ArrayList<>();//规格价格要返回的集合
    private SpecificationSettingAdapter specificationSettingAdapter;
    private Product mProduct;
    /**
     * Filled on each next-step click after being cleared, so repeated clicks rebuild it rather
     * than append to it.
     */
    private List<ArrListProStandAttached> mArrListProStandAttacheds = new ArrayList<>();
    /**
     * Static handle to the live instance, set in initData2 and cleared in onDestroy.
     */
    public static Activity mActivity;

    /**
     * Both customize lists arrive as Serializable extras and are passed on unchanged to the next
     * screen.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_setting;
    }

    @Override
    protected void initData2() {
        mActivity = this;
        tvText.setText("属性设置");
        tvBack.setVisibility(View.VISIBLE);
        bean = getIntent().getStringExtra("specificationSettingData");
        specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);
        bean1 = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean1, Product.class);

        // The log line below calls toString on this list, so the extra must be present.
        mArrListCustomizeStandards = (List<ArrListCustomizeStandards>) getIntent().getSerializableExtra("mArrListCustomizeStandards");
        mArrListCustomizeProperties = (List<ArrListCustomizeProperty>) getIntent().getSerializableExtra("mArrListCustomizeProperties");
        LogUtil.e("规格属性", "mArrListCustomizeStandards=" + mArrListCustomizeStandards.toString());

        // Turns each setting mode into the list of its values in order; for example, Color [red,
        // blue] and Size [S, M, L] give [[red, blue], [S, M, L]].
        for (int i = 0; i < specificationSettingData.getSettingModes().size(); i++) {
            List<String> strings = new ArrayList<>();
            strings.clear();
            for (int j = 0; j < specificationSettingData.getSettingModes().get(i).getSpecificationValue().size(); j++) {
                mSpecificationValue = specificationSettingData.getSettingModes().get(i).getSpecificationValue().get(j).getValue();
                strings.add(mSpecificationValue);
            }
            settingValueLists.add(strings);
        }


        // Fills combinations and combinationParts in step; the example above gives 2 × 3 = 6
        // entries, red|S, red|M, red|L, blue|S, and so on, with the first list varying slowest. An
        // empty value list yields no combinations, and no setting modes at all yields one empty
        // combination.
        recursion(0, "");
        for (int i = 0; i < combinations.size(); i++) {
            SpecificationPriceMode specificationPriceMode = new SpecificationPriceMode();
            // Row labels are numbered from 1, so the first row is the 规格 prefix, then 1, then the
            // label red|S.
            specificationPriceMode.setType("规格" + (i + 1) + "：" + combinations.get(i));
            specificationPriceModes.add(specificationPriceMode);
        }

        for (int i = 0; i < combinations.size(); i++) {
            // The parts come from combinationParts, which recursion() fills alongside combinations,
            // so each value stays exactly one part, whatever characters it contains.
            List<String> list = new ArrayList<>(combinationParts.get(i));
            // Row i of mListList holds the values of combination i and belongs to price row i.
            mListList.add(list);
        }


        LogUtil.e("多规格返回的值", "lists=" + settingValueLists.toString());
        LogUtil.e("多规格返回的值", "list=" + combinations.toString());
        LogUtil.e("多规格返回的值", "listList=" + mListList.toString());
        LogUtil.e("属性价格1", "specificationPriceModes=" + specificationPriceModes.toString());
        LogUtil.e("属性长度", "specificationPriceModes=" + specificationPriceModes.size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, OrientationHelper.VERTICAL, false);
        rlList.setLayoutManager(linearLayoutManager);
        specificationSettingAdapter = new SpecificationSettingAdapter(activityContext, 0);
        specificationSettingAdapter.setListener(this);
        rlList.setAdapter(specificationSettingAdapter);
        // The adapter gets the same list object that delete later shrinks and passes back in.
        specificationSettingAdapter.addAlls(specificationPriceModes);

    }

    @Override
    protected void initView2() {
    }

    /**
     * One value list per specification, in the order of getSettingModes; recursion reads it level
     * by level.
     */
    List<List<String>> settingValueLists = new ArrayList<>();
    /**
     * Joined labels, one per combination.
     */
    List<String> combinations = new ArrayList<>();
    /**
     * Parallel to combinations: entry k holds the separate values behind combinations.get(k).
     */
    List<List<String>> combinationParts = new ArrayList<>();
    /**
     * Values picked along the current recursion path; its size equals the recursion depth on entry
     * to each call.
     */
    private List<String> currentParts = new ArrayList<>();


    /**
     * Only specificationPriceModes and mListList are shortened; combinations and combinationParts
     * keep their full length, so after a delete their indices no longer match the rows.
     */
    @Override
    public void delete(View v, int postion) {
        LogUtil.e("删除", "i=" + postion);
        specificationPriceModes.remove(postion);
        // keep the split property values aligned with the price rows
        mListList.remove(postion);
        // Hands the shortened list back to the adapter so the removed row disappears.
        specificationSettingAdapter.addAlls(specificationPriceModes);
        LogUtil.e("属性长度2", "specificationPriceModes=" + specificationPriceModes.size());
    }

    List<List<String>> groupedValues = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after the base onCreate, so the annotated fields are usable only from
        // then on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mActivity == this) {
            mActivity = null;
        }
    }

    /**
     * The loading, toast, result and error callbacks do nothing on this screen.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object result, String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    /**
     * Per price row, the list of its specification values; next step reads entry i as the
     * properties of row i.
     */
    private List<List<String>> mListList = new ArrayList<>();

    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_nextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
            case R.id.tv_back:
                // Returns the specification JSON as it came in, so row edits made here are not
                // sent back.
                Intent intent = new Intent();
                intent.putExtra("specificationSettingData", bean);
                setResult(19, intent);
                finish();
                break;
            case R.id.tv_nextStep:

                // If every row has been deleted there is nothing to submit, and the user is asked
                // to set up specifications first.
                if (specificationPriceModes.size() > 0) {
                    mArrListProStandAttacheds.clear();
                    for (int i = 0; i < specificationPriceModes.size(); i++) {


                        // Rows are checked in order and fields in this fixed order; the first
                        // blank field shows its toast and aborts before any launch, which can
                        // leave mArrListProStandAttacheds partly filled until the next click
                        // clears it.
                        if (TextUtils.isEmpty(specificationPriceModes.get(i).getPrice())) {
                            ToastUtil.show(activityContext, "请先填写商品售价");
                            return;
                        }
                        if (TextUtils.isEmpty(specificationPriceModes.get(i).getRetailPrice())) {
                            ToastUtil.show(activityContext, "请先填写商品建议零售价");
                            return;
                        }
                        if (TextUtils.isEmpty(specificationPriceModes.get(i).getMinimumOrderQuantity())) {
                            ToastUtil.show(activityContext, "请先填写商品起订量");
                            return;
                        }
                        if (TextUtils.isEmpty(specificationPriceModes.get(i).getCostPrice())) {
                            ToastUtil.show(activityContext, "请先填写商品成本价");
                            return;
                        }
                        if (TextUtils.isEmpty(specificationPriceModes.get(i).getInventory())) {
                            ToastUtil.show(activityContext, "请先填写商品库存量");
                            return;
                        }
                        if (TextUtils.isEmpty(specificationPriceModes.get(i).getSafetyStock())) {
                            ToastUtil.show(activityContext, "请先填写商品安全库存量");
                            return;
                        }

                        // The row fields map onto the attached record under different names: cost
                        // price becomes the factory price and the suggested retail price goes to
                        // the wholesale setter.
                        ArrListProStandAttached arrListProStandAttached = new ArrListProStandAttached();
                        arrListProStandAttached.setFactoryPrice(specificationPriceModes.get(i).getCostPrice());//工厂价格
                        arrListProStandAttached.setMoq(specificationPriceModes.get(i).getMinimumOrderQuantity());//商品起订量
                        arrListProStandAttached.setSafeStockCount(specificationPriceModes.get(i).getSafetyStock());//安全库存
                        arrListProStandAttached.setShopPrice(specificationPriceModes.get(i).getPrice());//商品价格
                        arrListProStandAttached.setWholesalePrice(specificationPriceModes.get(i).getRetailPrice());//商品零售价
                        arrListProStandAttached.setStockCount(specificationPriceModes.get(i).getInventory());//商品库存

                        // The number of setting modes decides how many props are filled: with n
                        // modes, prop1 to propn take the row's n values, which exist because
                        // recursion records one value per level. For example, 2 modes and parts
                        // [red, S] give prop1 red and prop2 S; a count of 0 or above 8 sets no
                        // prop.
                        switch (specificationSettingData.getSettingModes().size()) {
                            case 1:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                break;
                            case 2:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                break;
                            case 3:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                arrListProStandAttached.setProp3(mListList.get(i).get(2));
                                break;
                            case 4:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                arrListProStandAttached.setProp3(mListList.get(i).get(2));
                                arrListProStandAttached.setProp4(mListList.get(i).get(3));
                                break;
                            case 5:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                arrListProStandAttached.setProp3(mListList.get(i).get(2));
                                arrListProStandAttached.setProp4(mListList.get(i).get(3));
                                arrListProStandAttached.setProp5(mListList.get(i).get(4));
                                break;
                            case 6:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                arrListProStandAttached.setProp3(mListList.get(i).get(2));
                                arrListProStandAttached.setProp4(mListList.get(i).get(3));
                                arrListProStandAttached.setProp5(mListList.get(i).get(4));
                                arrListProStandAttached.setProp6(mListList.get(i).get(5));
                                break;
                            case 7:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                arrListProStandAttached.setProp3(mListList.get(i).get(2));
                                arrListProStandAttached.setProp4(mListList.get(i).get(3));
                                arrListProStandAttached.setProp5(mListList.get(i).get(4));
                                arrListProStandAttached.setProp6(mListList.get(i).get(5));
                                arrListProStandAttached.setProp7(mListList.get(i).get(6));
                                break;
                            case 8:
                                arrListProStandAttached.setProp1(mListList.get(i).get(0));
                                arrListProStandAttached.setProp2(mListList.get(i).get(1));
                                arrListProStandAttached.setProp3(mListList.get(i).get(2));
                                arrListProStandAttached.setProp4(mListList.get(i).get(3));
                                arrListProStandAttached.setProp5(mListList.get(i).get(4));
                                arrListProStandAttached.setProp6(mListList.get(i).get(5));
                                arrListProStandAttached.setProp7(mListList.get(i).get(6));
                                arrListProStandAttached.setProp8(mListList.get(i).get(7));
                                break;

                        }


                        mArrListProStandAttacheds.add(arrListProStandAttached);

                    }
                    LogUtil.e("多规格返回的值", "mArrListProStandAttacheds=" + mArrListProStandAttacheds.toString());

                    // The possibly replaced specification data and product are serialized again so
                    // the next screen receives them in the same JSON form this one read.
                    String specificationSettingData1 = new Gson().toJson(specificationSettingData);
                    String product = new Gson().toJson(mProduct);


                    // This activity is not finished here, so coming back from the next screen
                    // shows the same rows with their entered values.
                    startActivity(new Intent(this, ParameterSettingActivity.class)
                            .putExtra("specificationSettingData", specificationSettingData1)
                            .putExtra("product", product)
                            .putExtra("mArrListCustomizeStandards", (Serializable) mArrListCustomizeStandards)
                            .putExtra("mArrListCustomizeProperties", (Serializable) mArrListCustomizeProperties)
                            .putExtra("mArrListProStandAttacheds", (Serializable) mArrListProStandAttacheds));

                } else {
                    ToastUtil.show(activityContext, "请先去设置规格");
                }
                break;
        }
    }

    /**
     * Depth-first cartesian product: i is the index of the value list being chosen from and s is
     * the label built so far. Each level tries every value of list i and recurses, so leaves are
     * reached in order with the last list varying fastest.
     */
    public void recursion(int i, String s) {
        // Past the last list, one full combination has been chosen and is recorded.
        if (i == settingValueLists.size()) {
            combinations.add(s);
            // A copy is stored because currentParts keeps changing as the recursion backtracks.
            combinationParts.add(new ArrayList<>(currentParts));
            return;
        }

        List<String> values = settingValueLists.get(i);// 获取当前列表

        for (int j = 0; j < values.size(); j++) {
            String value = values.get(j);
            String newCombination = s + value;
            // The separator is added only between two non-empty parts. An empty value adds
            // nothing to the label, but currentParts still records it as its own part.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(value)) {
                newCombination = s + "|" + value;
            }
            // Pushed before the deeper call and popped right after, so on return currentParts is
            // as it was before this value was chosen.
            currentParts.add(value);
            recursion(i + 1, newCombination);// 传递新的组合到下一层
            currentParts.remove(currentParts.size() - 1);
        }
    }

    List<String> altCombinations = new ArrayList<>();


    public void recursion2(int i, String s) {
        if (i == altCombinations.size()) {
            altCombinations.add(s);
            return;
        }

        List<String> values = settingValueLists.get(i);// 获取当前列表

        for (int j = 0; j < values.size(); j++) {
            String value = values.get(j);
            String newCombination = s + value;
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(value)) {
                newCombination = s + "|" + value;
            }
            recursion2(i + 1, newCombination);// 传递新的组合到下一层
        }
    }

}
