/*
 * Encodes a field of type 2 with no data and zero length.
 */
package codec2;

public final class EmptyField extends Field2 {
    @Override // codec2.Field2
    public void encode() throws Exception {
        this.type = (byte) 2;
        this.data = new byte[0];
        this.length = (byte) 0;
    }
}
