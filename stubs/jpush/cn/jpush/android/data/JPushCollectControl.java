// Stand-in for JPush (cn.jpush, not served): which device data the SDK may collect.
package cn.jpush.android.data;

/**
 * The builder ignores every switch, and setCollectControl ignores the built object.
 */
public class JPushCollectControl {
    public static class Builder {
        public Builder ssid(boolean on) {
            return this;
        }

        public Builder imsi(boolean on) {
            return this;
        }

        public Builder imei(boolean on) {
            return this;
        }

        public Builder mac(boolean on) {
            return this;
        }

        public Builder bssid(boolean on) {
            return this;
        }

        public Builder wifi(boolean on) {
            return this;
        }

        public Builder cell(boolean on) {
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl();
        }
    }
}
