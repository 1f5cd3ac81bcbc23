/*
 * Carries the detail of one seller product in three parts: the product's own fields, a list of
 * specs and a list of parameter name and value pairs. All values come in through the response; the
 * class offers getters only. Any list may be null when the response leaves it out, and each getter
 * returns the list itself.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 卖家商品管理详情
 */
public class ProductManagedetailBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ProductBean product;
        private List<StandardBean> standard;
        private List<ParameterBean> parameter;

        public ProductBean getProduct() {
            return product;
        }

        public List<StandardBean> getStandard() {
            return standard;
        }

        public List<ParameterBean> getParameter() {
            return parameter;
        }

        public static class ProductBean {
            private String name;
            private String categoryName;
            private String crime;
            private String keyword;
            /**
             * A plain string that may be null or empty when the product has no video; nothing here
             * checks it.
             */
            private String videoUrl;
            /**
             * Returned without copying, so changes made through the getter show up in this bean.
             */
            private List<String> imgUrlList;

            public String getName() {
                return name;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCrime() {
                return crime;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public List<String> getImgUrlList() {
                return imgUrlList;
            }
        }

        /**
         * One spec. Its id is a String here, where other beans use int sku ids, so convert before
         * matching.
         */
        public static class StandardBean {
            private String id;
            private String name;
            /**
             * An int flag, not a boolean; callers compare its number, and a missing value reads as
             * 0.
             */
            private int isSetting;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getIsSetting() {
                return isSetting;
            }
        }

        /**
         * A name and value pair. Both are strings and either may be null.
         */
        public static class ParameterBean {
            private String parameter;
            private String parameterValue;

            public String getParameter() {
                return parameter;
            }

            public String getParameterValue() {
                return parameterValue;
            }
        }
    }
}
