package com.evviza.geek.model

/**
 * One value per reminder kind; ReminderEntity stores it as reminderType.
 */
enum class ReminderType {
    REMINDER_BIRTHDAY, // 生日提醒
    REMINDER_SCHEDULE, // 日程提醒
    REMINDER_MEMORANDUM  // 待办事项提醒
}
