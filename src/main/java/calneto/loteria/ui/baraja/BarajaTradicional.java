/*
 * Runs a shuffled loteria deck as two linked carousels, a large card pager and a narrow navigation
 * strip, kept in step by mirrored scroll listeners. generarCartas fills the static image, name and
 * visibility arrays from the numbers returned by Random.getNumerosAleatorias and resets both
 * pagers; the refresh menu item calls it again to reshuffle. The mode comes from the FRASE and
 * AUTOMATICO intent extras. In automatic mode a CountDownTimer advances one card per interval and
 * triggers each card's click, while the floating button moves between start, pause and resume
 * states tracked by the start button's text.
 */
package calneto.loteria.ui.baraja;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Stack;

import calneto.loteria.R;
import calneto.loteria.clase.Random;
import calneto.loteria.clase.Tarjeta;
import calneto.loteria.ui.baraja.adapter.CarouselPagerAdapter;
import calneto.loteria.ui.baraja.adapter.CarouselPagerAdapterNav;

public class BarajaTradicional extends AppCompatActivity {
    public static CarouselPagerAdapter adapter;
    public static CarouselPagerAdapterNav adapterNav;
    /**
     * The arrays hold 55 slots: indices 0 to 53 for the shuffled cards and 54 for the trailing
     * card set in generarCartas.
     */
    public static int[] imageArray = new int[55]; //Arreglo que contendra los recursos de las imagenes para mostrar en el CardView
    public static int[] textArray = new int[55]; //Arreglo que contendra los nombres de los items para mostrar en el CardView

    /**
     * COUNT is one more than the number of shuffled cards, covering the trailing slot; it also
     * sizes the total timer duration.
     */
    public static int CANT_CARTAS = 54;
    public static int COUNT = CANT_CARTAS + 1;
    public static int FIRST_PAGE = 0;
    public static final int LOOPS = 1;
    public static ViewPager pager;
    public static ViewPager pagerNav;
    public static boolean[] visibleArray = new boolean[55];  //Arreglo para marcar si la imagen en esa ubicacion es visible
    public static Button start;
    public static SeekBar progressBar;
    public static FloatingActionButton buttonPlay;

