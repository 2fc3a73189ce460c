/*
 * Shows scanned chat videos as an expandable list of groups and lets the user select, preview,
 * play, delete or save them. Group data reaches the adapter through the presenter's callbacks
 * (updateImgCamera, updateDelFileView) and through an EventBus event, while every selection change
 * is written straight into the adapter's FileTitleEntity and FileChildEntity objects. After each
 * change the group checkboxes and the delete button are recomputed from those flags. A running
 * video cache size is kept in SharedPreferences: it grows when a scan result arrives and shrinks
 * after a delete.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.OnClick;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.FileEntity;
import com.evviza.geek.libclean.databinding.WxImgCameraBinding;
import com.evviza.geek.libclean.dialog.CleanFileLoadingDialogFragment;
import com.evviza.geek.libclean.dialog.DelDialogStyleFragment;
import com.evviza.geek.libclean.dialog.DelFileSuccessFragment;
import com.evviza.geek.libclean.dialog.FileCopyProgressDialogFragment;
import com.evviza.geek.libclean.dialog.MFullDialogStyleFragment;
import com.evviza.geek.libclean.dialog.VideoPlayFragment;
import com.evviza.geek.libclean.event.WXImgCameraEvent;
import com.evviza.geek.libclean.ui.base.BaseFragment;
import com.evviza.geek.libclean.ui.wechat.activity.PreviewImageActivity;
import com.evviza.geek.libclean.ui.wechat.adapter.WXVideoChatAdapter;
import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.ui.wechat.presenter.WXVideoCameraPresenter;
import com.evviza.geek.libclean.utils.CleanAllFileScanUtil;
import com.evviza.geek.libclean.utils.FileUtils;
import com.evviza.geek.libclean.utils.MusicFileUtils;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXVideoCameraFragment extends BaseFragment<WxImgCameraBinding> {

    /**
     * Current state of the select-all toggle; flipped on each tap and pushed to every non-empty
     * group and child.
     */
    private boolean mIsCheckAll;
    private WXVideoChatAdapter mAdapter;
    /**
     * Shown when a delete is confirmed and dismissed in updateDelFileView once the presenter
     * reports the result.
     */
    private CleanFileLoadingDialogFragment mLoading;
    /**
     * Progress dialog for saving selected videos; driven by copySuccess and closed by copySuccess
     * or onCopyFaile.
     */
    private FileCopyProgressDialogFragment mProgress;
    private WXVideoCameraPresenter mPresenter;
    /**
     * Group whose children were handed to the preview screen, so onActivityResult knows which
     * group to reconcile.
     */
    private int mGroupPosition;
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;

    public static WXVideoCameraFragment newInstance() {
        return new WXVideoCameraFragment();
    }

    @Override
    public WxImgCameraBinding getViewBinding() {
        return WxImgCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The presenter gets this fragment as its view before anything else, and init is called
        // only at the end, after the adapter and all listeners are in place.
        mPresenter = new WXVideoCameraPresenter();
        mPresenter.setView(this);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance("聊天视频", getString(R.string.msg_save_video));
        mAdapter = new WXVideoChatAdapter(getActivity());
        binding.listViewCamera.setAdapter(mAdapter);
        // Mirrors the list's own expand state into FileTitleEntity.isExpand; returning false
        // leaves the click unhandled, so ExpandableListView still performs its default expand or
        // collapse.
        binding.listViewCamera.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                List<FileTitleEntity> list = mAdapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity entity = list.get(groupPosition);
                        if (entity.isExpand) {
                            entity.isExpand = false;
                        } else {
                            entity.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        binding.llCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the select-all state, applies it to all items, then refreshes the delete
                // button's size label.
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                binding.llCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });
        mAdapter.setOnCheckListener(new WXVideoChatAdapter.OnCheckListener() {
            @Override
            public void onCheck(int groupPosition, int childPosition, boolean isSelect) {
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }

            @Override
            public void onCheckImg(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                Intent intent = new Intent(getActivity(), PreviewImageActivity.class);
                intent.putExtra("preview_image_position", childPosition);
                CleanAllFileScanUtil.clean_image_list = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onCheckVideo(int groupPosition, int childPosition) {
                List<FileTitleEntity> list = mAdapter.getList();
                if (groupPosition < list.size()) {
                    FileTitleEntity title = list.get(groupPosition);
                    if (childPosition < title.lists.size()) {
                        FileChildEntity entity = title.lists.get(childPosition);
                        play(entity.name, entity.path, entity.size);
                    }
                }
            }
        });
        mPresenter.init(getActivity());
    }

    /**
     * Shows an info dialog with the file name, formatted size, duration read from the file, and a
     * fixed date text; confirming it launches the external player through playVideo.
     */
    public void play(String title, String path, long fileSize) {
        String videoLength = MusicFileUtils.getPlayDuration(path);
        String date = "未知";
        VideoPlayFragment fragment = VideoPlayFragment.newInstance(title, FileUtils.formatFileSize(fileSize), "时长: " + videoLength, date);
        fragment.show(getActivity().getFragmentManager(), "");
        fragment.setDialogClickListener(new VideoPlayFragment.DialogClickListener() {
            @Override
            public void onConfirm() {
                playVideo(path);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void playVideo(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file:///" + path), "video/*");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies one group's children into FileEntity objects for the preview screen, keeping path and
     * selection; the size is passed as its decimal string. An empty adapter list yields an empty
     * result.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> list = new ArrayList<>();
        List<FileTitleEntity> lists = mAdapter.getList();
        if (lists.size() > 0) {
            FileTitleEntity entity = lists.get(groupPosition);
            for (FileChildEntity mChildEntity : entity.lists) {
                FileEntity fileEntity = new FileEntity(String.valueOf(mChildEntity.size), mChildEntity.path);
                fileEntity.isSelect = mChildEntity.isSelect;
                list.add(fileEntity);
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> list = new ArrayList<>();
            list.addAll(CleanAllFileScanUtil.clean_image_list);
            refreshData(list);
        }
    }

    /**
     * Keeps only the children of group mGroupPosition whose path still appears in the returned
     * list, copying back each one's selection. For example, a group of 3 videos returned with 2
     * paths ends with those 2. The group sizes are then recomputed by the presenter before the
     * list, group checkbox and delete button are refreshed.
     */
    private void refreshData(List<FileEntity> list) {
        List<FileTitleEntity> titles = mAdapter.getList();
        List<FileChildEntity> result = new ArrayList<>();
        if (titles.size() > 0) {
            List<FileChildEntity> lists = titles.get(mGroupPosition).lists;
            for (FileChildEntity mFileChildEntity : lists) {
                boolean isKept = false;
                for (FileEntity mFileEntity : list) {
                    if (mFileEntity.path.equals(mFileChildEntity.path)) {
                        mFileChildEntity.isSelect = mFileEntity.isSelect;
                        isKept = true;
                    }
                }
                if (isKept) {
                    result.add(mFileChildEntity);
                }
            }
            lists.clear();
            lists.addAll(result);
            mPresenter.totalFileSize(titles);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * A group counts as checked only if every child is selected; an empty group is forced
     * unchecked. For example, 2 of 3 selected gives false.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> list = mAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            if (i == groupPosition) {
                FileTitleEntity entity = list.get(groupPosition);
                if (entity.lists.size() == 0) {
                    entity.isSelect = false;
                    mAdapter.notifyDataSetChanged();
                } else {
                    boolean isCheck = true;
                    for (FileChildEntity mChildEntity : entity.lists) {
                        if (!mChildEntity.isSelect) {
                            isCheck = false;
                        }
                    }
                    entity.isSelect = isCheck;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Same rule as the single-group version, applied to every group with one adapter refresh at
     * the end.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> list = mAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            FileTitleEntity entity = list.get(i);
            if (entity.lists.size() == 0) {
                entity.isSelect = false;
            } else {
                boolean isCheck = true;
                for (FileChildEntity mChildEntity : entity.lists) {
                    if (!mChildEntity.isSelect) {
                        isCheck = false;
                    }
                }
                entity.isSelect = isCheck;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Empty groups are skipped, so they stay unchecked even when select-all is on.
     */
    private void setSelectStatus(boolean isSelect) {
        List<FileTitleEntity> lists = mAdapter.getList();
        for (FileTitleEntity entity : lists) {
            if (entity.lists.size() > 0) {
                entity.isSelect = isSelect;
                for (FileChildEntity mChildEntity : entity.lists) {
                    mChildEntity.isSelect = isSelect;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the sizes of selected children across all groups; for example, selected files of 10 and
     * 25 bytes give 35.
     */
    private long totalSelectSize() {
        List<FileTitleEntity> lists = mAdapter.getList();
        long size = 0;
        for (FileTitleEntity entity : lists) {
            for (FileChildEntity mChildEntity : entity.lists) {
                if (mChildEntity.isSelect) {
                    size += mChildEntity.size;
                }
            }
        }
        return size;
    }

    /**
     * A positive total enables the button and appends the formatted size to its label; zero
     * disables it and shows the bare label.
     */
    private void setDelBtnSize() {
        long size = totalSelectSize();
        if (size > 0) {
            binding.btnDel.setSelected(true);
            binding.btnDel.setEnabled(true);
            binding.btnDel.setText("删除" + FileUtils.formatFileSize(size));
        } else {
            binding.btnDel.setSelected(false);
            binding.btnDel.setEnabled(false);
            binding.btnDel.setText("删除");
        }
    }

    /**
     * Rebuilds every group from a copy of its header, keeping only unselected children, so
     * selected items vanish from the list. The list argument holds the deleted items and is used
     * only for the success dialog and the cache bookkeeping.
     */
    public void updateDelFileView(List<FileChildEntity> list) {
        List<FileTitleEntity> result = new ArrayList<>();
        List<FileTitleEntity> lists = mAdapter.getList();
        for (int i = 0; i < lists.size(); i++) {
            FileTitleEntity entity = lists.get(i);
            FileTitleEntity mFileTitleEntity = FileTitleEntity.copyObject(entity.id, entity.title, entity.type, entity.size, entity.isExpand, entity.isSelect);
            for (FileChildEntity mFileChildEntity : entity.lists) {
                if (!mFileChildEntity.isSelect) {
                    mFileTitleEntity.lists.add(mFileChildEntity);
                }
            }
            result.add(mFileTitleEntity);
        }
        mLoading.dismissAllowingStateLoss();
        // Group sizes are recomputed for the new groups before they replace the adapter's data.
        mPresenter.totalFileSize(result);
        mAdapter.clear();
        mAdapter.modifyData(result);
        setDelBtnSize();
        setSelectChildStatus();
        // When the summed group sizes come to zero, the empty placeholder is shown.
        if (totalFileSize(lists) == 0) {
            binding.txtEmptyTitle.setText("暂无视频");
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager manager = getActivity().getFragmentManager();
        long size = getDelTotalFileSize(list);
        DelFileSuccessFragment.newInstance(FileUtils.formatFileSize(size), String.valueOf(list.size())).show(manager, "");
        SharedPreferences sp = getActivity().getSharedPreferences("key_caches_files", Context.MODE_PRIVATE);
        long cacheSize = sp.getLong("wx_cache_size_video", 0);
        SharedPreferences.Editor edit = sp.edit();
        // Subtracts the deleted bytes from the stored video cache size; for example, 500 stored
        // minus 200 deleted leaves 300.
        edit.putLong("wx_cache_size_video", cacheSize - size);
        edit.commit();
    }

    /**
     * Sums the sizes of the given items; an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> list) {
        long size = 0;
        for (FileChildEntity mFileChildEntity : list) {
            size += mFileChildEntity.size;
        }
        return size;
    }

    /**
     * Collects the selected children themselves, not copies, across all groups.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> list = new ArrayList<>();
        List<FileTitleEntity> lists = mAdapter.getList();
        for (FileTitleEntity entity : lists) {
            for (FileChildEntity mChildEntity : entity.lists) {
                if (mChildEntity.isSelect) {
                    list.add(mChildEntity);
                }
            }
        }
        return list;
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_del) {
            // The confirmation dialog shows how many videos are selected; deletion starts only on
            // confirm, with the loading dialog shown while the presenter works.
            int delSize = getSelectSize();
            DelDialogStyleFragment delDialogStyleFragment = DelDialogStyleFragment.newInstance(String.format("确定删除这%s个视频?", delSize), getString(R.string.msg_del_video));
            delDialogStyleFragment.show(getActivity().getFragmentManager(), "");
            delDialogStyleFragment.setDialogClickListener(new DelDialogStyleFragment.DialogClickListener() {
                @Override
                public void onConfirm() {
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> list = getDelFile();
                    mPresenter.delFile(list);
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (id == R.id.btn_save) {
            // Saving needs at least one selected file; otherwise only a toast is shown and no copy
            // starts.
            List<File> saveList = getSelectFiles();
            if (saveList.size() == 0) {
                ToastUtils.showShort("未选中照片");
            } else {
                FragmentManager manager = getActivity().getFragmentManager();
                mProgress.show(manager, "");
                mPresenter.copyFile(saveList);
            }
        }
    }

    /**
     * Counts selected children across all groups.
     */
    private int getSelectSize() {
        List<FileTitleEntity> lists = mAdapter.getList();
        int size = 0;
        for (FileTitleEntity entity : lists) {
            for (FileChildEntity mChildEntity : entity.lists) {
                if (mChildEntity.isSelect) {
                    size++;
                }
            }
        }
        return size;
    }

    /**
     * Turns each selected child's path into a File for the presenter's copy.
     */
    private List<File> getSelectFiles() {
        List<File> list = new ArrayList<>();
        List<FileTitleEntity> lists = mAdapter.getList();
        for (FileTitleEntity entity : lists) {
            for (FileChildEntity mChildEntity : entity.lists) {
                if (mChildEntity.isSelect) {
                    list.add(new File(mChildEntity.path));
                }
            }
        }
        return list;
    }

    /**
     * Receives group data posted on EventBus; event.object is cast unchecked to a list of groups
     * and passed to the adapter. Delivery only happens between the register in onCreate and the
     * unregister in onDestroy.
     */
    @Subscribe
    public void onEnvent(WXImgCameraEvent event) {
        List<FileTitleEntity> list = (List<FileTitleEntity>) event.object;
        mAdapter.modifyData(list);
    }

    /**
     * Updates the save progress; at 100 or above it reports success and closes the dialog.
     */
    public void copySuccess(int progress) {
        mProgress.setValue(progress);
        if (progress >= 100) {
            ToastUtils.showShort("保存成功，请至手机相册查看");
            mProgress.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Closes the progress dialog if it exists and shows a full-screen dialog instead.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager manager = getActivity().getFragmentManager();
        MFullDialogStyleFragment.newInstance().show(manager, "");
    }

    /**
     * Loads the scanned groups, moves to the first group when there is one, shows the empty view
     * when sizes sum to zero, and adds the scanned total to the stored video cache size.
     */
    public void updateImgCamera(List<FileTitleEntity> list) {
        mAdapter.modifyData(list);
        if (list.size() > 0) {
            binding.listViewCamera.setSelectedGroup(0);
        }
        if (totalFileSize(list) == 0) {
            binding.txtEmptyTitle.setText("暂无视频");
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = getActivity().getSharedPreferences("key_caches_files", Context.MODE_PRIVATE);
        long cacheSize = sp.getLong("wx_cache_size_video", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("wx_cache_size_video", cacheSize + totalFileSize(list));
        edit.commit();
    }

    /**
     * Sums group sizes; null or empty input gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> list) {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            long size = 0;
            for (FileTitleEntity entity : list) {
                size += entity.size;
            }
            return size;
        }
    }

    public void updateDIM(File file) {
        // Asks the media scanner to index the file so it appears in the gallery.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
