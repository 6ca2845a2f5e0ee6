package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the base screen layout of SubModuleActivity; subclasses set their own content,
 * so it holds no views besides its root.
 */
public abstract class ActivitySubModuleBinding extends ViewDataBinding {
    protected ActivitySubModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySubModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_sub_module layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ActivitySubModuleBinding>inflateInternal(inflater, R.layout.activity_sub_module, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySubModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubModuleBinding>inflateInternal(inflater, R.layout.activity_sub_module, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySubModuleBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from activity_sub_module.
        return (ActivitySubModuleBinding)bind(component, view, R.layout.activity_sub_module);
    }
}
