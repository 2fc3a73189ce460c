/*
 * Shared base of the list pages: it shows date buckets in an expandable list, keeps file, bucket
 * and check-all checks in step, and runs delete, save, preview and play. initView wires every
 * listener and calls startScan last, so scan results arrive through updateList and updateImgChat
 * only after the adapter and views are set. By default startScan, totalFileSize, delFile and
 * copyFile go to the WXFilePresenter from newPresenter, and a page may override all four instead.
 * All checks live on the entities in the adapter's list, and getSelected reads them again each
 * time it runs. Delete and copy results come back through updateDelFileView, copySuccess and
 * onCopyFaile, which close the dialog opened before the call.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.bean.FileEntity;
import com.evviza.geek.libclean.dialog.CleanFileLoadingDialogFragment;
import com.evviza.geek.libclean.dialog.DelDialogStyleFragment;
import com.evviza.geek.libclean.dialog.DelFileSuccessFragment;
import com.evviza.geek.libclean.dialog.FileCopyProgressDialogFragment;
import com.evviza.geek.libclean.dialog.MFullDialogStyleFragment;
import com.evviza.geek.libclean.dialog.VideoPlayFragment;
import com.evviza.geek.libclean.ui.base.BaseFragment;
import com.evviza.geek.libclean.ui.wechat.activity.PreviewImageActivity;
import com.evviza.geek.libclean.ui.wechat.adapter.WXVideoChatAdapter;
import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.ui.wechat.presenter.WXFilePresenter;
import com.evviza.geek.libclean.utils.CleanAllFileScanUtil;
import com.evviza.geek.libclean.utils.FileUtils;
import com.evviza.geek.libclean.utils.MusicFileUtils;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the WeChat image and video cleaners other than the video camera page, which works
 * the same way: date buckets of files, check all, a bucket is checked when all its files are,
 * delete (with confirmation and a success dialog), save copies to the gallery, preview images and
 * play videos. The page names its views and its scan.
 */
public abstract class WXFileListFragment<VB extends ViewBinding> extends BaseFragment<VB> implements WXFilePresenter.FileView {

    /**
     * Request code for the preview activity; onActivityResult ignores any other code.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;
    /**
     * State of the check-all box: a click flips it, and setSelectChildStatus recomputes it from
     * the files.
     */
    private boolean mIsCheckAll;
    protected WXVideoChatAdapter mAdapter;
    /**
     * Made once in initView and reused: the loading dialog covers a delete, and the progress
     * dialog covers a save.
     */
    private CleanFileLoadingDialogFragment mLoading;
    private FileCopyProgressDialogFragment mProgress;
    /**
     * Bucket whose files went to the preview. onActivityResult rewrites that bucket, so it must be
     * set before the activity starts.
     */
    private int mGroupPosition;

    /**
     * The views the base drives; each page returns the ones from its own binding.
     */
    protected abstract ExpandableListView listView();

    protected abstract View checkAllView();

    protected abstract TextView delButton();

    protected abstract TextView saveButton();

    protected abstract View emptyView();

    /**
     * The empty view's text, or null when the layout has none.
     */
    protected abstract TextView emptyTitle();

    /**
     * Picks the unit word and the cache key, so image and video pages keep separate stored sizes.
     */
    protected abstract boolean isVideo();

    /**
     * Set by startScan and null before it, so the default totalFileSize, delFile and copyFile must
     * not run earlier.
     */
    private WXFilePresenter mPresenter;

    /**
     * The presenter that scans the page's folder (a page with a presenter of another kind overrides
     * the four calls below instead).
     */
    protected WXFilePresenter newPresenter() {
        return null;
    }

    protected void startScan() {
        // The view is set before init, because init's scan result is delivered to that view.
        mPresenter = newPresenter();
        mPresenter.setView(this);
        mPresenter.init(getActivity());
    }

    protected void totalFileSize(List<FileTitleEntity> list) {
        mPresenter.totalFileSize(list);
    }

    protected void delFile(List<FileChildEntity> list) {
        mPresenter.delFile(list);
    }

