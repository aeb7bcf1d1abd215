/*
 * Converts bytes to and from a Base64-style text form whose symbols for 62 and 63 are '.' and '_'
 * and whose pad symbol is '='. The static encode and decode helpers treat strings as ISO-8859-1
 * bytes and write them into an in-memory buffer. Encoding goes through an Encoder; decoding hands
 * a Decoder to StreamPipe.pump. The Encoder packs three input bytes into a 24-bit accumulator and
 * emits four symbols per block. The Decoder reads four symbols at a time, hands out up to three
 * bytes, and uses the pad symbol to learn how many bytes the last block holds.
 */
package com.melvaza.sharedutils100.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Base64Codec
    implements Codec
{
    public int getRawType() { return BYTE; }
    public int getEncodedType() { return BYTE; }

    public Encoder getEncoder(OutputStream out)
    {
        return new Encoder(out, (byte)'=');
    }

    public Decoder getDecoder(InputStream in)
    {
        return new Decoder(in, (byte)'=');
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

        // Capacity hint of four symbols for every started group of three bytes. For example, 4 raw
        // bytes give ceil(4/3) = 2 groups, so 8 symbols.
        int outLength = 4 * (int)Math.ceil((double)raw.length / 3.0d);
        ByteArrayOutputStream out = new ByteArrayOutputStream(outLength);
        // The shared INSTANCE only acts as a factory here, and each call gets its own Encoder.
        Encoder e = INSTANCE.getEncoder(out);

        try
        {
            e.write(raw);
            // close is what emits a final partial block with its padding. Without it, the last one
            // or two bytes of raw would never reach out.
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
    {
        if (encoded == null) { return null; }
        // Capacity hint of about three bytes per four symbols, plus slack. For example, 8 symbols
        // give 6 + 2 = 8.
        int rawLength = (3*encoded.length)/4 + 2;

        ByteArrayInputStream in = new ByteArrayInputStream(encoded);
        ByteArrayOutputStream out = new ByteArrayOutputStream(rawLength);
        Decoder d = INSTANCE.getDecoder(in);

        try
        {
            (new StreamPipe(d, out)).pump();
            // Input with a symbol outside the alphabet, or with a length that is not a multiple of
            // four, raises an IOException during pumping and is turned into null below.
            return new String(out.toByteArray(), "8859_1");
        }
        catch (IOException badInput)
        {
            // input that is not valid encoded data yields null
            return null;
        }
    }

    public static class Encoder
        extends ByteEncodingOutputStream
    {
        /**
         * Pad symbol written in place of the unused positions of a final short block.
         */
        private byte padByte;
        /**
         * Holds up to three pending bytes as one 24-bit number, first byte in the highest bits.
         */
        private int blockAccum;
        /**
         * Number of bytes already packed into blockAccum for the current block, from 0 to 2
         * between calls.
         */
        private int blockIndex;
        /**
         * Reused both as a one-byte input holder for write(int) and as the four-symbol output
         * block.
         */
        private byte[] blockBuf;

        protected Encoder(OutputStream out, byte padByte)
        {
            super(out);
            this.padByte = padByte;
            this.blockBuf = new byte[4];
        }

        public void write(byte[] raw)
            throws IOException
        {
            write(raw, 0, raw.length);
        }

        public void write(int i)
            throws IOException
        {
            // This reuse of blockBuf works because write reads raw[0] into b before writeABlock
            // overwrites blockBuf.
            blockBuf[0] = (byte) i;
            write(blockBuf, 0, 1);
        }

        public void write(byte[] raw, int offset, int len)
            throws IOException
        {
            for (int i = offset; i < offset + len; i++)
            {
                byte b = raw[i];
                // Lifts the signed byte into 0..255, so that the OR below does not spread sign
                // bits into the other byte slots.
                int ub = (b < 0 ? b + 256 : b);

                // The shift is 16, 8 or 0 for blockIndex 0, 1 or 2. The third byte makes
                // blockIndex 3 and triggers a full block.
                blockAccum |= (ub << (8 * (2 - blockIndex)));
                if (blockIndex++ == 2) { writeABlock(); }
            }
        }

        private void writeABlock()
            throws IOException
        {
            byte b;
            for (int j = 0; j < 4; j++)
            {
                // Takes the six-bit group j from the top of the 24 bits, with shifts 18, 12, 6 and
                // 0.
                b = (byte)((blockAccum >>> (6  * (3 - j))) & 0x3f);
                // Positions past blockIndex are padded. A full block has blockIndex 3, so there is
                // no pad. Closing with one pending byte gives blockIndex 1, so two '=' symbols
                // follow. Two pending bytes give one '='.
                blockBuf[j] = (j > blockIndex) ? padByte : base64AlphaMap(b);
            }

            out.write(blockBuf);

            // Resetting both fields starts a fresh block. Without this, old bits would be ORed
            // into the next block.
            blockIndex = 0;
            blockAccum = 0;
        }

        public void close()
            throws IOException
        {
            // Only writes when bytes are pending, so an input length that is a multiple of three
            // gets no padding block. blockBuf is then dropped, so the encoder must not be written
            // to after close.
            if (blockIndex > 0) { writeABlock(); }
            blockBuf = null;
            super.close();
        }

        public boolean isBuffered() { return true; };

        /**
         * Expects a value in 0..63, which writeABlock guarantees by masking with 0x3f. For
         * example, 0 maps to 'A', 26 to 'a', 52 to '0' and 63 to '_'.
         */
        protected byte base64AlphaMap(byte b)
        {
            if (b >= 0 && b <= 25) { return (byte)('A' + b); }
            if (b >= 26 && b <= 51) { return (byte)('a' + (b - 26)); }
            if (b >= 52 && b <= 61) { return (byte)('0' + (b - 52)); }
            if (b == 62) { return (byte)'.'; }
            if (b == 63) { return (byte)'_'; }

            throw new InternalError("Could not map byte during Base64 encoding: "+(char)b);
        }
    }

    public static class Decoder
        extends ByteDecodingInputStream
    {
        private byte padByte;
        /**
         * Position of the next byte to hand out from blockBuf. It starts at 3 so that the first
         * read loads a block.
         */
        private int blockIndex;
        private byte[] blockBuf;
        /**
         * Countdown of bytes left before EOF once the end is known. The value -1 means no end has
         * been seen in the current block yet.
         */
        private int bytesUntilEOF;

        protected Decoder(InputStream in, byte padByte)
        {
            super(in);
            this.padByte = padByte;
            blockIndex = 3;
            blockBuf = new byte[4];
            bytesUntilEOF = -1;
        }

        public int read()
            throws IOException
        {
            if (blockBuf == null) { return EOF; }
            // Once all three bytes of a block have been returned, the next four symbols are
            // decoded.
            if (blockIndex == 3) { readABlock(); }
            // The post-decrement returns EOF exactly when the countdown hits 0. Nulling blockBuf
            // makes every later call return EOF at once. With -1 the count only goes further
            // negative until the next block resets it.
            if ((bytesUntilEOF--) == 0)
            {
                blockBuf = null;
                return EOF;
            }
            else
            {
                return blockBuf[blockIndex++] & 0xff;
            }
        }

        private void readABlock()
            throws IOException
        {
            // Expects all four symbols from a single read call. Any shorter positive count is
            // treated as malformed input.
            int bytesRead = in.read(blockBuf, 0, 4);

            if (bytesRead < 0) // a situation with no bytes read is valid -- since you never really know
            {
                // A countdown of 0 makes the very next read return EOF, with no bytes from this
                // block.
                bytesUntilEOF = 0; // how many bytes will be in a stream, sometimes it's just nice to know
                return;                // when the end came
            }

            if (bytesRead != 4) { throw new EOFException(); } // full blocks only -- improper data format

            bytesUntilEOF = -1;

            int accum = 0;
            // j advances only on non-pad symbols, so the loop stops at the first pad. s walks 18,
            // 12, 6, 0, matching the Encoder's six-bit shifts.
            for (int j = 0, s = 18; j < 4; s -= 6)
            {
                if (blockBuf[j] != padByte)
                {
                    accum |= ((255&base64AlphaUnmap(blockBuf[j])) << s);
                }
                else
                {
                    // this is the EOF situation, we extract the bytes that were
                    // actually included
                    switch (j)
                    {
                        // Two real symbols carry 12 bits, which is enough for one byte. For
                        // example, "QQ==" yields one byte.
                        case 2:
                            bytesUntilEOF = 1;
                            break;
                        // Three real symbols carry 18 bits, which is two bytes.
                        case 3:
                            bytesUntilEOF = 2;
                            break;
                        // A pad in the first or second position leaves fewer than 8 bits, so the
                        // block yields no bytes.
                        default:
                            bytesUntilEOF = 0;
                            break;
                    }
                    break;
                }
                j++;
            }

            // Splits the 24-bit accumulator back into three bytes, highest first, mirroring the
            // Encoder's packing order.
            for (int i = 0, s = 16; i < 3; i++, s -= 8)
            {
                // all this masking is **critical** here because the shift extends the sign bit
                blockBuf[i] = (byte)((accum>>s)&0xff);
            }

            // Points read at the first decoded byte. The countdown set above decides how many of
            // the three bytes are actually returned.
            blockIndex = 0;
        }

        /**
         * This is the inverse of base64AlphaMap. Any other byte, including the pad, raises
         * InvalidByteException, which decode(byte[]) reports as null.
         */
        protected byte base64AlphaUnmap(byte b)
            throws InvalidByteException
        {
            char c = (char)b;
            if (c >= 'A' && c <= 'Z') { return (byte)(c - 'A'); }
            if (c >= 'a' && c <= 'z') { return (byte)(c - 'a' + 26); }
            if (c >= '0' && c <= '9') { return (byte)(c - '0' + 52); }
            if (c == '.') { return 62; }
            if (c == '_') { return 63; }

            throw new InvalidByteException(b);
        }

        public boolean isBuffered() { return true; }
    }

    public static class InvalidByteException
        extends IOException
    {
        protected InvalidByteException(byte b)
        {
            super("Invalid byte encountered during Base64 decoding: "+(char)b);
        }
    }

    private static final Base64Codec INSTANCE = new Base64Codec();

    public static Base64Codec getInstance()
    {
        return INSTANCE;
    }
}
