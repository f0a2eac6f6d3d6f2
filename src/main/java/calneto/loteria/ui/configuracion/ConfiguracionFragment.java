/*
 * Builds the settings screen. It reads the stored "SONIDO" preference through the dataBase helper
 * to set the sound switch, and writes "S" or "N" back each time the switch changes. Three text
 * views start outside activities: two web pages through ACTION_VIEW and an email composer through
 * a chooser. All views come from the view binding, and the helper object is kept in a field so the
 * switch listener can reuse it after onCreateView returns.
 */
package calneto.loteria.ui.configuracion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import calneto.loteria.data.dataBase;
import calneto.loteria.databinding.FragmentConfiguracionBinding;

public class ConfiguracionFragment extends Fragment {

    private ConfiguracionViewModel configurationViewModel;
    private FragmentConfiguracionBinding binding;
    private dataBase databaseSQL;
    private boolean bSonido = true;
    private TextView tvTwitter,tvCorreo,tvFacebook;
    private Switch swSonido;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        configurationViewModel =
                new ViewModelProvider(this).get(ConfiguracionViewModel.class);

        binding = FragmentConfiguracionBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        swSonido = binding.swSonido;
        tvTwitter = binding.tvTwitter;
        tvFacebook = binding.tvFacebook;
        tvCorreo = binding.tvCorreo;

        //Obtiene valores de la base de datos
        databaseSQL = new dataBase(binding.getRoot().getContext());
        // Runs before the preference is read. getValor() is then called on the select result with
        // no null check, so a missing SONIDO row would throw here.
        databaseSQL.validaPreferencias();
        String sValor = databaseSQL.select_Preferencia("SONIDO").getValor();
        // Only the exact string "S" turns sound on. Any other stored value, such as "N" or a
        // lowercase "s", leaves the switch off.
        if (sValor.equals("S")){
            bSonido = true;
        }
        else{
            bSonido = false;}

        // The initial state is set before the listener is attached, so loading the stored value
        // does not write it straight back to the database.
        swSonido.setChecked(bSonido);
        // A checked-change listener fires after every toggle, tapped or dragged, so isChecked()
        // already holds the new state to persist.
        swSonido.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (swSonido.isChecked()) {
                    databaseSQL.update_Preferencia("SONIDO","S");
                }
                else{
                    databaseSQL.update_Preferencia("SONIDO","N");
                }
            }
        });

        tvTwitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_VIEW with an https URI hands the link to whatever app handles web links.
                // If no app can handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ejemplodev"));
                startActivity(intent);
            }
        });

        tvFacebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ejemplodev"));
                startActivity(intent);
            }
        });

        tvCorreo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // ACTION_SENDTO with a mailto URI limits the targets to email apps. The chooser
                // title and the EXTRA_SUBJECT line are fixed texts.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","contacto@correo.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Android APP - Loteria Méxicana");
                startActivity(Intent.createChooser(intent, "Comentarios - Loteria Méxicana"));

            }
        });


        // The binding stays in a field after this returns, so the views it holds outlive this
        // method.
        return root;
    }


}
