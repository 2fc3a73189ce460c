/*
 * Runs a one-shot junk scan and collects the results into five per-category groups that it then
 * publishes to ScanDataHolder. readyScanningJunk must run first: it builds the FileQueryUtils, the
 * empty groups and the size listener. After that, scanningJunk does the queries on an io thread
 * and emits one JunkWrapper per category, followed by a "FINISH" string. The main thread routes
 * each item to a handler that fills the matching group and adds to fileCount. On FINISH the totals
 * and the groups go to ScanDataHolder. The isScaning flag blocks a second setup or scan while one
 * is running, and stopScanning resets everything.
 */
package com.evviza.geek.libclean.ui.onkeyclick.presenter;

import android.os.Handler;
import android.os.Looper;

import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.JunkGroup;
import com.evviza.geek.libclean.bean.JunkWrapper;
import com.evviza.geek.libclean.bean.ScanningResultType;
import com.evviza.geek.libclean.bean.SecondJunkInfo;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.CollectionUtils;
import com.evviza.geek.libclean.utils.FileQueryUtils;
import com.evviza.geek.libclean.utils.ScanDataHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewPlusCleanMainPresenter {

    private FileQueryUtils mFileQueryUtils;
    /**
     * The map iterates in the order initScanningJunkModel inserted the keys (cache, uninstall, ad,
     * apk, memory), not in the order results arrive; the same map object is handed to
     * ScanDataHolder when the scan finishes.
     */
    private LinkedHashMap<ScanningResultType, JunkGroup> mJunkGroups = new LinkedHashMap<>();

    private CompositeDisposable compositeDisposable;
    /**
     * Holds the latest scan subscription; it is also added to compositeDisposable, and
     * stopScanning disposes both.
     */
    private Disposable disposable;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Grows inside the result handlers; it is reset when a scan starts and in stopScanning.
     */
    private int fileCount = 0;

    /**
     * Sum of the sizes reported through the listener's increaseSize since the last reset.
     */
    private long totalJunk = 0;

    /**
     * Set true in scanningJunk and cleared on FINISH or in stopScanning; while it is true, the
     * setup methods return early so a running scan's FileQueryUtils and groups are not replaced.
     */
    boolean isScaning = false;

    public NewPlusCleanMainPresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    public void getAccessListBelow() {
        // Queries running processes on an io thread with its own FileQueryUtils and a listener
        // that does nothing; a null result becomes an empty list because RxJava 2 rejects null
        // values in onNext.
        Observable.create((ObservableOnSubscribe<List<FirstJunkInfo>>) emitter -> {
            // Assigns the shared field, so this replaces the instance readyScanningJunk set up for
            // scanning.
            mFileQueryUtils = new FileQueryUtils();
            mFileQueryUtils.setScanFileListener(new FileQueryUtils.ScanFileListener() {
                @Override
                public void scanFile(String path) {

                }

                @Override
                public void increaseSize(long size) {

                }

                @Override
                public void currentNumber() {

                }
            });
            ArrayList<FirstJunkInfo> processResults = mFileQueryUtils.getRunningProcess();
            emitter.onNext(processResults == null ? new ArrayList<FirstJunkInfo>() : processResults);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FirstJunkInfo>>() {
                    @Override
                    public void accept(List<FirstJunkInfo> firstJunkInfos) {

                    }
                });
    }

    /**
     * Must precede scanningJunk. Calling it again while idle puts five new empty groups under the
     * existing keys, which drops earlier results but keeps each key's position.
     */
    public void readyScanningJunk() {
        if (isScaning)
            return;
        mFileQueryUtils = new FileQueryUtils();
        initScanningJunkModel();
        initScanningListener();
    }

    private void initScanningListener() {
        if (isScaning) {
            return;
        }
        // stopScanning leaves the composite disposed, and a disposed CompositeDisposable disposes
        // anything added to it, so a new one is made here.
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        mFileQueryUtils.setScanFileListener(new FileQueryUtils.ScanFileListener() {
            @Override
            public void scanFile(String path) {

            }

            @Override
            public void increaseSize(long size) {
                // Only size reports are used; path and count callbacks are ignored.
                totalJunk += size;
            }

            @Override
            public void currentNumber() {

            }
        });
    }

    public void scanningJunk() {
        if (isScaning) {
            return;
        }
        isScaning = true;
        // The raw ObservableOnSubscribe lets JunkWrapper and String items share one stream. The
        // order is memory, apk, uninstall, cache, ad, then "FINISH", and the main thread handles
        // them in that same order.
        disposable = Observable.create((ObservableOnSubscribe) emitter -> {
            try {
                // These resets run on the io thread when the subscription starts, before any
                // query.
                fileCount = 0;
                totalJunk = 0;

                ArrayList<FirstJunkInfo> processResults = mFileQueryUtils.getRunningProcess();
                JunkWrapper junkWrapper = new JunkWrapper(ScanningResultType.MEMORY_JUNK, processResults);
                emitter.onNext(junkWrapper);
                List<FirstJunkInfo> apkLists = mFileQueryUtils.queryAPkFile();
                if (CollectionUtils.isEmpty(apkLists)) {
                    apkLists.addAll(mFileQueryUtils.queryAPkFile());
                }
                emitter.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkLists));
                ArrayList<FirstJunkInfo> omiteJunk = mFileQueryUtils.getOmiteCache();
                emitter.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, omiteJunk));
                HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> normalJunk = mFileQueryUtils.getFileJunkResult();
                // When no file junk is found, no cache or ad wrapper is emitted, so those two
                // groups stay at size 0 with isScanningOver false.
                if (CollectionUtils.isEmpty(normalJunk)) {

                } else {
                    ArrayList<FirstJunkInfo> adJunk = normalJunk.get(ScanningResultType.AD_JUNK);
                    ArrayList<FirstJunkInfo> cacheJunk = normalJunk.get(ScanningResultType.CACHE_JUNK);
                    emitter.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, cacheJunk));
                    emitter.onNext(new JunkWrapper(ScanningResultType.AD_JUNK, adJunk));
                }
                emitter.onNext("FINISH");
            } catch (Exception e) {
                e.printStackTrace();
                // The scan still finishes with what it found, so isScaning is reset.
                emitter.onNext("FINISH");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // observeOn puts this on the main thread, so all group and fileCount updates
                    // from results happen on one thread in emission order.
                    dispatchScanningJunkResult(o);
                });
        // Added to the composite so that its clear in stopScanning also cancels this scan.
        compositeDisposable.add(disposable);
    }

    public void stopScanning() {
        fileCount = 0;
        totalJunk = 0;
        isScaning = false;
        // 0 here and 1 in setScanningFinish mark the scan state held by ScanDataHolder.
        ScanDataHolder.getInstance().setScanState(0);
        if (null != disposable) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        if (null != compositeDisposable) {
            if (!compositeDisposable.isDisposed()) {
                compositeDisposable.clear();
                compositeDisposable.dispose();
            }
        }
    }

    /**
     * Routes each emitted item by type; wrappers of any other type and strings other than "FINISH"
     * are ignored.
     */
    private void dispatchScanningJunkResult(Object o) {
        if (o instanceof JunkWrapper) {
            JunkWrapper mResult = (JunkWrapper) o;
            if (mResult.type == ScanningResultType.UNINSTALL_JUNK) {
                setUninstallJunkResult(mResult);
            } else if (mResult.type == ScanningResultType.APK_JUNK) {
                setApkJunkResult(mResult);
            } else if (mResult.type == ScanningResultType.MEMORY_JUNK) {
                setMemoryJunkResult(mResult);
            } else if (mResult.type == ScanningResultType.CACHE_JUNK) {
                setCacheJunkResult(mResult);
            } else if (mResult.type == ScanningResultType.AD_JUNK) {
                setAdJunkResult(mResult);
            } else {

            }
        }
        if (o instanceof String) {
            if ("FINISH".equals(o)) {
                // The memory handler never marks its group done, so this is where it is marked,
                // just before publishing.
                JunkGroup junkGroup = mJunkGroups.get(ScanningResultType.MEMORY_JUNK);
                if (junkGroup != null) {
                    junkGroup.isScanningOver = true;
                }
                setScanningFinish(mJunkGroups);
                isScaning = false;
            }
        }
    }

    /**
     * Adds up every group's mSize, e.g. memory 200 plus apk 300 with the rest 0 gives 500, which
     * CleanUtil formats into a CountEntity. Every value in the map must be non-null or the loop
     * throws.
     */
    public void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> junks) {
        long totalSize = 0;
        for (Map.Entry<ScanningResultType, JunkGroup> group : junks.entrySet()) {
            totalSize += group.getValue().mSize;
        }
        CountEntity countEntity = CleanUtil.formatShortFileSize(totalSize);
        ScanDataHolder.getInstance().setTotalSize(totalSize);
        ScanDataHolder.getInstance().setmCountEntity(countEntity);
        ScanDataHolder.getInstance().setmJunkGroups(junks);
        // The state becomes 1 only after the size, entity and groups are stored.
        ScanDataHolder.getInstance().setScanState(1);
    }

    /**
     * Appends each item and adds its total size to the group, then adds every sub-item's file
     * count to fileCount. For example, one item of 1024 bytes with subs of 3 and 5 files gives
     * mSize +1024 and fileCount +8. The list must be non-null. If the group was never created,
     * nothing happens.
     */
    private void setAdJunkResult(JunkWrapper mResult) {
        List<FirstJunkInfo> adJunkList = mResult.junkInfoList;
        JunkGroup adjunkGroup = mJunkGroups.get(ScanningResultType.AD_JUNK);
        if (adjunkGroup != null) {
            for (FirstJunkInfo firstGarbage : adJunkList) {
                adjunkGroup.mChildren.add(firstGarbage);
                adjunkGroup.mSize += firstGarbage.getTotalSize();
                if (firstGarbage.getSubGarbages() != null && firstGarbage.getSubGarbages().size() > 0) {
                    for (SecondJunkInfo secondJunkInfo : firstGarbage.getSubGarbages()) {
                        fileCount += secondJunkInfo.getFilesCount();
                    }
                }
            }
            // The group is marked done even when the list was empty.
            adjunkGroup.isScanningOver = true;
        }
    }

    /**
     * Same steps as the ad handler, applied to the cache group: size from each item, file count
     * from its sub-items.
     */
    private void setCacheJunkResult(JunkWrapper mResult) {
        List<FirstJunkInfo> cacheJunkList = mResult.junkInfoList;
        JunkGroup cacheJunkGroup = mJunkGroups.get(ScanningResultType.CACHE_JUNK);
        if (cacheJunkGroup != null) {
            for (FirstJunkInfo firstGarbage : cacheJunkList) {
                cacheJunkGroup.mChildren.add(firstGarbage);
                cacheJunkGroup.mSize += firstGarbage.getTotalSize();
                if (firstGarbage.getSubGarbages() != null && firstGarbage.getSubGarbages().size() > 0) {
                    for (SecondJunkInfo secondJunkInfo : firstGarbage.getSubGarbages()) {
                        fileCount += secondJunkInfo.getFilesCount();
                    }
                }
            }
            cacheJunkGroup.isScanningOver = true;
        }
    }

    /**
     * Same steps for leftovers of uninstalled apps: size from each item, file count from its
     * sub-items, then the group is marked done.
     */
    private void setUninstallJunkResult(JunkWrapper mResult) {
        List<FirstJunkInfo> uninstallJunkList = mResult.junkInfoList;
        JunkGroup uninstallJunkGroup = mJunkGroups.get(ScanningResultType.UNINSTALL_JUNK);
        if (uninstallJunkGroup != null) {
            for (FirstJunkInfo firstGarbage : uninstallJunkList) {
                uninstallJunkGroup.mChildren.add(firstGarbage);
                uninstallJunkGroup.mSize += firstGarbage.getTotalSize();
                if (firstGarbage.getSubGarbages() != null && firstGarbage.getSubGarbages().size() > 0) {
                    for (SecondJunkInfo secondJunkInfo : firstGarbage.getSubGarbages()) {
                        fileCount += secondJunkInfo.getFilesCount();
                    }
                }
            }
            uninstallJunkGroup.isScanningOver = true;
        }
    }

    /**
     * Unlike the other handlers, this counts one file per APK item rather than reading sub-item
     * counts, e.g. 4 APKs add 4 to fileCount.
     */
    private void setApkJunkResult(JunkWrapper mResult) {
        List<FirstJunkInfo> apkJunkList = mResult.junkInfoList;
        JunkGroup apkJunkGroup = mJunkGroups.get(ScanningResultType.APK_JUNK);
        if (apkJunkGroup != null) {
            for (FirstJunkInfo firstGarbage : apkJunkList) {
                apkJunkGroup.mChildren.add(firstGarbage);
                apkJunkGroup.mSize += firstGarbage.getTotalSize();
            }
            fileCount += apkJunkList.size();
            apkJunkGroup.isScanningOver = true;
        }
    }

    /**
     * Adds items and sizes only; fileCount is unchanged, and the group is marked done later on
     * FINISH.
     */
    private void setMemoryJunkResult(JunkWrapper mResult) {
        List<FirstJunkInfo> junkRubbishList = mResult.junkInfoList;
        JunkGroup appJunkGroup = mJunkGroups.get(ScanningResultType.MEMORY_JUNK);
        if (appJunkGroup != null) {
            for (FirstJunkInfo firstGarbage : junkRubbishList) {
                appJunkGroup.mChildren.add(firstGarbage);
                appJunkGroup.mSize += firstGarbage.getTotalSize();
            }
        }
    }

    /**
     * Creates five empty groups titled and typed from their enum constant; the insertion order
     * here sets the map's iteration order.
     */
    private void initScanningJunkModel() {
        JunkGroup cacheJunkGroup = new JunkGroup(ScanningResultType.CACHE_JUNK.getTitle(), ScanningResultType.CACHE_JUNK.getType());
        mJunkGroups.put(ScanningResultType.CACHE_JUNK, cacheJunkGroup);

        JunkGroup uninstallJunkGroup = new JunkGroup(ScanningResultType.UNINSTALL_JUNK.getTitle(), ScanningResultType.UNINSTALL_JUNK.getType());
        mJunkGroups.put(ScanningResultType.UNINSTALL_JUNK, uninstallJunkGroup);

        JunkGroup adjunkGroup = new JunkGroup(ScanningResultType.AD_JUNK.getTitle(), ScanningResultType.AD_JUNK.getType());
        mJunkGroups.put(ScanningResultType.AD_JUNK, adjunkGroup);

        JunkGroup apkJunkGroup = new JunkGroup(ScanningResultType.APK_JUNK.getTitle(), ScanningResultType.APK_JUNK.getType());
        mJunkGroups.put(ScanningResultType.APK_JUNK, apkJunkGroup);

        JunkGroup appJunkGroup = new JunkGroup(ScanningResultType.MEMORY_JUNK.getTitle(), ScanningResultType.MEMORY_JUNK.getType());
        mJunkGroups.put(ScanningResultType.MEMORY_JUNK, appJunkGroup);
    }
}
