package com.solvalio.simpledanmuku.judge;

/**
 * @描述: 状态的判断接口
 */
public interface IStateJudge {

    /**
     * @Description: 获取索引位置的状态
     * @param index 要获取状态的索引
     * @return 索引位置的状态
     */
    boolean getIndicator(int index);

    /**
     * @Description: 设置索引位置的状态
     * @param index 要设置状态的索引
     * @param value 状态的值
     */
    void setIndicator(int index, boolean value);

    /**
     * @Description: 重置状态
     * @param value 要重置的值
     */
    void resetState(boolean value);
}
