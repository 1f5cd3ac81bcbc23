/*
 * Describes a request and also holds its result. The nested Builder writes straight into one
 * private instance, and build hands out that same instance. OkHttpUtil later fills retCode and
 * retDetail through the package-private setResult.
 */
package com.prinevel.order.utils.https;

/**
 * 一次请求的参数和结果：由 Builder 填写地址、参数和提交方式，OkHttpUtil 执行后填入响应文本。
 */
public class HttpInfo {

    private Object requestTag;
    private int requestId;
    private String url;
    private String paramJson;
    private RequestType requestType;
    private int retCode;
    private String retDetail;

    private HttpInfo() {
    }

    /**
     * Static factory named like the type; callers chain setters on the returned Builder and finish
     * with build.
     */
    public static Builder Builder() {
        return new Builder();
    }

    public Object getRequestTag() {
        return requestTag;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getUrl() {
        return url;
    }

    public String getParamJson() {
        return paramJson;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    /**
     * HTTP 状态码；网络错误时为 0。
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * 响应文本；失败时为错误说明。
     */
    public String getRetDetail() {
        return retDetail;
    }

    /**
     * Package-private, so only this package, such as OkHttpUtil's callbacks, can record an
     * outcome; each call overwrites the earlier one.
     */
    void setResult(int retCode, String retDetail) {
        this.retCode = retCode;
        this.retDetail = retDetail;
    }

    public static class Builder {
        /**
         * Created once per Builder, so build called twice returns the same object, and later
         * setter calls change an info already handed out.
         */
        private final HttpInfo info = new HttpInfo();

        public Builder setRequestTag(Object requestTag) {
            info.requestTag = requestTag;
            return this;
        }

        public Builder setRequestId(int requestId) {
            info.requestId = requestId;
            return this;
        }

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        /**
         * json 文本请求体
         */
        public Builder addParamJson(String json) {
            info.paramJson = json;
            return this;
        }

        /**
         * Leaving this unset keeps requestType null, which OkHttpUtil sends as GET.
         */
        public Builder setRequesParamsType(RequestType requestType) {
            info.requestType = requestType;
            return this;
        }

        public HttpInfo build() {
            return info;
        }
    }
}
