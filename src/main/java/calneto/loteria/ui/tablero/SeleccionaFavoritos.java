/*
 * Shows the boards saved in the database as a horizontal carousel and lets the user pick one. The
 * pick sends that board's string as "CADTABLERO" to SeleccionaMarcador. The list and the pager are
 * static, so the static selecionar can fire the same pick through the pager's click listener
 * without an instance. generarTableros reloads the list, re-registers the adapter as page
 * listener, and switches between the accept button and the empty-list message. The delete menu
 * item removes the current board and then calls generarTableros again.
 */
package calneto.loteria.ui.tablero;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import calneto.loteria.R;
import calneto.loteria.data.Tablero;
import calneto.loteria.data.dataBase;
import calneto.loteria.ui.tablero.adapter.CarouselPagerAdapterFav;

public class SeleccionaFavoritos extends AppCompatActivity {

    public static final int LOOPS = 1;
    /**
     * Not assigned in this class, so it keeps Java's default of 0 unless other code sets it;
     * generarTableros jumps to this page.
     */
    public static int FIRST_PAGE;
    public CarouselPagerAdapterFav adapter;
    public static ViewPager pager;
    /**
     * Replaced by each generarTableros call rather than cleared; pager positions index straight
     * into it.
     */
    public static ArrayList<Tablero> favoriteArray = new ArrayList<>();
    private AdView mAdView;
    private Button btAceptar;
    private String sCadTablero = "SINCADENA";
    private TextView tvMensaje;

    private dataBase databaseSQL;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selecionar_favoritos);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        btAceptar = (Button)findViewById(R.id.btAceptar);
        tvMensaje = (TextView)findViewById(R.id.tvMensaje);

        btAceptar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Assumes the list is not empty. generarTableros hides this button when it is.
                sCadTablero = favoriteArray.get(pager.getCurrentItem()).getCadena();
                Intent nuevos = new Intent(getApplicationContext(), SeleccionaMarcador.class);
                nuevos.putExtra("CADTABLERO",sCadTablero);
                startActivity(nuevos);

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        pager = (ViewPager)findViewById(R.id.myviewpagerFavoritos);

        pager.setPadding(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), pager.getPaddingBottom());
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division happens first. For a width of 1080 px this gives 1080/4 = 270, times 2
        // = 540, and the margin becomes -540 so neighbouring boards overlap into view.
        int pageMargin = (metrics.widthPixels / 4) * 2;
        pager.setPageMargin(-pageMargin);

        // The adapter must exist before generarTableros runs below, because that method calls into
        // it.
        adapter = new CarouselPagerAdapterFav(this,getSupportFragmentManager());
        pager.setAdapter(adapter);


        // Gives the same pick as the accept button. selecionar triggers it with callOnClick.
        pager.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                sCadTablero = favoriteArray.get(pager.getCurrentItem()).getCadena();
                Intent nuevos = new Intent(getApplicationContext(), SeleccionaMarcador.class);
                nuevos.putExtra("CADTABLERO",sCadTablero);
                startActivity(nuevos);

            }
        });

        //Obtener favoritos
        databaseSQL = new dataBase(this);
        // Runs only after the database helper, adapter, pager, button and message view are all
        // set, since generarTableros uses every one of them.
        generarTableros();


        // Keeps up to three pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);



    }


    public void generarTableros(){

        favoriteArray = databaseSQL.getTableros();


        // The adapter is told directly that page 0 is selected before it is asked to refresh its
        // pages.
        adapter.onPageSelected(0);
        adapter.notifyDataSetChanged();
        // The delete action calls this once per deletion, so the adapter is removed before it is
        // registered again.
        pager.removeOnPageChangeListener(adapter);
        pager.addOnPageChangeListener(adapter);
        // Jumps to FIRST_PAGE after every reload, including after a delete.
        pager.setCurrentItem(FIRST_PAGE);

        // An empty list shows the message and hides the accept button, which keeps the click
        // handler from indexing an empty list.
        if (favoriteArray.size() > 0){
            btAceptar.setVisibility(View.VISIBLE);
            tvMensaje.setVisibility(View.INVISIBLE);
        }
        else{
            btAceptar.setVisibility(View.INVISIBLE);
            tvMensaje.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_tablero_fav, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.delete:

                databaseSQL = new dataBase(this);
                // The size check avoids indexing an empty list. The deleted row is the board under
                // the current page, found by its id.
                if (favoriteArray.size() > 0) {
                    databaseSQL.borrar_Tablero(favoriteArray.get(pager.getCurrentItem()).get_id());
                }
                // Reloads even when nothing was deleted, so the screen always matches the
                // database.
                generarTableros();

                return true;

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Fires the pager's click listener, which picks the current board. It needs onCreate to have
     * run, because pager is null until then.
     */
    public static void selecionar(){

        pager.callOnClick();

    }




}
