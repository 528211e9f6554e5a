/*
 * Queues danmu messages and shows each one on a row, tracked in a BitSet of busy rows indexed from
 * 1 to rowCount. Adding a message, resuming and freeing a row each call dealWithMessage. That
 * method pulls from the head of the queue while the state is 2 and an adapter is set. Subclasses
 * that place and animate the item in startItemDanmuView must call endItemDanmuView when it leaves,
 * or its row stays busy and the queue stalls.
 */
package com.solvalio.simpledanmuku.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solvalio.simpledanmuku.judge.IStateJudge;
import com.solvalio.simpledanmuku.message.AbstractMessage;
import com.solvalio.simpledanmuku.message.IMessageDeal;
import com.solvalio.simpledanmuku.message.ISimpleMessageAdapter;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.LinkedList;

/**
 * @描述: 弹幕控件的基类。消息排队，每条消息由适配器生成的 SimpleItemBaseView 显示在一个空闲行上；
 * 子类在 startItemDanmuView 中放置并移动它，移出后调用 endItemDanmuView 释放该行并处理下一条消息。
 * currentState: 1 未开始，2 处理中，3 已停止。
 */
public class SimpleBaseDanmuView extends FrameLayout implements IMessageDeal<AbstractMessage> {

    protected int rowDistance;

    protected int itemDistance;

    protected int everyRowHeight;

    /**
     * Rows are numbered 1 to rowCount; index 0 of the row set is never used.
     */
    protected int rowCount = 1;

    protected int currentState = 1;

    private ISimpleMessageAdapter<AbstractMessage> messageAdapter;

    private final LinkedList<AbstractMessage> messageQueue = new LinkedList<>();

    /**
     * 行的占用状态，true 表示该行正在显示弹幕
     */
    private final IStateJudge rowJudge = new IStateJudge() {
        private final BitSet busyRows = new BitSet();

        @Override
        public boolean getIndicator(int index) {
            return busyRows.get(index);
        }

        @Override
        public void setIndicator(int index, boolean value) {
            busyRows.set(index, value);
        }

        @Override
        public void resetState(boolean value) {
            // The end index is exclusive, so rowCount 3 sets rows 1, 2 and 3.
            busyRows.set(1, rowCount + 1, value);
        }
    };

    public SimpleBaseDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getState() {
        return currentState;
    }

    public void setMessageAdapter(ISimpleMessageAdapter<AbstractMessage> messageAdapter) {
        this.messageAdapter = messageAdapter;
    }

    /**
     * @Description: 弹幕开始显示，标记所在行为占用
     */
    public void startItemDanmuView(SimpleItemBaseView simpleItemBaseView) {
        // dealWithMessage relies on this mark to keep the next message off the same row, so an
        // override must still call it.
        rowJudge.setIndicator(simpleItemBaseView.rowNumber, true);
    }

    /**
     * @Description: 弹幕显示结束，释放所在行并处理下一条消息
     */
    public void endItemDanmuView(SimpleItemBaseView simpleItemBaseView) {
        setNextIndicator(simpleItemBaseView.rowNumber, false);
    }

    @Override
    public void addInMessageQueue(AbstractMessage message) {
        messageQueue.add(message);
        dealWithMessage();
    }

    @Override
    public void clearMessageQueue() {
        // Drops only waiting messages; items already on screen keep their rows until they end.
        messageQueue.clear();
    }

    @Override
    public void resumeDealWithMessage() {
        currentState = 2;
        // All rows are marked free, including rows of items still on screen.
        rowJudge.resetState(false);
        dealWithMessage();
    }

    @Override
    public void endDealWithMessage() {
        // Stops new messages from being taken; the queue is kept, and resumeDealWithMessage
        // continues it.
        currentState = 3;
    }

    @Override
    public void setNextIndicator(int index, boolean value) {
        rowJudge.setIndicator(index, value);
        // Only freeing a row lets waiting messages move; marking a row busy never does.
        if (!value) {
            dealWithMessage();
        }
    }

    @Override
    public void destroy() {
        clearMessageQueue();
        endDealWithMessage();
        messageAdapter = null;
        removeAllViews();
    }

    /**
     * 取出队首消息显示在它指定的行(行号为0时取第一个空闲行)；该行被占用时消息留在队列中等待
     */
    private void dealWithMessage() {
        while (currentState == 2 && messageAdapter != null && !messageQueue.isEmpty()) {
            AbstractMessage message = messageQueue.peek();
            // The queue keeps head-of-line order: if the head's fixed row is busy, or no row is
            // free, the loop returns and later messages wait even when they could fit. Example:
            // with 2 rows, row 1 busy and the head wanting row 1, nothing is shown until row 1 is
            // freed.
            int row = message.getRowNumber() > 0 ? message.getRowNumber() : freeRow();
            if (row <= 0 || rowJudge.getIndicator(row)) {
                return;
            }
            // The message leaves the queue before its view is fetched, so a null or collected view
            // drops it and leaves its row free.
            messageQueue.poll();
            WeakReference<SimpleItemBaseView> view = messageAdapter.getView(message);
            SimpleItemBaseView item = view == null ? null : view.get();
            if (item != null) {
                item.rowNumber = row;
                startItemDanmuView(item);
            }
        }
    }

    private int freeRow() {
        for (int row = 1; row <= rowCount; row++) {
            if (!rowJudge.getIndicator(row)) {
                return row;
            }
        }
        return 0;
    }
}
