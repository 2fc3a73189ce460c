/*
 * Lists the apps that WhiteListSpeedAddPresenter loads for the "white_list" key and lets the user
 * tick them singly or all at once. The ticked apps are handed back to the presenter under the same
 * key, and the screen closes. Selection lives in each AppInfoBean's isSelect flag inside the
 * presenter's list. The adapter reads that list directly, so rows, the select-all action and the
 * add button all see the same state.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evviza.geek.libclean.bean.AppInfoBean;
import com.evviza.geek.libclean.databinding.ActivityWhiteListSpeedAddBinding;
import com.evviza.geek.libclean.databinding.ItemWhiteListAddBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.onekeyspeed.presenter.WhiteListSpeedAddPresenter;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds ticked apps (installed, non-system, not yet on it) to the speed-up white list.
 */
public class WhiteListSpeedAddActivity extends BaseActivity<ActivityWhiteListSpeedAddBinding> {
    /**
     * The same key goes to scanData and to addWhiteList, so the list read is the list written.
     */
    private static final String WHITE_LIST = "white_list";
    private final WhiteListSpeedAddPresenter presenter = new WhiteListSpeedAddPresenter();
    private final AddAdapter adapter = new AddAdapter();

    @Override
    public ActivityWhiteListSpeedAddBinding getViewBinding() {
        return ActivityWhiteListSpeedAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(v -> finish());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        binding.llCheckAll.setOnClickListener(v -> {
            // Toggles from the box's current state. If it is selected, every app is unticked;
            // otherwise every app is ticked.
            boolean all = !binding.checkAll.isSelected();
            for (AppInfoBean app : presenter.getData()) {
                app.isSelect = all;
            }
            binding.checkAll.setSelected(all);
            // A full refresh, because every row may have changed.
            adapter.notifyDataSetChanged();
        });
        binding.btnAdd.setOnClickListener(v -> {
            List<AppInfoBean> checked = new ArrayList<>();
            for (AppInfoBean app : presenter.getData()) {
                if (app.isSelect) {
                    checked.add(app);
                }
            }
            // With nothing ticked, a toast is shown and the screen stays open.
            if (checked.isEmpty()) {
                showToast("请选择应用");
                return;
            }
            presenter.addWhiteList(checked, WHITE_LIST);
            // WhiteListSpeedManageActivity reloads its list in onResume, so the added apps appear
            // there on return.
            finish();
        });
        // The adapter is notified right after scanData returns, so rows appear only for data
        // present in the presenter's list by then.
        presenter.scanData(WHITE_LIST);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private class AddAdapter extends RecyclerView.Adapter<AddAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemWhiteListAddBinding item;

            Holder(ItemWhiteListAddBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemWhiteListAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads the presenter's list by position on every bind; no copy is kept here.
            AppInfoBean app = presenter.getData().get(position);
            holder.item.imgIcon.setImageDrawable(app.icon);
            holder.item.txtName.setText(app.name);
            holder.item.checkSelect.setSelected(app.isSelect);
            holder.item.getRoot().setOnClickListener(v -> {
                app.isSelect = !app.isSelect;
                // Uses the holder's current adapter position, because the position passed to
                // onBindViewHolder can be stale by the time of the click.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return presenter.getData().size();
        }
    }
}
