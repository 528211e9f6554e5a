// Stand-in for TUIKit TIMCommon's TUIReplyQuoteBean: the quoted form of a message of type T shown
// above a reply. Only named as a class by the app's message beans.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIReplyQuoteBean<T extends TUIMessageBean> implements Serializable {
}
