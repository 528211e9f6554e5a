/*
 * Bound and started service that owns the process's TRTCVoiceRoom shared instance; clients reach
 * it through LocalBinder.getService().getVoiceRoomService(). onCreate takes the instance,
 * registers for EventBus seat events and requests transient audio focus, with a listener that
 * mutes or unmutes the local mic. onStartCommand puts the service in the foreground with a silent
 * notification. doDestroy runs from both onDestroy and onTaskRemoved. It reports the room exit,
 * releases the room-related managers and the shared instance, gives up audio focus and stops the
 * service. doExit releases only after the room exit reports back.
 */
package com.quaberex.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;
import com.quaberex.android.R;
import com.quaberex.android.manager.MiniRoomManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.manager.VoiceRoomGroupMsgManager;
import com.quaberex.android.manager.monitor.MonitorManager;
import com.quaberex.android.manager.music.VoiceRoomMusicManager;
import com.quaberex.android.ui.event.TRTCSeatEvent;
import com.quaberex.android.utils.ForegroundServiceHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 语音房后台服务：持有 TRTCVoiceRoom 实例，管理音频焦点与前台通知
 */
public class RoomService extends Service {

    /**
     * Set in onCreate. The focus listener, the seat-event handler and both exit paths all check it
     * for null before use.
     */
    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Returned by every onBind and set to null in onDestroy.
     */
    private IBinder binder = new LocalBinder();
    /**
     * Stays null if anything in the audio setup in onCreate throws, which is why doDestroy checks
     * it before abandoning focus.
     */
    private AudioManager audioManager = null;

