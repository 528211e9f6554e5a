/*
 * Models the "user/info" request and the parcelable answer it returns. The caller fills the
 * private request fields through chained setters, and the HTTP library sends them to the path from
 * getApi. ResultBean wraps the profile held in Bean, along with worn items, follow and friend
 * flags, privileges, a CPBean, scores, family, admin and hidden-level data. Each bean writes its
 * fields to a Parcel in a fixed order and rebuilds itself by reading that same order back, so the
 * writer and the reader of each bean must change together.
 */
package com.quaberex.android.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.ui.bean.MedelBean;
import com.quaberex.android.ui.bean.RoomRoleInfoBean;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.module.family.bean.SimpleFamilyInfoBean;
import com.quaberex.support.base.entity.AppManagerEntity;
import com.quaberex.support.sources.entity.UserHiddenLevelBean;
import com.quaberex.support.sources.types.SuperVipLevel;
import com.quaberex.support.sources.types.VipLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UserInfoApi implements IRequestApi {

    /**
     * Returns the relative path that the HTTP library uses for this request.
     */
    @Override
    public String getApi() {
        return "user/info";
    }

    /**
     * Request parameters; a field that is never set stays null.
     */
    private String userId;
    private String userCode;
    private String luckyNumber;
    private String roomId;

    /**
     * Each setter stores one value and returns this so calls can chain, for example new
     * UserInfoApi().setUserId(a).setRoomId(b).
     */
    public UserInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserInfoApi setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public UserInfoApi setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
        return this;
    }

    public UserInfoApi setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * Response model that can travel in a Parcel and be copied through clone.
     */
    public final static class ResultBean implements Parcelable, Cloneable {
        public Bean base;
        /**
         * This list is kept apart from base.wearings, so the two can differ.
         */
        public List<BackpackBean> wearings;
        public boolean followed;
        public boolean friend;
        public List<PrivilegeBean> privileges;
        public CPBean cp;
        public int scoresOnMic;

        public int pkScore;

        public SimpleFamilyInfoBean family;

        public AppManagerEntity appAdmin;

        public UserHiddenLevelBean userHiddenLevelBean;

        /**
         * Reads base, wearings, followed, friend, privileges, cp, scoresOnMic, family, appAdmin,
         * pkScore and userHiddenLevelBean in exactly the order writeToParcel writes them. Moving
         * one read shifts every later value. Nested beans pass their own class loader so the
         * Parcel can locate their CREATOR.
         */
        protected ResultBean(Parcel in) {
            base = in.readParcelable(Bean.class.getClassLoader());
            // createTypedArrayList returns null when a null list was written, so a rebuilt list
            // may be null.
            wearings = in.createTypedArrayList(BackpackBean.CREATOR);
            // A boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            followed = in.readByte() != 0;
            friend = in.readByte() != 0;
            privileges = in.createTypedArrayList(PrivilegeBean.CREATOR);
            cp = in.readParcelable(CPBean.class.getClassLoader());
            scoresOnMic = in.readInt();
            family = in.readParcelable(SimpleFamilyInfoBean.class.getClassLoader());
            appAdmin = in.readParcelable(AppManagerEntity.class.getClassLoader());
            pkScore = in.readInt();
            userHiddenLevelBean = in.readParcelable(UserHiddenLevelBean.class.getClassLoader());
        }

        public void setScoresOnMic(int score) {
            this.scoresOnMic = score;
        }

        public int getScoresOnMic() {
            return scoresOnMic;
        }

        /**
         * Lets a Parcel rebuild ResultBean objects. createFromParcel hands off to the protected
         * constructor, and newArray returns an array of nulls of the requested size.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public int getPkScore() {
            return pkScore;
        }

        public void setPkScore(int pkScore) {
            this.pkScore = pkScore;
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the same order the constructor reads. writeParcelable and writeTypedList
         * record a null, so the reader gets null back instead of failing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(base, flags);
            dest.writeTypedList(wearings);
            dest.writeByte((byte) (followed ? 1 : 0));
            dest.writeByte((byte) (friend ? 1 : 0));
            dest.writeTypedList(privileges);
            dest.writeParcelable(cp, flags);
            dest.writeInt(scoresOnMic);
            dest.writeParcelable(family, flags);
            dest.writeParcelable(appAdmin, flags);
            dest.writeInt(pkScore);
            dest.writeParcelable(userHiddenLevelBean, flags);
        }

        /**
         * Nested beans appear through their own toString, and null members print as "null".
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "base=" + base +
                    ", wearings=" + wearings +
                    ", followed=" + followed +
                    ", friend=" + friend +
                    ", privileges=" + privileges +
                    ", cp=" + cp +
                    ", scoresOnMic=" + scoresOnMic +
                    ", family=" + family +
                    ", appAdmin=" + appAdmin +
                    ", pkScore=" + pkScore +
                    ", userHiddenLevelBean=" + userHiddenLevelBean +
                    '}';
        }

        /**
         * Makes a shallow copy: super.clone copies field references, so the original and the copy
         * share the lists and nested beans, and a change to a list in one shows in the other.
         */
        @Override
        public ResultBean clone() {
            ResultBean clone = null;
            // The class implements Cloneable, so super.clone does not throw here. The catch only
            // satisfies the checked exception; on that path the method would return null.
            try {
                clone = (ResultBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return clone;
        }

        /**
         * Compares followed, friend, scoresOnMic, base, wearings, privileges and cp. pkScore,
         * family, appAdmin and userHiddenLevelBean are ignored, so two results that differ only in
         * those fields count as equal. Objects.equals treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultBean result = (ResultBean) o;
            return followed == result.followed
                    && friend == result.friend
                    && scoresOnMic == result.scoresOnMic
                    && Objects.equals(base, result.base)
                    && Objects.equals(wearings, result.wearings)
                    && Objects.equals(privileges, result.privileges)
                    && Objects.equals(cp, result.cp);
        }

        /**
         * Hashes the same seven fields that equals compares, so equal results get equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(base, wearings, followed, friend, privileges, cp, scoresOnMic);
        }
    }

    /**
     * Profile part of the result: identity, display text, VIP and super-VIP levels, wealth and
     * charm progress, location, room presence, social counts, roles, gifts and medals. Plain
     * getters return the stored value. The getters for nickname, avatar, familyId and extraRoles
     * substitute defaults for empty values.
     */
    public static final class Bean implements Parcelable {
        private String id;
        private String code;
        private String luckyNumber;
        private String nickname;
        private String avatar;
        private String announcement;
        private String gender;
        private String birthday;
        /**
         * Raw level number; getVipLevel2 converts it into a VipLevel.
         */
        private int vipLevel;
        /**
         * Exposed through the getSuperVipLevel, getSuperVipLevel2 and setSuperVipLevel methods,
         * not under its own name.
         */
        private int svipLevel;
        private String vipExpireTime;
        private String wealth;
        private String charm;
        private int wealthLevel;
        private int charmLevel;
        private long wealthUpgradeNeed;
        private long charmUpgradeNeed;
        private String countryCode;
        private String country;
        private String familyId;
        private int inRoom;
        private String inRoomCoverUrl;
        private String roomOwnerId;
        private String fanCount;
        private String idolCount;
        private String dailyVisitorCount;
        private String totalVisitorCount;
        private String followStatus;
        private List<String> extraRoles;
        /**
         * Public, unlike the other fields, so callers can read or replace it directly as well as
         * through getWearings and setWearings.
         */
        public List<BackpackBean> wearings;

        private List<RoomRoleInfoBean> roles;
        private String hostId;
        private String giftReceive;
        private String giftSent;
        private List<MedelBean> medalsV2;

        private String areaCode;
        private int volume;

        /**
         * Leaves every field null or zero until the setters fill it.
         */
        public Bean() {
        }

        /**
         * Reads each field in the order writeToParcel writes it. A Parcel stores no field names,
         * so strings, ints, longs and lists must follow in exactly that sequence. A typed list
         * comes back null when null was written.
         */
        public Bean(Parcel in) {
            id = in.readString();
            code = in.readString();
            luckyNumber = in.readString();
            nickname = in.readString();
            avatar = in.readString();
            announcement = in.readString();
            gender = in.readString();
            birthday = in.readString();
            vipLevel = in.readInt();
            svipLevel = in.readInt();
            vipExpireTime = in.readString();
            wealth = in.readString();
            charm = in.readString();
            wealthLevel = in.readInt();
            charmLevel = in.readInt();
            wealthUpgradeNeed = in.readLong();
            charmUpgradeNeed = in.readLong();
            countryCode = in.readString();
            country = in.readString();
            familyId = in.readString();
            inRoom = in.readInt();
            inRoomCoverUrl = in.readString();
            roomOwnerId = in.readString();
            fanCount = in.readString();
            idolCount = in.readString();
            dailyVisitorCount = in.readString();
            totalVisitorCount = in.readString();
            followStatus = in.readString();
            extraRoles = in.createStringArrayList();
            wearings = in.createTypedArrayList(BackpackBean.CREATOR);
            roles = in.createTypedArrayList(RoomRoleInfoBean.CREATOR);
            hostId = in.readString();
            giftReceive = in.readString();
            giftSent = in.readString();
            medalsV2 = in.createTypedArrayList(MedelBean.CREATOR);
            areaCode = in.readString();
            volume = in.readInt();
        }

        /**
         * Lets a Parcel rebuild Bean objects through the Parcel constructor.
         */
        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getLuckyNumber() {
            return luckyNumber;
        }

        /**
         * Never returns null: a missing nickname becomes "-", and each newline becomes a tab, so
         * "Ann\nLee" is returned as "Ann\tLee".
         */
        public String getNickname() {
            if (nickname == null) {
                return "-";
            }
            return nickname.replace("\n", "\t");
        }

        public String getAvatar() {
            // Returns "" in place of null, so callers can use the result without a null check.
            return avatar == null ? "" : avatar;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        /**
         * Converts the raw vipLevel int through the companion valueOf of VipLevel; getVipLevel
         * still returns the raw number.
         */
        public VipLevel getVipLevel2() {
            return VipLevel.Companion.valueOf(getVipLevel());
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public long getWealthUpgradeNeed() {
            return wealthUpgradeNeed;
        }

        public long getCharmUpgradeNeed() {
            return charmUpgradeNeed;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountry() {
            return country;
        }

        public String getFamilyId() {
            // Treats null and "0" the same, as no family, and returns "" for both. Any other
            // value, including "", passes through unchanged, so "0" gives "" and "12" gives "12".
            if (familyId == null || familyId.equals("0")) {
                return "";
            }
            return familyId;
        }

        public String getFanCount() {
            return fanCount;
        }

        public String getIdolCount() {
            return idolCount;
        }

        public String getTotalVisitorCount() {
            return totalVisitorCount;
        }

        public void setDailyVisitorCount(String dailyVisitorCount) {
            this.dailyVisitorCount = dailyVisitorCount;
        }

        public String getDailyVisitorCount() {
            return dailyVisitorCount;
        }

        public int getInRoom() {
            return inRoom;
        }

        public void setInRoom(int inRoom) {
            this.inRoom = inRoom;
        }

        public String getInRoomCoverUrl() {
            return inRoomCoverUrl;
        }

        public void setInRoomCoverUrl(String inRoomCoverUrl) {
            this.inRoomCoverUrl = inRoomCoverUrl;
        }

        public String getRoomOwnerId() {
            return roomOwnerId;
        }

        public void setRoomOwnerId(String roomOwnerId) {
            this.roomOwnerId = roomOwnerId;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLuckyNumber(String luckyNumber) {
            this.luckyNumber = luckyNumber;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCharm() {
            return charm;
        }

        public String getWealth() {
            return wealth;
        }

        public void setCharm(String charm) {
            this.charm = charm;
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public void setFanCount(String fanCount) {
            this.fanCount = fanCount;
        }

        public void setTotalVisitorCount(String totalVisitorCount) {
            this.totalVisitorCount = totalVisitorCount;
        }

        public void setIdolCount(String idolCount) {
            this.idolCount = idolCount;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public List<RoomRoleInfoBean> getRoles() {
            return roles;
        }

        public void setRoles(List<RoomRoleInfoBean> roles) {
            this.roles = roles;
        }

        public void setWearings(List<BackpackBean> wearings) {
            this.wearings = wearings;
        }

        public List<BackpackBean> getWearings() {
            return wearings;
        }

        public List<String> getExtraRoles() {
            // With no roles set, returns a new empty ArrayList on each call, and adding to that
            // list stores nothing in the bean. A non-null list is returned itself, so changes made
            // to it stay in the bean.
            if (extraRoles == null) {
                return new ArrayList<>();
            }
            return extraRoles;
        }

        public void setExtraRoles(List<String> extraRoles) {
            this.extraRoles = extraRoles;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public String getHostId() {
            return hostId;
        }

        public String getGiftReceive() {
            return giftReceive;
        }

        public void setGiftReceive(String giftReceive) {
            this.giftReceive = giftReceive;
        }

        public String getGiftSent() {
            return giftSent;
        }

        public void setGiftSent(String giftSent) {
            this.giftSent = giftSent;
        }

        public List<MedelBean> getMedalsV2() {
            return medalsV2;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * Some labels differ from the field names: birthday prints as age, vipLevel as level,
         * fanCount as fansNum, idolCount as idolNum and medalsV2 as medals, while countryCode and
         * areaCode both print as areaCode.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "id='" + id + '\'' +
                    ", luckyNumber='" + luckyNumber + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", announcement='" + announcement + '\'' +
                    ", gender='" + gender + '\'' +
                    ", age=" + birthday +
                    ", level=" + vipLevel +
                    ", vipExpireTime='" + vipExpireTime + '\'' +
                    ", wealth='" + wealth + '\'' +
                    ", wealthLevel='" + wealthLevel + '\'' +
                    ", charmLevel='" + charmLevel + '\'' +
                    ", wealthUpgradeNeed='" + wealthUpgradeNeed + '\'' +
                    ", charmUpgradeNeed='" + charmUpgradeNeed + '\'' +
                    ", charm='" + charm + '\'' +
                    ", areaCode='" + countryCode + '\'' +
                    ", country='" + country + '\'' +
                    ", familyId=" + familyId +
                    ", fansNum='" + fanCount + '\'' +
                    ", idolNum='" + idolCount + '\'' +
                    ", inRoom=" + inRoom +
                    "', inRoomCoverUrl='" + inRoomCoverUrl + '\'' +
                    ", roomOwnerId='" + roomOwnerId + '\'' +
                    ", dailyVisitorCount='" + dailyVisitorCount + '\'' +
                    ", totalVisitorCount='" + totalVisitorCount + '\'' +
                    ", followStatus='" + followStatus + '\'' +
                    ", extraRoles=" + extraRoles +
                    ", wearings=" + wearings +
                    ", roles=" + roles +
                    ", hostId='" + hostId + '\'' +
                    ", giftReceive='" + giftReceive + '\'' +
                    ", giftSent='" + giftSent + '\'' +
                    ", medals=" + medalsV2 +
                    ", areaCode='" + areaCode + '\'' +
                    ", code='" + code + '\'' +
                    ", svipLevel='" + svipLevel + '\'' +
                    ", volume='" + volume + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor field for field; a new field has to be added at the
         * same position in both.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(code);
            parcel.writeString(luckyNumber);
            parcel.writeString(nickname);
            parcel.writeString(avatar);
            parcel.writeString(announcement);
            parcel.writeString(gender);
            parcel.writeString(birthday);
            parcel.writeInt(vipLevel);
            parcel.writeInt(svipLevel);
            parcel.writeString(vipExpireTime);
            parcel.writeString(wealth);
            parcel.writeString(charm);
            parcel.writeInt(wealthLevel);
            parcel.writeInt(charmLevel);
            parcel.writeLong(wealthUpgradeNeed);
            parcel.writeLong(charmUpgradeNeed);
            parcel.writeString(countryCode);
            parcel.writeString(country);
            parcel.writeString(familyId);
            parcel.writeInt(inRoom);
            parcel.writeString(inRoomCoverUrl);
            parcel.writeString(roomOwnerId);
            parcel.writeString(fanCount);
            parcel.writeString(idolCount);
            parcel.writeString(dailyVisitorCount);
            parcel.writeString(totalVisitorCount);
            parcel.writeString(followStatus);
            parcel.writeStringList(extraRoles);
            parcel.writeTypedList(wearings);
            parcel.writeTypedList(roles);
            parcel.writeString(hostId);
            parcel.writeString(giftReceive);
            parcel.writeString(giftSent);
            parcel.writeTypedList(medalsV2);
            parcel.writeString(areaCode);
            parcel.writeInt(volume);
        }

        //==== svip ===
        public int getSuperVipLevel() {
            // svipLevel is read and written here under the SuperVipLevel names.
            return svipLevel;
        }

        public SuperVipLevel getSuperVipLevel2() {
            // Converts the raw svipLevel through the companion valueOf of SuperVipLevel.
            return SuperVipLevel.Companion.valueOf(svipLevel);
        }

        public void setSuperVipLevel(int sVipLevel) {
            this.svipLevel = sVipLevel;
        }

        /**
         * The answer depends only on luckyNumber, as judged by StringUtil.NeitherNullOrEmpty, so
         * calling setLuckyNumber can change it.
         */
        public boolean hasSpecialAccount() {
            return StringUtil.NeitherNullOrEmpty(luckyNumber);
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getVolume() {
            return volume;
        }
    }

    /**
     * Holds a level name, a score, a creation time and a linked ResultBean. Only levelName, score
     * and createdTime go through the Parcel, in that order. A CPBean rebuilt from a Parcel
     * therefore has user null until setUser is called.
     */
    public static final class CPBean implements Parcelable {
        private long createdTime;
        private String levelName;
        private ResultBean user;
        private String score;

        /**
         * Reads levelName, score and createdTime in the same order writeToParcel writes them.
         */
        protected CPBean(Parcel in) {
            levelName = in.readString();
            score = in.readString();
            createdTime = in.readLong();
        }

        public static final Creator<CPBean> CREATOR = new Creator<CPBean>() {
            @Override
            public CPBean createFromParcel(Parcel in) {
                return new CPBean(in);
            }

            @Override
            public CPBean[] newArray(int size) {
                return new CPBean[size];
            }
        };

        public long getCreatedTime() {
            return createdTime;
        }

        public String getLevelName() {
            return levelName;
        }

        public ResultBean getUser() {
            return user;
        }

        public String getScore() {
            return score;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUser(ResultBean user) {
            this.user = user;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(levelName);
            parcel.writeString(score);
            parcel.writeLong(createdTime);
        }
    }

    /**
     * A named feature with an int value and an enabled flag. Inside this class, enabled has no
     * setter and is assigned only by the Parcel constructor.
     */
    public static final class PrivilegeBean implements Parcelable {
        private String feature;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        private int value;

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public boolean isEnabled() {
            return enabled;
        }

        private boolean enabled;

        /**
         * Reads feature, value and enabled in write order; enabled comes back as a byte, with
         * nonzero meaning true.
         */
        protected PrivilegeBean(Parcel in) {
            feature = in.readString();
            value = in.readInt();
            enabled = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(feature);
            dest.writeInt(value);
            dest.writeByte((byte) (enabled ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PrivilegeBean> CREATOR = new Creator<PrivilegeBean>() {
            @Override
            public PrivilegeBean createFromParcel(Parcel in) {
                return new PrivilegeBean(in);
            }

            @Override
            public PrivilegeBean[] newArray(int size) {
                return new PrivilegeBean[size];
            }
        };
    }
}
