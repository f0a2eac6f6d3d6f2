/*
 * Inflates activity_carta_tablero_edit into a LinearLayout root and binds six views inside it: the
 * fondoTablero layout, the ivCarta and ivMarcador images, the rlImagen RelativeLayout, and the
 * tvAgregado and tvNumeroEdit text views. The two inflate methods lead into bind, which returns
 * only a fully populated instance. If any id is absent, bind throws NullPointerException naming
 * the first one it checked and failed.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class ActivityCartaTableroEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fondoTablero;

  @NonNull
  public final ImageView ivCarta;

  @NonNull
  public final ImageView ivMarcador;

  @NonNull
  public final RelativeLayout rlImagen;

  @NonNull
  public final TextView tvAgregado;

  @NonNull
  public final TextView tvNumeroEdit;

  private ActivityCartaTableroEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fondoTablero, @NonNull ImageView ivCarta, @NonNull ImageView ivMarcador,
      @NonNull RelativeLayout rlImagen, @NonNull TextView tvAgregado,
      @NonNull TextView tvNumeroEdit) {
    this.rootView = rootView;
    this.fondoTablero = fondoTablero;
    this.ivCarta = ivCarta;
    this.ivMarcador = ivMarcador;
    this.rlImagen = rlImagen;
    this.tvAgregado = tvAgregado;
    this.tvNumeroEdit = tvNumeroEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaTableroEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaTableroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which bind needs; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_carta_tablero_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaTableroEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the searches decides the reported id: with tvAgregado and tvNumeroEdit both
    // absent the message names tvAgregado.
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

      id = R.id.tvAgregado;
      TextView tvAgregado = ViewBindings.findChildViewById(rootView, id);
      if (tvAgregado == null) {
        break missingId;
      }

      id = R.id.tvNumeroEdit;
      TextView tvNumeroEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroEdit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new ActivityCartaTableroEditBinding((LinearLayout) rootView, fondoTablero, ivCarta,
          ivMarcador, rlImagen, tvAgregado, tvNumeroEdit);
    }
    // Resolves the int id to package:type/entry form, such as calneto.loteria:id/tvNumeroEdit, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
