package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.byteScalar;

/**
 * Each method sends one call over the context's connection and reads its reply. The parameter
 * encode order and the reply decode order must match the other end exactly. Each method gives its
 * call a fixed function id, 184 through 192, which appears in both the expected-id check and the
 * request header.
 */
public class sci_ {
static public void CanModifyTag(sci_hopi_s context,
						        sci_session_s session, 
						        sci_user_id_s userid, 
						        int userrole, 
						        sci_objid_s server, 
						        sci_objid_s archive, 
						        sci_objid_s tag, 
						        sci_user_id_s owner) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	// Any bit of 6 set in the I/O state replaces the whole state with 8, which clears those bits.
	// The check after this then passes.
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	// The call goes no further unless bit 8 is set. Without it, 5000022 is thrown before anything
	// is sent.
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	// An expected id of 0 means no call is pending. A nonzero id means a call was sent but its
	// reply was not read, and only the same function may continue it. A different pending id
	// throws 5000023.
	if( context.context.getExpectedFuncId() == 0 ) {
		// With no call pending, any bit of 0x2e0 in the state is refused with 5000024.
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 184 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	// The send step runs only when the state has a bit of 0x108. The receive step below has its
	// own mask, 0x208, so a call can send without receiving, or receive for a request sent by an
	// earlier call.
	if((context.context.getIOstate() & 0x108)!=0) {
		// The expected id is set before sending. If sending or receiving throws, the id stays
		// pending, and the next call must be this same function.
		hopi_req.clear(); context.context.setExpectedFuncId_(184);
		// The header is written first, and its length is returned so the body length can be
		// patched in later.
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),184,"sci","_oo_com_oo_melvaza_oo_sci_oo_CanModifyTag",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		userid.hopiEncode_(context.context,hopi_req);  // sci_user_id_s
		hopi_req.putInt(userrole);
		server.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		tag.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		owner.hopiEncode_(context.context,hopi_req);  // sci_user_id_s
		// Content length is known only after the body is written. It is the position minus the
		// header length: a 180-byte header with the buffer at 244 gives 64.
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		// The flip makes the written bytes readable for sending. The same buffer then receives the
		// reply.
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		// The reply is read into the same buffer that held the request, so the request bytes are
		// gone after this.
		context.context.recvData_(hopi_req,true);
		// The status int is the last field of the reply and must be read after any output objects.
		hopi_return_value_ = hopi_req.getInt();
		// The pending id is cleared only after a full reply has been read.
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * Same send, receive and status pattern as CanModifyTag. The body carries the context, session,
 * three object ids and the attribute.
 */
static public void SetExtAttr(sci_hopi_s context,
						      sci_session_s session, 
						      sci_objid_s archive, 
						      sci_objid_s file, 
						      sci_objid_s dir, 
						      sci_extattr_s extattrp) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 185 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(185);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),185,"sci","_oo_com_oo_melvaza_oo_sci_oo_SetExtAttr",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		file.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		dir.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		extattrp.hopiEncode_(context.context,hopi_req);  // sci_extattr_s
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * The attribute name is sent as text after the three object ids. This call has no output beyond
 * the status.
 */
static public void DeleteExtAttr(sci_hopi_s context,
						         sci_session_s session, 
						         sci_objid_s archive, 
						         sci_objid_s file, 
						         sci_objid_s dir, 
						         String name) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 186 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(186);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),186,"sci","_oo_com_oo_melvaza_oo_sci_oo_DeleteExtAttr",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		file.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		dir.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		hopi_req.putText(name,1025);
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * The attribute is decoded into extattrp before the status is read. Its fields are therefore
 * overwritten even when the call then throws on a nonzero status.
 */
static public void GetExtAttr(sci_hopi_s context,
						      sci_session_s session, 
						      sci_objid_s archive, 
						      sci_objid_s file, 
						      sci_objid_s dir, 
						      String name, 
						      sci_extattr_s extattrp) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 187 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(187);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),187,"sci","_oo_com_oo_melvaza_oo_sci_oo_GetExtAttr",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		file.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		dir.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		hopi_req.putText(name,1025);
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		// This decode must come before the status int, matching the reply layout.
		extattrp.hopiDecode_(context.context,hopi_req);  // sci_extattr_s
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * next is both input and output. Its byte is sent, and then replaced by the byte the reply
 * returns.
 */
