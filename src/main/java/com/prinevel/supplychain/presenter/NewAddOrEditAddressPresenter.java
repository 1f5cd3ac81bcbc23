/*
 * Sends the region lookup, address insert and address update requests for an add/edit address
 * screen, then parses each reply for the view. Each public method builds its request, asks
 * createObserver for an observer tagged with one of the three constants, and subscribes it to the
 * supply-chain API. onResult switches on that tag, parses the reply with Gson, and passes code 200
 * replies to showResult and any other code's message to showToast.
 */
package com.prinevel.supplychain.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.GetRegion;
import com.prinevel.supplychain.model.ModerBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增/编辑地址
 */
public class NewAddOrEditAddressPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
	
	/** 新增地址 */
	public static final String GETUSERSHIPPINGADDRESSINSERT = "getUserShippingAddressInsert"; 
	/** 编辑地址 */
	public static final String GETUSERSHIPPINGADDRESSUPDATE = "getUserShippingAddressUpdate";
	/** 获取省市县 */
	public static final String GETREGION = "getRegion";

	/**
	 * Holds the view and the fragment activity through BasePresenter; view calls below first check
	 * getView() for null.
	 */
	public NewAddOrEditAddressPresenter(IBaseView view, BaseFragmentActivity activity) {
		super(view, activity);
	}


	@Override
	protected void onError(ApiException e, String flag) {
		// Closes loading and shows the error under the request's flag, but only when a view is
		// attached.
		if (getView() != null) {
			getView().closeLoading(flag);
			getView().showError(e, flag);
		}
	}

	@Override
	protected void onSubscribe(Disposable d, String flag) {
		if (getView() != null) {
			// showLoading receives the fixed text "获取数据" instead of flag, while closeLoading in
			// onResult and onError receives flag.
			getView().showLoading("获取数据");
		}
	}

	@Override
	protected void onResult(Object response, String flag) {
		// Loading is closed before parsing, so it goes away even for a null parse or an unmatched
		// flag.
		if (getView() != null) {
			getView().closeLoading(flag);
		}
		Gson gson = new Gson();
		switch (flag) {
		//获取省市县
		case GETREGION:
			LogUtil.e("获取省市县", "response=" + response.toString());
			GetRegion getRegion = gson.fromJson(response.toString(),GetRegion.class);
			// Only code 200 reaches showResult; a null parse, for example from an empty body,
			// shows nothing.
			if (getRegion != null && getRegion.getCode() == 200) {
				if (getView() != null) {
					getView().showResult(getRegion, flag);
				}
			} else if (getRegion != null && getView() != null) {
				getView().showToast(getRegion.getMessage());
			}
			break;
		case GETUSERSHIPPINGADDRESSINSERT:
			LogUtil.e("新增地址", "response=" + response.toString());
			// Insert and update both parse as ModerBean, so the view can tell them apart only by
			// flag.
			ModerBean moderBean= gson.fromJson(response.toString(),ModerBean.class);
			if (moderBean != null && moderBean.getCode() == 200) {
				if (getView() != null) {
					getView().showResult(moderBean, flag);
				}
			} else if (moderBean != null && getView() != null) {
				getView().showToast(moderBean.getMessage());
			}
			break;
		case GETUSERSHIPPINGADDRESSUPDATE:
			LogUtil.e("编辑地址", "response=" + response.toString());
			ModerBean moderBean1= gson.fromJson(response.toString(),ModerBean.class);
			if (moderBean1 != null && moderBean1.getCode() == 200) {
				if (getView() != null) {
					getView().showResult(moderBean1, flag);
				}
			} else if (moderBean1 != null && getView() != null) {
				getView().showToast(moderBean1.getMessage());
			}
			break; 
				
		}
	}
	
	/**
	 * 获取省市县
	 * @param pid
	 * @param type
	 */
	public void getRegion(String pid,String type){
		// pid and type go straight into the call as arguments, with no JSON body and no token.
		LogUtil.e("获取省市县","pid="+pid+",type="+type);
		HttpRxObserver rxObserver = createObserver(GETREGION);
		if (rxObserver != null) {
			HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getRegion(pid,type))
	        .subscribe(rxObserver);
		}
	}
	
	
	/**
	 * 新增地址
	 * @param address
	 * @param mobileNumber
	 * @param regionCityId
	 * @param regionCityName
	 * @param regionDistrictId
	 * @param regionDistrictName
	 * @param regionProvinceId
	 * @param regionProvinceName
	 * @param shoppingAddressId
	 * @param userId
	 * @param userName
	 */
	public void getUserShippingAddressInsert(String address,String mobileNumber,Integer regionCityId,String regionCityName,
			Integer regionDistrictId,String regionDistrictName,Integer regionProvinceId,String regionProvinceName,
			Integer shoppingAddressId ,int userId,String userName){
		// Insert and update send the same eleven keys and differ only in endpoint and tag;
		// shoppingAddressId is included even here, and a null Integer simply leaves its key out.
		JSONObject json = new JSONObject();
		try {
			json.put("address", address);
			json.put("mobileNumber", mobileNumber);
			json.put("regionCityId", regionCityId);
			json.put("regionCityName", regionCityName);
			json.put("regionDistrictId", regionDistrictId);
			json.put("regionDistrictName", regionDistrictName);
			json.put("regionProvinceId", regionProvinceId);
			json.put("regionProvinceName", regionProvinceName);
			json.put("shoppingAddressId", shoppingAddressId);
			// userId is a primitive int here, so it is always present; 7 is sent as "userId":7.
			json.put("userId", userId);
			json.put("userName", userName);
		} catch (JSONException e) {
			// A failed put prints the trace, and the request still goes out with the keys already
			// set.
			e.printStackTrace();
		}
		LogUtil.e("新增地址","json="+json);  
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		HttpRxObserver rxObserver = createObserver(GETUSERSHIPPINGADDRESSINSERT);
		if (rxObserver != null) {
			HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddressInsert(requestBody,AppContext.getToken()))
	        .subscribe(rxObserver);
		}
		
	}
	
	/**
	 * 编辑地址
	 * @param address
	 * @param mobileNumber
	 * @param regionCityId
	 * @param regionCityName
	 * @param regionDistrictId
	 * @param regionDistrictName
	 * @param regionProvinceId
	 * @param regionProvinceName
	 * @param shoppingAddressId
	 * @param userId
	 * @param userName
	 */
	public void getUserShippingAddressUpdate(String address,String mobileNumber,Integer regionCityId,String regionCityName,
			Integer regionDistrictId,String regionDistrictName,Integer regionProvinceId,String regionProvinceName,
			Integer shoppingAddressId ,Integer userId,String userName){
		// Same body as insert, but userId is an Integer here, so a null userId leaves that key
		// out.
		JSONObject json = new JSONObject();
		try {
			json.put("address", address);
			json.put("mobileNumber", mobileNumber);
			json.put("regionCityId", regionCityId);
			json.put("regionCityName", regionCityName);
			json.put("regionDistrictId", regionDistrictId);
			json.put("regionDistrictName", regionDistrictName);
			json.put("regionProvinceId", regionProvinceId);
			json.put("regionProvinceName", regionProvinceName);
			json.put("shoppingAddressId", shoppingAddressId);
			json.put("userId", userId);
			json.put("userName", userName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.e("编辑地址","json="+json);  
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		// If createObserver returns null, nothing is sent and the view gets no callback for this
		// tag.
		HttpRxObserver rxObserver = createObserver(GETUSERSHIPPINGADDRESSUPDATE);
		if (rxObserver != null) {
			HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getUserShippingAddressUpdate(requestBody,AppContext.getToken()))
	        .subscribe(rxObserver);
		}
		
	}
	
}
