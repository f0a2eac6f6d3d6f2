/*
 * Shows the saved boards from the database in a carousel, deletes the board on screen on request,
 * and returns the tapped board's string to the caller. favoriteArray and pager are static and
 * shared with CarouselPagerAdapterFav, which takes its page count and fragments from the list and
 * its fragment tags from the pager. onCreate must create the adapter before calling
 * generarTableros, which uses it. A click on the pager, or on the static selecionar, returns the
 * current board under "tableroArray", the same key TableroEdit uses.
 */
package calneto.loteria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import calneto.loteria.adapter.CarouselPagerAdapterFav;
import calneto.loteria.data.dataBase;

public class TableroFavoritos extends AppCompatActivity {

    public static int FIRST_PAGE = 0;
    public static final int LOOPS = 1;
    private dataBase databaseSQL;
    public CarouselPagerAdapterFav adapter;
    public static ViewPager pager;
    /**
     * Starts empty, so the adapter reports zero pages until generarTableros loads the database.
     */
    public static ArrayList<calneto.loteria.data.Tablero> favoriteArray = new ArrayList<>();
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablero_favoritos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Banner anuncios
        mAdView = (AdView) findViewById(R.id.adView);
        // Requests a banner ad for the view in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pager = (ViewPager) findViewById(R.id.myviewpagerFavoritos);
        pager.setPadding(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), pager.getPaddingBottom());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        // Half the screen width as a negative margin: 1080 px gives 1080/4 = 270, times 2 = 540,
        // so the margin is -540 and neighbouring boards overlap.
        pager.setPageMargin((-((width / 4) * 2)));
        adapter = new CarouselPagerAdapterFav(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Picks the board at the pager's current index, so the list must be non-empty when the
        // click happens.
        pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("tableroArray", favoriteArray.get(pager.getCurrentItem()).getCadena());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        // The database is opened before generarTableros, which reads from it.
        databaseSQL = new dataBase(this);
        generarTableros();
        pager.setOffscreenPageLimit(3);
    }

    /**
     * Reloads the boards from the database and refreshes the pager. The adapter returns
     * POSITION_NONE, so every page is rebuilt. The adapter is removed before it is added again, so
     * it listens once however many times the list is reloaded.
     */
    public void generarTableros() {
        favoriteArray = databaseSQL.getTableros();
        // Called directly, this plays the page sound once (when sound is on) for the reloaded
        // list.
        adapter.onPageSelected(0);
        adapter.notifyDataSetChanged();
        pager.removeOnPageChangeListener(adapter);
        pager.addOnPageChangeListener(adapter);
        // Always goes back to the first board after a reload.
        pager.setCurrentItem(FIRST_PAGE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tablero_fav, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            databaseSQL = new dataBase(this);
            // Deletes the board on screen, then reloads the list so the pager matches the
            // database. With no boards left there is nothing to delete.
            if (favoriteArray.size() > 0) {
                databaseSQL.borrar_Tablero(favoriteArray.get(pager.getCurrentItem()).get_id());
            }
            generarTableros();
        }

        return true;
    }

    /**
     * Runs the pager's click listener, returning the current board and closing the screen. It
     * needs pager, which is set in onCreate.
     */
    public static void selecionar(){
        pager.callOnClick();
    }
}
