// Stand-in for TUICore's TUILoginListener: login-state events of the IM user.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }
}
