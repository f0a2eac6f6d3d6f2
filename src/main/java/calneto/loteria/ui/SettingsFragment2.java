/*
 * Same settings screen as SettingsFragment, built from the same root_preferences resource and root
 * key, so both show identical preferences.
 */
package calneto.loteria.ui;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import calneto.loteria.R;

public class SettingsFragment2 extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
    }
}
