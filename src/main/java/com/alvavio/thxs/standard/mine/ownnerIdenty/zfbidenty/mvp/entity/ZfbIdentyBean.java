/*
 * Declares an empty entity type with no fields or methods.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity;

public class ZfbIdentyBean {
}
