// Stand-in for TUICore's TUICore: the event bus between the TUIKit modules. notifyEvent calls, on
// the calling thread, every notification registered for that key and sub-key.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> eventMap = new HashMap<>();

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        String k = key + "|" + subKey;
        if (!eventMap.containsKey(k)) {
            eventMap.put(k, new ArrayList<>());
        }
        eventMap.get(k).add(notification);
    }

    public static synchronized void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = eventMap.get(key + "|" + subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (TUICore.class) {
            List<ITUINotification> registered = eventMap.get(key + "|" + subKey);
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (ITUINotification notification : list) {
            notification.onNotifyEvent(key, subKey, param);
        }
    }
}
