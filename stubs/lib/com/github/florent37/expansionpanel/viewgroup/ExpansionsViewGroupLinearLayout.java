// Stands in for the unserved expansion panel library com.github.florent37:expansionpanel.
package com.github.florent37.expansionpanel.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical LinearLayout holding expansion panels. With open-only-one set, expanding one of its
 * ExpansionLayouts (at any depth) collapses the others.
 */
public class ExpansionsViewGroupLinearLayout extends LinearLayout {
    private final List<ExpansionLayout> expansions = new ArrayList<>();
    private boolean openOnlyOne;
    private final ExpansionLayout.Listener listener = new ExpansionLayout.Listener() {
        @Override
        public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
            if (expanded && openOnlyOne) {
                for (ExpansionLayout other : expansions) {
                    if (other != expansionLayout) {
                        other.collapse(true);
                    }
                }
            }
        }
    };

    public ExpansionsViewGroupLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * The attributes are not read, so app:expansion_openOnlyOne in a layout has no effect and
     * openOnlyOne stays false until setOpenOnlyOne is called, unlike the library, which takes it
     * from that attribute.
     */
    public ExpansionsViewGroupLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public boolean isOpenOnlyOne() {
        return openOnlyOne;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        collect(child);
    }

    private void collect(View view) {
        if (view instanceof ExpansionLayout) {
            ExpansionLayout layout = (ExpansionLayout) view;
            if (!expansions.contains(layout)) {
                expansions.add(layout);
                layout.addListener(listener);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }
}
