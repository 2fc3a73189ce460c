/*
 * Collects the views of the activity_schedule_reminder_add layout into final fields under a
 * LinearLayout root: an EditText, an ImageView, a LinearLayout, three TextViews and a status View.
 * The inflate overloads produce the tree and call bind. bind resolves the seven ids in field order
 * and returns a binding only if every one is found; otherwise it throws NullPointerException
 * naming the first id that failed.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityScheduleReminderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editScheduleContent;

  @NonNull
  public final ImageView imageScheduleAddBack;

  @NonNull
  public final LinearLayout llScheduleTimeSelect;

  @NonNull
  public final TextView textNumTips;

  @NonNull
  public final TextView textSaveScheduleAdd;

  @NonNull
  public final TextView textScheduleTime;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which passes in only views it has already found and
   * checked for null.
   */
  private ActivityScheduleReminderAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editScheduleContent, @NonNull ImageView imageScheduleAddBack,
      @NonNull LinearLayout llScheduleTimeSelect, @NonNull TextView textNumTips,
      @NonNull TextView textSaveScheduleAdd, @NonNull TextView textScheduleTime,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.editScheduleContent = editScheduleContent;
    this.imageScheduleAddBack = imageScheduleAddBack;
    this.llScheduleTimeSelect = llScheduleTimeSelect;
    this.textNumTips = textNumTips;
    this.textSaveScheduleAdd = textSaveScheduleAdd;
    this.textScheduleTime = textScheduleTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleReminderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root itself. The manual addView below
    // is the only place attachment happens.
    View root = inflater.inflate(R.layout.activity_schedule_reminder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleReminderAddBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup. Every path into the code after the block passes
    // through an assignment, so the exception always reports an id that was actually looked up.
    int id;
    missingId: {
      id = R.id.edit_schedule_content;
      EditText editScheduleContent = rootView.findViewById(id);
      if (editScheduleContent == null) {
        break missingId;
      }

      id = R.id.image_schedule_add_back;
      ImageView imageScheduleAddBack = rootView.findViewById(id);
      if (imageScheduleAddBack == null) {
        break missingId;
      }

      id = R.id.ll_schedule_time_select;
      LinearLayout llScheduleTimeSelect = rootView.findViewById(id);
      if (llScheduleTimeSelect == null) {
        break missingId;
      }

      id = R.id.text_num_tips;
      TextView textNumTips = rootView.findViewById(id);
      if (textNumTips == null) {
        break missingId;
      }

      id = R.id.text_save_schedule_add;
      TextView textSaveScheduleAdd = rootView.findViewById(id);
      if (textSaveScheduleAdd == null) {
        break missingId;
      }

      id = R.id.text_schedule_time;
      TextView textScheduleTime = rootView.findViewById(id);
      if (textScheduleTime == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Every field is non-null at this point. A root other than a LinearLayout throws
      // ClassCastException from the cast.
      return new ActivityScheduleReminderAddBinding((LinearLayout) rootView, editScheduleContent,
          imageScheduleAddBack, llScheduleTimeSelect, textNumTips, textSaveScheduleAdd,
          textScheduleTime, viewStatus);
    }
    // For example, a missing text_save_schedule_add breaks after five lookups with id still set to
    // it, and this line resolves its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
