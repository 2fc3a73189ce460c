/*
 * Measures another app's cache directory on external storage, shows its size split into two
 * tickable parts, and deletes the ticked share. initView starts the rotating scan icons and posts
 * startScan. startScan waits 800 ms and then calls getScanGarbageResult, which runs once and hands
 * over to updateScanResult to size the directory, format the number, fill the labels and animate
 * the total. When that animation ends, the result list replaces the scan views. Ticking either
 * option reruns getSelectCacheSize and delNumber over the shared longTotalSize, shownSize,
 * shownUnit and selectSize. The delete button then either opens a finish page or deletes and opens
 * the result screen.
 */
package com.evviza.geek.libclean.ui.tiktok.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralrobex.common.analytics.StatisticsUtils;
import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.databinding.ActivityTikTokBinding;
import com.evviza.geek.libclean.event.FinishCleanFinishActivityEvent;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.tiktok.presenter.TikTokCleanPresenter;
import com.evviza.geek.libclean.ui.wechat.activity.WechatCleanResultActivity;
import com.evviza.geek.libclean.utils.CleanAllFileScanUtil;
import com.evviza.geek.libclean.utils.FileUtils;
import com.evviza.geek.libclean.utils.NumberUtils;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ViewHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class TikTokCleanActivity extends BaseActivity<ActivityTikTokBinding>{


    public boolean scanning;

    public boolean cleanEnabled;
    boolean scanGarbageOver = false;
    WeakActivity weakActivity;
    ObjectAnimator objectAnimatorScanIng;
    private String mSelected = "已选：";
    ObjectAnimator roundAnim1;
    ObjectAnimator roundAnim3;
    private TikTokCleanPresenter mPresenter;

    @Override
    public ActivityTikTokBinding getViewBinding() {
        return ActivityTikTokBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a closed
     * screen alive; a message is dropped once the activity has been collected.
     */
    public static class WeakActivity extends Handler {

        WeakReference<TikTokCleanActivity> activityRef;

        private WeakActivity(TikTokCleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null) {
                TikTokCleanActivity activity = activityRef.get();
                if (activity != null) {
                    activity.handleMessage(msg);
                }
            }
        }
    }
    /**
     * Read only in startScan, where its value of 0 lets the first test pass, so fromPage alone
     * decides whether message 4 is sent.
     */
    long pendingTasks = 0;
    public String fromPage = "d";
    @Override
    public void initView() {
        // Starts a timed page event that onPageEnd in onDestroy closes with the same page id.
        StatisticsUtils.onPageStart("clean_tiktok_custom", "进入抖音专清后从展示清理文件到点击一键清理的时间");
        weakActivity = new WeakActivity(this);
        mPresenter = new TikTokCleanPresenter();
        ViewHelper.setTextViewToDDINOTF(binding.tvGabsize);
        ViewHelper.setTextViewToDDINOTF(binding.tvGb);
        binding.layoutItem1.lineSming.setVisibility(View.VISIBLE);
        setScanStatus(true);
        // Queues the scan on the main thread to run after initView returns and the views are set
        // up.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                startScan();
            }
        });

        // Both options start ticked, so the first pass of getSelectCacheSize selects the whole
        // cache size.
        binding.layoutItem2.tvSelect1.setSelected(true);
        binding.layoutItem2.tvSelect2.setSelected(true);
        // Kept so the scanning animation can be cancelled when the size animation ends.
        objectAnimatorScanIng = mPresenter.setScanningAnim(binding.ivScanFrame);
        binding.ivBack.setOnClickListener(this::onClickView);
        binding.tvBack.setOnClickListener(this::onClickView);
        binding.tvDelete.setOnClickListener(this::onClickView);
        binding.layoutItem2.tvSelect1.setOnClickListener(this::onClickView);
        binding.layoutItem2.tvSelect2.setOnClickListener(this::onClickView);


    }

    @Override
    public void showToast(String text) {

    }

    boolean isFirst=true;
    /**
     * Only code 2 restarts a scan; every other code, including the 4 that startScan sends, falls
     * to default and does nothing.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                startScan();
                break;
            default:
                break;
        }
    }

    private void startScan() {
        scanning = true;
        // A Handler built without a Looper binds to the current thread's looper; startScan runs
        // from a runnable posted to the decor view, so the delayed call lands on the main thread.
        Handler handler = new Handler(); // 在主线程中执行
        handler.postDelayed(() -> {
            getScanGarbageResult();
        }, 800);
        // Message 4 is sent only when fromPage is neither of the two named pages; the default "d"
        // passes.
        if (pendingTasks <= 0 && !"finishActivity".equals(this.fromPage) && !"bigGarbageFragment".equals(this.fromPage)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    public void getScanGarbageResult() {
        // isFirst makes the result step run once, even if startScan is called again through
        // message 2.
        if (!isFirst) {
            return;
        }
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

     private long longTotalSize;
     private String shownUnit;
     private float shownSize;
     public void updateScanResult() {
         // Nothing is shown until getScanGarbageResult has set scanGarbageOver.
         if (!scanGarbageOver) {
             return;
         }
         setScanStatus(false);
         if(binding.layoutItem1.lineSming != null) {
             binding.layoutItem1.lineSming.setVisibility(View.VISIBLE);
         }
         if(binding.layoutItem2.llScannerResult!=null) {
             binding.layoutItem2.llScannerResult.setVisibility(View.GONE);
         }
         // longTotalSize is the directory size in bytes, or 0 when the directory is absent.
         if (FileUtils.isFileExists(Environment.getExternalStorageDirectory()+"/Android/data/com.ss.android.ugc.aweme/cache")) {
             // 存在
             longTotalSize = FileUtils.getLength(Environment.getExternalStorageDirectory()+"/Android/data/com.ss.android.ugc.aweme/cache");
         } else {
             longTotalSize = 0;

         }
         // The formatted text ends in its unit: "12.3MB" loses two characters to give 12.3 with
         // unit MB. The last branch strips one character for a plain "B" suffix, so "512B" gives
         // 512.
         String str = CleanAllFileScanUtil.byte2FitSizeOne(longTotalSize);
         shownUnit = "MB";
         shownSize = 0;
         String numberText= str.substring(0, str.length() - 2);
         if (str.endsWith("MB")) {
             shownSize = NumberUtils.getFloat(numberText);
             shownUnit = "MB";
         } else if (str.endsWith("GB")) {
             shownSize = NumberUtils.getFloat(numberText);
             shownUnit = "GB";
         } else if (str.endsWith("KB")) {
             shownSize = NumberUtils.getFloat(numberText);
             shownUnit = "KB";
         } else {
             shownSize = NumberUtils.getFloat(str.substring(0, str.length() - 1));
             shownUnit = "B";
         }
         binding.tvGb.setText(shownUnit);

         binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize) + shownUnit);
         getSelectCacheSize();
         // The two item labels are a fixed 70/30 split of the shown number, not measured values:
         // 10.0 MB shows as 7.0 MB and 3.0 MB.
         binding.layoutItem2.tvGarbageSize.setText(NumberUtils.getFloatStr1(shownSize * 0.7) + shownUnit);
         binding.layoutItem2.tvVideosSize.setText(NumberUtils.getFloatStr1(shownSize * 0.3) + shownUnit);

         // Counts the big number up from 0 to shownSize; only at the end does the scan frame go
         // away and the result list appear.
         ValueAnimator scanSizeAnim = mPresenter.setTextAnim(binding.tvGabsize, 0, shownSize);
         scanSizeAnim.addListener(new AnimatorListenerAdapter() {
             @Override
             public void onAnimationEnd(Animator animation) {
                 super.onAnimationEnd(animation);
                 if(binding.ivScanFrame==null){
                     return;
                 }
                 binding.ivScanFrame.setVisibility(View.GONE);
                 if (objectAnimatorScanIng != null) {
                     objectAnimatorScanIng.cancel();
                 }
                 binding.layoutItem1.lineSming.setVisibility(View.GONE);
                 binding.layoutItem2.llScannerResult.setVisibility(View.VISIBLE);

             }
         });

     }

      /**
       * A true call swaps in the progress icons and starts both rotations. A false call cancels
       * them and snaps the rotation back to 0 in 10 ms. roundAnim1 and roundAnim3 are assigned
       * only on the true branch, so a false call must follow a true one, as initView and
       * updateScanResult do.
       */
      public void setScanStatus(boolean scan) {
          if(binding.layoutItem1.ivHua1==null){
              return;
          }
          binding.layoutItem1.ivHua1.setImageResource(scan ? R.mipmap.icon_pro : R.mipmap.icon_round);
          binding.layoutItem1.ivHua3.setImageResource(scan ? R.mipmap.icon_pro : R.mipmap.icon_round);
          if (scan) {
              try {
                  roundAnim1 = mPresenter.playRoundAnim(binding.layoutItem1.ivHua1);
                  roundAnim3 = mPresenter.playRoundAnim(binding.layoutItem1.ivHua3);
              } catch (Exception e) {
                  e.printStackTrace();
              }

          } else {
              roundAnim1.cancel();
              roundAnim3.cancel();
              // 重置旋转角度
              binding.layoutItem1.ivHua1.animate().rotation(0).setDuration(10).start();
              binding.layoutItem1.ivHua3.animate().rotation(0).setDuration(10).start();
          }

      }

      long selectSize = 0;

      /**
       * Maps the four tick combinations to selectSize in bytes and a label in the shown unit. Both
       * ticked gives the full size, only the first gives 70%, only the second gives 30%, and none
       * gives 0. With 10,000,000 bytes and only the first ticked, selectSize is 7,000,000 and a
       * 10.0 MB display reads 7.0MB.
       */
      private void getSelectCacheSize() {
          if (binding.layoutItem2.tvSelect1.isSelected() && binding.layoutItem2.tvSelect2.isSelected()) {
              selectSize = longTotalSize;
              binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize) + shownUnit);

          } else if (binding.layoutItem2.tvSelect1.isSelected() && !binding.layoutItem2.tvSelect2.isSelected()) {
              selectSize = (long) (longTotalSize * 0.7f);
              binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize * 0.7) + shownUnit);

          } else if (!binding.layoutItem2.tvSelect1.isSelected() && binding.layoutItem2.tvSelect2.isSelected()) {
              selectSize = (long) (longTotalSize * 0.3f);
              binding.tvSelectSize.setText("已勾选：" + NumberUtils.getFloatStr1(shownSize * 0.3) + shownUnit);

          } else if (!binding.layoutItem2.tvSelect1.isSelected() && !binding.layoutItem2.tvSelect2.isSelected()) {
              selectSize = 0;
              binding.tvSelectSize.setText("已勾选：0.0B");
          }
          delNumber();
      }

      /**
       * The button is enabled and highlighted only when selectSize is nonzero. When nothing was
       * found, shownSize is 0 and the button is instead always enabled and labelled as a finish
       * action, so the user can leave.
       */
      private void delNumber() {
          binding.tvDelete.setText("立即清理");
          binding.tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
          binding.tvDelete.setEnabled(selectSize != 0);
          if (shownSize == 0) {
              binding.tvDelete.setEnabled(true);
              binding.tvDelete.setText("完成");
              binding.tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
          }
      }

      public void onClickView(View v) {
          if (v.getId() == R.id.tv_back) {
              finish();
          } else if (v.getId() == R.id.iv_back) {
              finish();
          } else if (v.getId() == R.id.tv_delete) {
              StatisticsUtils.trackClick("clean_tiktok_open_click", "使用抖音专清", "click", "clean_tiktok_page");
              // With nothing to clean, the delete button closes other finish screens through the
              // event bus, opens a fresh finish page and closes this one without deleting
              // anything.
              if (shownSize == 0) {
                  EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
                  Intent intent =new Intent().putExtra("title",getString(R.string.tool_tik_tok_clear));
                  StartFinishActivityUtil.Companion.gotoFinish(this,intent);
                  finish();
              } else {
                  // Only the ticked share of the cache directory is deleted, and the result page
                  // gets the bytes that went.
                  selectSize = FileUtils.deleteInDir(Environment.getExternalStorageDirectory()+"/Android/data/com.ss.android.ugc.aweme/cache", selectSize);
                  deleteResult();
              }

              // The clean time is saved on both paths, whether or not anything was deleted.
              PreferenceUtil.saveTikTokCleanTime();
          } else if (v.getId() == R.id.tv_select1) {
              // Each tap flips the option and recomputes the selection and the button state
              // straight away.
              binding.layoutItem2.tvSelect1.setSelected(!binding.layoutItem2.tvSelect1.isSelected());
              getSelectCacheSize();
          } else if (v.getId() == R.id.tv_select2) {
              binding.layoutItem2.tvSelect2.setSelected(!binding.layoutItem2.tvSelect2.isSelected());
              getSelectCacheSize();
          }
      }

      /**
       * Sends selectSize, which at this point holds the value returned by deleteInDir, as the data
       * extra. finish keeps Back from returning to this screen.
       */
      public void deleteResult() {
          Intent intent = new Intent(this, WechatCleanResultActivity.class);
          intent.putExtra("data", selectSize);
          intent.putExtra("title",getString(R.string.tool_tik_tok_clear));
          startActivity(intent);
          finish();
      }

    @Override
    protected void onDestroy() {
        // Closes the timed page event opened in initView, adding the view_page action and the page
        // name.
        StatisticsUtils.onPageEnd("clean_tiktok_custom", "进入抖音专清后从展示清理文件到点击一键清理的时间", "view_page", "clean_tiktok_page");

        super.onDestroy();
    }

}
