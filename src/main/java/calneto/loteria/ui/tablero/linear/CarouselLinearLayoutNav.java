/*
 * A LinearLayout subclass, buildable from code or XML attributes, that only adds a scale factor.
 */
package calneto.loteria.ui.tablero.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CarouselLinearLayoutNav extends LinearLayout {
    /**
     * Final, so each constructor must set it; both set 1.
     */
    private final float scale;

    public CarouselLinearLayoutNav(Context context) {
        super(context);
        scale = 1f;
    }

    public CarouselLinearLayoutNav(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = 1f;
    }
}
