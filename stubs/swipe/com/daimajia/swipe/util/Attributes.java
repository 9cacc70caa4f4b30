/*
 * Stand-in for com.daimajia.swipe (not served here).
 */
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode { Single, Multiple }
}
