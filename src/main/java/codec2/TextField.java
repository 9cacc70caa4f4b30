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
        // The cast keeps only the low 8 bits: 300 UTF-8 bytes give a length of 44.
        this.length = (byte) this.data.length;
    }
}
