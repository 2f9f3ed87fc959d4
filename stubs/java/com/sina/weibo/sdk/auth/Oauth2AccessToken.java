// Stand-in for the Weibo SDK's access token (com.sina.weibo.sdk.auth.Oauth2AccessToken): only a
// callback parameter type here, as no sign-in completes without Weibo.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
