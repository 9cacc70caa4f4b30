/*
 * Holds a type byte and data that encode fills; build reads both right after calling it.
 */
package codec2;

public abstract class Value {
    public byte type;
    public byte[] data;

    public abstract void encode();
}
