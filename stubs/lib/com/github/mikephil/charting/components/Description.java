// Stands in for the unserved chart library MPAndroidChart (com.github.mikephil.charting).
package com.github.mikephil.charting.components;

/** The small description text of a chart, drawn in its bottom-right corner when enabled. */
public class Description {
    private boolean enabled = true;
    private String text = "Description Label";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
