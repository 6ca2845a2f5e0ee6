package com.dradavel.icanrefer;

import androidx.databinding.BindingBuildInfo;

/**
 * The purpose of this excerpt is to trigger data binding code generation.
 */
@BindingBuildInfo()
public class DataBindingTriggerClass {
}
