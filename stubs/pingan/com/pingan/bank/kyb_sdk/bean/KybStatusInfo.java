// Stand-in for the Ping An KYB SDK (com.pingan, not served): the status event it posts on
// EventBus, carrying the page's answer as text.
package com.pingan.bank.kyb_sdk.bean;

public class KybStatusInfo {
    private String data;

    public KybStatusInfo(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
