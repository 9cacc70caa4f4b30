// Stand-in for JVerification (cn.jiguang.verifysdk, not served): the result of a login auth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
