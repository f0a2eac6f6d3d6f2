/*
 * An editor for a sixteen-square board: a carousel of every card icon sits above sixteen square
 * views. The static agregar puts a card type into the first empty square. Each square keeps its
 * state in two text views: tvAgregado holds "0" for empty or "1" for filled, and tvNumeroEdit
 * holds the card type, or "99" once cleared. seleccionar, isFull and buscar scan those views, and
 * the ready menu item joins the sixteen types with commas into the "CADTABLERO" string for
 * SeleccionaMarcador. Because cuadros and context are static and set in onCreate, every static
 * method needs onCreate to have run first.
 */
package calneto.loteria.ui.tablero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import calneto.loteria.R;
import calneto.loteria.clase.Tarjeta;
import calneto.loteria.ui.baraja.adapter.CarouselPagerAdapter;
import calneto.loteria.ui.tablero.adapter.CarouselPagerAdapterNav;

public class TableroCrear extends AppCompatActivity {


    public static final int LOOPS = 1;
    public static int FIRST_PAGE;
    public static ViewPager pagerNav;
    public CarouselPagerAdapter adapter;
    public static  CarouselPagerAdapterNav adapterNav;
    /**
     * Fixed from Tarjeta.count when the class loads, and imageArray is sized from it.
     */
    public static   int cantidad = Tarjeta.count;
    public static  int[] imageArray = new int[cantidad];
    private static ArrayList<LinearLayout> cuadros;
    /**
     * Static so the static methods can show Toasts; it is set in onCreate.
     */
    private static Context context;
    private String marcador;
    private RadioGroup rgMarcador;
    private String sCadTablero = "SINCADENA";
    private Button mAcceptButton;

