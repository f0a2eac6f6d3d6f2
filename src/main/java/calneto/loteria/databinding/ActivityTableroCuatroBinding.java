/*
 * Collects typed references to the views of the `activity_tablero_cuatro` layout so callers can
 * reach them without repeated lookups. The references are sixteen `Cuadro` LinearLayouts, sixteen
 * nested `ActivityCartaTableroBinding` objects, an `AdView` and several container LinearLayouts.
 * Control runs from `inflate` to `bind` to the private constructor. `bind` looks up every required
 * id under the root and builds the binding only if all are found. Otherwise it throws a
 * `NullPointerException` naming the first missing id, so a half-filled binding never reaches a
 * caller.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import calneto.loteria.R;

/**
 * Every field is final and set once by the private constructor, so instances are immutable and can
 * only come from `bind` or `inflate`; the class itself never changes view state, loads ads or
 * attaches listeners.
 */
public final class ActivityTableroCuatroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Cuadro1;

  @NonNull
  public final LinearLayout Cuadro10;

  @NonNull
  public final LinearLayout Cuadro11;

  @NonNull
  public final LinearLayout Cuadro12;

  @NonNull
  public final LinearLayout Cuadro13;

  @NonNull
  public final LinearLayout Cuadro14;

  @NonNull
  public final LinearLayout Cuadro15;

  @NonNull
  public final LinearLayout Cuadro16;

  @NonNull
  public final LinearLayout Cuadro2;

  @NonNull
  public final LinearLayout Cuadro3;

  @NonNull
  public final LinearLayout Cuadro4;

  @NonNull
  public final LinearLayout Cuadro5;

  @NonNull
  public final LinearLayout Cuadro6;

  @NonNull
  public final LinearLayout Cuadro7;

  @NonNull
  public final LinearLayout Cuadro8;

  @NonNull
  public final LinearLayout Cuadro9;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final LinearLayout llCompleto;

  @NonNull
  public final LinearLayout llLinea1;

  @NonNull
  public final LinearLayout llLinea2;

  @NonNull
  public final LinearLayout llLinea3;

  @NonNull
  public final LinearLayout llLinea4;

  @NonNull
  public final LinearLayout llTableroCompleto;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro1;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro10;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro11;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro12;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro13;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro14;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro15;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro16;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro2;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro3;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro4;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro5;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro6;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro7;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro8;

  @NonNull
  public final ActivityCartaTableroBinding tabCuadro9;

  /**
   * All parameters are positional and many share the `LinearLayout` or
   * `ActivityCartaTableroBinding` type, so swapping two arguments still compiles but wires a field
   * to the wrong square; the single call site in `bind` passes them in declaration order.
   */
  private ActivityTableroCuatroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Cuadro1, @NonNull LinearLayout Cuadro10,
      @NonNull LinearLayout Cuadro11, @NonNull LinearLayout Cuadro12,
      @NonNull LinearLayout Cuadro13, @NonNull LinearLayout Cuadro14,
      @NonNull LinearLayout Cuadro15, @NonNull LinearLayout Cuadro16,
      @NonNull LinearLayout Cuadro2, @NonNull LinearLayout Cuadro3,
      @NonNull LinearLayout Cuadro4, @NonNull LinearLayout Cuadro5,
      @NonNull LinearLayout Cuadro6, @NonNull LinearLayout Cuadro7,
      @NonNull LinearLayout Cuadro8, @NonNull LinearLayout Cuadro9, @NonNull AdView adView,
      @NonNull LinearLayout ads, @NonNull LinearLayout llCompleto, @NonNull LinearLayout llLinea1,
      @NonNull LinearLayout llLinea2, @NonNull LinearLayout llLinea3, @NonNull LinearLayout llLinea4,
      @NonNull LinearLayout llTableroCompleto, @NonNull ActivityCartaTableroBinding tabCuadro1,
      @NonNull ActivityCartaTableroBinding tabCuadro10,
      @NonNull ActivityCartaTableroBinding tabCuadro11,
      @NonNull ActivityCartaTableroBinding tabCuadro12,
      @NonNull ActivityCartaTableroBinding tabCuadro13,
      @NonNull ActivityCartaTableroBinding tabCuadro14,
      @NonNull ActivityCartaTableroBinding tabCuadro15,
      @NonNull ActivityCartaTableroBinding tabCuadro16,
      @NonNull ActivityCartaTableroBinding tabCuadro2, @NonNull ActivityCartaTableroBinding tabCuadro3,
      @NonNull ActivityCartaTableroBinding tabCuadro4, @NonNull ActivityCartaTableroBinding tabCuadro5,
      @NonNull ActivityCartaTableroBinding tabCuadro6, @NonNull ActivityCartaTableroBinding tabCuadro7,
      @NonNull ActivityCartaTableroBinding tabCuadro8, @NonNull ActivityCartaTableroBinding tabCuadro9) {
    this.rootView = rootView;
    this.Cuadro1 = Cuadro1;
    this.Cuadro10 = Cuadro10;
    this.Cuadro11 = Cuadro11;
    this.Cuadro12 = Cuadro12;
    this.Cuadro13 = Cuadro13;
    this.Cuadro14 = Cuadro14;
    this.Cuadro15 = Cuadro15;
    this.Cuadro16 = Cuadro16;
    this.Cuadro2 = Cuadro2;
    this.Cuadro3 = Cuadro3;
    this.Cuadro4 = Cuadro4;
    this.Cuadro5 = Cuadro5;
    this.Cuadro6 = Cuadro6;
    this.Cuadro7 = Cuadro7;
    this.Cuadro8 = Cuadro8;
    this.Cuadro9 = Cuadro9;
    this.adView = adView;
    this.ads = ads;
    this.llCompleto = llCompleto;
    this.llLinea1 = llLinea1;
    this.llLinea2 = llLinea2;
    this.llLinea3 = llLinea3;
    this.llLinea4 = llLinea4;
    this.llTableroCompleto = llTableroCompleto;
    this.tabCuadro1 = tabCuadro1;
    this.tabCuadro10 = tabCuadro10;
    this.tabCuadro11 = tabCuadro11;
    this.tabCuadro12 = tabCuadro12;
    this.tabCuadro13 = tabCuadro13;
    this.tabCuadro14 = tabCuadro14;
    this.tabCuadro15 = tabCuadro15;
    this.tabCuadro16 = tabCuadro16;
    this.tabCuadro2 = tabCuadro2;
    this.tabCuadro3 = tabCuadro3;
    this.tabCuadro4 = tabCuadro4;
    this.tabCuadro5 = tabCuadro5;
    this.tabCuadro6 = tabCuadro6;
    this.tabCuadro7 = tabCuadro7;
    this.tabCuadro8 = tabCuadro8;
    this.tabCuadro9 = tabCuadro9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableroCuatroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableroCuatroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that `inflate` returns the layout's own root
    // rather than `parent`; passing true would hand `bind` the parent view, whose cast to
    // `ConstraintLayout` and child lookups would not match this layout.
    View root = inflater.inflate(R.layout.activity_tablero_cuatro, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the layout params generated from `parent` while
      // still letting `bind` receive the layout's own root.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the inflated
    // tree may already sit inside `parent`.
    return bind(root);
  }

  @NonNull
  public static ActivityTableroCuatroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block has two exits: the success path returns from inside it, so the code after
    // it runs only after a `break`, when `id` holds the first id whose lookup returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both `Cuadro10` and
      // `Cuadro2` were absent, the error would name `Cuadro10`, since it is checked earlier.
      id = R.id.Cuadro1;
      LinearLayout Cuadro1 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro1 == null) {
        break missingId;
      }

      id = R.id.Cuadro10;
      LinearLayout Cuadro10 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro10 == null) {
        break missingId;
      }

      id = R.id.Cuadro11;
      LinearLayout Cuadro11 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro11 == null) {
        break missingId;
      }

      id = R.id.Cuadro12;
      LinearLayout Cuadro12 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro12 == null) {
        break missingId;
      }

      id = R.id.Cuadro13;
      LinearLayout Cuadro13 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro13 == null) {
        break missingId;
      }

      id = R.id.Cuadro14;
      LinearLayout Cuadro14 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro14 == null) {
        break missingId;
      }

      id = R.id.Cuadro15;
      LinearLayout Cuadro15 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro15 == null) {
        break missingId;
      }

      id = R.id.Cuadro16;
      LinearLayout Cuadro16 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro16 == null) {
        break missingId;
      }

      id = R.id.Cuadro2;
      LinearLayout Cuadro2 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro2 == null) {
        break missingId;
      }

      id = R.id.Cuadro3;
      LinearLayout Cuadro3 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro3 == null) {
        break missingId;
      }

      id = R.id.Cuadro4;
      LinearLayout Cuadro4 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro4 == null) {
        break missingId;
      }

      id = R.id.Cuadro5;
      LinearLayout Cuadro5 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro5 == null) {
        break missingId;
      }

      id = R.id.Cuadro6;
      LinearLayout Cuadro6 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro6 == null) {
        break missingId;
      }

      id = R.id.Cuadro7;
      LinearLayout Cuadro7 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro7 == null) {
        break missingId;
      }

      id = R.id.Cuadro8;
      LinearLayout Cuadro8 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro8 == null) {
        break missingId;
      }

      id = R.id.Cuadro9;
      LinearLayout Cuadro9 = ViewBindings.findChildViewById(rootView, id);
      if (Cuadro9 == null) {
        break missingId;
      }

      id = R.id.adView;
      // The lookup is generic and the result is cast to the declared type on assignment; a view
      // that exists under this id but has another class fails with a `ClassCastException`, not the
      // missing-view error below.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads;
      LinearLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.llCompleto;
      LinearLayout llCompleto = ViewBindings.findChildViewById(rootView, id);
      if (llCompleto == null) {
        break missingId;
      }

      id = R.id.llLinea1;
      LinearLayout llLinea1 = ViewBindings.findChildViewById(rootView, id);
      if (llLinea1 == null) {
        break missingId;
      }

      id = R.id.llLinea2;
      LinearLayout llLinea2 = ViewBindings.findChildViewById(rootView, id);
      if (llLinea2 == null) {
        break missingId;
      }

      id = R.id.llLinea3;
      LinearLayout llLinea3 = ViewBindings.findChildViewById(rootView, id);
      if (llLinea3 == null) {
        break missingId;
      }

      id = R.id.llLinea4;
      LinearLayout llLinea4 = ViewBindings.findChildViewById(rootView, id);
      if (llLinea4 == null) {
        break missingId;
      }

      id = R.id.llTableroCompleto;
      LinearLayout llTableroCompleto = ViewBindings.findChildViewById(rootView, id);
      if (llTableroCompleto == null) {
        break missingId;
      }

      id = R.id.tabCuadro1;
      // Looked up as a plain `View` because the binding below, not this method, works with the
      // included layout's structure.
      View tabCuadro1 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro1 == null) {
        break missingId;
      }
      // The nested `bind` runs its own required-view checks; if a child inside this card is
      // missing, that call throws immediately, reporting the inner id instead of going through the
      // `break` path here.
      ActivityCartaTableroBinding binding_tabCuadro1 = ActivityCartaTableroBinding.bind(tabCuadro1);

      id = R.id.tabCuadro10;
      View tabCuadro10 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro10 == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its view is found, so a failure in a later
      // square still leaves earlier nested bindings built but discarded.
      ActivityCartaTableroBinding binding_tabCuadro10 = ActivityCartaTableroBinding.bind(tabCuadro10);

      id = R.id.tabCuadro11;
      View tabCuadro11 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro11 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro11 = ActivityCartaTableroBinding.bind(tabCuadro11);

      id = R.id.tabCuadro12;
      View tabCuadro12 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro12 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro12 = ActivityCartaTableroBinding.bind(tabCuadro12);

      id = R.id.tabCuadro13;
      View tabCuadro13 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro13 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro13 = ActivityCartaTableroBinding.bind(tabCuadro13);

      id = R.id.tabCuadro14;
      View tabCuadro14 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro14 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro14 = ActivityCartaTableroBinding.bind(tabCuadro14);

      id = R.id.tabCuadro15;
      View tabCuadro15 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro15 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro15 = ActivityCartaTableroBinding.bind(tabCuadro15);

      id = R.id.tabCuadro16;
      View tabCuadro16 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro16 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro16 = ActivityCartaTableroBinding.bind(tabCuadro16);

      id = R.id.tabCuadro2;
      View tabCuadro2 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro2 == null) {
        break missingId;
      }
      // Squares 2 to 9 are bound after 10 to 16 because the checks follow the same string order as
      // the fields.
      ActivityCartaTableroBinding binding_tabCuadro2 = ActivityCartaTableroBinding.bind(tabCuadro2);

      id = R.id.tabCuadro3;
      View tabCuadro3 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro3 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro3 = ActivityCartaTableroBinding.bind(tabCuadro3);

      id = R.id.tabCuadro4;
      View tabCuadro4 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro4 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro4 = ActivityCartaTableroBinding.bind(tabCuadro4);

      id = R.id.tabCuadro5;
      View tabCuadro5 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro5 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro5 = ActivityCartaTableroBinding.bind(tabCuadro5);

      id = R.id.tabCuadro6;
      View tabCuadro6 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro6 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro6 = ActivityCartaTableroBinding.bind(tabCuadro6);

      id = R.id.tabCuadro7;
      View tabCuadro7 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro7 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro7 = ActivityCartaTableroBinding.bind(tabCuadro7);

      id = R.id.tabCuadro8;
      View tabCuadro8 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro8 == null) {
        break missingId;
      }
      ActivityCartaTableroBinding binding_tabCuadro8 = ActivityCartaTableroBinding.bind(tabCuadro8);

      id = R.id.tabCuadro9;
      View tabCuadro9 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro9 == null) {
        break missingId;
      }
      // This is the last required lookup; reaching the next line means all forty views and nested
      // bindings were found.
      ActivityCartaTableroBinding binding_tabCuadro9 = ActivityCartaTableroBinding.bind(tabCuadro9);

      // Arguments are passed in the constructor's declared order, which matches the field
      // declarations; the cast of `rootView` here is where a non-`ConstraintLayout` root fails.
      return new ActivityTableroCuatroBinding((ConstraintLayout) rootView, Cuadro1, Cuadro10,
          Cuadro11, Cuadro12, Cuadro13, Cuadro14, Cuadro15, Cuadro16, Cuadro2, Cuadro3, Cuadro4,
          Cuadro5, Cuadro6, Cuadro7, Cuadro8, Cuadro9, adView, ads, llCompleto, llLinea1, llLinea2,
          llLinea3, llLinea4, llTableroCompleto, binding_tabCuadro1, binding_tabCuadro10,
          binding_tabCuadro11, binding_tabCuadro12, binding_tabCuadro13, binding_tabCuadro14,
          binding_tabCuadro15, binding_tabCuadro16, binding_tabCuadro2, binding_tabCuadro3,
          binding_tabCuadro4, binding_tabCuadro5, binding_tabCuadro6, binding_tabCuadro7,
          binding_tabCuadro8, binding_tabCuadro9);
    }
    // `getResourceName` returns the `package:type/entry` form of the id, so a missing `ads` view
    // would be reported with its package, the type `id` and the entry `ads`. An id with no
    // resource entry would make this call throw `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never have to null-check the binding
    // or any of its `@NonNull` fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
