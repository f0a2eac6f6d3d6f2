/*
 * Shows a sixteen-card lotería board on which the player toggles the chosen marker over each card,
 * and can redraw, save or share the board. onCreate reads the marker name and an optional
 * comma-separated card list from the intent, collects the sixteen cell views in init, and then
 * fills them through generaTablero, either from that list or from a fresh random draw.
 * generaTablero also rebuilds cadenaCartas, which the favorite menu action saves. The share action
 * goes through checkPermission and onRequestPermissionsResult before takeScreenshot writes a JPEG
 * of the board and sends it with an ACTION_SEND intent.
 */
package calneto.loteria.ui.tablero;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import calneto.loteria.MainActivity;
import calneto.loteria.R;
import calneto.loteria.Tablero;
import calneto.loteria.clase.Random;
import calneto.loteria.clase.Tarjeta;
import calneto.loteria.data.dataBase;

/**
 * Clase que implementa la Activity para mostrar un tablero para juego de 16 cartas.
 * Asimismo permite marcar las cartas con el marcador elegido.
 */

public class TableroCuatro extends AppCompatActivity {

    /**
     * The sixteen cell layouts, filled by init in the order tabCuadro1 to tabCuadro16; position i
     * on screen shows card i of the stack given to generaTablero.
     */
    private ArrayList<LinearLayout> cuadros;

    public enum MARCADOR {
        FRIJOL, MAIZ, CORCHOLATA
    }

    private LinearLayout PanelTablero;

    /**
     * Read only inside the click listener, so a later change applies to the next mark placed, not
     * to marks already shown.
     */
    private MARCADOR Marcador;

    private dataBase databaseSQL;

    /**
     * Card numbers of the current board, each followed by a comma, e.g. "5,12,3,"; rebuilt on
     * every generaTablero call.
     */
    private String cadenaCartas = "";

    private MediaPlayer mp = null;

    private boolean prefSonido = false;

    private AdView mAdView;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare
     * against it.
     */
    private static final int PERMISSION_REQUEST = 110;

    public enum FIGURA {VERTICAL, HORIZONTAL, DIAGONAL, EXIS, COMPLETA}

