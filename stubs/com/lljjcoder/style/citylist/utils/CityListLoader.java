/*
 * Stand-in for the CityPicker library's CityListLoader: the list of provinces, each with its
 * cities and their counties. loadProData() reads them from the app's assets/city.json (the file
 * the app's CityPickView reads too: an array of {"text", "children"} nodes, three levels deep);
 * until then, or if it cannot be read, the list is empty.
 */
package com.lljjcoder.style.citylist.utils;

import android.content.Context;
import android.util.Log;

import com.lljjcoder.style.citylist.bean.CityInfoBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {

    private static final String CITY_ASSET = "city.json";
    private static final CityListLoader INSTANCE = new CityListLoader();

    private final List<CityInfoBean> provinces = new ArrayList<>();

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public List<CityInfoBean> getProListData() {
        return provinces;
    }

    public void loadProData(Context context) {
        try (InputStream in = context.getAssets().open(CITY_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            List<CityInfoBean> loaded = new ArrayList<>();
            readLevel(new JSONArray(out.toString("UTF-8")), loaded);
            provinces.clear();
            provinces.addAll(loaded);
        } catch (Exception e) {
            Log.e("CityListLoader", "cannot read assets/" + CITY_ASSET, e);
        }
    }

    private static void readLevel(JSONArray nodes, List<CityInfoBean> into) {
        for (int i = 0; i < nodes.length(); i++) {
            JSONObject node = nodes.optJSONObject(i);
            if (node == null) {
                continue;
            }
            CityInfoBean bean = new CityInfoBean(node.optString("text"));
            JSONArray children = node.optJSONArray("children");
            if (children != null) {
                readLevel(children, bean.getCityList());
            }
            into.add(bean);
        }
    }
}
