/*
 * Inflates the activity_baraja_tradicional layout and holds final references to its root
 * ConstraintLayout and six child views: an ad view, a button, a floating play button, two
 * ViewPagers and a seek bar. Both inflate methods end in bind, which looks up each view by id.
 * bind either returns a full instance or throws naming the first id it could not find, so a caller
 * never holds an instance with a missing view.
 */
package calneto.loteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import calneto.loteria.R;

public final class ActivityBarajaTradicionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button button;

  @NonNull
  public final FloatingActionButton buttonPlay;

  @NonNull
  public final ViewPager myviewpager;

  @NonNull
  public final ViewPager myviewpagerNav;

  @NonNull
  public final SeekBar seekBarCard;

  private ActivityBarajaTradicionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull Button button, @NonNull FloatingActionButton buttonPlay,
      @NonNull ViewPager myviewpager, @NonNull ViewPager myviewpagerNav,
      @NonNull SeekBar seekBarCard) {
    this.rootView = rootView;
    this.adView = adView;
    this.button = button;
    this.buttonPlay = buttonPlay;
    this.myviewpager = myviewpager;
    this.myviewpagerNav = myviewpagerNav;
    this.seekBarCard = seekBarCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarajaTradicionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarajaTradicionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent; attaching is then done by hand, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_baraja_tradicional, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarajaTradicionalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest,
    // for example button rather than seekBarCard.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      FloatingActionButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.myviewpager;
      ViewPager myviewpager = ViewBindings.findChildViewById(rootView, id);
      if (myviewpager == null) {
        break missingId;
      }

      id = R.id.myviewpagerNav;
      ViewPager myviewpagerNav = ViewBindings.findChildViewById(rootView, id);
      if (myviewpagerNav == null) {
        break missingId;
      }

      id = R.id.seekBarCard;
      SeekBar seekBarCard = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ActivityBarajaTradicionalBinding((ConstraintLayout) rootView, adView, button,
          buttonPlay, myviewpager, myviewpagerNav, seekBarCard);
    }
    // getResourceName gives the full package:type/entry form, such as calneto.loteria:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
