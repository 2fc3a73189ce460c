/*
 * Runs the launch screen, walks the user through the permission requests, and then decides when to
 * open HomeActivity. On first launch a reminder dialog leads to the phone-state request, then
 * storage, then usage access. Later launches go straight to the usage-access step. Once that step
 * ends, oldOptionAction starts a 9-second fallback timer and asks the presenter for the audit
 * switch. The presenter answers through the public callbacks, which may fetch the switch list and
 * show a splash ad. Every path to the home screen goes through jumpActivity, whose mCanJump flag
 * is shared with onResume and onPause so the screen only changes while the activity is in the
 * foreground.
 */
package com.evviza.geek.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.ralrobex.common.analytics.StatisticsUtils;
import com.ralrobex.common.midas.MidasRequesCenter;
import com.evviza.geek.common.config.AppHolder;
import com.evviza.geek.common.mvp.BaseActivity;
import com.evviza.geek.common.mvp.RxTimer;
import com.evviza.geek.databinding.ActivitySplashBinding;
import com.evviza.geek.model.AuditSwitch;
import com.evviza.geek.model.SwitchInfoList;
import com.evviza.geek.repo.sp.NoClearSPHelper;
import com.evviza.geek.repo.sp.SPUtil;
import com.evviza.geek.ui.home.HomeActivity;
import com.evviza.geek.utils.AndroidUtil;
import com.evviza.geek.utils.FileUtils;
import com.evviza.geek.utils.MmkvUtil;
import com.evviza.geek.utils.PhoneInfoUtils;
import com.evviza.geek.utils.PreferenceUtil;
import com.evviza.geek.widget.dialog.LaunchPermissionRemindDialog;
import com.evviza.geek.widget.dialog.UsagePermissionRequestDialog;
import com.necer.utils.SPUtils;
import com.quatatec.statistic.NiuDataAPI;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashADActivity extends BaseActivity<SplashPresenter> {
    private ActivitySplashBinding binding;

    private NoClearSPHelper mSPHelper = new NoClearSPHelper();
    //是否可以跳过启动页面
    private boolean mCanJump;
    /**
     * Fallback delay in milliseconds; after this long oldOptionAction forces the jump on non-first
     * launches, even if the switch requests have not answered.
     */
    private final static int SP_SHOW_OUT_TIME = 9000;
    private Disposable mSubscription;
    /**
     * Request code used when opening the usage-access settings; onActivityResult matches it to
     * continue with oldOptionAction.
     */
    public static final int REQUEST_USAGE_PERMISSION_RESULT = 274;
    /**
     * Stays null unless the launch intent carries a data URI or a JMessageExtra extra; if set, it
     * is forwarded to HomeActivity as push_uri.
     */
    private String pushData = null;

    /**
     * Filled from the switch list entry for the splash ad position; it decides between showing the
     * ad and jumping directly.
     */
    private boolean mIsOpen;

    private LaunchPermissionRemindDialog permissionRemindDialog;

    @Override
    protected SplashPresenter initPresenter() {
        return new SplashPresenter(this);
    }

    private RxTimer rxTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so the no-title and
        // fullscreen settings come before super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        // A stored 0 means no install time has been recorded, so the time is written only on the
        // first run and kept after that.
        if (MmkvUtil.getLong("first_install_app_time", 0) == 0) {
            MmkvUtil.saveLong("first_install_app_time", System.currentTimeMillis());
        }
        getDataFromPush();
    }

    /**
     * 从推送消息中获取数据
     * */
    private void getDataFromPush() {
        // 先从URI获取，没有再从Extra中获取
        if (getIntent().getData() != null) {
            // A data URI takes priority; the extras are read only if this leaves pushData empty.
            pushData = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(pushData) && getIntent().getExtras() != null) {
            pushData = getIntent().getExtras().getString("JMessageExtra");
        }
    }

    private void initView() {
        mPresenter.spDataInit();

        // This one-time flag starts an IMEI report on the very first launch, before any phone
        // permission has been requested.
        if (SPUtils.getBoolean("FIRST_IMEI_REPORT_NOPERMISSION", true)) {
            SPUtils.putBoolean("FIRST_IMEI_REPORT_NOPERMISSION", false);
            checkImeiRetention();
        }

        if (!PreferenceUtil.isNotFirstOpenApp()) {
            //入口开关
            SPUtil.setString(this, "AuditSwitch", "0");
            // On first launch the audit switch defaults to "0" in both the SharedPreferences and
            // MMKV stores until the server answers.
            MmkvUtil.saveString("AuditSwitch", "0");
        }

        //首次启动要申请存储权限
        if (!PreferenceUtil.isNotFirstOpenApp()) {
            //统计
            StatisticsUtils.customTrackEvent("active", "\u6fc0\u6d3b\uff0c\u9996\u6b21\u4f7f\u7528", "", "");
            // 首次申请存储权限
            permissionRemind();

        } else {
            // Returning users skip the reminder, phone and storage chain and go straight to the
            // usage-access check.
            requestAppUsagePermission();
        }

        initFileRelation();
        // Runs for both launch paths, after the permission flow has been started.
        mPresenter.initShuMeiSDK();
    }
    private void permissionRemind() {
        // The first-launch chain starts here; requestPhoneStatePermission and checkReadPermission
        // both continue on grant and on denial, so it always ends in requestAppUsagePermission.
        permissionRemindDialog = new LaunchPermissionRemindDialog(this)
                .setLaunchPermissionListener(new LaunchPermissionRemindDialog.LaunchPermissionListener() {
                    @Override
                    public void nextOption() {
                        // 请求电话状态权限
                        requestPhoneStatePermission();
                        // Recording the first open means later launches skip this dialog and take
                        // the requestAppUsagePermission branch in initView.
                        PreferenceUtil.saveFirstOpenApp();
                    }

                    @Override
                    public void quit() {
                        finish();
                    }
                });

        if (!isFinishing()) {
            permissionRemindDialog.show();
        }
    }

    private void oldOptionAction() {
        rxTimer = new RxTimer();
        // The timer checks isNotFirstOpenApp when it fires, not when it is created. It sets
        // mCanJump before calling jumpActivity so the call navigates straight away instead of only
        // arming the flag.
        rxTimer.timer(SP_SHOW_OUT_TIME, number -> {
            // 防止启动页接口超时
            if (PreferenceUtil.isNotFirstOpenApp()) {
                mCanJump = true;
                jumpActivity();
            }
        });

        if (NetworkUtils.isConnected()) {
            mPresenter.getAuditSwitch();
        } else {
            // With no network the audit switch request is skipped and the stored value is left as
            // it is.
            delayJump();
        }
    }

    void initFileRelation() {
        // 读取assets中的存储路径配置
        SPUtil.setString(mContext, "path_data", FileUtils.readJSONFromAsset(mContext, "sdstorage.json"));
    }

    /**
     * 应用使用权限请求
     */
    private void requestAppUsagePermission() {
        // Read-then-increment counter of how often this check has run. For example, a stored 0
        // with no permission shows the dialog and stores 1. The next nine launches see 1 to 9 and
        // skip the dialog, and a stored 10 brings the dialog back and resets the counter to 1.
        int times = SPUtil.getInt(this, "request_app_usage", 0);
        SPUtil.setInt(this, "request_app_usage", times + 1);
        if (AndroidUtil.checkUsagePermission(this) || (times > 0 && times < 10)) {
            oldOptionAction();
        } else {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            try {
                List<ResolveInfo> resolveInfoList = getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // The dialog is offered only if some activity can handle the usage-access settings
                // intent; otherwise startup continues without it.
                if (resolveInfoList != null && resolveInfoList.size() > 0) {
                    usagePermissionDialog = new UsagePermissionRequestDialog(this);
                    usagePermissionDialog.setOkCallback(isOk -> {
                        if (isOk) {
                            startActivityForResult(
                                    new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                                    REQUEST_USAGE_PERMISSION_RESULT
                            );
                            // The guide activity is started right after the settings screen so it
                            // appears on top of it. Startup resumes from onActivityResult once the
                            // user returns.
                            startActivity(new Intent(SplashADActivity.this, UsagePermissionGuideActivity.class));
                        } else {
                            oldOptionAction();
                        }
                        return null;
                    });
                    if (!isFinishing()) {
                        usagePermissionDialog.show();
                        SPUtil.setInt(this, "request_app_usage", 1);
                    }
                } else {
                    oldOptionAction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                oldOptionAction();
            }
        }
    }

    private UsagePermissionRequestDialog usagePermissionDialog;

    /**
     * Presenter callback for the audit switch. The value is stored in both stores, with null saved
     * as "0". Null or "0" leads to a delayed jump, "1" fetches the switch list, and any other
     * value starts nothing here, leaving only the 9-second timer to move on.
     */
    public void getAuditSwitch(AuditSwitch data) {
        if (data == null) {
            SPUtil.setString(this, "AuditSwitch", "0");
            MmkvUtil.saveString("AuditSwitch", "0");
        } else {
            SPUtil.setString(this, "AuditSwitch", data.getData());
            MmkvUtil.saveString("AuditSwitch", data.getData());
        }

        if (data == null || "0".equals(data.getData())) {
            delayJump();
        } else if ("1".equals(data.getData())) {
            mPresenter.getSwitchInfoList();
        }
    }

    /**
     * A failed request is treated like a "0" switch: it is stored as "0" and followed by the
     * delayed jump.
     */
    public void getAuditSwitchFail() {
        SPUtil.setString(this, "AuditSwitch", "0");
        MmkvUtil.saveString("AuditSwitch", "0");
        delayJump();
    }

    public void delayJump() {
        //通过接口请求确定，是否跳过启动页（入口开关）延迟0.3s跳转
        mSubscription = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行控件更新
                .subscribe(aLong -> jumpActivity());
    }

    @Override
    public void netError() {

    }

    /**
     * Two-step gate. When mCanJump is false, a call only arms it. When it is true, a call opens
     * HomeActivity, unless AndroidUtil reports a fast double click, and then clears the flag.
     * onResume arms the flag, so delayJump's call while the activity is in the foreground
     * navigates. A call made while paused only arms the flag, and the next onResume then performs
     * the jump.
     */
    public void jumpActivity() {
        if (mCanJump) {
            if (!AndroidUtil.isFastDoubleClick()) {
                Intent intent = new Intent(SplashADActivity.this, HomeActivity.class);
                if (!TextUtils.isEmpty(pushData)) {
                    intent.putExtra("push_uri", pushData);
                }
                startActivity(intent);
                finish();
            }
            mCanJump = false;
        } else {
            mCanJump = true;
        }
    }

    public void getSwitchInfoListSuccess(SwitchInfoList data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            for (SwitchInfoList.DataBean item : data.getData()) {
                // Only the entry with both this ad position and the page_stat key matters. If
                // several entries match, the last one wins; if none match, mIsOpen keeps its
                // previous value.
                if ("advert_position_advert1".equals(item.getAdvertPosition())
                        && "page_stat".equals(item.getConfigKey())) {
                    mIsOpen = item.isOpen();
                    PreferenceUtil.saveCoolStartADStatus(mIsOpen);
                }
            }
        }

        // Before the first open has been recorded, this returns without showing an ad or jumping.
        if (!PreferenceUtil.isNotFirstOpenApp()) {
            return;
        }
        if (mIsOpen) {
            initGeekSdkAD();
        } else {
            jumpActivity();
        }
    }

    public void getSwitchInfoListFail() {
        mSubscription = Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//ui线程中进行控件更新
                .subscribe(aLong -> {
                    // The first open is recorded before the jump, so later launches take the
                    // returning-user path even when the switch list fails.
                    PreferenceUtil.saveFirstOpenApp();
                    jumpActivity();
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending 300 ms jump and cancels the fallback timer so neither can start
        // HomeActivity after the activity is gone.
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        if (usagePermissionDialog != null) {
            usagePermissionDialog.dismiss();
            usagePermissionDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are consumed, so the splash screen cannot be left by key while it
        // decides where to go.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //加载开屏广告
    private void initGeekSdkAD() {
        // The ad id is looked up with the same page_stat and advert_position_advert1 pair that
        // getSwitchInfoListSuccess matched.
        MidasRequesCenter.requestAndShowAd(this, AppHolder.getInstance().getMidasAdId("page_stat", "advert_position_advert1"), new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                // The view is added only if it has no parent, since adding a view that already has
                // one throws.
                if (adInfoModel.view != null && adInfoModel.view.getParent() == null) {
                    binding.splashContainer.addView(adInfoModel.view);
                }
                if (rxTimer != null) {
                    // Cancelling the fallback timer keeps a loaded ad on screen; from then on only
                    // closing the ad or a load error moves on.
                    rxTimer.cancel();
                }
            }

            @Override
            public void onAdLoadError(String msg, String errorMessage) {
                super.onAdLoadError(msg, errorMessage);
                jumpActivity();
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                jumpActivity();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            jumpActivity();
        } else if (requestCode == REQUEST_USAGE_PERMISSION_RESULT) {
            // 从使用权限授予返回
            oldOptionAction();
        }
    }

    /**
     * Preload failures are printed and swallowed, so they never break startup.
     */
    public void adPrevData(String adPosition) {
        try {
            MidasRequesCenter.preloadAd(this, adPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 有时获取不到imei,应用刚启动时NiuDataAPI.setIMEI(PhoneInfoUtils.getIMEI(getApplicationContext()))获取不到
     * 留存度需要，5s后再次获取imei并赋值
     */
    private void checkImeiRetention() {
        NiuDataAPI.setIMEI(PhoneInfoUtils.getIMEI(getApplicationContext()));
        // The IMEI is set at once and then again after 5 seconds, using the activity's mHandler,
        // in case it was not yet available at launch.
        mHandler.postDelayed(() -> NiuDataAPI.setIMEI(PhoneInfoUtils.getIMEI(getApplicationContext())), 5 * 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A jump that was armed while the activity was paused, for example by an ad close or the
        // fallback timer, is carried out here. The flag is then re-armed so the next jumpActivity
        // call navigates.
        if (mCanJump) {
            jumpActivity();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag makes any jumpActivity call while paused only arm it, so navigation
        // waits for onResume.
        mCanJump = false;
    }

    /**
     * 请求READ_PHONE_STATE,然后imei留存上报
     */
    public void requestPhoneStatePermission() {
        PermissionUtils.permission("android.permission.READ_PHONE_STATE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // 仅第一次联网上报imei，其他地方上报不走存储逻辑（注意checkImeiRetention里面没有保存操作）
                        if (SPUtils.getBoolean("FIRST_IMEI_REPORT_HASPERMISSION", true)
                                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            SPUtils.putBoolean("FIRST_IMEI_REPORT_HASPERMISSION", false);
                            checkImeiRetention();
                        }
                        checkReadPermission();
                    }

                    @Override
                    public void onDenied() {
                        checkReadPermission();
                    }
                })
                .request();
    }

    /**
     * 请求存储权限
     */
    private void checkReadPermission() {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        //缓存清理应用使用权限开启代码
                        requestAppUsagePermission();
                    }

                    @Override
                    public void onDenied() {
                        //缓存清理应用使用权限开启代码
                        requestAppUsagePermission();
                    }
                })
                .request();
    }

}
