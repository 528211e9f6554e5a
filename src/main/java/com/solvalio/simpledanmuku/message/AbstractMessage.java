/*
 * Plain mutable holder for a danmu message's type, priority and target row, with no checks on any
 * value; SimpleBaseDanmuView reads only the row.
 */
package com.solvalio.simpledanmuku.message;

/**
 * @描述: 弹幕消息的基类，消息类型、优先级和要显示的行号(从1开始，0表示任意空闲行)
 */
public abstract class AbstractMessage {

    private int msgType;

    private int priority;

    /**
     * SimpleBaseDanmuView honours only rows above 0, so a negative value acts like 0.
     */
    private int rowNumber;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }
}
