/*
 * Shows the packages the presenter keeps on the speed-up white list, each with a remove button,
 * and opens WhiteListSpeedAddActivity to add more. loadWhiteList rebuilds the apps list from
 * presenter.getCacheWhite on every onResume, so entries added on the other screen show on return.
 * A remove drops the package from the cache and reloads the same way. Packages that are no longer
 * installed are skipped in the list but stay in the cache. The empty view shows when no installed
 * package remains.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evviza.geek.libclean.bean.AppInfoBean;
import com.evviza.geek.libclean.databinding.ActivityWhiteListSpeedBinding;
import com.evviza.geek.libclean.databinding.ItemWhiteListSpeedBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.onekeyspeed.presenter.WhiteListSpeedAddPresenter;
import com.evviza.geek.libclean.ui.onekeyspeed.widget.OnItemClickListener;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The speed-up white list: the apps on it, each with a remove button, and the way to add more.
 */
public class WhiteListSpeedManageActivity extends BaseActivity<ActivityWhiteListSpeedBinding> {
    private final WhiteListSpeedAddPresenter presenter = new WhiteListSpeedAddPresenter();
    private final List<AppInfoBean> apps = new ArrayList<>();
    /**
     * The remove callback drops the package from the cache and then rebuilds the whole list.
     * Positions are therefore never adjusted by hand, and the position argument goes unused.
     */
    private final WhiteAdapter adapter = new WhiteAdapter((view, app, position) -> {
        presenter.removeCache(app.packageName);
        loadWhiteList();
    });

    @Override
    public ActivityWhiteListSpeedBinding getViewBinding() {
        return ActivityWhiteListSpeedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(v -> finish());
        // No result is awaited; the reload in onResume picks up whatever was added.
        binding.llAdd.setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedAddActivity.class)));
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display, right after initView, so the list is filled here rather than
        // in initView.
        loadWhiteList();
    }

    /**
     * The stored packages that are still installed.
     */
    private void loadWhiteList() {
        apps.clear();
        PackageManager pm = getPackageManager();
        for (String pkg : presenter.getCacheWhite()) {
            try {
                // Flags 0 is enough to read the label and icon. A missing package throws
                // NameNotFoundException, which skips it.
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                AppInfoBean app = new AppInfoBean();
                app.packageName = pkg;
                // Label and icon are loaded once here, so binding a row does not call the package
                // manager.
                app.name = info.loadLabel(pm).toString();
                app.icon = info.loadIcon(pm);
                apps.add(app);
            } catch (PackageManager.NameNotFoundException ignored) {
                // uninstalled since it was added
            }
        }
        binding.llEmptyView.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private class WhiteAdapter extends RecyclerView.Adapter<WhiteAdapter.Holder> {
        /**
         * Called with the clicked view, the row's app and its current adapter position.
         */
        private final OnItemClickListener<AppInfoBean> onRemove;

        WhiteAdapter(OnItemClickListener<AppInfoBean> onRemove) {
            this.onRemove = onRemove;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemWhiteListSpeedBinding item;

            Holder(ItemWhiteListSpeedBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemWhiteListSpeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AppInfoBean app = apps.get(position);
            holder.item.imgIcon.setImageDrawable(app.icon);
            holder.item.txtName.setText(app.name);
            // The app is captured at bind time. The position is read at click time, so it reflects
            // any change since binding.
            holder.item.btnRemove.setOnClickListener(v -> onRemove.onItemClick(v, app, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
