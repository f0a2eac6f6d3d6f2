/*
 * Android activity that shows a shuffled deck of card images in a horizontal ViewPager carousel,
 * with a banner ad and an options menu. onCreate sets up the pager with a negative page margin so
 * neighbouring cards peek in, attaches a CarouselPagerAdapter, and then calls generarCartas.
 * generarCartas draws a permutation from the app's Random class and fills the static image, name
 * and visibility arrays slot by slot. TipoCarta pairs each card number with its drawable and
 * string resources, and getTipoCarta maps a zero-based draw to a member. The refresh menu item
 * reruns generarCartas, and the preferences item opens a dialog that reads and writes the DICHOS
 * flag through dataBase.
 */
package calneto.loteria;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Stack;

import calneto.loteria.adapter.CarouselPagerAdapter;
import calneto.loteria.data.Preferencia;
import calneto.loteria.data.dataBase;

/**
 * Keeps its deck in public static arrays, so the data belongs to the class rather than to an
 * instance and other classes can reach it as Carta.imageArray and so on. The three arrays are
 * sized from count once, when the class loads. With count at 59 they hold slots 0 to 58, and
 * assigning a new count later does not resize them.
 */
public class Carta extends AppCompatActivity {
    private AdView mAdView;

    /**Numero de cartas a generar*/
    public static int count = 59;
    /**Array of imagenes de las cartas*/
    public static int[] imageArray  = new int[Carta.count];
    /**Array de nombre de las cartas*/
    public static int[] textArray  = new int[Carta.count];
    /**Array de visualizacion de las cartas*/
    public static boolean[] visibleArray  = new boolean[Carta.count];
    public static final int LOOPS = 1;
    /**
     * Page the pager jumps to at the end of every generarCartas call; it is not final, so a new
     * value takes effect on the next generation.
     */
    public static int FIRST_PAGE = 0;
    public CarouselPagerAdapter adapter;
    public ViewPager pager;
    /**
     * Created last in onCreate; only showPreferences uses it, and that is reached from the options
     * menu after onCreate has returned.
     */
    private dataBase databaseSQL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_carta);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // #AD
        this.mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        this.pager = (ViewPager) findViewById(R.id.myviewpager);
        this.pager.setPadding(this.pager.getPaddingLeft(),this.pager.getPaddingTop(),this.pager.getPaddingRight(),this.pager.getPaddingBottom());

        // Margen negativo para que se vea parte de las cartas anterior y siguiente
        DisplayMetrics displaymetric = new DisplayMetrics();
        // Fills displaymetric with the current display size, of which only the width in pixels is
        // used.
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetric);
        int screenWidth = displaymetric.widthPixels;
        // Integer division happens before the doubling, so a 1080-pixel screen gives 270 * 2 =
        // 540, and a 1081-pixel screen also gives 540.
        int width = (screenWidth / 4) * 2;
        // With a margin of -540, each page overlaps its neighbours by that many pixels, which is
        // what brings the previous and next cards into view.
        this.pager.setPageMargin(-width);

        // The adapter and pager must both be set before generarCartas runs, because that method
        // notifies the adapter and registers it with the pager.
        this.adapter = new CarouselPagerAdapter(this,this.getSupportFragmentManager());
        this.pager.setAdapter(this.adapter);

        generarCartas();

        // Necessary or the pager will only have one extra page to show
        // make this at least however many pages you can see
        this.pager.setOffscreenPageLimit(3);

        this.databaseSQL = new dataBase(this);
    }

    /**Genera las cartas de la partida por pantalla.*/
    public void generarCartas(){
        // This is calneto.loteria.Random, not java.util.Random.
        Random random = new Random();
        // Asks for tamanio values in the range 0 to tamanio - 1 without repeats;
        // getNumerosAleatorias redraws until it finds an unused value, so the result is a
        // permutation of that range. get(index) reads the stack from the bottom, in draw order.
        Stack<Integer> numeros = random.getNumerosAleatorias(getResources().getInteger(R.integer.tamanio),getResources().getInteger(R.integer.tamanio));
        int aux = 0;
        for (int i = 0; i< Carta.count;i++) {
            // The new instance only serves to reach getTipoCarta, which reads no fields.
            Carta carta = new Carta();
            // Every slot whose one-based position is a multiple of tamanioAds is left untouched.
            // With a value of 5, for example, slots 4, 9, 14 and so on are skipped. Those slots
            // keep whatever an earlier generation wrote there, or 0 and false on the first run.
            if((i+1) % getResources().getInteger(R.integer.tamanioAds) != 0) {
                // aux advances only for filled slots, so draws are used in order with no gaps.
                // numeros must therefore hold at least as many values as there are filled slots
                // among the count slots.
                Carta.imageArray[i] = carta.getTipoCarta(numeros.get(aux)).getIcono();
                Carta.textArray[i] = carta.getTipoCarta(numeros.get(aux)).getNombre();
                // Every filled slot starts each generation with its visibility flag set to false.
                Carta.visibleArray[i] = false;
                aux++;
            }
        }

        // The adapter is also the pager's page-change listener; calling it directly reports page 0
        // as selected before the pager itself moves.
        adapter.onPageSelected(0);
        // Rebuilds the pages from the refilled arrays.
        adapter.notifyDataSetChanged();
        // generarCartas runs again on every refresh, so the adapter is removed before it is added
        // as a page-change listener, and it receives each event once.
        pager.removeOnPageChangeListener(adapter);
        pager.addOnPageChangeListener(adapter);
        pager.setCurrentItem(FIRST_PAGE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_carta, menu);//Cargamos el layout del menu
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    /**Muestra las opciones de configuracion.*/
    private void showPreferences(){
        //Mostrar las preferencias
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent, since the dialog supplies the container once setView is called.
        final View viewDialog = getLayoutInflater().inflate(R.layout.dialog_preferencias_carta,null);

        //Componentes del formulario
        final CheckBox cbDichos = (CheckBox)viewDialog.findViewById(R.id.chDichos);

        //Cargamos los valores
        List<Preferencia> preferenciaList = this.databaseSQL.getPreferencias();
        // If several DICHOS entries exist, the last one decides the checkbox state. If there are
        // none, the checkbox keeps the state it has in the layout.
        for (Preferencia preferenciasSelect:preferenciaList) {
            if(preferenciasSelect.getPreferencia().equals("DICHOS")){
                // Only the exact value "S" checks the box; any other value unchecks it.
                cbDichos.setChecked(preferenciasSelect.getValor().equals("S"));
            }
        }

        //Evento del checkbox
        cbDichos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // Nothing is written while the box is toggled; the stored value changes only when Aceptar
        // is pressed.
        builder.setTitle("PREFERENCIAS");
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Actualizamos la base de datos
                if(cbDichos.isChecked()){
                    // The flag is stored as "S" or "N", which is the same encoding the loading
                    // loop above compares against.
                    databaseSQL.update_Preferencia("DICHOS", "S");
                }else{
                    databaseSQL.update_Preferencia("DICHOS", "N");
                }
            }
        });

        // AlertDialog buttons dismiss the dialog by themselves, so Cancelar closes it and leaves
        // the stored preference as it was.
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Cierra el dialog
            }
        });
        //Cargamos los eventos y mostramos.
        builder.setView(viewDialog);
        AlertDialog dialog = builder.create();
        // show returns at once; the button callbacks run later, and databaseSQL must still be set
        // when they do.
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();//dependiendo del boton pulsado
        // Unknown item ids match no case and go straight to the superclass call.
        switch (id){
            case R.id.refresh:
                generarCartas();
                break;
            case R.id.preferencias:
                this.showPreferences();
                break;
        }
        // Both handled items also fall through to the superclass, so its return value is what the
        // menu framework receives.
        return super.onOptionsItemSelected(item);
    }

    /**Enumerador de las cartas*/
    public enum TipoCarta {
        /**
         * Each member's num equals its declaration position plus one, running from 1 to 54.
         * getTipoCarta relies on that order.
         */
        CARTA1(1, R.drawable.carta1, R.string.carta01),
        CARTA2(2, R.drawable.carta2, R.string.carta02),
        CARTA3(3, R.drawable.carta3, R.string.carta03),
        CARTA4(4, R.drawable.carta4, R.string.carta04),
        CARTA5(5, R.drawable.carta5, R.string.carta05),
        CARTA6(6, R.drawable.carta6, R.string.carta06),
        CARTA7(7, R.drawable.carta7, R.string.carta07),
        CARTA8(8, R.drawable.carta8, R.string.carta08),
        CARTA9(9, R.drawable.carta9, R.string.carta09),
        CARTA10(10, R.drawable.carta10, R.string.carta10),
        CARTA11(11, R.drawable.carta11, R.string.carta11),
        CARTA12(12, R.drawable.carta12, R.string.carta12),
        CARTA13(13, R.drawable.carta13, R.string.carta13),
        CARTA14(14, R.drawable.carta14, R.string.carta14),
        CARTA15(15, R.drawable.carta15, R.string.carta15),
        CARTA16(16, R.drawable.carta16, R.string.carta16),
        CARTA17(17, R.drawable.carta17, R.string.carta17),
        CARTA18(18, R.drawable.carta18, R.string.carta18),
        CARTA19(19, R.drawable.carta19, R.string.carta19),
        CARTA20(20, R.drawable.carta20, R.string.carta20),
        CARTA21(21, R.drawable.carta21, R.string.carta21),
        CARTA22(22, R.drawable.carta22, R.string.carta22),
        CARTA23(23, R.drawable.carta23, R.string.carta23),
        CARTA24(24, R.drawable.carta24, R.string.carta24),
        CARTA25(25, R.drawable.carta25, R.string.carta25),
        CARTA26(26, R.drawable.carta26, R.string.carta26),
        CARTA27(27, R.drawable.carta27, R.string.carta27),
        CARTA28(28, R.drawable.carta28, R.string.carta28),
        CARTA29(29, R.drawable.carta29, R.string.carta29),
        CARTA30(30, R.drawable.carta30, R.string.carta30),
        CARTA31(31, R.drawable.carta31, R.string.carta31),
        CARTA32(32, R.drawable.carta32, R.string.carta32),
        CARTA33(33, R.drawable.carta33, R.string.carta33),
        CARTA34(34, R.drawable.carta34, R.string.carta34),
        CARTA35(35, R.drawable.carta35, R.string.carta35),
        CARTA36(36, R.drawable.carta36, R.string.carta36),
        CARTA37(37, R.drawable.carta37, R.string.carta37),
        CARTA38(38, R.drawable.carta38, R.string.carta38),
        CARTA39(39, R.drawable.carta39, R.string.carta39),
        CARTA40(40, R.drawable.carta40, R.string.carta40),
        CARTA41(41, R.drawable.carta41, R.string.carta41),
        CARTA42(42, R.drawable.carta42, R.string.carta42),
        CARTA43(43, R.drawable.carta43, R.string.carta43),
        CARTA44(44, R.drawable.carta44, R.string.carta44),
        CARTA45(45, R.drawable.carta45, R.string.carta45),
        CARTA46(46, R.drawable.carta46, R.string.carta46),
        CARTA47(47, R.drawable.carta47, R.string.carta47),
        CARTA48(48, R.drawable.carta48, R.string.carta48),
        CARTA49(49, R.drawable.carta49, R.string.carta49),
        CARTA50(50, R.drawable.carta50, R.string.carta50),
        CARTA51(51, R.drawable.carta51, R.string.carta51),
        CARTA52(52, R.drawable.carta52, R.string.carta52),
        CARTA53(53, R.drawable.carta53, R.string.carta53),
        CARTA54(54, R.drawable.carta54, R.string.carta54)
        ;

        /**Numero de la carta*/
        private final int num;
        /**Icono de la cara de la carta*/
        private final int icono;
        /**Nombre*/
        private final int nombre;

        /**
         * Stores the card number together with its drawable and string resource ids; all three are
         * final.
         */
        TipoCarta(int num, int icono, int nombre) {
            this.num = num;
            this.icono = icono;
            this.nombre = nombre;
        }

        /**Devuelve el id en tipo numerico
         * @return Devuelve el id en tipo numerico*/
        public int getId() {
            // Returns the one-based card number, not the enum's zero-based ordinal.
            return this.num;
        }

        /**Devuelve el id en tipo string
         * @return Devuelve el id en tipo string*/
        public String getIdString() {
            // Returns the decimal form of num, so CARTA12 gives "12".
            return Integer.toString(this.num);
        }

        /**Devuelve el icono
         * @return Icono*/
        public int getIcono() {
            // The value is a drawable resource id rather than an image, and generarCartas copies
            // it into imageArray.
            return this.icono;
        }

        /**Devuelve el nombre
         * @return Nombre*/
        public int getNombre() {
            // The value is a string resource id rather than the text, and generarCartas copies it
            // into textArray.
            return this.nombre;
        }
    }

    /**Devuelve el tipo de carta.
     * @param numTipoCarta numero de la carta.
     * @return Devuelve el tipo de carta.*/
    public TipoCarta getTipoCarta(int numTipoCarta) {
        // Maps a zero-based draw to the member with number draw + 1, so 0 gives CARTA1 and 53
        // gives CARTA54. Any other value, including 54 or a negative number, falls to the default
        // and yields CARTA1.
        switch (numTipoCarta) {
            case 0:
                return TipoCarta.CARTA1;
            case 1:
                return TipoCarta.CARTA2;
            case 2:
                return TipoCarta.CARTA3;
            case 3:
                return TipoCarta.CARTA4;
            case 4:
                return TipoCarta.CARTA5;
            case 5:
                return TipoCarta.CARTA6;
            case 6:
                return TipoCarta.CARTA7;
            case 7:
                return TipoCarta.CARTA8;
            case 8:
                return TipoCarta.CARTA9;
            case 9:
                return TipoCarta.CARTA10;
            case 10:
                return TipoCarta.CARTA11;
            case 11:
                return TipoCarta.CARTA12;
            case 12:
                return TipoCarta.CARTA13;
            case 13:
                return TipoCarta.CARTA14;
            case 14:
                return TipoCarta.CARTA15;
            case 15:
                return TipoCarta.CARTA16;
            case 16:
                return TipoCarta.CARTA17;
            case 17:
                return TipoCarta.CARTA18;
            case 18:
                return TipoCarta.CARTA19;
            case 19:
                return TipoCarta.CARTA20;
            case 20:
                return TipoCarta.CARTA21;
            case 21:
                return TipoCarta.CARTA22;
            case 22:
                return TipoCarta.CARTA23;
            case 23:
                return TipoCarta.CARTA24;
            case 24:
                return TipoCarta.CARTA25;
            case 25:
                return TipoCarta.CARTA26;
            case 26:
                return TipoCarta.CARTA27;
            case 27:
                return TipoCarta.CARTA28;
            case 28:
                return TipoCarta.CARTA29;
            case 29:
                return TipoCarta.CARTA30;
            case 30:
                return TipoCarta.CARTA31;
            case 31:
                return TipoCarta.CARTA32;
            case 32:
                return TipoCarta.CARTA33;
            case 33:
                return TipoCarta.CARTA34;
            case 34:
                return TipoCarta.CARTA35;
            case 35:
                return TipoCarta.CARTA36;
            case 36:
                return TipoCarta.CARTA37;
            case 37:
                return TipoCarta.CARTA38;
            case 38:
                return TipoCarta.CARTA39;
            case 39:
                return TipoCarta.CARTA40;
            case 40:
                return TipoCarta.CARTA41;
            case 41:
                return TipoCarta.CARTA42;
            case 42:
                return TipoCarta.CARTA43;
            case 43:
                return TipoCarta.CARTA44;
            case 44:
                return TipoCarta.CARTA45;
            case 45:
                return TipoCarta.CARTA46;
            case 46:
                return TipoCarta.CARTA47;
            case 47:
                return TipoCarta.CARTA48;
            case 48:
                return TipoCarta.CARTA49;
            case 49:
                return TipoCarta.CARTA50;
            case 50:
                return TipoCarta.CARTA51;
            case 51:
                return TipoCarta.CARTA52;
            case 52:
                return TipoCarta.CARTA53;
            case 53:
                return TipoCarta.CARTA54;
            default:
                return TipoCarta.CARTA1;
        }
    }
}