static public void _DoExtAttrIter(sci_hopi_s context,
					              sci_session_s session, 
					              sci_objid_s archive, 
					              sci_objid_s fse, 
					              byteScalar next, 
					              sci_extattr_s extattrp) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 188 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(188);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),188,"sci","_oo_com_oo_melvaza_oo_sci_oo__DoExtAttrIter",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		fse.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		// Only the low byte held in next.value goes on the wire.
		hopi_req.putByte(next.value);
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		// The reply puts next first, then the attribute, then the status. Reading them in any
		// other order shifts every later field.
		next.value = hopi_req.getByte();
		extattrp.hopiDecode_(context.context,hopi_req);  // sci_extattr_s
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * The predicate and iterinfo may be null. Each is preceded by a boolean flag, so the receiver
 * knows whether the object follows.
 */
static public void BeginExtAttrIter(sci_hopi_s context,
						            sci_session_s session, 
						            sci_objid_s archive, 
						            sci_objid_s file, 
						            sci_predicate_s predicate, 
						            sci_newiterinfo_s iterinfo, 
						            sci_iter_s iter) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 189 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(189);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),189,"sci","_oo_com_oo_melvaza_oo_sci_oo_BeginExtAttrIter",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		file.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		// A false flag with no body stands for null. The flag must always be written, or the
		// fields after it are misread.
		if(predicate==null) hopi_req.putBool(false);
		else{ hopi_req.putBool(true);
		  predicate.hopiEncode_(context.context,hopi_req); // sci_predicate_s
		}
		if(iterinfo==null) hopi_req.putBool(false);
		else{ hopi_req.putBool(true);
		  iterinfo.hopiEncode_(context.context,hopi_req); // sci_newiterinfo_s
		}
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		// iter is filled from the reply. Like the other outputs, it is written before the status
		// is checked.
		iter.hopiDecode_(context.context,hopi_req);  // sci_iter_s
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * iter is sent and then overwritten from the reply, so the caller's object carries the updated
 * state into the next call.
 */
static public void _NextExtAttr(sci_hopi_s context,
						        sci_session_s session, 
						        sci_iter_s iter, 
						        sci_extattr_s extattrp) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 190 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(190);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),190,"sci","_oo_com_oo_melvaza_oo_sci_oo__NextExtAttr",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		iter.hopiEncode_(context.context,hopi_req);  // sci_iter_s
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		// The iterator comes before the attribute in the reply. Both are decoded before the
		// status.
		iter.hopiDecode_(context.context,hopi_req);  // sci_iter_s
		extattrp.hopiDecode_(context.context,hopi_req);  // sci_extattr_s
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * iter is sent and then decoded again from the reply, so the caller's object reflects the state
 * the reply returns.
 */
static public void EndExtAttrIter(sci_hopi_s context,
						          sci_session_s session, 
						          sci_iter_s iter) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 191 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(191);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),191,"sci","_oo_com_oo_melvaza_oo_sci_oo_EndExtAttrIter",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		iter.hopiEncode_(context.context,hopi_req);  // sci_iter_s
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		iter.hopiDecode_(context.context,hopi_req);  // sci_iter_s
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	// no file system path name objects to decode
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}
/**
 * The id is sent as a plain int after the server and archive ids. The reply holds only the status.
 */
static public void DebugPrintPoint(sci_hopi_s context,
						           sci_session_s session, 
						           sci_objid_s server, 
						           sci_objid_s archive, 
						           int id) throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	if((context.context.getIOstate() & 6) != 0)
	{
		context.context.setIOstate_(8);
	}
	if((context.context.getIOstate() & 8)==0) throw new HopiException(5000022);
	if( context.context.getExpectedFuncId() == 0 ) {
		if( 0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
	} else if( context.context.getExpectedFuncId() != 192 ) throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if((context.context.getIOstate() & 0x108)!=0) {
		hopi_req.clear(); context.context.setExpectedFuncId_(192);
		int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,context.context.getLogLevelServerPragma(),context.context.getRecvTimeoutSec(),context.context.getEncoding(),context.context.getDataVersion(),context.context.getClientMaxDataVersion(),context.context.getClientMajorApiVersion(),context.context.getClientMinorApiVersion(),1,context.context.getMinorDeviceId(),192,"sci","_oo_com_oo_melvaza_oo_sci_oo_DebugPrintPoint",context.context.getServerHostname());
		context.hopiEncode_(context.context,hopi_req);  // sci_hopi_s
		session.hopiEncode_(context.context,hopi_req);  // sci_session_s
		server.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		archive.hopiEncode_(context.context,hopi_req);  // sci_objid_s
		hopi_req.putInt(id);
		com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip(); context.context.sendData_(hopi_req);
	}
	if(0 != (context.context.getIOstate()&0x208)) {
		context.context.recvData_(hopi_req,true);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if(hopi_return_value_!=0) throw new HopiException(hopi_return_value_);
}

};
