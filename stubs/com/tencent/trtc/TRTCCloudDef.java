// Stand-in for the TRTC SDK's TRTCCloudDef: the data types of the room-audio SDK that the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** One speaker's volume (0-100) in a volume report. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
