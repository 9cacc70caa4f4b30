/*
 * Holds the generic BaseEntity type so Gson can parse save responses into it.
 */
package com.lorvato.fsyuncai.order.ui.balance.dialog;

import com.google.gson.reflect.TypeToken;
import com.lorvato.fsyuncai.logic.data.entity.BaseEntity;

public final class BaseEntityTypeToken extends TypeToken<BaseEntity> {
}
