/*
 * Binds a list of MessageBean rows into one shared row layout that holds three sub-layouts,
 * showing only the one that matches the bean's type and filling its views. The fragment hands over
 * its list by reference and registers an optional long-press listener; row taps either start the
 * chat screen or the square list. The package-visible static helpers startChat, lastMessageText
 * and timeText do the conversation-to-screen work for every row kind, so the chat extras,
 * last-message text and time format are the same wherever they are used.
 */
package com.alvavio.thxs.standard.message.main.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.GetUnreadNum;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MessageBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageGcActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Rows of the message tab. Type 1 is a direct (store) conversation, type 2 a custom one, type 3
 * the folded square row holding getGcList(). Tapping 1 or 2 opens the chat, tapping 3 opens the
 * square list; a long press reports the row to the fragment.
 */
public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Used only to start activities from row taps; inflation uses the parent's context instead.
     */
    private Context context;
    /**
     * Null until setData is called; getItemCount then reports 0, so onBindViewHolder never reads
     * it before it is set.
     */
    private List<MessageBean> list;
    /**
     * Optional; a long press with no listener set is still consumed.
     */
    private OnLongCLickLisener onLongCLickLisener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference; the fragment refills it and notifies.
     */
    public void setData(List<MessageBean> list) {
        this.list = list;
    }

    public void setOnLongCLickLisener(OnLongCLickLisener onLongCLickLisener) {
        this.onLongCLickLisener = onLongCLickLisener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout holding all three sub-layouts; viewType is not used,
        // and binding hides the two blocks that do not match.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_fragment_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MessageBean messageBean = list.get(position);
        // Visibility is set on every bind because holders are recycled between rows of different
        // types; for a type outside 1 to 3 all three blocks stay hidden.
        viewHolder.directItem.setVisibility(messageBean.getType() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.customItem.setVisibility(messageBean.getType() == 2 ? View.VISIBLE : View.GONE);
        viewHolder.gcItem.setVisibility(messageBean.getType() == 3 ? View.VISIBLE : View.GONE);
        final ConversationInfo conversationInfo;
        if (messageBean.getType() == 3) {
            // The square row shows the newest of its conversations (the list is sorted newest
            // first) and the unread total of all of them.
            List<ConversationInfo> gcList = messageBean.getGcList();
            // gcList must hold at least one conversation, since get(0) throws on an empty list.
            conversationInfo = gcList.get(0);
            // Example: three square conversations with 2, 0 and 5 unread sum to 7, so the badge
            // shows GetUnreadNum.unreadText(7) and is visible.
            int unread = 0;
            for (int i = 0; i < gcList.size(); i++) {
                unread += gcList.get(i).getUnRead();
            }
            viewHolder.gcIcon.setImageResource(R.mipmap.logo);
            viewHolder.gcName.setText("广场消息");
            // The content joins the newest conversation's title (null titles go through
            // StringUtils.nullToSpace) and its last message text with a full-width colon.
            viewHolder.gcContent.setText(StringUtils.nullToSpace(conversationInfo.getTitle()) + "：" + lastMessageText(conversationInfo));
            viewHolder.gcTime.setText(timeText(conversationInfo));
            viewHolder.gcNotify.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            viewHolder.gcNotify.setText(GetUnreadNum.unreadText(unread));
        } else {
            conversationInfo = messageBean.getConversationInfo();
            if (messageBean.getType() == 1) {
                viewHolder.directIcon.setConversation(conversationInfo);
                viewHolder.directName.setText(StringUtils.nullToSpace(conversationInfo.getTitle()));
                viewHolder.directContent.setText(lastMessageText(conversationInfo));
                viewHolder.directTime.setText(timeText(conversationInfo));
                // The direct row's badge is an ImageView, so it shows only that unread messages
                // exist, not how many.
                viewHolder.directNotify.setVisibility(conversationInfo.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            } else {
                viewHolder.conversationIcon.setConversation(conversationInfo);
                viewHolder.messageName.setText(StringUtils.nullToSpace(conversationInfo.getTitle()));
                viewHolder.messageContent.setText(lastMessageText(conversationInfo));
                viewHolder.messageTime.setText(timeText(conversationInfo));
                viewHolder.messageNotify.setVisibility(conversationInfo.getUnRead() > 0 ? View.VISIBLE : View.GONE);
                viewHolder.messageNotify.setText(GetUnreadNum.unreadText(conversationInfo.getUnRead()));
            }
        }
        // Listeners are replaced on each bind, so a recycled holder never keeps the previous row's
        // handlers; conversationInfo is final so both handlers can capture it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (messageBean.getType() == 3) {
                    context.startActivity(new Intent(context, MessageGcActivity.class));
                } else {
                    // Direct and custom rows both open the chat in the same way through startChat.
                    startChat(context, conversationInfo);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongCLickLisener != null) {
                    // For the square row the listener receives the newest square conversation, not
                    // the whole group; position is the one captured when the row was bound.
                    onLongCLickLisener.onLongClick(view, position, conversationInfo);
                }
                // Returning true consumes the press, so no click follows a long press, even with
                // no listener set.
                return true;
            }
        });
    }

    /**
     * Opens the chat with a conversation the way the other entry points do: a C2C MsgChatInfo,
     * staff type "0" and no head image.
     */
    static void startChat(Context context, ConversationInfo conversationInfo) {
        MsgChatInfo chatInfo = new MsgChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        chatInfo.setIconUrlList(conversationInfo.getIconUrlList());
        Intent intent = new Intent(context, MessageConversationActivity.class);
        // The keys "MsgChatInfo", "type" and "headimg" are what the chat screen receives;
        // MsgChatInfo travels as a Serializable extra.
        intent.putExtra("MsgChatInfo", chatInfo);
        intent.putExtra("type", "0");
        intent.putExtra("headimg", "");
        context.startActivity(intent);
    }

    /**
     * Uses the last message's extra object, through toString, as the preview text; a missing
     * message or extra gives an empty string rather than null.
     */
    static String lastMessageText(ConversationInfo conversationInfo) {
        MessageInfo lastMessage = conversationInfo.getLastMessage();
        if (lastMessage == null || lastMessage.getExtra() == null) {
            return "";
        }
        return lastMessage.getExtra().toString();
    }

    /**
     * Last message times are in seconds.
     */
    static String timeText(ConversationInfo conversationInfo) {
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, for example 90
        // becomes new Date(90000).
        return DateTimeUtil.getTimeFormatText(new Date(conversationInfo.getLastMessageTime() * 1000));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Receives the pressed row's view, its bind-time position and the conversation shown in that
     * row.
     */
    public interface OnLongCLickLisener {
        void onLongClick(View view, int index, ConversationInfo conversationInfo);
    }

    /**
     * Holds the views of all three blocks, looked up once per inflated row; the prefixes direct,
     * message and gc mark the direct, custom and square block.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout directItem;
        ConversationIconView directIcon;
        TextView directName;
        TextView directContent;
        TextView directTime;
        ImageView directNotify;
        RelativeLayout customItem;
        ConversationIconView conversationIcon;
        TextView messageName;
        TextView messageContent;
        TextView messageTime;
        TextView messageNotify;
        RelativeLayout gcItem;
        RoundedImageView gcIcon;
        TextView gcName;
        TextView gcContent;
        TextView gcTime;
        TextView gcNotify;

        public ViewHolder(View itemView) {
            super(itemView);
            directItem = itemView.findViewById(R.id.direct_item);
            directIcon = itemView.findViewById(R.id.direct_icon);
            directName = itemView.findViewById(R.id.direct_name);
            directContent = itemView.findViewById(R.id.direct_content);
            directTime = itemView.findViewById(R.id.direct_time);
            directNotify = itemView.findViewById(R.id.direct_notify);
            customItem = itemView.findViewById(R.id.custom_item);
            conversationIcon = itemView.findViewById(R.id.conversation_icon);
            messageName = itemView.findViewById(R.id.message_name);
            messageContent = itemView.findViewById(R.id.message_content);
            messageTime = itemView.findViewById(R.id.message_time);
            messageNotify = itemView.findViewById(R.id.message_notify);
            gcItem = itemView.findViewById(R.id.gc_item);
            gcIcon = itemView.findViewById(R.id.gc_icon);
            gcName = itemView.findViewById(R.id.gc_name);
            gcContent = itemView.findViewById(R.id.gc_content);
            gcTime = itemView.findViewById(R.id.gc_time);
            gcNotify = itemView.findViewById(R.id.gc_notify);
        }
    }
}
