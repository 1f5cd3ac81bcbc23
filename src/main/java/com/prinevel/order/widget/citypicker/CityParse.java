/*
 * Parses a JSON list of provinces, each holding cities that in turn hold districts, and keeps
 * string arrays of display names that line up by index with the list for the current province,
 * city and district. initData must run first. getCityList(provincePosition) then replaces the
 * current city list and its names. getDistrctList(cityPosition) reads from the city list chosen by
 * the last getCityList call, so the two must be called in that order. The selected province, city
 * and district beans are set from outside and read back through getters.
 */
package com.prinevel.order.widget.citypicker;

import android.util.Log;

import com.prinevel.order.utils.GsonUtil;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class CityParse {
    private final String TAG = CityParse.class.getSimpleName();
    /**
     * Current district and city lists, each replaced whenever a new province or city position is
     * chosen.
     */
    private List<CityBean.ChildrenBeanX.ChildrenBean> mDistrctList = null;
    private List<CityBean.ChildrenBeanX> mCityList = null;
    private List<CityBean> mProvinceList = null;

    /**
     * Name arrays whose index i matches index i of the province, city or district list above.
     */
    private String[] mProvince = null;
    private String[] mCity = null;
    private String[] mDistrct = null;

    /**
     * Selected beans. getCityList and getDistrctList may overwrite the city and district beans
     * with new empty ones.
     */
    private ProvinceBean mProvinceBean;
    private com.lljjcoder.bean.CityBean mCityBean;
    private DistrictBean mDistrictBean;

    public void initData(String mCityJson) {
        // 使用Gson进行解析,获取实体类的集合List<CityBean>
        mProvinceList = GsonUtil.getObjectList(mCityJson,CityBean.class);
        // An empty parsed list is logged and still yields a zero-length province array.
        if (mProvinceList == null || mProvinceList.size() <= 0) {
            Log.e(TAG, "city json exception");
        }
        //初始化省数组中需要显示的数据
        initArray(0);//省
    }

    /**
     * 初始化获取省、市、区的String[]数组数据
     *
     * @param position 0 省, 1 市, 2 区
     */
    private void initArray(int position) {
        // Each branch rebuilds one level's name array from its current list. Any position other
        // than 0, 1 or 2 changes nothing.
        if (position == 0) {
            //省
            mProvince = new String[mProvinceList.size()];
            for (int i = 0; i < mProvinceList.size(); i++) {
                mProvince[i] = mProvinceList.get(i).getText();
            }
        } else if (position == 1) {
            //市
            mCity = new String[mCityList.size()];
            for (int i = 0; i < mCityList.size(); i++) {
                mCity[i] = mCityList.get(i).getText();
            }
        } else if (position == 2) {
            mDistrct = new String[mDistrctList.size()];
            //区
            for (int i = 0; i < mDistrctList.size(); i++) {
                mDistrct[i] = mDistrctList.get(i).getText();
            }
        }
    }

    /**
     * Returns the held array itself, which the next getCityList call replaces.
     */
    public String[] getCity() {
        return mCity;
    }

    public com.lljjcoder.bean.CityBean getCityBean() {
        return mCityBean;
    }

    /**
     * Example: a province whose children list has exactly one city gets the city names {""} and a
     * fresh CityBean, and an empty list is returned. mCityList still holds that one city, so
     * getDistrctList(0) can still read its districts. A null children list gives a zero-length
     * name array and an empty list.
     */
    public List<CityBean.ChildrenBeanX> getCityList(int position) {
        mCityList = mProvinceList.get(position).getChildren();
        if (mCityList != null && mCityList.size() == 1){
            mCity = new String[]{""};
            mCityBean = new com.lljjcoder.bean.CityBean();
            return new ArrayList<CityBean.ChildrenBeanX>();
        }else if (mCityList != null) {
            //市
            initArray(1);
            return mCityList;
        }else {
            mCity = new String[0];
            mCityBean = new com.lljjcoder.bean.CityBean();
            return new ArrayList<CityBean.ChildrenBeanX>();
        }
    }

    public String[] getDistrct() {
        return mDistrct;
    }

    /**
     * Precondition: getCityList has set mCityList, and position is a valid index into it. A city
     * with null children gets the district names {""} and a fresh DistrictBean.
     */
    public List<CityBean.ChildrenBeanX.ChildrenBean> getDistrctList(int position) {
        mDistrctList = mCityList.get(position).getChildren();
        if (mDistrctList != null) {
            initArray(2); //区
            return mDistrctList;
        }else {
            mDistrct = new String[]{""};
            mDistrictBean = new DistrictBean();
            return new ArrayList<CityBean.ChildrenBeanX.ChildrenBean>();
        }

    }

    public DistrictBean getDistrictBean() {
        return mDistrictBean;
    }

    public String[] getProvince() {
        return mProvince;
    }


    public ProvinceBean getProvinceBean() {
        return mProvinceBean;
    }

    public List<CityBean> getProvinceList() {
        return mProvinceList;
    }



    public void setCityBean(com.lljjcoder.bean.CityBean city) {
        mCityBean = city;
    }

    public void setDistrictBean(DistrictBean district) {
        mDistrictBean = district;
    }


    public void setProvinceBean(ProvinceBean provinceBean) {
        mProvinceBean = provinceBean;
    }

}
