package com.evviza.geek.repo.net

import okhttp3.Interceptor
import okhttp3.Response

// Shell (issue #5 writes it): lets NetRepo, and so CyRepo, compile.
class RequestParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        throw UnsupportedOperationException("#5")
}
