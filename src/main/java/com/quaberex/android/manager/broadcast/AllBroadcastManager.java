/*
 * Queues gift messages and hands them one at a time to a single listener through
 * CoffeeConfig.mMainHandler, waiting 1000 ms between deliveries. isRunning marks whether a
 * delivery chain is scheduled. Adding a message or setting a listener starts a chain if none is
 * scheduled, and an empty queue ends the chain with a null callback.
 */
package com.quaberex.android.manager.broadcast;

import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.utils.CoffeeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllBroadcastManager {

    /**
     * The nested holder is initialised on first call, giving one lazily created instance.
     */
    public static AllBroadcastManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AllBroadcastManager INSTANCE = new AllBroadcastManager();
    }

    private AtomicBoolean isRunning = new AtomicBoolean(false);

    private OnObtainMessage onObtainMessage;

    private List<VoiceRoomGiftDataBean> messageList = new ArrayList<>();

    public void addMessage(VoiceRoomGiftDataBean message) {
        messageList.add(message);
        if (!isRunning.get()) {
            start(0);
        }
    }

    public void setListener(OnObtainMessage onObtainMessage) {
        this.onObtainMessage = onObtainMessage;
        if (!isRunning.get()) {
            start(0);
        }
    }

    /**
     * Three queued messages go out at 0, 1000 and 2000 ms. The run at 3000 ms finds the list
     * empty, clears isRunning and passes null.
     */
    private void start(long delay) {
        isRunning.set(true);
        CoffeeConfig.mMainHandler.postDelayed(() -> {
            if (messageList.isEmpty()) {
                isRunning.set(false);
                if (onObtainMessage != null)
                    onObtainMessage.onMessage(null);
            } else {
                VoiceRoomGiftDataBean bean = messageList.remove(0);
                if (onObtainMessage != null)
                    onObtainMessage.onMessage(bean);
                start(1000);
            }
        }, delay);
    }

    public interface OnObtainMessage {
        void onMessage(VoiceRoomGiftDataBean voiceRoomGiftDataBean);
    }

    /**
     * Only clears the listener when the same instance is passed, so a stale listener cannot detach
     * a newer one.
     */
    public void removeListener(OnObtainMessage onObtainMessage) {
        if (onObtainMessage == this.onObtainMessage) {
            this.onObtainMessage = null;
        }
    }
}
