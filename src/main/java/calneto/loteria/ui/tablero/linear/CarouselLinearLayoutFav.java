package calneto.loteria.ui.tablero.linear;

import android.content.Context;
import android.util.AttributeSet;

import calneto.loteria.ui.baraja.adapter.CarouselLinearLayout;

/**
 * Root container of a saved-board page; it scales like the card carousel's pages.
 */
public class CarouselLinearLayoutFav extends CarouselLinearLayout {

    public CarouselLinearLayoutFav(Context context) {
        super(context);
    }

    public CarouselLinearLayoutFav(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
