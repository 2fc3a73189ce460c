/*
 * An expandable list in which each FileTitleEntity is a group row, and its files sit in a single
 * child row backed by a nested grid RecyclerView of SPAN columns. Check state lives on the
 * entities: the group box sets every file's flag to its own, and a file box flips only that file.
 * Each change, and each tap on an image or a video, is reported to the OnCheckListener as a group
 * and file position, with -1 standing for the whole bucket, so the caller keeps totals and opens
 * files.
 */
package com.evviza.geek.libclean.ui.wechat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.evviza.geek.libclean.databinding.ItemWxImgChatChildBinding;
import com.evviza.geek.libclean.databinding.ItemWxImgChatParentBinding;
import com.evviza.geek.libclean.databinding.ItemWxImgContentBinding;
import com.evviza.geek.libclean.databinding.ItemWxVideoContentBinding;
import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Date buckets of WeChat files: a group row per bucket (title, size, check box) and, when the
 * bucket has files, one child row holding them in a grid. A file's check box selects it, a tap
 * on an image opens the preview and a tap on a video the play dialog.
 */
public class WXVideoChatAdapter extends BaseExpandableListAdapter {

    /**
     * Grid column count, also used to give only the first grid row its top padding.
     */
    private static final int SPAN = 4;
    private final Context mContext;
    /**
     * Filled by modifyData; getList returns this same list, so the caller sees the flags set here.
     */
    private final List<FileTitleEntity> mList = new ArrayList<>();
    private OnCheckListener mListener;

    public interface OnCheckListener {
        /**
         * A file (childPosition) or a whole bucket (childPosition -1) was checked or unchecked.
         */
        void onCheck(int groupPosition, int childPosition, boolean isSelect);

        void onCheckImg(int groupPosition, int childPosition);

        void onCheckVideo(int groupPosition, int childPosition);
    }

    public WXVideoChatAdapter(Context context) {
        mContext = context;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        mListener = listener;
    }

    public List<FileTitleEntity> getList() {
        return mList;
    }

    public void modifyData(List<FileTitleEntity> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child row holding the whole grid, or none for a bucket with no files, so such a
        // bucket has nothing to expand.
        return mList.get(groupPosition).lists.isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the bucket's whole file list, since the single child row shows all of them.
        return mList.get(groupPosition).lists;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again.
        ItemWxImgChatParentBinding binding = convertView == null
                ? ItemWxImgChatParentBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemWxImgChatParentBinding.bind(convertView);
        FileTitleEntity entity = mList.get(groupPosition);
        binding.txtTitle.setText(entity.title);
        binding.txtSize.setText(FileUtils.formatFileSize(entity.size));
        // The arrow turns 90 degrees while the group is expanded.
        binding.imgArrow.setRotation(isExpanded ? 90 : 0);
        binding.checkSelect.setSelected(entity.isSelect);
        binding.checkSelect.setOnClickListener(v -> {
            // A bucket without files cannot be ticked.
            if (entity.lists.isEmpty()) {
                return;
            }
            // Example: a bucket with 3 files, one of them ticked and the bucket unticked; one tap
            // ticks the bucket and all three files.
            entity.isSelect = !entity.isSelect;
            for (FileChildEntity child : entity.lists) {
                child.isSelect = entity.isSelect;
            }
            // Redraws the group rows and the child grids, which get a fresh grid adapter from
            // getChildView.
            notifyDataSetChanged();
            if (mListener != null) {
                mListener.onCheck(groupPosition, -1, entity.isSelect);
            }
        });
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemWxImgChatChildBinding binding = convertView == null
                ? ItemWxImgChatChildBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemWxImgChatChildBinding.bind(convertView);
        // A reused child view keeps its grid layout manager; only a new view is given one.
        if (binding.recycleView.getLayoutManager() == null) {
            binding.recycleView.setLayoutManager(new GridLayoutManager(mContext, SPAN));
        }
        // A new grid adapter on each bind, holding the group position that its callbacks report.
        binding.recycleView.setAdapter(new FileGridAdapter(groupPosition, mList.get(groupPosition).lists));
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps are handled inside the grid, not by the list.
        return false;
    }

    /**
     * The files of one bucket: images with a check box, videos with a play mark as well.
     */
    private class FileGridAdapter extends RecyclerView.Adapter<FileGridAdapter.Holder> {
        private final int mGroupPosition;
        private final List<FileChildEntity> mFiles;

        /**
         * mFiles is the bucket's own list, so flag changes land on the shared entities.
         */
        FileGridAdapter(int groupPosition, List<FileChildEntity> files) {
            mGroupPosition = groupPosition;
            mFiles = files;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ViewBinding binding;

            Holder(ViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // fileType 1 picks the video layout in onCreateViewHolder; any other value the image
            // layout.
            return mFiles.get(position).fileType;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new Holder(viewType == 1
                    ? ItemWxVideoContentBinding.inflate(inflater, parent, false)
                    : ItemWxImgContentBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FileChildEntity entity = mFiles.get(position);
            View check;
            View select;
            View image;
            // Branches on the binding class rather than on fileType, because the holder's layout
            // was fixed when it was created.
            if (holder.binding instanceof ItemWxVideoContentBinding) {
                ItemWxVideoContentBinding binding = (ItemWxVideoContentBinding) holder.binding;
                check = binding.checkSelect;
                select = binding.llCheckSelect;
                image = binding.img;
                binding.imgCheck.setVisibility(entity.isSelect ? View.VISIBLE : View.GONE);
                binding.llPlay.setOnClickListener(v -> play(position));
                // With SPAN 4, positions 0 to 3, the top grid row, show the padding view.
                binding.viewPadding.setVisibility(position < SPAN ? View.VISIBLE : View.GONE);
                Glide.with(mContext).load(new File(entity.path)).into(binding.img);
            } else {
                ItemWxImgContentBinding binding = (ItemWxImgContentBinding) holder.binding;
                check = binding.checkSelect;
                select = binding.llCheckSelect;
                image = binding.img;
                binding.imgLayer.setVisibility(entity.isSelect ? View.VISIBLE : View.GONE);
                binding.viewPadding.setVisibility(position < SPAN ? View.VISIBLE : View.GONE);
                Glide.with(mContext).load(new File(entity.path)).into(binding.img);
            }
            check.setSelected(entity.isSelect);
            select.setOnClickListener(v -> {
                entity.isSelect = !entity.isSelect;
                // Only this cell is redrawn; the listener gets the file's position within the
                // bucket.
                notifyItemChanged(position);
                if (mListener != null) {
                    mListener.onCheck(mGroupPosition, position, entity.isSelect);
                }
            });
            // Tapping a video's picture plays it like the play button; tapping an image asks the
            // listener to open the preview.
            image.setOnClickListener(v -> {
                if (entity.fileType == 1) {
                    play(position);
                } else if (mListener != null) {
                    mListener.onCheckImg(mGroupPosition, position);
                }
            });
        }

        private void play(int position) {
            if (mListener != null) {
                mListener.onCheckVideo(mGroupPosition, position);
            }
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }
    }
}
