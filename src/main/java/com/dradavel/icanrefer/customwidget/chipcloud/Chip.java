/*
 * A TextView pill created only by ChipCloud, through the package-private constructor, with the
 * cloud's shared config. It holds its own checked flag, and applyState maps that flag to the
 * selected state, the background fill and the text colour. Text size and padding are read from the
 * config once, at creation.
 */
package com.dradavel.icanrefer.customwidget.chipcloud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dradavel.icanrefer.R;

/**
 * One selectable pill of a ChipCloud: primary colour when checked, light grey when not.
 */
public class Chip extends AppCompatTextView {

    private final ChipCloudConfig config;
    /**
     * One drawable is kept and recoloured on each state change instead of being replaced.
     */
    private final GradientDrawable background = new GradientDrawable();
    private boolean checked;

    Chip(Context context, String label, ChipCloudConfig config) {
        super(context);
        this.config = config;
        setText(label);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
        // The 16dp corner radius rounds the chip's ends into a pill.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        setBackground(background);
        setClickable(true);
        // Applied once here so a new chip already shows the unchecked look.
        applyState();
    }

    boolean isChipChecked() {
        return checked;
    }

    void setChipChecked(boolean checked) {
        this.checked = checked;
        applyState();
    }

    private void applyState() {
        // Mirrors the flag into the view's selected state, so anything keyed to that state follows
        // the chip.
        setSelected(checked);
        background.setColor(ContextCompat.getColor(getContext(), checked ? R.color.colorPrimary : R.color.md_grey_200));
        setTextColor(checked ? config.checkedTextColor : config.uncheckedTextColor);
    }
}
