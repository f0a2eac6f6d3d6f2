/*
 * Runs a 4x4 lottery board screen. Sixteen cell layouts are collected in a fixed order and filled
 * with card images from a drawn or supplied list of card numbers. Each tap toggles a marker and
 * records it in the shared marcados list at the same index. After every tap the board is checked
 * against the figure stored in the FIGURA preference, and a toast announces a win. The options
 * menu regenerates the board, saves its card list as a favorite, opens the favorites and edit
 * screens whose result rebuilds the board, edits preferences, or shares a screenshot once storage
 * permission is granted.
 */
package calneto.loteria;

import android.Manifest;
import android.content.Context;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import calneto.loteria.data.Preferencia;
import calneto.loteria.data.dataBase;

public class Tablero extends AppCompatActivity {
    /**
     * The sixteen cell layouts in the order init adds them, so index i is cell i of the 4x4 grid
     * read row by row; this index is the one used in marcados and in the card list.
     */
    private ArrayList<LinearLayout> cuadros;
    /**
     * Marked state per cell, static so it is shared by every instance of this screen. It starts as
     * sixteen nulls, and generaTablero fills it with false before any tap can read it. Unboxing a
     * null in validarLoteria would throw.
     */
    public static List<Boolean> marcados = new ArrayList<>(Arrays.asList(new Boolean[16]));
    private dataBase databaseSQL;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST = 110;
    private RelativeLayout PanelTablero;
    private MediaPlayer mp = null;
    private boolean prefSonido = true;
    /**
     * Card numbers of the current board joined with a trailing comma, rebuilt on every
     * generaTablero call and saved by the favorite menu item.
     */
    private String cadenaCartas = "";

    /**
     * Winning figures. validarLoteria only maps the stored FIGURA text to DIAGONAL, VERTICAL,
     * HORIZONTAL or COMPLETA.
     */
    public enum FIGURA {VERTICAL,HORIZONTAL,DIAGONAL,EXIS,COMPLETA }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // init must run before generaTablero because it fills cuadros, and databaseSQL must
        // exist before it because the board reads its preferences.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablero);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        PanelTablero = (RelativeLayout) findViewById(R.id.RLPanelTablero);
        init();
        databaseSQL = new dataBase(this);

        // The sound preference is read once here. A later change to SONIDO only takes effect when
        // the screen is created again.
        prefSonido = databaseSQL.select_Preferencia("SONIDO").getValor().equals("S");
        generaTablero();

        // The player is created after the board is built, but the click listeners only use it on a
        // tap, after onCreate has finished.
        mp = MediaPlayer.create(this, R.raw.click);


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
     * Decides whether the marked cells form the figure chosen in preferences and shows a toast if
     * they do. It reads the FIGURA preference on every call, so a change saved in the dialog
     * applies to the next tap. Cells are numbered row by row: index = row * 4 + column.
     * TableroCuatro runs its board through this same rule.
     */
    public static void validarLoteria(Context contexto, dataBase databaseSQL, List<Boolean> marcados) {

        Preferencia preferencia = databaseSQL.select_Preferencia("FIGURA");
        int aciertos = 0;

        // Any stored value not matched below leaves COMPLETA as the figure. The values saved by
        // showPreferences come from string resources, so they must equal these literals to select
        // another figure.
        FIGURA tipoFigura = FIGURA.COMPLETA;
        switch(preferencia.getValor()) {
            case "DIAGONAL":
                tipoFigura = FIGURA.DIAGONAL;
                break;
            case "VERTICAL":
                tipoFigura = FIGURA.VERTICAL;
                break;
            case "HORIZONTAL":
                tipoFigura = FIGURA.HORIZONTAL;
                break;
            case "COMPLETA":
                tipoFigura = FIGURA.COMPLETA;
                break;
        }

        switch(tipoFigura) {
            case HORIZONTAL:

                // Each row check tests four consecutive indices. For example, the third row is
                // cells 8, 9, 10 and 11. The non-short-circuit & evaluates all four, which
                // requires none of them to be null.
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(0) & marcados.get(1) & marcados.get(2)& marcados.get(3)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(4) & marcados.get(5) & marcados.get(6)& marcados.get(7)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(8) & marcados.get(9) & marcados.get(10)& marcados.get(11)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(12) & marcados.get(13) & marcados.get(14)& marcados.get(15)) {
                        aciertos = 1;
                    }
                }


