/*
 * Holds three lists of strings, each read and replaced whole through its own getter and setter.
 * The lists are stored as given and never copied, so a getter returns the same list last set, or
 * null if none was set.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

public class HttpPostedFileBaseMode {



        /**
         * These fields have package access, so code in this package can assign them without going
         * through the setters.
         */
        List<String> PictureOfProductAuthorization;
        List<String> ProductPicture;
        List<String> TestReportChart;



    public List<String> getPictureOfProductAuthorization() {
        return PictureOfProductAuthorization;
    }

    public void setPictureOfProductAuthorization(List<String> pictureOfProductAuthorization) {
        PictureOfProductAuthorization = pictureOfProductAuthorization;
    }

    public List<String> getProductPicture() {
        return ProductPicture;
    }

    public void setProductPicture(List<String> productPicture) {
        ProductPicture = productPicture;
    }

    public List<String> getTestReportChart() {
        return TestReportChart;
    }

    public void setTestReportChart(List<String> testReportChart) {
        TestReportChart = testReportChart;
    }

}
