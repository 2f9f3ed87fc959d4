/*
 * Binds a list of chat messages to RecyclerView rows, using a sent-message layout for the user's
 * own messages and a received layout for all others. Each bind shows an optional time separator
 * and an avatar, then shows text, an image, a video thumbnail or a custom card, depending on the
 * message type code. Image and video thumbnails are downloaded through the IM SDK into local
 * files. The set of in-progress downloads is shared across binds so the same thumbnail is not
 * fetched twice. Click listeners attached during each bind open a photo viewer, play a video, open
 * a store page or open a web page built from the custom message's JSON.
 */
package com.alvavio.thxs.standard.message.details.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.adapter.DefineMsgBean;
import com.alvavio.thxs.standard.message.main.mvp.ui.CheckPhotoViewActivity;
import com.alvavio.thxs.standard.message.main.mvp.ui.TimVideoViewActivity;
import com.alvavio.thxs.standard.photoview.PhotoDialog;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMSnapshot;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会话消息适配器
 */

public class ConversationMessageAdapter extends RecyleViewAdapter {

    //这里定义消息接收状态，发送或者接收(用于区别说话的用户，做不同的UI处理)
    private static final int SEND = 0;
    /**
     * View type returned by getItemViewType for messages from other users; any value other than
     * SEND inflates the receiver layout.
     */
    private static final int RECEIVE = 1;
    /**
     * Corner radius passed to GlideEngine.loadCornerImage for every image, video thumbnail and
     * custom cover shown in the bubble.
     */
    private static final int DEFAULT_RADIUS = 20;  // 默认圆角


    /**
     * Backing data; it may be null until setData or update is called, and getItemCount then
     * reports zero rows.
     */
    List<MessageInfo> list;

    Context context;
    /**
     * Holds the raw JSON of the stored login info, overwritten on every bind of a self-sent
     * message.
     */
    String userinfo = "";
    private DisplayImageOptions options;
    LoginInfoBean loginInfoBean;

    private String userid = "";

    //下载列表
    private final List<String> downloadEles = new ArrayList<>();

    /**
     * The context is used for toasts, activity starts and shared preferences. For the custom-image
     * click it is cast to FragmentActivity, so it must be one for that click to work.
     */
    public ConversationMessageAdapter(Context context) {
        this.context = context;
        // Shared ImageLoader options: the same loading drawable is shown while loading, for an
        // empty URI and on failure, and decoded bitmaps are cached in memory with EXIF orientation
        // applied.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .showImageOnFail(R.drawable.loading)
                .cacheInMemory(true)
                .considerExifParams(true)
                .build();
    }


    /**
     * Replaces the list without notifying the RecyclerView, so the caller must trigger a refresh
     * itself; use update when the view should redraw at once.
     */
    public void setData(List<MessageInfo> list) {
        this.list = list;
    }

