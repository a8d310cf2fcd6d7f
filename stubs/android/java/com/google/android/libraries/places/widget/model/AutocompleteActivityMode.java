// Stand-in for Places autocomplete (com.google.android.libraries.places; the served versions lack this API and need Google's server):
// the screen mode (both show the same screen here).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
