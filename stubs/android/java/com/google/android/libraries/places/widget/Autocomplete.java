// Stand-in for Places autocomplete (com.google.android.libraries.places; the served versions lack this API and need Google's server):
// builds the intent for AutocompleteActivity and reads the picked Place from its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_PLACE = "places/selected_place";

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
            if (!Places.isInitialized()) throw new IllegalStateException("Places must be initialized first");
            String[] names = new String[fields.size()];
            for (int i = 0; i < names.length; i++) names[i] = fields.get(i).name();
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_MODE, mode.name()).putExtra(EXTRA_FIELDS, names);
        }
    }
}
