// Stand-in for TUIKit's ConversationIconView: shows a conversation's icon, a plain grey disc when it has
// none.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ConversationIconView extends ImageView {

    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the first icon url of the conversation. */
    public void setConversation(ConversationInfo conversationInfo) {
        String url = conversationInfo.getIconUrlList() == null || conversationInfo.getIconUrlList().isEmpty()
                ? null : conversationInfo.getIconUrlList().get(0);
        ColorDrawable none = new ColorDrawable(Color.LTGRAY);
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(none).fallback(none).error(none))
                .into(this);
    }
}
