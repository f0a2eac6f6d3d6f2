/*
 * Inflates activity_carta_baraja_edit, whose root is a CarouselLinearLayoutNav, and binds two
 * LinearLayouts and an ImageView found inside it by id. bind returns a full instance or throws
 * NullPointerException naming the first id it could not find.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calneto.loteria.R;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutNav;

public final class ActivityCartaBarajaEditBinding implements ViewBinding {
  @NonNull
  private final CarouselLinearLayoutNav rootView;

  @NonNull
  public final LinearLayout fondoCartaEdit;

  @NonNull
  public final LinearLayout fondoTablero;

  @NonNull
  public final ImageView ivCarta;

  /**
   * Refers to the same object as rootView; bind fills it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CarouselLinearLayoutNav rootContainer;

  private ActivityCartaBarajaEditBinding(@NonNull CarouselLinearLayoutNav rootView,
      @NonNull LinearLayout fondoCartaEdit, @NonNull LinearLayout fondoTablero,
      @NonNull ImageView ivCarta, @NonNull CarouselLinearLayoutNav rootContainer) {
    this.rootView = rootView;
    this.fondoCartaEdit = fondoCartaEdit;
    this.fondoTablero = fondoTablero;
    this.ivCarta = ivCarta;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CarouselLinearLayoutNav getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaBarajaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaBarajaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root; parent.addView then attaches it when
    // asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_carta_baraja_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaBarajaEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run fondoCartaEdit, fondoTablero, ivCarta, so if the first two are both absent the
    // message names fondoCartaEdit.
    missingId: {
      id = R.id.fondoCartaEdit;
      LinearLayout fondoCartaEdit = ViewBindings.findChildViewById(rootView, id);
      if (fondoCartaEdit == null) {
        break missingId;
      }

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

      // No lookup is needed, so this step can never fail with a missing id; a root of another type
      // fails the cast with ClassCastException instead.
      CarouselLinearLayoutNav rootContainer = (CarouselLinearLayoutNav) rootView;

      return new ActivityCartaBarajaEditBinding((CarouselLinearLayoutNav) rootView, fondoCartaEdit,
          fondoTablero, ivCarta, rootContainer);
    }
    // The name comes as package:type/entry, such as calneto.loteria:id/ivCarta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