    /**
     * Only transient loss mutes the mic and only a regain unmutes it, both only while in a room
     * and on the mic; a regain leaves a muted seat muted. A permanent loss or a duck is only logged.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Timber.i("AudioManager.AUDIOFOCUS_GAIN");
                    // 重新获得焦点时，如果仍在房间、在麦上且麦位未被禁麦，则恢复本地收音
                    if (null != mTRTCVoiceRoom && null != VoiceRoomManager.getInstance().getVoiceRoomService()
                            && null != VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService() &&
                            VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isInRoom()
                            && VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isOnMic()
                            && !VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().getSeatInfoList()
                            .get(VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().getTakeSeatIndex()).mute) {
                        // The seat's mute flag is read from getSeatInfoList() at
                        // getTakeSeatIndex(), so the mic is only turned back on when the seat the
                        // user holds is not muted.
                        mTRTCVoiceRoom.muteLocalAudio(false);
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    Timber.i("AudioManager.AUDIOFOCUS_LOSS");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Timber.i("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Timber.i("AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                    // 暂时失去焦点时，如果在房间且在麦上，则先停止本地收音
                    if (null != mTRTCVoiceRoom && null != VoiceRoomManager.getInstance().getVoiceRoomService()
                            && null != VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService() &&
                            VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isInRoom()
                            && VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isOnMic()) {
                        mTRTCVoiceRoom.muteLocalAudio(true);
                    }

                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        super.onUnbind(intent);
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This shared instance is torn down by destroySharedInstance in both doDestroy and doExit.
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);

        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Failures in the audio setup are printed and swallowed, so creation still completes;
        // audioManager may then remain null.
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // request AudioFocus
            int requestAudioFocus = audioManager.requestAudioFocus(mAudioFocusChangeListener,
                    AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            // The focus result is only logged; the service carries on whether or not focus was
            // granted.
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == requestAudioFocus) {
                Timber.i("AudioManager.AUDIOFOCUS_REQUEST_GRANTED");
            } else {
                Timber.i("AudioManager.AUDIOFOCUS_REQUEST_FAILED");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TRTCVoiceRoom getVoiceRoomService() {
        return mTRTCVoiceRoom;
    }

    public class LocalBinder extends Binder {

        public RoomService getService() {
            return RoomService.this;
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start call builds and posts the foreground notification again. START_NOT_STICKY
        // means the system will not recreate the service on its own after killing it.
        startForegroundNotify();
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Timber.d("onTaskRemoved EasyHttp");
        // The room is left only when both a current room id and a current activity are known.
        // After that, doDestroy tears everything down and System.exit(0) ends the whole process
        // once the task is removed.
        if (RoomManager.getInstance().getCurrentRoomId() != null
                && RoomManager.getInstance().getCurrentActivity() != null) {
            RoomManager.getInstance().leaveRoom(RoomManager.getInstance()
                    .getCurrentActivity(), RoomManager.getInstance().getCurrentRoomId(), null);

        }

        doDestroy();
        System.exit(0);
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    private void startForegroundNotify() {
        try {
            // Any exception while building or posting the notification is printed and swallowed,
            // so onStartCommand still returns normally.
            NotificationManager manager = getSystemService(NotificationManager.class);
            // The channel has low importance and no lights, vibration or sound, so the ongoing
            // notice stays silent. Creating it again with the same id on later starts is harmless.
            NotificationChannel channel =
                    new NotificationChannel("foreground Service", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
            String channelId = channel.getId();
            // The app's uid is used as the notification id, so it is the same value on every
            // start.
            int id = this.getApplicationInfo().uid;
            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.notification_service_content))
                    .setSmallIcon(R.mipmap.launcher_ic)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.launcher_ic))
                    .setSound(null)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .build();
            ForegroundServiceHelper.INSTANCE.startService(this,id,notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        doDestroy();
    }

    /**
     * 停止服务和notifycation
     */
    public void doDestroy() {
        // The exit_room monitor event is sent only when a room id is current, carrying that id as
        // room_id. It is sent before the managers below are released.
        if(RoomManager.getInstance().getCurrentRoomId()!=null){
            HashMap<String, String> options = new HashMap<>();
            options.put("room_id", RoomManager.getInstance().getCurrentRoomId());
            MonitorManager.Companion.getInstance().getMonitor().onEvent(this, "exit_room", options);
        }
        // exitRoom is given no callback here, so teardown continues at once rather than waiting
        // for the exit to finish, unlike doExit.
        if (null != mTRTCVoiceRoom) {
            mTRTCVoiceRoom.exitRoom(null);
        }
        VoiceRoomMusicManager.Companion.getInstance().releaseMusic();
        MiniRoomManager.getInstance().destroy();
        TRTCVoiceRoom.destroySharedInstance();
        RoomManager.getInstance().release();
        VoiceRoomGroupMsgManager.getInstance().release();
        try {
            if (null != audioManager && null != mAudioFocusChangeListener) {
                // Focus is abandoned with the same listener that onCreate registered.
                audioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // stopForeground(true) removes the notification before stopSelf ends the service.
        stopForeground(true);
        stopSelf();
    }

    /**
     * 退出房间
     */
    public void doExit(TRTCVoiceRoomCallback.ActionCallback callback) {

        // If the room object is null, nothing happens and the caller's callback is never called.
        // Otherwise the release steps run inside the exitRoom callback. The caller gets the code
        // and message before the service leaves the foreground and stops. This path does not
        // abandon audio focus, release VoiceRoomGroupMsgManager or send the exit event.
        if (null != mTRTCVoiceRoom) {
            mTRTCVoiceRoom.exitRoom(new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    VoiceRoomMusicManager.Companion.getInstance().releaseMusic();
                    MiniRoomManager.getInstance().destroy();
                    TRTCVoiceRoom.destroySharedInstance();
                    RoomManager.getInstance().release();
                    if (null != callback)
                        callback.onCallback(code, msg);
                    stopForeground(true);
                    stopSelf();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onTRTCSeatEvent(TRTCSeatEvent event) {
        Timber.e("TRTCSeatEvent:" + event.toString());
        // Seat events change the mic only while the mini window is showing. A mute event always
        // mutes. An unmute event takes effect only if MiniRoomManager.isSeatMute() is false; for
        // example, mute=false with isSeatMute() true leaves the mic muted.
        if (MiniRoomManager.getInstance().isShowing() && mTRTCVoiceRoom != null) {
            TRTCLogger.i("TXRoomService", "onSeatMute SHOW_MINI_WINDOW: " + MiniRoomManager.SHOW_MINI_WINDOW);
            if (event.mute) {
                mTRTCVoiceRoom.muteLocalAudio(true);
            } else {
                if(!MiniRoomManager.getInstance().isSeatMute()) {
                    mTRTCVoiceRoom.muteLocalAudio(false);
                }
            }
        }
    }
}
