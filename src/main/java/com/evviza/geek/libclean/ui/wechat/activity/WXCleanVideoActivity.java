/*
 * Shows WeChat video cleanup as three swipeable tabs (chat videos, camera videos and saved
 * videos), each a fragment inside a ViewPager. initView resets a stored video cache size, loads
 * the pager through a shared page adapter and styles the first tab. Page swipes restyle the tabs
 * via the page change listener. Taps on tab rows are routed through onClickView, which both moves
 * the pager and restyles directly. Either back view finishes the activity.
 */
package com.evviza.geek.libclean.ui.wechat.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.databinding.WxCleanVideoMainBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.wechat.adapter.CommonFragmentPageAdapter;
import com.evviza.geek.libclean.ui.wechat.fragment.WXVideoCameraFragment;
import com.evviza.geek.libclean.ui.wechat.fragment.WXVideoChatFragment;
import com.evviza.geek.libclean.ui.wechat.fragment.WXVideoSaveListFragment;

import java.util.ArrayList;
import java.util.List;

public class WXCleanVideoActivity extends BaseActivity<WxCleanVideoMainBinding> implements View.OnClickListener {

    //View & data entity
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Pages come from mFragments in list order, so list position equals tab index: 0 chat, 1
     * camera, 2 saved list.
     */
    private CommonFragmentPageAdapter mAdapter;

    @Override
    public WxCleanVideoMainBinding getViewBinding() {
        // The returned binding is the only route to views in this class; the layout is inflated
        // without a parent.
        return WxCleanVideoMainBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("key_caches_files", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The write is synchronous through commit, so the video cache size stored under this key
        // reads 0 before the fragments below exist. The success flag is not checked.
        editor.putLong("wx_cache_size_video", 0);
        editor.commit();

        // The order here decides which index each tab row and setSelcteStatusView case refers to.
        mFragments.add(WXVideoChatFragment.newInstance());
        mFragments.add(WXVideoCameraFragment.newInstance());
        mFragments.add(WXVideoSaveListFragment.newInstance());
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        mAdapter.modifyList(mFragments);
        binding.viewPager.setAdapter(mAdapter);
        // A limit of 3 covers both neighbours of any of the three pages, so no fragment is
        // destroyed while switching.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelcteStatusView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The initial page does not trigger onPageSelected, so the first tab needs explicit
        // styling.
        setSelcteStatusView(0);

        binding.imgBack.setOnClickListener(this);
        binding.llImgChat.setOnClickListener(this);
        binding.llImgCamera.setOnClickListener(this);
        binding.llImgSaveList.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);

    }

    @Override
    public void showToast(String msg) {

    }

    //微信视频Fragment选择切换设置
    private void setSelcteStatusView(int fragmentId) {
        // The video layout reuses the image-named view ids, for example txtImgChat and
        // viewLineImgCamera. Cases 0 to 2 mark one label with color_1A244A and a VISIBLE
        // underline, and mark the rest with color_b21A244A and INVISIBLE lines. Other indices
        // change nothing.
        switch (fragmentId) {
            case 0:
                binding.txtImgChat.setTextColor(getResources().getColor(R.color.color_1A244A));
                binding.txtImgCamera.setTextColor(getResources().getColor(R.color.color_b21A244A));
                binding.txtImgDownload.setTextColor(getResources().getColor(R.color.color_b21A244A));
                binding.viewLineChat.setVisibility(View.VISIBLE);
                binding.viewLineImgCamera.setVisibility(View.INVISIBLE);
                binding.viewLineImgDownload.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.txtImgChat.setTextColor(getResources().getColor(R.color.color_b21A244A));
                binding.txtImgCamera.setTextColor(getResources().getColor(R.color.color_1A244A));
                binding.txtImgDownload.setTextColor(getResources().getColor(R.color.color_b21A244A));
                binding.viewLineChat.setVisibility(View.INVISIBLE);
                binding.viewLineImgCamera.setVisibility(View.VISIBLE);
                binding.viewLineImgDownload.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.txtImgChat.setTextColor(getResources().getColor(R.color.color_b21A244A));
                binding.txtImgCamera.setTextColor(getResources().getColor(R.color.color_b21A244A));
                binding.txtImgDownload.setTextColor(getResources().getColor(R.color.color_1A244A));
                binding.viewLineChat.setVisibility(View.INVISIBLE);
                binding.viewLineImgCamera.setVisibility(View.INVISIBLE);
                binding.viewLineImgDownload.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        onClickView(view);
    }

    public void onClickView(View view) {
        int id = view.getId();
        // tv_back and img_back lead to the same finish call.
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.ll_img_chat) {
            // A real page change also raises onPageSelected, so the styling runs twice with the
            // same result. When the tab is already current, only this direct call runs.
            binding.viewPager.setCurrentItem(0);
            setSelcteStatusView(0);
        } else if (id == R.id.ll_img_camera) {
            binding.viewPager.setCurrentItem(1);
            setSelcteStatusView(1);
        } else if (id == R.id.ll_img_save_list) {
            binding.viewPager.setCurrentItem(2);
            setSelcteStatusView(2);
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour, which closes the activity like the back views.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Like the other lifecycle overrides below, this adds nothing beyond super; setup is done
        // in initView.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
