/*
 * Runs FileQueryUtils on an io thread to collect cache, uninstall-leftover, ad, APK and
 * running-process junk into a LinkedHashMap of JunkGroups, in that order. While it runs, the
 * listener writes the current path and the running found size into an AtomicLong and a volatile
 * field. mProgress reads these on the main thread every 100 ms to update the screen. When the scan
 * completes, NewPlusCleanMainPresenter.setScanningFinish publishes the groups, and
 * NowCleanActivity.showResult swaps in the result fragment. onDestroyView stops the polling and
 * disposes the scan subscription.
 */
package com.evviza.geek.libclean.ui.onkeyclick.fragment;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.JunkGroup;
import com.evviza.geek.libclean.bean.ScanningResultType;
import com.evviza.geek.libclean.databinding.FragmentScanBinding;
import com.evviza.geek.libclean.ui.base.BaseFragment;
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity;
import com.evviza.geek.libclean.ui.onkeyclick.presenter.NewPlusCleanMainPresenter;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.FileQueryUtils;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans on an io thread, showing the file being read and the junk found so far, then hands the
 * groups to ScanDataHolder and the activity shows the result.
 */
public class ScanFragment extends BaseFragment<FragmentScanBinding> {
    private static final long PROGRESS_INTERVAL = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by the scan thread and read by mProgress on the main thread, hence atomic.
     */
    private final AtomicLong mFoundSize = new AtomicLong();
    /**
     * Volatile so that the main thread sees the latest path the scan thread wrote.
     */
    private volatile String mCurrentFile = "";
    private Disposable disposable;

    /** Shows the scan thread's progress every PROGRESS_INTERVAL ms while the view lives. */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            CountEntity found = CleanUtil.formatShortFileSize(mFoundSize.get());
            binding.tvJunkTotal.setText(found.getTotalSize());
            binding.tvJunkUnit.setText(found.getUnit());
            binding.tvScanningProgressFile.setText(mCurrentFile);
            // Reschedules itself. It keeps running after the scan ends until onDestroyView removes
            // it.
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    @Override
    public FragmentScanBinding getViewBinding() {
        return FragmentScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(v -> requireActivity().finish());
        binding.lottieAnimationView.setAnimation("scanning_junk/data.json");
        binding.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimationView.playAnimation();
        // Posted before the scan starts, so progress shows from the first moment.
        mHandler.post(mProgress);
        // On error the toast "扫描失败" is shown, and the screen stays with the looping animation.
        disposable = Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    // Publishes total, count and groups with scan state 1, as the pre-scan does.
                    new NewPlusCleanMainPresenter().setScanningFinish(groups);
                    ((NowCleanActivity) requireActivity()).showResult();
                }, throwable -> showToast("扫描失败"));
    }

    /** Runs on the io thread; the groups in the pre-scan's order. */
    private LinkedHashMap<ScanningResultType, JunkGroup> scan() {
        FileQueryUtils query = new FileQueryUtils();
        query.setScanFileListener(new FileQueryUtils.ScanFileListener() {
            @Override
            public void scanFile(String path) {
                mCurrentFile = path;
            }

            @Override
            public void increaseSize(long size) {
                mFoundSize.addAndGet(size);
            }

            // The item count is not tracked; only the path and size feed the progress display.
            @Override
            public void currentNumber() {

            }
        });
        // One query supplies both the cache and ad lists. The other three groups come from
        // separate calls below, all made in turn on the io thread.
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> fileJunk = query.getFileJunkResult();
        LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
        // Insertion order into the LinkedHashMap is the order the groups are listed in.
        put(groups, ScanningResultType.CACHE_JUNK, fileJunk.get(ScanningResultType.CACHE_JUNK));
        put(groups, ScanningResultType.UNINSTALL_JUNK, query.getOmiteCache());
        put(groups, ScanningResultType.AD_JUNK, fileJunk.get(ScanningResultType.AD_JUNK));
        put(groups, ScanningResultType.APK_JUNK, query.queryAPkFile());
        put(groups, ScanningResultType.MEMORY_JUNK, query.getRunningProcess());
        return groups;
    }

    /**
     * A null list still yields an empty group of size 0, so all five types are always present in
     * the map. For example, items of 3 MB and 2 MB give an mSize of 5 MB.
     */
    private static void put(LinkedHashMap<ScanningResultType, JunkGroup> groups, ScanningResultType type, List<FirstJunkInfo> items) {
        JunkGroup group = new JunkGroup(type.getTitle(), type.getType());
        if (items != null) {
            for (FirstJunkInfo item : items) {
                group.mChildren.add(item);
                group.mSize += item.getTotalSize();
            }
        }
        // Marked as finished whether or not any items were found.
        group.isScanningOver = true;
        groups.put(type, group);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        // Stops the polling before the view goes, since mProgress writes into the binding.
        mHandler.removeCallbacks(mProgress);
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
