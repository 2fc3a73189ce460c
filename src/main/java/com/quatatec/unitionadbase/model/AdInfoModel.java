/*
 * Holds one loaded ad: its union, position, text and image fields, its weight and the view that
 * renders it. addInContainer places that view in a FrameLayout. It uses the template width and
 * height when both are known. For the "chuanshanjia" native template it scales the view to the
 * container's free width; any other ad is centred at wrap_content size. compareTo sorts models by
 * parallelStrategy weight, highest first. The adapter receives the bind, resume and destroy calls
 * only if it is an AbsBaseAd. setNativeStyle recolours subviews found by id in the ad view, and
 * skips any colour set to -1.
 */
package com.quatatec.unitionadbase.model;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatatec.unitionadbase.R;
import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.config.NativeCustomStyle;
import com.quatatec.unitionadbase.utils.DeviceUtils;
import com.quatatec.unitionadbase.utils.ViewUtils;
import com.quatatec.unitionadbase.widget.LeagueLogoLayout;
import com.quatatec.unitionadbase.widget.OperateActionView;
import com.quatatec.unitionadbase.widget.corners.widget.RadiusConstraintLayout;
import com.quatatec.unitionadbase.widget.corners.widget.RadiusTextView;
import com.quatatec.unitionadbase.widget.corners.widget.RadiusViewDelegate;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.List;

public class AdInfoModel implements Comparable<AdInfoModel> {

    public BaseAdEvent adEvent;
    public String adPositionId;
    public String adUnion;
    public String adType;
    public AdPatternType adPatternType;
    public int contentType;
    public boolean isDownloadType;//false=>点击打开页面//true=>跳转下载
    public boolean isSelfAdaption;//是否自适应
    public List<String> imageUrlList;
    public String title;
    public String description;
    public String subject;
    public String iconUrl;
    public String imageUrl;
    public String buttonText;
    public String contentUrl;
    public String source;
    public String styleId;//广告位样式ID
    /**
     * Splash bindView stores its view here. addInContainer and setNativeStyle both work on this
     * view, and both return without changes while it is null.
     */
    public View view;
    public boolean isOperationPosition;//是否是运营位
    //广告加载成功的时间
    public long cacheBeginTime;
    public Object cacheObject;
    //额外信息，用于平行广告时某些情况覆盖
    public Object extraCacheObject;
    //广告的权重相关
    public ParallelStrategy parallelStrategy;
    //所有的平行广告数组
    public List<ParallelStrategy> parallelList;
    public Bitmap leagueLogo;//联盟logo
    public View videoView;//激励视频会存在
    public AdNativeWrapModel adNativeWrapModel;
    public StatisticBaseProperties statisticBaseProperties;
    private boolean isTimeOut = false;
    /**
     * 提供给云思创景的pvLevel字段 ，表示预加载时长
     */
    public int pvLevel = 2;

    /**
     * 云思创景 skipPosition 跳过按钮的位置(0：左下角; 1：中下; 2：右下角)
     */
    public int skipPosition = 2;
    /**
     * 记录模板广告样式传递的宽高
     */
    public float unionTemplateWidth;
    /**
     * addInContainer uses the fixed-size path only when this value and unionTemplateWidth are both
     * above zero. Otherwise it falls back to one of the other layouts.
     */
    public float unionTemplateHeight;
    /**
     * 穿山甲广告参数配置（splash）
     * csjPrimeRit 穿山甲备份代码位
     * csjLoadSeq 穿山甲比价序列
     * isSplashFullScreen 是否是全屏广告
     */
    public String csjPrimeRit = "";
    public int csjLoadSeq = -1;
    public boolean isSplashFullScreen = true;

    //平台透出模板广告渲染样式 0：未定义，1：左文右图，2：三小图，3：升级的单图
    public int template;
    //模板广告使用场景,1 每日推荐（单图），2 热点热议（三图），3 互动娱乐（三图）
    public int templateUseScenario;

    /**
     * 请求广告资源超时时间
     * 默认 5s;；
     */
    public int requestSourceTimeOut = 5;

    /**
     * 从广告位ID接口获取的广告位信息才会有值，在请求广告时会下发给广告联盟并做动态控制作用
     */
    public int materialHeight;//物料高
    public int materialWidth;//物料宽
    /**
     * 巨量广告cms 强缓存pv展示次数
     */
    public int countDown = 0;
    public int guideStyle;//尾标样式
    public String guideText;//尾标文案
    public boolean needLoop = false;


    public AdInfoModel() {

    }

