/*
 * Reads the scan groups from ScanDataHolder, works out each group's tick flags from its items, and
 * flattens the groups into title and content rows for one RecyclerView. Every tick or expand click
 * edits the shared group objects and then calls refresh, which rebuilds every row and recomputes
 * the ticked sums and the clean button from the item flags, so no sum is stored. The clean button
 * writes the edited map back to ScanDataHolder before asking the hosting activity to clean, so the
 * fragment must sit in NowCleanActivity.
 */
package com.evviza.geek.libclean.ui.onkeyclick.fragment;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.JunkGroup;
import com.evviza.geek.libclean.bean.JunkResultWrapper;
import com.evviza.geek.libclean.bean.ScanningResultType;
import com.evviza.geek.libclean.databinding.FragmentScanResultBinding;
import com.evviza.geek.libclean.databinding.ScanResultContentItemBinding;
import com.evviza.geek.libclean.databinding.ScanResultTitleItemBinding;
import com.evviza.geek.libclean.ui.base.BaseFragment;
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.ScanDataHolder;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scan result: each group that found something, with its items when expanded. A group is
 * ticked when all its items are, part-ticked when some are; the sizes shown are the ticked ones.
 */
public class ScanResultFragment extends BaseFragment<FragmentScanResultBinding> {
    /**
     * Row kinds: refresh stores one of these in each JunkResultWrapper, and onCreateViewHolder
     * picks the layout from it.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    /**
     * The map taken from ScanDataHolder: its group and item flags are edited in place by the
     * clicks, and its insertion order is the order of the groups on screen.
     */
    private LinkedHashMap<ScanningResultType, JunkGroup> mJunkGroups;
    /**
     * Flat rows shown by the adapter, rebuilt in full by refresh, so positions shift whenever a
     * group expands or collapses.
     */
    private final List<JunkResultWrapper> mRows = new ArrayList<>();
    private final ResultAdapter mAdapter = new ResultAdapter();

    @Override
    public FragmentScanResultBinding getViewBinding() {
        return FragmentScanResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mJunkGroups = ScanDataHolder.getInstance().getmJunkGroups();
        // Group flags are set from the item flags before the first bind, because the title rows
        // read isChecked and isCheckPart.
        for (JunkGroup group : mJunkGroups.values()) {
            updateGroupState(group);
        }
        // The whole scan size, not the ticked part; it is split into a number and a unit for two
        // text views.
        CountEntity total = CleanUtil.formatShortFileSize(ScanDataHolder.getInstance().getTotalSize());
        binding.tvJunkTotal.setText(total.getTotalSize());
        binding.tvJunkUnit.setText(total.getUnit());
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContentList.setNestedScrollingEnabled(false);
        binding.rvContentList.setAdapter(mAdapter);
        binding.tvBack.setOnClickListener(v -> requireActivity().finish());
        binding.tvCleanJunk.setOnClickListener(v -> {
            // Cleaning needs at least one ticked item; with nothing ticked and junk found the
            // click does nothing, matching the disabled look that refresh gives the button.
            if (checkedSize() > 0) {
                // The clean takes the groups ticked here, though a rescan may have finished since.
                ScanDataHolder.getInstance().setmJunkGroups(mJunkGroups);
                ((NowCleanActivity) requireActivity()).startClean();
            } else if (ScanDataHolder.getInstance().getTotalSize() == 0) {
                // Nothing found: the button reads 完成 and ends on the finish page.
                ((NowCleanActivity) requireActivity()).cleanFinish(0);
            }
        });
        // First build of the rows, sums and button.
        refresh();
    }

