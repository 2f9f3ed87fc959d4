package com.alvavio.thxs.standard.common.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * isEmpty of the app's extensions: "" and the literal "null" count as empty, any other text not.
 */
public class StringExtensionsTest {

    @Test
    public void onlyEmptyTextAndTheLiteralNullAreEmpty() {
        assertTrue(StringExtensionsKtKt.isEmpty(""));
        assertTrue(StringExtensionsKtKt.isEmpty("null"));
        assertFalse(StringExtensionsKtKt.isEmpty("老街面馆"));
    }
}