    /**
     * Does nothing if the container or view is null. Any exception is printed and swallowed, so
     * the caller gets no sign of failure.
     */
    public void addInContainer(FrameLayout container) {
        try {
            if (container != null && view != null) {
                container.setVisibility(View.VISIBLE);
                // The container height is forced to wrap_content, so it takes the height of the ad
                // that is added.
                if (container.getLayoutParams() != null) {
                    container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // A view can have only one parent. Without detaching it first, the later addView
                // would throw.
                if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) (view.getParent())).removeView(view);
                }
                // Clears anything still in the container, such as an earlier ad, so only this ad's
                // view remains.
                container.removeAllViews();
                if (unionTemplateWidth > 0 && unionTemplateHeight > 0) {
                    DeviceUtils.scaleView(container, view, unionTemplateWidth, unionTemplateHeight);
                    // Both sizes are in dp. For example, 300 x 250 dp becomes LayoutParams of
                    // dp2px(300) by dp2px(250) pixels.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DeviceUtils.dp2px(unionTemplateWidth), DeviceUtils.dp2px(unionTemplateHeight));
                    container.addView(view, lp);
                } else {
                    TraceAdLogger.debug(">>>>>>>来源:" + adUnion + "广告位ID ： " + adPositionId + "   走到else  联盟宽高分别为 : " + unionTemplateWidth + "， 高：" + unionTemplateHeight);
                    if (TextUtils.equals("chuanshanjia", adUnion) && TextUtils.equals(AdType.NATIVE_TEMPLATE.adType, adType)) {
                        //穿山甲模板广告没有宽高，按容器可用宽度缩放
                        float width = 0;
                        try {
                            // For example, a laid-out container 1080 px wide with 24 px padding on
                            // each side gives 1080 - 24 - 24 = 1032 px of free width.
                            if (container.getWidth() > 0) {
                                //获取容器的可用宽度
                                width = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
                            } else if (container.getLayoutParams() != null && container.getLayoutParams().width > 0) {
                                // Before layout, getWidth() is 0, so a fixed positive width in the
                                // layout params is used instead. MATCH_PARENT and WRAP_CONTENT are
                                // negative constants, so they fail this check.
                                width = (container.getLayoutParams().width - container.getPaddingLeft()) - container.getPaddingRight();
                            }
                            if (width > 0) {
                                addInView(container, width);
                            } else {
                                // With no usable width yet, the work waits until the container has
                                // been laid out. If the width is still not positive then,
                                // addInView falls back to its default scale.
                                container.post(() -> {
                                    try {
                                        //获取容器的可用宽度
                                        float laidOutWidth = (container.getWidth() - container.getPaddingLeft()) - container.getPaddingRight();
                                        addInView(container, laidOutWidth);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Ads from other unions, or of other types, are added at their own size
                        // and centred in the container.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER;
                        container.addView(view, lp);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缩放并将模板广告平台的自渲染信息流添加进容器
     *
     * @param container 容器
     * @param availableWidth 容器可用宽度
     */
    private void addInView(FrameLayout container, float availableWidth) {
        try {
            float screenWidth = DeviceUtils.getScreenWidth();
            float scale = availableWidth / screenWidth;
            // A zero or negative available width would give a scale of zero or less, so a fixed
            // fallback scale is used instead.
            if (scale <= 0) {
                scale = 0.9215f;
            }
            //只在未缩放过时缩放
            if (view.getScaleX() == 1f) {
                //先设置pivot为0 再scaleX
                view.setPivotX(0);
                view.setPivotY(0);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            TraceAdLogger.debug(">>>>>>>   flag1 scale : " + scale);
            // The layout width stays at the full screen width in pixels and only the drawn size is
            // scaled. The measured width is therefore wider than what is visible.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(view, lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    /**
     * Computes other minus this, so a higher weight sorts first. For weights 5 and 8, comparing
     * the 5 to the 8 gives 8 - 5 = 3, which is positive, so the 5 comes after the 8.
     */
    @Override
    public int compareTo(AdInfoModel adInfoModel) {
        return adInfoModel.parallelStrategy.weight - parallelStrategy.weight;

    }

    //缓存的的那个广告对象
    protected Object adapter;

    /**
     * The value is kept as a plain Object. bindAdToView, onResume and onDestroy forward to it only
     * if it is an AbsBaseAd; otherwise they silently do nothing.
     */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    /**
     * Passes this model along with the call, so the adapter can tell which loaded ad it is
     * binding.
     */
    public void bindAdToView(ViewGroup container, List<View> clickableViews) {
        if (adapter != null && adapter instanceof AbsBaseAd) {
            ((AbsBaseAd) adapter).bindAdToView(this, container, clickableViews);
        }
    }

    public void onResume() {
        if (adapter != null && adapter instanceof AbsBaseAd) {
            ((AbsBaseAd) adapter).onResume(this);
        }
    }

    public void onDestroy() {
        if (adapter != null && adapter instanceof AbsBaseAd) {
            ((AbsBaseAd) adapter).onDestroy(this);
        }
    }

    /**
     * In every colour group, -1 means leave it unchanged. Text colours go through
     * ViewUtils.setTextViewColor without a check here. Subviews missing from the layout are
     * skipped.
     */
    public void setNativeStyle(NativeCustomStyle nativeCustomStyle) {
        try {
            if (view == null || nativeCustomStyle == null) {
                return;
            }
            //背景
            int backGroundColor = nativeCustomStyle.getBackGroundColor();
            if (backGroundColor != -1) {
                ViewGroup adContainer = view.findViewById(R.id.uikit_layout_ad_container);
                if (adContainer != null) {
                    // On a RadiusConstraintLayout the colour is set through its delegate, not the
                    // view's own setBackgroundColor.
                    if (adContainer instanceof RadiusConstraintLayout) {
                        ((RadiusConstraintLayout) adContainer).getDelegate().setBackgroundColor(backGroundColor);
                    } else {
                        adContainer.setBackgroundColor(backGroundColor);
                    }
                }
            }
            //来源
            ViewUtils.setTextViewColor(view, R.id.uikit_tv_ad_source, nativeCustomStyle.getSourceTextColor());
            //标题
            ViewUtils.setTextViewColor(view, R.id.uikit_tv_ad_title, nativeCustomStyle.getTitleTextColor());
            //描述
            ViewUtils.setTextViewColor(view, R.id.uikit_tv_ad_desc, nativeCustomStyle.getDescribeTextColor());
            //按钮
            int actionBackGroundColor = nativeCustomStyle.getActionBackGroundColor();
            int actionStrokeColor = nativeCustomStyle.getActionStrokeColor();
            int actionTextColor = nativeCustomStyle.getActionTextColor();
            // Button colours are applied only when all three are set. The stroke width is then
            // fixed at 0.5 dp.
            if (actionBackGroundColor != -1 && actionStrokeColor != -1 && actionTextColor != -1) {
                View adOperateView = view.findViewById(R.id.uikit_tv_ad_operate_action);
                if (adOperateView instanceof RadiusTextView) {
                    RadiusViewDelegate delegate = ((RadiusTextView) adOperateView).getDelegate();
                    if (delegate != null) {
                        delegate.setBackgroundColor(actionBackGroundColor);
                        delegate.setStrokeColor(actionStrokeColor);
                        delegate.setStrokeWidth(DeviceUtils.dp2px(0.5f), false);
                        delegate.setTextColor(actionTextColor);
                    }
                }
            }
            //箭头颜色特殊的只在自定义控件里面
            int operateArrowColor = nativeCustomStyle.getOperateArrowColor();
            // Uses the same id as the button. It takes effect only if that view is an
            // OperateActionView, so on a RadiusTextView the arrow colour is ignored.
            if (operateArrowColor != -1) {
                View adOperateView = view.findViewById(R.id.uikit_tv_ad_operate_action);
                if (adOperateView instanceof OperateActionView) {
                    ((OperateActionView) adOperateView).setPaintColor(operateArrowColor);
                }
            }
            //浏览次数
            ViewUtils.setTextViewColor(view, R.id.uikit_tv_ad_browse_count, nativeCustomStyle.getBrowserTextColor());
            //发布时间
            ViewUtils.setTextViewColor(view, R.id.uikit_tv_ad_publish_time, nativeCustomStyle.getPublishTimeTextColor());
            //平台Logo
            int logoTextColor = nativeCustomStyle.getLogoTextColor();
            int logoStrokeColor = nativeCustomStyle.getLogoStrokeColor();
            // The logo colours are applied only when both the stroke and text colours are set.
            if (logoTextColor != -1 && logoStrokeColor != -1) {
                LeagueLogoLayout adLogoView = view.findViewById(R.id.uikit_iv_league_logo);
                if (adLogoView != null) {
                    adLogoView.set(logoStrokeColor, logoTextColor);
                }
            }
            // This branch only turns the top orientation on. A style with it off leaves an earlier
            // setting on the logo in place.
            if (nativeCustomStyle.isPickOrientationTop()){
                LeagueLogoLayout adLogoView = view.findViewById(R.id.uikit_iv_league_logo);
                if (adLogoView != null) {
                    adLogoView.setPickOrientationTop(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
