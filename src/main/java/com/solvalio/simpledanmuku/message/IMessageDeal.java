package com.solvalio.simpledanmuku.message;

/**
 * @描述: 消息处理接口
 */
public interface IMessageDeal<T extends AbstractMessage> {

    /**
     * @Description: 向消息处理中心添加一条队列消息
     * @param message 队列消息
     */
    void addInMessageQueue(T message);

    /**
     * @Description: 清空队列消息
     */
    void clearMessageQueue();

    /**
     * @Description: 开始处理消息
     */
    void resumeDealWithMessage();

    /**
     * @Description: 结束处理消息
     */
    void endDealWithMessage();

    /**
     * @Description: 设置下一条处理消息的标识
     * @param index 设置下一次处理消息的指标
     * @param value 指标的值
     */
    void setNextIndicator(int index, boolean value);

    /**
     * @Description: 销毁所有处理器
     */
    void destroy();
}
