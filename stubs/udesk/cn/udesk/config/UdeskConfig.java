// Stand-in for the Udesk SDK (cn.udesk, not served): the chat config and its builder.
package cn.udesk.config;

import java.util.Map;

import udesk.core.model.Product;

public final class UdeskConfig {
    public Product product;
    public String firstMessage;
    public Map<String, String> definedUserRoplist;
    public Map<String, String> defaultUserInfo;

    public static final class Builder {
        private final UdeskConfig config = new UdeskConfig();

        public Builder setProduct(Product product) {
            config.product = product;
            return this;
        }

        public Builder setFirstMessage(String message) {
            config.firstMessage = message;
            return this;
        }

        public Builder setDefinedUserRoplist(Map<String, String> roles) {
            config.definedUserRoplist = roles;
            return this;
        }

        public Builder setDefaultUserInfo(Map<String, String> info) {
            config.defaultUserInfo = info;
            return this;
        }

        public UdeskConfig build() {
            return config;
        }
    }
}
