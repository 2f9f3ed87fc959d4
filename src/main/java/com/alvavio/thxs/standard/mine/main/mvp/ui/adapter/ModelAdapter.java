/*
 * Binds LableInfo entries to a RecyclerView of icon-and-title tiles. Negative ids are built-in
 * entries with a local drawable and a dedicated screen. Non-negative ids are categories that open
 * ClassifyDetailsActivity with their id. Remote icons load through ImageLoader with 5dp rounded
 * corners. No login check is made here: id -1 is handed to the host through addClickListener, and
 * id -22 puts the current login token into the page address it opens.
 */
package com.alvavio.thxs.standard.mine.main.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.classifydetails.ClassifyDetailsActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.attention.MineAttentionActivity;
import com.alvavio.thxs.standard.mine.identy.CameraIdentyActivity;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterActivity;
import com.alvavio.thxs.standard.mine.storeidenty.IdentyWebActivity;
import com.alvavio.thxs.standard.mine.xsfoot.XsFootMarkActivity;

import java.util.List;

public class ModelAdapter extends RecyleViewAdapter {
    List<LableInfo> list;
    Context context;
    RecyclerView recyclerView;
    private int fatherid = -1;
    private String userinfo = "";
    private int with;
    private DisplayImageOptions options;
    private addClickListener listener;
    private LoginInfoBean loginInfoBean;
    /**
     * Callback without arguments; id -1 is the only tile that calls it.
     */
    public interface addClickListener{
        void addClick();
    }

    public ModelAdapter(Context context, int with,RecyclerView recyclerView) {
        this.context = context;
        this.with = with;
        this.recyclerView=recyclerView;
        // Same image options as the other tile adapter: memory cache, EXIF orientation, and
        // corners rounded by 5dp in pixels.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(Util.dip2px(context, 5))).build();

    }

    public void setCusClickListener(addClickListener listener){
        this.listener = listener;
    }
    public void setData(List<LableInfo> list) {
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mine_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        ViewHolder myHolder = (ViewHolder) holder;
        final LableInfo lableInfo = list.get(position);
        myHolder.model_name.setText(lableInfo.getTitle());
        // Negative ids take their icon from the entry's drawable resource as the view background;
        // other ids load getIcon() into the image.
        if(lableInfo.getId() < 0){
            myHolder.model_img.setBackground(context.getResources().getDrawable(lableInfo.getDrawble()));
        }else{
            ImageLoader.getInstance().displayImage(lableInfo.getIcon(), myHolder.model_img, options);
        }

        //条目点击监听事件
        myHolder.classify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negative ids without a branch below, such as -6, do nothing when tapped.
                if(lableInfo.getId() < 0){
                    if(lableInfo.getId() == -1){
                        listener.addClick();
                    }else if(lableInfo.getId() == -2){//个人中心
                        Intent intent = new Intent(context, MineCenterActivity.class);
                        context.startActivity(intent);
                    }else if(lableInfo.getId() == -3){//身份认证
                        // The stored user info is read only when the key exists; either way the
                        // camera identity screen then opens.
                        if(SPUtils.contains(context, "login_userinfo", "userInfo")){
                            userinfo = SPUtils.get(context, "login_userinfo", "userInfo", "").toString();
                            Gson gson = new Gson();
                            loginInfoBean = gson.fromJson(userinfo, LoginInfoBean.class);
                        }
                        Intent intent = new Intent(context, CameraIdentyActivity.class);
                        context.startActivity(intent);

                    }else if(lableInfo.getId() == -4){//我的关注
                        Intent intent = new Intent(context, MineAttentionActivity.class);
                        context.startActivity(intent);
                    }else if(lableInfo.getId() == -5){//浏览足迹
                        Intent intent = new Intent(context, XsFootMarkActivity.class);
                        context.startActivity(intent);
                    }else if(lableInfo.getId() == -22){//商户认证
                        Intent intent = new Intent(context, IdentyWebActivity.class);
                        // AppUtils.SP_LOGIN_TOKEN_INFO is appended as the userNo query value of
                        // the page address.
                        intent.putExtra("weburl", "https://portal.example/page/touhao/index.html#/my/business-authentication?userNo="+ AppUtils.SP_LOGIN_TOKEN_INFO);
                        context.startActivity(intent);
                    }
                }else{//类目
                    Intent intent = new Intent(context, ClassifyDetailsActivity.class);
                    // The id goes out as a String, so 12 is sent as "12" and the receiver has to
                    // read it with getStringExtra.
                    intent.putExtra("LableInfoId", "" + lableInfo.getId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set, reports 0 rows so binding never touches a null list.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids move when entries shift.
        return position;
    }


    /**
     * Holds the title text, the tappable container and the icon, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView model_name;
        LinearLayout classify_ll;
        ImageView model_img;
        public ViewHolder(View itemView) {
            super(itemView);
            model_name = itemView.findViewById(R.id.model_name);
            classify_ll = itemView.findViewById(R.id.classify_ll);
            model_img = itemView.findViewById(R.id.model_img);
        }
    }
}
