package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.longScalar;

/**
 * Class for client-side remote function calls.
 */
public class sci_
{

// --------------------------------------------------------------------------------
/**
 *  Gets information about an operation category.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      category_name  The category for which the info is needed.
 * @param      info  Receives the operation category info.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void GetOperationCategoryInfo( sci_hopi_s context, sci_session_s session, sci_small_string_s category_name, sci_operation_category_s info )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  // Either bit of 6 resets the state to exactly 8, clearing all other bits, before the state
  // checks below run.
  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  // Bit 8 must be set here; without it no send or receive branch below could run, so the call
  // fails early with 5000022.
  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  // Zero means no reply is pending; any other value is the id of the call whose reply is still
  // due, and only that call may continue.
  if ( context.context.getExpectedFuncId() == 0 )
  {
    // With nothing pending, any of the bits in 0x2e0 means the connection is mid-exchange without
    // a known call, so the call is refused.
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1af )
  {
    // another call is still awaiting its reply
    throw new HopiException( 5000023 );
  }

  // The handshake flag is cleared on every permitted call, before any data is sent or received.
  context.context.setHandshake_( false );

  // Bits 0x108 allow the send step; 8 is included, so a fresh call always sends. A state with only
  // 0x100 sends without receiving, and one with only 0x200 receives without sending.
  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    // The context buffer is reused across calls, so leftover bytes from an earlier exchange must
    // be cleared before the new request is built.
    hopi_req.clear();

    // The expected id is set before the header is written and sent, so a failure while sending
    // leaves it set and only a retry of this same call (id 0x1af) passes the check above.
    context.context.setExpectedFuncId_( 0x1af );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1af,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_GetOperationCategoryInfo",
      context.context.getServerHostname() );

    // Arguments are written in a fixed order that the server decodes positionally; reordering or
    // adding a field breaks the exchange.
    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    category_name.hopiEncode_( context.context, hopi_req );

    // The length is measured from the offset returned by the header writer, so it counts only the
    // encoded arguments written after the header, not the header itself.
    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    // Flip turns the filled buffer from writing to reading, so sending starts at position zero and
    // stops at the last byte written; skipping it would send nothing.
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  // Bits 0x208 allow the receive step, so a call can collect a reply for a request sent by an
  // earlier invocation that failed before receiving.
  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    // Output values come first in the reply and the status code last, so info is filled even when
    // the status is nonzero.
    info.hopiDecode_( context.context, hopi_req );

    // A nonzero status is thrown as the exception code after the expected id is cleared, so the
    // next call is not blocked by this one.
    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    // Clearing the expected id marks the exchange complete; leaving it set would make every other
    // call fail with 5000023.
    context.context.setExpectedFuncId_( 0 );
  }

  // This check can only throw if the receive branch was skipped, and there the value is still 0,
  // so in practice it never throws.
  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Starts a query on the server for the users in a group, applying an xml
 *  filter.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      group  The name of a group.
 * @param      kind  The kind of principals returned.
 * @param      xmlquery  An xml query.
 * @param      secsToKeepData  Number of seconds the data returned from this query will be kept.
 * @param      queryID  Receives the id of the query.
 * @param      errorstring  Receives the error string, empty if no error.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void QueryUsersInGroup( sci_hopi_s context, sci_session_s session, sci_small_string_s group, int kind, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b0 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b0 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b0,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_QueryUsersInGroup",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    group.hopiEncode_( context.context, hopi_req );
    // kind goes on the wire as a signed int between the group name and the xml query, in the order
    // the server expects.
    hopi_req.putInt( kind );
    xmlquery.hopiEncode_( context.context, hopi_req );
    // putUint writes the long as an unsigned value; values outside the unsigned range of the wire
    // field are not checked here.
    hopi_req.putUint( secsToKeepData );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    // The query id is read as unsigned into a long so ids above the signed int range stay
    // positive.
    queryID.value = hopi_req.getUint();
    // The error string is decoded before the status, so it is filled even when the call then
    // throws.
    errorstring.hopiDecode_( context.context, hopi_req );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Starts a query on the server for the groups that a principal is a member
 *  of, applying an xml filter.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      pri  A user or group name.
 * @param      kind  The kind of principals returned.
 * @param      xmlquery  An xml query.
 * @param      secsToKeepData  Number of seconds the data returned from this query will be kept.
 * @param      queryID  Receives the id of the query.
 * @param      errorstring  Receives the error string, empty if no error.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void QueryGroupsOfPrincipal( sci_hopi_s context, sci_session_s session, sci_small_string_s pri, int kind, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b1 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b1 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b1,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_QueryGroupsOfPrincipal",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    pri.hopiEncode_( context.context, hopi_req );
    hopi_req.putInt( kind );
    xmlquery.hopiEncode_( context.context, hopi_req );
    hopi_req.putUint( secsToKeepData );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    queryID.value = hopi_req.getUint();
    errorstring.hopiDecode_( context.context, hopi_req );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Starts a query on the server for the groups in a given group, applying an
 *  xml filter.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      group  The name of a group.
 * @param      recurse  Whether subgroups of subgroups are included.
 * @param      xmlquery  An xml query.
 * @param      secsToKeepData  Number of seconds the data returned from this query will be kept.
 * @param      queryID  Receives the id of the query.
 * @param      errorstring  Receives the error string, empty if no error.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void QueryGroupsInGroup( sci_hopi_s context, sci_session_s session, sci_small_string_s group, boolean recurse, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b2 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b2 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b2,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_QueryGroupsInGroup",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    group.hopiEncode_( context.context, hopi_req );
    // recurse is written as a boolean in the slot where the other query calls write their int
    // kind.
    hopi_req.putBool( recurse );
    xmlquery.hopiEncode_( context.context, hopi_req );
    hopi_req.putUint( secsToKeepData );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    queryID.value = hopi_req.getUint();
    errorstring.hopiDecode_( context.context, hopi_req );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Starts a query on the server for groups matching an xml filter.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      kind  The kind of groups to search.
 * @param      xmlquery  An xml query.
 * @param      secsToKeepData  Number of seconds the data returned from this query will be kept.
 * @param      queryID  Receives the id of the query.
 * @param      errorstring  Receives the error string, empty if no error.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void QueryGroups( sci_hopi_s context, sci_session_s session, int kind, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b3 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b3 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b3,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_QueryGroups",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    // QueryGroups and QueryUsers send no principal or group name, only kind, query and keep time
    // after the session.
    hopi_req.putInt( kind );
    xmlquery.hopiEncode_( context.context, hopi_req );
    hopi_req.putUint( secsToKeepData );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    queryID.value = hopi_req.getUint();
    errorstring.hopiDecode_( context.context, hopi_req );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Starts a query on the server for users matching an xml filter.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      kind  The kind of users to search.
 * @param      xmlquery  An xml query.
 * @param      secsToKeepData  Number of seconds the data returned from this query will be kept.
 * @param      queryID  Receives the id of the query.
 * @param      errorstring  Receives the error string, empty if no error.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void QueryUsers( sci_hopi_s context, sci_session_s session, int kind, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b4 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b4 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b4,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_QueryUsers",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    hopi_req.putInt( kind );
    xmlquery.hopiEncode_( context.context, hopi_req );
    hopi_req.putUint( secsToKeepData );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    queryID.value = hopi_req.getUint();
    errorstring.hopiDecode_( context.context, hopi_req );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Retrieves the attributes of each of the given groups.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      grouplist  The names of the groups to get the attributes for.
 * @param      attrlist  Receives the group attributes.
 * @param      errlist  Receives the error numbers.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void GetGroupAttributes( sci_hopi_s context, sci_session_s session, sci_small_string_list_s grouplist, sci_group_attr_list_s attrlist, sci_errno_list_s errlist )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b5 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b5 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b5,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_GetGroupAttributes",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    grouplist.hopiEncode_( context.context, hopi_req );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    // Both lists are read from the reply before the status, so they are filled even if the call
    // then throws.
    attrlist.hopiDecode_( context.context, hopi_req );
    errlist.hopiDecode_( context.context, hopi_req );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 *  Creates a new group with the specified name.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      group  The group to create.
 * @param      attributes  The attributes to set on this group, or null.
 * @param      include_groups  Groups this group will be added to, or null.
 * @param      users  Users to make group members, or null.
 * @param      admins  Users and groups to add as group administrators, or null.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void CreateGroup( sci_hopi_s context, sci_session_s session, sci_small_string_s group, sci_group_attr_s attributes, sci_small_string_list_s include_groups, sci_small_string_list_s users, sci_small_string_list_s admins )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b6 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b6 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b6,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_CreateGroup",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    group.hopiEncode_( context.context, hopi_req );
    // optional arguments are preceded by a presence flag
    if ( attributes == null ) hopi_req.putBool( false ); else { hopi_req.putBool( true ); attributes.hopiEncode_( context.context, hopi_req ); }
    // A null list sends only a false flag and nothing else; a non-null one sends true followed by
    // its encoding.
    if ( include_groups == null ) hopi_req.putBool( false ); else { hopi_req.putBool( true ); include_groups.hopiEncode_( context.context, hopi_req ); }
    if ( users == null ) hopi_req.putBool( false ); else { hopi_req.putBool( true ); users.hopiEncode_( context.context, hopi_req ); }
    if ( admins == null ) hopi_req.putBool( false ); else { hopi_req.putBool( true ); admins.hopiEncode_( context.context, hopi_req ); }

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    // The reply holds only the status code; success means the status is zero.
    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


// --------------------------------------------------------------------------------
/**
 * Delete group.
 *
 * @param      context   The HOPI context object of this connection.
 * @param      session  sci session.
 * @param      group  The group name.
 *
 * @exception HopiException  if the connection state does not allow the call or the server returns an error.
 */
public static void DeleteGroup( sci_hopi_s context, sci_session_s session, sci_small_string_s group )
throws HopiException
{
  HopiBuffer  hopi_req       = context.context.getInitIoBuf_();
  int         hopi_value_t   = 0;

  if ( 0 != ( context.context.getIOstate() & 6 ) )
  {
    context.context.setIOstate_( 8 );
  }

  if ( 0 == ( context.context.getIOstate() & 8 ) )
  {
    throw new HopiException( 5000022 );
  }

  if ( context.context.getExpectedFuncId() == 0 )
  {
    if ( 0 != ( context.context.getIOstate() & 0x2e0 ) )
    {
      throw new HopiException( 5000024 );
    }
  }
  else if ( context.context.getExpectedFuncId() != 0x1b7 )
  {
    throw new HopiException( 5000023 );
  }

  context.context.setHandshake_( false );

  if ( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
    hopi_req.clear();

    context.context.setExpectedFuncId_( 0x1b7 );
    int hopi_hdrlen_off_t = HopiHttp.appendNonChunkedRequestHeader(
      hopi_req,
      0,
      context.context.getLogLevelServerPragma(),
      context.context.getRecvTimeoutSec(),
      context.context.getEncoding(),
      context.context.getDataVersion(),
      context.context.getClientMaxDataVersion(),
      context.context.getClientMajorApiVersion(),
      context.context.getClientMinorApiVersion(),
      1,
      context.context.getMinorDeviceId(),
      0x1b7,
      "sci",
      "_oo_com_oo_melvaza_oo_sci_oo_DeleteGroup",
      context.context.getServerHostname() );

    context.hopiEncode_( context.context, hopi_req );
    session.hopiEncode_( context.context, hopi_req );
    // Only the group name follows the session; the reply carries just the status.
    group.hopiEncode_( context.context, hopi_req );

    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, hopi_hdrlen_off_t, hopi_req.position() - hopi_hdrlen_off_t );
    hopi_req.flip();
    context.context.sendData_( hopi_req );
  }

  if ( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
    context.context.recvData_( hopi_req, true );

    hopi_value_t = hopi_req.getInt();
    if ( hopi_value_t != 0 )
    {
      context.context.setExpectedFuncId_( 0 );
      throw new HopiException( hopi_value_t );
    }

    hopi_value_t = 0;
    context.context.setExpectedFuncId_( 0 );
  }

  if ( hopi_value_t != 0 )
  {
    throw new HopiException( hopi_value_t );
  }
}


} // end of class
