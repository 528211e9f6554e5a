package com.hjq.base;

/**
 * 事件基类
 */
public class BaseEvent {
}
