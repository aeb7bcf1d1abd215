package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

//
// public class
//	sci_
//
public class sci_
	{


	/***********************************************************************
	******************************* methods ********************************
	***********************************************************************/


	public static void CreateTag (sci_hopi_s hopi_instance,
				      sci_session_s session,
				      sci_objid_s server,
				      sci_objid_s archive,
				      sci_objid_s branch,
				      sci_objid_s area,
				      sci_objid_s directory,
				      StringScalar name,
				      sci_newtaginfo_s infop,
				      sci_objid_s tag)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		// Stays 0 when this call only sends and does not receive, so the final check throws only
		// on a decoded reply.
		int		hopi_return_value_= 0;

		// If either bit of mask 6 is set, the state is forced to exactly 8, which clears every
		// other bit before the checks below.
		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		// Bit 8 must be set here or no call may proceed; the value 8 from the step above always
		// passes.
		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		// With no reply pending (id 0), any bit of 0x2e0 set means the context is mid-exchange, so
		// this call is refused.
		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 116){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		// Mask 0x108 gates the send half; mask 0x208 below gates the receive half, so one call may
		// send, receive, or both, depending on the state bits.
		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		// Set before encoding so a later call in receive-only state is matched to this function,
		// 116.
		hopi_instance.context.setExpectedFuncId_(116);

		int _hopi_hdr_strlen= 0;
		// The returned length marks where the body starts; the content length is patched from it
		// once the body is written.
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						116,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo_CreateTag",
						hopi_instance.context.getServerHostname());

		// Arguments are written in a fixed order: instance, session, server, archive, branch,
		// area, directory, name, info. The reader must match that order.
		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		server.hopiEncode_ (hopi_instance.context, hopi_req);

		archive.hopiEncode_ (hopi_instance.context, hopi_req);

		branch.hopiEncode_ (hopi_instance.context, hopi_req);

		area.hopiEncode_ (hopi_instance.context, hopi_req);

		directory.hopiEncode_ (hopi_instance.context, hopi_req);


		// A leading boolean tells the reader whether the text follows, so null name is sent as
		// false alone.
		if (name== null) {
			hopi_req.putBool (false);
		} else {
			hopi_req.putBool (true);
			// Text is written with a limit of 257.
			hopi_req.putText (name.value , 257);
		}


		infop.hopiEncode_ (hopi_instance.context, hopi_req);

		// Body length is the write position minus the header length. For example, a 120 byte
		// header with position 300 gives 180.
		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		// Flip turns the buffer from writing to reading before it is sent.
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			// The same buffer is reused for the reply, so request bytes are gone after this call.
			hopi_instance.context.recvData_(hopi_req, true);

		// The reply holds the tag first, then the int status. Decode order must match it.
		tag.hopiDecode_ (hopi_instance.context, hopi_req);

		hopi_return_value_= hopi_req.getInt();

		// Cleared only after a full reply is decoded; if decoding throws, the id stays 116 and
		// only this function may retry the receive.
		hopi_instance.context.setExpectedFuncId_(0);

		}

		// Any nonzero status from the reply is thrown as the exception code, after outputs were
		// already decoded into the arguments.
		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void DestroyTag (sci_hopi_s hopi_instance,
				       sci_session_s session,
				       sci_objid_s server,
				       sci_objid_s archive,
				       sci_objid_s tag)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		// Same state gate as CreateTag.
		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId() != 117){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(117);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						117,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo_DestroyTag",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		server.hopiEncode_ (hopi_instance.context, hopi_req);

		archive.hopiEncode_ (hopi_instance.context, hopi_req);

		// Body ends with the tag; nothing is optional here.
		tag.hopiEncode_ (hopi_instance.context, hopi_req);

		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// The reply carries only the status int.
		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void FindTagByID (sci_hopi_s hopi_instance,
					sci_session_s session,
					sci_objid_s server,
					sci_objid_s archive,
					sci_objid_s tag,
					sci_tag_s tagp)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 118){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(118);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						118,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo_FindTagByID",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		server.hopiEncode_ (hopi_instance.context, hopi_req);

		archive.hopiEncode_ (hopi_instance.context, hopi_req);

		tag.hopiEncode_ (hopi_instance.context, hopi_req);

		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// Decoded into tagp, which must not be null when a reply is read.
		tagp.hopiDecode_ (hopi_instance.context, hopi_req);

		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void _DoTagIter (sci_hopi_s hopi_instance,
				       sci_session_s session,
				       sci_objid_s server,
				       sci_objid_s archive,
				       sci_objid_s fse,
				       sci_objid_s branch,
				       sci_objid_s next,
				       sci_tag_s tagp)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 119){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(119);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						119,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo__DoTagIter",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		server.hopiEncode_ (hopi_instance.context, hopi_req);

		archive.hopiEncode_ (hopi_instance.context, hopi_req);

		fse.hopiEncode_ (hopi_instance.context, hopi_req);

		branch.hopiEncode_ (hopi_instance.context, hopi_req);

		// next is sent, and is also overwritten by the reply.
		next.hopiEncode_ (hopi_instance.context, hopi_req);

		// Only tagp's presence is sent, not its contents, so the server knows whether to return a
		// tag.
		boolean _hopi_ptr_proxy = tagp != null;
		hopi_req.putBool(_hopi_ptr_proxy);

		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// Reply order: next, a presence flag, the tag if the flag is set, then the status.
		next.hopiDecode_ (hopi_instance.context, hopi_req);

		boolean _hopi_non_null = hopi_req.getBool();

		// If the server flags a tag but tagp was null, this call throws NullPointerException; pass
		// tagp whenever a tag is wanted.
		if (_hopi_non_null) {
			tagp.hopiDecode_ (hopi_instance.context, hopi_req);
		}

		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void BeginTagIter (sci_hopi_s hopi_instance,
					 sci_session_s session,
					 sci_objid_s server,
					 sci_objid_s archive,
					 sci_objid_s fse,
					 sci_objid_s branch,
					 sci_predicate_s predicate,
					 sci_newiterinfo_s iterinfo,
					 sci_iter_s iter)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 120){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(120);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						120,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo_BeginTagIter",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		server.hopiEncode_ (hopi_instance.context, hopi_req);

		archive.hopiEncode_ (hopi_instance.context, hopi_req);

		fse.hopiEncode_ (hopi_instance.context, hopi_req);

		branch.hopiEncode_ (hopi_instance.context, hopi_req);


		// predicate and iterinfo are each optional, sent as a presence flag then the value.
		if (predicate== null) {
			hopi_req.putBool (false);
		} else {
			hopi_req.putBool (true);
			predicate.hopiEncode_ (hopi_instance.context, hopi_req);
		}

		if (iterinfo== null) {
			hopi_req.putBool (false);
		} else {
			hopi_req.putBool (true);
			iterinfo.hopiEncode_ (hopi_instance.context, hopi_req);
		}


		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// iter is filled from the reply and is then passed to _NextTag and EndTagIter.
		iter.hopiDecode_ (hopi_instance.context, hopi_req);

		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void _NextTag (sci_hopi_s hopi_instance,
				     sci_session_s session,
				     sci_iter_s iter,
				     sci_tag_s tagp)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 121){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(121);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						121,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo__NextTag",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		iter.hopiEncode_ (hopi_instance.context, hopi_req);

		boolean _hopi_ptr_proxy = tagp != null;
		hopi_req.putBool(_hopi_ptr_proxy);

		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// Reply order: iter, then flag, then tag, then status; iter is written back each step.
		iter.hopiDecode_ (hopi_instance.context, hopi_req);

		boolean _hopi_non_null = hopi_req.getBool();

		// A true flag with a null tagp throws NullPointerException.
		if (_hopi_non_null) {
			tagp.hopiDecode_ (hopi_instance.context, hopi_req);
		}

		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void EndTagIter (sci_hopi_s hopi_instance,
				       sci_session_s session,
				       sci_iter_s iter)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 122){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(122);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						122,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo_EndTagIter",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		iter.hopiEncode_ (hopi_instance.context, hopi_req);

		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// iter is decoded back from the reply before the status.
		iter.hopiDecode_ (hopi_instance.context, hopi_req);

		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	public static void FindTagByFSE (sci_hopi_s hopi_instance,
					 sci_session_s session,
					 sci_objid_s server,
					 sci_objid_s archive,
					 sci_objid_s branch,
					 sci_objid_s area,
					 int areacid,
					 sci_objid_s fse,
					 sci_tag_s tagp)
	throws HopiException
		{HopiBuffer	hopi_req= hopi_instance.context.getInitIoBuf_();
		int		hopi_return_value_= 0;

		if( (hopi_instance.context.getIOstate()& 6)!= 0 )
		{
		  hopi_instance.context.setIOstate_(8);
		}

		if( (hopi_instance.context.getIOstate()& 8)== 0 )
		{
		  throw new HopiException(5000022);
		}

		if (hopi_instance.context.getExpectedFuncId()== 0) {
			if( (hopi_instance.context.getIOstate()& 0x2e0)!= 0 ) {
				throw new HopiException(5000024);
			}
		} else if (hopi_instance.context.getExpectedFuncId()!= 123){
			throw new HopiException(5000023);
			}


		hopi_instance.context.setHandshake_(false);

		if( (hopi_instance.context.getIOstate()& 0x108)!= 0 )
		{
		hopi_req.clear();

		hopi_instance.context.setExpectedFuncId_(123);

		int _hopi_hdr_strlen= 0;
		_hopi_hdr_strlen= HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
						hopi_instance.context.getLogLevelServerPragma(),
						hopi_instance.context.getRecvTimeoutSec(),
						hopi_instance.context.getEncoding(),
						hopi_instance.context.getDataVersion(),
						hopi_instance.context.getClientMaxDataVersion(),
						hopi_instance.context.getClientMajorApiVersion(),
						hopi_instance.context.getClientMinorApiVersion(),
						1,
						hopi_instance.context.getMinorDeviceId(),
						123,
						"sci",
						"_oo_com_oo_melvaza_oo_sci_oo_FindTagByFSE",
						hopi_instance.context.getServerHostname());

		hopi_instance.hopiEncode_ (hopi_instance.context, hopi_req);

		session.hopiEncode_ (hopi_instance.context, hopi_req);

		server.hopiEncode_ (hopi_instance.context, hopi_req);

		archive.hopiEncode_ (hopi_instance.context, hopi_req);

		branch.hopiEncode_ (hopi_instance.context, hopi_req);

		area.hopiEncode_ (hopi_instance.context, hopi_req);

		// areacid is written as a raw int between area and fse, with no presence flag.
		hopi_req.putInt(areacid);

		fse.hopiEncode_ (hopi_instance.context, hopi_req);

		// Only tagp's presence is sent, not its contents.
		boolean _hopi_ptr_proxy = tagp != null;
		hopi_req.putBool(_hopi_ptr_proxy);

		HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, hopi_req.position () - _hopi_hdr_strlen);
		hopi_req.flip();
		hopi_instance.context.sendData_ (hopi_req);
		}

		if( 0 !=  (hopi_instance.context.getIOstate()& 0x208) )
		{
			hopi_instance.context.recvData_(hopi_req, true);

		// Unlike _DoTagIter, no object precedes the flag in this reply.
		boolean _hopi_non_null = hopi_req.getBool();

		// A true flag with a null tagp throws NullPointerException.
		if (_hopi_non_null) {
			tagp.hopiDecode_ (hopi_instance.context, hopi_req);
		}

		hopi_return_value_= hopi_req.getInt();

		hopi_instance.context.setExpectedFuncId_(0);

		}

		if( hopi_return_value_ != 0 ){
		  throw new HopiException(hopi_return_value_);
		}

	return;
	}


	}
