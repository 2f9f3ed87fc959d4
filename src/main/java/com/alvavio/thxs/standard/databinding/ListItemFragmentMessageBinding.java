/*
 * Gives typed access to the views of one message list row built from list_item_fragment_message,
 * which holds groups of views with direct, gc and message prefixes plus a conversation icon and a
 * customItem container. inflate builds the row and calls bind. bind looks up twenty-three views by
 * id in a fixed order and takes messageRl from the root itself, so the private constructor
 * receives twenty-four views plus the root. The first view not found ends bind with a
 * NullPointerException naming its id.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class ListItemFragmentMessageBinding implements ViewBinding {
  /**
   * The row's top view; messageRl refers to this same object, so changes through either field
   * affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ConversationIconView is used for both conversationIcon and directIcon, while gcIcon is a
   * RoundedImageView. Each lookup in bind casts to these declared types, so a layout view of
   * another class throws ClassCastException.
   */
  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final RelativeLayout conversationIconRl;

  @NonNull
  public final RelativeLayout customItem;

  @NonNull
  public final TextView directContent;

  @NonNull
  public final ConversationIconView directIcon;

  @NonNull
  public final RelativeLayout directIconRl;

  /**
   * customItem, directItem and gcItem are separate RelativeLayouts, and bind requires all of them
   * to exist; none is optional.
   */
  @NonNull
  public final RelativeLayout directItem;

  @NonNull
  public final TextView directName;

  @NonNull
  public final ImageView directNotify;

  @NonNull
  public final TextView directTime;

  @NonNull
  public final RelativeLayout directTimeRl;

  @NonNull
  public final TextView gcContent;

  @NonNull
  public final RoundedImageView gcIcon;

  @NonNull
  public final RelativeLayout gcItem;

  @NonNull
  public final TextView gcName;

  @NonNull
  public final TextView gcNotify;

  @NonNull
  public final TextView gcTime;

  @NonNull
  public final RelativeLayout gcTimeRl;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView messageNotify;

  /**
   * Not looked up by id: bind fills it with the root view, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout messageTimeRl;

  private ListItemFragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConversationIconView conversationIcon,
      @NonNull RelativeLayout conversationIconRl, @NonNull RelativeLayout customItem,
      @NonNull TextView directContent, @NonNull ConversationIconView directIcon,
      @NonNull RelativeLayout directIconRl, @NonNull RelativeLayout directItem,
      @NonNull TextView directName, @NonNull ImageView directNotify, @NonNull TextView directTime,
      @NonNull RelativeLayout directTimeRl, @NonNull TextView gcContent,
      @NonNull RoundedImageView gcIcon, @NonNull RelativeLayout gcItem, @NonNull TextView gcName,
      @NonNull TextView gcNotify, @NonNull TextView gcTime, @NonNull RelativeLayout gcTimeRl,
      @NonNull TextView messageContent, @NonNull TextView messageName,
      @NonNull TextView messageNotify, @NonNull RelativeLayout messageRl,
      @NonNull TextView messageTime, @NonNull RelativeLayout messageTimeRl) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationIconRl = conversationIconRl;
    this.customItem = customItem;
    this.directContent = directContent;
    this.directIcon = directIcon;
    this.directIconRl = directIconRl;
    this.directItem = directItem;
    this.directName = directName;
    this.directNotify = directNotify;
    this.directTime = directTime;
    this.directTimeRl = directTimeRl;
    this.gcContent = gcContent;
    this.gcIcon = gcIcon;
    this.gcItem = gcItem;
    this.gcName = gcName;
    this.gcNotify = gcNotify;
    this.gcTime = gcTime;
    this.gcTimeRl = gcTimeRl;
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
  public static ListItemFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but the inflater never attaches; addView below does that when
    // asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.list_item_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the row has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItemFragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below; the return at the end of this block runs only
    // after all twenty-three lookups succeed.
    missingId: {
      id = R.id.conversation_icon;
      // findViewById matches rootView itself, then its descendants; the lookup order here fixes
      // which id is reported when several are missing.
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

      id = R.id.direct_content;
      TextView directContent = rootView.findViewById(id);
      if (directContent == null) {
        break missingId;
      }

      id = R.id.direct_icon;
      ConversationIconView directIcon = rootView.findViewById(id);
      if (directIcon == null) {
        break missingId;
      }

      id = R.id.direct_icon_rl;
      RelativeLayout directIconRl = rootView.findViewById(id);
      if (directIconRl == null) {
        break missingId;
      }

      id = R.id.direct_item;
      RelativeLayout directItem = rootView.findViewById(id);
      if (directItem == null) {
        break missingId;
      }

      id = R.id.direct_name;
      TextView directName = rootView.findViewById(id);
      if (directName == null) {
        break missingId;
      }

      id = R.id.direct_notify;
      ImageView directNotify = rootView.findViewById(id);
      if (directNotify == null) {
        break missingId;
      }

      id = R.id.direct_time;
      TextView directTime = rootView.findViewById(id);
      if (directTime == null) {
        break missingId;
      }

      id = R.id.direct_time_rl;
      RelativeLayout directTimeRl = rootView.findViewById(id);
      if (directTimeRl == null) {
        break missingId;
      }

      id = R.id.gc_content;
      TextView gcContent = rootView.findViewById(id);
      if (gcContent == null) {
        break missingId;
      }

      id = R.id.gc_icon;
      RoundedImageView gcIcon = rootView.findViewById(id);
      if (gcIcon == null) {
        break missingId;
      }

      id = R.id.gc_item;
      RelativeLayout gcItem = rootView.findViewById(id);
      if (gcItem == null) {
        break missingId;
      }

      id = R.id.gc_name;
      TextView gcName = rootView.findViewById(id);
      if (gcName == null) {
        break missingId;
      }

      id = R.id.gc_notify;
      TextView gcNotify = rootView.findViewById(id);
      if (gcNotify == null) {
        break missingId;
      }

      id = R.id.gc_time;
      TextView gcTime = rootView.findViewById(id);
      if (gcTime == null) {
        break missingId;
      }

      id = R.id.gc_time_rl;
      RelativeLayout gcTimeRl = rootView.findViewById(id);
      if (gcTimeRl == null) {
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

      // Taken from the root by a cast instead of a lookup, so id is not changed here and this step
      // never reaches the missing-id path. The cast throws ClassCastException when the top view is
      // not a RelativeLayout.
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

      // rootView and messageRl are passed as the same object, once as the root and once as a named
      // field.
      return new ListItemFragmentMessageBinding((RelativeLayout) rootView, conversationIcon,
          conversationIconRl, customItem, directContent, directIcon, directIconRl, directItem,
          directName, directNotify, directTime, directTimeRl, gcContent, gcIcon, gcItem, gcName,
          gcNotify, gcTime, gcTimeRl, messageContent, messageName, messageNotify, messageRl,
          messageTime, messageTimeRl);
    }
    // id holds the last value set before a break. Example: if gc_icon is missing, the twelve
    // lookups before it succeed, id is set to the gc_icon id, findViewById returns null, and the
    // message ends with the full resource name of the gc_icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
