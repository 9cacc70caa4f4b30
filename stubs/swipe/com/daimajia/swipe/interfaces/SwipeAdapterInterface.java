/*
 * Stand-in for com.daimajia.swipe (not served here).
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
