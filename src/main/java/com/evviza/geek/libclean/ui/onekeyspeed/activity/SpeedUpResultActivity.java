/*
 * Shows the app rows that SpeedUpResultPresenter builds from ScanDataHolder's junk groups, lets
 * the user toggle each row, and moves on to PhoneAccessActivity. initView registers this activity
 * with the presenter and then asks it to build the model. The presenter reports back through
 * setInitSubmitResult, setSubmitResult, setCheckedJunkResult and setJunkTotalResultSize. The rows
 * list is shared by the activity and RowAdapter and is replaced wholesale on each submit. Because
 * the adapter is notified only in setSubmitResult, a tapped row redraws only once a new list is
 * submitted.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.JunkResultWrapper;
import com.evviza.geek.libclean.databinding.ActivitySpeedupResultBinding;
import com.evviza.geek.libclean.databinding.ItemPhoneAccessBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.onekeyspeed.presenter.SpeedUpResultPresenter;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.ScanDataHolder;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of the last junk scan (filled up from installed apps) with their sizes; the user ticks
 * them, sees the checked and the total size, and goes on to the speed-up.
 */
public class SpeedUpResultActivity extends BaseActivity<ActivitySpeedupResultBinding> {
    /**
     * Count handed to buildJunkResultModel along with the scan groups.
     */
    private static final int APP_SIZE = 5;
    private final SpeedUpResultPresenter presenter = new SpeedUpResultPresenter();
    /**
     * Backing list for RowAdapter. It is cleared and refilled only in setSubmitResult, which then
     * notifies the adapter; any other change to it would need its own notify.
     */
    private final List<JunkResultWrapper> rows = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();

    @Override
    public ActivitySpeedupResultBinding getViewBinding() {
        return ActivitySpeedupResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        presenter.setView(this);
        binding.tvBack.setOnClickListener(v -> finish());
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentList.setAdapter(adapter);
        // The title extra carries the speed-up tool name to PhoneAccessActivity. This screen then
        // finishes, so Back from there does not return here.
        binding.tvCleanJunk.setOnClickListener(v -> {
            startActivity(new Intent(this, PhoneAccessActivity.class)
                    .putExtra("title_name", getString(R.string.tool_one_key_speed)));
            finish();
        });
        // Runs last, after setView and the adapter are in place, because the presenter delivers
        // its results through this activity's setters.
        presenter.buildJunkResultModel(ScanDataHolder.getInstance().getmJunkGroups(), APP_SIZE);
    }

    /**
     * The first result is handled exactly like later ones.
     */
    public void setInitSubmitResult(List<JunkResultWrapper> list) {
        setSubmitResult(list);
    }

    public void setSubmitResult(List<JunkResultWrapper> list) {
        rows.clear();
        rows.addAll(list);
        // A full refresh, since a submitted list may differ in length and order from the old one.
        adapter.notifyDataSetChanged();
    }

    public void setCheckedJunkResult(String checkedSize) {
        // The checked size string from the presenter is appended after the label and a space.
        binding.tvCleanJunk.setText("一键加速 " + checkedSize);
    }

    /**
     * The total and its unit go into separate views; the number argument is not shown.
     */
    public void setJunkTotalResultSize(String totalSize, String unit, long number) {
        binding.tvJunkTotal.setText(totalSize);
        binding.tvJunkUnit.setText(unit);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemPhoneAccessBinding item;

            Holder(ItemPhoneAccessBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemPhoneAccessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JunkResultWrapper row = rows.get(position);
            FirstJunkInfo info = row.firstJunkInfo;
            try {
                // Looks up the icon by package name. If the package is not installed, the icon is
                // cleared so that a recycled holder does not keep a previous row's icon.
                holder.item.ivPhotoFilelistPic.setImageDrawable(getPackageManager().getApplicationIcon(info.getAppPackageName()));
            } catch (PackageManager.NameNotFoundException e) {
                holder.item.ivPhotoFilelistPic.setImageDrawable(null);
            }
            holder.item.tvName.setText(info.getAppName());
            holder.item.tvSize.setText(CleanUtil.formatShortFileSize(info.getTotalSize()).getResultSize());
            holder.item.tvSelect.setSelected(info.isAllchecked());
            // The wrapper captured at bind time goes to the presenter, which decides the new check
            // state.
            holder.item.getRoot().setOnClickListener(v -> presenter.updateJunkContentCheckState(row));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
