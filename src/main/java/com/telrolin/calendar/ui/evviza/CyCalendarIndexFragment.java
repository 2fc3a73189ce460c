/*
 * Shows a calendar home screen: a swipeable month calendar, a card describing the selected day, a
 * constellation fortune panel, two ad slots and clickable trigger areas that either open native
 * pages or start a download check. initViews looks up and wires the views, then initData fires the
 * presenter requests, whose answers come back through the View callbacks implemented here and are
 * written into those views. Choosing a date in the calendar or in the month dialog updates the
 * shared mSelectedDate field and the title, and requests that day's almanac card. The
 * constellation panel and the calendar trigger area read mSelectedDate and the stored
 * constellation choice when tapped, and a successful return from the constellation screen requests
 * the fortune data again.
 */
package com.telrolin.calendar.ui.evviza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.common.analytics.StatisticsUtils;
import com.ralrobex.common.midas.MidasRequesCenter;
import com.ralrobex.common.midas.abs.SimpleViewCallBack;
import com.lxj.xpopup.XPopup;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarClickListener;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.telrolin.calendar.CalendarSDK;
import com.telrolin.calendar.SdkCore;
import com.telrolin.calendar.data.DownloadStateEvent;
import com.telrolin.calendar.repository.bean.DownloadConfigData;
import com.telrolin.calendar.repository.bean.OperationData;
import com.telrolin.calendar.repository.bean.SimpleFortuneData;
import com.telrolin.calendar.repository.bean.TriggerPositionData;
import com.telrolin.calendar.statistics.StatisticHelper;
import com.telrolin.calendar.toolkit.downloaderhelper.DownloadManager;
import com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoContact;
import com.telrolin.calendar.toolkit.downloaderhelper.mvp.DownloadConfingInfoPresenter;
import com.telrolin.calendar.toolkit.mvp.BaseFragment;
import com.telrolin.calendar.toolkit.mvp.InjectPresenter;
import com.telrolin.calendar.ui.constellation.ConstellationActivity;
import com.telrolin.calendar.ui.constellation.ConstellationPresenter;
import com.telrolin.calendar.ui.constellation.chat.DeviceUtils;
import com.telrolin.calendar.ui.index.CalendarIndexContact;
import com.telrolin.calendar.ui.index.CalendarIndexPresenter;
import com.telrolin.calendar.ui.index.adapter.CesuanOperatorLocAdapter;
import com.telrolin.calendar.ui.index.adapter.OperatorLocationAdapter;
import com.telrolin.calendar.ui.operation.OperationContact;
import com.telrolin.calendar.ui.operation.OperationPresenter;
import com.telrolin.calendar.ui.tigger.TriggerPositionContact;
import com.telrolin.calendar.ui.tigger.TriggerPositionPresenter;
import com.telrolin.calendar.ui.webview.SdkWebViewActivity;
import com.telrolin.calendar.utils.AppUtils;
import com.telrolin.calendar.utils.CalendarUtil;
import com.telrolin.calendar.utils.ClickUtils;
import com.telrolin.calendar.utils.CollectionUtils;
import com.telrolin.calendar.utils.ConstellationMatchUtils;
import com.telrolin.calendar.utils.GlideUtils;
import com.telrolin.calendar.utils.LogUtils;
import com.telrolin.calendar.utils.OnItemClickListener;
import com.telrolin.calendar.utils.RxView;
import com.telrolin.calendar.widget.CalendarMonthDialog;
import com.telrolin.calendar.widget.ShadowLayout;
import com.telrolin.calendar.widget.TitleBar;
import com.telrolin.library.R;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class CyCalendarIndexFragment extends BaseFragment implements CalendarIndexContact.View, OnCalendarChangedListener, CalendarMonthDialog.DialogGLCOnclickListener, OperationContact.View, OnItemClickListener<OperationData>, TriggerPositionContact.View, DownloadConfingInfoContact.View {


  /**
   * Request code shared by both places that start the constellation screen and by
   * onActivityResult, which only refreshes the fortune when it sees this value.
   */
  private static final int CONSTELLATION_REQUEST_CODE = 256;
  private MonthCalendar mMonthCalendar;
  private TitleBar mTitleBar;
  /**
   * Day last chosen through the calendar or the month dialog; null until one of those happens,
   * which is why the title click defaults it to today.
   */
  private LocalDate mSelectedDate;

  /**
   * Page index of the month calendar seen in the previous onPageSelected call, used to tell the
   * swipe direction of the next page change.
   */
  private int mCurrentCalendarPagerIndex = 0;

  private TextView mTvCurrentDayFortune;
  private TextView mTvCurrentDayLabel;
  private TextView mTvSolarTerm;
  private TextView mTvCurrentDayFestival;
  private TextView mTvCardOperationBtn;
  private TextView mTvCardOperationDesc;
  private ImageView mIvCardOperatorIcon;
  private LinearLayout mLlCardOperation;
  private ShadowLayout mSdlOperationLocation;
  private ShadowLayout mSdlConstellationPanel;
  private TextView mTvConstellationDesc;
  private TextView mTvConstellationLabel;

  private RecyclerView mOperatorLocationList;
  private OperatorLocationAdapter operatorLocationAdapter;
  private TextView mTvCopyRight;
  private RecyclerView mRvCesuanList;
  private CesuanOperatorLocAdapter cesuanOperatorLocAdapter;

  private RelativeLayout mTriggerPositionCalendar;
  private TriggerPositionData mTriggerPositionData;

  /**
   * Presenter for holidays, the day's almanac card and constellation fortunes; its answers arrive
   * through the CalendarIndexContact.View methods below.
   */
  @InjectPresenter
  CalendarIndexPresenter calendarIndexPresenter;
  @InjectPresenter
  DownloadConfingInfoPresenter downloadConfingInfoPresenter;
  @InjectPresenter
  OperationPresenter operationPresenter;
  @InjectPresenter
  TriggerPositionPresenter triggerPositionPresenter;
  private DownloadConfigData downloadConfigData;
  private NestedScrollView mNestedScrollView;

  /**
   * Order matters: initActionBar must set mTitleBar before initMonthCalendar registers this
   * fragment as change listener, because onCalendarChange writes to the title bar.
   */
  protected void initViews() {
    initActionBar();
    initMonthCalendar();
    initDayCard();
    initConstellation();
    requestAdShow();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
    // whole lifetime rather than only its visible period.
    EventBus.getDefault().register(this);
    StatisticHelper.trackPagerStart("calendar");
  }


  @Override
  public void onResume() {
    super.onResume();
    // Starts page timing under the same key that onPause ends, so each resume/pause pair yields
    // one visible-time record.
    StatisticsUtils.onPageStart("calendar_view_page", "停留在老黄历时间");
  }

  @Override
  public void onPause() {
    super.onPause();
    StatisticsUtils.onPageEnd("calendar_view_page", "停留在老黄历时间", "", "calendar_page");

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    StatisticHelper.trackPagerEnd("calendar", "万年历");
    EventBus.getDefault().unregister(this);
  }


  /**
   * Fills two ad containers with separate requests: the capsule ad id goes to the upper frame and
   * the bottom ad id to the lower one, both read from the callback held by the CyConfig singleton.
   */
  private void requestAdShow() {
    FrameLayout frameLayout = rootView.findViewById(R.id.fl_calendar_ad_one);
    CyConfigCallback cyConfigCallback = CyConfig.getInstance().getCyConfigCallback();
    MidasRequesCenter.requestAndShowAd(
        requireActivity(),
        cyConfigCallback.getCapsuleAdId(),
        new SimpleViewCallBack(frameLayout)
    );
    // The local variable is reused for the second container; each SimpleViewCallBack was already
    // given its own frame, so the reassignment does not affect the first request.
    frameLayout = rootView.findViewById(R.id.fl_calendar_ad_two);
    MidasRequesCenter.requestAndShowAd(
        requireActivity(),
        cyConfigCallback.getBottomAdId(),
        new SimpleViewCallBack(frameLayout)
    );

  }

  /**
   * Only looks up the day card views; their text is filled later by setGanZhiData, setFestival and
   * setSolarTerm.
   */
  private void initDayCard() {
    mTriggerPositionCalendar = rootView.findViewById(R.id.rl_trigger_position_calendar);
    mTvCurrentDayFortune = rootView.findViewById(R.id.tv_current_day_fortune);
    mTvCurrentDayLabel = rootView.findViewById(R.id.tv_current_day_label);
    mTvCurrentDayFestival = rootView.findViewById(R.id.tv_current_day_festival);
    mTvSolarTerm = rootView.findViewById(R.id.tv_solar_term);

    mLlCardOperation = rootView.findViewById(R.id.ll_card_operation);
    mIvCardOperatorIcon = rootView.findViewById(R.id.iv_card_operator_icon);
    mTvCardOperationDesc = rootView.findViewById(R.id.tv_card_operation_desc);
    mTvCardOperationBtn = rootView.findViewById(R.id.tv_card_operation_btn);
    mSdlOperationLocation = rootView.findViewById(R.id.sdl_operation_location);
  }

  private void initCesuanOperatorLoc() {
    mRvCesuanList = rootView.findViewById(R.id.rv_cesuan_list);
    mRvCesuanList.setLayoutManager(new LinearLayoutManager(getContext()));
    cesuanOperatorLocAdapter = new CesuanOperatorLocAdapter(this);
    mRvCesuanList.setAdapter(cesuanOperatorLocAdapter);
  }

  private void initConstellation() {
    mSdlConstellationPanel = rootView.findViewById(R.id.sdl_constellation_panel);
    mTvConstellationDesc = rootView.findViewById(R.id.tv_constellation_desc);
    mTvConstellationLabel = rootView.findViewById(R.id.tv_constellation_label);
    // Passing null shows today's constellation with placeholder values until
    // setConstellationResult delivers real fortune data.
    setConstellation(null);
  }

  /**
   * Renders the constellation panel either from fortune data or, when it is null, from the
   * constellation that matches today's date with placeholder lucky values and an empty fortune
   * part in the label.
   */
  private void setConstellation(SimpleFortuneData fortuneData) {
    if (fortuneData == null) {
      String label = ConstellationMatchUtils.matchConstellationLabel(new LocalDate());
      mTvConstellationDesc.setText(getResources().getString(R.string.jrl_index_constellation_desc, "无", "无", "无"));
      mTvConstellationLabel.setText(getResources().getString(R.string.jrl_index_constellation_label, label, ""));
      mTvConstellationLabel.setCompoundDrawablesWithIntrinsicBounds(ConstellationMatchUtils.matchConstellationIcon(new LocalDate()), 0, 0, 0);

    } else {
      // The three format arguments are the lucky color, the lucky number as text and the lucky
      // direction; the null branch fills the same three slots with a fixed placeholder.
      mTvConstellationDesc.setText(getResources().getString(R.string.jrl_index_constellation_desc, fortuneData.getLuckyColor(),
          String.valueOf(fortuneData.getLuckyNum()), fortuneData.getLuckyDirection()));
      mTvConstellationLabel.setText(getResources().getString(R.string.jrl_index_constellation_label, ConstellationMatchUtils.matchConstellationByName(fortuneData.getStartName()),
          ConstellationMatchUtils.matchFortune(fortuneData.getSummaryStar())));
      mTvConstellationLabel.setCompoundDrawablesWithIntrinsicBounds(ConstellationMatchUtils.matchConstellationIconByPinyin(fortuneData.getStartName()), 0, 0, 0);
    }

    // The listener is replaced on every call, and renderIndexNativeCalendarTrigger also sets one
    // on this panel, so whichever of the two ran last decides what a tap does.
    this.mSdlConstellationPanel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ConstellationActivity.startForResult(getActivity(), CONSTELLATION_REQUEST_CODE, getConstellationCalender());
      }
    });
  }

  private void initOperatorLocation() {
    mOperatorLocationList = rootView.findViewById(R.id.rv_operator_location);
    mOperatorLocationList.setLayoutManager(new GridLayoutManager(getContext(), 4));
    operatorLocationAdapter = new OperatorLocationAdapter(this);
    mOperatorLocationList.setAdapter(operatorLocationAdapter);
  }

  private void initCopyRight() {
    mTvCopyRight = rootView.findViewById(R.id.tv_copyright);
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append("本页面由专业日历APP“");
    SpannableString ss = new SpannableString("诸葛万年历");
    StyleSpan bss = new StyleSpan(Typeface.BOLD);
    ss.setSpan(bss, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ssb.append(ss);
    ssb.append("”提供");
    mTvCopyRight.setText(ssb);
  }

  /**
   * Registers this fragment for date changes and adds separate handlers for day clicks and for
   * page swipes, which only record statistics.
   */
  private void initMonthCalendar() {
    mMonthCalendar = rootView.findViewById(R.id.monthCalendar);
    mMonthCalendar.setDefaultSelectFitst(true);
    mMonthCalendar.setOnCalendarChangedListener(this);
    mMonthCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
      @Override
      public void onCalendarClick(LocalDate localDate) {
        // Fast repeated taps are dropped before the click is counted.
        if (ClickUtils.isFastClick()) {
          return;
        }
        StatisticHelper.trackClickFunction("calendar", "万年历_点击");
      }
    });

    mMonthCalendar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // isClickJump is a flag on the calendar widget; while it is set, a page change is not
        // counted as a swipe.
        if (!mMonthCalendar.isClickJump) {
          // A higher page index than the previous one is tracked as a left swipe, a lower one as a
          // right swipe; the same index records nothing.
          if (position > mCurrentCalendarPagerIndex) {
            StatisticHelper.trackClickFunction("calendar", "万年历_左滑");
          } else if (position < mCurrentCalendarPagerIndex) {
            StatisticHelper.trackClickFunction("calendar", "万年历_右滑");

          }
        }
        // The flag is cleared and the index stored on every selection, so the next comparison is
        // made against this page.
        mMonthCalendar.isClickJump = false;
        mCurrentCalendarPagerIndex = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

    });
  }

  /**
   * Sets up the title bar: the centered date title opens a month dialog, the first right image
   * returns to today, and the display-back action refreshes the constellation fortune.
   */
  private void initActionBar() {
    mNestedScrollView = rootView.findViewById(R.id.nested_scrollview);
    mTitleBar = rootView.findViewById(R.id.title_bar);
    mTitleBar.setLeftBtnGone();
    // Starts with the current month as title; onCalendarChange replaces it once the calendar
    // reports a date.
    mTitleBar.setCenterTitle(getTitleBarTitle(new LocalDate()));
    mTitleBar.setCenterTitleRightDrawable(R.drawable.jrl_ic_drop_down, (int) DeviceUtils.dpToPixel(getContext(), 8.0F));
    mTitleBar.setCenterTitleClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
          return;
        }
        StatisticHelper.trackClickFunction("calendar", "导航栏_日期选择");
        // Falls back to today when no date has been chosen yet, so the dialog always has a
        // starting day.
        if (mSelectedDate == null) {
          mSelectedDate = new LocalDate();
        }
        Calendar instance = Calendar.getInstance();
        // LocalDate months run from 1 to 12 while java.util.Calendar months start at 0, hence the
        // minus one; month 3 is set as index 2.
        instance.set(mSelectedDate.getYear(), mSelectedDate.getMonthOfYear() - 1, mSelectedDate.getDayOfMonth());
        CalendarMonthDialog dialog = new CalendarMonthDialog(CyCalendarIndexFragment.this.getContext(), instance);
        // The dialog reports its choice back through onAffirm on this fragment.
        dialog.setDialogGLCOnclickListener(CyCalendarIndexFragment.this);
        new XPopup.Builder(getContext()).asCustom(dialog).show();
      }
    });
    RxView.clicks(mTitleBar.getRightPositionOneImage(), new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        StatisticHelper.trackClickFunction("calendar", "导航栏_返回今日");

        // Moves the calendar to today and scrolls the page to the top; the resulting date change
        // hides this button again in onCalendarChange.
        mMonthCalendar.toToday();
        mNestedScrollView.scrollTo(0, 0);
      }
    });
    mTitleBar.setDisplayBack(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestConstellation();
      }
    });
  }

  @Override
  protected int setLayout() {
    return R.layout.jrl_activity_calendar_index_cy;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    initViews();
  }

  /**
   * Starts all remote loads for the screen: the constellation fortune, holidays, today's almanac
   * card, the calendar operation slots, the two native trigger positions and the download
   * configuration for this device and app version.
   */
  @Override
  protected void initData() {
    LocalDate localDate = new LocalDate();
    requestConstellation();
    calendarIndexPresenter.getHoliday();
    calendarIndexPresenter.getAlmanacCard(localDate);
    operationPresenter.getOperationByCategory("calendar");
    // These two position codes are the ones dispatchTriggerPosition recognizes; any other code
    // returned would be ignored.
    List<String> list = new ArrayList<>();
    list.add("nativeBanner");
    list.add("nativeCalendar");
    triggerPositionPresenter.getTriggerPosition("native", list);

    // The app version code is sent as a string alongside the SDK's id value.
    downloadConfingInfoPresenter.getDownloadConfigData(SdkCore.getInstance().getMid(),
        String.valueOf(AppUtils.getVersionCode(getContext())));
  }

  /**
   * Asks for the fortune of the constellation currently stored by ConstellationPresenter, so after
   * the user changes it on the constellation screen, calling this again loads the new one.
   */
  private void requestConstellation() {
    String name = ConstellationPresenter.getConstellationEnum().getTag();
    Log.e("ZASFCW", "constellationName : " + name);
    calendarIndexPresenter.getConstellationByStar(name);
  }

  /**
   * Called by the calendar on every date change; a null date is ignored so the title and
   * mSelectedDate keep their last values.
   */
  @Override
  public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
    if (localDate == null) {
      return;
    }
    // The return-to-today image is only useful away from today, so it is hidden exactly when the
    // new date is today.
    if (CalendarUtil.isToday(localDate)) {
      mTitleBar.getRightPositionOneImage().setVisibility(View.GONE);
    } else {
      mTitleBar.getRightPositionOneImage().setVisibility(View.VISIBLE);
    }
    mTitleBar.setCenterTitle(getTitleBarTitle(localDate));
    mSelectedDate = localDate;
    // Each date change requests a fresh almanac card for that day.
    calendarIndexPresenter.getAlmanacCard(localDate);
  }

  /**
   * Formats the title from the year and a two-digit month: month 3 becomes "03", while month 11
   * stays "11".
   */
  private String getTitleBarTitle(LocalDate localDate) {
    String monthStr = String.valueOf(localDate.getMonthOfYear());
    if (monthStr.length() < 2) {
      monthStr = "0" + localDate.getMonthOfYear();
    }
    return getString(R.string.jrl_index_title_bar_title, String.valueOf(localDate.getYear()), monthStr);
  }


  /**
   * Receives the month dialog's choice; Calendar.MONTH is 0-based, so adding one converts it to
   * LocalDate's month, index 2 giving month 3.
   */
  @Override
  public void onAffirm(Calendar calendar) {
    mSelectedDate = new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    // The date string is built without zero padding, so month 3 and day 5 appear as "-3-5" in the
    // text passed to jumpDate.
    mMonthCalendar.jumpDate(mSelectedDate.getYear() + "-" + mSelectedDate.getMonthOfYear() + "-" + mSelectedDate.getDayOfMonth());
  }

  /**
   * Only the first entry is used; a null or empty list falls back to the placeholder display for
   * today's constellation.
   */
  @Override
  public void setConstellationResult(List<SimpleFortuneData> simpleFortuneDataList) {
    if (CollectionUtils.isEmptyOrNull(simpleFortuneDataList)) {
      setConstellation(null);
    } else {
      SimpleFortuneData fortuneData = simpleFortuneDataList.get(0);
      setConstellation(fortuneData);
    }
  }

  @Override
  public void setConstellationFailure() {

  }

  /**
   * Holidays are drawn by the calendar's painter, so a repaint is enough to show newly loaded
   * holiday data.
   */
  @Override
  public void setHolidayResult() {
    mMonthCalendar.updateCalendarPainter();
  }

  @Override
  public void setGanZhiData(String ganZhiData) {
    mTvCurrentDayFortune.setText(getString(R.string.jrl_index_ganzhi, ganZhiData));
  }

  @Override
  public void setFestival(String festival) {
    mTvCurrentDayFestival.setText(festival);

  }

  /**
   * The day label is always set; the solar term view is shown only for a non-empty term and
   * otherwise made INVISIBLE, which keeps its layout space so the card does not shift.
   */
  @Override
  public void setSolarTerm(String dayLabel, String solarTerm) {
    if (!TextUtils.isEmpty(solarTerm)) {
      mTvSolarTerm.setText(solarTerm);
      mTvSolarTerm.setVisibility(View.VISIBLE);
    } else {
      mTvSolarTerm.setVisibility(View.INVISIBLE);
    }
    mTvCurrentDayLabel.setText(dayLabel);

  }

  @Override
  public void setOperationResult(List<OperationData> operationDataList) {
    if (CollectionUtils.isEmptyOrNull(operationDataList)) {
      return;
    }
  }

  private void dispatchOperation(List<OperationData> operationDataList) {
    List<OperationData> block = new ArrayList<>();
    List<OperationData> bigblock = new ArrayList<>();
    LogUtils.i("---->" + operationDataList.size());
    for (OperationData operationData : operationDataList) {
      LogUtils.d("operation--->" + operationData.getPositionCode());
      if ("nav".equals(operationData.getPositionCode())) {
        LogUtils.i("nav---->");
        renderNavOperation(operationData);
      } else if ("card".equals(operationData.getPositionCode())) {
        LogUtils.i("card---->");
        renderCardOperation(operationData);
      } else if (operationData.getPositionCode().matches("block(\\d+)")) {
        LogUtils.i("block---->");
        block.add(operationData);
      } else if (operationData.getPositionCode().matches("bigblock(\\d+)")) {
        LogUtils.i("bigblock---->");
        bigblock.add(operationData);
      }
    }
    LogUtils.i("block.size--->" + block.size());
    renderBlockOperation(block);
    LogUtils.i("bigblock.size --->" + bigblock.size());
    renderBigBlockOperation(bigblock);
  }

  private void renderCardOperation(final OperationData operationData) {
    mLlCardOperation.setVisibility(View.VISIBLE);
    LogUtils.i("---->" + operationData.getTitle() + ", " + operationData.getPositionCode());
    GlideUtils.loadImage(getContext(), operationData.getImageUrl(), mIvCardOperatorIcon);
    mTvCardOperationDesc.setText(operationData.getTitle());
    mTvCardOperationBtn.setText(operationData.getButtonTitle());
    RxView.clicks(mLlCardOperation, new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        StatisticHelper.trackClickOperator("calendar", operationData.getUpTitle());
        if (operationData.isTrigger()) {
          DownloadManager.clickCheckInstall(getActivity(), null, downloadConfigData);
        } else {
          SdkWebViewActivity.startWebActivity(getContext(), operationData.getTitle(), operationData.getJumpUrl());
        }
      }
    });
  }

  private void renderNavOperation(final OperationData operationData) {
    mTitleBar.setRightPositionTwoImage(operationData.getImageUrl());
    RxView.clicks(mTitleBar.getRightPositionTwoImage(), new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
        StatisticHelper.trackClickOperator("calendar", operationData.getUpTitle());
        if (operationData.isTrigger()) {
          DownloadManager.clickCheckInstall(getActivity(), null, downloadConfigData);
        } else {
          SdkWebViewActivity.startWebActivity(getContext(), operationData.getTitle(), operationData.getJumpUrl());
        }
      }
    });
  }

  private void renderBigBlockOperation(List<OperationData> operationDataList) {
    Collections.sort(operationDataList, new Comparator<OperationData>() {
      @Override
      public int compare(OperationData o1, OperationData o2) {
        return o1.getPositionCode().compareTo(o2.getPositionCode());
      }
    });
    cesuanOperatorLocAdapter.submit(operationDataList);
  }

  private void renderBlockOperation(final List<OperationData> operationDataList) {
    Collections.sort(operationDataList, new Comparator<OperationData>() {
      @Override
      public int compare(OperationData o1, OperationData o2) {
        return o1.getPositionCode().compareTo(o2.getPositionCode());
      }
    });
    mSdlOperationLocation.setVisibility(View.GONE);
    operatorLocationAdapter.submit(operationDataList);
  }

  /**
   * Handles taps on operation list items: entries marked as trigger start the download check with
   * the current download config, all others open their jump URL in the SDK web view titled with
   * the item title.
   */
  @Override
  public void onItemClick(View view, final OperationData operatorLocationData, int position) {
    StatisticHelper.trackClickOperator("calendar", operatorLocationData.getUpTitle());
    if (operatorLocationData.isTrigger()) {
      DownloadManager.clickCheckInstall(getActivity(), null, downloadConfigData);
    } else {
      SdkWebViewActivity.startWebActivity(getContext(), operatorLocationData.getTitle(), operatorLocationData.getJumpUrl());
    }
  }

  /**
   * A null or empty list leaves both trigger areas in their current state.
   */
  @Override
  public void setTriggerPositionResult(List<TriggerPositionData> triggerPositionDataList) {
    if (CollectionUtils.isEmptyOrNull(triggerPositionDataList)) {
      return;
    }
    dispatchTriggerPosition(triggerPositionDataList);
  }

  /**
   * Routes each entry by position code; entries with any other code are skipped, and repeated
   * codes are each rendered in list order.
   */
  private void dispatchTriggerPosition(List<TriggerPositionData> triggerPositionDataList) {
    for (int i = 0; i < triggerPositionDataList.size(); i++) {
      if ("nativeCalendar".equals(triggerPositionDataList.get(i).getPositionCode())) {
        renderIndexNativeCalendarTrigger(triggerPositionDataList.get(i));
      } else if ("nativeBanner".equals(triggerPositionDataList.get(i).getPositionCode())) {
        renderIndexNativeBannerTrigger(triggerPositionDataList.get(i));
      }
    }
  }

  private void renderIndexNativeBannerTrigger(TriggerPositionData indexNativeBannerTrigger) {
    this.mTriggerPositionData = indexNativeBannerTrigger;
  }

  /**
   * Wires the calendar trigger area and the constellation panel so that a jump flag opens the
   * native page and, failing that, a trigger flag starts the download check; with neither flag a
   * tap does nothing beyond tracking.
   */
  private void renderIndexNativeCalendarTrigger(final TriggerPositionData indexNativeCalendarTrigger) {
    if (indexNativeCalendarTrigger != null) {
      RxView.clicks(mTriggerPositionCalendar, new Consumer<Object>() {
        @Override
        public void accept(Object o) throws Exception {
          StatisticHelper.trackClickFunction("calendar", "黄历");
          if (indexNativeCalendarTrigger.isJump()) {
            // The deprecated Date constructor takes the year minus 1900 and a 0-based month, so
            // year Y and month 3 are passed as Y - 1900 and 2.
            Date date = new Date(mSelectedDate.getYear() - 1900, mSelectedDate.getMonthOfYear() - 1, mSelectedDate.getDayOfMonth());
            CalendarSDK.jumpHuangli(getContext(), date);
          } else if (indexNativeCalendarTrigger.isTrigger()) {
            DownloadManager.clickCheckInstall(getActivity(), null, downloadConfigData);
          }
        }
      });

      // Replaces the unconditional listener set in setConstellation with one gated by this
      // trigger's flags.
      this.mSdlConstellationPanel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (indexNativeCalendarTrigger.isJump()) {
            ConstellationActivity.startForResult(getActivity(), CONSTELLATION_REQUEST_CODE, getConstellationCalender());
          } else if (indexNativeCalendarTrigger.isTrigger()) {
            DownloadManager.clickCheckInstall(getActivity(), null, downloadConfigData);
          }
        }
      });
    }
  }

  /**
   * Builds the date handed to the constellation screen: today, with month and day moved to the
   * start of the stored constellation's date range when that range can be parsed.
   */
  private Calendar getConstellationCalender() {
    Calendar calendar = Calendar.getInstance();
    String constellationdate = ConstellationPresenter.getConstellationEnum().getDate();

    // The range text is expected as two parts joined by a dash; only the first part, holding the
    // start as month/day, is kept.
    if (!TextUtils.isEmpty(constellationdate) && constellationdate.split("-").length == 2) {
      constellationdate = constellationdate.split("-")[0];
      String[] monthAndDay = constellationdate.split("/");
      if (monthAndDay.length == 2) {
        // Both parts must be numeric since Integer.parseInt throws otherwise; month 4 is stored as
        // Calendar index 3, and the year stays the current one.
        int month = Integer.parseInt(monthAndDay[0]);
        int day = Integer.parseInt(monthAndDay[1]);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);
      }
    }


    return calendar;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A successful return from the constellation screen means the chosen constellation may have
    // changed, so its fortune is requested again; other results and request codes are ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == CONSTELLATION_REQUEST_CODE) {
      requestConstellation();
    }
  }

  @Override
  public <T> LifecycleTransformer<T> bindActivityEvent(ActivityEvent activityEvent) {
    return RxLifecycle.bindUntilEvent(BehaviorSubject.create(), activityEvent);
  }

  private void initBottomDownloadBanner() {
  }

  @Override
  public <T> LifecycleTransformer<T> bindLifecycle() {
    return null;
  }

  @Override
  public boolean isActive() {
    return true;
  }

  @Override
  public void onFinish() {

  }

  @Override
  public void setDownloadConfigData(DownloadConfigData downloadConfigData) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(DownloadStateEvent event) {
  }
}
