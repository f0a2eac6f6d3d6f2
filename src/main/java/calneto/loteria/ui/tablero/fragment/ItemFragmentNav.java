/*
 * Builds one card page of the card creation carousel: the image TableroCrear.imageArray[position],
 * sized from the screen dimensions read in onCreate. onCreate requires an attached activity for
 * that read. Tapping the card background hands the card's position to TableroCrear.agregar.
 * Position and scale arrive through the arguments set in newInstance, but only the position is
 * used.
 */
package calneto.loteria.ui.tablero.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import calneto.loteria.R;
import calneto.loteria.ui.tablero.TableroCrear;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutNav;

public class ItemFragmentNav extends Fragment {
    private static final String DRAWABLE_RESOURE = "resource";
    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    /**
     * Kept as a field so the click listener uses the position that onCreateView read from the
     * arguments.
     */
    private int position;
    private int screenHeight;
    private int screenWidth;

    public static Fragment newInstance(TableroCrear context, int position, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, position);
        b.putFloat(SCALE, scale);

        return Fragment.instantiate(context, ItemFragmentNav.class.getName(), b);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        position = getArguments().getInt(POSITON);

        // One sixth of the width by one fifth of the height: on a 1080x1920 display the card image
        // is 180x384 px.
        LinearLayout.LayoutParams paramLinear = new LinearLayout.LayoutParams(screenWidth / 6, screenHeight / 5);

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_carta_baraja_edit, container, false);

        //Editar carta
        CarouselLinearLayoutNav root = (CarouselLinearLayoutNav) linearLayout.findViewById(R.id.root_container);
        ImageView ivCarta = (ImageView) linearLayout.findViewById(R.id.ivCarta);
        ivCarta.setLayoutParams(paramLinear);
        // The position must index into imageArray; the adapter's page count comes from
        // TableroCrear.cantidad, so that count must not exceed the array length.
        ivCarta.setImageResource(TableroCrear.imageArray[position]);

        LinearLayout fondoCarta = (LinearLayout) linearLayout.findViewById(R.id.fondoCartaEdit);
        fondoCarta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, so it passes the position stored by the last
                // onCreateView.
                TableroCrear.agregar(position);
            }
        });

        return linearLayout;
    }

    /**
     * Reads the device's screen width and height.
     */
    private void getWidthAndHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = this.getActivity();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // Raw pixel sizes, without the 1.3 width factor used in ItemFragmentFav.
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }
}
