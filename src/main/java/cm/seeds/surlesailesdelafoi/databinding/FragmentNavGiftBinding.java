/*
 * Wraps the fragment_nav_gift layout, a RelativeLayout root holding an AdView and two
 * LinearLayouts, in typed references so callers need no repeated findViewById calls. Both inflate
 * overloads parse the layout and pass the root to bind. bind looks up each child id and builds the
 * instance only when every one is found. Callers that already hold an inflated view can call bind
 * directly, and the fields do not change after construction.
 */
package cm.seeds.surlesailesdelafoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.seeds.surlesailesdelafoi.R;

import com.google.android.gms.ads.AdView;

public final class FragmentNavGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout layoutLoadInsterticial;

  @NonNull
  public final LinearLayout layoutLoadVideo;

  private FragmentNavGiftBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout layoutLoadInsterticial, @NonNull LinearLayout layoutLoadVideo) {
    this.rootView = rootView;
    this.adView = adView;
    this.layoutLoadInsterticial = layoutLoadInsterticial;
    this.layoutLoadVideo = layoutLoadVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params and
    // attaching is left to addView below; passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nav_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layout_load_insterticial;
      LinearLayout layoutLoadInsterticial = rootView.findViewById(R.id.layout_load_insterticial);
      if (layoutLoadInsterticial == null) {
        break missingId;
      }

      id = R.id.layout_load_video;
      LinearLayout layoutLoadVideo = rootView.findViewById(R.id.layout_load_video);
      if (layoutLoadVideo == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding a view of another type throws
      // ClassCastException here.
      return new FragmentNavGiftBinding((RelativeLayout) rootView, adView, layoutLoadInsterticial,
          layoutLoadVideo);
    }
    // id still holds the lookup that failed: with only layout_load_insterticial absent, the
    // message names that id and not adView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
