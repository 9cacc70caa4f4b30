package com.dalnevio.repo.base.mvi;

import androidx.annotation.Keep;

/**
 * 用户意图结果
 */
@Keep
public interface IUiState {

}
