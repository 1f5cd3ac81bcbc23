/*
 * Stand-in for the Umeng share SDK's ShareBoardConfig: the share board's look (its title).
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    private String titleText;

    public ShareBoardConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }
}
