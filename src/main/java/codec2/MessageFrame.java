/*
 * Builds a binary frame by encoding a Field2 and a Value, then concatenating header pieces, the
 * field, a short and the value into one byte array for the codec.Frame constructor. build calls
 * encode on both objects itself before reading their type, length and data, so callers pass them
 * unencoded.
 */
package codec2;

public class MessageFrame extends codec.Frame {
    // Length assertions are switched off, so the checks below never throw.
    private static final boolean ASSERTIONS_OFF = true;

    public MessageFrame(byte[] bytes) {
        super(bytes);
    }

    /**
     * code must have at least two characters, or charAt throws StringIndexOutOfBoundsException.
     * The disabled checks record the expected widths: header 1, code 2, long 8, reserved 2, field
     * type and length 1 each, short 2, reserved 2, value type 1, trailer 4.
     */
    public static MessageFrame build(String code, long longValue, Field2 field, short shortValue, Value value) throws Exception {
        byte[] headerBytes = codec.Bytes.ofByte((byte) 1);
        if (!ASSERTIONS_OFF && headerBytes.length != 1) {
            throw new AssertionError();
        }
        byte[] codeBytes = codec.Bytes.ofChars(code.charAt(0), code.charAt(1));
        if (!ASSERTIONS_OFF && codeBytes.length != 2) {
            throw new AssertionError();
        }
        byte[] longBytes = codec.Bytes.ofLong(longValue);
        if (!ASSERTIONS_OFF && longBytes.length != 8) {
            throw new AssertionError();
        }
        byte[] reservedBytes = codec.Bytes.reservedShort();
        if (!ASSERTIONS_OFF && reservedBytes.length != 2) {
            throw new AssertionError();
        }
        // encode must run before type, length and data are read, because it is what sets them. Any
        // exception it throws, such as from a TextField over 255 bytes, propagates out of build.
        field.encode();
        byte[] fieldTypeBytes = codec.Bytes.ofByte(field.type);
        if (!ASSERTIONS_OFF && fieldTypeBytes.length != 1) {
            throw new AssertionError();
        }
        byte[] fieldLengthBytes = codec.Bytes.ofByte(field.length);
        if (!ASSERTIONS_OFF && fieldLengthBytes.length != 1) {
            throw new AssertionError();
        }
        // Cloned so that later writes to the field.data array cannot alter fieldData.
        byte[] fieldData = (byte[]) field.data.clone();
        if (!ASSERTIONS_OFF && fieldData.length != (field.length & 255)) {
            throw new AssertionError();
        }
        byte[] shortBytes = codec.Bytes.ofShort(shortValue);
        if (!ASSERTIONS_OFF && shortBytes.length != 2) {
            throw new AssertionError();
        }
        byte[] secondReservedBytes = codec.Bytes.reservedShort();
        if (!ASSERTIONS_OFF && secondReservedBytes.length != 2) {
            throw new AssertionError();
        }
        value.encode();
        byte[] valueTypeBytes = codec.Bytes.ofByte(value.type);
        if (!ASSERTIONS_OFF && valueTypeBytes.length != 1) {
            throw new AssertionError();
        }
        byte[] valueData = (byte[]) value.data.clone();
        if (!ASSERTIONS_OFF && valueData.length != (value.type & 255)) {
            throw new AssertionError();
        }
        byte[] trailerBytes = codec.Bytes.reservedInt();
        if (!ASSERTIONS_OFF && trailerBytes.length != 4) {
            throw new AssertionError();
        }
        // The argument order is the byte order of the frame, so reordering it changes the layout.
        return new MessageFrame(codec.Bytes.concat(headerBytes, codeBytes, longBytes, reservedBytes, fieldTypeBytes, fieldLengthBytes, fieldData, shortBytes, secondReservedBytes, valueTypeBytes, valueData, trailerBytes));
    }

    public static MessageFrame buildDefault() {
        try {
            // Default frame with code EX, zero numbers, an empty text field of type 1 and length
            // 0, and an empty value of type 0. Any encoding failure makes this return null instead
            // of throwing.
            return build("EX", 0L, new TextField(""), (short) 0, new EmptyValue());
        } catch (Exception e) {
            return null;
        }
    }
}
