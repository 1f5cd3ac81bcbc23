package com.prinevel.lovespellgroup.base.http.exception;

/**
 * A failed request as the views see it: a code (the HTTP status, or one of the codes below for
 * failures that never got a status) and a message fit to show the user. The original failure is
 * kept as the cause.
 */
public class ApiException extends Exception {
    /** The server answered, but its body could not be read as expected. */
    public static final int PARSE_ERROR = 1001;
    /** No connection could be made, or the connection broke. */
    public static final int NETWORK_ERROR = 1002;
    /** The server did not answer in time. */
    public static final int TIMEOUT_ERROR = 1003;
    /** Any other failure. */
    public static final int UNKNOWN = 1000;

    private final int code;
    private final String msg;

    public ApiException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
