/*
 * Describes the login request for the HTTP library: getApi supplies the "login" path, and the
 * private fields carry the request parameters. Each field is filled through a chained setter that
 * returns this. Callers set only the fields their login path needs, and any field left unset stays
 * null. The nested Bean is the shape of the response and holds the session token, the user's
 * signature, the profile and the counters of the signed-in user.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class LoginApi implements IRequestApi {
    /**
     * type and identifier are the only request fields with both a getter and a setter; nickname,
     * avatar, gender, birthday and email also have getters, so callers can read back what they set
     * before sending.
     */
    private String type;
    private String identifier;
    private String nickname;
    private String avatar;
    private String token;
    private String gender;
    private String smsCode;
    private String email;
    private String birthday;
    private String password;

    @Override
    public String getApi() {
        return "login";
    }

    public String getType() {
        return type;
    }

    public LoginApi setType(String type) {
        this.type = type;
        return this;
    }

    public String getIdentifier() {
        return identifier;
    }

    public LoginApi setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * token, password and smsCode have setters but no getters, so nothing in this class reads them
     * back once set; only the request machinery sees them through the fields.
     */
    public LoginApi setToken(String token) {
        this.token = token;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public LoginApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public LoginApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public LoginApi setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public LoginApi setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public LoginApi setEmail(String email) {
        this.email = email;
        return this;
    }

    public LoginApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginApi setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    /**
     * Bean has no setters and no constructor arguments, so its fields can only be filled
     * reflectively, as a JSON deserializer does. String fields missing from the response stay
     * null, and int fields stay 0.
     */
    public static final class Bean {
        private String token;         // 用户令牌
        private String userSig;       // 用户签名
        private String code;          // 用户编码
        private String id;            // 用户ID
        private String gender;        // 性别
        private String nickname;      // 用户昵称
        private String avatar;        // 用户头像地址
        private String birthday;         // 生日
        private String areaCode;      // 手机区号
        private String country;       // 国家
        private String familyId;      // 用户所属家族ID
        /**
         * wealth and charm arrive as strings rather than numbers, so a caller must parse them
         * before comparing or adding, and must handle a null value when either field is absent.
         */
        private String wealth;        // 用户财富值
        private String charm;         // 用户魅力值
        private String luckyNumber;   // ID号码
        /**
         * level has no initializer, but as an int field it still starts at 0, the same as the
         * explicit zeros on the counters below.
         */
        private int level;            // 用户等级：默认0级
        private int idolCount = 0;         // 偶像
        private int fanCount = 0;          // 粉丝
        private int visitorCount = 0;      // 访客
        private int guardianCount = 0;     // 守护
        private int vipLevel = 0;          // VIP等级：默认0级
        private int svipLevel = 0;         // SVIP等级：默认0级
        private int familyLevel = 0;       // 家族等级：默认0级

        public String getCode() {
            return code;
        }


        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getLevel() {
            return level;
        }

        public String getCountry() {
            return country;
        }

        public String getFamilyId() {
            return familyId;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getLuckyNumber() {
            return luckyNumber;
        }

        public String getWealth() {
            return wealth;
        }

        public String getCharm() {
            return charm;
        }

        public int getIdolCount() {
            return idolCount;
        }

        public int getFanCount() {
            return fanCount;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public int getGuardianCount() {
            return guardianCount;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public int getSvipLevel() {
            return svipLevel;
        }

        public int getFamilyLevel() {
            return familyLevel;
        }

        /**
         * Builds a one-line debug string of name=value pairs that quotes the String fields and
         * prints the int fields bare; the birthday value appears under the label age.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "token='" + token + '\'' +
                    ", userSig='" + userSig + '\'' +
                    ", id='" + id + '\'' +
                    ", code='" + code + '\'' +
                    ", luckyNumber='" + luckyNumber + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", gender='" + gender + '\'' +
                    ", age=" + birthday +
                    ", level=" + level +
                    ", areaCode='" + areaCode + '\'' +
                    ", country='" + country + '\'' +
                    ", familyId='" + familyId + '\'' +
                    ", wealth='" + wealth + '\'' +
                    ", charm='" + charm + '\'' +
                    ", idolCount=" + idolCount +
                    ", fanCount=" + fanCount +
                    ", visitorCount=" + visitorCount +
                    ", guardianCount=" + guardianCount +
                    ", vipLevel=" + vipLevel +
                    ", svipLevel=" + svipLevel +
                    ", familyLevel=" + familyLevel +
                    '}';
        }
    }
}
