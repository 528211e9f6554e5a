/*
 * Wraps one server response: a numeric code, a message, a typed payload, the interface path and a
 * separate ok flag. Success and token-failure checks read only the code. The ok flag is set
 * through setOk and is not tied to the code.
 */
package com.quaberex.android.http.model;

/**
 *  HTTP返回数据
 */
public class HttpData<T> {

    /** 错误码 */
    private int code = -1;
    /** 提示语 */
    private String msg;
    /** 返回数据 */
    private T data;
    /** 返回的接口路径 */
    private String path;
    /** 返回是否成功 */
    private boolean ok;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSucceed() {
        // code starts at -1, so a response whose code was never filled in counts as failed. Only
        // exactly 0 counts as success.
        return code == 0;
    }

    /**
     * 令牌是否失效
     */
    public boolean isTokenFailure() {
        // The range is inclusive. For example, 11011 and 11016 return true, 11017 returns false,
        // and 103111 is matched on its own.
        return (code >= 11011
                && code <= 11016)
                || code == 103111;
    }

    public boolean isOk(){
        return ok;
    }

    public void setOk(boolean okCode){
        ok = okCode;
    }

    @Override
    public String toString() {
        return "HttpData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", ok=" + ok +
                ", data=" + data +
                '}';
    }
}