    /**
     * Swaps in the new list and redraws every row through notifyDataSetChanged.
     */
    public void update(List<MessageInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * The int parameter named userId receives the view type from getItemViewType, so SEND selects
     * the send layout and RECEIVE selects the receive layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int userId) {
        View view;
        //根据标识用发送布局还是接收布局
        if (userId == SEND) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_send, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message_receiver, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    /**
     * Each bind resets only the views that the current message type touches, then attaches fresh
     * click listeners that capture this position's message.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MessageInfo msgInfo = list.get(position);
        // Records which message the holder currently shows; async callbacks compare against it so
        // a recycled row does not receive another message's image.
        viewHolder.msgInfo = msgInfo;
        // Rows at positions 0 and 1 always show their time. Later rows show it only when at least
        // five minutes have passed since the previous message.
        if (position > 1) {
            MessageInfo msgInfo1 = list.get(position - 1);
            if (msgInfo1 != null) {
                // Message times are in seconds, so 5 * 60 is 300 seconds; with a previous time of
                // 1000 and a current time of 1300 the difference is 300 and the separator is
                // shown.
                if (msgInfo.getMsgTime() - msgInfo1.getMsgTime() >= 5 * 60) {
                    viewHolder.timeTextView.setVisibility(View.VISIBLE);
                    // The time is multiplied by 1000 because Date expects milliseconds.
                    viewHolder.timeTextView.setText(DateTimeUtil.getTimeFormatText(new Date(msgInfo.getMsgTime() * 1000)));
                } else {
                    viewHolder.timeTextView.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.timeTextView.setVisibility(View.VISIBLE);
            viewHolder.timeTextView.setText(DateTimeUtil.getTimeFormatText(new Date(msgInfo.getMsgTime() * 1000)));
        }

        // For the user's own messages, the avatar comes from the login JSON stored in shared
        // preferences, falling back to the default head drawable when no avatar URL is stored or
        // no login info exists.
        if (msgInfo.isSelf()) {
            if (SPUtils.contains(context, "login_userinfo", "userInfo")) {
                userinfo = SPUtils.get(context, "login_userinfo", "userInfo", "").toString();
                Gson gson = new Gson();
                loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
                if (TextUtils.isEmpty(loginInfoBean.getAvatar_url())) {
                    ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), viewHolder.portraitImageView, options);
                } else {
                    ImageLoader.getInstance().displayImage(loginInfoBean.getAvatar_url(), viewHolder.portraitImageView, options);
                }
            } else {
                ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), viewHolder.portraitImageView, options);
            }
        } else {
            // For other senders the profile is fetched asynchronously, and the avatar is set only
            // when the callback returns.
            msgInfo.getTIMMessage().getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                @Override
                public void onError(int i, String s) {
                    ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), viewHolder.portraitImageView, options);
                }

                @Override
                public void onSuccess(TIMUserProfile timUserProfile) {
                    // Skips the update if the holder has been rebound to another message while the
                    // profile was loading.
                    if (viewHolder.msgInfo != msgInfo) {
                        return;
                    }
                    if (TextUtils.isEmpty(timUserProfile.getFaceUrl())) {
                        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.default_head), viewHolder.portraitImageView, options);
                    } else {
                        ImageLoader.getInstance().displayImage(timUserProfile.getFaceUrl(), viewHolder.portraitImageView, options);
                    }
                }
            });
        }


        // Type 0 shows the message's extra text in the text view and hides the image container,
        // play button and custom card.
        if (msgInfo.getMsgType() == 0) {
            viewHolder.contentTextView.setVisibility(View.VISIBLE);
            viewHolder.stickerImageView_ll.setVisibility(View.GONE);
            viewHolder.stickerImageView_play_btn.setVisibility(View.GONE);
            viewHolder.ll.setVisibility(View.GONE);
            viewHolder.contentTextView.setText(msgInfo.getExtra().toString());
        }

        // Type 32 shows the image container without the play button; the element must be a
        // TIMImageElem.
        if (msgInfo.getMsgType() == 32) {
            viewHolder.stickerImageView_ll.setVisibility(View.VISIBLE);
            viewHolder.stickerImageView_play_btn.setVisibility(View.GONE);
            viewHolder.contentTextView.setVisibility(View.GONE);
            viewHolder.ll.setVisibility(View.GONE);

            TIMElem elem = msgInfo.getElement();

            // A non-image element leaves the bind early, before any click listener below is
            // attached for this row.
            if (!(elem instanceof TIMImageElem))
                return;

            final TIMImageElem e = (TIMImageElem) elem;
            List<TIMImage> timImages = e.getImageList();

            // A local path stored on the message from an earlier download is used first, so the
            // image is shown without downloading again.
            if (!TextUtils.isEmpty(msgInfo.getDataPath())) {
                GlideEngine.loadCornerImage(viewHolder.stickerImageView, msgInfo.getDataPath(), null, DEFAULT_RADIUS);
            } else if (timImages.size() > 0) {
                final TIMImage timImage = (TIMImage) timImages.get(0);
                //缩略图已在下载中时不再重复下载
                boolean downloading = false;
                // Only thumbnail images are deduplicated. The uuid is checked and added under one
                // lock, so only one bind starts a given thumbnail download.
                if (timImage.getType() == TIMImageType.Thumb) {
                    synchronized (downloadEles) {
                        if (downloadEles.contains(timImage.getUuid())) {
                            downloading = true;
                        } else {
                            downloadEles.add(timImage.getUuid());
                        }
                    }
                }
                if (!downloading) {
                    // The thumbnail is saved under the IM image download directory, named by its
                    // uuid.
                    final String path = TUIKitConstants.IMAGE_DOWNLOAD_DIR + timImage.getUuid();
                    //找到第一个缩略图，开始下载
                    timImage.getImage(path, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            // Dropping the uuid on failure lets a later bind retry the download.
                            downloadEles.remove(timImage.getUuid());
                            TUIKitLog.e("MessageListAdapter img getImage", code + ":" + desc);
                        }

                        @Override
                        public void onSuccess() {
                            downloadEles.remove(timImage.getUuid());
                            // Storing the path on the message makes later binds and the image
                            // click use the local file; the view is updated only if the holder
                            // still shows this message.
                            msgInfo.setDataPath(path);
                            if (viewHolder.msgInfo == msgInfo) {
                                GlideEngine.loadCornerImage(viewHolder.stickerImageView, path, null, DEFAULT_RADIUS);
                            }
                        }
                    });
                }
            }
        }


        // Type 64 shows the image container with the play button over the video's snapshot; the
        // element must be a TIMVideoElem.
        if (msgInfo.getMsgType() == 64) {


            viewHolder.stickerImageView_ll.setVisibility(View.VISIBLE);
            viewHolder.stickerImageView_play_btn.setVisibility(View.VISIBLE);
            viewHolder.contentTextView.setVisibility(View.GONE);
            viewHolder.ll.setVisibility(View.GONE);

            TIMElem elem = msgInfo.getElement();

            if (!(elem instanceof TIMVideoElem))
                return;


            final TIMVideoElem e = (TIMVideoElem) elem;
            e.getVideoInfo();

            if (!TextUtils.isEmpty(msgInfo.getDataPath())) {
                GlideEngine.loadCornerImage(viewHolder.stickerImageView, msgInfo.getDataPath(), null, DEFAULT_RADIUS);
            } else {
                // Unlike the image branch, the snapshot download starts even when its uuid is
                // already recorded; the set only gains the uuid if it is absent.
                final TIMSnapshot shotInfo = e.getSnapshotInfo();
                synchronized (downloadEles) {
                    if (!downloadEles.contains(shotInfo.getUuid())) {
                        downloadEles.add(shotInfo.getUuid());
                    }
                }

                // The snapshot is saved in the image download directory under the snapshot's uuid,
                // and that path becomes the message's data path on success.
                final String path = TUIKitConstants.IMAGE_DOWNLOAD_DIR + e.getSnapshotInfo().getUuid();

                e.getSnapshotInfo().getImage(path, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        downloadEles.remove(shotInfo.getUuid());
                        TUIKitLog.e("MessageListAdapter video getImage", code + ":" + desc);
                    }

                    @Override
                    public void onSuccess() {
                        downloadEles.remove(shotInfo.getUuid());
                        msgInfo.setDataPath(path);
                        if (viewHolder.msgInfo == msgInfo) {
                            GlideEngine.loadCornerImage(viewHolder.stickerImageView, msgInfo.getDataPath(), null, DEFAULT_RADIUS);
                        }
                    }
                });
            }
        }

        /**
         * 自定义消息
         */
        if (msgInfo.getMsgType() == 128) {
            // Custom messages are read element by element. Each non-null element is cast to
            // TIMCustomElem and its bytes are parsed as JSON, so a later element's visibility
            // settings replace an earlier one's and the last element decides the row.
            int elementCount = msgInfo.getTIMMessage().getElementCount();
            for (int i = 0; i < elementCount; i++) {
                TIMElem elem1 = msgInfo.getTIMMessage().getElement(i);
                if (elem1 != null) {
                    TIMCustomElem timCustomElem = (TIMCustomElem) elem1;
                    String json = new String(timCustomElem.getData());
                    Log.e("glj----json", json);
                    Gson gson = new Gson();
                    DefineMsgBean defineMsgBean = gson.fromJson(json, DefineMsgBean.class);
                    // Custom type 4 shows only the cover as a rounded image in the image
                    // container.
                    if (defineMsgBean.getType() == 4) {//只显示作品图片的自定义消息
                        viewHolder.stickerImageView_ll.setVisibility(View.VISIBLE);
                        viewHolder.stickerImageView_play_btn.setVisibility(View.GONE);
                        viewHolder.contentTextView.setVisibility(View.GONE);
                        viewHolder.ll.setVisibility(View.GONE);
                        GlideEngine.loadCornerImage(viewHolder.stickerImageView, defineMsgBean.getCover(), null, DEFAULT_RADIUS);
                    } else {
                        viewHolder.stickerImageView_play_btn.setVisibility(View.GONE);
                        viewHolder.contentTextView.setVisibility(View.GONE);
                        viewHolder.stickerImageView_ll.setVisibility(View.GONE);
                        // A non-empty uuid shows the card with cover, title and amount; without
                        // one, the text view shows a placeholder for an unrecognised custom
                        // message.
                        if (!TextUtils.isEmpty(defineMsgBean.getUuid())) {
                            viewHolder.ll.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(defineMsgBean.getCover(), viewHolder.item_img, options);
                            viewHolder.item_title.setText(defineMsgBean.getTitle());
                            Object score = defineMsgBean.getScore();
                            // The score is parsed as a generic Object, so an empty JSON object
                            // prints as "{}" and is shown as 0元.
                            if ("{}".equals(score.toString())) {
                                viewHolder.reward_total_fen.setText("0元");
                            } else {
                                DecimalFormat df = new DecimalFormat("0.00");
                                // The score is divided by 100 and shown with two decimals; for
                                // example, a score of 1234 becomes 12.34 and is shown as 12.34元.
                                double total_fen = Double.valueOf(score.toString());
                                viewHolder.reward_total_fen.setText(df.format(total_fen / 100) + "元");
                            }
                        } else {//无法识别的自定义消息
                            viewHolder.ll.setVisibility(View.GONE);
                            viewHolder.contentTextView.setVisibility(View.VISIBLE);
                            viewHolder.contentTextView.setText("[无法识别的自定义消息]");
                        }
                    }
                }
            }
        }

        /**
         * 图片、视频及自定义图片消息的点击事件
         */
        viewHolder.stickerImageView_ll.setOnClickListener(new View.OnClickListener() {
            // A single listener on the image container handles videos, images and custom covers,
            // choosing by message type when clicked.
            @Override
            public void onClick(View view) {
                //点击视频时先去缓存区查找视频
                if (msgInfo.getMsgType() == 64) {

                    TIMElem elem = msgInfo.getElement();

                    if (!(elem instanceof TIMVideoElem))
                        return;

                    final TIMVideoElem e = (TIMVideoElem) elem;
                    final TIMVideo video = e.getVideoInfo();
                    // Videos are stored under the IM video download directory by uuid; an existing
                    // file plays at once, otherwise getVideo downloads it and plays when done.
                    String path = TUIKitConstants.VIDEO_DOWNLOAD_DIR + video.getUuid();
                    File file = new File(path);
                    if (file.exists()) {
                        play(msgInfo);
                    } else {
                        getVideo(video, path, msgInfo, true,position);
                    }

                }


                //点击放大时去缓存区查看大图
                if (msgInfo.getMsgType() == 32) {
                    // An empty data path means no thumbnail was ever saved for the image, so a
                    // toast reports it as expired instead of opening the viewer.
                    if (TextUtils.isEmpty(msgInfo.getDataPath())) {
                        Toast.makeText(context, "图片已过期", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(context, CheckPhotoViewActivity.class);
                        // The new-task flag allows the start from a context that may not be an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("image_data", "" + msgInfo.getDataPath());
                        intent.putExtra("self_message", msgInfo.isSelf());
                        context.startActivity(intent);
                    }

                }
                /**
                 * 自定义消息图片浏览
                 */
                if (msgInfo.getMsgType() == 128) {//自定义消息
                    // Collects the cover URL of every custom element and opens the photo dialog on
                    // the first one; this cast needs the adapter's context to be a
                    // FragmentActivity.
                    ArrayList<String> pictures = new ArrayList<String>();
                    int elementCount = msgInfo.getTIMMessage().getElementCount();
                    for (int i = 0; i < elementCount; i++) {
                        TIMElem elem1 = msgInfo.getTIMMessage().getElement(i);
                        if (elem1 != null) {
                            TIMCustomElem timCustomElem = (TIMCustomElem) elem1;
                            String json = new String(timCustomElem.getData());
                            Log.e("glj----json", json);
                            DefineMsgBean defineMsgBean = new Gson().fromJson(json, DefineMsgBean.class);
                            pictures.add(defineMsgBean.getCover());
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPostion", 0);
                    bundle.putStringArrayList("imageData", pictures);
                    PhotoDialog photoDialog = new PhotoDialog();
                    photoDialog.setArguments(bundle);
                    photoDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                }
            }
        });

        /**
         * 点击头像进入店铺
         */
        viewHolder.portraitImageView.setOnClickListener(new View.OnClickListener() {
            // Only other users' avatars react; the sender id is passed as the store id to the
            // store details page.
            @Override
            public void onClick(View view) {
                if (!msgInfo.isSelf()) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(msgInfo.getTIMMessage().getSender());
                    //获取好友资料
                    TIMFriendshipManager.getInstance().getUsersProfile(list, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> timUserProfiles) {

                        }
                    });
                    // Messages from this one fixed sender id open no store page.
                    if (!"adminth1".equals(msgInfo.getTIMMessage().getSender())) {
                        Intent intent = new Intent(context, StoreDetailsActivity.class);
                        intent.putExtra("sid", "" + msgInfo.getTIMMessage().getSender());
                        context.startActivity(intent);
                    }
                }
            }
        });

        /**
         * 自定义消息的点击事件
         */
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            // Parses each custom element and opens a web page through StartActivityUtil, once for
            // every non-null element.
            @Override
            public void onClick(View view) {
                int elementCount = msgInfo.getTIMMessage().getElementCount();
                for (int i = 0; i < elementCount; i++) {
                    TIMElem elem = msgInfo.getTIMMessage().getElement(i);
                    if (elem != null) {
                        TIMCustomElem timCustomElem = (TIMCustomElem) elem;
                        String json = new String(timCustomElem.getData());
                        Gson gson = new Gson();
                        DefineMsgBean defineMsgBean = gson.fromJson(json, DefineMsgBean.class);
                        XsValueBean bean = new XsValueBean();
                        // Type 3 is sent as type 2 with reward type 1 and the share reward
                        // converted to a string; every other type keeps its own type with reward
                        // type 0.
                        if (defineMsgBean.getType() == 3) {

                            bean.setUuid(defineMsgBean.getUuid());
                            bean.setFen(defineMsgBean.getShare_reward() + "");
                            bean.setNotificationtype(-1);
                            bean.setType(2);
                            bean.setRewardType(1);

                            StartActivityUtil.StartActivityToXsWeb(context, bean);

                        } else {
                            bean.setUuid(defineMsgBean.getUuid());
                            bean.setType(defineMsgBean.getType());
                            bean.setFen(defineMsgBean.getShare_reward());
                            bean.setNotificationtype(-1);
                            bean.setRewardType(0);
                            StartActivityUtil.StartActivityToXsWeb(context, bean);
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return null == list ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the layout by sender: self-sent messages use SEND, all others RECEIVE.
        MessageInfo msgInfo = list.get(position);
        if (msgInfo.isSelf()) {
            return SEND;
        } else {
            return RECEIVE;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow position rather than the message.
        return position;
    }


    /**
     * Caches the child views of both layouts; the sent and received layouts must each define all
     * of these view ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTextView;//消息时间
        RoundedImageView portraitImageView;//头像
        TextView contentTextView;//聊天内容

        ImageView stickerImageView_play_btn;
        RelativeLayout stickerImageView_ll;

        RelativeLayout ll;
        ImageView stickerImageView;//聊天图片

        ImageView item_img;
        TextView item_title;
        TextView reward_total_fen;

        /**
         * Compared in async download and profile callbacks to detect that the row has been
         * recycled.
         */
        MessageInfo msgInfo;//当前绑定的消息

        public ViewHolder(View itemView) {
            super(itemView);
            timeTextView = itemView.findViewById(R.id.msg_time_line_tv);
            portraitImageView = itemView.findViewById(R.id.portraitImageView);
            contentTextView = itemView.findViewById(R.id.contentTextView);


            stickerImageView = itemView.findViewById(R.id.stickerImageView);
            stickerImageView_ll = itemView.findViewById(R.id.stickerImageView_ll);

            ll = itemView.findViewById(R.id.ll);
            item_img= itemView.findViewById(R.id.item_img);
            item_title= itemView.findViewById(R.id.item_title);
            reward_total_fen= itemView.findViewById(R.id.reward_total_fen);

            stickerImageView_play_btn = itemView.findViewById(R.id.stickerImageView_play_btn);
        }
    }

    /**
     * 播放视频
     */
    private void play(final MessageInfo msg) {
        // Uses the UI kit's application context with the new-task flag, passing the thumbnail's
        // local path and the message's data URI as the video source.
        Intent intent = new Intent(TUIKit.getAppContext(), TimVideoViewActivity.class);
        intent.putExtra("camera_image_path", msg.getDataPath());
        intent.putExtra("camera_video_path", msg.getDataUri());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIKit.getAppContext().startActivity(intent);
    }

    /**
     * 下载视频
     */
    private void getVideo(TIMVideo video, String videoPath, final MessageInfo msg, final boolean autoPlay,final int position) {
        // Downloads the video to the given path. On failure a toast reports it as expired; on
        // success it plays only when autoPlay is true.
        video.getVideo(videoPath, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(context, "视频已过期", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (autoPlay) {
                    play(msg);
                }


            }
        });
    }
}
