/*
 * Builds one large card page for the main carousel from static state in BarajaTradicional.
 * newInstance packs position, scale and a phrase flag into the arguments and stores the activity
 * in a static field. onCreate measures the screen. onCreateView sizes the card and phrase to half
 * of it, shows either the card image or its phrase according to visibleArray, and applies the
 * initial scale. Tapping a hidden card reveals it in both pagers; tapping a page past the last
 * card calls generarCartas.
 */
package calneto.loteria.ui.baraja.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import calneto.loteria.R;
import calneto.loteria.clase.Random;
import calneto.loteria.ui.baraja.BarajaTradicional;
import calneto.loteria.ui.baraja.adapter.CarouselLinearLayout;

public class ItemFragment extends Fragment {

    private static final String POSITION = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";
    private static final String FRASE = "frase";

    private int screenWidth;
    private int screenHeight;
    private static Context context;
    public String color="#FFFFFF";


    /**
     * The context sits in a static field shared by all instances, and each call overwrites it.
     */
    public static Fragment newInstance(BarajaTradicional context, int position, float scale,boolean frase) {
        Bundle b = new Bundle();
        b.putInt(POSITION, position);
        b.putFloat(SCALE, scale);
        b.putBoolean(FRASE, frase);
        ItemFragment.context = context;
        return Fragment.instantiate(context, ItemFragment.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen size must be known before onCreateView builds its layout params.
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no container there is nothing to attach to, so no view is inflated.
        if (container == null) {
            return null;
        }

        final int position = getArguments().getInt(POSITION);
        float scale = getArguments().getFloat(SCALE);

        // Half of the measured screen. On a 1080x1920 display the width becomes 1134 after the
        // 1.05 factor, giving 567 by 960 pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                screenWidth / 2, screenHeight / 2);

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.carousel_carta_baraja, container, false);
        final CarouselLinearLayout root = (CarouselLinearLayout) linearLayout.findViewById(R.id.root_container);
        final ImageView ivCarta = (ImageView) linearLayout.findViewById(R.id.ivCarta);
        ivCarta.setLayoutParams(params);

        ivCarta.setImageResource(BarajaTradicional.imageArray[position]);
        // Positions at or past COUNT always hide the image; below that, visibleArray decides.
        if(position<BarajaTradicional.COUNT) {
            if (BarajaTradicional.visibleArray[position]) {
                ivCarta.setVisibility(View.VISIBLE);
            } else {
                ivCarta.setVisibility(View.INVISIBLE);
            }
        }else{
            ivCarta.setVisibility(View.INVISIBLE);
        }
        LinearLayout fondo = (LinearLayout) linearLayout.findViewById(R.id.fondoTablero);
        fondo.setBackground(Random.styleBack("#000000", "#ffffff", 4, 10));
        final TextView tvDicho = (TextView) linearLayout.findViewById(R.id.tvDicho);

        // The phrase text is filled when phrases are on globally, and always for the page at
        // CANT_CARTAS.
        if(BarajaTradicional.isFrase() || position == BarajaTradicional.CANT_CARTAS) {
            tvDicho.setText(BarajaTradicional.textArray[position]);
        }
        // The phrase shows only while the card image is hidden, so each page displays one or the
        // other.
        if(!BarajaTradicional.visibleArray[position]) {
            tvDicho.setVisibility(View.VISIBLE);
        }else{
            tvDicho.setVisibility(View.INVISIBLE);
        }
        tvDicho.setWidth(screenWidth / 2);
        tvDicho.setLayoutParams(params);
        // Text size scales with screen height: 1920 pixels gives 24, which setTextSize(float)
        // treats as sp.
        tvDicho.setTextSize(screenHeight / 80);

        // Only a card that is still hidden gets a click handler; revealed cards ignore taps.
        if(!BarajaTradicional.visibleArray[position]) {
            final LinearLayout fondoCarta = (LinearLayout) linearLayout.findViewById(R.id.fondoCarta);
            fondoCarta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a real card, the tap marks it visible in visibleArray, shows its nav
                    // thumbnail and jumps the main pager to it without animation. A tap on a page
                    // at or past CANT_CARTAS calls generarCartas instead.
                    if (position < BarajaTradicional.CANT_CARTAS) {
                        ivCarta.setVisibility(View.VISIBLE);
                        tvDicho.setVisibility(View.INVISIBLE);
                        BarajaTradicional.visibleArray[position] = true;
                        BarajaTradicional.adapterNav.getIvCarta(position).setVisibility(View.VISIBLE);
                        BarajaTradicional.pager.setCurrentItem(position,false);

                    } else {
                        BarajaTradicional.generarCartas();
                    }
                }
            });
        }
        // Applies the adapter's initial scale: 1.0 for FIRST_PAGE and 0.7 elsewhere.
        root.setScaleBoth(scale);

        return linearLayout;
    }

    private void getWidthAndHeight() {
        // Get the screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The height is used as measured; the width is stretched by 5% and rounded.
        screenHeight = Math.round(displayMetrics.heightPixels * 1);
        screenWidth = (int) Math.round(displayMetrics.widthPixels * 1.05);
    }

}
