/*
 * Binds the item_class_head layout: a RelativeLayout root holding one RecyclerView. inflate
 * creates the tree and passes the root to bind. bind finds the list by id and throws a
 * NullPointerException naming chList if it is absent.
 */
package com.brarovik.maoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovik.maoku.R;

public final class ItemClassHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chList;

  private ItemClassHeadBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView chList) {
    this.rootView = rootView;
    this.chList = chList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root by itself; the addView below does, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_class_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "chList";
      RecyclerView chList = rootView.findViewById(R.id.ch_list);
      if (chList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. findViewById also checks the root
      // itself, so a root that carried ch_list would be a RecyclerView and would fail this cast.
      return new ItemClassHeadBinding((RelativeLayout) rootView, chList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
