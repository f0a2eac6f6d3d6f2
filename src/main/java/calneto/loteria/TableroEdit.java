/*
 * Lets the user fill a board of sixteen squares with cards picked from a horizontal pager, then
 * returns the chosen card numbers to the calling screen. Each square keeps its state in its own
 * views. A hidden text holds "0" when the square is empty and "1" when it is filled, and another
 * text holds the card number, which is "99" when the square is empty. onCreate fills imageArray,
 * builds the pager, collects the squares in init and highlights the first empty one. The static
 * methods rely on cuadros and context, so they only work after onCreate has run.
 */
package calneto.loteria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import calneto.loteria.adapter.CarouselPagerAdapter;
import calneto.loteria.adapter.CarouselPagerAdapterNav;

public class TableroEdit extends AppCompatActivity {

    /**
     * Page index the picker pager opens on.
     */
    public static int FIRST_PAGE = 0;
    /**
     * Multiplier for the nav adapter's page count (cantidad times LOOPS), so with 1 each card
     * appears once.
     */
    public static final int LOOPS = 1;
    /**
     * The sixteen squares, in board order. The field is static so the static methods can reach it,
     * and it stays null until init runs.
     */
    private static ArrayList<LinearLayout> cuadros;
    public static CarouselPagerAdapterNav adapterNav;
    /**
     * The activity, kept so the static agregar can show toasts.
     */
    private static Context context;
    private RelativeLayout PanelTablero;
    public CarouselPagerAdapter adapter;
    public static ViewPager pagerNav;
    /**
     * Number of cards offered, five fewer than Carta.count, fixed when the class loads. For
     * example, a Carta.count of 20 gives 15.
     */
    public static int cantidad = Carta.count -5;
    /**
     * Icon resource for each offered card index, 0 to cantidad-1, sized once from cantidad.
     */
    public static int imageArray[] = new int[cantidad];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablero_edit);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        PanelTablero = (RelativeLayout) findViewById(R.id.RLPanelTablero);
        context = this;

        // Caches the icon of every offered card by index.
        for (int i = 0; i < cantidad; i++) {
            Carta carta = new Carta();
            imageArray[i] = carta.getTipoCarta(i).getIcono();
        }

        pagerNav = (ViewPager) findViewById(R.id.vpCartasNav);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        // Integer division runs first. A width of 1000 px gives 1000/5 = 200, times 4 = 800, so
        // the margin is -800 and neighbouring pages overlap and show beside the current one.
        pagerNav.setPageMargin((-((width / 5) * 4)));
        adapterNav = new CarouselPagerAdapterNav(this, getSupportFragmentManager());
        pagerNav.setAdapter(adapterNav);
        // Keeps up to ten pages on each side alive instead of rebuilding them while scrolling.
        pagerNav.setOffscreenPageLimit(10);
        pagerNav.setCurrentItem(FIRST_PAGE);

        // init must come before seleccionar, which reads cuadros.
        init();
        seleccionar();
    }

    /**
     * Walks the squares in order. The first empty one ("0") gets the selected background and
     * selectCuadro switches to 2, so every later empty square gets the plain background. Filled
     * squares are left alone. With squares 1 to 3 filled and 4 and 6 empty, square 4 is
     * highlighted and square 6 is plain.
     */
    public static void seleccionar() {
        int selectCuadro = 1;
        for (int i = 0; i < cuadros.size(); i++) {
            View cuadro = cuadros.get(i);
            TextView tvAgregado = (TextView) cuadro.findViewById(R.id.tvAgregado);
            LinearLayout fondoTablero = (LinearLayout) cuadro.findViewById(R.id.fondoTablero);

            if (tvAgregado.getText().equals("0")) {
                if (selectCuadro == 1) {
                    fondoTablero.setBackgroundResource(R.drawable.background_carta_seleccionada);
                    selectCuadro = 2;
                }else{
                    fondoTablero.setBackgroundResource(R.drawable.background_carta_tablero);
                }
            }
        }
    }

    /**
     * Returns true when any square's number text equals numeroCarta. Empty squares hold "99", so a
     * search for "99" matches them.
     */
    public static boolean buscar(String numeroCarta) {
        for (int i = 0; i < cuadros.size(); i++) {
            View cuadro = cuadros.get(i);
            TextView tvNumeroEdit = (TextView) cuadro.findViewById(R.id.tvNumeroEdit);
            if(tvNumeroEdit.getText().equals(numeroCarta)){
               return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the first empty square. If the card is not already on the board, it shows the
     * card there, marks the square "1", stores the number and shows the marker. If the card is a
     * duplicate, it only shows a toast. The break means at most one square changes per call, and a
     * full board changes nothing.
     */
    public static void agregar(int numeroCarta) {
        for (int i = 0; i < cuadros.size(); i++) {
            View cuadro = cuadros.get(i);
            TextView tvNumeroEdit = (TextView) cuadro.findViewById(R.id.tvNumeroEdit);
            TextView tvAgregado = (TextView) cuadro.findViewById(R.id.tvAgregado);
            ImageView ivMarcador = (ImageView) cuadro.findViewById(R.id.ivMarcador);
            LinearLayout fondoTablero = (LinearLayout) cuadro.findViewById(R.id.fondoTablero);

            if (tvAgregado.getText().equals("0")) {
                // Searches all sixteen squares, not just the ones before this square, so a card
                // can appear only once.
                if(!buscar(Integer.toString(numeroCarta))) {
                    ImageView ivCarta = (ImageView) cuadro.findViewById(R.id.ivCarta);
                    Carta carta = new Carta();
                    ivCarta.setImageResource(carta.getTipoCarta(numeroCarta).getIcono());
                    tvAgregado.setText("1");
                    tvNumeroEdit.setText(Integer.toString(numeroCarta));
                    ivMarcador.setVisibility(View.VISIBLE);
                    fondoTablero.setBackgroundResource(R.drawable.background_carta_tablero);
                    // Tapping a filled square resets it to the empty state ("0", "99", transparent
                    // image, hidden marker) and moves the highlight. The listener stays attached,
                    // so tapping an empty square repeats the same reset.
                    cuadro.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView tvNumeroEdit = (TextView) v.findViewById(R.id.tvNumeroEdit);
                            ImageView ivMarcador = (ImageView) v.findViewById(R.id.ivMarcador);
                            TextView tvAgregado = (TextView) v.findViewById(R.id.tvAgregado);
                            ImageView ivCarta = (ImageView) v.findViewById(R.id.ivCarta);
                            ivMarcador.setVisibility(View.INVISIBLE);
                            ivCarta.setImageResource(android.R.color.transparent);
                            tvAgregado.setText("0");
                            tvNumeroEdit.setText("99");
                            seleccionar();
                        }
                    });
                }else{
                    Toast.makeText(context, "Carta agregada", Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }
        // Moves the highlight to the next empty square after the board changes.
        seleccionar();
    }

    /**
     * The order of these adds sets the highlight order, the fill order and the order of the
     * numbers in the result string.
     */
    private void init() {
        cuadros = new ArrayList<LinearLayout>();
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro1));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro2));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro3));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro4));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro5));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro6));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro7));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro8));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro9));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro10));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro11));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro12));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro13));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro14));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro15));
        cuadros.add((LinearLayout) findViewById(R.id.tabCuadro16));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tablero_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Clears every square to the same empty state that a tap on a single square gives.
        if (id == R.id.clear) {
            for (int i = 0; i < cuadros.size(); i++) {
                View cuadro = cuadros.get(i);
                TextView tvNumeroEdit = (TextView) cuadro.findViewById(R.id.tvNumeroEdit);
                ImageView ivMarcador = (ImageView) cuadro.findViewById(R.id.ivMarcador);
                TextView tvAgregado = (TextView) cuadro.findViewById(R.id.tvAgregado);
                ImageView ivCarta = (ImageView) cuadro.findViewById(R.id.ivCarta);
                ivMarcador.setVisibility(View.INVISIBLE);
                ivCarta.setImageResource(android.R.color.transparent);
                tvAgregado.setText("0");
                tvNumeroEdit.setText("99");
                seleccionar();
            }
        }

        // Any empty square blocks finishing. The loop stops at the first one found and a toast is
        // shown instead.
        if (id == R.id.ready) {
            boolean faltan = false;
            for (int i = 0; i < cuadros.size(); i++) {
                View cuadro = cuadros.get(i);
                TextView tvAgregado = (TextView) cuadro.findViewById(R.id.tvAgregado);
                if(tvAgregado.getText().equals("0")) {
                    faltan = true;
                    break;
                }
            }

            if(faltan){
                Toast.makeText(context, "Aún te faltan cartas en tu tablero", Toast.LENGTH_SHORT).show();
            }else {

                // Joins the sixteen numbers in board order with commas and no trailing comma, for
                // example "3,17,…,8". Only the last index is written without a comma.
                String array = "";
                for (int i = 0; i < cuadros.size(); i++) {
                    View cuadro = cuadros.get(i);
                    TextView tvNumeroEdit = (TextView) cuadro.findViewById(R.id.tvNumeroEdit);
                    if (i == (cuadros.size() - 1)) {
                        array = array + tvNumeroEdit.getText();
                    } else {
                        array = array + tvNumeroEdit.getText() + ",";
                    }
                }

                // Hands the list back under "tableroArray" with RESULT_OK, then closes the screen.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("tableroArray", array);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }

        // Returns true for every item, including ones not handled above.
        return true;
    }
}
