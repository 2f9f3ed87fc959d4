/*
 * Gives typed access to the views of the activity_message_conversation layout, whose root is an
 * InputAwareLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * eleven descendants by id and reuses the root itself as rootLinearLayout, then passes everything
 * to the private constructor. If any required view is absent, bind throws instead of returning a
 * partly filled binding, so every public field of a returned instance is non-null.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.ConversationInputPanel;
import com.alvavio.thxs.standard.message.messageutil.InputAwareLayout;

public final class ActivityMessageConversationBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final InputAwareLayout rootView;

  @NonNull
  public final LinearLayout closeTipBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout hedaerDownLl;

  @NonNull
  public final RelativeLayout hedaerDownRl;

  @NonNull
  public final ImageView iconUp;

  @NonNull
  public final ConversationInputPanel inputPanelFrameLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final LinearLayout multiMessageActionContainerLinearLayout;

  /**
   * This view is not looked up by id; bind casts the root into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final InputAwareLayout rootLinearLayout;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * found or taken from the root.
   */
  private ActivityMessageConversationBinding(@NonNull InputAwareLayout rootView,
      @NonNull LinearLayout closeTipBtn, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout hedaerDownLl, @NonNull RelativeLayout hedaerDownRl,
      @NonNull ImageView iconUp, @NonNull ConversationInputPanel inputPanelFrameLayout,
      @NonNull RecyclerView mrecycleview, @NonNull SmartRefreshLayout mrefresh,
      @NonNull LinearLayout multiMessageActionContainerLinearLayout,
      @NonNull InputAwareLayout rootLinearLayout, @NonNull LinearLayout tipLl,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.closeTipBtn = closeTipBtn;
    this.contentLayout = contentLayout;
    this.hedaerDownLl = hedaerDownLl;
    this.hedaerDownRl = hedaerDownRl;
    this.iconUp = iconUp;
    this.inputPanelFrameLayout = inputPanelFrameLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.tipLl = tipLl;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public InputAwareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, and it still returns the inflated root rather than parent. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order written, and findViewById searches rootView and its descendants. The
   * first view not found ends the block and skips the later lookups.
   */
  @NonNull
  public static ActivityMessageConversationBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.close_tip_btn;
      LinearLayout closeTipBtn = rootView.findViewById(id);
      if (closeTipBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hedaer_down_ll;
      RelativeLayout hedaerDownLl = rootView.findViewById(id);
      if (hedaerDownLl == null) {
        break missingId;
      }

      id = R.id.hedaer_down_rl;
      RelativeLayout hedaerDownRl = rootView.findViewById(id);
      if (hedaerDownRl == null) {
        break missingId;
      }

      id = R.id.icon_up;
      ImageView iconUp = rootView.findViewById(id);
      if (iconUp == null) {
        break missingId;
      }

      id = R.id.inputPanelFrameLayout;
      ConversationInputPanel inputPanelFrameLayout = rootView.findViewById(id);
      if (inputPanelFrameLayout == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.multiMessageActionContainerLinearLayout;
      LinearLayout multiMessageActionContainerLinearLayout = rootView.findViewById(id);
      if (multiMessageActionContainerLinearLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type throws
      // ClassCastException here, before tip_ll is checked.
      InputAwareLayout rootLinearLayout = (InputAwareLayout) rootView;

      id = R.id.tip_ll;
      LinearLayout tipLl = rootView.findViewById(id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      return new ActivityMessageConversationBinding((InputAwareLayout) rootView, closeTipBtn,
          contentLayout, hedaerDownLl, hedaerDownRl, iconUp, inputPanelFrameLayout, mrecycleview,
          mrefresh, multiMessageActionContainerLinearLayout, rootLinearLayout, tipLl, titleLl);
    }
    // Reached only through a break, with id still set to the view that was not found.
    // getResourceName turns that id into a package:type/entry name, such as one ending in
    // id/tip_ll, so the message names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
