/*
 * Wraps the fragment_nav_main layout, a NestedScrollView root holding an AdView, a CardView and a
 * RecyclerView, in typed references. Either inflate overload parses the layout and hands the root
 * to bind. bind resolves the three ids in a fixed order and returns an instance only if all three
 * exist, otherwise it throws naming the first id it could not find. getRoot exposes the scroll
 * view itself, typed as NestedScrollView, so callers can return it from a fragment without
 * casting.
 */
package cm.seeds.surlesailesdelafoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.seeds.surlesailesdelafoi.R;

import com.google.android.gms.ads.AdView;

public final class FragmentNavMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardViewAllcantiques;

  @NonNull
  public final RecyclerView gridThemeMain;

  private FragmentNavMainBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull CardView cardViewAllcantiques, @NonNull RecyclerView gridThemeMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardViewAllcantiques = cardViewAllcantiques;
    this.gridThemeMain = gridThemeMain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only sets layout params; attaching happens in
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nav_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run adView, then cardView_Allcantiques, then grid_theme_main; when several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardView_Allcantiques;
      CardView cardViewAllcantiques = rootView.findViewById(R.id.cardView_Allcantiques);
      if (cardViewAllcantiques == null) {
        break missingId;
      }

      id = R.id.grid_theme_main;
      RecyclerView gridThemeMain = rootView.findViewById(R.id.grid_theme_main);
      if (gridThemeMain == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentNavMainBinding((NestedScrollView) rootView, adView, cardViewAllcantiques,
          gridThemeMain);
    }
    // Example: adView and the card found but grid_theme_main absent leaves id at
    // R.id.grid_theme_main, and the message carries its name in the form
    // package:id/grid_theme_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
