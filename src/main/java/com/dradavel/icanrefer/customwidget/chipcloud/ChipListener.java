package com.dradavel.icanrefer.customwidget.chipcloud;

/**
 * Callbacks of a ChipCloud. fromUser is false when the change came from ChipCloud.setChecked.
 */
public interface ChipListener {
    void onChipCheckChanged(int index, String label, boolean checked, boolean fromUser, Chip chip);

    void onChipDeleted(int index, String label, Chip chip);
}
