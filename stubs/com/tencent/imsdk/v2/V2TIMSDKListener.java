// Stand-in for the Tencent IM SDK's V2TIMSDKListener: connection events of the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** The user was logged out by the server (see V2TIMServer.kickOffline). */
    public void onKickedOffline() {
    }
}
