// Stand-in for the Tencent COS SDK's TransferStateListener: a transfer task's state changes.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
