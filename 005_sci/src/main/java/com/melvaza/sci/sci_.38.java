package com.melvaza.sci;

public class sci_
{


 /**
  * Fetches the next batch of editions by name, and can send the request, receive the reply, or
  * both depending on the IO state. The same buffer is reused for the request and the reply.
  */
 public static void GetNextEditionsByNameBatch( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.hopi.StringScalar currname,  int published_editions, long in_batchsize, com.melvaza.sci.sci_editionarray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  // After the reset above, bit 8 must be present. Otherwise no request is sent or received, and
  // the call fails with 5000022.
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  // An expected function id of zero means no call is in progress. That state is only accepted when
  // none of the 0x2e0 bits are set.
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 308 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  // The handshake flag is cleared on every call, before the send and receive steps.
  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   // The shared buffer may still hold data from an earlier exchange, so it is cleared before the
   // header is written.
   hopi_req.clear();

   // The expected id is recorded before sending. A later call that only receives (bit 0x200
   // without 0x100) then passes the id check for this same operation.
   context.context.setExpectedFuncId_(308);

   // The function id 308 and the operation name in the header must match the id checked above and
   // recorded here.
   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 308, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextEditionsByNameBatch", context.context.getServerHostname() );


   // Fields are encoded in a fixed order that the decoder relies on: context, session, archive,
   // branch, initialfirst, an optional name, published_editions, then in_batchsize. Reordering or
   // inserting fields would break the exchange.
   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   // A null name is sent as a single false flag with no text. A non-null name is sent as true
   // followed by its text, limited to 257.
   if( null == currname )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    { hopi_req.putText( currname.value, 257); }
   }
   hopi_req.putInt(published_editions);
   // The batch size is written as an unsigned value, so the long is expected to hold a
   // non-negative count.
   hopi_req.putUint(in_batchsize);