                break;
            case VERTICAL:

                // Each column check steps by 4: the first column is cells 0, 4, 8 and 12.
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(0) & marcados.get(4) & marcados.get(8)& marcados.get(12)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(1) & marcados.get(5) & marcados.get(9)& marcados.get(13)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(2) & marcados.get(6) & marcados.get(10)& marcados.get(14)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(3) & marcados.get(7) & marcados.get(11)& marcados.get(15)) {
                        aciertos = 1;
                    }
                }

                break;
            case DIAGONAL:

                // Main diagonal 0, 5, 10, 15 steps by 5; the other diagonal 3, 6, 9, 12 steps by
                // 3.
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(0) & marcados.get(5) & marcados.get(10)& marcados.get(15)) {
                        aciertos = 1;
                    }
                }
                for (int i = 0; i < marcados.size(); i++) {
                    if (marcados.get(3) & marcados.get(6) & marcados.get(9)& marcados.get(12)) {
                        aciertos = 1;
                    }
                }
                break;

            case COMPLETA:

                // A full card needs all sixteen entries true. For example, fifteen marks give cont
                // 15 and no win.
                int cont = 0;
                for (boolean b : marcados) {
                    if(b) { cont++; }
                }
                if (cont == 16) {
                    aciertos = 1;
                }

                break;
        }

        // The toast appears on any call where the figure is complete, including a tap that removes
        // a marker outside the completed figure.
        if(aciertos != 0){
            Context context = contexto.getApplicationContext();
            String msg = "LOTERIA !!!";
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context,msg,duration);
            toast.show();
        }

    }

    /**
     * Builds a board from freshly drawn numbers by passing an empty stack to the overload.
     */
    private void generaTablero() {
        Stack nums = new Stack();
        generaTablero(nums);

    }

    /**
     * Fills the board from nums, or draws new numbers when nums is empty. It resets every mark and
     * hides every marker, rebuilds cadenaCartas, and attaches a tap listener to each cell. nums
     * must hold at least as many entries as cuadros, because entries are read by index with
     * get(i), in push order.
     */
    private void generaTablero(Stack nums) {
        Random random = new Random();
        // The marker preference is read once per build and captured by every listener, so a marker
        // change takes effect on the next build.
        final Preferencia prefMarcador = databaseSQL.select_Preferencia("MARCADOR");
        Preferencia prefColor = databaseSQL.select_Preferencia("COLOR");
        // Cleared here so that a rebuilt board does not append to the previous card list.
        cadenaCartas = "";
        //Inicializar la lista de marcados
        Collections.fill(marcados, false);

        LinearLayout LayoutTablero = (LinearLayout) findViewById(R.id.llTableroCompleto);
        // Random here is the class named Random in this package; java.util.Random is not imported.
        LayoutTablero.setBackground(Random.styleBack("#000000",prefColor.getValor(),0,0));

        if(nums.empty()) {
            int maxRand = getResources().getInteger(R.integer.tamanio16);
            nums = random.getNumerosAleatorias(maxRand,getResources().getInteger(R.integer.tamanio));
        }
        for(int i = 0; i < cuadros.size(); i++) {
            View v = cuadros.get(i);
            // For cards 3 and 7 this builds "3,7," and so on, one number and a comma per cell.
            cadenaCartas += nums.get(i).toString() + ",";
            ((ImageView)v.findViewById(R.id.ivCarta)).setImageResource(new Carta().getTipoCarta(Integer.parseInt(nums.get(i).toString())).getIcono());
            ((ImageView)v.findViewById(R.id.ivCarta)).setBackground(Random.styleBack("#000000",prefColor.getValor(),3,5));

            // Copy of the loop index for the listener, so that each cell writes its own slot in
            // marcados.
            final int entero = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The marker image is chosen before toggling, so the icon always follows the
                    // stored marker preference. If the value matches none of the three strings,
                    // the previous image stays.
                    ImageView div = (ImageView) view.findViewById(R.id.ivMarcador);

                    if(prefMarcador.getValor().equals(getResources().getString(R.string.marcadoFrijol))) {
                        div.setImageDrawable(getResources().getDrawable(R.drawable.frijol));
                    }

                    if(prefMarcador.getValor().equals(getResources().getString(R.string.marcadoMaiz))) {
                        div.setImageDrawable(getResources().getDrawable(R.drawable.maiz));
                    }

                    if(prefMarcador.getValor().equals(getResources().getString(R.string.marcadoCorcholata))) {
                        div.setImageDrawable(getResources().getDrawable(R.drawable.corcholata));
                    }

                    // Visibility is the toggle: a visible marker is hidden and its cell unmarked,
                    // and a hidden one is shown and marked. The list is updated before
                    // validarLoteria reads it.
                    if (div.getVisibility() == View.VISIBLE) {
                        div.setVisibility(View.INVISIBLE);
                        marcados.set(entero, false);
                    } else {
                        div.setVisibility(View.VISIBLE);
                        marcados.set(entero, true);
                    }

                    validarLoteria(Tablero.this, databaseSQL, marcados);

                    if(prefSonido){ mp.start();}



                }
            });

            (v.findViewById(R.id.ivMarcador)).setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // A denied request shows a dialog whose dismissal calls checkPermission again, which asks
        // once more. The user is prompted until access is granted or refused for good.
        switch (requestCode) {
            case PERMISSION_REQUEST:
                // An empty grantResults array, which Android may return if the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    takeScreenshot();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Acceso a almacenamiento requerido");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("Favor de confirmar acceso a almacenamiento");
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // After "don't ask again" Android refuses at once, so asking again
                            // would only bring this dialog back.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(Tablero.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                checkPermission();
                            }
                        }

                    });
                    builder.show();

                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void checkPermission() {
        // Before API 23 the permission is granted at install time, so the screenshot is taken
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST);
            } else {
                takeScreenshot();
            }
        } else {
            takeScreenshot();
        }

    }

    /**
     * Captures the board panel as a JPEG named with the current time in the external storage root,
     * then offers it to other apps through ACTION_SEND. Every failure is caught, printed and told
     * to the user in a toast.
     */
    private void takeScreenshot() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.US);
        Date now = new Date();

        try {
            // image naming and path to include sd card appending name you choose
            // for file
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            String mPath = Environment.getExternalStorageDirectory().toString()
                    + "/Board_" + formatter.format(now) + ".jpg";

            // create View object to access view which is to be captured
            View v = findViewById(R.id.RLPanelTablero);
            v.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            // Drops the top 100 pixels of the capture. A view 100 pixels tall or shorter makes
            // createBitmap throw, and the catch below absorbs it.
            b = Bitmap.createBitmap(b, 0, 100, b.getWidth(), b.getHeight() - 100);

            // The copy made above is independent of the drawing cache, so disabling the cache here
            // does not affect b.
            v.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            b.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            // Offered through the FileProvider with a read grant, so the receiving app can open it.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);

        } catch (Throwable e) {
            // Several error may come out with file handling
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "No se pudo compartir el tablero", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Collects the sixteen cells in id order. This order fixes which marcados index and which card
     * number belongs to each cell, and the figure checks depend on it being row by row.
     */
    private void init () {
        cuadros = new ArrayList<>();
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_tablero, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, including ids not handled here.
        int id = item.getItemId();

        switch (id) {
            case R.id.share:

                checkPermission();
                break;

            case R.id.refresh:
                generaTablero();
                break;

            case R.id.favorite:

                // Drops the trailing comma: "3,7,12," is stored as "3,7,12".
                databaseSQL.insertar_Tablero(cadenaCartas.substring(0,cadenaCartas.length() - 1));
                Toast.makeText(getApplicationContext(),"Tablero agregado a favoritos",Toast.LENGTH_LONG).show();
                break;

            case R.id.favoritos:
                Intent i = new Intent(this, TableroFavoritos.class);
                // The favorites and edit screens share request code 1, so onActivityResult handles
                // both the same way.
                startActivityForResult(i,1);
                break;

            case R.id.edit:
                Intent intent = new Intent(this,TableroEdit.class);
                startActivityForResult(intent,1);
                break;

            case R.id.preferencias:
                showPreferences();
                break;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the board from the card list returned as comma-separated numbers, for example
        // "3,7,12" pushed as 3, 7, 12. The split limit is Carta.count, and every piece must parse
        // as an integer. A board needs at least sixteen numbers, because generaTablero reads them
        // by index.
        if (requestCode == 1) {

            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                String tableroArray = data.getStringExtra("tableroArray");
                Stack cartas = new Stack();
                String[] c = tableroArray.split(",", Carta.count);
                for (String ca : c ) {
                    cartas.push(Integer.valueOf(ca));
                }
                generaTablero(cartas);
            }
        }
    }

    /**
     * Shows a dialog that preselects the stored marker and figure, and saves the checked choices
     * only when Aceptar is pressed.
     */
    private void showPreferences() {
        final RadioButton rbMarcadorFrijol,rbMarcadorMaiz,rbMarcadorCorcholata;
        final RadioButton rbFigDiagonal,rbFigVertical,rbFigHorizontal,rbFigCompleta;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_preferencias_tablero,null);

        rbMarcadorFrijol = (RadioButton) mView.findViewById(R.id.rbMarcadorFrijol);
        rbMarcadorMaiz = (RadioButton) mView.findViewById(R.id.rbMarcadorMaiz);
        rbMarcadorCorcholata = (RadioButton) mView.findViewById(R.id.rbMarcadorCorcholata);

        rbFigDiagonal = (RadioButton) mView.findViewById(R.id.rbFigDiagonal);
        rbFigVertical = (RadioButton) mView.findViewById(R.id.rbFigVertical);
        rbFigHorizontal = (RadioButton) mView.findViewById(R.id.rbFigHorizontal);
        rbFigCompleta = (RadioButton) mView.findViewById(R.id.rbFigCompleta);



        List<Preferencia> pref = databaseSQL.getPreferencias();

        // A stored value that matches no string resource leaves its group with no button checked.
        for(Preferencia p: pref) {

            if(p.getPreferencia().equals("MARCADOR")) {
                if(p.getValor().equals(getResources().getString(R.string.marcadoFrijol))) {
                    rbMarcadorFrijol.setChecked(true);
                } else if(p.getValor().equals(getResources().getString(R.string.marcadoMaiz))) {
                    rbMarcadorMaiz.setChecked(true);
                } else if(p.getValor().equals(getResources().getString(R.string.marcadoCorcholata))) {
                    rbMarcadorCorcholata.setChecked(true);
                }
            }

            if(p.getPreferencia().equals("FIGURA")) {
                if(p.getValor().equals(getResources().getString(R.string.figuraDiagonal))) {
                    rbFigDiagonal.setChecked(true);
                } else if(p.getValor().equals(getResources().getString(R.string.figuraVertical))) {
                    rbFigVertical.setChecked(true);
                } else if(p.getValor().equals(getResources().getString(R.string.figuraHorizontal))) {
                    rbFigHorizontal.setChecked(true);
                } else if(p.getValor().equals(getResources().getString(R.string.figuraCompleta))) {
                    rbFigCompleta.setChecked(true);
                }
            }

        }

        builder.setTitle("PREFERENCIAS");
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // Each group writes only the button that is checked. A group with nothing checked
                // keeps its stored value.
                if(rbMarcadorFrijol.isChecked()) {
                    databaseSQL.update_Preferencia("MARCADOR",getResources().getString(R.string.marcadoFrijol));
                }
                if(rbMarcadorMaiz.isChecked()) {
                    databaseSQL.update_Preferencia("MARCADOR",getResources().getString(R.string.marcadoMaiz));
                }
                if(rbMarcadorCorcholata.isChecked()) {
                    databaseSQL.update_Preferencia("MARCADOR",getResources().getString(R.string.marcadoCorcholata));
                }
                if(rbFigDiagonal.isChecked()) {
                    databaseSQL.update_Preferencia("FIGURA",getResources().getString(R.string.figuraDiagonal));
                }
                if(rbFigVertical.isChecked()) {
                    databaseSQL.update_Preferencia("FIGURA",getResources().getString(R.string.figuraVertical));
                }
                if(rbFigHorizontal.isChecked()) {
                    databaseSQL.update_Preferencia("FIGURA",getResources().getString(R.string.figuraHorizontal));
                }
                if(rbFigCompleta.isChecked()) {
                    databaseSQL.update_Preferencia("FIGURA",getResources().getString(R.string.figuraCompleta));
                }

            }
        });
        // Cancel dismisses the dialog without writing anything.
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
        }
    }

}
