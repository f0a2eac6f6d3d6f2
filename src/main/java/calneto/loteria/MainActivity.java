package calneto.loteria;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import calneto.loteria.data.dataBase;
import calneto.loteria.databinding.ActivityMainBinding;

/**
 * Hosts the bottom-navigation screens and an ad banner, and on every creation sizes shared title
 * heights from the screen and checks stored preferences.
 */
public class MainActivity extends AppCompatActivity {

    //punteros a la pantalla
    private ActivityMainBinding binding;
    private dataBase databaseSQL;
    private AdView mAdView;
    /**
     * Set in onCreate from the display height, so they stay zero until this activity has been
     * created once.
     */
    public static int altoTitulo;
    public static int altoSubtitulo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ocultar el title bar
        getSupportActionBar().hide();
        //obtiene las medidad de pantalla
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //establece alturas de titulo y subtitulo por medidad de pantalla
        altoTitulo = metrics.heightPixels / 20;
        // One twentieth and one thirtieth of the height in pixels; on a 1920 pixel tall screen
        // that gives 96 for titles and 64 for subtitles.
        altoSubtitulo = metrics.heightPixels / 30;

        //inicializacion
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The content view must be set before findViewById can locate the banner and navigation
        // views.
        setContentView(binding.getRoot());

        //publicacion del banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //identificador del banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent right after initialize is started, without waiting for its
        // completion callback.
        mAdView.loadAd(adRequest);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_baraja, R.id.navigation_tablero, R.id.navigation_configuracion)
                .build();
        // The three menu destinations count as top level, so none of them shows an up arrow.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        //crear base de datos
        databaseSQL = new dataBase(this);
        // Runs on every creation, including after rotation, so the check has to tolerate repeated
        // calls.
        databaseSQL.validaPreferencias();
    }

    /**
     * Back closes the activity only from the graph's start destination; anywhere else it returns
     * to the previous screen.
     */
    @Override
    public void onBackPressed() {
        //metodo para ejecutar el boton back
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // Asi puedes comprobar el id del menu activo
        if(navController.getCurrentDestination().getId() == navController.getGraph().getStartDestination()) {
            super.onBackPressed();
        } else {
            // This pops the navigation stack instead of finishing the activity.
            navController.popBackStack();
        }
    }

}
