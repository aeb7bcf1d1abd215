/*
 * Defines integer error codes as public static final int constants and nothing else: ERRNO_SUCCESS
 * is zero, ERRNO_OFFSET marks a base, and the named codes after it climb by one from that base,
 * with a separate ERRNO_UNKNOWN far past the run. Because these are compile-time constants, Java
 * inlines their values into every class that uses them, so a changed value only reaches callers
 * once they are recompiled. Nothing here looks codes up by number or checks that they stay
 * distinct; keeping each value unique is up to whoever edits the list.
 */
package com.melvaza.cssdk.sci.data;

public class HopiConstants
{
    /**
     * Zero is the only value here below ERRNO_OFFSET, so comparing a code with ERRNO_SUCCESS tells
     * it apart from every other constant in the class.
     */
    public static final int ERRNO_SUCCESS	   = 0;                          //1.
    /**
     * Every later constant equals ERRNO_OFFSET plus a small index, for example ERRNO_BAD_READ is
     * 5000000 + 6 = 5000006; the trailing numbered comments count lines from ERRNO_SUCCESS, so
     * each equals value minus ERRNO_OFFSET plus 2, here 6 + 2 = 8.
     */
    public static final int ERRNO_OFFSET	=   5000000;                     //2.
    /**
     * From here down to ERRNO_NOT_AUTHORIZED the values run without gaps or repeats, 5000001
     * through 5000106, one per constant, so the next consecutive value after the run is 5000107,
     * which would carry the trailing number 109.
     */
    public static final int ERRNO_APPLICATION	=   5000001;                 //3.
    public static final int ERRNO_BAD_CHUNK_SIZE	=   5000002;             //4.
    public static final int ERRNO_BAD_ENCODE	=   5000003;                 //5.
    public static final int ERRNO_BAD_DECODE	=   5000004;                 //6.
    public static final int ERRNO_BAD_MAJOR_DEVICE_ID	=   5000005;         //7.
    public static final int ERRNO_BAD_READ	=   5000006;                      //8.
    public static final int ERRNO_BAD_WRITE	=   5000007;                     //9.
    public static final int ERRNO_BAD_SOCKET_READ	=   5000008;               //10.
    public static final int ERRNO_BAD_SOCKET_WRITE	=   5000009;              //11.
    public static final int ERRNO_BAD_REQUEST	=   5000010;                    //12.
    public static final int ERRNO_INCOMPATIBLE_DATA_VERSIONS	=   5000011;     //13.
    /**
     * The ERRNO_CLIENT_ codes fill the eighteen consecutive values 5000012 to 5000029, except
     * ERRNO_CLIENT_UNABLE_TO_SET_TCP_NODELAY, which sits later at 5000056.
     */
    public static final int ERRNO_CLIENT_CLOSED_CONNECTION	=   5000012;        //14.
    public static final int ERRNO_CLIENT_CONNECT_FAILURE	=   5000013;        //15.
    public static final int ERRNO_CLIENT_DATA_VERSION_TOO_HIGH	=   5000014;    //16.
    public static final int ERRNO_CLIENT_DATA_VERSION_TOO_LOW	=   5000015;     //17.
    public static final int ERRNO_CLIENT_READ_IN_WRONG_IOMODE	=   5000016;     //18.
    public static final int ERRNO_CLIENT_READ_ON_CLOSED_CONNECTION	=   5000017; //19.
    public static final int ERRNO_CLIENT_RECV_OUTSTREAM_SEQUENCE	=   5000018;   //20.
    public static final int ERRNO_CLIENT_RECV_OUT_SEQUENCE	=   5000019;        //21.
    public static final int ERRNO_CLIENT_SEND_INSTREAM_SEQUENCE	=   5000020;    //22.
    public static final int ERRNO_CLIENT_SEND_IN_SEQUENCE	=   5000021;         //23.
    public static final int ERRNO_CLIENT_STUB_CALLED_IN_WRONG_IOMODE	=   5000022;//24.
    public static final int ERRNO_CLIENT_STUB_IOMODE_IMPLIES_DIFFERENT_FUNC	= 5000023; //25.
    public static final int ERRNO_CLIENT_STUB_IOMODE_IMPLIES_EXPECTED_FUNC	=     5000024;  //26.
    public static final int ERRNO_CLIENT_STUB_IOMODE_IMPLIES_NO_EXPECTED_FUNC = 5000025; //27.
    public static final int ERRNO_CLIENT_STUB_MARSHALL_FAILED	=     5000026;      //28.
    public static final int ERRNO_CLIENT_STUB_UNMARSHALL_FAILED	=     5000027;    //29.
    public static final int ERRNO_CLIENT_WRITE_IN_WRONG_IOMODE	=     5000028;     //30.
    public static final int ERRNO_CLIENT_WRITE_ON_CLOSED_CONNECTION	=   5000029;   //31.
    /**
     * Past the client block the names follow alphabetical order with a few exceptions, but only
     * the values reach callers: reordering lines changes nothing, while renumbering to restore
     * name order would change codes already inlined into compiled callers.
     */
    public static final int ERRNO_CONTENT_LENGTH_REQUIRED	=     5000030;         //32.
    public static final int ERRNO_COULD_NOT_CONNECT_TO_SERVER	=     5000031;     //33.
    public static final int ERRNO_DEVICE_ADDED_ON_STARTED_SERVER = 5000032;        //34.
    public static final int ERRNO_ENCODING_UNKNOWN	=     5000033;               //35.
    public static final int ERRNO_ENCODING_UNSUPPORTED	=     5000034;           //36.
    public static final int ERRNO_ENTITY_TOO_LARGE	=     5000035;               //37.
    public static final int ERRNO_EXPECTED_OUTSTREAM	=     5000036;             //38.
    public static final int ERRNO_HTTP_PORT_CHANGED	=     5000037;               //39.
    public static final int ERRNO_HTTP_BAD_PORT	=     5000038;                   //40.
    public static final int ERRNO_IMPLICIT_OUTSTREAM_TERMINATION =     5000039;   //41.
    public static final int ERRNO_INADEQUATE_HTTP_VERSION_USED	=     5000040;    //42.
    public static final int ERRNO_INSTREAM_EXPECTED	=     5000041;              //43.
    public static final int ERRNO_INSTREAM_NOT_EXPECTED	=     5000042;          //44.
    public static final int ERRNO_MALFORMED_HOPI_STREAM	=     5000043;          //45.
    public static final int ERRNO_MALFORMED_HOPI_STREAM_NEG_CHUNK = 5000044;       //46.
    public static final int ERRNO_MALFORMED_REQUEST	=     5000045;              //47.
    public static final int ERRNO_MEM_ALLOCATION_FAILURE	=     5000046;        //48.
    public static final int ERRNO_MISSING_CHUNK_SIZE	=     5000047;           //49.
    public static final int ERRNO_NONBLOCKING_READ_FAILED	=     5000048;       //50.
    public static final int ERRNO_NULL_LOG_IMPL	=     5000049;                 //51.
    public static final int ERRNO_NULL_MAJOR_DEVICE_ID	=     5000050;           //52.
    public static final int ERRNO_NULL_STUB_FUNCTION_PTR	=     5000051;       //53.
    public static final int ERRNO_OUTSTREAM_NOT_EXPECTED	=     5000052;         //54.
    public static final int ERRNO_PROFLIGATE_HEADERS	=     5000053;             //55.
    public static final int ERRNO_REMOTE_HOST_NAME_TOO_LONG	=     5000054;     //56.
    public static final int ERRNO_REQUEST_TIME_OUT	=     5000055;               //57.
    /**
     * This pair breaks the name order and holds the adjacent values 5000056 and 5000057, one per
     * side of the connection.
     */
    public static final int ERRNO_CLIENT_UNABLE_TO_SET_TCP_NODELAY	=     5000056;//58.
    public static final int ERRNO_SERVER_UNABLE_TO_SET_TCP_NODELAY	=     5000057;//59.
    public static final int ERRNO_RESPONSE_TIME_OUT	=     5000058;              //60.
    /**
     * The ERRNO_SERVER_ block runs 5000059 through 5000067, nine values, and has read and write on
     * closed connection codes like the client block, at different values, such as 5000061 against
     * 5000017.
     */
    public static final int ERRNO_SERVER_CLOSED_CONNECTION	=     5000059;        //61.
    public static final int ERRNO_SERVER_READ_IN_WRONG_IOMODE	=     5000060;     //62.
    public static final int ERRNO_SERVER_READ_ON_CLOSED_CONNECTION	=     5000061; //63.
    public static final int ERRNO_SERVER_RECV_ARGS_CALLED_IN_WRONG_IOMODE	=     5000062;//64.
    public static final int ERRNO_SERVER_SEND_ARGS_CALLED_IN_WRONG_IOMODE	=     5000063;//65.
    public static final int ERRNO_SERVER_SEND_DONE_CALLED_IN_WRONG_IOMODE	=     5000064;//66.
    public static final int ERRNO_SERVER_STUB_MARSHALL_FAILED	  = 5000065;       //67.
    public static final int ERRNO_SERVER_WRITE_IN_WRONG_IOMODE	  = 5000066;       //68.
    public static final int ERRNO_SERVER_WRITE_ON_CLOSED_CONNECTION	=     5000067;//69.
    public static final int ERRNO_SOCKET_INIT_FAILURE	=     5000068;           //70.
    public static final int ERRNO_TIMEOUT	=     5000069;                       //71.
    public static final int ERRNO_TIMEOUT_INIT_FAILURE	=     5000070;         //72.
    public static final int ERRNO_TOO_MANY_MAJOR_DEVICES  =     5000071;       //73.
    /**
     * The seven ERRNO_TRANSPORT_ codes take 5000072 through 5000078 with no other name between
     * them.
     */
    public static final int ERRNO_TRANSPORT_ALREADY_SET	=     5000072;         //74.
    public static final int ERRNO_TRANSPORT_CAN_NOT_DO_KEEPALIVE =     5000073;  //75.
    public static final int ERRNO_TRANSPORT_INVALID_TCP_PORT  =     5000074;     //76.
    public static final int ERRNO_TRANSPORT_NOT_FOR_REMOTE_HOSTS =     5000075; //77.
    public static final int ERRNO_TRANSPORT_NOT_FOR_REMOTE_PORTS =     5000076; //78.
    public static final int ERRNO_TRANSPORT_UNKNOWN	=     5000077;             //79.
    public static final int ERRNO_TRANSPORT_UNSUPPORTED = 5000078;              //80.
    public static final int ERRNO_UNEXPECTED_EOF	= 5000079;                   //81.
    public static final int ERRNO_UNEXPECTED_NULL_OUTSTREAM = 5000080;          //82.
    public static final int ERRNO_UNIMPLEMENTED_FEATURE	= 5000081;              //83.
    public static final int ERRNO_UNIMPLEMENTED_HTTP_METHOD = 5000082;          //84.
    public static final int ERRNO_UNIMPLEMENTED_PROTOCOL  = 5000083;            //85.
    public static final int ERRNO_UNINITIALIZED_RETURN_VALUE  = 5000084;        //86.
    public static final int ERRNO_UNKNOWN_DEVICE_FUNC_TUPLE	= 5000085;          //87.
    public static final int ERRNO_VELEM_LIMIT_EXCEEDED	= 5000086;              //88.
    public static final int ERRNO_VELEM_GREATER_THAN_VARRAY = 5000087;          //89.
    public static final int ERRNO_VTEXT_LIMIT_EXCEEDED	= 5000088;              //90.

