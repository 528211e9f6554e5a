package com.solvalio.simpledanmuku.message;

import com.solvalio.simpledanmuku.widget.base.SimpleItemBaseView;

import java.lang.ref.WeakReference;

/**
 * @描述: 消息的适配器接口
 */
public interface ISimpleMessageAdapter<T extends AbstractMessage> {

    /**
     * @Description: 获取单个信息绘制基础View
     * @param message 要绘制的信息对象
     * @return 基础View
     */
    WeakReference<SimpleItemBaseView> getView(T message);

}