   // The content length is patched only after the whole body is written, because the header goes
   // in first. The length is counted from the header's end: for a 120-byte header and a buffer
   // position of 180, the body is 60 bytes.
   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   // Flipping switches the buffer from writing to reading, so the send starts at the header and
   // stops at the body's end.
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   // The reply carries the array first and then the status int. The decode order must follow that
   // layout.
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   // Clearing the expected id marks the exchange as finished, so the next operation passes the id
   // check.
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * This follows the same protocol as GetNextEditionsByNameBatch, using id 309. The position is
  * given as an optional object id instead of a name, and the reply decodes into an object-name
  * array.
  */
 public static void GetNextEditionsByIDBatchLite( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.sci.sci_objid_s currid,  int published_editions, long in_batchsize, com.melvaza.sci.sci_objnamearray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 309 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(309);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 309, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextEditionsByIDBatchLite", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   // A null id is sent as false alone. Otherwise the flag true is followed by the encoded id.
   if( null == currid )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    currid.hopiEncode_( context.context , hopi_req );
   }
   hopi_req.putInt(published_editions);
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * This is the name-based variant that uses id 310. It decodes into an object-name array instead
  * of an edition array.
  */
 public static void GetNextEditionsByNameBatchLite( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.hopi.StringScalar currname,  int published_editions, long in_batchsize, com.melvaza.sci.sci_objnamearray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 310 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(310);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 310, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextEditionsByNameBatchLite", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   if( null == currname )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    { hopi_req.putText( currname.value, 257); }
   }
   hopi_req.putInt(published_editions);
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * Fetches the next batch of workareas by id under id 311. Unlike the edition calls, it sends no
  * published_editions field.
  */
 public static void GetNextWorkareasByIDBatch( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.sci.sci_objid_s currid,  long in_batchsize, com.melvaza.sci.sci_workareaarray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 311 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(311);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 311, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextWorkareasByIDBatch", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   if( null == currid )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    currid.hopiEncode_( context.context , hopi_req );
   }
   // in_batchsize directly follows the optional id here. The receiver must expect no
   // published_editions field in this position.
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * This is the workarea variant positioned by name, using id 312. A null name is sent as false
  * with no text.
  */
 public static void GetNextWorkareasByNameBatch( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.hopi.StringScalar currname,  long in_batchsize, com.melvaza.sci.sci_workareaarray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 312 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(312);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 312, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextWorkareasByNameBatch", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   if( null == currname )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    { hopi_req.putText( currname.value, 257); }
   }
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * This is the workarea variant positioned by id, using id 313. The reply decodes into an
  * object-name array.
  */
 public static void GetNextWorkareasByIDBatchLite( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.sci.sci_objid_s currid,  long in_batchsize, com.melvaza.sci.sci_objnamearray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 313 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }
  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(313);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 313, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextWorkareasByIDBatchLite", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   if( null == currid )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    currid.hopiEncode_( context.context , hopi_req );
   }
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * This is the workarea variant positioned by name, using id 314. The reply decodes into an
  * object-name array.
  */
 public static void GetNextWorkareasByNameBatchLite( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s branch, int initialfirst, com.melvaza.hopi.StringScalar currname,  long in_batchsize, com.melvaza.sci.sci_objnamearray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 314 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(314);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 314, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextWorkareasByNameBatchLite", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   branch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   if( null == currname )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    { hopi_req.putText( currname.value, 257); }
   }
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }

 /**
  * Fetches the next batch of branches under parentbranch using id 315. The parent is encoded where
  * the other calls encode a branch.
  */
 public static void GetNextBranchesByIDBatch( com.melvaza.sci.sci_hopi_s context, com.melvaza.sci.sci_session_s session, com.melvaza.sci.sci_objid_s archive, com.melvaza.sci.sci_objid_s parentbranch, int initialfirst, com.melvaza.sci.sci_objid_s currid,  long in_batchsize, com.melvaza.sci.sci_brancharray_s array_out   )
  throws com.melvaza.hopi.HopiException
 {
  int hopi_return_value_ = 0;

  //
  // Get this platform's buffer to use for building
  // the request and processing the response.
  //

  com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();

  //
  // Sanity checks.
  //

  if( 0 != ( context.context.getIOstate() & 6 ) ) context.context.setIOstate_( 8 );
  if( 0 == ( context.context.getIOstate() & 8 ) ) throw new com.melvaza.hopi.HopiException( 5000022 );
  if( 0 == context.context.getExpectedFuncId() )
  {
   if( 0 != ( context.context.getIOstate() & 0x2e0 ) ) throw new com.melvaza.hopi.HopiException( 5000024 );
  }
  else if( context.context.getExpectedFuncId() != 315 )
  {
   throw new com.melvaza.hopi.HopiException( 5000023 );
  }

  context.context.setHandshake_(false);

  //
  // If client has not sent request for this operation, do so now
  //

  if( 0 != ( context.context.getIOstate() & 0x108 ) )
  {
   hopi_req.clear();

   context.context.setExpectedFuncId_(315);

   int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 315, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextBranchesByIDBatch", context.context.getServerHostname() );


   context.hopiEncode_( context.context , hopi_req );
   session.hopiEncode_( context.context , hopi_req );
   archive.hopiEncode_( context.context , hopi_req );
   parentbranch.hopiEncode_( context.context , hopi_req );
   hopi_req.putInt(initialfirst);
   if( null == currid )
   {
    hopi_req.putBool(false);
   }
   else
   {
    hopi_req.putBool(true);
    currid.hopiEncode_( context.context , hopi_req );
   }
   hopi_req.putUint(in_batchsize);

   com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
   hopi_req.flip();

   context.context.sendData_( hopi_req );
  }

  //
  // Receive result
  //

  if( 0 != ( context.context.getIOstate() & 0x208 ) )
  {
   context.context.recvData_( hopi_req , true );
   array_out.hopiDecode_( context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();
   context.context.setExpectedFuncId_(0);
  }

  //
  // Done.
  //

  if( hopi_return_value_ != 0 )
  {
   throw new com.melvaza.hopi.HopiException( hopi_return_value_ );
  }
 }
}
