/*
 * Wraps a PopupWindow around a layout inflated from a resource ID. A Builder configures its size,
 * focus, outside-touch dismissal and animation, and it sits over a fixed translucent background.
 * Construction requires the layout to contain a TextView with ID tvCancel, which is wired to
 * dismiss the popup. Methods that set the title, listeners and display position return the same
 * instance, so calls can be chained. Views inside the popup are looked up by ID in the inflated
 * content.
 */
package com.evviza.geek.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.evviza.geek.R

class CustomPopupWindow(builder: Builder) {

    private val mContext: Context?
    private val mPopupWindow: PopupWindow?
    private var contentView: View?
    private var mWindow: Window? = null

    init {
        mContext = builder.context
        // Inflated with no parent, so the popup's width and height come from the builder rather
        // than the layout root's params.
        contentView = LayoutInflater.from(mContext).inflate(builder.contentViewId, null)

        mPopupWindow = PopupWindow(contentView, builder.width, builder.height, builder.fouse)
        mPopupWindow.isOutsideTouchable = builder.outsideCancel
        mPopupWindow.setBackgroundDrawable(ColorDrawable(ColorUtils.getColor(R.color.color_99121212)))
        mPopupWindow.animationStyle = builder.animstyle
        // This must run after the popup exists, since dismiss goes through mPopupWindow. A layout
        // without tvCancel throws here.
        clickCancel()
    }

    fun dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss()
        }
    }

    fun getItemView(viewId: Int): View? {
        return if (mPopupWindow == null || contentView == null) {
            null
        } else contentView!!.findViewById<View>(viewId)
    }

    fun setTitle(mText: String): CustomPopupWindow {
        // The layout must contain tvTitle, and an empty string keeps the layout's existing text.
        val view = getItemView(R.id.tvTitle) as TextView
        if (!TextUtils.isEmpty(mText)) {
            view.text = mText
        }
        return this
    }

    fun clickCancel(): CustomPopupWindow {
        val view = getItemView(R.id.tvCancel) as TextView
        view.setOnClickListener { dismiss() }
        return this
    }

    /**
     * The context must be an Activity. x and y offset the popup from the position chosen by
     * gravity on that window.
     */
    fun showAtLocation(rootViewId: Int, gravity: Int, x: Int, y: Int): CustomPopupWindow {
        if (mPopupWindow != null) {
            // rootViewId names a view of the activity's screen, whose window the popup shows over.
            val view = (mContext as Activity).findViewById<View>(rootViewId)
            mPopupWindow.showAtLocation(view, gravity, x, y)
        }
        return this
    }

    fun showAsLocation(targetViewId: Int, gravity: Int, offx: Int, offy: Int): CustomPopupWindow {
        if (mPopupWindow != null) {
            val view = (mContext as Activity).findViewById<View>(targetViewId)
            // Anchors the popup below the target view, shifted by offx and offy, with gravity
            // aligning it to the anchor's edge.
            mPopupWindow.showAsDropDown(view, offx, offy, gravity)
        }
        return this
    }

    fun showAsLocation(targetView: View?, gravity: Int, offx: Int, offy: Int): CustomPopupWindow {
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(targetView, offx, offy, gravity)
        }
        return this
    }

    fun setOnFocusListener(viewId: Int, listener: View.OnFocusChangeListener?): CustomPopupWindow {
        val view = getItemView(viewId)
        // The view must exist in the popup's layout, or this throws.
        view!!.onFocusChangeListener = listener
        return this
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener?): CustomPopupWindow {
        val view = getItemView(viewId)
        view!!.setOnClickListener(listener)
        return this
    }

    /**
     * Every setter returns the builder for chaining. builder() constructs the popup, inflating the
     * layout at once.
     */
    class Builder {

        var context: Context? = null
        var width: Int = 0
        var height: Int = 0
        var listener: ViewInterface? = null
        var contentViewId: Int = 0
        /**
         * Passed as the focusable flag. When true, the popup takes input focus, which editable
         * views inside it need.
         */
        var fouse: Boolean = false
        /**
         * When true, touches outside the popup dismiss it.
         */
        var outsideCancel: Boolean = false
        var animstyle: Int = 0

        fun context(context: Context?): Builder {
            this.context = context
            return this
        }

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun setContentView(contentViewId: Int): Builder {
            this.contentViewId = contentViewId
            return this
        }

        fun setFocus(flag: Boolean): Builder {
            this.fouse = flag
            return this
        }

        fun setOutSideCancel(flag: Boolean): Builder {
            this.outsideCancel = flag
            return this
        }

        fun setAnimationStyle(animstyle: Int): Builder {
            this.animstyle = animstyle
            return this
        }

        fun builder(): CustomPopupWindow {
            return CustomPopupWindow(this)
        }

        fun setViewOnclickListener(listener: ViewInterface): Builder {
            this.listener = listener
            return this
        }
    }
}
