/*
 * Shows a full-screen startup notice that cannot be cancelled. Its text links open the user
 * agreement and the privacy policy in a web activity, and its two buttons report the user's choice
 * to a listener. The constructor inflates the layout, wires the buttons, builds the link text and
 * then widens the window, in that order. The listener is optional and is attached after
 * construction through a chainable setter. Both buttons notify the listener if one is set, then
 * dismiss.
 */
package com.evviza.geek.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.ralrobex.common.utils.DisplayUtils;
import com.evviza.geek.R;
import com.evviza.geek.ui.web.UserLoadH5Activity;

public class LaunchPermissionRemindDialog extends Dialog {
    private final Context mContext;
    private TextView tvUseAgreement;
    private LaunchPermissionListener permissionListener;

    public LaunchPermissionRemindDialog(Context context) {
        super(context, R.style.dialogDefaultFullScreen);
        this.mContext = context;
        setContentView(R.layout.dialog_launch_permission_remind);
        initView();
        // Neither the back key nor an outside touch closes it; the user must choose next or quit.
        setCancelable(false);
        initData();
        if (getWindow() != null) {
            WindowManager.LayoutParams dialogWindowAttr = getWindow().getAttributes();
            // Sets only the width, to the full screen width, and leaves the height as the window
            // attributes already have it.
            dialogWindowAttr.width = DisplayUtils.getScreenWidth();
            getWindow().setAttributes(dialogWindowAttr);
        }

    }

    public interface LaunchPermissionListener {
        void quit();

        void nextOption();
    }

    private void initView() {
        tvUseAgreement = findViewById(R.id.tv_use_agreement);
        TextView tv_next = findViewById(R.id.tv_next);
        TextView tv_quit = findViewById(R.id.tv_quit);
        tv_next.setOnClickListener(v -> onViewClicked());
        tv_quit.setOnClickListener(v -> quit());
    }


    private void initData() {
        // The span bounds come from indexOf on these same literals, so the link text must stay
        // inside describe. Otherwise indexOf gives -1 and setSpan throws. "详情查看" is 4 chars and
        // each bracketed title is 6, so the agreement span is 4..10 and, after "和", the privacy
        // span is 11..17.
        String describe = "详情查看" + "《用户协议》" + "和" + "《隐私政策》";
        SpannableStringBuilder style = new SpannableStringBuilder(describe);

        int agreementPrivateStart = describe.indexOf("《用户协议》");
        int agreementPrivateEnd = agreementPrivateStart + "《用户协议》".length();
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The network type is checked again on every click. With no network the bundled
                // asset page opens, and otherwise the remote page opens.
                if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                    jumpXieyiActivity("file:///android_asset/html/userAgreement.html", "用户协议");
                } else {
                    jumpXieyiActivity("http://h5.app.example//html/policy/service.html", "用户协议");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs on each draw, so the link keeps its colour and shows no underline.
                ds.setColor(mContext.getResources().getColor(R.color.color_4162E6));
                ds.setUnderlineText(false);
            }
        }, agreementPrivateStart, agreementPrivateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int privacyPolicyStart = describe.indexOf("《隐私政策》");
        int privacyPolicyEnd = privacyPolicyStart + "《隐私政策》".length();

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Follows the same offline and online split as the agreement link, but with the
                // privacy pages.
                if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                    jumpXieyiActivity("file:///android_asset/html/agree.html", "隐私政策");
                } else {
                    jumpXieyiActivity("http://h5.app.example//html/agreement/privacy.html", "隐私政策");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_4162E6));
                ds.setUnderlineText(false);
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvUseAgreement.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明

        tvUseAgreement.setText(style);
        tvUseAgreement.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
    }

    /**
     * 监听
     */
    public LaunchPermissionRemindDialog setLaunchPermissionListener(LaunchPermissionListener listener) {
        this.permissionListener = listener;
        // Returning this lets a caller chain the setter onto the constructor before calling
        // show().
        return this;
    }

    /**
     * Puts the URL, the title and a false NoTitle flag into the extras and starts the web activity
     * from the dialog's context. Nothing here dismisses the dialog, so it is still open when the
     * user comes back.
     */
    public void jumpXieyiActivity(String strUrl, String titile) {
        Intent intent = new Intent(mContext, UserLoadH5Activity.class);
        Bundle bn = new Bundle();
        bn.putString("webview_url", strUrl);
        bn.putString("activity_title", titile);
        bn.putBoolean("NoTitle", false);
        intent.putExtras(bn);
        mContext.startActivity(intent);
    }

    public void onViewClicked() {
        // The listener is called before dismiss. With no listener set, the button only closes the
        // dialog.
        if (permissionListener != null) {
            permissionListener.nextOption();
        }
        dismiss();
    }

    public void quit() {
        // The dialog itself only dismisses. Any leaving of the app happens in the listener's quit,
        // if a listener is set.
        if (permissionListener != null) {
            permissionListener.quit();
        }
        dismiss();
    }
}
