/*
 * Binds the home bottom navigation bar layout, a LinearLayout root with four
 * HomeBottomNavigationItem children: itemClean, itemLunarCalendar, itemSoft and itemTreasureChest.
 * The inflate overloads create the tree and delegate to bind, which looks each child up by id and
 * fails on the first absent one. Each findViewById result is assigned straight to
 * HomeBottomNavigationItem, so a view with a matching id but a different class would throw
 * ClassCastException instead of being reported as missing.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.bottomnavigation.HomeBottomNavigationItem;

public final class LayoutHomeBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeBottomNavigationItem itemClean;

  @NonNull
  public final HomeBottomNavigationItem itemLunarCalendar;

  @NonNull
  public final HomeBottomNavigationItem itemSoft;

  @NonNull
  public final HomeBottomNavigationItem itemTreasureChest;

  private LayoutHomeBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull HomeBottomNavigationItem itemClean,
      @NonNull HomeBottomNavigationItem itemLunarCalendar,
      @NonNull HomeBottomNavigationItem itemSoft,
      @NonNull HomeBottomNavigationItem itemTreasureChest) {
    this.rootView = rootView;
    this.itemClean = itemClean;
    this.itemLunarCalendar = itemLunarCalendar;
    this.itemSoft = itemSoft;
    this.itemTreasureChest = itemTreasureChest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only contributes layout parameters. The branch
    // below attaches explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow the order clean, lunar calendar, soft, treasure chest. The first null leaves
    // id on that entry, so with item_soft and item_treasure_chest both absent the message names
    // only item_soft.
    missingId: {
      id = R.id.item_clean;
      HomeBottomNavigationItem itemClean = rootView.findViewById(id);
      if (itemClean == null) {
        break missingId;
      }

      id = R.id.item_lunar_calendar;
      HomeBottomNavigationItem itemLunarCalendar = rootView.findViewById(id);
      if (itemLunarCalendar == null) {
        break missingId;
      }

      id = R.id.item_soft;
      HomeBottomNavigationItem itemSoft = rootView.findViewById(id);
      if (itemSoft == null) {
        break missingId;
      }

      id = R.id.item_treasure_chest;
      HomeBottomNavigationItem itemTreasureChest = rootView.findViewById(id);
      if (itemTreasureChest == null) {
        break missingId;
      }

      // All four children share one type, so argument order alone decides which field gets which
      // view. It must follow the constructor's parameter order.
      return new LayoutHomeBottomNavigationBinding((LinearLayout) rootView, itemClean,
          itemLunarCalendar, itemSoft, itemTreasureChest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
