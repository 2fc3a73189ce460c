package com.evviza.geek.config

import com.evviza.geek.R
import com.evviza.geek.model.TreasureChestItem
import com.evviza.geek.ui.MainActivity
import com.evviza.geek.ui.birthday.BirthdayReminderActivity
import com.evviza.geek.ui.calculator.CalculatorActivity
import com.evviza.geek.ui.compass.CompassActivity
import com.evviza.geek.ui.favorites.FavoritesActivity
import com.evviza.geek.ui.memorandum.MemorandumMainActivity
import com.evviza.geek.ui.schedule.ScheduleReminderActivity
import com.evviza.geek.ui.wifi.WifiManagerActivity

/**
 * Items of the toolbox tab (TreasureChestFragment). A tool with a routerPath opens its screen by
 * route; the others act by id there: 101 flashlight, 202 display, 203 silent, 204 vibrate,
 * 205 Do Not Disturb, 207 brightness, 208 Wi-Fi settings, 209 Bluetooth settings.
 */
val treasureToolsItemList: List<TreasureChestItem>
    get() = listOf(
        TreasureChestItem(101, R.drawable.shape_flashlight_off, "手电筒", "", analyticsName = "flashlight", analyticsType = 1),
        TreasureChestItem(102, R.drawable.ic_treasure_calculator, "计算器", "/app/calculator", analyticsName = "calculator", analyticsType = 1),
        TreasureChestItem(103, R.drawable.ic_treasure_magnifier, "放大镜", "/app/magnifier", analyticsName = "magnifier", analyticsType = 1),
        TreasureChestItem(105, R.drawable.ic_treasure_compass, "指南针", "/app/compass", analyticsName = "compass", analyticsType = 1),
        TreasureChestItem(106, R.drawable.ic_treasure_mirror, "镜子", "/app/mirror", analyticsName = "mirror", analyticsType = 1),
        TreasureChestItem(107, R.drawable.ic_treasure_birthday, "生日提醒", "/app/birthday_reminder", analyticsName = "birthday_reminder", analyticsType = 1),
        TreasureChestItem(108, R.drawable.ic_treasure_schedule, "日程提醒", "/app/schedule_reminder", analyticsName = "schedule_reminder", analyticsType = 1),
        TreasureChestItem(109, R.drawable.ic_treasure_memorandum, "备忘录", "/app/memorandum", analyticsName = "memorandum", analyticsType = 1),
        TreasureChestItem(110, R.drawable.ic_treasure_favorites, "照片收藏", "/app/favorites", analyticsName = "favorites", analyticsType = 1),
        TreasureChestItem(111, R.drawable.ic_treasure_wifi, "WiFi管理", "/app/wifi_manager", analyticsName = "wifi_manager", analyticsType = 1)
    )

val treasureShortcutItemList: List<TreasureChestItem>
    get() = listOf(
        TreasureChestItem(202, R.drawable.ic_treasure_display, "护眼模式", analyticsName = "display", analyticsType = 2),
        TreasureChestItem(203, R.drawable.ic_treasure_silent, "静音模式", analyticsName = "silent", analyticsType = 2),
        TreasureChestItem(204, R.drawable.ic_treasure_vibrate, "震动模式", analyticsName = "vibrate", analyticsType = 2),
        TreasureChestItem(205, R.drawable.ic_treasure_dnd, "勿扰模式", analyticsName = "do_not_disturb", analyticsType = 2),
        TreasureChestItem(207, R.drawable.ic_treasure_brightness, "亮度调节", analyticsName = "brightness", analyticsType = 2),
        TreasureChestItem(208, R.drawable.ic_treasure_wifi, "WLAN", analyticsName = "wlan", analyticsType = 2),
        TreasureChestItem(209, R.drawable.ic_treasure_bluetooth, "蓝牙", analyticsName = "bluetooth", analyticsType = 2)
    )

/**
 * Names of the tool grid (MainActivity, route /activity/main), by index: 0, 7, 9, 10 and 11 do
 * nothing there, 8 opens Do Not Disturb, 12 Bluetooth, 14 queries app usage, the others start
 * arrayClass at the same index.
 */
val arrayName = arrayOf(
    "手电筒", "计算器", "指南针", "生日提醒", "日程提醒", "备忘录", "照片收藏", "静音模式",
    "勿扰模式", "震动模式", "亮度调节", "护眼模式", "蓝牙", "WiFi管理", "应用使用情况"
)

/**
 * Activities of the tool grid by index of arrayName. The items that MainActivity handles itself
 * start none of these and hold MainActivity.
 */
val arrayClass: List<Class<*>> = listOf(
    MainActivity::class.java, CalculatorActivity::class.java, CompassActivity::class.java,
    BirthdayReminderActivity::class.java, ScheduleReminderActivity::class.java,
    MemorandumMainActivity::class.java, FavoritesActivity::class.java,
    MainActivity::class.java, MainActivity::class.java, MainActivity::class.java, MainActivity::class.java,
    MainActivity::class.java, MainActivity::class.java, WifiManagerActivity::class.java, MainActivity::class.java
)
