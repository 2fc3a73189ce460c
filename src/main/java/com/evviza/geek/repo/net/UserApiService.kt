/*
 * Declares the app server's endpoints for Retrofit against the base URL named in the BaseUrl
 * annotation. Each method returns an RxJava Flowable that emits the parsed response model. The
 * paths have no leading slash, so they resolve relative to that base URL.
 */
package com.evviza.geek.repo.net

import com.evviza.geek.config.ServerConfig
import com.evviza.geek.model.AppVersion
import com.evviza.geek.model.AuditSwitch
import com.evviza.geek.model.BaseEntity
import com.evviza.geek.model.BottoomAdList
import com.evviza.geek.model.ExitLoginBean
import com.evviza.geek.model.HomeRecommendEntity
import com.evviza.geek.model.IconsEntity
import com.evviza.geek.model.InsertAdSwitchInfoList
import com.evviza.geek.model.LocalPushConfigModel
import com.evviza.geek.model.LoginDataBean
import com.evviza.geek.model.PushSettingList
import com.evviza.geek.model.RedPacketEntity
import com.evviza.geek.model.SwitchInfoList
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server. JSON bodies are built by the callers (MainModel, GlobalFunction).
 */
@BaseUrl(ServerConfig.BASE_URL)
interface UserApiService {

    /**
     * Takes no arguments; the request carries no query string or body.
     */
    @GET("app/version")
    fun queryAppVersion(): Flowable<AppVersion>

    /**
     * The body's content and media type come entirely from the caller's RequestBody.
     */
    @POST("user/visitorLogin")
    fun loginApi(@Body body: RequestBody): Flowable<LoginDataBean>

    /** {"registrationId": id} */
    @POST("push/alias")
    fun commitJPushAlias(@Body body: RequestBody): Flowable<BaseEntity>

    /** {"type": n} */
    @POST("push/clickTime")
    fun commitJPushClickTime(@Body body: RequestBody): Flowable<BaseEntity>

    /** {"channel": ..., "appVersion": ...} */
    @POST("app/auditSwitch")
    fun queryAuditSwitch(@Body body: RequestBody): Flowable<AuditSwitch>

    /**
     * A plain GET whose reply is parsed into a BottoomAdList.
     */
    @GET("ad/bottomList")
    fun getBottomAdList(): Flowable<BottoomAdList>

    /** {"channel": ..., "appVersion": ...} */
    @POST("app/switchInfoList")
    fun getSwitchInfoList(@Body body: RequestBody): Flowable<SwitchInfoList>

    @GET("ad/screenSwitch")
    fun getScreentSwitch(): Flowable<InsertAdSwitchInfoList>

    @GET("push/localConfig")
    fun getLocalPushConfig(): Flowable<LocalPushConfigModel>

    @GET("push/localSet")
    fun getPushLocalSet(): Flowable<PushSettingList>

    @GET("redPacket/list")
    fun getRedPacketList(): Flowable<RedPacketEntity>

    @GET("app/iconList")
    fun getIconList(): Flowable<IconsEntity>

    /**
     * The argument becomes a query parameter, so getRecommendList("home") requests
     * operate/recommendList?position=home.
     */
    @GET("operate/recommendList")
    fun getRecommendList(@Query("position") position: String): Flowable<HomeRecommendEntity>

    /**
     * A POST sent with no body at all.
     */
    @POST("user/exitLogin")
    fun exitLogin(): Flowable<ExitLoginBean>
}
