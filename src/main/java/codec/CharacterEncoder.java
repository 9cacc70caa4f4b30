package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Subclasses set the atom and line sizes and encode single atoms. encodeStream and encodeLines
 * differ only in where line breaks are written.
 */
public abstract class CharacterEncoder {

    /**
     * Set by setOutput at the start of each encode. newLine writes through it, so setOutput must
     * run first.
     */
    public PrintStream printStream;

    /** Return the number of bytes per atom of encoding */
    public abstract int bytesPerAtom();

    /** Return the number of bytes that can be encoded per line */
    public abstract int bytesPerLine();

    /**
     * Encode the prefix for a line. By default it does nothing.
     */
    public void encodeLinePrefix(OutputStream outStream, int length) throws IOException {
    }

    /**
     * Encode the suffix for the entire buffer.
     */
    public void encodeBufferSuffix(OutputStream outStream) throws IOException {
    }

    /**
     * Encode one "atom" of information into the OutputStream.
     * @exception IOException if an I/O error occurs.
     */
    public abstract void encodeAtom(OutputStream outStream, byte[] bytes, int mark, int length)
            throws IOException;

    /**
     * encode a "byte array" into a text string.
     *
     * @return a string that represents the input byte-array
     */
    public String encodeBytesToString(byte[] bytes) {
        ByteArrayOutputStream instr = new ByteArrayOutputStream();
        ByteArrayInputStream outstr = new ByteArrayInputStream(bytes);
        String toret = null;
        try {
            encodeStream(outstr, instr);
            // ISO-8859-1 maps each byte to one char, so the string matches the encoded bytes one
            // for one.
            toret = instr.toString("8859_1");
        } catch (Exception e) {
            // This should never happen.
            throw new Error("CharacterEncoder.encode internal error");
        }
        return toret;
    }

    public String encodeToString(ByteBuffer aBuffer) {
        byte[] bytes = toByteArray(aBuffer);
        return encodeBytesToString(bytes);
    }


    /**
     * encode bytes from the input stream, and write them as text characters
     * to the output stream. No line break follows the last line.
     */
    public void encodeStream(InputStream inStream, OutputStream outStream)
            throws IOException {
        int j;
        int numBytes;
        // Holds one line's worth of input. readBlock returns fewer bytes only at end of stream, so
        // a short block is always the last line.
        byte    tmpbuffer[] = new byte[bytesPerLine()];

        setOutput(outStream);
        for(;;) {
            numBytes = readBlock(inStream, tmpbuffer);
            // Empty input writes no prefix and no line break, but the suffix below is still
            // written.
            if (numBytes == 0) {
                break;
            }
            encodeLinePrefix(outStream, numBytes);

            // The last atom may be short. With 10 bytes and 3 per atom, atoms start at 0, 3 and 6,
            // and the one at 9 has length 1.
            for (j = 0 ; j < numBytes; j += bytesPerAtom ()) {
                if ((j + bytesPerAtom ()) <= numBytes) {
                    encodeAtom(outStream, tmpbuffer, j, bytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, j, (numBytes)-j);
                }
            }
            // If the input length is an exact multiple of bytesPerLine, the last full line still
            // gets a break, because the end is only seen when the next read returns 0.
            if (numBytes < bytesPerLine()) {
                break;
            } else {
                newLine(outStream);
            }
        }
        encodeBufferSuffix(outStream);
    }

    public void encodeBufferTo(ByteBuffer aBuffer, OutputStream aStream) throws IOException {
        byte[] bytes = toByteArray(aBuffer);
        encodeBytesTo(bytes, aStream);
    }


    public void encodeBytesTo(byte[] bytes, OutputStream aStream) throws IOException {
        InputStream inStream = new ByteArrayInputStream(bytes);
        encodeStream(inStream, aStream);
    }

    public void encodeBufferLinesTo(ByteBuffer aBuffer, OutputStream aStream) throws IOException {
        byte[] bytes = toByteArray(aBuffer);
        encodeBytesLinesTo(bytes, aStream);
    }

