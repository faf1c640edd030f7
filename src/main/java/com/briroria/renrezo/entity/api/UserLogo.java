/*
 * Groups a user's id, code, VIP start and end values, a forever flag, and linked Phone, Qq and
 * Wechat records into one plain object with no framework annotations. Equality and hash code cover
 * all eight fields, and both methods take them in the same order; the three nested objects are
 * compared through their own equals and hashCode. Since Qq and Wechat use Lombok @Data, two logos
 * differ whenever any field of a linked Qq or Wechat differs.
 */
package com.briroria.renrezo.entity.api;

public class UserLogo {
    private Long id;
    private String userCode;
    //会员开始时间
    private Long vipStartTime;
    //会员结束时间
    private Long vipEndTime;
    /**
     * Boxed, so null, false and true are three distinct states, and equals treats null as unequal
     * to false.
     */
    private Boolean vipForever;
    private Phone phone;
    private Qq qq;
    private Wechat weixin;

    /**
     * Called on the other object during equals, so a subclass that overrides it can refuse to
     * match a plain UserLogo and keep equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof UserLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserLogo)) {
            return false;
        }
        UserLogo other = (UserLogo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Long thisId = this.getId();
        Long otherId = other.getId();
        // Each field check treats two nulls as equal and a null against a value as unequal, and
        // the method returns false at the first mismatch.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        Long thisVipStartTime = this.getVipStartTime();
        Long otherVipStartTime = other.getVipStartTime();
        if (thisVipStartTime == null ? otherVipStartTime != null : !thisVipStartTime.equals(otherVipStartTime)) {
            return false;
        }
        Long thisVipEndTime = this.getVipEndTime();
        Long otherVipEndTime = other.getVipEndTime();
        if (thisVipEndTime == null ? otherVipEndTime != null : !thisVipEndTime.equals(otherVipEndTime)) {
            return false;
        }
        Boolean thisVipForever = this.getVipForever();
        Boolean otherVipForever = other.getVipForever();
        if (thisVipForever == null ? otherVipForever != null : !thisVipForever.equals(otherVipForever)) {
            return false;
        }
        String thisUserCode = this.getUserCode();
        String otherUserCode = other.getUserCode();
        if (thisUserCode == null ? otherUserCode != null : !thisUserCode.equals(otherUserCode)) {
            return false;
        }
        Phone thisPhone = this.getPhone();
        Phone otherPhone = other.getPhone();
        // Delegates to the nested objects' equals; a null phone on one side and a set phone on the
        // other makes the logos unequal.
        if (thisPhone == null ? otherPhone != null : !thisPhone.equals(otherPhone)) {
            return false;
        }
        Qq thisQq = this.getQq();
        Qq otherQq = other.getQq();
        if (thisQq == null ? otherQq != null : !thisQq.equals(otherQq)) {
            return false;
        }
        Wechat thisWeixin = this.getWeixin();
        Wechat otherWeixin = other.getWeixin();
        if (thisWeixin == null ? otherWeixin != null : !thisWeixin.equals(otherWeixin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field in the same order that equals checks them, multiplying by 59 and
        // adding 43 for a null field: with every field null, result goes 1, then 1*59+43 = 102,
        // then 102*59+43 = 6061, and so on.
        int result = 1;
        Long thisId = this.getId();
        result = result * 59 + (thisId == null ? 43 : thisId.hashCode());
        Long thisVipStartTime = this.getVipStartTime();
        result = result * 59 + (thisVipStartTime == null ? 43 : thisVipStartTime.hashCode());
        Long thisVipEndTime = this.getVipEndTime();
        result = result * 59 + (thisVipEndTime == null ? 43 : thisVipEndTime.hashCode());
        Boolean thisVipForever = this.getVipForever();
        result = result * 59 + (thisVipForever == null ? 43 : thisVipForever.hashCode());
        String thisUserCode = this.getUserCode();
        result = result * 59 + (thisUserCode == null ? 43 : thisUserCode.hashCode());
        Phone thisPhone = this.getPhone();
        result = result * 59 + (thisPhone == null ? 43 : thisPhone.hashCode());
        Qq thisQq = this.getQq();
        result = result * 59 + (thisQq == null ? 43 : thisQq.hashCode());
        Wechat thisWeixin = this.getWeixin();
        // int arithmetic wraps on overflow, which does not matter here because only agreement with
        // equals is needed.
        result = result * 59 + (thisWeixin == null ? 43 : thisWeixin.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in a different order from their declarations, and prints each nested
        // record through its own toString.
        return "UserLogo(id=" + this.getId() + ", userCode=" + this.getUserCode() + ", phone=" + this.getPhone() + ", qq=" + this.getQq() + ", weixin=" + this.getWeixin() + ", vipStartTime=" + this.getVipStartTime() + ", vipEndTime=" + this.getVipEndTime() + ", vipForever=" + this.getVipForever() + ")";
    }

    public Long getId() {
        return id;
    }

    public String getUserCode() {
        return userCode;
    }

    public Long getVipStartTime() {
        return vipStartTime;
    }

    public Long getVipEndTime() {
        return vipEndTime;
    }

    public Boolean getVipForever() {
        return vipForever;
    }

    public Phone getPhone() {
        return phone;
    }

    public Qq getQq() {
        return qq;
    }

    public Wechat getWeixin() {
        return weixin;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setVipStartTime(Long vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipForever(Boolean vipForever) {
        this.vipForever = vipForever;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setQq(Qq qq) {
        this.qq = qq;
    }

    public void setWeixin(Wechat weixin) {
        this.weixin = weixin;
    }
}
