/*
 * A ViewPager of full-size images and a horizontal thumbnail strip both read the same shared list.
 * Page changes, select taps and deletions all end in updateCurrent, which recomputes the counter,
 * the selected count and the delete button and redraws the thumbnails. The result is set to OK at
 * the start, so every way out reports OK. A deletion removes the checked files from disk and from
 * the list and then makes the pager rebuild all its pages.
 */
package com.evviza.geek.libclean.ui.wechat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evviza.geek.libclean.bean.FileEntity;
import com.evviza.geek.libclean.databinding.CommonActivityPreviewImageBinding;
import com.evviza.geek.libclean.dialog.DelDialogStyleFragment;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.utils.CleanAllFileScanUtil;
import com.evviza.geek.libclean.utils.DisplayUtils;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Pages through the images of CleanAllFileScanUtil.clean_image_list from the extra
 * preview_image_position: check or uncheck each, delete the checked ones (from disk and the list),
 * save the shown one to DCIM/img_cl. The list, edited in place, is what the caller reads back.
 */
public class PreviewImageActivity extends BaseActivity<CommonActivityPreviewImageBinding> {

    /**
     * The shared static list itself, not a copy, so the isSelect flags and removals made here are
     * seen by whoever reads clean_image_list.
     */
    private final List<FileEntity> mList = CleanAllFileScanUtil.clean_image_list;
    private final ImagePagerAdapter mPagerAdapter = new ImagePagerAdapter();
    private final ThumbAdapter mThumbAdapter = new ThumbAdapter();

    @Override
    public CommonActivityPreviewImageBinding getViewBinding() {
        return CommonActivityPreviewImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void initView() {
        // Set before anything else, so the result is OK whether the screen closes by the back
        // button or after the last image is deleted.
        setResult(RESULT_OK);
        binding.previewImageVpContent.setAdapter(mPagerAdapter);
        // Each page change refreshes the counter, the select state and the thumbnail highlight.
        binding.previewImageVpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCurrent();
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycleView.setAdapter(mThumbAdapter);
        // The extra gives the starting page, 0 when absent; false jumps there without the scroll
        // animation.
        binding.previewImageVpContent.setCurrentItem(getIntent().getIntExtra("preview_image_position", 0), false);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSelectimage.setOnClickListener(v -> {
            FileEntity entity = current();
            if (entity != null) {
                entity.isSelect = !entity.isSelect;
                updateCurrent();
            }
        });
        binding.tvDelete.setOnClickListener(v -> askDelete());
        binding.previewImageIvDownload.setOnClickListener(v -> saveCurrent());
        // Called directly as well, so the counter and buttons are right even when no page change
        // fires.
        updateCurrent();
    }

    private FileEntity current() {
        int position = binding.previewImageVpContent.getCurrentItem();
        // Null when the position is past the end of the list; with an empty list the position 0
        // already gives null.
        return position < mList.size() ? mList.get(position) : null;
    }

    private int selectedCount() {
        int count = 0;
        for (FileEntity entity : mList) {
            if (entity.isSelect) {
                count++;
            }
        }
        return count;
    }

    private void updateCurrent() {
        FileEntity entity = current();
        // Example: the third of five images reads "3/5"; an empty list reads "0/0".
        binding.tvPos.setText(mList.isEmpty() ? "0/0" : (binding.previewImageVpContent.getCurrentItem() + 1) + "/" + mList.size());
        binding.tvSelectimage.setSelected(entity != null && entity.isSelect);
        int count = selectedCount();
        binding.tvSelectCount.setText(String.format("已选%s张", count));
        // Delete is enabled by a selection anywhere in the list, not only on the shown page.
        binding.tvDelete.setEnabled(count > 0);
        mThumbAdapter.notifyDataSetChanged();
    }

    private void askDelete() {
        // The count in the prompt is taken when the dialog opens.
        DelDialogStyleFragment dialog = DelDialogStyleFragment.newInstance(String.format("确定删除这%s张图片?", selectedCount()), "删除后将无法恢复");
        dialog.show(getFragmentManager(), "");
        dialog.setDialogClickListener(new DelDialogStyleFragment.DialogClickListener() {
            @Override
            public void onConfirm() {
                // The iterator's remove lets entries drop during the walk; removing from the list
                // inside a for-each would throw ConcurrentModificationException.
                Iterator<FileEntity> iterator = mList.iterator();
                while (iterator.hasNext()) {
                    FileEntity entity = iterator.next();
                    if (entity.isSelect) {
                        new File(entity.path).delete();
                        iterator.remove();
                    }
                }
                // With no image left there is no page to show, so the screen closes.
                if (mList.isEmpty()) {
                    finish();
                    return;
                }
                // Together with POSITION_NONE in getItemPosition this makes the pager drop and
                // recreate every page, so the deleted images vanish.
                mPagerAdapter.notifyDataSetChanged();
                updateCurrent();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void saveCurrent() {
        FileEntity entity = current();
        if (entity == null) {
            return;
        }
        File src = new File(entity.path);
        // The copy keeps the source file name inside DCIM/img_cl on public storage; a file of the
        // same name there is overwritten, since FileOutputStream truncates.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl");
        File dest = new File(dir, src.getName());
        // The folder must exist before the output stream opens; if it already exists mkdirs just
        // returns false.
        dir.mkdirs();
        try (InputStream is = new FileInputStream(src); OutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            // Asks the media scanner to index the copy so the gallery shows it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
            ToastUtils.showShort("保存成功，请至手机相册查看");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new zoomable PhotoView that Glide fills from the file path.
            PhotoView view = new PhotoView(container.getContext());
            Glide.with(PreviewImageActivity.this).load(new File(mList.get(position).path)).into(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is the page's key object, which is why isViewFromObject compares by
            // identity.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    private class ThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Thumbnails are 56 dp squares with a 4 dp gap after each.
            int size = DisplayUtils.dip2px(56);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd(DisplayUtils.dip2px(4));
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            // The current page's thumbnail is fully opaque and the others half; updateCurrent's
            // notify redraws them after each page change.
            view.setAlpha(position == binding.previewImageVpContent.getCurrentItem() ? 1f : 0.5f);
            Glide.with(PreviewImageActivity.this).load(new File(mList.get(position).path)).into(view);
            // The position is read when tapped, not captured at bind, so after deletions the tap
            // still goes to the right page.
            view.setOnClickListener(v -> binding.previewImageVpContent.setCurrentItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
