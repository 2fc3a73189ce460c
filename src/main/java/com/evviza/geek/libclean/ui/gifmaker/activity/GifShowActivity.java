/*
 * Scans one fixed cache directory under the app-specific Android/data area, shows its size split
 * into two tickable parts (70% and 30%), and deletes the ticked share. initView starts the
 * spinning icons and posts startScan. startScan schedules getScanGarbageResult after 800 ms, and
 * that method runs only once and calls updateScanResult. updateScanResult measures the directory,
 * parses the formatted size into number and unit, fills the labels and animates the count.
 * Toggling either part calls getSelectCacheSize, which sets selectSize, and delNumber then sets
 * the button state. The delete button either opens the finish page when nothing was found, or
 * deletes and opens the result page with the byte count.
 */
package com.evviza.geek.libclean.ui.gifmaker.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralrobex.common.analytics.StatisticsUtils;
import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.databinding.ActivityGifMakerBinding;
import com.evviza.geek.libclean.event.FinishCleanFinishActivityEvent;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.gifmaker.presenter.GifShowClearPresenter;
import com.evviza.geek.libclean.ui.wechat.activity.WechatCleanResultActivity;
import com.evviza.geek.libclean.utils.CleanAllFileScanUtil;
import com.evviza.geek.libclean.utils.FileUtils;
import com.evviza.geek.libclean.utils.NumberUtils;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.evviza.geek.libclean.utils.ViewHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 快手专清
 * */
public class GifShowActivity extends BaseActivity<ActivityGifMakerBinding>  {
    /**
     * Set true only by getScanGarbageResult; until then updateScanResult returns without doing
     * anything.
     */
    boolean scanGarbageOver = false;
    public boolean isScanning;
    private GifShowClearPresenter mPresenter;
    private String mSelected = "已选：";
    /**
     * Compared with zero in startScan; a positive value stops the delayed message 4 from being
     * sent.
     */
    long pendingTasks = 0;
    public boolean garbageChecked;
    /**
     * The default "d" matches neither excluded value, so startScan sends message 4.
     */
    public String fromPage = "d";//来源页面，bigGarbageFragment、finishActivity 时不发送延时消息
    /**
     * Keeps getScanGarbageResult to a single run, even if startScan runs again through message 2.
     */
    boolean isFirst = true;
    /**
     * Created by setScanStatus(true) and cancelled by setScanStatus(false), so the true call must
     * come first.
     */
    ObjectAnimator roundAnim1, roundAnim3;
    ObjectAnimator objectAnimatorScanIng;
    /**
     * Bytes chosen for deletion, and non-zero enables the button. After a delete it holds the
     * value returned by deleteInDir, which is passed to the result page.
     */
    long selectSize = 0;
    /**
     * Raw byte size of the cache directory, or 0 when the directory does not exist.
     */
    private long longTotalSize;
    private String shownUnit;
    /**
     * Size in shownUnit parsed from the formatted string; 0 switches the delete button into its
     * "完成" mode.
     */
    private float shownSize;

