/*
 * Vertical LinearLayoutManager for the option lists of the Baraja and Tablero tabs.
 */
package calneto.loteria.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
