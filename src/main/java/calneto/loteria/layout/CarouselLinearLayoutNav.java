/*
 * Adds no behaviour to LinearLayout; both constructors pass straight to the parent, so children
 * are laid out as in LinearLayout.
 */
package calneto.loteria.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CarouselLinearLayoutNav extends LinearLayout {

    private final float scale = 1.0f;

    public CarouselLinearLayoutNav(Context context) {
        super(context);
    }

    /**
     * Android's layout inflater calls this constructor when the view is declared in XML.
     */
    public CarouselLinearLayoutNav(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
