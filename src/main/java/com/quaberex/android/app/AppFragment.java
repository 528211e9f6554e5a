/*
 * Base fragment that hands loading-dialog control and EasyHttp callbacks to its host AppActivity.
 * A request shows the host's loading dialog at start, toasts the server message or error text, and
 * hides the dialog at end. When the fragment is detached, the dialog methods do nothing and
 * isShowDialog returns false.
 */
package com.quaberex.android.app;

import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;
import com.quaberex.android.action.ToastAction;
import com.quaberex.android.http.model.HttpData;

import okhttp3.Call;

/**
 *    desc   : Fragment 业务基类
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements ToastAction, OnHttpListener<Object> {

    /**
     * 当前加载对话框是否在显示
     */
    public boolean isShowDialog(){
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return false;
        }
        return activity.isShowDialog();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog();
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }

    /**
     * {@link OnHttpListener}
     */

    @Override
    public void onStart(Call call) {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        // Since activity is already typed AppActivity, this shows the dialog unless
        // notAllowShowDialog returns true for this call.
        if (!(activity instanceof AppActivity) || !(activity instanceof AppActivity && activity.notAllowShowDialog(call))) {
            showDialog();
        }
    }

    @Override
    public void onSucceed(Object result) {
        // 判断返回结果是否为 HttpData
        if (!(result instanceof HttpData)) {
            return;
        }
        // 提示返回的消息
        toast(((HttpData<?>) result).getMessage());
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }
}