    private RelativeLayout PanelTablero;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tablero_edit);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        PanelTablero = (RelativeLayout) findViewById(R.id.RLPanelTablero);

        context = this;

        //Obtiene imagenes de la baraja
        for(int i = 0; i<cantidad; i++){

            Tarjeta clase = new Tarjeta();
            imageArray[i] = clase.getTipo(i).getIcono();

        }


        pagerNav = (ViewPager)findViewById(R.id.vpCartasNav);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division happens first. For 1080 px this gives 1080/5 = 216, times 4 = 864, so
        // the negative margin of -864 pulls neighbouring cards far into view.
        int pageMargin = (metrics.widthPixels / 5) * 4;
        pagerNav.setPageMargin(-pageMargin);
        adapterNav = new CarouselPagerAdapterNav(this,getSupportFragmentManager());
        pagerNav.setAdapter(adapterNav);

        // Keeps up to ten pages on each side of the current one alive.
        pagerNav.setOffscreenPageLimit(10);

        pagerNav.setCurrentItem(FIRST_PAGE);


        // Fills cuadros, so it must run before seleccionar and before any call to agregar.
        init();

        seleccionar();


    }




    /**
     * The local marcador is a flag that stays 1 until the first empty square is found. Filled
     * squares are left untouched, and every other empty square gets the normal background. For
     * example, with squares 1–3 filled and squares 4 and 7 empty, only square 4 is highlighted.
     */
    public static void seleccionar(){

        // Resalta solo el primer cuadro vacio del tablero
        int marcador = 1;
        for(int i = 0; i<cuadros.size(); i++){

            View theChild = cuadros.get(i);

            TextView tvAgregado = (TextView)theChild.findViewById(R.id.tvAgregado);
            LinearLayout fondoTablero = (LinearLayout)theChild.findViewById(R.id.fondoTablero);
            if(tvAgregado.getText().equals("0")){

                if(marcador==1) {
                    fondoTablero.setBackgroundResource(R.drawable.background_carta_seleccionada);
                    marcador=2;
                }
                else{
                    fondoTablero.setBackgroundResource(R.drawable.background_carta_tablero);
                }
            }


        }
    }

    /**
     * estado means "an empty square was found". The result is its negation, so a board with no "0"
     * square counts as full.
     */
    public static boolean isFull(){
        boolean estado = false;

        for(int i = 0; i<cuadros.size(); i++){

            View theChild = cuadros.get(i);

            TextView tvAgregado = (TextView)theChild.findViewById(R.id.tvAgregado);
            if(tvAgregado.getText().equals("0")){

                estado = true;
                break;

            }
        }
        return !estado;
    }

    /**
     * Compares each square's stored type as text. For example, type 5 matches only a square whose
     * tvNumeroEdit reads "5".
     */
    public static boolean buscar(String strtag){

        boolean estado = false;

        for(int i = 0; i<cuadros.size(); i++){

            View theChild = cuadros.get(i);

            TextView tvTipo = (TextView)theChild.findViewById(R.id.tvNumeroEdit);

            if(tvTipo.getText().equals(strtag)){

                estado=true;
                break;

            }

        }

        return estado;
    }

    /**
     * Stops at the first empty square, so each call changes at most one square. If that card type
     * is already on the board, only the "Carta agregada" toast shows. When no square is empty the
     * loop changes nothing, and the "ready" toast shows again.
     */
    public static void agregar(int tipo){

        for(int i = 0; i<cuadros.size(); i++){

            View theChild = cuadros.get(i);

            final TextView tvTipo = (TextView)theChild.findViewById(R.id.tvNumeroEdit);
            final TextView tvAgregado = (TextView)theChild.findViewById(R.id.tvAgregado);
            final ImageView ivMar = (ImageView)theChild.findViewById(R.id.ivMarcador);
            final LinearLayout fondoTablero = (LinearLayout)theChild.findViewById(R.id.fondoTablero);

            if(tvAgregado.getText().equals("0")){

                if(!buscar(Integer.toString(tipo))){
                    ImageView ivCartaEdit = (ImageView)theChild.findViewById(R.id.ivCarta);
                    Tarjeta clase = new Tarjeta();
                    ivCartaEdit.setImageResource(clase.getTipo(tipo).getIcono());

                    // Marks the square filled and records the type that buscar and the ready
                    // action read later.
                    tvAgregado.setText("1");
                    tvTipo.setText(Integer.toString(tipo));
                    ivMar.setVisibility(View.VISIBLE);
                    fondoTablero.setBackgroundResource(R.drawable.background_carta_tablero);

                    // Tapping a filled square empties it again and moves the highlight. The
                    // listener stays attached afterwards, so tapping an empty square just resets
                    // it once more.
                    theChild.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            TextView tvTipo = (TextView)v.findViewById(R.id.tvNumeroEdit);
                            ImageView ivMar = (ImageView)v.findViewById(R.id.ivMarcador);
                            TextView tvAgregado = (TextView)v.findViewById(R.id.tvAgregado);
                            ImageView ivCartaEdit = (ImageView)v.findViewById(R.id.ivCarta);

                            ivMar.setVisibility(View.INVISIBLE);
                            ivCartaEdit.setImageResource(android.R.color.transparent);
                            tvAgregado.setText("0");
                            tvTipo.setText("99");
                            seleccionar();

                        }
                    });

                }
                else{
                    Toast.makeText(context,"Carta agregada",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

        // Moves the highlight from the square just filled to the next empty one.
        seleccionar();

        if(isFull()){

            Toast.makeText(context,"Tu tablero esta listo!",
                    Toast.LENGTH_SHORT).show();
        }



    }






    /**
     * The order added here sets the board order, and so the order of the types in the comma string
     * built by the ready action.
     */
    private void init(){
        cuadros = new ArrayList<LinearLayout>();

        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro1));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro2));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro3));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro4));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro5));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro6));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro7));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro8));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro9));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro10));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro11));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro12));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro13));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro14));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro15));
        cuadros.add((LinearLayout)findViewById(R.id.tabCuadro16));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_tablero_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The same check as isFull, inlined: estado becomes true as soon as any square is
            // still empty.
            case R.id.ready:
                boolean estado = false;

                for(int i = 0; i<cuadros.size(); i++){

                    View theChild = cuadros.get(i);

                    TextView tvAgregado = (TextView)theChild.findViewById(R.id.tvAgregado);
                    if(tvAgregado.getText().equals("0")){

                        estado = true;
                        break;

                    }

                }

                if(estado){
                    Toast.makeText(context,"Aún te faltan cartas en tu tablero",
                            Toast.LENGTH_SHORT).show();
                }
                else{

                    // Builds the types in square order with commas between them and none at the
                    // end. For example, types 3, 10, …, 42 give "3,10,…,42", which is sixteen
                    // values and fifteen commas.
                    String cadena="";
                    for(int i = 0; i<cuadros.size(); i++){

                        View theChild = cuadros.get(i);

                        TextView tvTipo = (TextView)theChild.findViewById(R.id.tvNumeroEdit);


                        if(i==cuadros.size()-1){
                            cadena=cadena+tvTipo.getText();
                        }
                        else{
                            cadena=cadena+tvTipo.getText()+",";
                        }
                    }

                    Intent nuevos = new Intent(getApplicationContext(), SeleccionaMarcador.class);
                    nuevos.putExtra("MARCADOR",marcador);
                    nuevos.putExtra("CADTABLERO",cadena);
                    startActivity(nuevos);


                }

                return true;

            // Resets every square to empty, using "0" for empty and "99" as its type. seleccionar
            // runs on each pass, so after the last pass only the first square is highlighted.
            case R.id.clear:

                for(int i = 0; i<cuadros.size(); i++){

                    View theChild = cuadros.get(i);

                    TextView tvTipo = (TextView)theChild.findViewById(R.id.tvNumeroEdit);
                    ImageView ivMar = (ImageView)theChild.findViewById(R.id.ivMarcador);
                    TextView tvAgregado = (TextView)theChild.findViewById(R.id.tvAgregado);
                    ImageView ivCartaEdit = (ImageView)theChild.findViewById(R.id.ivCarta);

                    ivMar.setVisibility(View.INVISIBLE);
                    ivCartaEdit.setImageResource(android.R.color.transparent);
                    tvAgregado.setText("0");
                    tvTipo.setText("99");
                    seleccionar();

                }

                return true;

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
