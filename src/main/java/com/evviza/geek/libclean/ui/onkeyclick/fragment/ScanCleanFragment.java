/*
 * Takes the junk groups from ScanDataHolder, resets the holder, and on an io thread deletes or
 * stops each ticked item, summing the ticked sizes. Back on the main thread, that size is shown
 * and counted down to zero over three seconds while a Lottie clean animation plays. The countdown
 * starts when the animation starts. When the animation ends, NowCleanActivity.cleanFinish receives
 * the same size. On failure only a toast appears and no animation plays. onDestroyView releases
 * the subscription and the countdown.
 */
package com.evviza.geek.libclean.ui.onkeyclick.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.JunkGroup;
import com.evviza.geek.libclean.bean.ScanningResultType;
import com.evviza.geek.libclean.bean.SecondJunkInfo;
import com.evviza.geek.libclean.databinding.FragmentScanCleanBinding;
import com.evviza.geek.libclean.ui.base.BaseFragment;
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.FileUtils;
import com.evviza.geek.libclean.utils.ScanDataHolder;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Deletes the ticked items on an io thread (stops the ticked apps), then counts the cleaned size
 * down while the clean animation plays; its end opens the finish page.
 */
public class ScanCleanFragment extends BaseFragment<FragmentScanCleanBinding> {
    private Disposable disposable;
    private ValueAnimator countDown;

    @Override
    public FragmentScanCleanBinding getViewBinding() {
        return FragmentScanCleanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        binding.tvBack.setOnClickListener(v -> requireActivity().finish());
        // Keeps a reference to the current map before the holder gets a fresh one, so the io
        // thread cleans the old groups.
        LinkedHashMap<ScanningResultType, JunkGroup> groups = ScanDataHolder.getInstance().getmJunkGroups();
        // The scan is used up: the next clean scans again.
        ScanDataHolder.getInstance().setScanState(0);
        ScanDataHolder.getInstance().setTotalSize(0);
        ScanDataHolder.getInstance().setmCountEntity(null);
        // Replaces the map rather than clearing it; clearing would empty the groups that clean is
        // about to read.
        ScanDataHolder.getInstance().setmJunkGroups(new LinkedHashMap<>());
        // clean returns the summed size as a long, which playCleanAnim receives on the main
        // thread. Any exception during the clean shows "清理失败" instead.
        disposable = Observable.fromCallable(() -> clean(groups))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::playCleanAnim, throwable -> showToast("清理失败"));
    }

    /** Runs on the io thread; the size of what was ticked. */
    private long clean(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // killBackgroundProcesses needs the ActivityManager, taken here from the application
        // context.
        ActivityManager am = (ActivityManager) mContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        long size = 0;
        for (Map.Entry<ScanningResultType, JunkGroup> entry : groups.entrySet()) {
            for (FirstJunkInfo info : entry.getValue().mChildren) {
                // Only items whose isAllchecked is true are counted or touched; the rest stay.
                if (!info.isAllchecked()) {
                    continue;
                }
                // The size is added before the item is handled. The result is therefore the sum of
                // ticked getTotalSize values, e.g. ticked items of 10 MB and 5 MB give 15 MB in
                // bytes.
                size += info.getTotalSize();
                if (entry.getKey() == ScanningResultType.MEMORY_JUNK) {
                    // Memory items only have their background processes killed; no files are
                    // touched.
                    am.killBackgroundProcesses(info.getAppPackageName());
                } else if (info.getSubGarbages() != null && !info.getSubGarbages().isEmpty()) {
                    for (SecondJunkInfo folder : info.getSubGarbages()) {
                        // A cache folder is emptied and stays; other folders go.
                        if (entry.getKey() == ScanningResultType.CACHE_JUNK) {
                            // Each sub folder of the item is handled by group type: cache folders
                            // are emptied and other folders are deleted.
                            FileUtils.deleteAllInDir(folder.getGarbageCatalog());
                        } else {
                            FileUtils.delete(folder.getGarbageCatalog());
                        }
                    }
                } else if (info.getGarbageCatalog() != null) {
                    // An item with no sub folders has its own catalog deleted, if it has one.
                    FileUtils.delete(info.getGarbageCatalog());
                }
            }
        }
        return size;
    }

    private void playCleanAnim(long size) {
        CountEntity countEntity = CleanUtil.formatShortFileSize(size);
        binding.tvUnit.setText(countEntity.getUnit());
        binding.layoutSzie.setVisibility(View.VISIBLE);
        // The formatted size string must parse as a float. For "15.2" the countdown runs from 15.2
        // to 0, and the update listener shows rounded values such as 15, 14 … 0.
        countDown = ValueAnimator.ofFloat(Float.parseFloat(countEntity.getTotalSize()), 0);
        countDown.setDuration(3000);
        countDown.addUpdateListener(animation ->
                binding.tvSize.setText(String.valueOf(Math.round((float) animation.getAnimatedValue()))));
        binding.lottieAnimationView.setAnimation("data_one_key_clean.json");
        binding.lottieAnimationView.setImageAssetsFolder("images_one_key_clean");
        binding.lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Starting the countdown here keeps it in step with the Lottie animation, which
                // begins with playAnimation below.
                countDown.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also called when the view goes away mid-animation: then nothing opens.
                if (!isAdded() || requireActivity().isFinishing()) {
                    return;
                }
                // The size panel is hidden before the finish page opens.
                binding.layoutSzie.setVisibility(View.GONE);
                ((NowCleanActivity) requireActivity()).cleanFinish(size);
            }
        });
        binding.lottieAnimationView.playAnimation();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops delivery, so playCleanAnim is never called on a destroyed view.
        if (disposable != null) {
            disposable.dispose();
        }
        if (countDown != null) {
            // Cancelling stops further update callbacks writing into the binding after the view is
            // gone.
            countDown.cancel();
        }
        super.onDestroyView();
    }
}
