/*
 * Wraps the fragment_nav_number layout, a ConstraintLayout holding one GridView, so callers get
 * the grid through a typed field. inflate parses the layout and calls bind, which either finds the
 * grid and builds the instance or throws naming the missing id.
 */
package cm.seeds.surlesailesdelafoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.seeds.surlesailesdelafoi.R;

public final class FragmentNavNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView simpleGridView;

  private FragmentNavNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView simpleGridView) {
    this.rootView = rootView;
    this.simpleGridView = simpleGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nav_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.simpleGridView;
      GridView simpleGridView = rootView.findViewById(R.id.simpleGridView);
      if (simpleGridView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentNavNumberBinding((ConstraintLayout) rootView, simpleGridView);
    }
    // With one required view, id here can only be R.id.simpleGridView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
