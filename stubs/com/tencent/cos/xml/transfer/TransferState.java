// Stand-in for the Tencent COS SDK's TransferState: where a transfer task stands.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, COMPLETED, FAILED
}
