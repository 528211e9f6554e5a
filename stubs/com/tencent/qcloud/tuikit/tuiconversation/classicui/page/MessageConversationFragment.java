// Stand-in for the conversation page of the app's TUIConversation module that the Messages tab
// shows: the plain conversation list of TUIConversationFragment.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

public class MessageConversationFragment extends TUIConversationFragment {
}
