package com.prinevel.areaMerChant.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Locates the device once, with its address, through the AMap location client, and reports the
 * result to a {@link LocationCallback}.
 */
public class LocationUtil {

    private final Context context;

    public LocationUtil(Context context) {
        this.context = context;
    }

    /**
     * Starts one location; the callback gets {@code success} with the place, or {@code fail} when
     * the client reports an error or can't be started. The caller must hold a location permission.
     */
    public void getLocation(final LocationCallback callback) {
        final AMapLocationClient client;
        try {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            option.setHttpTimeOut(30000);
            client.setLocationOption(option);
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    client.stopLocation();
                    client.onDestroy();
                    if (location != null && location.getErrorCode() == 0) {
                        callback.success(new LocationInfo(location));
                    } else {
                        callback.fail();
                    }
                }
            });
            client.startLocation();
        } catch (Exception | LinkageError e) {
            // The location library could not run here (no native part, no service).
            callback.fail();
        }
    }

    public interface LocationCallback {
        void success(LocationInfo info);

        void fail();
    }

    /**
     * The place found: its address parts and coordinates.
     */
    public static class LocationInfo {
        private final String province;
        private final String city;
        private final String district;
        private final String street;
        private final double latitude;
        private final double longitude;

        LocationInfo(AMapLocation location) {
            province = location.getProvince();
            city = location.getCity();
            district = location.getDistrict();
            street = location.getStreet();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
