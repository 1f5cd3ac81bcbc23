/*
 * Holds a reply that lists posters, each with a picture address, title, menu name, text and link.
 * All values are read-only, and data and list stay null until filled, so callers check both before
 * iterating.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 邀请开发的角色海报列表
 */
public class DeveloperBean {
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
         * One poster entry; each String field is null when the reply leaves it out.
         */
        public static class ListBean {
            private String posterUrl;
            private String title;
            private String menuName;
            private String content;
            private String url;

            public String getPosterUrl() {
                return posterUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
