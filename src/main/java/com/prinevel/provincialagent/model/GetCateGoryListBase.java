/*
 * Wraps the category list; each category carries an id, a name and a local choice flag that
 * callers set with setChoice. Nothing here keeps choice unique, so marking one category does not
 * clear the others.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 商品分类
 */
public class GetCateGoryListBase {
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
        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public static class CategoryListBean {
            private int categoryId;
            private String categoryName;
            /**
             * False for every category when the list arrives; after that it is purely local state.
             */
            private boolean choice;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }
        }
    }
}
