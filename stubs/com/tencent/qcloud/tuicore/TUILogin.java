// Stand-in for TUICore's TUILogin: hands the IM SDK's kicked-offline event to the login listeners.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();

    static {
        // Only kicked-offline is relayed here; the real TUILogin also passes connection and
        // signature-expiry events to its listeners.
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                for (TUILoginListener listener : listeners) {
                    listener.onKickedOffline();
                }
            }
        });
    }

    public static void addLoginListener(TUILoginListener listener) {
        listeners.add(listener);
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }
}
