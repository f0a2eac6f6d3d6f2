/*
 * Builds one page of the board-editing carousel, which shows the card image at its position in
 * TableroEdit.imageArray. onCreate records the screen size, and onCreateView sizes the image to a
 * sixth of the width and a fifth of the height. Tapping the page calls TableroEdit.agregar with
 * that position, which links each page to its index in the shared static array.
 */
package calneto.loteria.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import calneto.loteria.R;
import calneto.loteria.TableroEdit;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutNav;

public class ItemFragmentNav extends Fragment {

    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";

    private int screenWidth;
    private int screenHeight;
    /**
     * Kept as a field so the click listener reads the position set in onCreateView, which runs
     * before any click can happen.
     */
    private int position;

    public static Fragment newInstance(TableroEdit context, int position, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, position);
        b.putFloat(SCALE, scale);
        return Fragment.instantiate(context, ItemFragmentNav.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a parent container there is nothing to attach the page to, so no view is built.
        if (container == null) {
            return null;
        }

        position = this.getArguments().getInt(POSITON);

        // A 1080x1920 display gives an image of 180x384 pixels, small enough for several pages to
        // show at once.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (screenWidth/6), (screenHeight/5));

        LinearLayout linearLayout=(LinearLayout) inflater.inflate(R.layout.activity_carta_baraja_edit, container, false);
        CarouselLinearLayoutNav root = (CarouselLinearLayoutNav) linearLayout.findViewById(R.id.root_container);

        final ImageView iv = (ImageView) linearLayout.findViewById(R.id.ivCarta);
        iv.setLayoutParams(params);
        iv.setImageResource(TableroEdit.imageArray[position]);

        LinearLayout backgroundEdit=(LinearLayout) linearLayout.findViewById(R.id.fondoCartaEdit);
        backgroundEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this page's index, the same one used to pick its image, so the card added
                // matches the card shown.
                TableroEdit.agregar(position);
            }
        });

        return linearLayout;
    }

    /**
     * Records raw pixel sizes with no enlargement, unlike the favourites page.
     */
    private void getWidthAndHeight(){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth  = displaymetrics.widthPixels;
    }
}
