/*
 * Holds a registration request; callers supply password, mobile, invite code and channel source,
 * while both platform codes have fixed defaults.
 */
package com.lorvato.fsyuncai.user.service.body

data class RegisterBody(var password: String,
                        var mobile: String,
                        var inviteCode: String,
                        var channelSource: String,//渠道号
                        var registerPlatform: String = "20",//平台类型
                        var platform: String = "40")//用户信息来源
