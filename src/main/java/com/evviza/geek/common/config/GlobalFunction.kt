/*
 * Starts background network calls that report the push registration id and fetch the ad switch
 * settings. Each call subscribes on the IO scheduler, and checkRequestSuccess decides whether its
 * response counts as success.
 */
package com.evviza.geek.common.config

import android.text.TextUtils
import com.evviza.geek.CyApp
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.utils.PreferenceUtil
import com.geek.push.GeekPush
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 向服务器提交推送注册id，当前版本提交成功后不再重复提交
 */
fun commitJPushAlias() {
    val isCommit = PreferenceUtil.getIsSaveJPushAliasCurrentVersion(CyApp.app)
    // The flag is only saved after a successful response, so a missing rid or a failed request
    // retries on the next call.
    if (isCommit) return
    // These tags are added on every call until a commit succeeds, even when rid turns out to be
    // empty.
    GeekPush.addTag("cy_clean_1")
    GeekPush.addTag("product")
    val rid = GeekPush.getRid()
    if (TextUtils.isEmpty(rid)) return
    val map = mapOf("registrationId" to rid)
    val json = Gson().toJson(map)
    val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    val requestBody = json.toRequestBody(mediaType)
    // With no observeOn, both callbacks run on the IO thread.
    CyRepo.getInstance().userApiService.commitJPushAlias(requestBody)
        .subscribeOn(Schedulers.io())
        .subscribe({ entity ->
            if (checkRequestSuccess(entity.code)) {
                PreferenceUtil.saveJPushAliasCurrentVersion(true)
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
}

/**
 * 获取开关信息
 */
fun getScreenSwitch() {
    CyRepo.getInstance().userApiService.getScreentSwitch()
        .subscribeOn(Schedulers.io())
        .subscribe({ entity ->
            if (checkRequestSuccess(entity.code)) {
                // The whole response entity is stored on the AppHolder singleton. On failure the
                // previous value stays.
                AppHolder.getInstance().insertAdSwitchInfoList = entity
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
}

fun checkRequestSuccess(code: String): Boolean {
    // The comparison is exact on strings: "200" passes, but "200.0" or "00000" fail.
    return code == "000000" || code == "0" || code == "200"
}