    /**
     * Blank lines from here on separate small groups but do not break the numbering; this code
     * continues directly from 5000088 to 5000089.
     */
    public static final int ERRNO_TRANSCODING_FAILURE	= 5000089;           //91.

    /**
     * The HTTPS and certificate codes, 5000090 through 5000100, stay inside the same consecutive
     * run rather than starting a new range.
     */
    public static final int ERRNO_HTTPS_INIT_FAILURE	= 5000090;           //92.
    public static final int ERRNO_USE_HTTPS_FAILURE	    = 5000091;           //93.
    public static final int ERRNO_NO_PEER_CERT	        = 5000092;           //94.

    public static final int ERRNO_NO_VALID_CERT_AVAILABLE = 5000093;         //95.

    public static final int ERRNO_MISSING_CERT_REVOCATION_LIST = 5000094;    //96.

    public static final int ERRNO_CERT_UNACCEPTABLE	    = 5000095;           //97.
    public static final int ERRNO_CERT_KEY_UNAVAILABLE	= 5000096;           //98.

    public static final int ERRNO_CERT_KEY_UNACCEPTABLE	= 5000097;           //99.
    /**
     * Here the trailing number reaches three digits, 100, while the value ends in 098, since the
     * two still differ by the same offset of two.
     */
    public static final int ERRNO_CACERT_UNACCEPTABLE = 5000098;           //100.
    public static final int ERRNO_NO_VALID_CACERT_AVAILABLE = 5000099;     //101.
    public static final int ERRNO_EXTRA_CERT_DIAGNOSTIC_INFO = 5000100;    //102.
    /**
     * These two codes hold 5000101 and 5000102, far from ERRNO_HTTP_PORT_CHANGED at 5000037, so a
     * test for any changed HTTP setting has to name each value on its own.
     */
    public static final int ERRNO_HTTP_IP_ADDR_CHANGED	=  5000101;        //103.
    public static final int ERRNO_HTTPS_IP_ADDR_CHANGED	= 5000102;        //104.
    public static final int ERRNO_BAD_IP_ADDR	=  5000103;                  //105.
    public static final int ERRNO_BAD_SSL_CIPHER_LIST	=  5000104;        //106.
    public static final int ERRNO_BAD_DH_PARAM =  5000105;                 //107.
    /**
     * At 5000106 this is the highest value in the consecutive run and the last constant with a
     * trailing number, 108.
     */
    public static final int ERRNO_NOT_AUTHORIZED	=  5000106;            //108.

    /**
     * Sits at ERRNO_OFFSET + 1000, leaving 5000107 through 5000999 unused, so a range test such as
     * code > ERRNO_OFFSET && code <= ERRNO_NOT_AUTHORIZED covers the named run but not this code,
     * which also has no trailing number.
     */
    public static final int ERRNO_UNKNOWN	=  5001000;
}
