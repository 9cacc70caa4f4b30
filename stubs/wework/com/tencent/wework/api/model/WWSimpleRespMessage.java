// Stand-in for the WeCom SDK (com.tencent.wework.api, not served): a plain answer.
package com.tencent.wework.api.model;

public class WWSimpleRespMessage extends WWBaseRespMessage {
}
