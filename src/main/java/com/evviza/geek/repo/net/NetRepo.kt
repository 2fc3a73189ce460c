/*
 * Builds Retrofit service proxies that share one OkHttp client. createService reads the @BaseUrl
 * annotation on the interface, and retrofit returns the cached Retrofit for that base URL or
 * builds one. Every instance uses the lazily built client, which has a 10 MiB disk cache,
 * 20-second timeouts, a request-parameter interceptor, and TLS set up from the platform's default
 * trust managers.
 */
package com.evviza.geek.repo.net

import com.evviza.geek.CyApp
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object NetRepo {

    private val cacheFile= CyApp.app.cacheDir.absolutePath+ File.separator+"okHttp"

    private val okHttpLogInterceptor=HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }


    /**
     * Lazy, so the client is built on first service creation, after the object's eager fields,
     * including trustManagers, are initialized; the first trust manager is cast to
     * X509TrustManager.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(okHttpLogInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20,TimeUnit.SECONDS)
            .readTimeout(20,TimeUnit.SECONDS)
            .cache(Cache(File(cacheFile),10*1024*1024))
            .sslSocketFactory(systemSSLSocketFactory(),trustManagers[0]  as X509TrustManager)
            .addInterceptor(RequestParamInterceptor())
            .build()
    }

    private val retrofitMap=HashMap<String, Retrofit>()


    fun <S> createService(cls: Class<S>): S {
        // Throws IllegalArgumentException when the interface lacks @BaseUrl.
        val annoBaseUrl= cls.getAnnotation(BaseUrl::class.java) ?: throw IllegalArgumentException("create service interface must add @BaseUrl annotation")
        return retrofit(annoBaseUrl.value).create(cls)
    }

    private fun retrofit(baseUrl:String): Retrofit {
        // The Retrofit is built only on a cache miss and is stored below, so repeated calls with
        // the same base URL reuse one instance.
        val retrofit = retrofitMap[baseUrl]  ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofitMap[baseUrl]=retrofit
        return retrofit
    }


    fun systemSSLSocketFactory(): SSLSocketFactory {
        val sslContext=SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())
        return sslContext.getSocketFactory()
    }

    // platform default trust managers, backed by the system certificate store
    private val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
}
