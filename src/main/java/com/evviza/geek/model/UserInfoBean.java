/*
 * Plain holder of user fields, all strings except the integer userType, with no serialization
 * support.
 */
package com.evviza.geek.model;

public class UserInfoBean {

    public String userId;
    public String nickname;
    public String userAvatar;
    public String isLogin;
    public String phone;
    public String token;
    public String openId;

    public int userType;
}