    /**
     * Timer state is static, so the timer callbacks, the static generarCartas and the dialog all
     * share it.
     */
    private static long duracionTimer;
    private static long countDownInterval;
    private static CountDownTimer timer;
    private static int SEGUNDOS = 4;
    private static int contadorTimer;
    private static boolean isPausedTimer;
    private static boolean frase = false;
    private static boolean automatico = false;
    private MenuItem buttonMenu;
    private AdView mAdView;
    private String sFrase = "N";
    private String sAutomatico = "N";
    private long timeRemaining = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baraja_tradicional);
        ActionBar actionBar = getSupportActionBar();

        Bundle extras = getIntent().getExtras();

        // Both extras are expected; the strings are read without a null check and compared to "S"
        // to set the static mode flags.
        sFrase = extras.getString("FRASE");
        sAutomatico = extras.getString("AUTOMATICO");

        frase = sFrase.equals("S");
        automatico = sAutomatico.equals("S");

        if (actionBar !=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        start = (Button) findViewById(R.id.button);
        progressBar = (SeekBar) findViewById(R.id.seekBarCard);
        buttonPlay = (FloatingActionButton) findViewById(R.id.buttonPlay);

        pager = (ViewPager)findViewById(R.id.myviewpager);
        pagerNav = (ViewPager)findViewById(R.id.myviewpagerNav);
        pager.setPadding(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), pager.getPaddingBottom());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Negative page margins make neighbouring pages overlap so that several show at once; on a
        // 1080 px wide screen the main pager gets -540 and the strip -945.
        int pageMargin = ((metrics.widthPixels / 4) * 2);
        pager.setPageMargin(-pageMargin);
        pageMargin = ((metrics.widthPixels / 8) * 7);
        pagerNav.setPageMargin(-pageMargin);

        BarajaTradicional.adapter = new CarouselPagerAdapter(this, getSupportFragmentManager());
        BarajaTradicional.adapterNav = new CarouselPagerAdapterNav(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        pagerNav.setAdapter(adapterNav);

        // Runs after both adapters are set, because generarCartas notifies them and attaches them
        // as page listeners.
        generarCartas();

        pager.setOffscreenPageLimit(Tarjeta.count);
        pagerNav.setOffscreenPageLimit(Tarjeta.count);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                     // When the main pager settles, the strip jumps without animation to the main
                     // pager's current item, the index that the strip's listener and sincronizar
                     // use too.
                     pagerNav.setCurrentItem(pager.getCurrentItem(),false);
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                    return;
                }
                // During a drag the strip follows at a quarter of the main pager's horizontal
                // scroll, and the seek bar shows the 1-based position; the strip's listener below
                // applies the inverse factor of 4.
                pagerNav.scrollTo(pager.getScrollX()/4, pagerNav.getScrollY());
                progressBar.setProgress(position + 1);
            }
            @Override
            public void onPageSelected(int position) {}
        });
        pagerNav.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state== ViewPager.SCROLL_STATE_IDLE) {
                    // When the strip settles, the main pager jumps to the strip's item without
                    // animation.
                    pager.setCurrentItem(pagerNav.getCurrentItem(), false);
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                    return;
                }
                pager.scrollTo(pagerNav.getScrollX()*4, pager.getScrollY());
            }
            @Override
            public void onPageSelected(int position) {}
        });

        if(automatico){

            showDialogMessage();
            // The total run covers every slot: with the default 4 seconds and COUNT 55 that is
            // 220000 ms, ticking every 4000 ms.
            duracionTimer = COUNT * SEGUNDOS * 1000;
            countDownInterval = SEGUNDOS * 1000;
            buttonPlay.setVisibility(View.VISIBLE);
            isPausedTimer = false;
            contadorTimer = 0;
            buttonPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's label holds the state. CONTINUAR is checked before DETENER so
                    // that a pause set in this click is not undone in the same click.
                    if(start.getText().equals("CONTINUAR")){
                        isPausedTimer = false;
                        buttonMenu.setEnabled(false);
                    }
                    if(start.getText().equals("DETENER")){
                        isPausedTimer = true;
                        // Keeps the time that was left so the next timer starts from there; the
                        // running timer is cancelled now, so a resume before its next tick does
                        // not leave two timers running.
                        timer.cancel();
                        duracionTimer = timeRemaining;
                        buttonMenu.setEnabled(true);
                        start.setText("CONTINUAR");
                        buttonPlay.setImageResource(android.R.drawable.ic_media_next);
                    }
                    // A new timer is made on first start or on resume; after a pause in this
                    // click, isPausedTimer is true and the label is CONTINUAR, so nothing starts.
                    if(start.getText().equals("INICIAR") || (!isPausedTimer)){
                        System.out.println(" duracionTimer: " + duracionTimer + " countDownInterval: " + countDownInterval);
                        isPausedTimer = false;
                        buttonMenu.setEnabled(false);
                        timer = new CountDownTimer(duracionTimer, countDownInterval) {
                            public void onTick(long millisUntilFinished) {
                                if(isPausedTimer){
                                    cancel();
                                }else {
                                    pager.setCurrentItem(contadorTimer);
                                    System.out.println(" contadorTimer " + contadorTimer);
                                    // Only the 54 shuffled cards are auto-clicked; the trailing
                                    // slot at index 54 is shown but not clicked.
                                    if (contadorTimer < CANT_CARTAS) {
                                        View clickview = BarajaTradicional.adapter.getRootView(contadorTimer).findViewById(R.id.fondoCarta);
                                        clickview.callOnClick();
                                    }
                                    contadorTimer = contadorTimer + 1;
                                    timeRemaining = millisUntilFinished;
                                    // The label turns to DETENER only once a tick runs, which is
                                    // what lets the next click pause.
                                    start.setText("DETENER");
                                    buttonPlay.setImageResource(android.R.drawable.ic_media_pause);
                                }
                            }
                            public void onFinish() {
                                cancel();
                            }
                        }.start();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Back closes the screen without the up handler, so the timer is cancelled here too.
        if(automatico && timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Static getters for the mode flags set in onCreate, readable without an activity instance.
     */
    public static boolean isFrase() {
        return frase;
    }

    public static boolean isAutomatico() { return automatico;    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(automatico) {
            getMenuInflater().inflate(R.menu.menu_baraja_automatica, menu);
            // The first automatic-menu item stays disabled while the timer runs and is enabled
            // only while paused; the click handler relies on this field being set here.
            buttonMenu = menu.getItem(0);
            buttonMenu.setEnabled(false);
        }else{
            getMenuInflater().inflate(R.menu.menu_baraja_tradicional, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The timer is cancelled before finishing so its ticks stop driving the pagers
                // after the screen closes.
                if(automatico && timer != null) {
                    timer.cancel();
                }
                finish();
                return true;
            case R.id.refresh:
                // Reshuffles in place; in automatic mode this also cancels the timer and resets
                // the button to INICIAR.
                generarCartas();
                return super.onOptionsItemSelected(item);
            case R.id.timer:
                showDialogMessage();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDialogMessage() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_segundos, null);
        final TextView tvSegundoDialog = (TextView) dialogLayout.findViewById(R.id.tvSegundos);
        final SeekBar seekBar = (SeekBar) dialogLayout.findViewById(R.id.seekBar);
        // The dialog opens at the current interval; the label tracks the seek bar, and Aceptar
        // parses that label back into SEGUNDOS.
        tvSegundoDialog.setText(String.valueOf(SEGUNDOS));
        seekBar.setProgress(SEGUNDOS);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                tvSegundoDialog.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        dialog.setView(dialogLayout);
        dialog.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SEGUNDOS = Integer.parseInt( tvSegundoDialog.getText().toString());
                // The new durations apply only to timers created afterwards; a running timer keeps
                // the values it was built with.
                duracionTimer = COUNT * SEGUNDOS * 1000;
                countDownInterval = SEGUNDOS * 1000;
            }
        });
        dialog.create().show();
    }

    public static void generarCartas(){
        Random aleatorio = new Random();
        Tarjeta tarjeta;
        int random;
        // Asks for CANT_CARTAS numbers, passing CANT_CARTAS as the second argument too, and maps
        // each one, read from index 0 of the stack, to a card's icon and name.
        Stack<Integer> numerosAleatorios = aleatorio.getNumerosAleatorias(CANT_CARTAS,CANT_CARTAS);
        int i = 0;
        int j = 0;
        while (i<CANT_CARTAS){
            tarjeta = new Tarjeta();
            random = numerosAleatorios.get(j).intValue();
            BarajaTradicional.imageArray[i] = tarjeta.getTipo(random).getIcono();
            BarajaTradicional.textArray[i] = tarjeta.getTipo(random).getNombre();
            visibleArray[i] = false;
            i++;
            j++;
        }

        tarjeta = new Tarjeta();
        // The trailing slot always uses card number COUNT rather than a shuffled one, so it stays
        // the same across reshuffles.
        random = COUNT;
        BarajaTradicional.imageArray[i] = tarjeta.getTipo(random).getIcono();
        BarajaTradicional.textArray[i] = tarjeta.getTipo(random).getNombre();
        visibleArray[i] = false;

        // Each adapter is reset to page 0, refreshed and registered as its pager's page listener
        // (once: a reshuffle removes it first) before both pagers jump to FIRST_PAGE.
        BarajaTradicional.adapter.onPageSelected(0);
        BarajaTradicional.adapter.notifyDataSetChanged();
        BarajaTradicional.pager.removeOnPageChangeListener(BarajaTradicional.adapter);
        BarajaTradicional.pager.addOnPageChangeListener(BarajaTradicional.adapter);
        BarajaTradicional.pager.setCurrentItem(BarajaTradicional.FIRST_PAGE);

        BarajaTradicional.adapterNav.onPageSelected(0);
        BarajaTradicional.adapterNav.notifyDataSetChanged();
        BarajaTradicional.pagerNav.removeOnPageChangeListener(BarajaTradicional.adapterNav);
        BarajaTradicional.pagerNav.addOnPageChangeListener(BarajaTradicional.adapterNav);
        BarajaTradicional.pagerNav.setCurrentItem(BarajaTradicional.FIRST_PAGE);

        // In automatic mode a reshuffle stops any running timer and restores the start state with
        // a fresh full duration.
        if(automatico) {
            if(timer != null) {
                timer.cancel();
            }
            start.setText("INICIAR");
            buttonPlay.setImageResource(android.R.drawable.ic_media_play);
            contadorTimer = 0;
            duracionTimer = COUNT * SEGUNDOS * 1000;
            countDownInterval = SEGUNDOS * 1000;
        }
    }

    /**
     * Moves both pagers to the same position without animation.
     */
    public static void sincronizar(int position){
        pager.setCurrentItem(position, false);
        pagerNav.setCurrentItem(position, false);
    }
}
