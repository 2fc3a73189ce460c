/*
 * String constants used as position keys for ad slots and pages; the class has no state or
 * methods.
 */
package com.ralrobex.common.midas;

public class PositionId {

    public static final String SPLASH_ID = "page_stat";//开屏广告
    public static final String PAGE_HOME = "page_cyhome";
    public static final String VIDEO_CLEAN = "page_clean_vedio";//微视频清理首页广告
    public static final String TIKTOK_CLEAN = "page_clean_tiktok";//抖音清理首页广告
    public static final String WECHAT_CLEAN = "page_clean_wechat";//微信清理首页广告
    public static final String KWAI_CLEAN = "page_clean_kwai";//快手清理首页广告



    public static final String PAGE_NOTE = "page_note";//便签主页广告预留位
    public static final String PAGE_NETWORK = "page_network";//网络助手
    public static final String PAGE_WIFI = "page_wifi";//wifi
    /**
     * The constant name says favorite but the value is page_collect, so match on the constant
     * rather than on its name.
     */
    public static final String PAGE_FAVORITE = "page_collect";//我的收藏
    public static final String PAGE_SCHEDULE = "page_schedule";//日程
    public static final String PAGE_BIRTHDAY = "page_birthday";//生日
    public static final String PAGE_UNINSTALL = "page_uninstall";//卸载管理
    public static final String LUNAR_CALENDAR = "page_calendar";//黄历预留位

    /**
     * The two generic advert keys share one prefix and differ only in the trailing number.
     */
    public static final String POSITION_ADVERT_1 = "advert_position_advert1";
    public static final String POSITION_ADVERT_2 = "advert_position_advert2";

    public static final String IMAGE_CLEAN = "page_clean_img";//图片清理


    public static final String SMS_CLEAN = "page_clean_sms";

    /**
     * Its value ends in space, not memory, unlike what its comment describes.
     */
    public static final String PHONE_CLEAN = "page_clean_space"; // 手机内存清理
    public static final String PHONE_OPTIMIZATION = "page_optimize"; // 手机深度优化
    /**
     * Unlike the other keys, this value has a head_ prefix rather than page_ or advert_.
     */
    public static final String HEAD_DEVICE_ID = "head_device_id"; // 设备信息

}
