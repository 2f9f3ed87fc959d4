/*
 * Empty class with no fields or methods.
 */
package com.alvavio.thxs.standard;

public class DataBindingTriggerClass {
}
