/*
 * Builds one chip per item inside a caller's ViewGroup and keeps the chips in a list whose order
 * gives the indexes reported to the listener. Taps and setChecked both go through toggle, which
 * applies the single-selection rule and reports every chip whose state changes. Other chips are
 * reported as unchecked before the chip that becomes checked.
 */
package com.dradavel.icanrefer.customwidget.chipcloud;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a row of selectable chips to a (flexbox) layout, one per item, labelled with the item's
 * toString(). In single mode checking a chip unchecks the others.
 */
public class ChipCloud {

    public enum SelectMode {
        multi,
        single
    }

    private final Context context;
    private final ViewGroup layout;
    private final ChipCloudConfig config;
    private final List<Chip> chips = new ArrayList<>();
    private ChipListener listener;

    public ChipCloud(Context context, ViewGroup layout, ChipCloudConfig config) {
        this.context = context;
        this.layout = layout;
        // A null config falls back to the defaults, which use multi mode.
        this.config = config == null ? new ChipCloudConfig() : config;
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    public void addChips(List<?> items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            // String.valueOf turns a null item into the label "null" instead of throwing.
            addChip(String.valueOf(item));
        }
    }

    private void addChip(String label) {
        final Chip chip = new Chip(context, label, config);
        // The index is taken before the add, so it equals the chip's position in chips. Chips are
        // only ever appended, so the captured index stays valid.
        final int index = chips.size();
        // A tap always flips the chip, so tapping a checked chip unchecks it, even in single mode.
        chip.setOnClickListener(v -> toggle(index, true));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 4dp on every side, so neighbouring chips sit 8dp apart.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        params.setMargins(margin, margin, margin, margin);
        chips.add(chip);
        layout.addView(chip, params);
    }

    /**
     * Checks the chip at index (as if chosen, but reported with fromUser false).
     */
    public void setChecked(int index) {
        // Out-of-range indexes are ignored, and so are chips that are already checked, so
        // setChecked never unchecks.
        if (index < 0 || index >= chips.size() || chips.get(index).isChipChecked()) {
            return;
        }
        toggle(index, false);
    }

    private void toggle(int index, boolean fromUser) {
        Chip chip = chips.get(index);
        boolean checked = !chip.isChipChecked();
        // Others are cleared only when a chip becomes checked in single mode. If chip 2 is checked
        // and the user taps chip 0, the listener hears (2, false) and then (0, true).
        if (checked && config.selectMode == SelectMode.single) {
            for (int i = 0; i < chips.size(); i++) {
                Chip other = chips.get(i);
                if (i != index && other.isChipChecked()) {
                    other.setChipChecked(false);
                    notifyChange(i, other, false, fromUser);
                }
            }
        }
        chip.setChipChecked(checked);
        notifyChange(index, chip, checked, fromUser);
    }

    private void notifyChange(int index, Chip chip, boolean checked, boolean fromUser) {
        if (listener != null) {
            // The label is read back from the chip's current text.
            listener.onChipCheckChanged(index, chip.getText().toString(), checked, fromUser, chip);
        }
    }
}
