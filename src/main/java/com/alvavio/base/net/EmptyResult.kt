/*
 * Declares a class with no properties or methods of its own.
 */
package com.alvavio.base.net

class EmptyResult