    public void encodeBytesLinesTo(byte[] bytes, OutputStream aStream) throws IOException {
        InputStream inStream = new ByteArrayInputStream(bytes);
        encodeLines(inStream, aStream);
    }

    /**
     * encode a byte buffer into a string.
     *
     * @return a string that represents the input buffer
     */
    public String encodeBufferLines(ByteBuffer aBuffer) {
        byte[] bytes = toByteArray(aBuffer);
        return encodeBytesLines(bytes);
    }

    public String encodeBytesLines(byte[] bytes) {
        ByteArrayOutputStream instr = new ByteArrayOutputStream();
        ByteArrayInputStream outstr = new ByteArrayInputStream(bytes);
        String toret = null;
        try {
            encodeLines(outstr, instr);
            // Uses the platform default charset, unlike encodeBytesToString.
            toret = instr.toString();
        } catch (Exception e) {
            // This should never happen.
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        return toret;
    }

    /**
     * encode bytes from the input stream, and write them as text characters
     * to the output stream. This method will run until InputStream
     * returns -1 (EOF). Every line, including the last one, ends with a line break.
     *
     * @param inStream the input stream
     * @param outStream the output stream
     *
     * @exception IOException if an I/O error occurs
     */
    public void encodeLines(InputStream inStream, OutputStream outStream)
            throws IOException {
        int j;
        int numBytes;
        byte    tmpbuffer[] = new byte[bytesPerLine()];

        setOutput(outStream);
        for(;;) {
            numBytes = readBlock(inStream, tmpbuffer);
            if (numBytes == 0) {
                break;
            }
            encodeLinePrefix(outStream, numBytes);

            for (j = 0 ; j < numBytes; j += bytesPerAtom ()) {
                if ((j + bytesPerAtom ()) <= numBytes) {
                    encodeAtom(outStream, tmpbuffer, j, bytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, j, (numBytes)-j);
                }
            }

            // The break is written before the length check, so a short last line is also
            // terminated.
            newLine(outStream);
            if (numBytes < bytesPerLine()) {
                break;
            }
        }
        encodeBufferSuffix(outStream);
    }

    /**
     * Getting ready to print: wraps the output stream in a PrintStream.
     */
    public void setOutput(OutputStream aStream) throws IOException {
        // Builds a new PrintStream on every call. newLine writes through it, not through its own
        // outStream argument.
        printStream = new PrintStream(aStream);
    }

    /**
     * Ends the current line on the output.
     */
    public void newLine(OutputStream outStream) throws IOException {
        // println writes the platform line separator.
        printStream.println();
    }

    /**
     * Return the remaining bytes of the buffer as an array,
     * consuming them from the buffer.
     *
     * @return a byte array containing the remaining data
     *
     * @param aBuffer the buffer to read
     */
    public final byte[] toByteArray(ByteBuffer aBuffer) {
        byte[] bytes = null;
        if(aBuffer.hasArray()) {
            byte[] encodedBytes = aBuffer.array();
            // The backing array is returned as is only when the buffer covers all of it, and the
            // caller then shares storage with the buffer.
            if((encodedBytes.length == aBuffer.capacity()) &&
                    (encodedBytes.length == aBuffer.remaining())) {
                // Moving position to limit marks the bytes as consumed, as get() does below. The
                // cast makes the call resolve to Buffer.position(int).
                bytes = encodedBytes;
                ((Buffer) aBuffer).position(aBuffer.limit());
            }
        }
        if(bytes == null) {
            bytes = new byte[aBuffer.remaining()];
            aBuffer.get(bytes);
        }
        return bytes;
    }

    /**
     * Read bytes from the input stream until the array is full
     * or the stream ends.
     *
     * @return the number of bytes read
     *
     * @param aStream the stream to read
     * @param bytes the array to fill
     * @exception IOException if an I/O error occurs
     */
    public int readBlock (InputStream aStream, byte bytes[]) throws IOException {
        int  i;

        // Stops early only at end of stream. The return value is the number of bytes filled.
        for (i = 0; i < bytes.length ;i++){
            int s = aStream.read();
            if (s == -1) {
                break;
            }
            bytes[i] = (byte) s;
        }
        return i;
    }
}
