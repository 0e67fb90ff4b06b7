/*
 * Binds the send-wool form layout to typed fields: three edit fields, a description, a confirm
 * button, four text labels and an included title bar. The inflate overloads inflate the layout
 * resource and hand its root to bind, and bind resolves every view by id in declaration order. The
 * included title bar is located by its include id and wrapped in its own LayoutTitleBinding, so
 * its inner views are reached through tTitleLayout rather than directly. The first view that is
 * not found ends the lookups and is reported by field name in a NullPointerException.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ActivitySendWoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText swAddress;

  @NonNull
  public final AppCompatTextView swDesc;

  @NonNull
  public final AppCompatEditText swName;

  @NonNull
  public final AppCompatEditText swNum;

  @NonNull
  public final AppCompatButton swSure;

  /**
   * A nested binding, not a View; reach the title bar's own views through this object's fields.
   */
  @NonNull
  public final LayoutTitleBinding tTitleLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  private ActivitySendWoolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText swAddress, @NonNull AppCompatTextView swDesc,
      @NonNull AppCompatEditText swName, @NonNull AppCompatEditText swNum,
      @NonNull AppCompatButton swSure, @NonNull LayoutTitleBinding tTitleLayout,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4) {
    this.rootView = rootView;
    this.swAddress = swAddress;
    this.swDesc = swDesc;
    this.swName = swName;
    this.swNum = swNum;
    this.swSure = swSure;
    this.tTitleLayout = tTitleLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendWoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and only uses the parent for layout parameters, so the attach
    // decision below stays in this method.
    View root = inflater.inflate(R.layout.activity_send_wool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendWoolBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below without nested
    // ifs.
    missingView: {
      missingId = "swAddress";
      AppCompatEditText swAddress = rootView.findViewById(R.id.sw_address);
      if (swAddress == null) {
        break missingView;
      }

      missingId = "swDesc";
      AppCompatTextView swDesc = rootView.findViewById(R.id.sw_desc);
      if (swDesc == null) {
        break missingView;
      }

      missingId = "swName";
      AppCompatEditText swName = rootView.findViewById(R.id.sw_name);
      if (swName == null) {
        break missingView;
      }

      missingId = "swNum";
      AppCompatEditText swNum = rootView.findViewById(R.id.sw_num);
      if (swNum == null) {
        break missingView;
      }

      missingId = "swSure";
      AppCompatButton swSure = rootView.findViewById(R.id.sw_sure);
      if (swSure == null) {
        break missingView;
      }

      missingId = "tTitleLayout";
      // Finds the view carrying the include tag's id; this must be the included layout's root for
      // the nested bind to work on it.
      View tTitleLayout = rootView.findViewById(R.id.t_titleLayout);
      if (tTitleLayout == null) {
        break missingView;
      }
      // The included view's own children are resolved by LayoutTitleBinding.bind, so an error
      // there comes from that class's lookups, not from this block.
      LayoutTitleBinding binding_tTitleLayout = LayoutTitleBinding.bind(tTitleLayout);

      missingId = "textView";
      // Assigning the result of findViewById to an AppCompatTextView casts it, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      AppCompatTextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingView;
      }

      missingId = "textView2";
      AppCompatTextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingView;
      }

      missingId = "textView3";
      AppCompatTextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingView;
      }

      missingId = "textView4";
      AppCompatTextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingView;
      }

      // Only reached after all ten lookups succeed, so every field of the new object is non-null.
      return new ActivitySendWoolBinding((RelativeLayout) rootView, swAddress, swDesc, swName, swNum,
          swSure, binding_tTitleLayout, textView, textView2, textView3, textView4);
    }
    // missingId holds the last name set before the break, e.g. swNum if sw_address, sw_desc and
    // sw_name were found but sw_num was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
