/*
 * Holds one LiveData string for the settings screen, seeded with a fixed text on construction and
 * exposed read-only through getText.
 */
package calneto.loteria.ui.configuracion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ConfiguracionViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ConfiguracionViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Texto configuracion fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
