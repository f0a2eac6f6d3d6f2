/*
 * Holds a single LiveData string for the board fragment, set to "Más opciones:" when created and
 * exposed through getText as read-only LiveData, so observers cannot change it.
 */
package calneto.loteria.ui.tablero;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Clase que se auxilia de una clase ViewModel de Android para proveer una interfaz y obtener la
 * información del fragment.
 */

public class TableroViewModel extends ViewModel {
    private MutableLiveData<String> mText;

    public TableroViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Más opciones:");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
