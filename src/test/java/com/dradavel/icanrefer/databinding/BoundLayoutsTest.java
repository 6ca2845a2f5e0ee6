/*
 * Inflates every layout the generated data binding mapper knows and checks that each yields a
 * generated BindingImpl whose view and nested binding fields are all filled in. The layout list
 * comes from the mapper's private static lookup table, read by reflection, and every problem,
 * exceptions included, is collected under its layout name so a single run reports them all.
 */
package com.dradavel.icanrefer.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.dradavel.icanrefer.DataBinderMapperImpl;
import com.dradavel.icanrefer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Pins the number of mapped layouts, so adding or removing one fails the test until the
        // count is updated.
        assertEquals(207, lookup.size());

        List<String> failures = new ArrayList<>();
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            // Resource entry name, used only to make failure messages readable.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            try {
                // A screen of its own for each layout, which takes the map fragments some layouts hold.
                LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                        Robolectric.buildActivity(FragmentActivity.class).create().get(), R.style.AppTheme));
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                // A null result or a class not ending in BindingImpl means the layout was not
                // bound through the generated implementation.
                if (binding == null || !binding.getClass().getSimpleName().endsWith("BindingImpl")) {
                    failures.add(name + ": no BindingImpl");
                    continue;
                }
                // Walks from the generated class up to, but not including, ViewDataBinding, so
                // fields declared in intermediate superclasses are checked too.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean held = View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType());
                        // Static fields and fields of other types are skipped; only per-instance
                        // views and nested bindings must be set.
                        if (!held || Modifier.isStatic(f.getModifiers())) {
                            continue;
                        }
                        f.setAccessible(true);
                        if (f.get(binding) == null) {
                            failures.add(name + ": " + f.getName() + " not set");
                        }
                    }
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue(failures.size() + " failures: " + failures, failures.isEmpty());
    }
}
