/*
 * Shows WeChat image cleanup as three swipeable tabs (chat images, camera images and saved
 * images), each a fragment inside a ViewPager. initView zeroes a stored cache size, fills the
 * pager through a shared page adapter and styles the first tab. Swipes reach setSelcteStatusView
 * through the page change listener. Taps on the tab rows go through onClickView, which moves the
 * pager and restyles the tabs itself. The two back views close the screen.
 */
package com.evviza.geek.libclean.ui.wechat.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.databinding.WxCleanImgMainBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.wechat.adapter.CommonFragmentPageAdapter;
import com.evviza.geek.libclean.ui.wechat.fragment.WXImgCameraFragment;
import com.evviza.geek.libclean.ui.wechat.fragment.WXImgChatFragment;
import com.evviza.geek.libclean.ui.wechat.fragment.WXImgSaveListFragment;
import com.evviza.geek.libclean.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WXCleanImgActivity extends BaseActivity<WxCleanImgMainBinding> implements View.OnClickListener {
    //View & data entity
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The adapter shows mFragments in list order, so a fragment's position in that list is its tab
     * index: 0 chat, 1 camera, 2 saved list.
     */
    private CommonFragmentPageAdapter mAdapter;

    @Override
    public WxCleanImgMainBinding getViewBinding() {
        // Inflates with the activity's own layout inflater and no parent; the resulting binding
        // supplies every view touched below.
        return WxCleanImgMainBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void initView() {
        // commit writes synchronously, so the image cache size under this key is already 0 before
        // any fragment is created. Its boolean result is ignored.
        SharedPreferences sharedPreferences = getSharedPreferences("key_caches_files", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("wx_cache_size_img", 0);
        editor.commit();

        // The add order fixes the page indices that setSelcteStatusView and onClickView rely on.
        mFragments.add(WXImgChatFragment.newInstance());
        mFragments.add(WXImgCameraFragment.newInstance());
        mFragments.add(WXImgSaveListFragment.newInstance());
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        mAdapter.modifyList(mFragments);
        binding.viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every fragment alive from any position, so
        // switching tabs never rebuilds one.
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

        // ViewPager does not call onPageSelected for the page it starts on, so tab 0 is styled by
        // hand here.
        setSelcteStatusView(0);

        binding.imgBack.setOnClickListener(this);
        binding.llImgChat.setOnClickListener(this);
        binding.llImgCamera.setOnClickListener(this);
        binding.llImgSaveList.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);

    }

    //微信图片Fragment选择切换设置
    private void setSelcteStatusView(int fragmentId) {
        // Only indices 0 to 2 are handled; any other value leaves the tabs as they were. For index
        // 1, the camera label gets color_1A244A and its underline shows. The chat and download
        // labels get color_b21A244A, and their underlines turn INVISIBLE, which keeps their layout
        // space.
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
        // Both back views end the activity the same way.
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.ll_img_chat) {
            // setCurrentItem also fires onPageSelected when the page actually changes, so this
            // restyle repeats that work. It is the only restyle when the tapped tab is already
            // current.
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
        // Defers to the default back handling, which closes the screen just as the back views do.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These lifecycle overrides only call super; all screen-specific setup lives in initView.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
