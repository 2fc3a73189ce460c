package com.evviza.geek.libclean

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home tab 3, the cleaning tile with this label; the intent it started (null if none). */
internal fun tapTile(home: Activity, label: String): Intent? {
    val looper = shadowOf(Looper.getMainLooper())
    home.requireViewById<View>(R.id.item_clean).requireViewById<View>(R.id.bt_item).performClick()
    looper.idle()
    val list = home.requireViewById<RecyclerView>(R.id.recycler_clean)
    (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.requireViewById<TextView>(R.id.text_app_name).text.toString() == label }
        .performClick()
    looper.idle()
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** The activity that the intent names, set up with it. */
internal fun start(intent: Intent?): Activity =
    Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent)
        .setup().get()

internal fun text(activity: Activity, id: Int) = activity.requireViewById<TextView>(id).text.toString()
