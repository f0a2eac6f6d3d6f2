/*
 * Contract for card pagers: page count, base elevation and the card view at each page.
 */
package calneto.loteria.adapter;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
