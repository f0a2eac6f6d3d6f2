/*
 * Builds one thumbnail page for the navigation carousel. newInstance stores position and scale in
 * the arguments, and onCreate reads the screen size. onCreateView inflates the thumbnail layout,
 * sizes the card image to an eighth of the screen, and shows it only if visibleArray marks that
 * card as revealed. The image resource is always set, so revealing the card later needs only a
 * visibility change, which ItemFragment makes through the nav adapter.
 */
package calneto.loteria.ui.baraja.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import calneto.loteria.R;
import calneto.loteria.ui.baraja.BarajaTradicional;
import calneto.loteria.ui.baraja.adapter.CarouselLinearLayoutNav;

public class ItemFragmentNav extends Fragment {

    private static final String POSITION = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";

    private int screenWidth;
    private int screenHeight;
    private int position;

    public static Fragment newInstance(BarajaTradicional context, int position, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITION, position);
        b.putFloat(SCALE, scale);
        return Fragment.instantiate(context, ItemFragmentNav.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (container == null) {
            return null;
        }

        // The position is read from the arguments each time the view is built and kept in a field.
        position = getArguments().getInt(POSITION);

        // An eighth of the raw screen size: a 1080x1920 display gives a 135 by 240 pixel
        // thumbnail.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                screenWidth / 8, screenHeight / 8);

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.carousel_carta_nav, container, false);
        final CarouselLinearLayoutNav root = (CarouselLinearLayoutNav) linearLayout.findViewById(R.id.root_containerNav);
        final ImageView ivCarta = (ImageView) linearLayout.findViewById(R.id.ivCarta);
        ivCarta.setLayoutParams(params);
        // The position indexes imageArray and visibleArray directly, so it must be below their
        // length.
        ivCarta.setImageResource(BarajaTradicional.imageArray[position]);

        if(!BarajaTradicional.visibleArray[position]){
            ivCarta.setVisibility(View.INVISIBLE);
        }else{
            ivCarta.setVisibility(View.VISIBLE);
        }

        return linearLayout;
    }

    private void getWidthAndHeight() {
        // Get the screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw display size, without the 5% width stretch that ItemFragment applies.
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

}
