/*
 * initView starts the scanning animations and posts updateScanResult for 800 ms later on the main
 * thread; that call measures the WeChat cache folder, fills the junk and media sizes, sets the
 * button, and counts the big number up, hiding the scan views when the count ends. longTotalSize
 * and selectSize, set there and by the junk check box, decide what the clean button does. The
 * scanned flag lets onRestart recompute the media sizes only after the first result exists. The
 * round animators exist only after setScanStatus(true) and are stopped by setScanStatus(false) or
 * onDestroy.
 */
package com.evviza.geek.libclean.ui.wechat.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.databinding.ActivityWxcleanHomeBinding;
import com.evviza.geek.libclean.event.FinishCleanFinishActivityEvent;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.tiktok.presenter.TikTokCleanPresenter;
import com.evviza.geek.libclean.ui.wechat.presenter.WXFilePresenter;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.FileUtils;
import com.evviza.geek.libclean.utils.NumberUtils;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.evviza.geek.libclean.utils.ViewHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat cleaning home: scans WeChat's junk (its cache folder) and the sizes of its chat,
 * camera and saved images and videos; cleans the junk (result and finish pages), and opens the
 * image and video cleaners.
 */
public class WechatCleanHomeActivity extends BaseActivity<ActivityWxcleanHomeBinding> {

    /**
     * A folder on shared external storage: its size is the junk total and its contents are what
     * the clean button deletes.
     */
    private final String WX_CACHE = Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm/cache";

    /**
     * Only its animation helpers are used here.
     */
    private TikTokCleanPresenter mPresenter;
    private ObjectAnimator objectAnimatorScanIng;
    private ObjectAnimator roundAnim1;
    private ObjectAnimator roundAnim3;
    /**
     * Bytes in WX_CACHE at scan time; 0 also when the folder is missing.
     */
    private long longTotalSize;
    /**
     * Bytes to clean: longTotalSize while the junk box is ticked, otherwise 0; it is passed to the
     * result page.
     */
    private long selectSize;
    private boolean scanned;

    @Override
    public ActivityWxcleanHomeBinding getViewBinding() {
        return ActivityWxcleanHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void initView() {
        mPresenter = new TikTokCleanPresenter();
        ViewHelper.setTextViewToDDINOTF(binding.tvGabsize);
        ViewHelper.setTextViewToDDINOTF(binding.tvGb);
        // The junk box starts ticked, so the found cache is selected by default.
        binding.layoutItem2.tvSelect1.setSelected(true);
        setScanStatus(true);
        objectAnimatorScanIng = mPresenter.setScanningAnim(binding.ivScanFrame);
        // The result shows after a short scanning animation, as on the other cleaning screens.
        new Handler(Looper.getMainLooper()).postDelayed(this::updateScanResult, 800);

        binding.ivBack.setOnClickListener(this::onClickView);
        binding.tvBack.setOnClickListener(this::onClickView);
        binding.tvDelete.setOnClickListener(this::onClickView);
        binding.layoutItem2.tvSelect1.setOnClickListener(this::onClickView);
        binding.layoutItem2.consImg.setOnClickListener(this::onClickView);
        binding.layoutItem2.consVideo.setOnClickListener(this::onClickView);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the image or video cleaner: their totals may have shrunk.
        if (scanned) {
            updateMediaSizes();
        }
    }

    private void updateScanResult() {
        // The delayed call can run after the screen has started closing; it then does nothing.
        if (isFinishing()) {
            return;
        }
        // Set first, so from now on onRestart refreshes the media sizes.
        scanned = true;
        setScanStatus(false);
        // A missing folder counts as 0 bytes, which turns the button into 完成.
        longTotalSize = FileUtils.isFileExists(WX_CACHE) ? FileUtils.getLength(WX_CACHE) : 0;
        CountEntity count = CleanUtil.formatShortFileSize(longTotalSize);
        binding.tvGb.setText(count.getUnit());
        binding.layoutItem2.tvGarbageSize.setText(count.getResultSize());
        updateMediaSizes();
        getSelectCacheSize();
        // The big number counts up from 0 to the numeric part of the formatted size while tvGb
        // shows its unit; the scan frame and line are hidden only when the count ends.
        ValueAnimator scanSizeAnim = mPresenter.setTextAnim(binding.tvGabsize, 0, NumberUtils.getFloat(count.getTotalSize()));
        scanSizeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivScanFrame.setVisibility(View.GONE);
                objectAnimatorScanIng.cancel();
                binding.layoutItem1.lineSming.setVisibility(View.GONE);
                binding.layoutItem2.llScannerResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Totals of WeChat's images and videos: chat (every account), camera and saved folders.
     */
    private void updateMediaSizes() {
        // Chat images come from every folder accountDirs returns; the camera and saved folders go
        // into both lists, so a file there counts as image or video only by its suffix.
        List<File> imageRoots = new ArrayList<>(WXFilePresenter.accountDirs("image2"));
        imageRoots.add(WXFilePresenter.cameraDir());
        imageRoots.add(WXFilePresenter.saveDir());
        List<File> videoRoots = new ArrayList<>(WXFilePresenter.accountDirs("video"));
        videoRoots.add(WXFilePresenter.cameraDir());
        videoRoots.add(WXFilePresenter.saveDir());
        binding.layoutItem2.tvImgSize.setText(CleanUtil.formatShortFileSize(sizeOf(imageRoots, WXFilePresenter.IMAGES)).getResultSize());
        binding.layoutItem2.tvVideosSize.setText(CleanUtil.formatShortFileSize(sizeOf(videoRoots, WXFilePresenter.VIDEOS)).getResultSize());
    }

    /**
     * Walks each root, adding the length of each file whose lower-cased name ends with one of the
     * suffixes, then recurses once into all subfolders found there. A root that cannot be listed
     * adds 0. Example: with ".jpg" among the suffixes, a.jpg of 100 bytes plus sub/b.JPG of 50
     * bytes give 150.
     */
    private static long sizeOf(List<File> roots, String[] suffixes) {
        long size = 0;
        for (File root : roots) {
            File[] files = root.listFiles();
            if (files == null) {
                continue;
            }
            List<File> children = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    children.add(file);
                } else {
                    for (String suffix : suffixes) {
                        if (file.getName().toLowerCase().endsWith(suffix)) {
                            size += file.length();
                            // Stops at the first matching suffix, so a file matching two suffixes
                            // counts once.
                            break;
                        }
                    }
                }
            }
            size += sizeOf(children, suffixes);
        }
        return size;
    }

