/*
 * Static entry points for the cleaning tools' buttons. Each method logs a click event, then opens
 * either the tool's activity or the shared finish screen through StartFinishActivityUtil, using a
 * Bundle with title, num, unit and unused. Scan results are read from the ScanDataHolder
 * singleton. The static mPresenter is created only in checkScanState, and the storage-permission
 * callback calls it. So checkScanState has to run before oneKeyClick reaches the permission
 * request. The permission dialog is kept in a static field so that its button handlers can dismiss
 * it.
 */
package com.evviza.geek.libclean;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralrobex.common.analytics.StatisticsUtils;
import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.event.FinishCleanFinishActivityEvent;
import com.evviza.geek.libclean.ui.gifmaker.activity.GifShowActivity;
import com.evviza.geek.libclean.ui.onekeyspeed.activity.PhoneAccessActivity;
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity;
import com.evviza.geek.libclean.ui.onkeyclick.presenter.NewPlusCleanMainPresenter;
import com.evviza.geek.libclean.ui.tiktok.activity.TikTokCleanActivity;
import com.evviza.geek.libclean.ui.tiktok.util.TikTokUtil;
import com.evviza.geek.libclean.ui.wechat.activity.WechatCleanHomeActivity;
import com.evviza.geek.libclean.utils.AndroidUtil;
import com.evviza.geek.libclean.utils.AppUtils;
import com.evviza.geek.libclean.utils.ContextUtils;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.SPUtil;
import com.evviza.geek.libclean.utils.ScanDataHolder;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class CleanManager {
    /**
     * Replaced on every showPermissionDialog call, and the click lambdas dismiss whichever dialog
     * is stored here.
     */
    private static AlertDialog permissDlg;
    /**
     * Stays null until checkScanState runs, and is then reused for every later scan and
     * stopScanning call.
     */
    private static  NewPlusCleanMainPresenter mPresenter;

    public static void oneKeyClick(Activity activity) {
        StatisticsUtils.trackClick("clean_space_click", "打开一键清理", "click", "clean_space_page");
        // When the preference check passes, the tool can open at once. It skips the permission
        // request if an earlier scan left results behind.
        if (PreferenceUtil.getNowCleanTime()) {
            // Both conditions are needed to reuse the scan. A state above 0 with zero junk groups
            // still goes to the permission path, which leads to a fresh cleaning screen.
            if((ScanDataHolder.getInstance().getScanState()>0)&&(ScanDataHolder.getInstance().getmJunkGroups().size()>0)){
                activity.startActivity(new Intent(activity, NowCleanActivity.class));
            }else{
               checkStoragePermission(activity);
            }

        } else {
            // The empty default makes Gson return null, so with no saved data the flow falls
            // through to the same scan-or-permission check as above.
            String cleanStrData = SPUtil.getString(ContextUtils.getApplication(), "mkv_key_home_cleaned_data", "");
            CountEntity countEntity = new Gson().fromJson(cleanStrData, CountEntity.class);
            // A saved count shows the finish screen with that total size and unit, in place of the
            // cleaning screen.
            if (countEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", ContextUtils.getApplication().getResources().getString(R.string.tool_suggest_clean));
                bundle.putString("num", countEntity.getTotalSize());
                bundle.putString("unit", countEntity.getUnit());
                bundle.putBoolean("unused", true);
                StartFinishActivityUtil.Companion.gotoFinish(activity, bundle);
            } else {
                if((ScanDataHolder.getInstance().getScanState()>0)&&(ScanDataHolder.getInstance().getmJunkGroups().size()>0)){
                    activity.startActivity(new Intent(activity, NowCleanActivity.class));
                }else{
                   checkStoragePermission(activity);
                }
            }
        }
    }

    public static void onCleanWxClick(Context context) {
        StatisticsUtils.trackClick("clean_wechat_click", "打开微信专清", "click", "clean_wechat_page");
        // The install check runs before the preference check, so with no app present only a toast
        // is shown, whichever way the preference would go.
        if (!AndroidUtil.isWeixinAvilible(ContextUtils.getApplication())) {
            ToastUtils.showShort(R.string.tool_no_install_chat);
            return;
        }
        // True opens the home activity. False shows the finish screen with empty num and unit,
        // since this path has no size to report.
        if (PreferenceUtil.getWeChatCleanTime()) {
            context.startActivity(new Intent(context, WechatCleanHomeActivity.class));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", ContextUtils.getApplication().getString(R.string.tool_chat_clear));
            bundle.putString("num", "");
            bundle.putString("unit", "");
            bundle.putBoolean("unused", true);
            StartFinishActivityUtil.Companion.gotoFinish(context, bundle);
        }
    }

    public static void clickDY(Context context) {
        StatisticsUtils.trackClick("clean_tiktok_click", "打开抖音专清", "click", "clean_tiktok_page");
        // The package ID string is the only thing that decides between opening the activity and
        // showing the toast.
        if (TikTokUtil.INSTANCE.checkAppInstalled(context, "com.ss.android.ugc.aweme")) {
            context.startActivity(new Intent(context, TikTokCleanActivity.class));
        } else {
            ToastUtils.showShort("您还未安装抖音！");
        }
    }

    public static void clickKS(Context context) {
        StatisticsUtils.trackClick("clean_kwai_click", "打开快手专清", "click", "clean_kwai_page");
        // The install check uses the application context, while the activity starts from the
        // caller's context.
        if (TikTokUtil.INSTANCE.checkAppInstalled(ContextUtils.getApplication(), "com.smile.gifmaker")) {
            context.startActivity(new Intent(context, GifShowActivity.class));
        } else {
            ToastUtils.showShort("您还未安装快手！");
        }
    }

    public static void onOneKeySpeedClick(Context context) {
        StatisticsUtils.trackClick("optimize_click", "打开手机优化页面", "click", "optimize_page");
        // The condition is negated here. A false preference posts FinishCleanFinishActivityEvent
        // and then opens the finish screen; a true one opens PhoneAccessActivity.
        if (!PreferenceUtil.getCleanTime()) {
            EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
            Bundle bundle = new Bundle();
            bundle.putString("title", ContextUtils.getApplication().getString(R.string.tool_one_key_speed));
            bundle.putString("num", "");
            bundle.putString("unit", "");
            bundle.putBoolean("unused", true);
            StartFinishActivityUtil.Companion.gotoFinish(context, bundle);
        } else {
            Bundle bundle = new Bundle();
            // The title goes under "title_name", not "title", which is the key the finish-screen
            // bundles use.
            bundle.putString("title_name", ContextUtils.getApplication().getString(R.string.tool_one_key_speed));
            context.startActivity(new Intent(context, PhoneAccessActivity.class).putExtras(bundle));
        }
    }
    /**
     * Asks for the STORAGE permission group. Whether the result is granted or denied decides
     * between opening the cleaning screen and the settings dialog.
     */
    private static void checkStoragePermission(final Activity context) {
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                    // Any scan started by checkScanState is stopped before the cleaning screen
                    // opens. This depends on mPresenter having been created there.
                    mPresenter.stopScanning();
                    Intent intent = new Intent(context, NowCleanActivity.class);
                    context.startActivity(intent);
            }

            @Override
            public void onDenied() {
                // If a rationale may still be shown, the cleaning screen opens anyway. Otherwise
                // the dialog offers a way to the app's settings page.
                if (shouldShowStorageRationale(context)) {
                        Intent intent = new Intent(context, NowCleanActivity.class);
                        context.startActivity(intent);
                } else {
                    showPermissionDialog(context);
                }
            }
        }).request();
    }

    private static boolean shouldShowStorageRationale(Activity activity) {
        // Before Android M there is no runtime permission prompt, so this returns false and the
        // denied path always shows the dialog.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void showPermissionDialog(Context context) {
        permissDlg = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced, so the setContentView below
        // overrides the default dialog layout.
        permissDlg.show();
        Window window = permissDlg.getWindow();
        if (window != null) {
            window.setContentView(R.layout.alite_redp_send_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // The transparent background lets the custom layout's own shape show in place of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView btnOk = window.findViewById(R.id.btnOk);
            TextView btnCancle = window.findViewById(R.id.btnCancle);
            TextView tipTxt = window.findViewById(R.id.tipTxt);
            TextView content = window.findViewById(R.id.content);
            btnCancle.setText("取消");
            btnOk.setText("去设置");
            tipTxt.setText("提示!");
            content.setText("清理功能无法使用，请先开启文件读写权限。");
            // The dialog is dismissed first, then the settings page opens.
            btnOk.setOnClickListener(v -> {
                permissDlg.dismiss();
                goSetting(context);
            });
            btnCancle.setOnClickListener(v -> {
                permissDlg.dismiss();
            });
        }
    }

    private static void goSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:<name>" URI, which points the details-settings intent at this app.
        Uri uri = Uri.parse("package" + ":" + context.getPackageName());
        intent.setData(uri);
        // NEW_TASK lets the settings page start when the context passed in is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no matching settings activity the call is skipped, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
    /**
     * Creates the shared presenter on first use. A scan starts only when storage permission is
     * held and the now-clean preference check passes.
     */
    public static void checkScanState(Context context){
        if(mPresenter==null){
            mPresenter = new NewPlusCleanMainPresenter();
        }
        if(AppUtils.checkStoragePermission(context)){
            if(PreferenceUtil.getNowCleanTime()){
                // Any one of these conditions triggers a rescan. Example: state 1 with a count
                // entity and a total of 60000000 is kept, since 60000000 > 52428800
                // (50×1024×1024). A total of 40000000 rescans.
                if((ScanDataHolder.getInstance().getScanState()<=0)||(ScanDataHolder.getInstance().getmCountEntity()==null)||(ScanDataHolder.getInstance().getTotalSize()<=52428800)){
                    // The preparation call comes before scanningJunk on the same presenter.
                    mPresenter.readyScanningJunk();
                    mPresenter.scanningJunk();
                }
            }
        }
    }
}
