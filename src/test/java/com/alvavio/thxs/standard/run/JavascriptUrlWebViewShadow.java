package com.alvavio.thxs.standard.run;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Robolectric's WebView shadow takes a loaded "javascript:" URL as the page's address, where Android runs the
 * script in the page and keeps the address (getUrl): the app answers its pages that way. Registered for every
 * test in robolectric.properties.
 */
@Implements(WebView.class)
public class JavascriptUrlWebViewShadow extends ShadowWebView {

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        String page = getUrl();
        super.loadUrl(url, additionalHttpHeaders);
        if (url != null && url.startsWith("javascript:")) {
            ReflectionHelpers.setField(ShadowWebView.class, this, "originalUrl", page);
        }
    }
}
