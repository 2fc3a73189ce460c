/*
 * Shows the result screen after a cleaning or speed-up task and offers up to two follow-up
 * features. The "title" intent extra picks which header, page-timing event and ad slots are used,
 * and the same title is checked again in onDestroy to close the matching timer. Recommended
 * features come from the shared RecmedItemDataStore and fill two FinishCardView cards. Tapping a
 * card logs through CleanFinishPointer, marks that feature as clicked in the store, launches it if
 * possible, and always closes this screen.
 */
package com.evviza.geek.libclean.ui.finish;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.ralrobex.common.analytics.StatisticsUtils;
import com.ralrobex.common.midas.MidasRequesCenter;
import com.ralrobex.common.midas.abs.SimpleViewCallBack;
import com.evviza.geek.libclean.AdPositionManager;
import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.databinding.ActivityNewCleanFinishPlusLayoutBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.ui.finish.model.CleanFinishPointer;
import com.evviza.geek.libclean.ui.finish.model.RecmedItemDataStore;
import com.evviza.geek.libclean.ui.finish.model.RecmedItemModel;
import com.evviza.geek.libclean.ui.gifmaker.activity.GifShowActivity;
import com.evviza.geek.libclean.ui.onekeyspeed.activity.PhoneAccessActivity;
import com.evviza.geek.libclean.ui.onkeyclick.activity.NowCleanActivity;
import com.evviza.geek.libclean.ui.tiktok.activity.TikTokCleanActivity;
import com.evviza.geek.libclean.ui.tiktok.util.TikTokUtil;
import com.evviza.geek.libclean.ui.wechat.activity.WechatCleanHomeActivity;
import com.evviza.geek.libclean.utils.AndroidUtil;
import com.evviza.geek.libclean.utils.InsideScreenDialogUtil;
import com.evviza.geek.libclean.utils.PreferenceUtil;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.evviza.geek.libclean.widget.FinishCardView;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class NewCleanFinishPlusActivity extends BaseActivity<ActivityNewCleanFinishPlusLayoutBinding> {
    /**
     * Task title from the intent. It drives the header switch, the pointer's event labels and the
     * onDestroy switch, so it must match those case labels exactly.
     */
    private String titleName = "";
    /**
     * Event logger built from the title in initView. The back-title and card click handlers use
     * it, so it must exist before initEvent attaches them.
     */
    private CleanFinishPointer pointer;
    private boolean isFirst = true;
    /**
     * Shared singleton that supplies recommended items in order and records which features were
     * launched from here.
     */
    private RecmedItemDataStore itemDataStore;

    @Override
    public ActivityNewCleanFinishPlusLayoutBinding getViewBinding() {
        return ActivityNewCleanFinishPlusLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // On this early return the fields keep their defaults, and onDestroy then switches on the
        // empty title and matches no case.
        if (getIntent() == null) {
            return;
        }
        titleName = getIntent().getStringExtra("title");
        itemDataStore = RecmedItemDataStore.Companion.getInstance();
        // A missing extra falls back to "一键加速". That title matches no case in initHeadView or
        // onDestroy, so no header text, ad request or page timer is set for it.
        if (titleName == null) {
            titleName = "一键加速";
        }
        pointer = new CleanFinishPointer(titleName);
        // Cards are hidden before loadRecommendData, so only cards that actually receive a model
        // become visible.
        resetView();
        initTitle();
        initHeadView();
        initEvent();
        loadRecommendData();
    }

    /**
     * 广告对话框
     */
    private void loadAd(String firstAdId, String secondAdId) {
        //中间添加对话框
        InsideScreenDialogUtil.Companion.showInsideDialog(this, firstAdId);
        // The first id goes to the in-screen dialog and the second is rendered into adContainer2.
        // The container is shown only once an ad loads and is collapsed if loading fails.
        MidasRequesCenter.requestAndShowAd(this, secondAdId, new SimpleViewCallBack(binding.adContainer2) {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                super.onAdLoaded(adInfoModel);
                binding.adContainer2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                super.onAdLoadError(code, msg);
                binding.adContainer2.setVisibility(View.GONE);
            }
        });
    }

    public void loadRecommendData() {
        // The store's read position is rewound first so that each load starts from its first item.
        // Card1 gets the first popped model and card2 the next. If the first pop returns null, the
        // second pop still runs and can fill card2 while card1 stays hidden.
        itemDataStore.resetIndex();
        RecmedItemModel model = itemDataStore.popModel();
        if (model != null) {
            visibleRecommendViewFirst(model);
        }
        model = itemDataStore.popModel();
        if (model != null) {
            visibleRecommendViewSecond(model);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 恢复初始布局
     */
    private void resetView() {
        binding.card1.setVisibility(View.GONE);
        binding.card2.setVisibility(View.GONE);
        isFirst = true;
    }

    private void initTitle() {
        binding.leftTitle.setText(titleName);
    }

    private void initHeadView() {
        // Titles with no case here leave the header unset and request no ad.
        switch (titleName) {
            case "微信专清":
                showWeiXinClear();
                break;
            case "抖音专清":
                //抖音
                showTikTokClear();
                break;
            case "快手专清":
                //快手
                showGifShowClear();
                break;
            case "手机优化":
                showOneKeySpeedUp();
                break;
            case "清理空间":
                showSuggestClearView();
                break;
        }
    }

    private void initEvent() {
        binding.leftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the return and an ad request before going back, because after onBackPressed
                // the activity may already be finishing.
                pointer.returnPoint();
                pointer.insertAdvRequest5();
                onBackPressed();
            }
        });
    }

    //清理空间
    private void showSuggestClearView() {
        String storage = PreferenceUtil.getCleanStorageNum();
        // Stored value is expected as "number:unit". Any other shape, including one without a
        // colon, leaves both parts empty.
        String[] group = storage.split(":");
        String showNum1 = "";
        String showNum2 = "";
        if (group != null && group.length == 2) {
            showNum1 = group[0];
            showNum2 = group[1];
        }
        binding.functionIcon.setImageResource(R.mipmap.ic_finish_success);

        // Joins number and unit and passes zoomText a factor of 2.0 over the range from 0 to the
        // number's length. For "12.5:MB" the text is "12.5MB" and the range covers the first 4
        // characters, "12.5".
        SpannableString spnUnit = AndroidUtil.zoomText(showNum1 + showNum2, 2.0F, 0, showNum1.length());
        binding.functionTitle.setText(spnUnit);
        binding.functionSubTitle.setText("垃圾已清理");
        // Starts the page timer that onDestroy ends for the clean-space titles.
        StatisticsUtils.onPageStart("clean_space_finish_custom", "完成清理后停留的时间");
        loadAd(AdPositionManager.getInstance().getMidasId("page_clean_space",
                "advert_position_advert1"), AdPositionManager.getInstance().getMidasId("page_clean_space", "advert_position_advert2"));
    }

    //一键加速
    private void showOneKeySpeedUp() {
        String speedNum = PreferenceUtil.getOneKeySpeedNum();
        binding.functionIcon.setImageResource(R.mipmap.ic_finish_success);
        String content = "运行速度已提升" + speedNum + "%";
        SpannableString title = new SpannableString(content);
        // Bolds only the number and leaves out the trailing "%". With speedNum "35" the content is
        // 10 characters long, so the span runs from 10-1-2=7 to 9, which covers exactly "35".
        title.setSpan(new StyleSpan(Typeface.BOLD), content.length() - 1 - speedNum.length(), content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.functionTitle.setText(title);
        binding.functionSubTitle.setText("快试试其他功能吧！");
        // Paired with the "手机优化" case in onDestroy. Each show method below starts a timer that
        // onDestroy ends using the same event id.
        StatisticsUtils.onPageStart("optimize_finish_custom", "完成一键加速后停留的时间");
        loadAd(AdPositionManager.getInstance().getMidasId("page_optimize",
                "advert_position_advert1"), AdPositionManager.getInstance().getMidasId("page_optimize", "advert_position_advert2"));
    }

    //微信清理
    private void showWeiXinClear() {
        StatisticsUtils.onPageStart("clean_wechat_finish_custom", "完成清理后停留的时间");
        binding.functionIcon.setImageResource(R.mipmap.ic_finish_success);
        binding.functionTitle.setText("已清理");
        binding.functionSubTitle.setText("快试试其他功能吧！");
        loadAd(AdPositionManager.getInstance().getMidasId("page_clean_wechat",
                "advert_position_advert1"), AdPositionManager.getInstance().getMidasId("page_clean_wechat", "advert_position_advert2"));
    }

    //Tik Tok专清
    private void showTikTokClear() {
        StatisticsUtils.onPageStart("clean_tiktok_finish_custom", "完成清理后停留的时间");
        binding.functionIcon.setImageResource(R.mipmap.ic_finish_success);
        binding.functionTitle.setText("已清理");
        binding.functionSubTitle.setText("快试试其他功能吧！");
        loadAd(AdPositionManager.getInstance().getMidasId("page_clean_tiktok",
                "advert_position_advert1"), AdPositionManager.getInstance().getMidasId("page_clean_tiktok", "advert_position_advert2"));
    }

    //快手专清
    private void showGifShowClear() {
        StatisticsUtils.onPageStart("clean_kwai_finish_custom", "完成清理后停留的时间");
        binding.functionIcon.setImageResource(R.mipmap.ic_finish_success);
        binding.functionTitle.setText("已清理");
        binding.functionSubTitle.setText("快试试其他功能吧！");
        loadAd(AdPositionManager.getInstance().getMidasId("page_clean_kwai",
                "advert_position_advert1"), AdPositionManager.getInstance().getMidasId("page_clean_kwai", "advert_position_advert2"));
    }

    //手机管家
    private void showPhoneClear() {
        binding.functionIcon.setImageResource(R.mipmap.ic_finish_success);
        binding.functionTitle.setText("已达到最佳状态");
        binding.functionSubTitle.setText("快去体验其他清理功能");
    }

    public void visibleRecommendViewFirst(RecmedItemModel model) {
        setRecommendViewData(binding.card1, model);
    }

    public void visibleRecommendViewSecond(RecmedItemModel model) {
        setRecommendViewData(binding.card2, model);
    }

    /**
     * 给推荐的item做绑定和点击
     */
    private void setRecommendViewData(FinishCardView cardView, RecmedItemModel itemModel) {
        // Shown before binding, so a card becomes visible as soon as it receives a model.
        cardView.setVisibility(View.VISIBLE);

        cardView.setImage(itemModel.getImageIcon());
        cardView.setTopImage(itemModel.getTopIcon());
        cardView.setLeftTitle(itemModel.getTitle());
        cardView.setSubTitle1(itemModel.getContent1());
        cardView.setSubTitle2(itemModel.getContent2());
        cardView.setButtonText(itemModel.getButtonText());
        // The whole card is the click target. The model's title, not the card slot, decides the
        // destination.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecommendViewClick(itemModel.getTitle());
            }
        });
    }

    /**
     * 点击事件的处理
     */
    private void onRecommendViewClick(String title) {
        // Logged before the switch, so the click is recorded even when the title matches no case
        // or the target app is missing.
        pointer.recommendClickPoint(title);
        switch (title) {
            case "微信专清":
                startWxClean();
                break;
            case "抖音专清":
                startTikTokClean();
                break;
            case "内存加速":
                startAcc();
                break;
            case "一键清理":
                startClean();
                break;
            case "快手专清":
                startGifShowClean();
                break;
        }
        // Runs after every click, including unmatched titles and the missing-app toast paths, so
        // this screen always closes.
        finish();
    }


    public void startClean() {
        // The click flag is written to the shared store before launching. Here it is set
        // unconditionally, unlike the app-dependent launches below.
        RecmedItemDataStore.Companion.getInstance().setClick_clean(true);
        Intent intent = new Intent(this, NowCleanActivity.class);
        // Tells NowCleanActivity that it was opened from a recommendation.
        intent.putExtra("fromRecommend", true);
        startActivity(intent);
    }


    private void startAcc() {
        RecmedItemDataStore.Companion.getInstance().setClick_acc(true);
        Bundle bundle = new Bundle();
        // The speed-up screen receives its title through the "title_name" extra, taken from a
        // string resource.
        bundle.putString("title_name", getString(R.string.tool_one_key_speed));
        Intent intent = new Intent(this, PhoneAccessActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void startWxClean() {
        // The WeChat flag is set and the screen opened only when AndroidUtil reports the app as
        // available. Otherwise only a toast appears, and onRecommendViewClick still finishes this
        // screen.
        if (!AndroidUtil.isWeixinAvilible(this)) {
            ToastUtils.showShort(R.string.tool_no_install_chat);
        } else {
            RecmedItemDataStore.Companion.getInstance().setClick_wx(true);
            startActivity(new Intent(this, WechatCleanHomeActivity.class));
        }
    }

    private void startTikTokClean() {
        // Checks the package name through TikTokUtil. The store flag is set only when the app is
        // installed and its cleaner is actually launched.
        if (TikTokUtil.INSTANCE.checkAppInstalled(this, "com.ss.android.ugc.aweme")) {
            RecmedItemDataStore.Companion.getInstance().setClick_tik_tok(true);
            startActivity(new Intent(this, TikTokCleanActivity.class));
        } else {
            ToastUtils.showShort("您还未安装抖音！");
        }

    }

    private void startGifShowClean() {
        // Same pattern as startTikTokClean but for the gifmaker package: flag and launch only when
        // installed, otherwise a toast.
        if (TikTokUtil.INSTANCE.checkAppInstalled(this, "com.smile.gifmaker")) {
            RecmedItemDataStore.Companion.getInstance().setClick_gif_show(true);
            startActivity(new Intent(this, GifShowActivity.class));
        } else {
            ToastUtils.showShort("您还未安装快手！");
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the timer started by the matching show method. "建议清理", "清理空间" and "立即清理" all end
        // the clean-space timer. Titles with no case end nothing.
        switch (titleName) {
            case "微信专清":
                StatisticsUtils.onPageEnd("clean_wechat_finish_custom", "完成清理后停留的时间", "view_page", "clean_wechat_page");
                break;
            case "抖音专清":
                //抖音
                StatisticsUtils.onPageEnd("clean_tiktok_finish_custom", "完成清理后停留的时间", "view_page", "clean_tiktok_page");
                break;
            case "快手专清":
                //快手
                StatisticsUtils.onPageEnd("clean_kwai_finish_custom", "完成清理后停留的时间", "view_page", "clean_kwai_page");
                break;
            case "手机优化":
                StatisticsUtils.onPageEnd("optimize_finish_custom", "完成一键加速后停留的时间", "view_page", "optimize_page");
                break;
            case "建议清理":
            case "清理空间":
            case "立即清理":
                StatisticsUtils.onPageEnd("clean_space_finish_custom", "完成清理后停留的时间", "view_page", "clean_space_page");
                break;
        }
        // Called after the timers are ended, so the logging runs while the activity's state is
        // still intact.
        super.onDestroy();
    }
}
