/*
 * Carries a list of custom categories. Each category gives its name, sort, status and the boxed
 * ids of its first, second and third levels. Callers read the list through getList, which may
 * return null.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 自定义分类列表
 */
public class ZdyCategoryListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One custom category of the level asked for, with the ids of its path (the ids below its
         * own level are empty).
         */
        public static class ListBean {
            /**
             * Boxed Integers, so assigning a null id to an int throws NullPointerException; check
             * for null before unboxing.
             */
            private Integer firstCategoryId;
            private Integer secondCategoryId;
            private Integer thirdCategoryId;
            private String name;
            /**
             * sort and status are primitive ints, so they read 0 when the response omits them.
             */
            private int sort;
            private int status;

            public Integer getFirstCategoryId() {
                return firstCategoryId;
            }

            public Integer getSecondCategoryId() {
                return secondCategoryId;
            }

            public Integer getThirdCategoryId() {
                return thirdCategoryId;
            }

            public String getName() {
                return name;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
