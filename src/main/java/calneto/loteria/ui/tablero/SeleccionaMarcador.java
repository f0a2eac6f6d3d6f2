/*
 * Takes the board string passed in as "CADTABLERO" and lets the user choose a marker from a radio
 * group. It then starts TableroCuatro with the chosen button's label as "MARCADOR", passing the
 * same board string on unchanged. Up navigation just finishes the activity.
 */
package calneto.loteria.ui.tablero;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import calneto.loteria.R;

public class SeleccionaMarcador extends AppCompatActivity {

    private Button mAcceptButton;
    private RadioGroup rgMarcador;
    private String sCadTablero = "SINCADENA";
    private String marcador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selecciona_marcador);

        rgMarcador = (RadioGroup)findViewById(R.id.rgMarcador);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        mAcceptButton = (Button) findViewById(R.id.btAceptar);
        // getExtras() returns null when the activity is started with no extras, and the next line
        // would then throw. A missing key leaves sCadTablero null.
        Bundle parametros = getIntent().getExtras();
        sCadTablero = parametros.getString("CADTABLERO");



        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int selectedId = rgMarcador.getCheckedRadioButtonId();

                // View.NO_ID means no radio button is checked, and the click then does nothing.
                if (selectedId != View.NO_ID) {
                    RadioButton rbMarcador = (RadioButton) findViewById(selectedId);

                    // The marker is passed as the radio button's visible label, so that text is
                    // exactly what TableroCuatro receives.
                    marcador = rbMarcador.getText().toString();
                    Intent nuevos = new Intent(getApplicationContext(), TableroCuatro.class);
                    nuevos.putExtra("MARCADOR",marcador);
                    nuevos.putExtra("CADTABLERO",sCadTablero);
                    startActivity(nuevos);

                }
            }
        });





    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
