/*
 * Read-only reply holder: an int code plus one record with the url, title, text and logo used to
 * build a share.
 */
package com.prinevel.store.mvp.model;

/**
 * A share card (qypfs-user/poster/shareCard): the link, title, text and logo to share.
 */
public class ShareCardBean {
    private int code;
    /**
     * Null when the reply has no card, so callers must check it before reading the card's fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String title;
        private String content;
        private String softwareLogo;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSoftwareLogo() {
            return softwareLogo;
        }
    }
}