    /** Rebuilds the rows (groups that found something, items of the expanded ones) and sums. */
    private void refresh() {
        mRows.clear();
        for (Map.Entry<ScanningResultType, JunkGroup> entry : mJunkGroups.entrySet()) {
            JunkGroup group = entry.getValue();
            // A group that found nothing gets no title row.
            if (group.mChildren.isEmpty()) {
                continue;
            }
            // Title rows carry no item; the group is found again by this key when the row binds.
            mRows.add(new JunkResultWrapper(TYPE_TITLE, entry.getKey(), null));
            if (group.isExpand) {
                for (FirstJunkInfo info : group.mChildren) {
                    mRows.add(new JunkResultWrapper(TYPE_CONTENT, entry.getKey(), info));
                }
            }
        }
        // The whole list is notified because the rows were rebuilt from scratch.
        mAdapter.notifyDataSetChanged();
        CountEntity checked = CleanUtil.formatShortFileSize(checkedSize());
        binding.tvCheckedTotal.setText("已选：" + checked.getResultSize());
        binding.tvCleanJunk.setText("一键清理 " + checked.getResultSize());
        // Example: 0 bytes ticked of a 5 MB scan gives a disabled button with the unselected
        // background; a scan total of 0 enables it. The 完成 text must be set after the 一键清理 text
        // above so it wins.
        boolean enabled = checked.getNumber() > 0 || ScanDataHolder.getInstance().getTotalSize() == 0;
        if (ScanDataHolder.getInstance().getTotalSize() == 0) {
            binding.tvCleanJunk.setText("完成");
        }
        binding.tvCleanJunk.setEnabled(enabled);
        binding.tvCleanJunk.setBackgroundResource(enabled ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
    }

    /**
     * Sums the ticked items of every group, recomputed on each call so it always matches the
     * current flags.
     */
    private long checkedSize() {
        long size = 0;
        for (JunkGroup group : mJunkGroups.values()) {
            size += checkedSize(group);
        }
        return size;
    }

    /**
     * Only ticked items count: items of 2 MB ticked and 3 MB unticked give 2 MB.
     */
    private static long checkedSize(JunkGroup group) {
        long size = 0;
        for (FirstJunkInfo info : group.mChildren) {
            if (info.isAllchecked()) {
                size += info.getTotalSize();
            }
        }
        return size;
    }

    private static void updateGroupState(JunkGroup group) {
        int checked = 0;
        for (FirstJunkInfo info : group.mChildren) {
            if (info.isAllchecked()) {
                checked++;
            }
        }
        // Example: 3 of 3 items ticked gives isChecked true and isCheckPart false; 1 of 3 gives
        // part; 0 gives both false, as does a group with no items.
        group.isChecked = checked > 0 && checked == group.mChildren.size();
        group.isCheckPart = checked > 0 && checked < group.mChildren.size();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).itemTye;
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_TITLE) {
                return new TitleHolder(ScanResultTitleItemBinding.inflate(inflater, parent, false));
            }
            return new ContentHolder(ScanResultContentItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JunkResultWrapper row = mRows.get(position);
            // Both row kinds look up their group by key, so a content row knows which group to
            // re-evaluate when its item is ticked.
            JunkGroup group = mJunkGroups.get(row.scanningResultType);
            if (holder instanceof TitleHolder) {
                ScanResultTitleItemBinding item = ((TitleHolder) holder).binding;
                item.tvJunkTypeTitle.setText(group.mName);
                item.tvCheckedJunkTotal.setText(CleanUtil.formatShortFileSize(checkedSize(group)).getResultSize());
                // The part state swaps the icon, and the selected state marks a fully ticked
                // group.
                item.ivCheckJunkState.setImageResource(group.isCheckPart ? R.drawable.clean_part_check : R.drawable.clean_select_check);
                item.ivCheckJunkState.setSelected(group.isChecked);
                item.ivCheckJunkState.setOnClickListener(v -> {
                    // A part-ticked or unticked group becomes ticked; a ticked one unticked.
                    boolean check = !group.isChecked;
                    for (FirstJunkInfo info : group.mChildren) {
                        info.setAllchecked(check);
                    }
                    // Group flags are recomputed right after the items change, before refresh
                    // redraws the title and the sums.
                    updateGroupState(group);
                    refresh();
                });
                item.rlTypeRoot.setOnClickListener(v -> {
                    // Only the shared flag changes; refresh then adds or drops this group's
                    // content rows.
                    group.isExpand = !group.isExpand;
                    refresh();
                });
            } else {
                ScanResultContentItemBinding item = ((ContentHolder) holder).binding;
                FirstJunkInfo info = row.firstJunkInfo;
                item.tvJunkTitle.setText(info.getAppName());
                // The subtitle falls back to the package name when the item has no catalog.
                item.tvJunkSubTitle.setText(info.getGarbageCatalog() != null ? info.getGarbageCatalog() : info.getAppPackageName());
                item.tvCheckedTotal.setText(CleanUtil.formatShortFileSize(info.getTotalSize()).getResultSize());
                // The default icon is set first, so a reused row never keeps another app's icon
                // when there is no package name or the lookup fails.
                item.ivJunkLogo.setImageResource(R.drawable.ic_phone_clean);
                if (info.getAppPackageName() != null) {
                    try {
                        item.ivJunkLogo.setImageDrawable(mContext.getPackageManager().getApplicationIcon(info.getAppPackageName()));
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // not installed (a leftover or an APK file): the default icon
                    }
                }
                item.ivCheckState.setSelected(info.isAllchecked());
                item.ivCheckState.setOnClickListener(v -> {
                    // Ticking one item re-derives its group's flags, so the title row's full or
                    // part state follows; refresh updates the sums and the button.
                    info.setAllchecked(!info.isAllchecked());
                    updateGroupState(group);
                    refresh();
                });
            }
        }
    }

    /**
     * The holders keep the generated binding so binding reaches the views without looking them up.
     */
    private static class TitleHolder extends RecyclerView.ViewHolder {
        final ScanResultTitleItemBinding binding;

        TitleHolder(ScanResultTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {
        final ScanResultContentItemBinding binding;

        ContentHolder(ScanResultContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
