/*
 * Gathers static download and dialog helpers, each of which passes its own numeric id, the
 * constant 1 and its arguments to the gdtadv runtime and returns the result. The gdtadv call is
 * chosen by return type: getIresult for int, getZresult for boolean, getVresult for void and
 * getobjresult for everything else, with the object result cast to the declared type. Several
 * methods share a parameter shape but use different ids, so they are separate entries. Shared
 * static state is a lock object, a dialog-shown flag, a map of pending futures and a lazily built
 * thread pool.
 */
package com.qq.e.comm.plugin.service.action;

import android.content.Context;
import android.content.DialogInterface;

import com.qq.e.comm.plugin.download.DownloadInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Exchanger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

import yaq.gdtadv;

// Method bodies are dispatched through the gdtadv runtime by numeric id.
public class DownloadDialogHelper {

    /**
     * The holder class is initialized only when executor is first read, so the pool is created
     * once, on first access.
     */
    private static class ExecutorHolder {
        /**
         * A cached pool starts threads on demand and reuses idle ones, so a submitted task does
         * not wait for a busy thread.
         */
        private static final ExecutorService executor = Executors.newCachedThreadPool();
    }

    private static final Object lock = new Object();
    /**
     * Process-wide flag that starts false and is shared by every caller of this class.
     */
    private static boolean dialogShown = false;
    /**
     * Pending futures keyed by string; iteration follows insertion order because it is a
     * LinkedHashMap.
     */
    private static Map<String, Future<JSONObject>> pendingFutures = new LinkedHashMap<String, Future<JSONObject>>();

    private static int queryResultCode(final Context context, String label,
                                       String file, String value, String extra, final boolean force) {
        return gdtadv.getIresult(123, 1, context, label, file, value, extra, force);
    }

    private static DownloadInfo buildDownloadInfo(AdData.AdItem adItem, AdData.AdListener listener, JSONObject jsonInfo,
                                                   JSONObject dynamicFields, boolean isTrialEnabled) {
        // Object results are cast to the declared type, so a runtime result of another type raises
        // ClassCastException here.
        return (DownloadInfo) gdtadv.getobjresult(124, 1, adItem, listener, jsonInfo, dynamicFields, isTrialEnabled);
    }

    static String getMessageById(int id) {
        // Supplies the text DownloadConfirmRunnable puts in its dialog for its messageId.
        return (String) gdtadv.getobjresult(125, 1, id);
    }

    private static String readFutureString(Future<JSONObject> future) {
        return (String) gdtadv.getobjresult(126, 1, future);
    }

    static JSONObject getJsonInfo(AdData.AdItem adItem, AdData.AdCallback callback, AdData.AdListener listener) {
        return (JSONObject) gdtadv.getobjresult(127, 1, adItem, callback, listener);
    }

    public static void showConfirmDialog(final Context context, final DialogInterface.OnClickListener onClickListener,
                                         final DialogInterface.OnClickListener onClickListener2) {
        gdtadv.getVresult(128, 1, context, onClickListener, onClickListener2);
    }

    static void startDownloadTask(Context context, AdData.AdItem adItem, Future<JSONObject> future, String path) {
        gdtadv.getVresult(129, 1, context, adItem, future, path);
    }

    public static void startDownload(AdData.AdItem adItem) {
        gdtadv.getVresult(130, 1, adItem);
    }

    private static void onDownloadFinished(AdData.AdItem adItem, Future<JSONObject> future) {
        gdtadv.getVresult(131, 1, adItem, future);
    }

    /**
     * Called from the dialog's confirm callback with the runnable's Exchanger; notifyDismiss (149)
     * and notifyCancel (144) are the other two outcomes.
     */
    static void notifyConfirm(Exchanger exchanger) {
        gdtadv.getVresult(132, 1, exchanger);
    }

    private static boolean canStartDownload(Context context, AdData.AdItem adItem, Future<JSONObject> future, boolean checkConfirm) {
        return gdtadv.getZresult(133, 1, context, adItem, future, checkConfirm);
    }

    static <T> boolean isDownloadAllowed(Context context, T target, AdData.AdItem adItem,
                                          AdData.AdCallback callback, AdData.AdListener listener) {
        return gdtadv.getZresult(134, 1, context, target, adItem, callback, listener);
    }

