/*
 * Defines inquiry-related string keys, a hotline number and two code strings as constants that are
 * inlined into every class reading them.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

/**
 * inquiryChannelIdKey and inquiryChannelidKey hold different strings, inquiry_channel_id and
 * inquiry_channelid, so the two never name the same entry.
 */
public final class InquiryKeys {
    @NotNull
    public final static String hotlinePhone = "400-000-0000";
    @NotNull
    public final static String inquiryChannelIdKey = "inquiry_channel_id";
    @NotNull
    public final static String inquiryAddressSwitchKey = "inquiry_address_switch";
    @NotNull
    public final static String inquiryAddressResultKey = "inquiry_address_result";
    @NotNull
    public final static String inquiryAddProductKey = "inquiry_add_product";
    @NotNull
    public final static String inquiryListProductKey = "inquiry_list_product";
    @NotNull
    public final static String inquiryChannelidKey = "inquiry_channelid";
    @NotNull
    public final static String inquiryIdKey = "inquiry_id";
    @NotNull
    public final static String inquiryStatusKey = "inquiry_status";
    @NotNull
    public final static String inquiryTempDataKey = "inquiry_temp_data";
    @NotNull
    public final static String shortCode = "SHFHXFS";
    @NotNull
    public final static String codeNumber = "4224";
    /**
     * Declared after the String constants, but those are compile-time constants, so initialization
     * order does not affect them.
     */
    @NotNull
    public final static InquiryKeys INSTANCE = new InquiryKeys();
}