    protected void copyFile(List<File> files) {
        mPresenter.copyFile(files);
    }

    private String unit() {
        // The word for video or image, used in the delete question, the toast and the empty text.
        return isVideo() ? "视频" : "图片";
    }

    private String cacheKey() {
        // Entry in the "key_caches_files" preferences that updateImgChat adds to and
        // updateDelFileView subtracts from.
        return isVideo() ? "wx_cache_size_video" : "wx_cache_size_img";
    }

    @Override
    public void initView() {
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance("保存" + unit(), "正在保存到相册…");
        mAdapter = new WXVideoChatAdapter(getActivity());
        listView().setAdapter(mAdapter);
        // Returning false lets the list view still expand or collapse the group; isExpand is
        // flipped to match for the adapter.
        listView().setOnGroupClickListener((parent, v, groupPosition, id) -> {
            FileTitleEntity entity = mAdapter.getList().get(groupPosition);
            entity.isExpand = !entity.isExpand;
            mAdapter.notifyDataSetChanged();
            return false;
        });
        checkAllView().setOnClickListener(v -> {
            // Checking all sets every file in each non-empty bucket, then refreshes the delete
            // button's size.
            mIsCheckAll = !mIsCheckAll;
            checkAllView().setSelected(mIsCheckAll);
            setSelectStatus(mIsCheckAll);
            setDelBtnSize();
        });
        mAdapter.setOnCheckListener(new WXVideoChatAdapter.OnCheckListener() {
            @Override
            public void onCheck(int groupPosition, int childPosition, boolean isSelect) {
                // After a single file check, bucket and check-all states are recomputed from the
                // files rather than toggled.
                setSelectChildStatus();
                setDelBtnSize();
            }

            @Override
            public void onCheckImg(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                Intent intent = new Intent(getActivity(), PreviewImageActivity.class);
                intent.putExtra("preview_image_position", childPosition);
                // The preview reads its files from this static list. onActivityResult reads the
                // same list back to learn what was deleted or checked there.
                CleanAllFileScanUtil.clean_image_list = wrapperImg(groupPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onCheckVideo(int groupPosition, int childPosition) {
                List<FileTitleEntity> list = mAdapter.getList();
                // Positions are range-checked against the current list, and an out-of-range tap
                // plays nothing.
                if (groupPosition < list.size() && childPosition < list.get(groupPosition).lists.size()) {
                    FileChildEntity entity = list.get(groupPosition).lists.get(childPosition);
                    play(entity.name, entity.path, entity.size);
                }
            }
        });
        delButton().setOnClickListener(v -> onDelete());
        saveButton().setOnClickListener(v -> onSave());
        // With nothing checked yet, the button starts disabled with the plain "删除" text.
        setDelBtnSize();
        // Scan last: listeners and adapter must exist when the result comes back.
        startScan();
    }

    private void play(String title, String path, long fileSize) {
        // The dialog shows the title, formatted size, duration line and a fixed "未知"; confirming
        // opens an outside player.
        VideoPlayFragment fragment = VideoPlayFragment.newInstance(title, FileUtils.formatFileSize(fileSize),
                "时长: " + MusicFileUtils.getPlayDuration(path), "未知");
        fragment.show(getActivity().getFragmentManager(), "");
        fragment.setDialogClickListener(new VideoPlayFragment.DialogClickListener() {
            @Override
            public void onConfirm() {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("file:///" + path), "video/*");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Copies the bucket's files, size as text plus path, with their checks so the preview opens
     * with the same selection.
     */
    private List<FileEntity> wrapperImg(int groupPosition) {
        List<FileEntity> list = new ArrayList<>();
        for (FileChildEntity child : mAdapter.getList().get(groupPosition).lists) {
            FileEntity fileEntity = new FileEntity(String.valueOf(child.size), child.path);
            fileEntity.isSelect = child.isSelect;
            list.add(fileEntity);
        }
        return list;
    }

    /**
     * Back from the preview: files deleted there leave the bucket, the others take its checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No buckets means nothing to match; the preview result is dropped.
        if (requestCode != REQUEST_CODE_IMG_VIEW || mAdapter.getList().isEmpty()) {
            return;
        }
        // Keeps only files whose path is still in the preview's list, taking the preview's check.
        // Example: 3 files, one deleted in preview, leaves 2, and sizes are then retotalled.
        List<FileChildEntity> lists = mAdapter.getList().get(mGroupPosition).lists;
        List<FileChildEntity> result = new ArrayList<>();
        for (FileChildEntity child : lists) {
            for (FileEntity fileEntity : CleanAllFileScanUtil.clean_image_list) {
                if (fileEntity.path.equals(child.path)) {
                    child.isSelect = fileEntity.isSelect;
                    result.add(child);
                }
            }
        }
        lists.clear();
        lists.addAll(result);
        // Sizes first, then checks, then the button, which reads the checks.
        totalFileSize(mAdapter.getList());
        setSelectChildStatus();
        setDelBtnSize();
    }

    /**
     * A bucket is checked when it has files and all of them are checked; the check-all box
     * follows: checked when every bucket with files is.
     */
    private void setSelectChildStatus() {
        // any records whether some bucket has files; without it, an all-empty list would leave all
        // true and show check-all checked. Example: buckets with two checked files, none, and one
        // unchecked give true, skipped, false, so check-all is off.
        boolean any = false;
        boolean all = true;
        for (FileTitleEntity entity : mAdapter.getList()) {
            boolean isCheck = entity.lists.size() > 0;
            for (FileChildEntity child : entity.lists) {
                if (!child.isSelect) {
                    isCheck = false;
                }
            }
            entity.isSelect = isCheck;
            if (entity.lists.size() > 0) {
                any = true;
                all &= isCheck;
            }
        }
        mIsCheckAll = any && all;
        checkAllView().setSelected(mIsCheckAll);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Empty buckets are skipped, so they never show as checked.
     */
    private void setSelectStatus(boolean isSelect) {
        for (FileTitleEntity entity : mAdapter.getList()) {
            if (entity.lists.size() > 0) {
                entity.isSelect = isSelect;
                for (FileChildEntity child : entity.lists) {
                    child.isSelect = isSelect;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A fresh list each call, in bucket then file order.
     */
    private List<FileChildEntity> getSelected() {
        List<FileChildEntity> list = new ArrayList<>();
        for (FileTitleEntity entity : mAdapter.getList()) {
            for (FileChildEntity child : entity.lists) {
                if (child.isSelect) {
                    list.add(child);
                }
            }
        }
        return list;
    }

    /**
     * Sum as long; an empty list gives 0.
     */
    private static long sizeOf(List<FileChildEntity> list) {
        long size = 0;
        for (FileChildEntity child : list) {
            size += child.size;
        }
        return size;
    }

    private void setDelBtnSize() {
        long size = sizeOf(getSelected());
        // A zero total disables the button and drops the size text, so checked zero-byte files
        // alone leave it disabled.
        delButton().setSelected(size > 0);
        delButton().setEnabled(size > 0);
        delButton().setText(size > 0 ? "删除" + FileUtils.formatFileSize(size) : "删除");
    }

    private void onDelete() {
        List<FileChildEntity> selected = getSelected();
        // The count is taken when the dialog opens; the checked files are read again on confirm.
        DelDialogStyleFragment dialog = DelDialogStyleFragment.newInstance(
                String.format("确定删除这%s个%s?", selected.size(), unit()), "删除后将无法恢复");
        dialog.show(getActivity().getFragmentManager(), "");
        dialog.setDialogClickListener(new DelDialogStyleFragment.DialogClickListener() {
            @Override
            public void onConfirm() {
                // Shown on the support manager; updateDelFileView dismisses it.
                mLoading.show(getActivity().getSupportFragmentManager(), "");
                delFile(getSelected());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void onSave() {
        List<File> files = new ArrayList<>();
        for (FileChildEntity child : getSelected()) {
            files.add(new File(child.path));
        }
        // Nothing checked gives only a toast and no copy. Otherwise the progress dialog stays
        // until copySuccess reaches 100 or onCopyFaile runs.
        if (files.isEmpty()) {
            ToastUtils.showShort("未选中" + unit());
        } else {
            mProgress.show(getActivity().getFragmentManager(), "");
            copyFile(files);
        }
    }

    /**
     * The scan's buckets; the stored cache size of this kind grows by their total.
     */
    public void updateImgChat(List<FileTitleEntity> list) {
        mAdapter.modifyData(list);
        for (int i = 0; i < list.size(); i++) {
            // Buckets with files open, and isExpand is set to match the list view.
            if (list.get(i).lists.size() > 0) {
                listView().expandGroup(i);
                list.get(i).isExpand = true;
            }
        }
        long total = sizeOf(all(list));
        // The empty view follows total bytes, so buckets holding only zero-byte files also show
        // it.
        showEmpty(total == 0);
        SharedPreferences sp = getActivity().getSharedPreferences("key_caches_files", Context.MODE_PRIVATE);
        // Adds to the stored value rather than replacing it, so each scan result raises it; commit
        // writes at once.
        sp.edit().putLong(cacheKey(), sp.getLong(cacheKey(), 0) + total).commit();
    }

    @Override
    public void updateList(List<FileTitleEntity> list) {
        // The presenter's callback goes the same way as a direct call.
        updateImgChat(list);
    }

    /**
     * Flattens the buckets in order.
     */
    private static List<FileChildEntity> all(List<FileTitleEntity> list) {
        List<FileChildEntity> files = new ArrayList<>();
        for (FileTitleEntity entity : list) {
            files.addAll(entity.lists);
        }
        return files;
    }

    private void showEmpty(boolean empty) {
        // A page whose layout has no empty title returns null, so the text is skipped.
        if (emptyTitle() != null) {
            emptyTitle().setText("暂无" + unit());
        }
        emptyView().setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The files are gone from disk: they leave their buckets, a dialog tells what was freed.
     */
    @Override
    public void updateDelFileView(List<FileChildEntity> list) {
        for (FileTitleEntity entity : mAdapter.getList()) {
            // FileChildEntity keeps Object's identity equals, so only the very objects passed
            // (those from getSelected) are removed.
            entity.lists.removeAll(list);
        }
        mLoading.dismissAllowingStateLoss();
        // Sizes, checks and button are refreshed before the empty view is recomputed from the
        // remaining files.
        totalFileSize(mAdapter.getList());
        setSelectChildStatus();
        setDelBtnSize();
        showEmpty(all(mAdapter.getList()).isEmpty());
        // The freed size comes from the passed list. Example: files of 1, 2 and 3 MB show a
        // formatted 6 MB and "3", and the stored size drops by the same amount.
        long size = sizeOf(list);
        FragmentManager manager = getActivity().getFragmentManager();
        DelFileSuccessFragment.newInstance(FileUtils.formatFileSize(size), String.valueOf(list.size())).show(manager, "");
        SharedPreferences sp = getActivity().getSharedPreferences("key_caches_files", Context.MODE_PRIVATE);
        sp.edit().putLong(cacheKey(), sp.getLong(cacheKey(), 0) - size).commit();
    }

    @Override
    public void copySuccess(int progress) {
        // Each reported percentage updates the bar; at 100 or above the dialog closes with a
        // toast.
        mProgress.setValue(progress);
        if (progress >= 100) {
            ToastUtils.showShort("保存成功，请至手机相册查看");
            mProgress.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCopyFaile() {
        // A failed copy closes the progress dialog and opens the full-screen dialog.
        mProgress.dismissAllowingStateLoss();
        MFullDialogStyleFragment.newInstance().show(getActivity().getFragmentManager(), "");
    }

    /**
     * Asks the media scanner to index the file so it shows up in the gallery.
     */
    public void updateDIM(File file) {
        // A media-scanner broadcast for one file, sent through mContext.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