    /**
     * Takes the same arguments as isDialogShowing but uses id 135 rather than 151, so the two need
     * not agree.
     */
    static boolean checkDialogShowing(Object target, Context context, int exchangerId) {
        return gdtadv.getZresult(135, 1, target, context, exchangerId);
    }

    static <T> boolean isDownloadReady(T target, Context context, AdData.AdItem adItem,
                                        AdData.AdCallback callback, AdData.AdListener listener) {
        return gdtadv.getZresult(136, 1, target, context, adItem, callback, listener);
    }

    private static <T> boolean tryDownload(T target, Context context, AdData.AdItem adItem,
                                            AdData.AdCallback callback, AdData.AdListener listener,
                                            int code, Future<JSONObject> future) {
        return gdtadv.getZresult(137, 1, target, context, adItem, callback, listener, code, future);
    }

    private static boolean isValidResponse(JSONObject jsonObject, String key, AdData.AdListener listener) {
        return gdtadv.getZresult(138, 1, jsonObject, key, listener);
    }

    /**
     * Same parameter shape as isFlagSet, but id 139 rather than 146, so the two are separate
     * entries.
     */
    static boolean checkFlag(boolean flag, int value) {
        return gdtadv.getZresult(139, 1, flag, value);
    }

    /**
     * The result is a boxed Boolean; a null from the runtime passes the cast, so callers must
     * check it before unboxing. getBooleanResult (147) has the same shape.
     */
    static Boolean queryBooleanResult(Object target, Context context, int flag) {
        return (Boolean) gdtadv.getobjresult(140, 1, target, context, flag);
    }

    private static String getMessageText(int id) {
        return (String) gdtadv.getobjresult(141, 1, id);
    }

    private static Future<JSONObject> fetchInfoAsync(AdData.AdItem adItem) {
        // The generic cast is unchecked: only the raw Future type is verified here, so a wrong
        // element type shows up only when get() is used.
        return (Future<JSONObject>) gdtadv.getobjresult(142, 1, adItem);
    }

    private static JSONObject buildJsonInfo(AdData.AdItem adItem, AdData.AdCallback callback, AdData.AdListener listener) {
        return (JSONObject) gdtadv.getobjresult(143, 1, adItem, callback, listener);
    }

    static void notifyCancel(Exchanger exchanger) {
        gdtadv.getVresult(144, 1, exchanger);
    }

    static <T> boolean shouldConfirm(T target, Context context, AdData.AdItem adItem,
                                      AdData.AdCallback callback, AdData.AdListener listener) {
        return gdtadv.getZresult(145, 1, target, context, adItem, callback, listener);
    }

    private static boolean isFlagSet(boolean flag, int value) {
        return gdtadv.getZresult(146, 1, flag, value);
    }

    private static <T> Boolean getBooleanResult(T target, Context context, int flag) {
        return (Boolean) gdtadv.getobjresult(147, 1, target, context, flag);
    }

    private static Future<JSONObject> submitDownloadTask(AdData.AdItem adItem, AdData.AdCallback callback, AdData.AdListener listener) {
        return (Future<JSONObject>) gdtadv.getobjresult(148, 1, adItem, callback, listener);
    }

    static void notifyDismiss(Exchanger exchanger) {
        gdtadv.getVresult(149, 1, exchanger);
    }

    /**
     * Takes a typed Exchanger<Boolean>, unlike the notify methods, which take a raw Exchanger and
     * use other ids.
     */
    private static void signalConfirm(Exchanger<Boolean> exchanger) {
        gdtadv.getVresult(150, 1, exchanger);
    }

    private static <T> boolean isDialogShowing(T target, Context context, int exchangerId) {
        return gdtadv.getZresult(151, 1, target, context, exchangerId);
    }

    private static void signalCancel(Exchanger<Boolean> exchanger) {
        gdtadv.getVresult(152, 1, exchanger);
    }

    private static void signalDismiss(Exchanger<Boolean> exchanger) {
        // Dismiss counterpart of signalConfirm (150) and signalCancel (152), using id 153.
        gdtadv.getVresult(153, 1, exchanger);
    }
}
