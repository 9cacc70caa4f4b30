/*
 * Declares an enumeration whose only constant is ONE.
 */
package com.dalnevio.repo.art.uitls;

public enum IconType {
    ONE;
}
