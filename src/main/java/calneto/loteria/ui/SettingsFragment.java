/*
 * Settings screen that inflates its preference hierarchy from the root_preferences XML resource,
 * starting at the key the host supplies.
 */
package calneto.loteria.ui;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import calneto.loteria.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
    }
}
