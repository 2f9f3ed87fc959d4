/*
 * Declares WordBean, a class with no fields or methods.
 */
package com.alvavio.thxs.standard.web.entity;

public class WordBean {

}
