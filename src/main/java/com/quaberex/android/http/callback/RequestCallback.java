package com.quaberex.android.http.callback;

/**
 * 请求回调接口
 */
public interface RequestCallback<Data> {

    //成功
    void onSuccess(Data data);

    //失败
    void onError(int code,String msg);

}
