package codec2;

public final class TextField extends Field2 {
    public final String text;

    public TextField(String str) {
        this.text = str;
    }

    @Override // codec2.Field2
    public void encode() throws Exception {
        this.type = (byte) 1;
        this.data = this.text.getBytes("UTF-8");
        // The length byte is read unsigned (0 to 255), so a longer text cannot be framed.
        if (this.data.length > 255) {
            throw new IllegalArgumentException("text longer than 255 UTF-8 bytes");
        }
        this.length = (byte) this.data.length;
    }
}
