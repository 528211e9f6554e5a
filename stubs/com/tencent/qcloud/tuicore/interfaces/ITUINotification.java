// Stand-in for TUICore's ITUINotification: a receiver of the events TUICore.notifyEvent sends.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
