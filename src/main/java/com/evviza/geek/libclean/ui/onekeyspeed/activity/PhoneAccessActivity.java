/*
 * Loads the running non-system, non-white-listed apps into apps each time the screen resumes. It
 * shows them with ticks through AppAdapter and, on the delete button, kills the ticked ones. The
 * AccessAnimView end callback then records the clean time, opens the finish page and closes this
 * screen. apps is the one list shared by the loader, the adapter and speedUp, all on the main
 * thread.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.AppInfoBean;
import com.evviza.geek.libclean.databinding.ActivityPhoneAccessBinding;
import com.evviza.geek.libclean.databinding.ItemPhoneAccessBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.onekeyspeed.presenter.WhiteListSpeedAddPresenter;
import com.evviza.geek.libclean.ui.onekeyspeed.widget.AccessAnimView;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Phone speed-up: lists the running apps that are neither system apps nor on the white list, stops
 * the ticked ones, plays the finish animation and opens the finish page.
 */
public class PhoneAccessActivity extends BaseActivity<ActivityPhoneAccessBinding> {
    /**
     * The list is refilled in place by loadRunningApps. The adapter and speedUp read the same
     * instance.
     */
    private final List<AppInfoBean> apps = new ArrayList<>();
    private final AppAdapter adapter = new AppAdapter();
    private String titleName;

    @Override
    public ActivityPhoneAccessBinding getViewBinding() {
        return ActivityPhoneAccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The title comes from the "title_name" extra. It falls back to the one-key speed string
        // when none is given.
        titleName = getIntent().getStringExtra("title_name");
        if (titleName == null) {
            titleName = getString(R.string.tool_one_key_speed);
        }
        binding.tvTitleName.setText(titleName);
        binding.acceview.setTitleName(titleName);
        binding.ivBack.setOnClickListener(v -> finish());
        // The white list screen opens over this one. Coming back triggers onResume, which reloads
        // the list.
        binding.iconMore.setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedManageActivity.class)));
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        binding.tvDelete.setOnClickListener(v -> speedUp());
        binding.acceview.setListener(new AccessAnimView.onAnimEndListener() {
            @Override
            public void onStatusBarColorChanged(int color) {
            }

            @Override
            public void onAnimEnd() {
                // The finish page always gets the one-key speed title, with empty num and unit,
                // because nothing size-based is reported.
                PreferenceUtil.saveCleanTime();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.tool_one_key_speed));
                bundle.putString("num", "");
                bundle.putString("unit", "");
                StartFinishActivityUtil.Companion.gotoFinish(PhoneAccessActivity.this, bundle);
                // This screen closes after the finish page opens, so going back skips it.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so apps added to or removed from the white list show at once.
        loadRunningApps();
    }

    /**
     * The packages of the running processes, without system apps, this app and the white list.
     */
    private void loadRunningApps() {
        // Cleared first so that repeated onResume calls do not duplicate entries.
        apps.clear();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = getPackageManager();
        Set<String> white = new WhiteListSpeedAddPresenter().getCacheWhite();
        // May return null. That case leaves the list empty and the count at 0.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        List<String> seen = new ArrayList<>();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // When a process gives no package list, its process name is tried as a package
                // name.
                String[] pkgs = process.pkgList != null ? process.pkgList : new String[]{process.processName};
                for (String pkg : pkgs) {
                    // seen drops a package already met in another process, so a package that runs
                    // several processes is listed once.
                    if (pkg == null || seen.contains(pkg) || pkg.equals(getPackageName()) || white.contains(pkg)) {
                        continue;
                    }
                    // The package is marked as seen before the lookup, so system apps and unknown
                    // packages are also not looked up again.
                    seen.add(pkg);
                    try {
                        ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            continue;
                        }
                        AppInfoBean app = new AppInfoBean();
                        app.packageName = pkg;
                        app.name = info.loadLabel(pm).toString();
                        app.icon = info.loadIcon(pm);
                        // Every listed app starts ticked.
                        app.isSelect = true;
                        apps.add(app);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // a process of no installed package
                    }
                }
            }
        }
        // The animation view and the count text both get the number of listed apps.
        binding.acceview.setData(apps.size());
        binding.tvSize.setText(String.valueOf(apps.size()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the ticked apps (the white list is read again, in case it changed), then plays the
     * finish animation, whose end opens the finish page.
     */
    private void speedUp() {
        // killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES permission and throws
        // SecurityException without it.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        Set<String> white = new WhiteListSpeedAddPresenter().getCacheWhite();
        int stopped = 0;
        for (AppInfoBean app : apps) {
            // An app must still be ticked and not be on the current white list. For example, 5
            // listed, 3 ticked and 1 of those newly white-listed gives stopped = 2.
            if (app.isSelect && !white.contains(app.packageName)) {
                am.killBackgroundProcesses(app.packageName);
                stopped++;
            }
        }
        // The button stays disabled, so a second tap cannot start another run during the
        // animation. The screen closes when the animation ends.
        binding.tvDelete.setEnabled(false);
        // The count shown by the animation becomes the number actually stopped, not the number
        // listed.
        binding.acceview.setData(stopped);
        binding.acceview.startFinishAnimator();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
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
            AppInfoBean app = apps.get(position);
            holder.item.ivPhotoFilelistPic.setImageDrawable(app.icon);
            holder.item.tvName.setText(app.name);
            // A fixed status text. No memory size is read for the row.
            holder.item.tvSize.setText("后台运行中");
            holder.item.tvSelect.setSelected(app.isSelect);
            // The tap toggles the tick on the shared AppInfoBean, which speedUp reads.
            // getAdapterPosition is used because the bound position can be stale after changes to
            // the list.
            holder.item.getRoot().setOnClickListener(v -> {
                app.isSelect = !app.isSelect;
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
