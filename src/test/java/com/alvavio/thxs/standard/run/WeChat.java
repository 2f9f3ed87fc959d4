package com.alvavio.thxs.standard.run;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.thxs.standard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;

/**
 * The WeChat app is not here: this hands the app's WXEntryActivity the answer WeChat sends after the
 * user authorises a SendAuth request, in the intent form the WeChat SDK reads (token, checksum, resp).
 */
public final class WeChat {
    private static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    /** The stand-in backend reads the WeChat account (openid) from the code's text before its first '.'. */
    public static void authorize(String code) {
        answer(code, BaseResp.ErrCode.ERR_OK);
    }

    /** The answer with WeChat's errCode, e.g. ERR_USER_CANCEL (no code) when the user backs out. */
    public static void answer(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_touhaoxuanshang";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int version = 0x28000000;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", a.a(content, version, PACKAGE));
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }
}
