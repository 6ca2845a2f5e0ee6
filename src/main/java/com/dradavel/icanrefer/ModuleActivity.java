package com.dradavel.icanrefer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens (SubModuleActivity, PreLoginActivity, CountrySelectActivity).
 * It adds nothing to AppCompatActivity; shared screen behaviour lives in SubModuleActivity.
 */
public class ModuleActivity extends AppCompatActivity {
}
