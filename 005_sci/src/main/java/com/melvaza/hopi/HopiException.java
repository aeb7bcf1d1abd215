package com.melvaza.hopi;

/**
 * Error of a remote call: the id is either the non-zero return code the server sent back or a
 * runtime code of the 5000000 range (5000022 call cannot start, 5000023 another function's reply
 * is pending, 5000024 no pipelined call is pending, 5000025 transport failure, 5000086 a count or
 * text is above its wire limit, 5000087 an array is shorter than its count).
 */
public class HopiException extends Exception
{
    /**
     * Either the server's non-zero return code or a 5000000-range runtime code.
     */
    private final int id;

    public HopiException(int id)
    {
        // The default message only carries the id.
        this(id, "hopi error " + id);
    }

    public HopiException(int id, String message)
    {
        super(message);
        this.id = id;
    }

    public int getId()
    {
        return id;
    }
}
