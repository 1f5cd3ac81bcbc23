/*
 * Serializable holder for the user-icon response, nested three levels deep: data, then its users
 * list, then each user's url. Every field starts out null.
 */
package com.prinevel.wholesaleui.mode.base;

import java.io.Serializable;
import java.util.List;

/**
 * 用户头像（/rest/user/findBySeqs）的返回：data.users 中第一个用户的头像地址。
 */
public class UserIconBase implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list is returned as stored, so it may be null or empty, and nothing in this class
         * picks the first entry or guards against an empty list.
         */
        private List<UsersBean> users;

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        public static class UsersBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
