/*
 * Binds the fragment_configuracion layout on a ConstraintLayout root, exposing three LinearLayout
 * groups, a Switch and eight TextViews as final fields. The inflate overloads create the view and
 * pass it to bind, which searches for each of the twelve children in turn and builds the instance
 * only after all twelve are found. Any missing child ends the search at once and throws a
 * NullPointerException carrying that child's resource name, so later IDs go unchecked.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;

public final class FragmentConfiguracionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOpciones;

  @NonNull
  public final LinearLayout llOpcionesA;

  @NonNull
  public final LinearLayout llOpcionesB;

  /**
   * This is android.widget.Switch. A view of another type at swSonido fails with
   * ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final Switch swSonido;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tvCNAcerca;

  @NonNull
  public final TextView tvCorreo;

  @NonNull
  public final TextView tvDonClemente;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvOpciones;

  @NonNull
  public final TextView tvSonido;

  @NonNull
  public final TextView tvTwitter;

  private FragmentConfiguracionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOpciones, @NonNull LinearLayout llOpcionesA,
      @NonNull LinearLayout llOpcionesB, @NonNull Switch swSonido, @NonNull TextView titulo,
      @NonNull TextView tvCNAcerca, @NonNull TextView tvCorreo, @NonNull TextView tvDonClemente,
      @NonNull TextView tvFacebook, @NonNull TextView tvOpciones, @NonNull TextView tvSonido,
      @NonNull TextView tvTwitter) {
    this.rootView = rootView;
    this.llOpciones = llOpciones;
    this.llOpcionesA = llOpcionesA;
    this.llOpcionesB = llOpcionesB;
    this.swSonido = swSonido;
    this.titulo = titulo;
    this.tvCNAcerca = tvCNAcerca;
    this.tvCorreo = tvCorreo;
    this.tvDonClemente = tvDonClemente;
    this.tvFacebook = tvFacebook;
    this.tvOpciones = tvOpciones;
    this.tvSonido = tvSonido;
    this.tvTwitter = tvTwitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; the add happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_configuracion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfiguracionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so breaking out leaves the failing ID in id. The
    // order is llOpciones, llOpcionesA, llOpcionesB, swSonido, titulo, tvCNAcerca, tvCorreo,
    // tvDonClemente, tvFacebook, tvOpciones, tvSonido, tvTwitter. With tvCorreo and tvTwitter both
    // absent, the message names tvCorreo.
    missingId: {
      id = R.id.llOpciones;
      LinearLayout llOpciones = ViewBindings.findChildViewById(rootView, id);
      if (llOpciones == null) {
        break missingId;
      }

      id = R.id.llOpcionesA;
      LinearLayout llOpcionesA = ViewBindings.findChildViewById(rootView, id);
      if (llOpcionesA == null) {
        break missingId;
      }

      id = R.id.llOpcionesB;
      LinearLayout llOpcionesB = ViewBindings.findChildViewById(rootView, id);
      if (llOpcionesB == null) {
        break missingId;
      }

      id = R.id.swSonido;
      Switch swSonido = ViewBindings.findChildViewById(rootView, id);
      if (swSonido == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tvCNAcerca;
      TextView tvCNAcerca = ViewBindings.findChildViewById(rootView, id);
      if (tvCNAcerca == null) {
        break missingId;
      }

      id = R.id.tvCorreo;
      TextView tvCorreo = ViewBindings.findChildViewById(rootView, id);
      if (tvCorreo == null) {
        break missingId;
      }

      id = R.id.tvDonClemente;
      TextView tvDonClemente = ViewBindings.findChildViewById(rootView, id);
      if (tvDonClemente == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvOpciones;
      TextView tvOpciones = ViewBindings.findChildViewById(rootView, id);
      if (tvOpciones == null) {
        break missingId;
      }

      id = R.id.tvSonido;
      TextView tvSonido = ViewBindings.findChildViewById(rootView, id);
      if (tvSonido == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      return new FragmentConfiguracionBinding((ConstraintLayout) rootView, llOpciones, llOpcionesA,
          llOpcionesB, swSonido, titulo, tvCNAcerca, tvCorreo, tvDonClemente, tvFacebook,
          tvOpciones, tvSonido, tvTwitter);
    }
    // getResourceName returns the ID in package:type/entry form, and that whole string is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
