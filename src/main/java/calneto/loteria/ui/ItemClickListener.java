/*
 * Callback for a tapped list item, giving its view and adapter position.
 */
package calneto.loteria.ui;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
