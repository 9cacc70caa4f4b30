// Stand-in for the Ping An KYB SDK (com.pingan, not served): its init callback.
package com.pingan.extend;

public interface KybInitListener {
    void onSuccess();

    void onFailed(String message);
}