    /**
     * FRIJOL is the fallback marker, kept when the MARCADOR extra matches none of the three names
     * in onCreate.
     */
    public TableroCuatro() {
        Marcador = MARCADOR.FRIJOL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablero_cuatro);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        // Inicializa el SDK de Mobile Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner request is sent right after initialize is called, without waiting for the
        // empty completion callback.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Bundle extras = getIntent().getExtras();
        String marcador = extras.getString("MARCADOR");
        String cadtablero = extras.getString("CADTABLERO");
        // The names must match exactly, including capitals; any other text leaves the
        // constructor's FRIJOL in place.
        switch (marcador) {
            case "Maiz":
                Marcador = MARCADOR.MAIZ;
                break;
            case "Frijol":
                Marcador = MARCADOR.FRIJOL;
                break;
            case "Corcholata":
                Marcador = MARCADOR.CORCHOLATA;
                break;
        }
        PanelTablero = (LinearLayout) findViewById(R.id.llTableroCompleto);
        // init must run before generaTablero, because generaTablero iterates cuadros and would
        // find it null otherwise.
        init();
        mp = MediaPlayer.create(this, R.raw.open);
        databaseSQL = new dataBase(this);
        // Sound plays on clicks only when the stored SONIDO preference value is exactly "S".
        prefSonido = databaseSQL.select_Preferencia("SONIDO").getValor().equals("S");
        // "SINCADENA" marks a request for a random board; any other value is treated as a saved
        // card list.
        if (cadtablero.equals("SINCADENA"))
            generaTablero();
        else
        {
            Stack<Integer> stackTableroAux = new Stack<Integer>();
            // Pieces are pushed in their written order, so stack index 0 is the first number;
            // generaTablero reads by index, not by pop, which keeps that order.
            String[] tableroArray = cadtablero.split(",", Tarjeta.count);
            for (String tablero: tableroArray)
                stackTableroAux.push(Integer.valueOf(tablero));
            generaTablero(stackTableroAux);
        }
    }

    @Override
    protected void onDestroy() {
        // The click player made in onCreate goes with the screen.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    /**
     * Método que muestra el menú de opciones de la activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tablero, menu);
        return true;
    }

    /**
     * Método que implementa la creación del tablero.
     */
    private void generaTablero() {
        Stack<Integer> stackTablero = new Stack<Integer>();
        generaTablero(stackTablero);
    }

    /**
     * Método que pinta la tabla y el marcador en el tablero.
     * @param stackTableroAux Variable que indica la lista de cartas a mostrar en el tablero
     */
    private void generaTablero(Stack<Integer> stackTableroAux) {
        Random Rnd = new Random();
        ImageView imagen;
        cadenaCartas = "";
        LinearLayout llTablero = (LinearLayout) findViewById(R.id.llTableroCompleto);
        // An empty stack is how the no-argument overload and the refresh action ask for a new
        // random board.
        if (stackTableroAux.empty()) { //si el stack está vacio generamos las cartas de manera aleatoria
            stackTableroAux = Rnd.getNumerosAleatorias(getResources().getInteger(R.integer.tamanio16),
                    getResources().getInteger(R.integer.tamanio));
        }
        // Each index from 0 to 15 is read from the stack, so the stack must hold at least sixteen
        // entries.
        for (int i = 0; i < cuadros.size(); i++) {
            View vistatmp = cuadros.get(i);
            // With cards 5, 12 and 3 the string grows to "5,12,3,"; the trailing comma is removed
            // when saving to favorites.
            cadenaCartas += stackTableroAux.get(i).toString() + ",";
            imagen = (ImageView) vistatmp.findViewById(R.id.ivCarta);
            // The colored icon and the gray background of the same card are loaded into two
            // stacked image views; clicks switch which one is visible.
            imagen.setImageResource(new Tarjeta().getTipo(Integer.parseInt(stackTableroAux.get(i).toString())).getIcono());
            imagen = (ImageView) vistatmp.findViewById(R.id.ivCartaGris);
            imagen.setImageResource(new Tarjeta().getTipo(Integer.parseInt(stackTableroAux.get(i).toString())).getFondo());
            final View vistaClick = vistatmp;
            vistatmp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View views) {
                    // The marker image is reset from Marcador on every click before its visibility
                    // is checked, so the current marker choice is always the one shown.
                    ImageView imagen = (ImageView) vistaClick.findViewById(R.id.ivMarcador);
                    switch (Marcador) {
                        case MAIZ:
                            imagen.setImageDrawable(getResources().getDrawable(R.drawable.maiz));
                            break;
                        case FRIJOL:
                            imagen.setImageDrawable(getResources().getDrawable(R.drawable.frijol));
                            break;
                        case CORCHOLATA:
                            imagen.setImageDrawable(getResources().getDrawable(R.drawable.corcholata));
                            break;
                    }
                    // A visible marker means the card was marked: clearing it hides the marker and
                    // gray image and shows the colored card; otherwise the marker and gray image
                    // appear over a hidden colored card.
                    if (imagen.getVisibility() == View.VISIBLE) {
                        imagen.setVisibility(View.INVISIBLE);
                        imagen = (ImageView) vistaClick.findViewById(R.id.ivCarta);
                        imagen.setVisibility(View.VISIBLE);
                        imagen = (ImageView) vistaClick.findViewById(R.id.ivCartaGris);
                        imagen.setVisibility(View.INVISIBLE);
                    } else {
                        imagen.setVisibility(View.VISIBLE);
                        imagen = (ImageView) vistaClick.findViewById(R.id.ivCarta);
                        imagen.setVisibility(View.INVISIBLE);
                        imagen = (ImageView) vistaClick.findViewById(R.id.ivCartaGris);
                        imagen.setVisibility(View.VISIBLE);
                    }
                    validarLoteria();
                    // mp was created in onCreate from the open sound, before any listener can
                    // fire.
                    if (prefSonido)
                        mp.start();
                }
            });
            // Every cell starts unmarked (only the colored card visible), so a redraw also clears
            // all marks of the previous board.
            imagen = (ImageView) vistatmp.findViewById(R.id.ivMarcador);
            imagen.setVisibility(View.INVISIBLE);
            imagen = (ImageView) vistatmp.findViewById(R.id.ivCartaGris);
            imagen.setVisibility(View.INVISIBLE);
            imagen = (ImageView) vistatmp.findViewById(R.id.ivCarta);
            imagen.setVisibility(View.VISIBLE);
        }
    }

    private void showPreferences() {
    }

    /**
     * Método que determina las opciones despliegados del menú.
     * @param item Variable que indica opción seleccionada en el menú
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Going up restarts MainActivity and finishes this board, so the board is not kept
                // on the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;
            case R.id.refresh:
                // Calls the no-argument overload, which passes an empty stack and so draws a new
                // random board and clears all marks.
                generaTablero();
                return true;
            case R.id.favorite:
                // Drops the trailing comma, e.g. "5,12,3," is stored as "5,12,3".
                databaseSQL.insertar_Tablero(cadenaCartas.substring(0, cadenaCartas.length() - 1));
                Toast.makeText(getApplicationContext(), "Tablero agregado a favoritos", Toast.LENGTH_LONG).show();
                return true;
            case R.id.share:
                checkPermission();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            // Request code 1 carries a comma-separated card list in the tableroArray extra, which
            // replaces the current board the same way onCreate handles a saved list.
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    String cadenaTablero = data.getStringExtra("tableroArray");
                    Stack<Integer> stackTableroAux = new Stack<Integer>();
                    String[] tableroArray = cadenaTablero.split(",",
                            R.integer.tamanioAdsCard);
                    for (String tablero: tableroArray)
                        stackTableroAux.push(Integer.valueOf(tablero));
                    generaTablero(stackTableroAux);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since checkPermission asks for a single permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takeScreenshot();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Acceso a almacenamiento requerido");
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setMessage("Favor de confirmar acceso a almacenamiento");
            // Dismissing the dialog calls checkPermission again, so a refused permission triggers
            // a new request instead of ending the share, unless it was refused for good: then
            // Android refuses at once and asking again would only bring this dialog back.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(TableroCuatro.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        checkPermission();
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Método para validar los permisos
     */
    public void checkPermission() {
        // From API 23 storage access is granted at run time; on older versions it was granted at
        // install, so the screenshot proceeds directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST);
            } else {
                takeScreenshot();
            }
        } else {
            takeScreenshot();
        }
    }

    /**
     * Método para capturar la imagen del tablero generado
     */
    private void takeScreenshot() {
        Date now = new Date();
        // Gives names such as Board_<year><month><day>_<hour><minute><second>.jpg; Locale.US keeps
        // the digits Western whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        File path;
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            final String fileImgPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).
                    toString() + "/Board_" + sdf.format(now) + ".jpg";
            View view = findViewById(R.id.llTableroCompleto);
            view.setDrawingCacheEnabled(true);
            // The drawing cache is copied into a new bitmap because the cache is released when
            // caching is turned off.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            // Removes the top 100 pixel rows, e.g. a 1080×1600 capture becomes 1080×1500.
            bitmap = Bitmap.createBitmap(bitmap, 0, 100, bitmap.getWidth(), bitmap.getHeight() - 100);
            // salvamos el bitmap en un archivo
            view.setDrawingCacheEnabled(false);
            path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "");
            // mkdir creates only the last folder; the result of this and of setWritable is not
            // checked, and a failure surfaces as an exception on the write below.
            if (!path.exists()) {
                path.mkdir();
            }
            if (!path.canWrite()) {
                path.setWritable(true);
            }
            File imageFile = new File(fileImgPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // JPEG at quality 100, the highest setting of Bitmap.compress.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            // The file is app-private, so it is offered through the FileProvider with a read grant.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    new File(fileImgPath));
            // Any app that accepts images may receive the file; the chooser is left to the system.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "No se pudo compartir el tablero", Toast.LENGTH_LONG).show();
        }
    }

    private void validarLoteria() {
        // A cell counts as marked while its marker shows; the figure rule is the one Tablero uses.
        List<Boolean> marcados = new ArrayList<>();
        for (LinearLayout cuadro : cuadros)
            marcados.add(cuadro.findViewById(R.id.ivMarcador).getVisibility() == View.VISIBLE);
        Tablero.validarLoteria(this, databaseSQL, marcados);
    }

    /**
     * Método de inicialización de variables
     */
    private void init() {
        // The order of these additions fixes which card number lands in which cell, so it must
        // match the layout's reading order.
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
}
