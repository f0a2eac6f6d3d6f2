/*
 * Inflates activity_carta_tablero_favorito into a LinearLayout root and binds three views inside
 * it by id: the fondoTablero layout, the ivCarta image and the rlImagen RelativeLayout. bind
 * returns a full instance or throws NullPointerException naming the first id not found.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class ActivityCartaTableroFavoritoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fondoTablero;

  @NonNull
  public final ImageView ivCarta;

  @NonNull
  public final RelativeLayout rlImagen;

  private ActivityCartaTableroFavoritoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fondoTablero, @NonNull ImageView ivCarta,
      @NonNull RelativeLayout rlImagen) {
    this.rootView = rootView;
    this.fondoTablero = fondoTablero;
    this.ivCarta = ivCarta;
    this.rlImagen = rlImagen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaTableroFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaTableroFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the optional addView follows and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_carta_tablero_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaTableroFavoritoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Searches go fondoTablero, ivCarta, rlImagen; with all three absent the message names
    // fondoTablero.
    missingId: {
      id = R.id.fondoTablero;
      LinearLayout fondoTablero = ViewBindings.findChildViewById(rootView, id);
      if (fondoTablero == null) {
        break missingId;
      }

      id = R.id.ivCarta;
      ImageView ivCarta = ViewBindings.findChildViewById(rootView, id);
      if (ivCarta == null) {
        break missingId;
      }

      id = R.id.rlImagen;
      RelativeLayout rlImagen = ViewBindings.findChildViewById(rootView, id);
      if (rlImagen == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityCartaTableroFavoritoBinding((LinearLayout) rootView, fondoTablero, ivCarta,
          rlImagen);
    }
    // Gives the package:type/entry name, such as calneto.loteria:id/rlImagen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
