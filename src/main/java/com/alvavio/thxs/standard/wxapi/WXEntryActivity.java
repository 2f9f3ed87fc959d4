/*
 * Receives requests and responses from the WeChat Open SDK and closes the activity once each one
 * is handled. onCreate and onNewIntent pass the incoming Intent to IWXAPI.handleIntent, which
 * calls back onReq or onResp with this activity as the handler. A show-message request opens
 * SplashActivity. A successful auth response posts its code on RxBus under a tag chosen by
 * APPConstants.WX_LOGIN, and other responses produce only log output.
 */
package com.alvavio.thxs.standard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alvavio.base.utils.RxBus;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.login.mvp.ui.activity.SplashActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static String TAG = "MicroMsg.WXEntryActivity";
	
	private IWXAPI api;
	private MyHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		handler = new MyHandler(this);
		
		Intent intent = getIntent();
		// handleIntent passes the Intent's content to onReq or onResp, and both of those end with
		// finish, so the activity does not stay open.
		api.handleIntent(intent, this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest Intent when the running instance is
		// reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        Log.e("glj--BaseReq",""+req.getType()+req);
		// Only type 4 is handled; any other request type is ignored but still closes the activity.
		switch (req.getType()) {
		case 4: // 微信展示消息请求
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		default:
			break;
		}
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("glj--BaseResp",""+resp.getType());
		int result = 0;
		
		// The chosen string resource appears only in the log line below, and any errCode not
		// listed maps to errcode_unknown.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			// finish only marks the activity to close, so the method still runs the type checks
			// below and calls finish again at the end.
			finish();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			result = R.string.errcode_unsupported;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}	
		
		Log.e("glj-----resultwx",getString(result)+resp.getType());
		
		
		//订阅消息返回
		if (resp.getType() == 18) {
		    SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
		    String openId = subscribeMsgResp.openId;
		    // 订阅消息的模板id
		    String templateID = subscribeMsgResp.templateID;
		    String reserved = subscribeMsgResp.reserved;
		    int scene = subscribeMsgResp.scene;
		    String action = subscribeMsgResp.action;
		    String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s", openId, templateID,scene,action,reserved );
		}
		
		//小程序跳转返回
		if (resp.getType() == 19) {
			WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
		    String extraData =launchMiniProgramResp.extMsg;
		    String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s",launchMiniProgramResp.openId, extraData,launchMiniProgramResp.errStr);
		}
		
		//打开wx业务页还回
		if (resp.getType() == 26) {
			WXOpenBusinessView.Resp launchMiniProgramResp = (WXOpenBusinessView.Resp) resp;
		     String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",launchMiniProgramResp.openId, launchMiniProgramResp.extMsg,launchMiniProgramResp.errStr,launchMiniProgramResp.businessType);
		}
		
		//打开wx web页面返回
		if (resp.getType() == 25) {
			WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) resp;
		     String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);
		}
		
		//登录流程
		if (resp.getType() == 1 && resp.errCode == BaseResp.ErrCode.ERR_OK) {
			// The cast to SendAuth.Resp is reached only for type 1 with ERR_OK, so cancelled or
			// denied logins post nothing.
			String code = ((SendAuth.Resp) resp).code;
			Log.e("glj_getType",resp.getType()+"");
			Log.e("glj_WX_LOGIN",APPConstants.WX_LOGIN+"");
			// The value of WX_LOGIN, read when the response arrives, picks the RxBus tag: 0 posts
			// WxLogin, 1 posts WxBind, 2 posts WxChangeBind, and any other value posts nothing.
			if (APPConstants.WX_LOGIN == 0) {//登录
				RxBus.get().post("WxLogin", code);
			}
			if (APPConstants.WX_LOGIN == 1) {//绑定
				RxBus.get().post("WxBind", code);
			}
			if (APPConstants.WX_LOGIN == 2) {//修改绑定
				RxBus.get().post("WxChangeBind", code);
			}
		}
		finish();
	}

	// 处理配置信息
	@Override
	public Resources getResources() {
		// A fresh Configuration from setToDefaults is applied on every call, which among other
		// things sets the font scale to 1, so the system font size setting does not enlarge text
		// in this activity.
		Resources res = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		res.updateConfiguration(config, res.getDisplayMetrics());
		return res;
	}
	
	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		WXMediaMessage wxMsg = showReq.message;		
		// Assumes the incoming message carries a WXAppExtendObject; any other media type makes
		// this cast throw ClassCastException.
		WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
		
		StringBuffer msg = new StringBuffer(); // 组织待输出的消息内容
		msg.append("description: ");
		msg.append(wxMsg.description);
		msg.append("\n");
		msg.append("extInfo: ");
		msg.append(obj.extInfo);
		msg.append("\n");
		msg.append("filePath: ");
		msg.append(obj.filePath);
		Log.e("glj-goToShowMsg",msg.toString());

		startActivity(new Intent(this,SplashActivity.class));
		finish();
	}
	
	/**
	 * Holds the activity only through a WeakReference, so pending messages do not keep a finished
	 * activity in memory.
	 */
	private static class MyHandler extends Handler {

		private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

		public MyHandler(WXEntryActivity wxEntryActivity) {
			wxEntryActivityWeakReference = new WeakReference<>(wxEntryActivity);
		}

		@Override
		public void handleMessage(Message msg) {
			final int GET_OPENID = 1;
			// When what equals 1, the Bundle's result string is parsed as JSON; a malformed string
			// or a missing key such as openid throws JSONException, which is only logged.
			if (msg.what == GET_OPENID) {
				 Bundle data = msg.getData();
				 
	                try {
	                    JSONObject json = new JSONObject(data.getString("result"));
	                    String openId = json.getString("openid");
	                    String accessToken = json.getString("access_token");
	                    String refreshToken = json.getString("refresh_token");
	                    String scope = json.getString("scope");
	                } catch (JSONException e) {
	                    Log.e(TAG, e.getMessage());
	                }
			}
			
		}
	}
}
