/*
 * Declares a public class with no fields or methods.
 */
package com.alvavio.thxs.standard.shareutil.WBShareUtil;

public class WbShareUtil {
}
