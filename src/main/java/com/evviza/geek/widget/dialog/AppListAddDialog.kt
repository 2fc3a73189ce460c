/*
 * A bottom dialog that shows installed apps in a four-column grid, with a loading spinner until
 * data arrives. The adapter's callback keeps the title's selected/total count current as items are
 * toggled. setData either fills the list or shows an empty message. Confirming dismisses the
 * dialog and hands the selected items of the adapter's list to the listener from setListener,
 * while cancelling only dismisses.
 */
package com.evviza.geek.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviza.geek.R
import com.evviza.geek.adapter.InstalledAppListAdapter
import com.evviza.geek.model.InstalledAppItem
import com.github.ybq.android.spinkit.SpinKitView

import java.util.ArrayList
import java.util.Locale

class AppListAddDialog(context: Context) : AppCompatDialog(context, R.style.Dialog_Bottom) {

    private var adapterListener: ((List<InstalledAppItem>) -> Unit)? = null

    private var title: TextView? = null

    /**
     * The title is null until onCreate runs, so counts reported before then are dropped.
     */
    private val adapter = InstalledAppListAdapter(
        { select, all ->
            title?.let {
                it.text = String.format(
                    Locale.getDefault(), context.getString(R.string.add_most_use_app_title), select, all
                )
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_app_list_add)

        // The title starts at zero selected of zero until data is set.
        title = findViewById<TextView?>(R.id.text_title)?.also { textTitle ->
            textTitle.text = String.format(
                Locale.getDefault(), context.getString(R.string.add_most_use_app_title), 0, 0
            )
        }

        findViewById<RecyclerView?>(R.id.recycler_installed_app)?.let { recycler ->
            recycler.layoutManager = GridLayoutManager(context, 4)
            recycler.adapter = adapter

            findViewById<TextView>(R.id.text_ok_dialog_app_list_add)?.let { textOk ->
                textOk.setOnClickListener {
                    dismiss()
                    adapterListener?.invoke(getSelectList(adapter.listData))
                }
            }

            findViewById<TextView>(R.id.text_cancel_dialog_app_list_add)?.let { textCancel ->
                textCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Stretches the window to full width, lets its height fit the content and pins it to the
        // screen bottom.
        window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            it.setGravity(Gravity.BOTTOM)
        }
    }

    fun setListener(listener: (List<InstalledAppItem>) -> Unit) {
        adapterListener = listener
    }

    /**
     * Null or empty data shows the empty message and leaves the adapter untouched. Otherwise the
     * title counts the items already marked selected, e.g. 3 of 20.
     */
    fun setData(data: List<InstalledAppItem>?) {
        findViewById<SpinKitView>(R.id.spin_kit)?.visibility = View.GONE

        if (data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.text_empty)?.visibility = View.VISIBLE

        } else {
            this.title?.text = String.format(
                Locale.getDefault(),
                context.getString(R.string.add_most_use_app_title),
                getSelectList(data).size,
                data.size
            )

            adapter.setData(data)
        }
    }

    /**
     * Keeps the selected items in their original order, and an empty input yields an empty list.
     */
    private fun getSelectList(list: List<InstalledAppItem>): List<InstalledAppItem> {
        val selectList = ArrayList<InstalledAppItem>()
        list.forEach {
            if (it.select) {
                selectList.add(it)
            }
        }
        return selectList
    }
}
