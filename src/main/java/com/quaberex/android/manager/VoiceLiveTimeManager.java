/*
 * Measures how many whole seconds a user spends on mic and unmuted in one room, and uploads each
 * measured span to the server. startMic opens a span and starts a single-thread scheduler whose
 * repeating task closes the span and opens a new one. setMuted closes the span on mute and opens a
 * new one on unmute, and stopMic closes the last span and shuts the scheduler down. These methods
 * and the scheduled task share startTime, isMuted, isOnMic and accumulatedTime under the instance
 * lock, and each closed span goes through reportTime to an HTTP post made through the top
 * activity.
 */
package com.quaberex.android.manager;

import androidx.fragment.app.FragmentActivity;

import com.hjq.http.EasyHttp;
import com.quaberex.android.http.api.RoomMicDurationUploadApi;
import com.quaberex.android.other.AppConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VoiceLiveTimeManager {
    /**
     * startReporting replaces this with a new executor once it has been shut down, because a
     * shut-down executor rejects new tasks.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    private long startTime;
    private boolean isMuted = false;
    private boolean isOnMic = false;
    /**
     * Running total of the seconds passed to reportTime; release resets it to 0.
     */
    private long accumulatedTime = 0;
    private String roomId;

    public VoiceLiveTimeManager(String roomId) {
        this.roomId = roomId;
    }

    /**
     * A second call while already on mic leaves startTime alone, so it neither restarts the span
     * nor schedules a second repeating task.
     */
    public synchronized void startMic() {
        // 首次上麦的时候才记录用户的上麦时间
        if (!isOnMic) {
            // 用户上麦时记录开始时间
            startTime = System.currentTimeMillis();
            isOnMic = true;
            startReporting(); // 开始上报
        }
        Timber.i("上报用户上麦时长 startMic "+isOnMic);
    }

    public synchronized void stopMic() {
        Timber.i("上报用户上麦时长 stopMic ");
        if (isOnMic) { // 只有在上麦时才计算
            // While muted, setMuted has already closed the span, so nothing is added here.
            if (!isMuted) { // 如果没有禁音，结算时间
                long endTime = System.currentTimeMillis();
                // Integer division drops the fraction of each span: 95,900 ms becomes 95 s.
                long elapsedTime = (endTime - startTime) / 1000; // 转换为秒
                accumulatedTime += elapsedTime;
                reportTime(elapsedTime);
            }
            isOnMic = false;

            // Shutting down stops the repeating task; the next startMic creates a new executor.
            if (scheduler != null) {
                scheduler.shutdown(); // 关闭线程池
            }
        }
    }

    public synchronized void release() {
        Timber.i("上报用户上麦时长 release ");
        // Leaving the room while on mic reports the open span, as leaving the mic does.
        stopMic();
        // stopMic reports the open span first, and only then is the state cleared.
        isMuted = false;
        isOnMic = false;
        accumulatedTime = 0;
        // This also shuts the scheduler down when the user was not on mic, a case in which stopMic
        // does nothing.
        if (scheduler != null) {
            scheduler.shutdown(); // 关闭线程池
        }
    }

    public synchronized void setMuted(boolean muted) {
        // Off mic the whole call is ignored, so isMuted keeps its old value.
        if (isOnMic) { // 只有在上麦时才有意义
            // Only a change of state counts: muting an already muted mic, or unmuting an unmuted
            // one, leaves startTime unchanged.
            if (!isMuted && muted) { // 当禁音时，记录当前累计时间
                long endTime = System.currentTimeMillis();
                long elapsedTime = (endTime - startTime) / 1000; // 转换为秒
                accumulatedTime += elapsedTime;
                reportTime(elapsedTime);
            } else if (isMuted && !muted) { // 解除禁音时，重置开始时间
                // Opening the new span at unmute time keeps the muted interval out of every
                // report.
                startTime = System.currentTimeMillis();
            }
            isMuted = muted;
        }
        Timber.i("上报用户上麦时长 setMuted muted:" + muted+" isOnMic:"+isOnMic +" isMuted:"+isMuted);
    }

    private void startReporting() {
        Timber.i("上报用户上麦时长 startReporting ");
        // Recreated here because stopMic shuts the executor down when the user leaves the mic.
        if (scheduler == null || scheduler.isShutdown()) {
             scheduler = new ScheduledThreadPoolExecutor(1);
        }
        // 调试模式每分钟上报一次，否则每 10 分钟上报一次
        if (AppConfig.isDebug()) {
            // The task runs on the executor thread and locks this instance, so it cannot
            // interleave with startMic, stopMic or setMuted. Each run reports the seconds since
            // the last run or unmute and moves startTime forward, so spans never overlap. For
            // example, a start at 0 s gives a report of 60 at 60 s, and a stopMic at 90 s reports
            // 30.
            scheduler.scheduleAtFixedRate(() -> {
              synchronized (this) {
                if (isOnMic && !isMuted) { // 只有在上麦且未禁音时才计算
                    long currentTime = System.currentTimeMillis();
                    long elapsedTime = (currentTime - startTime) / 1000; // 转换为秒
                    accumulatedTime += elapsedTime;
                    startTime = currentTime; // 重置开始时间
                    // 上报时长
                    reportTime(elapsedTime);
                }
              }
            }, 1, 1, TimeUnit.MINUTES); // 1 分钟后开始，每分钟上报一次
        } else {
            // The same task runs every 10 minutes outside debug builds. For example, 25 unmuted
            // minutes give reports of 600 at 10 and 20 minutes, and stopMic then reports about
            // 300.
            scheduler.scheduleAtFixedRate(() -> {
              synchronized (this) {
                if (isOnMic && !isMuted) { // 只有在上麦且未禁音时才计算
                    long currentTime = System.currentTimeMillis();
                    long elapsedTime = (currentTime - startTime) / 1000; // 转换为秒
                    accumulatedTime += elapsedTime;
                    startTime = currentTime; // 重置开始时间
                    // 上报时长
                    reportTime(elapsedTime);
                }
              }
            }, 10, 10, TimeUnit.MINUTES); // 10 分钟后开始，每 10 分钟上报一次

        }
    }

    private void reportTime(long timeInSeconds) {
        // With a null roomId nothing is uploaded, but callers have already added the span to
        // accumulatedTime.
        if (roomId == null) {
            Timber.i("上报用户 时长 failed roomId:%s",roomId);
            return;
        }

        Timber.i("上报用户最近 10 分钟的上麦时长: " + timeInSeconds + " 秒");
        requestRoomMicDurationUpload(String.valueOf(timeInSeconds),roomId);
    }

    /**
     * 房间麦序上麦时长上传，上报用户上麦时长
     */

    //上麦时长接口调用
    private void requestRoomMicDurationUpload(String mMicDuration,String roomId) {
        try {
            // The span is sent only when the top activity is a FragmentActivity. request(null)
            // passes no callback, so the result is not observed, and any exception is printed
            // rather than thrown to a caller that may hold the lock.
            if(ActivityManager.getInstance().getTopActivity() instanceof FragmentActivity) {
                EasyHttp.post((FragmentActivity) ActivityManager.getInstance().getTopActivity())
                        .api(new RoomMicDurationUploadApi()
                                .setMicDuration(mMicDuration)
                                .setRoomId(roomId))
                        .request(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
