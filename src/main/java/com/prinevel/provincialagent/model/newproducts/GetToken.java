/*
 * Wraps a single key string. The only constructor requires it, and setKey may replace it.
 */
package com.prinevel.provincialagent.model.newproducts;

public class GetToken {
    String key;

    public GetToken(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