    @Override
    public ActivityGifMakerBinding getViewBinding() {
        return ActivityGifMakerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    WeakActivity weakActivity;

    @Override
    public void initView() {
        // Starts the page timer that onDestroy closes with the same key.
        StatisticsUtils.onPageStart("clean_kwai_custom", "进入快手专清后从展示清理文件到点击一键清理的时间");
        mPresenter = new GifShowClearPresenter();
        weakActivity = new WeakActivity(this);
        ViewHelper.setTextViewToDDINOTF(binding.tvGabsize);
        ViewHelper.setTextViewToDDINOTF(binding.tvGb);
        // The scan line stays visible until the counting animation ends.
        binding.layoutItem1.lineSming.setVisibility(View.VISIBLE);
        //只执行了画圈动画
        setScanStatus(true);

        // 扫描后执行扫描线动画及显示结果
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                startScan();
            }
        });
        // Both parts start ticked, so the first getSelectCacheSize selects the full size.
        binding.layoutItem2.tvSelect1.setSelected(true);
        binding.layoutItem2.tvSelect2.setSelected(true);

        // The scanning-frame animation is cancelled in the count animation's end listener.
        objectAnimatorScanIng = mPresenter.setScanningAnim(binding.ivScanFrame);

        // All five click listeners route to onClickView, which dispatches by view id.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        binding.layoutItem2.tvSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        binding.layoutItem2.tvSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_delete) {
            StatisticsUtils.trackClick("clean_kwai_open_click", "使用快手专清", "click", "clean_kwai_page");
            // Zero means the scan found nothing. The code posts FinishCleanFinishActivityEvent,
            // opens the finish page with the tool title, and closes this page.
            if (shownSize == 0) {
                EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
                Intent intent = new Intent().putExtra("title",getString(R.string.tool_gif_show_clear));
                StartFinishActivityUtil.Companion.gotoFinish(GifShowActivity.this, intent);
                finish();
            } else {
                // Only the ticked share of the cache directory is deleted, and the result page
                // gets the bytes that went.
                selectSize = FileUtils.deleteInDir(Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache", selectSize);
                deleteResult();
            }
            // The clean time is saved on both branches.
            PreferenceUtil.saveGifShowCleanTime();
        } else if (view.getId() == R.id.tv_select1) {
            binding.layoutItem2.tvSelect1.setSelected(!binding.layoutItem2.tvSelect1.isSelected());
            getSelectCacheSize();
        } else if (view.getId() == R.id.tv_select2) {
            binding.layoutItem2.tvSelect2.setSelected(!binding.layoutItem2.tvSelect2.isSelected());
            getSelectCacheSize();
        }
    }

    /**
     * Sends selectSize as the long extra "data" with the title, then finishes so Back does not
     * return here.
     */
    public void deleteResult() {
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra("data", selectSize);
        intent.putExtra("title",getString(R.string.tool_gif_show_clear));
        startActivity(intent);
        finish();
    }

    /**
     * True swaps in the progress icons and starts both rotations; false stops them and snaps
     * rotation back to 0 over 10 ms.
     */
    public void setScanStatus(boolean scaning) {
        if(binding.layoutItem1.ivHua1 == null)
            return;
        binding.layoutItem1.ivHua1.setImageResource(scaning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        binding.layoutItem1.ivHua3.setImageResource(scaning ? R.mipmap.icon_pro : R.mipmap.icon_round);
        if (scaning) {
            // Exceptions from the presenter are printed and swallowed, so the animators may stay
            // unset.
            try {
                roundAnim1 = mPresenter.playRoundAnim(binding.layoutItem1.ivHua1);
                roundAnim3 = mPresenter.playRoundAnim(binding.layoutItem1.ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            roundAnim1.cancel();
            roundAnim3.cancel();
            binding.layoutItem1.ivHua1.animate().rotation(0).setDuration(10).start();
            binding.layoutItem1.ivHua3.animate().rotation(0).setDuration(10).start();
        }
    }

    /**
     * Only what 2 restarts the scan; other codes, including the 4 sent by startScan, do nothing
     * here.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:// 扫描垃圾
                startScan();
                break;
        }
    }

    private void startScan() {
        isScanning = true;
        // The 800 ms delay lets the spinning icons show before the result replaces them.
        new android.os.Handler().postDelayed(() -> getScanGarbageResult(), 800);
        if (pendingTasks <= 0 && !"finishActivity".equals(fromPage) && !"bigGarbageFragment".equals(fromPage)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    public void getScanGarbageResult() {
        if (!isFirst){
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    /**
     * Runs only after scanGarbageOver is set. It stops the spinners, hides the result panel, then
     * measures and formats the size.
     */
    public void updateScanResult() {
        if (!scanGarbageOver) return;
        setScanStatus(false);
        binding.layoutItem1.lineSming.setVisibility(View.VISIBLE);
        binding.layoutItem2.llScannerResult.setVisibility(View.GONE);
        // A missing directory gives 0 bytes, which leads to the "完成" button mode.
        if (FileUtils.isFileExists(Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache")) {
            longTotalSize = FileUtils.getLength(Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache");
        }else{
            longTotalSize = 0;
        }
        // The parsing below expects the formatted string to end in MB, GB, KB or B.
        String result = CleanAllFileScanUtil.byte2FitSizeOne(longTotalSize);
        //拆分扫描结果的数值与单位
        shownUnit = "MB";
        shownSize = 0;
        // Strips a two-character unit. The plain-byte branch below strips only "B". Example:
        // "12.5MB" gives 12.5 and "MB". shownSize is in the displayed unit.
        String numberText = result.substring(0, result.length() - 2);
        if (result.endsWith("MB")) {
            shownSize = NumberUtils.getFloat(numberText);
            shownUnit = "MB";
        } else if (result.endsWith("GB")) {
            shownSize = NumberUtils.getFloat(numberText);
            shownUnit = "GB";
        } else if (result.endsWith("KB")) {
            shownSize = NumberUtils.getFloat(numberText);
            shownUnit = "KB";
        } else {
            shownSize = NumberUtils.getFloat(result.substring(0, result.length() - 1));
            shownUnit = "B";
        }
        //将单位显示
        binding.tvGb.setText(shownUnit);
        //已勾选：多少
        binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize) + shownUnit);
        // Sets selectSize from the ticked parts, and its label overwrites the one written just
        // above.
        getSelectCacheSize();
        //显示结果
        binding.layoutItem2.tvGarbageSize.setText(NumberUtils.getFloatStr1(shownSize * 0.7) + shownUnit);
        binding.layoutItem2.tvVideosSize.setText(NumberUtils.getFloatStr1(shownSize * 0.3) + shownUnit);

        // Counts the big number from 0 to shownSize. When the count ends, the frame and scan line
        // are hidden, the frame animation stops, and the result panel appears.
        mPresenter.setTextAnim(binding.tvGabsize, 0, shownSize).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.ivScanFrame == null)
                    return;
                binding.ivScanFrame.setVisibility(View.GONE);
                if(objectAnimatorScanIng != null)
                    objectAnimatorScanIng.cancel();
                binding.layoutItem1.lineSming.setVisibility(View.GONE);
                binding.layoutItem2.llScannerResult.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * selectSize is in bytes, taken from longTotalSize and truncated by the cast. Example: 1000
     * bytes gives 700 or 300. The label uses shownSize in the displayed unit.
     */
    private void getSelectCacheSize() {
        if (binding.layoutItem2.tvSelect1.isSelected() && binding.layoutItem2.tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize) + shownUnit);
        } else if (binding.layoutItem2.tvSelect1.isSelected() && !binding.layoutItem2.tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize * 0.7) + shownUnit);
        } else if (!binding.layoutItem2.tvSelect1.isSelected() && binding.layoutItem2.tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize * 0.3) + shownUnit);
        } else if (!binding.layoutItem2.tvSelect1.isSelected() && !binding.layoutItem2.tvSelect2.isSelected()) {
            selectSize = 0;
            binding.tvSelectSize.setText("已勾选：" + "0.0" + "B");
        }
        // Refreshes the button after every recompute of selectSize.
        delNumber();
    }
    /**
     * Enables the button only for a non-zero selectSize. A shownSize of 0 overrides this: the
     * button is enabled and shows "完成", so an empty cache can still be dismissed.
     */
    private void delNumber() {
        binding.tvDelete.setText("立即清理");
        binding.tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        binding.tvDelete.setEnabled(selectSize != 0);
        if (shownSize == 0) {
            binding.tvDelete.setEnabled(true);//扫描之后没有找到垃圾，按钮设置为可点击状态
            binding.tvDelete.setText("完成");
            binding.tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the page timer started in initView.
        StatisticsUtils.onPageEnd("clean_kwai_custom", "进入快手专清后从展示清理文件到点击一键清理的时间", "view_page", "clean_kwai_page");
        super.onDestroy();
    }

    /**
     * Holds the activity only through a WeakReference, so delayed messages do not keep a destroyed
     * page in memory; a message is dropped once the activity has been collected.
     */
    public static class WeakActivity extends Handler {
        WeakReference<GifShowActivity> activityRef;

        /**
         * Private, so the handler is only built inside this class, in initView.
         */
        private WeakActivity(GifShowActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().handleMessage(msg);
            }
        }
    }

}
