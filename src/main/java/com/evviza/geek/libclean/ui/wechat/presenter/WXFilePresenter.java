/*
 * init builds the date buckets from wx_file_titles, skipping its first entry. On an io thread it
 * then walks every root recursively, puts each matching file into the bucket picked from its
 * last-modified time, and sorts each bucket. Back on the main thread it totals sizes and passes
 * its own mLists to the view. delFile and copyFile each work on io and report on the main thread,
 * so setView must come first; copyFile also needs mContext from init for its broadcasts.
 */
package com.evviza.geek.libclean.ui.wechat.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
import java.util.Collections;
import java.util.List;

/**
 * Scans WeChat folders for files with the given endings (whole trees), buckets them by date like
 * WXCleanVideoPresenter (today, yesterday, this month, older: titles 1 to 4 of wx_file_titles),
 * deletes and copies them to DCIM/img_cl with progress. Results go to the view on the main thread.
 */
public class WXFilePresenter {

    /** WeChat's folder on the external storage. */
    public static File wxRoot() {
        // Under the primary external storage directory.
        return new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
    }

    /** Where WeChat keeps pictures and videos taken or saved in it. */
    public static File cameraDir() {
        return new File(wxRoot(), "WeiXin");
    }

    /** Where newer WeChat saves pictures and videos to the gallery. */
    public static File saveDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WeiXin");
    }

    /**
     * Endings are matched against lower-cased names, so they must be lower case.
     */
    public static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif"};
    public static final String[] VIDEOS = {".mp4"};

    /**
     * What the presenter reports to its page.
     */
    public interface FileView {
        void updateList(List<FileTitleEntity> list);

        void updateDelFileView(List<FileChildEntity> list);

        void copySuccess(int progress);

        void onCopyFaile();
    }

    private FileView mView;
    /**
     * Application context from init, used for media-scanner broadcasts after copies; null until
     * init runs.
     */
    private Context mContext;
    private final List<File> mRoots;
    private final String[] mSuffixes;
    private final int mFileType;
    /**
     * Bucket n sits at index n-1, so the four buckets must exist before scan adds to them.
     */
    private final List<FileTitleEntity> mLists = new ArrayList<>();
    /**
     * Byte counters of the current copy; copy updates them on the io thread.
     */
    private int mFileTotalSize;
    private int mFileReadSize;

    /**
     * fileType: 0 images, 1 videos; roots: the folders scanned.
     */
    public WXFilePresenter(int fileType, List<File> roots, String... suffixes) {
        mFileType = fileType;
        mRoots = roots;
        mSuffixes = suffixes;
    }

    public void setView(FileView view) {
        mView = view;
    }

    /**
     * The account folders of WeChat (names longer than 20 characters under tencent/MicroMsg),
     * each with the given sub-folder appended.
     */
    public static List<File> accountDirs(String sub) {
        List<File> dirs = new ArrayList<>();
        // A missing or unreadable root gives null and so an empty list.
        File[] files = wxRoot().listFiles();
        if (files != null) {
            for (File accountDir : files) {
                if (accountDir.isDirectory() && accountDir.getName().length() > 20) {
                    dirs.add(new File(accountDir, sub));
                }
            }
        }
        return dirs;
    }

    /**
     * Makes the four date buckets and starts the scan.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        String[] titles = context.getResources().getStringArray(R.array.wx_file_titles);
        mLists.clear();
        // Starting at 1 skips entry 0 and makes type equal the array index; bucket returns up to
        // 4, so the array needs at least five entries.
        for (int i = 1; i < titles.length; i++) {
            FileTitleEntity entity = new FileTitleEntity();
            entity.title = titles[i];
            entity.type = i;
            entity.id = String.valueOf(i);
            mLists.add(entity);
        }
        // A scan failure only prints the stack trace, and the view gets no list.
        Observable.<String>create(e -> {
            for (File root : mRoots) {
                scan(root);
            }
            // Newest first within each bucket.
            for (FileTitleEntity entity : mLists) {
                // Descending lastModified; each comparison reads the file times again.
                Collections.sort(entity.lists, (a, b) -> Long.compare(new File(b.path).lastModified(), new File(a.path).lastModified()));
            }
            e.onNext("");
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            // On the main thread: sizes are filled in before the view sees the buckets.
            totalFileSize(mLists);
            mView.updateList(mLists);
        }, Throwable::printStackTrace);
    }

    private void scan(File dir) {
        // A missing folder, or a path that isn't a directory, contributes nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (matches(file.getName())) {
                FileChildEntity child = new FileChildEntity();
                child.name = file.getName();
                child.path = file.getPath();
                child.size = file.length();
                child.fileType = mFileType;
                // now is read per file. Example: a file changed earlier today gives 1 and goes to
                // mLists.get(0).
                child.parentId = bucket(System.currentTimeMillis(), file.lastModified());
                mLists.get(child.parentId - 1).lists.add(child);
            }
        }
    }

    private boolean matches(String name) {
        // Case-insensitive: "IMG.JPG" becomes "img.jpg" and matches ".jpg".
        String lower = name.toLowerCase();
        for (String suffix : mSuffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bucket of a file changed at time: 1 today, 2 yesterday, 3 earlier this month, 4 older.
     */
    public static int bucket(long now, long time) {
        // Order matters: yesterday is tested before same month, so on the 1st a file from the
        // previous month's last day gets 2, not 4.
        if (DateUtils.isSameDay(now, time)) {
            return 1;
        } else if (DateUtils.isYesterday(time)) {
            return 2;
        } else if (DateUtils.isSameMonth(now, time)) {
            return 3;
        }
        return 4;
    }

    /**
     * Each bucket's size becomes the sum of its files' sizes.
     */
    public void totalFileSize(List<FileTitleEntity> list) {
        // A null list is ignored; a bucket with no files gets size 0.
        if (list == null) return;
        for (FileTitleEntity entity : list) {
            long size = 0;
            for (FileChildEntity child : entity.lists) {
                size += child.size;
            }
            entity.size = size;
        }
    }

    public void delFile(final List<FileChildEntity> files) {
        Observable.<String>create(e -> {
            for (FileChildEntity entity : files) {
                // updateDelFileView then receives the whole list as passed, whatever each delete
                // returned.
                new File(entity.path).delete();
            }
            e.onNext("");
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> mView.updateDelFileView(files), Throwable::printStackTrace);
    }

    /**
     * Copies the files into DCIM/img_cl, reporting the percentage of all bytes copied; a failure
     * stops the copy and tells the view.
     */
    public void copyFile(final List<File> files) {
        // Counters are reset for each copy, and the total is summed on the calling thread before
        // the work starts.
        mFileTotalSize = 0;
        mFileReadSize = 0;
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl");
        for (File file : files) {
            mFileTotalSize += file.length();
        }
        Observable.<Integer>create(e -> {
            // Failure to create the folder reaches onError and so onCopyFaile.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't make " + dir);
            }
            for (File file : files) {
                // Only the name is kept, so same-named files from different folders write to one
                // path and the later replaces the earlier.
                File desFile = new File(dir, file.getName());
                copy(file, desFile, e);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(desFile)));
            }
            // When the total is zero no byte is read, so nothing else is emitted and the division
            // is skipped; this 100 closes the dialog.
            if (mFileTotalSize == 0) {
                e.onNext(100);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer value) {
                // Every percentage is forwarded, repeats included.
                mView.copySuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                mView.onCopyFaile();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void copy(File src, File dest, ObservableEmitter<Integer> emitter) throws IOException {
        try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int length;
            // The loop stops on -1 at end of stream; streams close when the try block ends, even
            // when it throws.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
                mFileReadSize += length;
                // Percent of all files' bytes, truncated. Example: files of 10000 and 6384 bytes
                // total 16384; reports are 50 after 8192, 61 after 10000, then 100.
                emitter.onNext((int) (mFileReadSize * 100.0f / mFileTotalSize));
            }
        }
    }
}