    private void setScanStatus(boolean scan) {
        // While scanning both icons show the progress image and spin; afterwards they show the
        // round image, reset to no rotation.
        binding.layoutItem1.ivHua1.setImageResource(scan ? R.mipmap.icon_pro : R.mipmap.icon_round);
        binding.layoutItem1.ivHua3.setImageResource(scan ? R.mipmap.icon_pro : R.mipmap.icon_round);
        if (scan) {
            roundAnim1 = mPresenter.playRoundAnim(binding.layoutItem1.ivHua1);
            roundAnim3 = mPresenter.playRoundAnim(binding.layoutItem1.ivHua3);
        } else {
            // Needs an earlier setScanStatus(true), as initView does, because only that call
            // creates these animators.
            roundAnim1.cancel();
            roundAnim3.cancel();
            binding.layoutItem1.ivHua1.setRotation(0);
            binding.layoutItem1.ivHua3.setRotation(0);
        }
    }

    private void getSelectCacheSize() {
        // Example: 30 MB found and ticked gives a 30 MB selection and an enabled button; unticked
        // gives 0 and a disabled one.
        selectSize = binding.layoutItem2.tvSelect1.isSelected() ? longTotalSize : 0;
        binding.tvSelectSize.setText("已勾选：" + CleanUtil.formatShortFileSize(selectSize).getResultSize());
        // With no junk found the button is an enabled "完成" that leads to the finish page.
        if (longTotalSize == 0) {
            binding.tvDelete.setEnabled(true);
            binding.tvDelete.setText("完成");
            binding.tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
        } else {
            binding.tvDelete.setText("立即清理");
            binding.tvDelete.setEnabled(selectSize != 0);
            binding.tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
        }
    }

    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tv_back || id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select1) {
            v.setSelected(!v.isSelected());
            getSelectCacheSize();
        } else if (id == R.id.cons_img) {
            startActivity(new Intent(this, WXCleanImgActivity.class));
        } else if (id == R.id.cons_video) {
            startActivity(new Intent(this, WXCleanVideoActivity.class));
        } else if (id == R.id.tv_delete) {
            // The clean time is saved in both branches.
            PreferenceUtil.saveWeChatCleanTime();
            if (longTotalSize == 0) {
                // No junk: no delete and no result page; the finish page opens with the chat-clean
                // title.
                EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
                StartFinishActivityUtil.Companion.gotoFinish(this, new Intent().putExtra("title", getString(R.string.tool_chat_clear)));
            } else {
                // Reached only with the junk ticked, since the button is disabled while selectSize
                // is 0 and junk exists; everything inside WX_CACHE is deleted and the ticked size
                // goes to the result page.
                FileUtils.deleteAllInDir(WX_CACHE);
                Intent intent = new Intent(this, WechatCleanResultActivity.class);
                intent.putExtra("data", selectSize);
                intent.putExtra("title", getString(R.string.tool_chat_clear));
                startActivity(intent);
            }
            // The home screen closes in both cases, after the next page has been started.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Each animator is cancelled only if it was created; roundAnim1 and roundAnim3 are always
        // created together, so checking one covers both.
        if (objectAnimatorScanIng != null) {
            objectAnimatorScanIng.cancel();
        }
        if (roundAnim1 != null) {
            roundAnim1.cancel();
            roundAnim3.cancel();
        }
        super.onDestroy();
    }
}
