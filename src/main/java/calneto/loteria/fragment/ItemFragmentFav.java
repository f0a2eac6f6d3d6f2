/*
 * Builds one carousel page that shows a saved favourite board as sixteen card squares. The page
 * position indexes TableroFavoritos.favoriteArray, and that entry's cadena is turned by
 * Random.getExtraeNumeros into a stack of card numbers. Each number is mapped through
 * Carta.getTipoCarta to an icon for one square. onCreate records an enlarged screen size and
 * creates the database helper before onCreateView, which uses both. Tapping the board hands
 * control to TableroFavoritos.selecionar.
 */
package calneto.loteria.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Stack;

import calneto.loteria.Carta;
import calneto.loteria.R;
import calneto.loteria.Random;
import calneto.loteria.TableroFavoritos;
import calneto.loteria.data.dataBase;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutFav;

public class ItemFragmentFav extends Fragment {

    private static final String POSITON = "position";
    private static final String SCALE = "scale";
    private static final String DRAWABLE_RESOURE = "resource";
    public String color="#FFFFFF";
    private ArrayList<LinearLayout> cuadros;
    private int screenWidth;
    private int screenHeight;
    private dataBase databaseSQL;

    /**
     * The position and scale go into the argument bundle rather than the constructor, so a page
     * the system re-creates still finds them in onCreateView.
     */
    public static Fragment newInstance(TableroFavoritos contxt, int position, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, position);
        b.putFloat(SCALE, scale);
        return Fragment.instantiate(contxt, ItemFragmentFav.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidthAndHeight();
        // The database helper is created once per fragment here and used for the background colour
        // in onCreateView; it is built on the fragment's own activity, which a page restored after
        // the process was killed has too.
        databaseSQL=new dataBase(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container no page is built.
        if (container == null) {
            return null;
        }
        final int cont = this.getArguments().getInt(POSITON);
        float scale = this.getArguments().getFloat(SCALE);
        LinearLayout linearLayout;

        // Uses the enlarged screen size: a 1080x1920 display gives 1188x2112 here, so the board is
        // 594x1056 pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (screenWidth/2), (screenHeight/2));


        linearLayout=(LinearLayout) inflater.inflate(R.layout.activity_tablero_favorito, container, false);
        CarouselLinearLayoutFav root = (CarouselLinearLayoutFav) linearLayout.findViewById(R.id.root_container);


        final LinearLayout contenedor = (LinearLayout) linearLayout.findViewById(R.id.fondoTablero);
        contenedor.setLayoutParams(params);
        // The colour preference is read from the database each time the view is built, so a
        // changed colour shows on the next rebuild.
        contenedor.setBackground(Random.styleBack("#000000", databaseSQL.select_Preferencia("COLOR").getValor(), 2, 5));
        contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No index from this page is passed; what selecionar acts on is up to
                // TableroFavoritos itself.
                TableroFavoritos.selecionar();

            }
        });

        // The list order fixes which square gets which number: square i, counting from tabCuadro1,
        // takes element i of the stack. The list is rebuilt on every onCreateView, so it never
        // holds views from an earlier layout.
        cuadros = new ArrayList<>();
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

        // The stack is read by index with get(i), not popped, so nothing is removed. It must hold
        // at least sixteen elements, or the loop throws an index exception.
        Stack auxStack = new Random().getExtraeNumeros(TableroFavoritos.favoriteArray.get(cont).getCadena());

        for (int i = 0; i < cuadros.size(); i++) {
            final LinearLayout ll = cuadros.get(i);
            final ImageView iv = (ImageView) ll.findViewById(R.id.ivCarta);
            // Each square has its own ivCarta, and the search is limited to ll so that each square
            // finds its own view. An element whose text is not an integer makes parseInt throw
            // NumberFormatException.
            iv.setImageResource(new Carta().getTipoCarta(Integer.parseInt(auxStack.get(i).toString())).getIcono());
        }

        // The carousel scale from the bundle is applied after the squares are filled.
        root.setScaleBoth(scale);
        return linearLayout;
    }

    /**
     * Adds a tenth to each dimension using integer division, so a width of 1085 becomes 1085 + 108
     * = 1193.
     */
    private void getWidthAndHeight(){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels+displaymetrics.heightPixels/10;
        screenWidth  = displaymetrics.widthPixels + displaymetrics.widthPixels/10;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unknown colour string. The result
     * has a single fill colour, a 10-pixel corner radius and a 4-pixel stroke in the line colour.
     */
    private GradientDrawable styleBack(String colorLinea, String colorFill) {
        int stokeColor = Color.parseColor(colorLinea);
        int fillColor = Color.parseColor(colorFill);

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor); // Changes this drawable to use a single color instead of a gradient
        gd.setCornerRadius(10);
        gd.setStroke(4, stokeColor);
        return gd;
    }
}
