/*
 * Binds the activity_tablero layout to typed references: sixteen LinearLayouts named Cuadro1 to
 * Cuadro16, an AdView, five more LinearLayouts (llLinea1 to llLinea4 and llTableroCompleto), and
 * sixteen nested ActivityCartaTableroBinding objects for the tabCuadro ids. Control always ends in
 * bind, whether a caller starts from inflate or hands over an existing root view. bind looks up
 * every id under that root, stopping at the first one it cannot find. It then passes all results,
 * in one fixed order, to the private constructor. Once built, a binding only reads its final
 * fields, so callers can hold it for as long as the inflated views live.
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
 * Each instance is immutable. Its public fields are set once by the constructor and point into a
 * single inflated view tree, so two bindings made from different roots never share views.
 */
public final class ActivityTableroBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it receives to
   * ConstraintLayout, so binding a root of any other view type fails with a ClassCastException
   * rather than producing an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cuadro fields, like the constructor parameters and the call in bind, run in text order: 1,
   * 10 to 16, then 2 to 9. Anyone adding or reordering a field must keep all three lists in that
   * same order.
   */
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

  /**
   * Only the reference to the AdView found under R.id.adView is held here. Nothing in this class
   * loads a request into it or changes it.
   */
  @NonNull
  public final AdView adView;

  /**
   * llLinea1 to llLinea4 and llTableroCompleto are looked up in bind in exactly the same way as
   * the Cuadro containers, and each must exist for bind to succeed.
   */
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

  /**
   * The tabCuadro fields hold bindings, not views. Each one wraps the view found under its
   * tabCuadro id, and the views inside that card are reached through the nested binding. The
   * sixteen fields again follow the 1, 10 to 16, 2 to 9 order.
   */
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
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   * That is what lets every field be marked NonNull. Because most parameters share the type
   * LinearLayout or ActivityCartaTableroBinding, swapping two arguments in the call would still
   * compile and would bind the wrong cells silently.
   */
  private ActivityTableroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Cuadro1, @NonNull LinearLayout Cuadro10, @NonNull LinearLayout Cuadro11,
      @NonNull LinearLayout Cuadro12, @NonNull LinearLayout Cuadro13,
      @NonNull LinearLayout Cuadro14, @NonNull LinearLayout Cuadro15,
      @NonNull LinearLayout Cuadro16, @NonNull LinearLayout Cuadro2, @NonNull LinearLayout Cuadro3,
      @NonNull LinearLayout Cuadro4, @NonNull LinearLayout Cuadro5, @NonNull LinearLayout Cuadro6,
      @NonNull LinearLayout Cuadro7, @NonNull LinearLayout Cuadro8, @NonNull LinearLayout Cuadro9,
      @NonNull AdView adView, @NonNull LinearLayout llLinea1, @NonNull LinearLayout llLinea2,
      @NonNull LinearLayout llLinea3, @NonNull LinearLayout llLinea4,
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
    // Plain stores with no checks of their own. The guarantees against null and on view types all
    // come from bind.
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
  public static ActivityTableroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is then done by hand. If
    // attachToParent is true, parent must not be null, because the addView call would otherwise
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tablero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so they always search this layout's own tree,
    // whether or not it has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTableroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every successful path leaves this labeled block through the return at its end. Code after
    // the block therefore runs only when a break has fired, and at that point id still holds the
    // id that failed.
    missingId: {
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

      // The only view here that is not a LinearLayout or an included card. It is typed as AdView,
      // so a plain View under this id would fail on assignment.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      // The included cards are first found as plain Views, and only after the null check are they
      // handed to ActivityCartaTableroBinding.bind. A missing card therefore reports its own
      // tabCuadro id and never reaches the nested bind.
      id = R.id.tabCuadro1;
      View tabCuadro1 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro1 == null) {
        break missingId;
      }
      // The nested binding is built here, in lookup order. If its bind throws, this method stops
      // there as well, and none of the later tabCuadro ids are looked up.
      ActivityCartaTableroBinding binding_tabCuadro1 = ActivityCartaTableroBinding.bind(tabCuadro1);

      id = R.id.tabCuadro10;
      View tabCuadro10 = ViewBindings.findChildViewById(rootView, id);
      if (tabCuadro10 == null) {
        break missingId;
      }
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
      ActivityCartaTableroBinding binding_tabCuadro9 = ActivityCartaTableroBinding.bind(tabCuadro9);

      // The argument order matches the constructor exactly. The raw rootView is cast here, after
      // every child has been found, so a missing child is reported before any problem with the
      // root's type.
      return new ActivityTableroBinding((ConstraintLayout) rootView, Cuadro1, Cuadro10, Cuadro11,
          Cuadro12, Cuadro13, Cuadro14, Cuadro15, Cuadro16, Cuadro2, Cuadro3, Cuadro4, Cuadro5,
          Cuadro6, Cuadro7, Cuadro8, Cuadro9, adView, llLinea1, llLinea2, llLinea3, llLinea4,
          llTableroCompleto, binding_tabCuadro1, binding_tabCuadro10, binding_tabCuadro11,
          binding_tabCuadro12, binding_tabCuadro13, binding_tabCuadro14, binding_tabCuadro15,
          binding_tabCuadro16, binding_tabCuadro2, binding_tabCuadro3, binding_tabCuadro4,
          binding_tabCuadro5, binding_tabCuadro6, binding_tabCuadro7, binding_tabCuadro8,
          binding_tabCuadro9);
    }
    // getResourceName turns the numeric id back into its resource name, in the package:type/entry
    // form, so the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Binding a layout that lacks any required view always ends in this
    // NullPointerException, thrown to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
