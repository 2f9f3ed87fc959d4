/*
 * An empty public class in the hobbies package with no members.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

public class HobbiesActivity_$$ExternalSynthetic0 {}
