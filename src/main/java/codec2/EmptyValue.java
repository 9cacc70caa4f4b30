/*
 * Encodes a value of type 0 with an empty data array.
 */
package codec2;

public final class EmptyValue extends Value {
    @Override // codec2.Value
    public void encode() {
        this.type = (byte) 0;
        this.data = new byte[0];
    }
}
