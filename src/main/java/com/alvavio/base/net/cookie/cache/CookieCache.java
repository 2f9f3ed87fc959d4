package com.alvavio.base.net.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * In-memory cookies of PersistentCookieJar; the iterator's remove() drops one.
 */
public interface CookieCache extends Iterable<Cookie> {

    /**
     * A cookie with the same name, domain, path, secure and host-only flags replaces the held one.
     */
    void addAll(Collection<Cookie> cookies);
}
