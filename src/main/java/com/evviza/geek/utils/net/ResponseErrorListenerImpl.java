/*
 * Error listener that logs each throwable's message under the tag Catch-Error and shows one toast
 * picked by exception type. Checks run in order: unknown host, socket timeout, HTTP error mapped
 * by convertStatusCode, then four parsing exception types, and anything else gets a generic
 * unknown-error text.
 */
package com.evviza.geek.utils.net;

import android.content.Context;
import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable throwable) {
        LogUtils.wTag("Catch-Error", throwable.getMessage());
        // A retrofit HttpException with code 404 reaches convertStatusCode and toasts the
        // not-found text; a JSONException falls through to the parse-error text.
        ToastUtils.show(
                throwable instanceof UnknownHostException ? "网络不可用"
                        : throwable instanceof SocketTimeoutException ? "请求网络超时"
                        : throwable instanceof HttpException ? convertStatusCode((HttpException) throwable)
                        : throwable instanceof JsonParseException || throwable instanceof ParseException || throwable instanceof JSONException
                        || throwable instanceof JsonIOException ? "数据解析错误"
                        : "未知错误");
    }

    /**
     * 转换错误码
     * @param httpException
     */
    private String convertStatusCode(HttpException httpException) {
        // Maps 500, 404, 403 and 307 to fixed texts. Any other code, for example 401, falls back
        // to the exception's own message().
        return httpException.code() == 500 ? "服务器发生错误"
                : httpException.code() == 404 ? "请求地址不存在"
                : httpException.code() == 403 ? "请求被服务器拒绝"
                : httpException.code() == 307 ? "请求被重定向到其他页面"
                : httpException.message();
    }
}
