/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.melvaza.cssdk.common.impl;

public class Utils
{
}
