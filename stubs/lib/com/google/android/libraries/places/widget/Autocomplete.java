// Stand-in for com.google.android.libraries.places.widget.Autocomplete of Google's Places SDK for
// Android, which no registry here serves. The intent builder names the SDK's search screen
// (com.google.android.libraries.places.widget.AutocompleteActivity), which the phone answers (the
// device start's "place" command, or "back" to cancel); its result Intent carries a Place under
// EXTRA_PLACE, read back by getPlaceFromIntent.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    /** Extra of the result Intent that holds the chosen Place. */
    public static final String EXTRA_PLACE = "places/selected_place";

    private static final String ACTIVITY = "com.google.android.libraries.places.widget.AutocompleteActivity";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), ACTIVITY);
            intent.putExtra("places/mode", mode.name());
            intent.putStringArrayListExtra("places/fields", fieldNames);
            return intent;
        }
    }
}
