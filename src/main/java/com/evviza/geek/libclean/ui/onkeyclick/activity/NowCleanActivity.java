package com.evviza.geek.libclean.ui.onkeyclick.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.databinding.ActivityNowCleanBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.onkeyclick.fragment.ScanCleanFragment;
import com.evviza.geek.libclean.ui.onkeyclick.fragment.ScanFragment;
import com.evviza.geek.libclean.ui.onkeyclick.fragment.ScanResultFragment;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.SPUtil;
import com.evviza.geek.libclean.utils.ScanDataHolder;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.google.gson.Gson;
import com.ralrobex.common.analytics.StatisticsUtils;

/**
 * The junk clean: scans (or takes the finished pre-scan's groups), lists the groups to tick,
 * cleans the ticked items and ends on the finish page.
 */
public class NowCleanActivity extends BaseActivity<ActivityNowCleanBinding> {

    @Override
    public ActivityNowCleanBinding getViewBinding() {
        return ActivityNowCleanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatisticsUtils.onPageStart("clean_space_custom", "进入清理空间后从扫描到点击一键清理的时间");
        ScanDataHolder holder = ScanDataHolder.getInstance();
        if (holder.getScanState() > 0 && !holder.getmJunkGroups().isEmpty()) {
            showResult();
        } else {
            show(new ScanFragment());
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    /** The scan has put its groups into ScanDataHolder. */
    public void showResult() {
        show(new ScanResultFragment());
    }

    /** Cleans the ticked items of ScanDataHolder's groups. */
    public void startClean() {
        StatisticsUtils.trackClick("clean_space_open_click", "使用清理空间", "click", "clean_space_page");
        show(new ScanCleanFragment());
    }

    /**
     * Records the clean (its time, and the size for the finish page and for a tap within the due
     * time) and opens the finish page.
     */
    public void cleanFinish(long cleanedSize) {
        CountEntity countEntity = CleanUtil.formatShortFileSize(cleanedSize);
        PreferenceUtil.saveNowCleanTime();
        PreferenceUtil.saveCleanStorageNum(countEntity.getTotalSize() + ":" + countEntity.getUnit());
        SPUtil.putString(this, "mkv_key_home_cleaned_data", new Gson().toJson(countEntity));
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tool_suggest_clean));
        bundle.putString("num", countEntity.getTotalSize());
        bundle.putString("unit", countEntity.getUnit());
        StartFinishActivityUtil.Companion.gotoFinish(this, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        StatisticsUtils.onPageEnd("clean_space_custom", "进入清理空间后从扫描到点击一键清理的时间", "view_page", "clean_space_page");
        super.onDestroy();
    }
}
