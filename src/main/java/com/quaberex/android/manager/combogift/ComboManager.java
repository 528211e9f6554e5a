/*
 * Tracks a running gift combo per user, keyed by userId, where a combo lapses after 4 seconds
 * without a counted gift. addGift updates entries under the comboMap lock. An optional
 * single-thread scheduler purges lapsed entries every 10 seconds under the same lock, while
 * getCombo and isComboing read the map.
 */
package com.quaberex.android.manager.combogift;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ComboManager {
    private static ComboManager instance;

    private final long COMBO_TIMEOUT = 4*1000; // 4 seconds
    private static final long CLEAR_TASK_INTERVAL = 10 * 1000; // 每 10 秒执行一次

    private final HashMap<String, ComboStatus> comboMap = new HashMap<>();
    private ScheduledExecutorService scheduler;

    public static ComboManager getInstance() {
        if (instance == null) {
            synchronized (ComboManager.class) {
                if (instance == null) {
                    instance = new ComboManager();
                }
            }
        }
        return instance;
    }


    /**
     * The same gift within the timeout adds giftNum to the count, so x1 then x3 gives 4. A
     * different gift resets the count to 1 regardless of giftNum. No entry, or a lapsed one,
     * starts fresh at giftNum.
     */
    public void addGift(String userId, String giftId, int giftNum) {
        synchronized (comboMap) {
        ComboStatus comboStatus = comboMap.get(userId);
        long currentTime = System.currentTimeMillis();

        if (comboStatus == null || comboStatus.isExpired(currentTime, COMBO_TIMEOUT)) {
            comboStatus = new ComboStatus(userId, giftId,giftNum);
        } else {
            if(!giftId.equals(comboStatus.getGiftId())) {
                comboStatus.setGiftId(giftId);  //换送礼物，重新开始连击
            }else {
                comboStatus.incrementCombo(giftNum);
            }
        }

        comboMap.put(userId, comboStatus);
        Timber.i("TXRoomService 当前应该做:" + userId + " is sending gift " + giftId + " with combo " + comboStatus.getComboCount());
        }
    }

    public int getCombo(String userId) {
        ComboStatus comboStatus = comboMap.get(userId);
        return comboStatus != null ? comboStatus.comboCount : 0;
    }

    /**
     * Takes no lock itself; the scheduled task calls it inside synchronized(comboMap), the same
     * monitor addGift holds.
     */
    public void clearExpiredCombos() {
        long currentTime = System.currentTimeMillis();
        Iterator<ComboStatus> iterator = comboMap.values().iterator();

        while (iterator.hasNext()) {
            ComboStatus comboStatus = iterator.next();
            if (comboStatus.isExpired(currentTime, COMBO_TIMEOUT)) {
                iterator.remove();
            }
        }
    }

    /**
     * Any previous scheduler is shut down first, so repeated calls leave one purge task, which
     * runs immediately and then every CLEAR_TASK_INTERVAL.
     */
    public void startClearExpiredCombosTask() {
        stopClearExpiredCombosTask(); // 确保任务没有正在执行
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(() -> {
            synchronized (comboMap) {
                clearExpiredCombos();
            }
        }, 0, CLEAR_TASK_INTERVAL, TimeUnit.MILLISECONDS);
    }

    public void stopClearExpiredCombosTask() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow(); // 停止调度器
            scheduler = null;
        }
    }
    /**
     * Needs a count above 1, so a single first gift is not treated as a combo.
     */
    public boolean isComboing(String userId, String giftId) {
        ComboStatus comboStatus = comboMap.get(userId);
        return comboStatus != null && giftId.equals(comboStatus.getGiftId()) && comboStatus.comboCount>1;
    }
}
