package codec;

import Decoder.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 * This class defines a decoder for text-to-binary encoding schemes.
 */
public abstract class CharacterDecoder {

    /** Return the number of bytes per atom of decoding */
    public abstract int bytesPerAtom ();

    /** Return the maximum number of bytes per line */
    public abstract int bytesPerLine ();

    /**
     * Decode the beginning of the input buffer. The default
     * implementation should be overridden for decoding schemes that
     * have beginning markers.
     */
    public void decodeStart (PushbackInputStream inStream, OutputStream outStream)
        throws IOException
    {
    }

    /**
     * Decode the end of the input buffer. The default implementation
     * should be overridden for decoding schemes that have ending markers.
     */
    public void decodeEnd (PushbackInputStream inStream, OutputStream outStream)
        throws IOException
    {
    }

    /**
     * Process the end of a decoded line.
     */
    public void decodeLineEnd (PushbackInputStream inStream, OutputStream outStream)
        throws IOException
    {
    }

    /**
     * decode the next atom of data and push
     * it to the output stream.
     */
    public void decodeAtom (PushbackInputStream inStream, OutputStream outStream, int length)
        throws IOException
    {
        // The default throws CEStreamExhausted, which decodeBuffer treats as end of input. A
        // subclass that does not override this decodes nothing.
        throw new CEStreamExhausted ();
    }

    /**
     * Read the number of bytes to be decoded next.
     * The default implementation returns bytesPerLine().
     */
    public int readLineLength (PushbackInputStream inStream, OutputStream outStream)
        throws IOException
    {
        return bytesPerLine ();
    }

    /**
     * Decode the text from the InputStream and write the decoded
     * bytes to the OutputStream.
     *
     * @param aStream the input stream
     * @param bStream the output stream
     *
     * @exception IOException if an I/O error occurs
     */
    public void decodeBuffer (InputStream aStream, OutputStream bStream)
            throws IOException {
        int     i;
        int     totalBytes;
        PushbackInputStream ps = new PushbackInputStream (aStream);

        decodeStart (ps, bStream);

        // The loop ends only when readLineLength or decodeAtom throws CEStreamExhausted. Any other
        // IOException escapes, and decodeEnd is then not called.
        try {
            while (true) {
                int length;

                length = readLineLength (ps, bStream);
                // Decodes every full atom except the last; the final atom, full or short, is
                // handled below. With length 10 and 4 bytes per atom, this loop decodes atoms at 0
                // and 4 and then a 2-byte atom follows. With length 8, one atom is decoded here
                // and the second below.
                for (i = 0 ; i < length - bytesPerAtom (); i += bytesPerAtom ()) {
                    decodeAtom (ps, bStream, bytesPerAtom ());
                    totalBytes = bytesPerAtom ();
                }
                if (i + bytesPerAtom () == length) {
                    decodeAtom (ps, bStream, bytesPerAtom ());
                    totalBytes = bytesPerAtom ();
                } else {
                    // This is the short final atom. A line length of zero still reaches
                    // decodeAtom, with a length of 0.
                    decodeAtom (ps, bStream, length - i);
                }
                decodeLineEnd (ps, bStream);
            }
        } catch (CEStreamExhausted e) {
            // end of input reached
        }
        // Runs only after end of input has been signalled.
        decodeEnd (ps, bStream);
    }

    /**
     * Decode the text from the InputStream, returning the resulting
     * bytes as an array.
     *
     * @return the decoded byte array
     *
     * @param inStream the data to decode
     * @exception IOException if an I/O error occurs
     */
    public byte[] decodeBufferToBytes(InputStream inStream) throws IOException {
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        decodeBuffer(inStream, outstr);
        return outstr.toByteArray();
    }

    /**
     * Decode the text from the String, returning the resulting
     * bytes as an array.
     *
     * @return the decoded byte array
     *
     * @param str the data to decode
     * @exception IOException if an I/O error occurs
     */
    public byte[] decodeStringToBytes(String str) throws IOException {
        // Each char becomes one byte holding its low eight bits, so characters above U+00FF do not
        // survive.
        byte[] toret = new byte[str.length()];
        str.getBytes(0, str.length(), toret, 0);
        ByteArrayInputStream inStream = new ByteArrayInputStream(toret);
        return decodeBufferToBytes(inStream);
    }

    /**
     * Decode the text from the InputStream, returning the
     * resulting bytes as a byte buffer.
     *
     * @return the decoded byte buffer
     *
     * @param aStream the data to decode
     * @exception IOException if an I/O error occurs
     */
    public ByteBuffer decodeBufferToByteBuffer(InputStream aStream)
            throws IOException {
        return ByteBuffer.wrap(decodeBufferToBytes(aStream));
    }

    /**
     * Decode the text from the String, returning the
     * resulting bytes as a byte buffer.
     *
     * @return the decoded byte buffer
     *
     * @param aString the data to decode
     * @exception IOException if an I/O error occurs
     */
    public ByteBuffer decodeStringToByteBuffer(String aString)
            throws IOException {
        return ByteBuffer.wrap(decodeStringToBytes(aString));
    }

    /**
     * Reads up to len bytes from the InputStream one at a time.
     *
     * @param aStream the input stream
     * @param bytes the holding array for read in bytes.
     * @param start offset at which to start storing bytes
     * @param len the number of bytes to read
     * @return the number of bytes read, or -1 if the stream ended before any byte
     *
     * @exception IOException if an I/O error occurs
     */
    public int readBytes(InputStream aStream, byte[] bytes, int start, int len)
            throws IOException {
        // Reads one byte per call, so no more than len bytes are taken from the stream. It returns
        // -1 only when nothing was read; a smaller count means the stream ended part way.
        for (int offset = 0; offset < len; offset++) {
            int read = aStream.read();
            if (read == -1) {
                return offset==0? -1: offset;
            }
            bytes[offset + start] = (byte) read;
        }
        return len;
    }
}
