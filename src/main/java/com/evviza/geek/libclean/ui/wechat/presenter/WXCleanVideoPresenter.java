/*
 * Finds WeChat media by walking account folders under external storage and sorting each account's
 * "video" folder contents into numbered categories, and lets the fragment view delete or copy
 * chosen files. init must run before start, because the scan adds to listsChat by position 0 to 4,
 * and those entries are built from the string array. Scanning, deleting and copying run on the IO
 * scheduler and report to the view set by setView on the main thread. copyFile and
 * copyFileUsingFileStreams share two byte counters to report progress across a whole batch.
 */
package com.evviza.geek.libclean.ui.wechat.presenter;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.ui.wechat.fragment.WXVideoChatFragment;
import com.evviza.geek.libclean.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class WXCleanVideoPresenter {

    private static final String TAG = "WXCleanImg.class";
    private WXVideoChatFragment mView;
    /**
     * Account folders are looked for directly under this root.
     */
    private String wxRootPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/MicroMsg";
    /**
     * Holds one category per title, in array order, so a category's list position equals its type.
     */
    private List<FileTitleEntity> listsChat = new ArrayList<>();//聊天内存的图片
    private List<FileTitleEntity> listsCamera = new ArrayList<>();//相册的图片
    private String path;
    /**
     * Kept from onSubscribe so a failed copy can cancel the stream and drop later progress events.
     */
    private Disposable mDispoableCopyFile;
    /**
     * Bytes in the current batch and bytes written so far; copyFile resets both before each batch.
     */
    private int mFileTotalSize = 0;
    private int mFileReadSize = 0;

    public void setView(WXVideoChatFragment view) {
        this.mView = view;
    }

    /**
     * 获取微信文件的路径(据说微信文件中对应emoji的文件夹代表文件所在目录)
     */
    private String getPath(String path) {
        // Returns the path of the first account folder (name longer than 20 characters) that
        // contains an entry named "emoji". Returns null if the root is not a directory or no such
        // folder exists.
        File root = new File(path);
        if (root.isDirectory()) {
            File[] rootFiles = root.listFiles();
            if (rootFiles != null) {
                for (File accountDir : rootFiles) {
                    if (accountDir.isDirectory() && accountDir.getName().length() > 20) {
                        File[] subFiles = accountDir.listFiles();
                        if (subFiles != null) {
                            for (File child : subFiles) {
                                if (child.getName().equals("emoji")) {
                                    Log.i("TAG", accountDir.getPath());
                                    return accountDir.getPath();
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public void init(Context context) {
        // Each title becomes a category whose type and id are its index. The scan needs at least
        // five titles. A second call appends duplicates.
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            listsChat.add(entity);
        }
    }

    /**
     * 删除文件
     */
    public void delFile(final List<FileChildEntity> files) {
        // The result of each delete is ignored, so the view is told once with the full list even
        // if some files stayed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                for (FileChildEntity entity : files) {
                    File file = new File(entity.path);
                    file.delete();
                }
                // A single empty string only signals that the loop finished.
                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {
                mView.updateDelFileView(files);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void start() {
        getVideoChat();
    }

    /**
     * 获取聊天中的视频
     */
    private void getVideoChat() {
        // Categories are never cleared, so calling start again adds the same files a second time.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                scanAllVideoChat(wxRootPath);
                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {
                // Sizes must be summed before the view reads the categories.
                totalFileSize(listsChat);
                mView.updateImgChat(listsChat);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 计算各个分类下的大小
     */
    public void totalFileSize(List<FileTitleEntity> list) {
        // Each category's size becomes the sum of its children's sizes; for example, children of
        // 300 and 500 bytes give 800.
        if (list == null || list.size() == 0) return;
        for (FileTitleEntity entity : list) {
            long size = 0;
            for (FileChildEntity child : entity.lists) {
                size += child.size;
            }
            entity.size = size;
        }
    }

    /**
     * copy文件
     */
    public void copyFile(final List<File> files) {
        // Without this reset, progress would continue from the previous batch's totals.
        mFileTotalSize = 0;
        mFileReadSize = 0;
        // Files go to DCIM/img_cl; mkdir creates only that last folder.
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/img_cl";
        File file1 = new File(path);
        if (!file1.exists()) {
            file1.mkdir();
        }

        for (File file : files) {
            // The total is summed on the calling thread before any copying starts, so progress has
            // a fixed denominator.
            mFileTotalSize += file.length();
        }


        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                for (File file : files) {
                    // The copy keeps the source name, so two sources with the same name write to
                    // one destination.
                    File desFile = new File(path, file.getName());
                    copyFileUsingFileStreams(file, desFile, e);
                }
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDispoableCopyFile = d;
            }

            @Override
            public void onNext(Integer value) {
                // Each value is an overall batch percentage from 0 to 100.
                mView.copySuccess(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    private void copyFileUsingFileStreams(File src, File dest, ObservableEmitter<Integer> emitter)
            throws IOException {
        // Copies in 1024-byte chunks and emits a progress percentage after every chunk written.
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(src);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);

                mFileReadSize += length;
                // The counter spans the whole batch. With 4096 bytes in total, the first chunk
                // gives 1024 / 4096 * 100 = 25, and 25 is emitted.
                float progress = mFileReadSize * 1.0f / mFileTotalSize * 100.0f;

                emitter.onNext((int) progress);

            }
        } catch (Exception e) {
            // A copy error is caught here and not rethrown. The view is notified on the IO thread,
            // and disposing stops delivery of further events, but the loop in copyFile still moves
            // on to the remaining files.
            mView.onCopyFaile();
            if (mDispoableCopyFile != null) {
                mDispoableCopyFile.dispose();

            }
        } finally {
            if (is != null) {
                // An IOException from close is not caught and leaves this method.
                is.close();
            }
            if (os != null) {
                os.close();
            }

            // Runs for every destination, including one whose copy failed.
            mView.updateDIM(dest);

        }
    }


    /**
     * 扫描聊天中的视频文件
     */
    private void scanAllVideoChat(String path) {
        // Walks root, then folders whose names are longer than 20 characters, then their child
        // folders named exactly "video", then the files in those folders.
        File root = new File(path);
        if (root.isDirectory()) {
            File[] rootFiles = root.listFiles();
            if (rootFiles == null) {
                return;
            }
            for (File accountDir : rootFiles) {

                if (accountDir.isDirectory() && accountDir.getName().length() > 20) {
                    File[] subFiles = accountDir.listFiles();
                    if (subFiles == null) {
                        continue;
                    }
                    for (File child : subFiles) {
                        if (child.isDirectory()) {
                            if (child.getName().equals("video")) {
                                File[] videoFiles = child.listFiles();
                                if (videoFiles == null) {
                                    continue;
                                }
                                for (File file : videoFiles) {
                                    if (file.isDirectory()) {
                                        continue;
                                    }
                                    String name = file.getName();
                                    // Images in the video folder go to category 0.
                                    if (name.endsWith(".jpg") || name.endsWith(".png")) {
                                        FileChildEntity childEntity = new FileChildEntity();
                                        childEntity.name = file.getName();
                                        childEntity.path = file.getPath();
                                        childEntity.size = file.length();
                                        childEntity.parentId = 0;
                                        listsChat.get(0).lists.add(childEntity);
                                    } else if (name.endsWith(".mp4")) {
                                        FileChildEntity video = new FileChildEntity();
                                        video.name = file.getName();
                                        video.path = file.getPath();
                                        video.size = file.length();
                                        // fileType 1 marks the entry as a video.
                                        video.fileType = 1;
                                        Log.i(TAG, "file=" + file.getName() + "," + "time=" + file.lastModified());
                                        // The order matters: a video from today also falls in this
                                        // month, so it is checked first. A video from yesterday
                                        // goes to category 2, not 3, even when yesterday is in the
                                        // same month. Anything older than this month goes to
                                        // category 4.
                                        if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                                            video.parentId = 1;
                                            listsChat.get(1).lists.add(video);
                                        } else if (DateUtils.isYesterday(file.lastModified())) {
                                            video.parentId = 2;
                                            listsChat.get(2).lists.add(video);
                                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                                            video.parentId = 3;
                                            listsChat.get(3).lists.add(video);
                                        } else {
                                            video.parentId = 4;
                                            listsChat.get(4).lists.add(video);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }


}
