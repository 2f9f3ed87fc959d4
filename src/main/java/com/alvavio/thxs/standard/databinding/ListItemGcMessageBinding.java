/*
 * Holds typed references to the views of the list_item_gc_message layout, which has a
 * RelativeLayout root and includes a ConversationIconView from the imported conversation module.
 * The inflate overloads inflate that layout without attaching it, optionally add it to the parent,
 * and hand the root to bind. bind checks eight child ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor runs only after every
 * check passes, so all public fields are non-null for the life of the binding.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class ListItemGcMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final RelativeLayout conversationIconRl;

  @NonNull
  public final RelativeLayout customItem;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView messageNotify;

  /**
   * messageRl is never looked up by id. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout messageTimeRl;

  private ListItemGcMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConversationIconView conversationIcon,
      @NonNull RelativeLayout conversationIconRl, @NonNull RelativeLayout customItem,
      @NonNull TextView messageContent, @NonNull TextView messageName,
      @NonNull TextView messageNotify, @NonNull RelativeLayout messageRl,
      @NonNull TextView messageTime, @NonNull RelativeLayout messageTimeRl) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationIconRl = conversationIconRl;
    this.customItem = customItem;
    this.messageContent = messageContent;
    this.messageName = messageName;
    this.messageNotify = messageNotify;
    this.messageRl = messageRl;
    this.messageTime = messageTime;
    this.messageTimeRl = messageTimeRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGcMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGcMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets the right layout params. Adding the view to parent
    // happens afterwards and only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_gc_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGcMessageBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being checked, so a break leaves the missing id in it.
    // The lookups run in the order written, so if custom_item and message_time are both absent,
    // the message names custom_item.
    missingId: {
      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = rootView.findViewById(id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_rl;
      RelativeLayout conversationIconRl = rootView.findViewById(id);
      if (conversationIconRl == null) {
        break missingId;
      }

      id = R.id.custom_item;
      RelativeLayout customItem = rootView.findViewById(id);
      if (customItem == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_name;
      TextView messageName = rootView.findViewById(id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.message_notify;
      TextView messageNotify = rootView.findViewById(id);
      if (messageNotify == null) {
        break missingId;
      }

      // This field needs no existence check because it reuses the root. The cast throws
      // ClassCastException if the inflated root is not a RelativeLayout, and the same cast is
      // repeated in the constructor call below.
      RelativeLayout messageRl = (RelativeLayout) rootView;

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_time_rl;
      RelativeLayout messageTimeRl = rootView.findViewById(id);
      if (messageTimeRl == null) {
        break missingId;
      }

      return new ListItemGcMessageBinding((RelativeLayout) rootView, conversationIcon,
          conversationIconRl, customItem, messageContent, messageName, messageNotify, messageRl,
          messageTime, messageTimeRl);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
