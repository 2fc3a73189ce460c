/*
 * Inflates the finish-page card layout into itself and passes images, texts and the click listener
 * on to the bound views. The card keeps no state beyond the binding.
 */
package com.evviza.geek.libclean.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.evviza.geek.libclean.databinding.ItemFinishLayoutBinding;

/**
 * A recommendation card of the finish page (item_finish_layout). A click listener set on the
 * card also answers its button.
 */
public class FinishCardView extends FrameLayout {
    private final ItemFinishLayoutBinding binding;

    public FinishCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToParent true adds the inflated layout as this card's child, so the
        // binding's views are drawn inside the card.
        binding = ItemFinishLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setImage(int resId) {
        binding.image.setImageResource(resId);
    }

    public void setTopImage(int resId) {
        binding.ivTop.setImageResource(resId);
    }

    public void setLeftTitle(String title) {
        binding.title.setText(title);
    }

    public void setSubTitle1(SpannableString text) {
        binding.subTitle1.setText(text);
    }

    public void setSubTitle2(SpannableString text) {
        // The second subtitle is shown in the tvContent view.
        binding.tvContent.setText(text);
    }

    public void setButtonText(String text) {
        binding.button.setText(text);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The same listener is set on the card and on its button, so a tap on either runs it.
        // Passing null removes it from both.
        super.setOnClickListener(l);
        binding.button.setOnClickListener(l);
    }
}
