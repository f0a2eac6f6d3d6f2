/*
 * LinearLayout subclass used as the root container of each navigation thumbnail; both constructors
 * defer to LinearLayout, and it holds a scale field that starts at 1.
 */
package calneto.loteria.ui.baraja.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CarouselLinearLayoutNav extends LinearLayout {

    private float scale = 1.0f;

    public CarouselLinearLayoutNav(Context context) {
        super(context);
    }

    public CarouselLinearLayoutNav(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
