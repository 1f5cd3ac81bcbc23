/*
 * Drives the product edit screen: it loads the wholesale category list and one product's details,
 * and sends an edited product back as a single JSON body. Each request method gets an observer
 * from createObserver under one of the three tag constants, and the overridden onSubscribe,
 * onResult and onError callbacks switch on that same tag to decide what the view receives. A
 * loading state is shown on every subscribe and closed on every result or error, whatever the tag.
 * The details response is parsed into ProductDetailsInfoMode, the same model that
 * addOrEditProductInfo later flattens, with findPropertyId turning each spec name back into a
 * property id.
 */
package com.prinevel.store.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.ProductDetailsInfoMode;
import com.prinevel.store.mvp.ui.activity.GoodsEditActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEditPresenter extends BasePresenter<IBaseView, GoodsEditActivity> {
    /**
     * Each tag is passed to createObserver and is the value the callbacks below switch on, so two
     * requests that share a tag get the same result handling.
     */
    public static final   String LIST_WHOLESALE_PRODUCT_CLASS = "list_Wholesale_Product_Class";
    //商品详情
    public static final String PRODUCT_DETAILSINFO = "productdetailsinfo";
    // 修改商品
    public static final String MODIFY_GOODS="MODIFY_GOODS";
    public GoodsEditPresenter(IBaseView iView, GoodsEditActivity goodsEditActivity) {
        super(iView, goodsEditActivity);
    }

    /**
     * Finds the id for a spec name with a linear scan of two lists: first every
     * ListProductStandard entry of every product property, then every customize standard. The loop
     * never stops early, so the last match wins and a match in the customize list overrides one in
     * the property list. For example, if "Red" has productPropertyId 5 in the first list and
     * parameterId 9 in the second, the result is 9. An unmatched name, or two null or empty lists,
     * gives 0. Names are compared with equals, so case and spacing must match exactly.
     */
    private int findPropertyId(String name,List<ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean> tmp,List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> ctmp)
    {
        int id=0;
        if(tmp!=null)
        {
            for(ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean bean : tmp)
            {
                // A null property bean is skipped, but inside a bean the standard list and each
                // standard's name are dereferenced directly, so they must be non-null.
                if(bean!=null)
                {
                    List<ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean.ListProductStandardBean> tlsb = bean.getListProductStandard();
                    for(ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean.ListProductStandardBean lbean : tlsb)
                    {
                        if(lbean.getName().equals(name))
                        {
                            id = lbean.getProductPropertyId();
                        }
                    }

                }
            }
        }
        List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> cb = ctmp;
        // This list is scanned after the property list, which is why its matches take precedence.
        if(cb!=null && cb.size()>0)
        {
            for(ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean bean : ctmp)
            {
                if(bean.getName().equals(name))
                {
                    id=bean.getParameterId();
                }
            }
        }
        return  id;
    }

    /**
     * 查询批发商品分类
     * @param iSeq 商家ID
     */
    public void GetListWholesaleProductClass(String iSeq) {
        HttpRxObserver httpRxObserver = createObserver(LIST_WHOLESALE_PRODUCT_CLASS);
        // A null observer from createObserver means no request is made and no callback fires.
        if (httpRxObserver != null) {
            // The wholesaler type is read from the login state of the bound activity at call time
            // and sent as a string; the raw body is passed on to the view without parsing.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi().GetListWholesaleProductClass(iSeq, String.valueOf(LoginUtil.getWholesalerType(getActivity()))))
                    .subscribe(httpRxObserver);
        }
    }

    /**
     * 查询商品
     */
    @Deprecated
    public void GetProductDetailsInfo(Context context, String iSeq) {
        HttpRxObserver httpRxObserver = createObserver(PRODUCT_DETAILSINFO);
        if (httpRxObserver != null) {
            // Unlike the three-argument overload, this one reads the seller id and the wholesaler
            // type from the login state of the given context instead of taking them from the
            // caller. Both overloads report under PRODUCT_DETAILSINFO and go through the same Gson
            // parsing in onResult.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2()
                    .GetProductDetailsInfo(iSeq, String.valueOf(LoginUtil.getSeq(context)),  String.valueOf(LoginUtil.getWholesalerType(context))))
                    .subscribe(httpRxObserver);
        }
    }

    /**
     * 查询商品
     *
     * @param iSeq 商品id
     * @param seller 商家ID
     * @param wholesale 商家类型
     */
    public void GetProductDetailsInfo(String iSeq,String seller,String wholesale) {
        HttpRxObserver httpRxObserver = createObserver(PRODUCT_DETAILSINFO);
        if (httpRxObserver != null) {
            // The arguments are passed through unchanged, so the caller supplies the seller id and
            // the wholesaler type strings.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2()
                    .GetProductDetailsInfo(iSeq, seller, wholesale))
                    .subscribe(httpRxObserver);
        }
    }

    /**
     * 编辑商品
     * @param njson 商品详情
     */
    public void addOrEditProductInfo(ProductDetailsInfoMode njson){
        // Builds the request by turning each list of the details model into a JSON array of
        // objects with the server's field names, then adds the product object and the wholesaler
        // type. Every list is optional: a null list leaves its array empty, and the key is still
        // sent. The model's result data must be non-null, because it is dereferenced at once.
        JSONObject  edit=new JSONObject();

        JSONArray listCustomizeProperty=new JSONArray();

        JSONArray listProStandAttached=new JSONArray();

        JSONArray listCustomizeStandards=new JSONArray();

        JSONArray listProStandardJoint=new JSONArray();

        JSONArray arrListProParameter=new JSONArray();

        JSONObject product=new JSONObject();

        JSONArray arrListProductImg=new JSONArray();

        ProductDetailsInfoMode.ResultdataBean bean = njson.getResultdata();
        try {
            // Each customize property becomes parentId, name and rowIndex, taken from its id, name
            // and sort, and Status is always true.
            if(bean.getListCustomizeProperty()!=null) {
                for (ProductDetailsInfoMode.ResultdataBean.ListCustomizePropertyBean b : bean.getListCustomizeProperty()) {
                    JSONObject  listCustomizePropertys=new JSONObject();
                    listCustomizePropertys.put("parentId", b.getId());
                    listCustomizePropertys.put("name",b.getName());
                    listCustomizePropertys.put("rowIndex",b.getSort());
                    listCustomizePropertys.put("Status",true);
                    listCustomizeProperty.put(listCustomizePropertys);
                }
            }
            // Each attached entry becomes one object with its stock count, Moq, the three prices,
            // Sku and its ID sent as proId.
            if (bean.getListProStandAttached() != null) {
                for (ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean b : bean.getListProStandAttached()) {
                    JSONObject o = new JSONObject();
                    o.put("StockCount", b.getStockCount());
                    o.put("Moq", b.getMoq());
                    o.put("ShopPrice", b.getShopPrice());
                    o.put("WholesalePrice", b.getWholesalePrice());
                    o.put("proId", b.getID());
                    o.put("FactoryPrice", b.getFactoryPrice());
                    // Up to eight spec slots are copied in the same way, and an empty or null name
                    // skips both keys for its slot. For slot names "Red", "" and "L", the object
                    // gets parentId1/prop1 and parentId3/prop3 and nothing for slot 2. Each
                    // parentIdN comes from findPropertyId, searched over the property list and the
                    // customize-standard list.
                    if(!TextUtils.isEmpty(b.getStandardName1())) {
                        o.put("parentId1", findPropertyId(b.getStandardName1(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop1",b.getStandardName1());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName2()))
                    {
                        o.put("parentId2", findPropertyId(b.getStandardName2(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop2",b.getStandardName2());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName3()))
                    {
                        o.put("parentId3", findPropertyId(b.getStandardName3(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop3",b.getStandardName3());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName4()))
                    {
                        o.put("parentId4", findPropertyId(b.getStandardName4(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop4",b.getStandardName4());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName5()))
                    {
                        o.put("parentId5",findPropertyId(b.getStandardName5(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop5",b.getStandardName5());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName6()))
                    {
                        o.put("parentId6", findPropertyId(b.getStandardName6(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop6",b.getStandardName6());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName7()))
                    {
                        o.put("parentId7", findPropertyId(b.getStandardName7(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop7",b.getStandardName7());
                    }
                    if(!TextUtils.isEmpty(b.getStandardName8()))
                    {
                        o.put("parentId8",findPropertyId(b.getStandardName8(),bean.getListProductProperty(),bean.getListCustomizeStandard()));
                        o.put("prop8",b.getStandardName8());
                    }
                    // For every attached entry, ProduceMoq and SafeStockCount are sent as the
                    // string value "null".
                    o.put("ProduceMoq", "null");
                    o.put("SafeStockCount", "null");
                    o.put("Sku", b.getSku());
                    listProStandAttached.put(o);
                }
            }

            if(bean.getListCustomizeStandard()!=null)
            {
                for(ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean b:bean.getListCustomizeStandard())
                {
                    JSONObject  listCustomizeStandard=new JSONObject();
                    // parameterId becomes parentId and level becomes rowIndex. These are the same
                    // entries findPropertyId searches, so a matching spec name in an attached
                    // entry carries this parameterId as its parentIdN.
                    listCustomizeStandard.put("parentId",b.getParameterId());
                    listCustomizeStandard.put("name",b.getName());
                    listCustomizeStandard.put("rowIndex",b.getLevel());
                    listCustomizeStandards.put(listCustomizeStandard);
                }
            }
            if(bean.getListProStandardJoint()!=null)
            {
                for(ProductDetailsInfoMode.ResultdataBean.ListProStandardJointBean b : bean.getListProStandardJoint())
                {
                    JSONObject listProStandardJoints=new JSONObject();
                    // A joint entry sends its own standard id as id and its parameter id as
                    // parentId, with level as rowIndex.
                    listProStandardJoints.put("rowIndex",b.getLevel());
                    listProStandardJoints.put("parentId", b.getParamterId());
                    listProStandardJoints.put("id", b.getStandardId());
                    listProStandardJoints.put("name",b.getName());
                    listProStandardJoint.put(listProStandardJoints);
                }
            }
            if(bean.getListProParameter()!=null)
            {
                for(ProductDetailsInfoMode.ResultdataBean.ListProParameterBean b : bean.getListProParameter())
                {
                    JSONObject arrListProParameters=new JSONObject();
                    arrListProParameters.put("Id",b.getId());
                    arrListProParameters.put("PName",b.getPName());
                    arrListProParameters.put("PDName",b.getPDName());
                    arrListProParameter.put(arrListProParameters);
                }
            }

            // getProduct() is dereferenced without a check. A model without a product throws
            // NullPointerException here, and only JSONException is caught, so no request is sent.
            ProductDetailsInfoMode.ResultdataBean.ProductBean  pb =bean.getProduct();

            product.put("SEQ",pb.getSEQ());
            product.put("BuyersGuide",pb.getBuyersGuide());
            product.put("CategoryId",pb.getCategoryId());
            product.put("GenreId",pb.getGenreId());
            product.put("ThreeId",pb.getThreeId());
            product.put("FourId",pb.getFourId());
            product.put("Name",pb.getName());
            product.put("Code",pb.getCode());
            product.put("Crime",pb.getCrime());
            product.put("Sort",pb.getSort());
            product.put("WeightType",pb.getWeightType());
            product.put("Weight",pb.getWeight());
            product.put("Volume",pb.getVolume());
            product.put("Package",pb.getPackage());
            product.put("Unit",pb.getUnit());
            product.put("Keywords",pb.getKeywords());
            product.put("Description",pb.getDescription());
            product.put("CreatUser",pb.getCreatUser());
            product.put("FactoryCode",pb.getFactoryCode());
            product.put("Barcode",pb.getBarcode());

            if(bean.getListProductImg()!=null)
            {
                for(ProductDetailsInfoMode.ResultdataBean.ListProductImgBean  b: bean.getListProductImg())
                {
                    JSONObject arrListProductImgs=new JSONObject();
                    arrListProductImgs.put("ImgUrl",b.getImgUrl());
                    arrListProductImgs.put("ImgName",b.getImgName());
                    arrListProductImg.put(arrListProductImgs);
                }
            }



            // The seven parts go under the keys the server reads. wholesalerType is read from the
            // login state when the request is sent, not taken from the model.
            edit.put("arrListCustomizeProperty", listCustomizeProperty);
            edit.put("arrListProStandAttached", listProStandAttached);
            edit.put("arrListCustomizeStandards", listCustomizeStandards);
            edit.put("arrListProStandardJoint", listProStandardJoint);
            edit.put("arrListProParameter", arrListProParameter);
            edit.put("product", product);
            edit.put("arrListProductImg", arrListProductImg);
            edit.put("wholesalerType",LoginUtil.getWholesalerType(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String edito=edit.toString();
        // The body is serialized from edit at this point and sent as UTF-8 JSON text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), edit.toString());
        LogUtils.e("编辑商品规格", "body" + requestBody.toString());
        HttpRxObserver httpRxObserver = createObserver(MODIFY_GOODS);
        if (httpRxObserver != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getGoodsManagementApi2().addOrEditProductInfo(requestBody))
                    .subscribe(httpRxObserver);
        }
    }

    @Override
    protected void onError(ApiException ex, String methodTag) {
        // Loading is closed before the error is shown, to match onSubscribe, which opens it for
        // every tag. With no view attached, the error is dropped.
        if (getView() != null) {
            getView().closeLoading(methodTag);
            getView().showError(ex, methodTag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        // This runs for every tag, so each of the three requests shows a loading state keyed by
        // its own tag.
        if (getView() != null) {
            getView().showLoading(methodTag);
        }
    }

    @Override
    protected void onResult(Object body, String methodTag) {
        // Loading is closed for every tag before the dispatch, even when the body later fails to
        // parse.
        if (getView() != null) {
            getView().closeLoading(methodTag);
        }
        switch (methodTag) {
            // The category body is passed through unparsed, as an Object.
            case LIST_WHOLESALE_PRODUCT_CLASS:
                if (getView() != null) {
                    getView().showResult(body,methodTag);
                }
                break;
            // The details body is parsed into ProductDetailsInfoMode. A parse failure is logged
            // and a generic network toast is shown.
            case PRODUCT_DETAILSINFO:{
                Gson gson=new Gson();
                ProductDetailsInfoMode mode=null;
                try {
                    mode=gson.fromJson(body.toString(),ProductDetailsInfoMode.class);
                    if (getView() != null) {
                        getView().showResult(mode,methodTag);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    if (getView() != null) {
                        getView().showToast("网络不给力");
                    }
                }

            }
                break;
            case MODIFY_GOODS:
                LogUtils.e("编辑商品规格", "response" + body.toString());
                try {
                    // The edit counts as successful only when the response's Code is 200. Any
                    // other code shows a generic network toast. A body without Code, or one that
                    // is not JSON, throws JSONException, and the same toast is shown.
                    JSONObject jsonObject=new JSONObject(body.toString());
                    int code=jsonObject.getInt("Code");
                    if (code==200)
                    {
                        if (getView() != null) {
                            getView().showToast("成功");
                            // On success, the toast comes first, then the view gets an empty
                            // string under this tag as the completion signal, so it must act on
                            // the tag rather than on the payload.
                            getView().showResult("",methodTag);
                        }
                    }
                    else
                    {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().showToast("网络不给力");
                    }
                }
                break;
        }
    }
}
