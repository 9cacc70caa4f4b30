/*
 * Gives each of four tab choices a fixed int, 1 to 4 in declaration order, read with
 * getJumpTabType.
 */
package com.lorvato.fsyuncai.logic.data.enums;

public enum MZTabIndexEnum {
    ONLY_MZ(1),
    ONLY_MF(2),
    MZ(3),
    MF(4);

    private final int jumpTabType;

    MZTabIndexEnum(int jumpTabType) {
        this.jumpTabType = jumpTabType;
    }

    public final int getJumpTabType() {
        return this.jumpTabType;
    }
}
