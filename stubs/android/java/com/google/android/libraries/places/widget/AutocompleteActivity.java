// Stand-in for Places autocomplete (com.google.android.libraries.places; the served versions lack this API and need Google's server):
// a search box and a result list built in code; the typed text is looked up with the platform's
// Geocoder and the chosen address comes back as a Place with RESULT_OK.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    private static final int MAX_RESULTS = 8;
    private final List<Address> found = new ArrayList<>();
    private Geocoder geocoder;
    private EditText query;
    private TextView status;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout bar = new LinearLayout(this);
        query = new EditText(this);
        query.setHint("Search a place");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            search();
            return true;
        });
        Button go = new Button(this);
        go.setText("Search");
        go.setOnClickListener(v -> search());
        bar.addView(query, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(go);
        status = new TextView(this);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(found.get(position)));
        root.addView(bar);
        root.addView(status);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void search() {
        final String text = query.getText().toString().trim();
        if (text.isEmpty()) return;
        if (!Geocoder.isPresent()) {
            status.setText("Place search is not available on this device");
            return;
        }
        status.setText("Searching...");
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> show(addresses, ""));
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> show(new ArrayList<>(), "Search failed: " + error));
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(text, MAX_RESULTS);
                runOnUiThread(() -> show(addresses == null ? new ArrayList<>() : addresses, ""));
            } catch (Exception e) {
                runOnUiThread(() -> show(new ArrayList<>(), "Search failed: " + e.getMessage()));
            }
        }).start();
    }

    /** Stand-in only: the Geocoder this screen searches with (a run may feed it results). */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    private void show(List<Address> addresses, String message) {
        found.clear();
        adapter.clear();
        for (Address a : addresses) {
            if (!a.hasLatitude() || !a.hasLongitude()) continue;
            found.add(a);
            adapter.add(label(a));
        }
        status.setText(found.isEmpty() && message.isEmpty() ? "No places found" : message);
    }

    private static String label(Address a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(i == 0 ? "" : ", ").append(a.getAddressLine(i));
        if (sb.length() == 0 && a.getLocality() != null) sb.append(a.getLocality());
        return sb.length() > 0 ? sb.toString() : a.getLatitude() + ", " + a.getLongitude();
    }

    private void pick(Address a) {
        String address = label(a);
        Place place = new Place(a.getLatitude() + "," + a.getLongitude(), a.getFeatureName() != null ? a.getFeatureName() : address,
                address, new LatLng(a.getLatitude(), a.getLongitude()));
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }
}
