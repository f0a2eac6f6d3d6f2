/*
 * Builds one page of the favourites carousel: a board of sixteen squares, each showing the card
 * icon for one number taken from the favourite's stored string. newInstance puts the position and
 * scale into the arguments and keeps the activity in a static field. onCreate reads the screen
 * size, which requires the fragment to be attached to an activity. onCreateView then inflates the
 * board, sizes it from that screen size, fills the squares and applies the starting scale;
 * afterwards the adapter rescales the same root while the user swipes. Tapping the board calls
 * SeleccionaFavoritos.selecionar.
 */
package calneto.loteria.ui.tablero.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import java.util.ArrayList;
import java.util.Stack;

import calneto.loteria.R;
import calneto.loteria.clase.Random;
import calneto.loteria.clase.Tarjeta;
import calneto.loteria.ui.tablero.SeleccionaFavoritos;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutFav;

public class ItemFragmentFav extends Fragment {
    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";
    /**
     * Static, so it is shared by every instance and holds whichever activity was passed to the
     * most recent newInstance call.
     */
    private static Context context;
    public String color = "#FFFFFF";
    private int screenHeight;
    private int screenWidth;
    /**
     * Holds the squares in the order tabCuadro1 to tabCuadro16; square i receives the i-th
     * extracted number.
     */
    private ArrayList<LinearLayout> cuadros;

    public static Fragment newInstance(SeleccionaFavoritos context, int position, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, position);
        b.putFloat(SCALE, scale);

        ItemFragmentFav.context = context;

        // Passing the values as arguments lets the framework recreate the fragment with the same
        // position and scale.
        return Fragment.instantiate(context, ItemFragmentFav.class.getName(), b);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            // Without a parent there is nothing to attach to, so no view is built.
            return null;
        }
        int position = getArguments().getInt(POSITON);
        float scale = getArguments().getFloat(SCALE);

        // Half of the widened screen: on a 1080x1920 display screenWidth is 1404 and screenHeight
        // 1920, giving a 702x960 board.
        LinearLayout.LayoutParams paramLinear = new LinearLayout.LayoutParams(screenWidth / 2, screenHeight / 2);

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_tablero_favorito, container, false);

        CarouselLinearLayoutFav root = (CarouselLinearLayoutFav) linearLayout.findViewById(R.id.root_container);

        LinearLayout fondoTablero = linearLayout.findViewById(R.id.fondoTablero);
        fondoTablero.setLayoutParams(paramLinear);
        fondoTablero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap passes no position; SeleccionaFavoritos.selecionar is called as it is.
                SeleccionaFavoritos.selecionar();
            }
        });

        cuadros = new ArrayList<LinearLayout>();
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro1));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro2));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro3));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro4));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro5));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro6));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro7));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro8));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro9));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro10));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro11));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro12));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro13));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro14));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro15));
        cuadros.add((LinearLayout) root.findViewById(R.id.tabCuadro16));

        // Position is the index already wrapped by the adapter. The stack needs at least sixteen
        // integer strings; fewer entries or non-numeric ones throw inside the loop below.
        Stack lista = new Random().getExtraeNumeros(SeleccionaFavoritos.favoriteArray.get(position).getCadena());

        for (int i = 0; i < cuadros.size(); i++) {
            ImageView ivCarta = (ImageView) cuadros.get(i).findViewById(R.id.ivCarta);
            ivCarta.setImageResource(new Tarjeta().getTipo(Integer
                            .parseInt(lista.get(i).toString()))
                    .getIcono()
            );
        }

        // Sets the starting size; the adapter's onPageScrolled resizes this same root afterwards.
        root.setScaleBoth(scale);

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
        // Multiplying by 1 keeps the height as is, while the width is widened by 1.3 and rounded,
        // so the board's width uses more than half the real screen width.
        screenHeight = Math.round(metrics.heightPixels * 1);
        screenWidth = (int) Math.round(metrics.widthPixels * 1.3);
    }

    /**
     * Builds a background with 10 px rounded corners, fill colour colorFondo and a 4 px colorBorde
     * outline; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private GradientDrawable styleBack(String colorBorde, String colorFondo) {
        int borde = Color.parseColor(colorBorde);
        int fondo = Color.parseColor(colorFondo);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fondo);
        gd.setCornerRadius(10);
        gd.setStroke(4, borde);
        return gd;
    }
}
