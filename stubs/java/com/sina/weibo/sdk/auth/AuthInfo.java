// Stand-in for the Weibo SDK's app registration data (com.sina.weibo.sdk.auth.AuthInfo).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    /** Nothing here reads the registration: no Weibo service is reached. */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
