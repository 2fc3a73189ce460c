package com.evviza.geek.repo.net

import com.evviza.geek.CyApp
import com.evviza.geek.utils.ChannelUtil
import com.telrolin.calendar.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the parameters every request to the app's server carries: platform, channel and app
 * version, as headers.
 */
class RequestParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("platform", "android")
            .header("channel", ChannelUtil.getChannel())
            .header("appVersion", AppUtils.getVersionName(CyApp.app))
            .build()
        return chain.proceed(request)
    }
}
