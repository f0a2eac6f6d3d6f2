/*
 * Inflates activity_carta_tablero into a LinearLayout root and binds five views inside it: the
 * fondoTablero layout, the three ImageViews ivCarta, ivCartaGris and ivMarcador, and the
 * RelativeLayout rlImagen. bind either returns an instance with every field set or throws
 * NullPointerException naming the first id it could not find.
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

public final class ActivityCartaTableroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fondoTablero;

  @NonNull
  public final ImageView ivCarta;

  @NonNull
  public final ImageView ivCartaGris;

  @NonNull
  public final ImageView ivMarcador;

  @NonNull
  public final RelativeLayout rlImagen;

  private ActivityCartaTableroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fondoTablero, @NonNull ImageView ivCarta,
      @NonNull ImageView ivCartaGris, @NonNull ImageView ivMarcador,
      @NonNull RelativeLayout rlImagen) {
    this.rootView = rootView;
    this.fondoTablero = fondoTablero;
    this.ivCarta = ivCarta;
    this.ivCartaGris = ivCartaGris;
    this.ivMarcador = ivMarcador;
    this.rlImagen = rlImagen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaTableroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaTableroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // happens next, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_carta_tablero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaTableroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are searched in field order and id is set before each search, so after a break it
    // holds the failed id; with ivCartaGris and rlImagen both absent the message names
    // ivCartaGris.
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

      id = R.id.ivCartaGris;
      ImageView ivCartaGris = ViewBindings.findChildViewById(rootView, id);
      if (ivCartaGris == null) {
        break missingId;
      }

      id = R.id.ivMarcador;
      ImageView ivMarcador = ViewBindings.findChildViewById(rootView, id);
      if (ivMarcador == null) {
        break missingId;
      }

      id = R.id.rlImagen;
      RelativeLayout rlImagen = ViewBindings.findChildViewById(rootView, id);
      if (rlImagen == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityCartaTableroBinding((LinearLayout) rootView, fondoTablero, ivCarta,
          ivCartaGris, ivMarcador, rlImagen);
    }
    // The name reads package:type/entry, such as calneto.loteria:id/ivMarcador.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
