/*
 * Sends the user from a reward or ad entry to the right screen. StartActivityToXsWeb first screens
 * the device for faked location, hooking frameworks, duplicated app spaces and emulators. It then
 * builds a reward page URL from the saved search coordinates and opens DetailsWebActivity. When a
 * check fails, it shows a warning dialog through showVirtualDialog and, for four of the five
 * checks, reports a warning code through postLocationUnusule. The two toAdBannerDetails overloads
 * turn banner or ad data into one AdDetailsBean and dispatch on its link type to a store page, the
 * browser, an in-app web page or StartActivityToXsWeb.
 */
package com.alvavio.thxs.standard.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lahm.library.EasyProtectorLib;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.CheckRealPhone;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.api.OkHttp3Util;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.home.channel.mvp.entity.AdDetailsBean;
import com.alvavio.thxs.standard.home.channel.mvp.entity.ChannelGetBean;
import com.alvavio.thxs.standard.mine.set.MineSetCommonWebActivity;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StartActivityUtil {

    /**
     * Shared across calls and holds only the most recently built warning dialog, which its own
     * button listener reads to dismiss it.
     */
    public static DialogFragment VHintDialog;

    /**
     * Screening runs only for reward types 0, 1 and 2, and any other type, used for appeals, goes
     * straight to the URL. Checks run in a fixed order, and the first hit returns without starting
     * any activity. When a check can fail, context must be an AppCompatActivity because
     * showVirtualDialog casts it.
     */
    public static void StartActivityToXsWeb(final Context context, XsValueBean xsValueBean) {
        if (xsValueBean.getRewardType() == 0 || xsValueBean.getRewardType() == 1 || xsValueBean.getRewardType() == 2) {//只有广场的拿手机设备检测
            // Counts the '.' characters in the private files path by removing them and comparing
            // lengths; for example, "/data/data/a.b.c/files" is 22 characters, or 20 without dots,
            // so sub_temp is 2.
            String location_file_path = context.getFilesDir().getAbsolutePath();
            String tmp_file_location = location_file_path.replace(".", "");
            int sub_temp = location_file_path.length() - tmp_file_location.length();
            int group = sub_temp / 1;
            // The mock-location secure setting is only read below API 23.
            if (Build.VERSION.SDK_INT < 23) {
                Log.e("glj----", "Android api《6.0 检测虚拟位置开关");
                // A nonzero value means mock locations are allowed, and a missing setting reads as
                // 0, so the check passes.
                boolean isOpen = (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0);
                if (isOpen) {
                    StartActivityUtil.showVirtualDialog(context);
                    StartActivityUtil.postLocationUnusule("9110201");
                    return;
                }
            }
            // Only the exact value 3 fails this check, and every other value falls through to the
            // next one.
            if (APPConstants.MockGpsProbability == 3) {
                Log.e("glj----", "百度地图防伪定位检测");
                StartActivityUtil.showVirtualDialog(context);
                StartActivityUtil.postLocationUnusule("9110202");
                return;
            }
            if (EasyProtectorLib.checkIsXposedExist()) {
                Log.e("glj----", "Xposed虚拟定位框架检测");
                StartActivityUtil.showVirtualDialog(context);
                StartActivityUtil.postLocationUnusule("9110203");
                return;
            }
            // Four or more dots in the path count as a dual-open environment and are reported as
            // 9110204; the two-dot example above passes.
            if (group > 3) {
                Log.e("glj----", "文件路径检测双开");
                StartActivityUtil.showVirtualDialog(context);
                StartActivityUtil.postLocationUnusule("9110204");
                return;
            }
            // Any one of the four device checks is enough to block, but unlike the checks above,
            // this one shows the dialog without sending a report.
            if (CheckRealPhone.checkIsNotRealPhone() || CheckRealPhone.isFeatures() || CheckRealPhone.notHasBlueTooth() || CheckRealPhone.isEmulator(context)) {
                StartActivityUtil.showVirtualDialog(context);
                return;
            }
        }


        // Coordinates come from the "location" preferences with "0.0" as the default, and a stored
        // value that is not a number makes Double.valueOf throw NumberFormatException.
        double okHttp_latitude = Double.valueOf((String) SPUtils.get(context, "location", "search_lat", "0.0"));
        double okHttp_longitude = Double.valueOf((String) SPUtils.get(context, "location", "search_lng", "0.0"));
        // Locale.US forces '.' as the decimal separator on any device locale, and the pattern
        // keeps up to 11 fraction digits and drops trailing zeros, so 39.904200 becomes "39.9042"
        // and 0.0 becomes "0".
        DecimalFormat df = new DecimalFormat("#.###########", DecimalFormatSymbols.getInstance(Locale.US));
        String weburl = "";
        if (xsValueBean.getRewardType() == 0) {
            // Type 0 sends the id as "id" with mtype=1 and fn=xs, while type 1 below sends it as
            // "uuid" with flag=0, mtype=2 and fn=dd, and both use the th_page entry.
            weburl = "https://app.example/hd/v4/h/th_page/index.html" + "?id=" + (xsValueBean.getUuid()) + "&user=" + AppUtils.SP_LOGIN_TOKEN_INFO + "&lat=" + df.format(okHttp_latitude) + "&lng=" + df.format(okHttp_longitude) + "&apptype=app&isShare=" + APPConstants.isShare + "&isArticle=0&fromId=" + StringUtils.nullToSpace(xsValueBean.getFromid()) + "&mtype=1&fn=xs";
        } else if (xsValueBean.getRewardType() == 1) {
            // 到店悬赏
            weburl = "https://app.example/hd/v4/h/th_page/index.html" + "?uuid=" + (xsValueBean.getUuid()) + "&user=" + AppUtils.SP_LOGIN_TOKEN_INFO + "&lat=" + df.format(okHttp_latitude) + "&lng=" + df.format(okHttp_longitude) + "&flag=0&apptype=app&fromId=" + StringUtils.nullToSpace(xsValueBean.getFromid()) + "&mtype=2&fn=dd";
        } else if (xsValueBean.getRewardType() == 2) {
            // 专属悬赏
            String ostr = AESUtil.getRandStr();
            // Type 2 uses the th_page_yz entry, an empty device parameter and a new random string
            // from AESUtil on every call.
            weburl = "https://app.example/hd/v4/h/th_page_yz/index.html" + "?id=" + (xsValueBean.getUuid()) + "&user=" + AppUtils.SP_LOGIN_TOKEN_INFO + "&lat=" + df.format(okHttp_latitude) + "&lng=" + df.format(okHttp_longitude) + "&apptype=app&fromId=" + StringUtils.nullToSpace(xsValueBean.getFromid()) + "&fn=yz&device=&random=" + ostr;
        } else {// 申诉

            // Appeals carry no coordinates or fromId, although the coordinates above are still
            // read and formatted.
            weburl = "https://app.example/hd/v4/h/th_page_yz/index.html" + "?id=" + (xsValueBean.getUuid()) + "&user=" + AppUtils.SP_LOGIN_TOKEN_INFO + "&apptype=app&fn=appeal";
        }
        // DetailsWebActivity receives these extras under these exact keys; uuid and type go as
        // strings and xsType as an int.
        Intent intent_web = new Intent(context, DetailsWebActivity.class);
        intent_web.putExtra("weburl", weburl);
        intent_web.putExtra("uuid", "" + (xsValueBean.getUuid()));
        intent_web.putExtra("Share_reward_fen", xsValueBean.getFen());
        intent_web.putExtra("type", "" + xsValueBean.getType());
        intent_web.putExtra("xsType", xsValueBean.getRewardType());
        intent_web.putExtra("notificationtype", xsValueBean.getNotificationtype());
        // NEW_TASK lets a non-activity context start the page, and CLEAR_TOP closes any activities
        // sitting above an existing DetailsWebActivity in the task.
        intent_web.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent_web);
    }

    public static void showVirtualDialog(final Context context) {
        // The cast throws ClassCastException for any context that is not an AppCompatActivity. The
        // dialog is kept in VHintDialog so the button listener can reach it, and touching outside
        // also closes it.
        VHintDialog = new SuperDialog.Builder((AppCompatActivity) context).setRadius(10).setCanceledOnTouchOutside(true)
                .setMessage("你的地理位置存在异常，无法领取悬赏！").setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        VHintDialog.dismiss();
                    }
                }).build();
    }

    /**
     * 地理异常上报
     */
    public static void postLocationUnusule(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("warnType", code);
        // The report is fire-and-forget: failures are ignored and no result reaches the caller, so
        // blocking in StartActivityToXsWeb never waits on it.
        OkHttp3Util.doPost("api/mp-v2/Security/Report", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the OkHttp response releases its connection, and the body is never read.
                response.close();
            }
        });
    }

    /**
     * Opens what a banner page, showcase slot or ad links to; the task fields are copied only for
     * link types 3 and 5, as on the channel pages.
     */
    public static void toAdBannerDetails(Context context, ChannelGetBean.DataBannerBean bean, String image) {
        // Copies banner fields into an AdDetailsBean so banners and ads share one dispatcher; the
        // image is passed in instead of being read from the banner.
        AdDetailsBean adDetailsBean = new AdDetailsBean();
        adDetailsBean.setId(bean.getId());
        adDetailsBean.setImage(image);
        adDetailsBean.setLinkType(bean.getLinkType());
        adDetailsBean.setLinkWords(bean.getLinkWords());
        adDetailsBean.setLinkTitle(StringUtils.nullToSpace(bean.getLinkTitle()));
        adDetailsBean.setSpotType(bean.getSpotType());
        if (bean.getLinkType() == 3 || bean.getLinkType() == 5) {
            adDetailsBean.setMarketTitle(StringUtils.nullToSpace(bean.getMarketTitle()));
            adDetailsBean.setMarketCover(StringUtils.nullToSpace(bean.getMarketCover()));
            adDetailsBean.setMarketShareMoney(StringUtils.nullToSpace(bean.getMarketShareMoney()));
            adDetailsBean.setBizId(StringUtils.nullToSpace(bean.getBizId()));
            adDetailsBean.setBizName(StringUtils.nullToSpace(bean.getBizName()));
        }
        toAdBannerDetails(context, adDetailsBean);
    }

    /**
     * Each link type is tested separately, so a bean matches at most one branch, and link types
     * other than 1, 2, 3 and 5 do nothing.
     */
    public static void toAdBannerDetails(Context context, AdDetailsBean adDetailsBean) {

        if (adDetailsBean.getLinkType() == 1) {//门店详情
            Intent intent = new Intent(context, StoreDetailsActivity.class);
            intent.putExtra("sid", "" + adDetailsBean.getLinkWords());
            context.startActivity(intent);
        }
        if (adDetailsBean.getLinkType() == 2) {//网页链接
            // Spot type 2 opens the system browser, and any other value, not only 1, falls through
            // to the in-app page.
            if (adDetailsBean.getSpotType() == 2) {//2是跳转浏览器
                if (TextUtils.isEmpty(adDetailsBean.getLinkWords())) {
                    Toast.makeText(context, "跳转链接为空，请联系管理员！", Toast.LENGTH_SHORT).show();
                } else {
                    // Patterns.WEB_URL must match the whole link, and a mismatch shows a toast
                    // instead of launching anything.
                    if (!Patterns.WEB_URL.matcher(adDetailsBean.getLinkWords()).matches()) {
                        Toast.makeText(context, "链接地址不可用，请联系管理员！", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(adDetailsBean.getLinkWords()));
                        context.startActivity(intent);
                    }
                }

            } else {//1是跳转app内嵌网页
                Intent intent = new Intent(context, MineSetCommonWebActivity.class);
                intent.putExtra("weburl", adDetailsBean.getLinkWords());
                intent.putExtra("title", adDetailsBean.getLinkTitle());
                context.startActivity(intent);
            }
        }
        if (adDetailsBean.getLinkType() == 3) {//任务
            // For link type 3 the title chooses the reward type: the first title gives 0 and the
            // second gives 1, and any other title launches nothing.
            if ("广场悬赏".equals(adDetailsBean.getLinkTitle())) {
                XsValueBean xsValueBean = new XsValueBean();
                // String concatenation turns a null link into the text "null", while the branch
                // below passes the link unchanged.
                xsValueBean.setUuid("" + adDetailsBean.getLinkWords());
                xsValueBean.setFen("" + adDetailsBean.getMarketShareMoney());
                // Every ad launch sends type 2 and notification type -1 to DetailsWebActivity.
                xsValueBean.setType(2);
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(0);
                StartActivityToXsWeb(context, xsValueBean);
            }
            if ("广场到店".equals(adDetailsBean.getLinkTitle())) {
                XsValueBean xsValueBean = new XsValueBean();
                xsValueBean.setUuid(adDetailsBean.getLinkWords());
                xsValueBean.setType(2);
                xsValueBean.setNotificationtype(-1);
                xsValueBean.setRewardType(1);
                xsValueBean.setFen("" + adDetailsBean.getMarketShareMoney());
                StartActivityToXsWeb(context, xsValueBean);
            }
        }
        // Exclusive tasks need no title match and always use reward type 2, so the URL gets the
        // th_page_yz entry and a random parameter.
        if (adDetailsBean.getLinkType() == 5) {//专属任务
            XsValueBean xsValueBean = new XsValueBean();
            xsValueBean.setUuid(adDetailsBean.getLinkWords());
            xsValueBean.setType(2);
            xsValueBean.setNotificationtype(-1);
            xsValueBean.setRewardType(2);
            xsValueBean.setFen("" + adDetailsBean.getMarketShareMoney());
            StartActivityToXsWeb(context, xsValueBean);
        }

    }

}
