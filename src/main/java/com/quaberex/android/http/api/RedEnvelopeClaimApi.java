/*
 * Claims a red envelope by its id, in either a room or a family, depending on familyId.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class RedEnvelopeClaimApi implements IRequestApi {
    // 红包ID
    private String id;

    // 房间ID
    private String roomId;

    // 家族ID
    private String familyId;

    @Override
    public String getApi() {
        // The path depends on familyId. A non-null value with at least one non-whitespace
        // character selects the family claim path, and null or all-whitespace values such as "  "
        // fall back to the room claim path.
        return (familyId != null && !familyId.isBlank()) ?
                "family/claim_red_envelope" :"red-envelope/room/claim";
    }

    public String getId() {return id;}

    public RedEnvelopeClaimApi setId(String id) {this.id = id;return this;}

    public String getRoomId() {return roomId;}

    public RedEnvelopeClaimApi setRoomId(String roomId) {this.roomId = roomId;return this;}

    public RedEnvelopeClaimApi setFamilyId(String familyId) {this.familyId = familyId;return this;}
}
