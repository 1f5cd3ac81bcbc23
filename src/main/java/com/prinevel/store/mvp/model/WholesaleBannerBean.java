package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * Banner list of a wholesaler's shop and its share text.
 */
public class WholesaleBannerBean {
    private int code;
    private DataBean data;
    private List<DataListBean> dataList;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataBean {
        private String shareConten;

        public String getShareConten() {
            return shareConten;
        }
    }

    /**
     * type "01" opens the app named by project; otherwise directUrl is opened as a page.
     */
    public static class DataListBean {
        private String imgUrl;
        private String type;
        private String project;
        private String directUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getType() {
            return type;
        }

        public String getProject() {
            return project;
        }

        public String getDirectUrl() {
            return directUrl;
        }
    }
}
