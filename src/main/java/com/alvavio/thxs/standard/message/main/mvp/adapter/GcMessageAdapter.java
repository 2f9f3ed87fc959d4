/*
 * Shows square conversations from a list the activity owns. Each bind fills the icon, title, last
 * message, time and unread badge using MessageAdapter and GetUnreadNum helpers, then sets a tap
 * handler that opens the chat and a long-press handler that passes the view, position and
 * conversation to the registered listener. Set the list with setData before notifying, since rows
 * are read straight from it.
 */
package com.alvavio.thxs.standard.message.main.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.GetUnreadNum;
import com.alvavio.thxs.standard.message.main.mvp.ui.MessageGcActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * Rows of the square list: one conversation each, with its last message, time and unread count.
 * A tap opens the chat; a long press reports the row to the activity.
 */
public class GcMessageAdapter extends RecyclerView.Adapter {
    /**
     * Passed to MessageAdapter.startChat as the context that opens the chat.
     */
    private MessageGcActivity activity;
    /**
     * Null until setData is called; getItemCount reports 0 until then, so no row is bound.
     */
    private List<ConversationInfo> list;
    /**
     * May stay null; long presses are then consumed without any callback.
     */
    private OnLongCLickLisener onLongCLickLisener;

    public GcMessageAdapter(MessageGcActivity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference; the activity refills it and notifies.
     */
    public void setData(List<ConversationInfo> list) {
        // Changes the list's owner makes must be followed by a notify call, because the adapter
        // keeps no copy of its own.
        this.list = list;
    }

    public void setOnLongCLickLisener(OnLongCLickLisener onLongCLickLisener) {
        this.onLongCLickLisener = onLongCLickLisener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gc_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each bind creates new click and long-click listeners, replacing any the recycled row
        // held before.
        final ConversationInfo conversationInfo = list.get(position);
        viewHolder.conversationIcon.setConversation(conversationInfo);
        // nullToSpace keeps a null title from reaching setText.
        viewHolder.messageName.setText(StringUtils.nullToSpace(conversationInfo.getTitle()));
        viewHolder.messageContent.setText(MessageAdapter.lastMessageText(conversationInfo));
        viewHolder.messageTime.setText(MessageAdapter.timeText(conversationInfo));
        // With 3 unread, the badge is shown with GetUnreadNum.unreadText(3); with 0 it is hidden,
        // though its text is still set.
        viewHolder.messageNotify.setVisibility(conversationInfo.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.messageNotify.setText(GetUnreadNum.unreadText(conversationInfo.getUnRead()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageAdapter.startChat(activity, conversationInfo);
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onLongCLickLisener != null) {
                    onLongCLickLisener.onLongClick(view, position, conversationInfo);
                }
                // Returning true consumes the long press, so no tap click follows it, even when no
                // listener is set.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * The name is kept as spelled; any implementer must use it exactly.
     */
    public interface OnLongCLickLisener {
        void onLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    /**
     * Looks up each child view once, when the row is created, so binds reuse these references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConversationIconView conversationIcon;
        TextView messageName;
        TextView messageContent;
        TextView messageTime;
        TextView messageNotify;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in list_item_gc_message, or the field stays null and the first
            // bind fails.
            conversationIcon = itemView.findViewById(R.id.conversation_icon);
            messageName = itemView.findViewById(R.id.message_name);
            messageContent = itemView.findViewById(R.id.message_content);
            messageTime = itemView.findViewById(R.id.message_time);
            messageNotify = itemView.findViewById(R.id.message_notify);
        }
    }
}
