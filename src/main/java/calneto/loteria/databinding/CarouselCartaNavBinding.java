/*
 * Binds the views of the carousel_carta_nav layout to typed fields, so callers reach the card
 * image, the text view and the background containers without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by ID and builds the instance only once
 * all of them are found; a missing child aborts with an exception naming its ID. The root is a
 * CarouselLinearLayoutNav and is held twice: privately as rootView for getRoot, and publicly as
 * rootContainerNav.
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
import calneto.loteria.ui.baraja.adapter.CarouselLinearLayoutNav;

public final class CarouselCartaNavBinding implements ViewBinding {
  @NonNull
  private final CarouselLinearLayoutNav rootView;

  @NonNull
  public final RelativeLayout fondo;

  @NonNull
  public final LinearLayout fondoCarta;

  @NonNull
  public final LinearLayout fondoReverso;

  @NonNull
  public final LinearLayout fondoTablero;

  @NonNull
  public final ImageView ivCarta;

  /**
   * Same object as the root view. bind casts it rather than looking it up, so it is never a
   * separate child.
   */
  @NonNull
  public final CarouselLinearLayoutNav rootContainerNav;

  @NonNull
  public final TextView tvDicho;

  private CarouselCartaNavBinding(@NonNull CarouselLinearLayoutNav rootView,
      @NonNull RelativeLayout fondo, @NonNull LinearLayout fondoCarta,
      @NonNull LinearLayout fondoReverso, @NonNull LinearLayout fondoTablero,
      @NonNull ImageView ivCarta, @NonNull CarouselLinearLayoutNav rootContainerNav,
      @NonNull TextView tvDicho) {
    this.rootView = rootView;
    this.fondo = fondo;
    this.fondoCarta = fondoCarta;
    this.fondoReverso = fondoReverso;
    this.fondoTablero = fondoTablero;
    this.ivCarta = ivCarta;
    this.rootContainerNav = rootContainerNav;
    this.tvDicho = tvDicho;
  }

  @Override
  @NonNull
  public CarouselLinearLayoutNav getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root and nothing
   * is attached.
   */
  @NonNull
  public static CarouselCartaNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselCartaNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for that parent
    // and leaves the add to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.carousel_carta_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselCartaNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view. The checks run fondo, fondoCarta, fondoReverso,
    // fondoTablero, ivCarta, tvDicho.
    missingId: {
      id = R.id.fondo;
      RelativeLayout fondo = ViewBindings.findChildViewById(rootView, id);
      if (fondo == null) {
        break missingId;
      }

      id = R.id.fondoCarta;
      LinearLayout fondoCarta = ViewBindings.findChildViewById(rootView, id);
      if (fondoCarta == null) {
        break missingId;
      }

      id = R.id.fondoReverso;
      LinearLayout fondoReverso = ViewBindings.findChildViewById(rootView, id);
      if (fondoReverso == null) {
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

      // A root that is not a CarouselLinearLayoutNav fails here with ClassCastException, after the
      // first five children are found and before tvDicho is checked.
      CarouselLinearLayoutNav rootContainerNav = (CarouselLinearLayoutNav) rootView;

      id = R.id.tvDicho;
      TextView tvDicho = ViewBindings.findChildViewById(rootView, id);
      if (tvDicho == null) {
        break missingId;
      }

      return new CarouselCartaNavBinding((CarouselLinearLayoutNav) rootView, fondo, fondoCarta,
          fondoReverso, fondoTablero, ivCarta, rootContainerNav, tvDicho);
    }
    // Reached only after a break from the block above; it resolves the failing ID to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
