package com.dalnevio.repo.base.mvp

/**
 * 尽量少使用mvp
 */
class BaseMvpModel {
}
