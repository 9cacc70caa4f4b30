package com.lorvato.fsyuncai.logic.data.event;

import java.io.Serializable;

/**
 * 刷新位置信息权限
 */
public final class RefreshLocationPermissionEvent implements Serializable {

}
