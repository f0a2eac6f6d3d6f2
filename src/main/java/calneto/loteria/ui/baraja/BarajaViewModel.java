/*
 * Holds the fixed label "Más opciones:" in LiveData, set once in the constructor; getText exposes
 * it read-only as LiveData.
 */
package calneto.loteria.ui.baraja;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BarajaViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public BarajaViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Más opciones:");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
