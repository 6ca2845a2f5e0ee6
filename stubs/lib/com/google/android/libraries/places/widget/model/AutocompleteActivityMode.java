// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode of
// Google's Places SDK for Android, which no registry here serves. Only the mode the app uses.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
