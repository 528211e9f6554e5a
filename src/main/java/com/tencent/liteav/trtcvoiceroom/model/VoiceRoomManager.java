/*
 * Starts RoomService as a foreground service, binds to it through the application context, and
 * keeps the bound service and the current room id in one process-wide instance. Connection events
 * go to a RoomServiceConnection held only weakly in a static field, so the caller must keep that
 * listener alive elsewhere. Exit and destroy both unbind first, then, if a service is held, ask it
 * to leave or tear down and clear the room id and service reference. Room create and destroy
 * requests are handed to a single RoomCallback and ignored when none is set.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;
import com.quaberex.android.service.RoomService;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.CoffeeConfig;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class VoiceRoomManager {
    private static final String TAG = "TXRoomService";

    private static VoiceRoomManager sInstance;

    private RoomService mVoiceRoomService;
    private Intent mServiceIntent = null;
    /**
     * Static and weak, so only the last listener passed to setCallback is seen, and once it is
     * collected connection events are silently skipped.
     */
    private static WeakReference<RoomServiceConnection> weakReference;
    private String mVoiceRoomId;

    private RoomCallback mRoomCallback;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            TRTCLogger.i(TAG, "serviceConnection onServiceConnected");
            if (service == null) {
                return;
            }
            // The service is stored even when no listener is present, so isVoiceRoomBinding can
            // turn true without anyone being notified.
            mVoiceRoomService = ((RoomService.LocalBinder) service).getService();
            if (getCallback() != null) {
                TRTCLogger.i(TAG, "serviceConnection onServiceConnected :" + name);
                getCallback().onServiceConnected(name);
            } else {
                TRTCLogger.i(TAG, "serviceConnection getCallback == null");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            TRTCLogger.i(TAG, "serviceConnection onServiceDisconnected");
            // Cleared on an unexpected disconnect so isVoiceRoomBinding reports false until the
            // next onServiceConnected.
            mVoiceRoomService = null;
            if (getCallback() != null) {
                getCallback().onServiceDisconnected(name);
            }
        }
    };


    public interface RoomServiceConnection {
        /**
         * 当与Service连接成功时的回调
         */
        void onServiceConnected(ComponentName componentName);

        /**
         * 当与Service断开连接时的回调
         */
        void onServiceDisconnected(ComponentName componentName);
    }

    public static void setCallback(RoomServiceConnection listener) {
        weakReference = new WeakReference<RoomServiceConnection>(listener);
    }

    public static RoomServiceConnection getCallback() {
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }


    /**
     * Created lazily on first call; later calls return the same instance.
     */
    public static VoiceRoomManager getInstance() {
        if (sInstance == null) {
            synchronized (VoiceRoomManager.class) {
                if (sInstance == null) {
                    sInstance = new VoiceRoomManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Set when a bind is requested and cleared only by a successful unBindVoiceRoomService,
     * guarding against unbinding twice.
     */
    private boolean isServiceBound = false;

    /**
     * 绑定服务
     */
    public void startAndBindVoiceRoomService(Context context, String roomId, String userId, RoomServiceConnection connectCallBack) {
        setCallback(connectCallBack);
        mVoiceRoomId = roomId;
        // A previous binding of the same connection is dropped before binding again for the new
        // room.
        if (isServiceBound && serviceConnection != null) {
            Timber.i("TXRoomService unBindVoiceRoomService");
            CoffeeConfig.CONTEXT.unbindService(serviceConnection);
        }
        Intent intent = new Intent(CoffeeConfig.CONTEXT.getApplicationContext(), RoomService.class);
        intent.putExtra("ROOM_ID", roomId);
        intent.putExtra("USER_ID", userId);
        // Started as a foreground service before binding, so the service can keep running after
        // the binding is released.
        CoffeeConfig.CONTEXT.getApplicationContext().startForegroundService(intent);
        CoffeeConfig.CONTEXT.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        isServiceBound = true;
    }

    public RoomService getVoiceRoomService() {
        return mVoiceRoomService;
    }

    public boolean isSameRoom(String roomId){
        // TextUtils.equals counts two nulls as equal, so the second check on the stored id decides
        // whether a null roomId matches when no room is set.
        return TextUtils.equals(roomId,mVoiceRoomId) && StringUtil.NeitherNullOrEmpty(mVoiceRoomId);
    }

    public boolean isVoiceRoomBinding() {
        // Reflects a live connection, not the isServiceBound flag, which is already true before
        // onServiceConnected arrives.
        return mVoiceRoomService != null;
    }

    public void unBindVoiceRoomService() {
        // Unbound through the same application context that bound it. Unbinding a connection that
        // is not registered throws; the exception is printed and swallowed so teardown continues.
        try {
            if (isServiceBound && serviceConnection != null) {
                Timber.i("LeakCanary unBindVoiceRoomService");
                CoffeeConfig.CONTEXT.getApplicationContext().unbindService(serviceConnection);
                isServiceBound = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //销毁
    public void doDestory() {
        // Unbinding first is safe for the later call because the service reference is still held
        // locally until cleared below.
        unBindVoiceRoomService();
        if (mVoiceRoomService != null) {
            mVoiceRoomService.doDestroy();
            mVoiceRoomId = null;
            mVoiceRoomService = null;
        }
    }

    public void doExit(TRTCVoiceRoomCallback.ActionCallback callback) {
        unBindVoiceRoomService();
        if (mVoiceRoomService != null) {
            // The wrapper passes the code and message through and tolerates a null caller
            // callback.
            mVoiceRoomService.doExit(new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (callback != null) {
                        callback.onCallback(code, msg);
                    }
                }
            });
            // Cleared right away, before the exit result arrives, so isSameRoom and
            // isVoiceRoomBinding already report no room while the exit is still pending.
            mVoiceRoomId = null;
            mVoiceRoomService = null;
        }
    }

    public String getVoiceRoomId() {
        return mVoiceRoomId;
    }

    public void addCallback( RoomCallback callback) {
        // Only one RoomCallback is held; setting another replaces the previous one.
        this.mRoomCallback = callback;
    }

    public void removeCallback() {
        this.mRoomCallback = null;
    }


    public void createRoom(String roomId, ActionCallback callback) {
        // With no RoomCallback set, nothing happens and the caller's ActionCallback is never
        // invoked.
        if (mRoomCallback != null) {
            mRoomCallback.onRoomCreate(roomId, callback);
        }
    }

    public void destroyRoom(String roomId, ActionCallback callback) {
        if (mRoomCallback != null) {
            mRoomCallback.onRoomDestroy(roomId, callback);
        }
    }


    public interface RoomCallback {

        void onRoomCreate(String roomId, ActionCallback callback);

        void onRoomDestroy(String roomId, ActionCallback callback);
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(int code, String msg);
    }


}
