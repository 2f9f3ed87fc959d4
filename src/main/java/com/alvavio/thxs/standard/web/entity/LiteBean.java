package com.alvavio.thxs.standard.web.entity;

/**
 * Answer of api/mp-v2/market/lite and visit/lite. The screens only need the call to succeed and
 * read no field of it.
 */
public class LiteBean {
}
