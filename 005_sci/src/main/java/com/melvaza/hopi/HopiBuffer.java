package com.melvaza.hopi;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The I/O buffer of a remote call: the client writes the HTTP header and the request body into it,
 * sends it, and reads the reply body from it; the server side reads the request body and writes
 * the reply with the same class.
 *
 * <p>Wire encoding, the same in both directions:
 * <ul>
 * <li>int: 4 bytes, big-endian; unsigned int: 4 bytes, big-endian, read back into a long as
 * 0 .. 2^32-1 (only the low 32 bits of the long are written);</li>
 * <li>bool and byte: 1 byte (bool 0 or 1);</li>
 * <li>text: an int length, -1 for null, then that many bytes of UTF-8. The limit is a buffer size
 * that includes one extra unit, as the callers pass it (4097 for 4096 bytes): a text of limit or
 * more bytes is refused with 5000086 on both sides;</li>
 * <li>arrays: just the elements, no count (the callers send the count themselves). put writes the
 * first count elements, refusing a count above max (5000086) or an array shorter than count
 * (5000087); get reads count elements into the given array (5000087 if it is shorter).</li>
 * </ul>
 * Position, limit, clear and flip work as in java.nio buffers; the buffer grows as it is written.
 */
public class HopiBuffer
{
    /**
     * Stays in write mode while a request is built: limit equals capacity and position is the end
     * of what was written.
     */
    private byte[] data;
    private int position;
    private int limit;

    public HopiBuffer()
    {
        data = new byte[16384];
        limit = data.length;
    }

    /** Wraps received bytes ready to be read. */
    HopiBuffer(byte[] bytes)
    {
        data = bytes;
        limit = bytes.length;
    }

    public void clear()
    {
        position = 0;
        limit = data.length;
    }

    public void flip()
    {
        limit = position;
        position = 0;
    }

    public int position()
    {
        return position;
    }

    public int remaining()
    {
        return limit - position;
    }

    /** The bytes from 0 to the limit (after flip: what was written). */
    byte[] toByteArray()
    {
        return Arrays.copyOf(data, limit);
    }

    /**
     * The backing array itself, not a copy; valid bytes run from position to limit.
     */
    byte[] array()
    {
        return data;
    }

    private void ensure(int n)
    {
        // Grows to at least double, or to exactly what is needed if that is more. For example,
        // 16384 bytes with position 16380 and 8 to write gives 32768. The limit then follows the
        // new capacity.
        if (position + n > data.length)
        {
            data = Arrays.copyOf(data, Math.max(data.length * 2, position + n));
            limit = data.length;
        }
    }

    private void need(int n) throws HopiException
    {
        // Reads are checked against the limit, not the capacity, so nothing past what was received
        // is read back.
        if (position + n > limit)
            throw new HopiException(5000025, "reply ends early");
    }

    /** Writes raw bytes (the HTTP header, a received body). */
    void putBytes(byte[] b, int off, int len)
    {
        ensure(len);
        System.arraycopy(b, off, data, position, len);
        position += len;
    }

    // ---- scalars

    public void putInt(int v)
    {
        ensure(4);
        data[position++] = (byte) (v >>> 24);
        data[position++] = (byte) (v >>> 16);
        data[position++] = (byte) (v >>> 8);
        data[position++] = (byte) v;
    }

    public int getInt() throws HopiException
    {
        need(4);
        // Each byte is masked with 0xff so that a byte with the high bit set is not sign-extended
        // into the upper bits.
        int v = ((data[position] & 0xff) << 24) | ((data[position + 1] & 0xff) << 16)
                | ((data[position + 2] & 0xff) << 8) | (data[position + 3] & 0xff);
        position += 4;
        return v;
    }

    public void putUint(long v)
    {
        // Only the low 32 bits go out, so 2^32 + 5 is sent as 5.
        putInt((int) v);
    }

    public long getUint() throws HopiException
    {
        // Bytes ff ff ff ff read as int -1 and come back as 4294967295.
        return getInt() & 0xffffffffL;
    }

    public void putBool(boolean v)
    {
        putByte(v ? (byte) 1 : (byte) 0);
    }

    public boolean getBool() throws HopiException
    {
        return getByte() != 0;
    }

    /** The next bool, left unread (the server looks at a nullable input's flag before taking it). */
    boolean peekBool() throws HopiException
    {
        need(1);
        return data[position] != 0;
    }

    public void putByte(byte v)
    {
        ensure(1);
        data[position++] = v;
    }

    public byte getByte() throws HopiException
    {
        need(1);
        return data[position++];
    }

    // ---- text

    public void putText(String s, int limit) throws HopiException
    {
        if (s == null)
        {
            putInt(-1);
            return;
        }
        // The limit counts UTF-8 bytes, not chars: "ü" is two bytes.
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // The check is ">=", so a limit of 4097 accepts at most 4096 bytes.
        if (b.length >= limit)
            throw new HopiException(5000086, "text of " + b.length + " bytes is above the limit " + limit);
        putInt(b.length);
        putBytes(b, 0, b.length);
    }

    public String getText(int limit) throws HopiException
    {
        int n = getInt();
        // -1 is the only negative length accepted, and it means null.
        if (n == -1)
            return null;
        // The length is checked against the limit before any bytes are read.
        if (n < 0 || n >= limit)
            throw new HopiException(5000086, "text of " + n + " bytes is above the limit " + limit);
        need(n);
        String s = new String(data, position, n, StandardCharsets.UTF_8);
        position += n;
        return s;
    }

    // ---- arrays (fixed when count == max, counted otherwise)

    private static void check(int length, int count, int max) throws HopiException
    {
        // Count is checked before length, so a count above max reports 5000086 even when the array
        // is also short.
        if (count > max)
            throw new HopiException(5000086, "count " + count + " is above " + max);
        if (length < count)
            throw new HopiException(5000087, "array of " + length + " is shorter than " + count);
    }

    public void putIntArray(int[] a, int count, int max) throws HopiException
    {
        // A null array counts as length 0, so it passes only with count 0.
        check(a == null ? 0 : a.length, count, max);
        for (int i = 0; i < count; i++)
            putInt(a[i]);
    }

    public void getIntArray(int[] a, int count) throws HopiException
    {
        // With max equal to count, only a short array can fail here (5000087).
        check(a == null ? 0 : a.length, count, count);
        for (int i = 0; i < count; i++)
            a[i] = getInt();
    }

    public void putUintArray(long[] a, int count, int max) throws HopiException
    {
        check(a == null ? 0 : a.length, count, max);
        for (int i = 0; i < count; i++)
            putUint(a[i]);
    }

    public void getUintArray(long[] a, int count) throws HopiException
    {
        check(a == null ? 0 : a.length, count, count);
        for (int i = 0; i < count; i++)
            a[i] = getUint();
    }

    public void putByteArray(byte[] a, int count, int max) throws HopiException
    {
        check(a == null ? 0 : a.length, count, max);
        putBytes(a, 0, count);
    }

    public void getByteArray(byte[] a, int count) throws HopiException
    {
        check(a == null ? 0 : a.length, count, count);
        // Reads past the limit fail with 5000025 before anything is copied.
        need(count);
        System.arraycopy(data, position, a, 0, count);
        position += count;
    }
}
