package com.dalnevio.repo.base.mvi;

import androidx.annotation.Keep;

/**
 * 发送Fragmnent/Activity的用户意图
 */
@Keep
public interface IUiIntent {
}
