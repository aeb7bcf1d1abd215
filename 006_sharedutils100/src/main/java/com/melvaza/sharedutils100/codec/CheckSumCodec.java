/*
 * Frames data with a one-symbol checksum. The Encoder buffers every written byte while summing
 * them. On close, it writes the low six bits of the sum as a symbol from Base64Codec's alphabet,
 * followed by the buffered data. The Decoder reads that symbol in its constructor and then passes
 * every later byte through unchanged, adding it to a running sum. At end of input it compares the
 * sum modulo 64 with the recorded value. The static helpers wrap this for ISO-8859-1 strings and
 * byte arrays.
 */
package com.melvaza.sharedutils100.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class CheckSumCodec
    implements Codec

{
    public static class Encoder
        extends ByteEncodingOutputStream
    {
        private ByteArrayOutputStream buffer;
        private byte runningChecksum;
        /**
         * Built with a null stream and used only for its symbol mapping, so it never writes
         * anything.
         */
        private static final Base64Codec.Encoder b64enc = Base64Codec.getInstance().getEncoder(null);

        protected Encoder(OutputStream out)
        {
            super(out);
            buffer = new ByteArrayOutputStream();
        }

        public void write(byte[] raw)
        {
            write(raw, 0, raw.length);
        }

        public void write(int i)
        {
            buffer.write(i);
            // byte arithmetic keeps only the low 8 bits of the sum. For example, 250 (held as -6)
            // plus 10 becomes 4.
            runningChecksum += i;
        }

        public void write(byte[] raw, int offset, int len)
        {
            buffer.write(raw, offset, len);

            for (int i = offset; i < offset + len; i++)
            {
                // Sums signed byte values. The Decoder sums the same bytes unsigned, but each pair
                // differs by 256, a multiple of 64, so the low six bits still agree.
                runningChecksum += raw[i];
            }
        }

        public void close()
            throws IOException
        {
            // Keeps six bits so that the value fits one alphabet symbol. For example, a sum of 71
            // gives 7, which is written as 'H'.
            byte checksum = (byte)(runningChecksum & 0x3f);
            // The checksum goes first, so the Decoder can read it before any data. Nothing reaches
            // out before close.
            out.write(b64enc.base64AlphaMap(checksum));
            out.write(buffer.toByteArray());
            super.close();
        }

        public boolean isBuffered() { return true; };
    }

    public static class Decoder
        extends ByteDecodingInputStream
    {
        private byte recordedChecksum;
        private int runningChecksum;
        private IOException exception;
        /**
         * Built with a null stream and used only for base64AlphaUnmap.
         */
        private static final Base64Codec.Decoder b64dec = Base64Codec.getInstance().getDecoder(null);

        protected Decoder(InputStream in)
        {
            super(in);
            try
            {
                // Reads the checksum symbol eagerly. Failures are stored in exception rather than
                // thrown, and surface on the first read().
                int i = this.in.read();
                if (i < 0)
                {
                    this.exception = new EOFException();
                }
                recordedChecksum = b64dec.base64AlphaUnmap((byte)i);
            }
            catch (Base64Codec.InvalidByteException checksumNotB64)
            {
                this.exception = new InvalidCheckSumException();
            }
            catch (IOException e)
            {
                this.exception = e;
            }
        }

        public int read()
            throws IOException
        {
            // After a failure in the constructor, every read throws that same exception.
            if (exception != null) { throw this.exception; }

            int i = in.read();
            if (i < 0)
            {
                // At end of input, a mismatch throws. A match returns -1 as EOF. For example, data
                // bytes 10 and 60 sum to 70, and 70 % 64 = 6, which matches a leading 'G'.
                if (recordedChecksum != (byte)(runningChecksum % 64))
                {
                    throw new InvalidCheckSumException();
                }
            }
            else
            {
                runningChecksum += i;
            }

            return i;
        }

        public boolean isBuffered() { return false; }
    }

    public static class InvalidCheckSumException
        extends IOException
    {
        protected InvalidCheckSumException()
        {
            super("Invalid checksum");
        }
    }

    private static final CheckSumCodec INSTANCE = new CheckSumCodec();

    public static CheckSumCodec getInstance()
    {
        return INSTANCE;
    }

    public int getRawType() { return BYTE; }

    public int getEncodedType() { return BYTE; }

    public Encoder getEncoder(OutputStream out)
    {
        return new Encoder(out);
    }

    public Decoder getDecoder(InputStream in)
    {
        return new Decoder(in);
    }

    public static String encode(String raw)
    {
        try
        {
            return (raw == null) ? null : encode(raw.getBytes("8859_1"));
        }
        catch (UnsupportedEncodingException ruKidding)
        {
            ruKidding.printStackTrace();
            return null;
        }
    }

    public static String encode(byte[] raw)
    {
        if (raw == null) { return null; }

        // One extra byte for the leading checksum symbol.
        ByteArrayOutputStream out = new ByteArrayOutputStream(raw.length + 1);
        Encoder e = INSTANCE.getEncoder(out);

        try
        {
            e.write(raw);
            // close writes the checksum and then the buffered data. Before it, out is empty.
            e.close();
            return new String(out.toByteArray(), "8859_1");
        }
        catch (IOException impossible)
        {
            impossible.printStackTrace();
            return null;
        }
    }

    public static String decode(String enc)
        throws InvalidCheckSumException
    {
        try
        {
            return (enc == null) ? null : decode(enc.getBytes("8859_1"));
        }
        catch (UnsupportedEncodingException ruKidding)
        {
            ruKidding.printStackTrace();
            return null;
        }
    }

    public static String decode(byte[] encoded)
        throws InvalidCheckSumException
    {
        if (encoded == null) { return null; }
        // An empty array has no checksum symbol, so it is rejected before any decoding.
        if (encoded.length == 0) { throw new InvalidCheckSumException(); }

        ByteArrayInputStream in = new ByteArrayInputStream(encoded);
        // Capacity for the payload without its leading checksum symbol.
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length - 1);
        Decoder d = INSTANCE.getDecoder(in);

        try
        {
            (new StreamPipe(d, out)).pump();
            return new String(out.toByteArray(), "8859_1");
        }
        catch (EOFException noCheckSum)
        {
            // End of data while reading the checksum is reported as a checksum failure.
            throw new InvalidCheckSumException();
        }
        catch (InvalidCheckSumException badCheckSum)
        {
            // Rethrown explicitly, so the broader IOException handler below does not turn a
            // checksum failure into null.
            throw badCheckSum;
        }
        catch (IOException impossible)
        {
            impossible.printStackTrace();
            return null;
        }
    }

}
