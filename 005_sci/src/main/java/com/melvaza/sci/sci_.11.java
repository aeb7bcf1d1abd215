package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

public class sci_ {
	public static void RevertContents(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s dstfse,sci_objid_s srcfse,int forcenomodify,sci_objid_s outfsep) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	// If either of bits 2 or 4 is set, IOstate is replaced with 8 so both phases below run. The
	// check right after then fails only when bit 8 is still clear.
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	// An expected id of 0 means no call is half done. Any other id means an earlier send was not
	// yet received, and only the same function (75 here) may continue it. Every other function
	// throws 5000023.
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=75 )
	throw new HopiException( 5000023 );
	// The handshake flag is cleared before anything is sent, on every path past the state checks.
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	// The id is recorded before sending. If the receive phase does not run in this invocation, the
	// id stays set and the next call must be this same function.
	context.context.setExpectedFuncId_(75);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	75,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_RevertContents",context.context.getServerHostname());
	// The server reads the arguments by position. This encode order, and the putInt after it, must
	// match the server's decode order exactly.
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	dstfse.hopiEncode_(context.context, hopi_req);
	srcfse.hopiEncode_(context.context, hopi_req);
	hopi_req.putInt(forcenomodify) ;
	// The body length is the write position minus the header length. For example, a 200-byte
	// header and a 64-byte body give position 264, so 64 is patched into the header.
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	// The buffer is flipped so that sendData_ reads from 0 up to the bytes just written.
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// Reply fields arrive in a fixed order: output objects first, then the int status last.
	// Reading them in any other order would misparse the reply.
	outfsep.hopiDecode_(context.context, hopi_req);
	hopi_return_value_=hopi_req.getInt() ;
	// The expected id is reset to 0 only after a full reply has been read, which allows the next
	// call of any function.
	context.context.setExpectedFuncId_(0);
	}
	// The status stays 0 when the receive phase is skipped, so a send-only invocation returns
	// without error. A non-zero server status becomes the exception code.
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void MoveFSE(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,sci_objid_s new_directory,int unused_arg) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=76 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(76);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	76,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_MoveFSE",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	fse.hopiEncode_(context.context, hopi_req);
	new_directory.hopiEncode_(context.context, hopi_req);
	// The argument is sent even though the method name marks it unused, because the wire layout
	// includes this int.
	hopi_req.putInt(unused_arg) ;
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// MoveFSE's reply holds only the status int, with no output object.
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void RealizeFSE2(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s wkdir,sci_objid_s edfse,sci_objid_s outfsep) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=77 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(77);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	77,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_RealizeFSE2",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	wkdir.hopiEncode_(context.context, hopi_req);
	edfse.hopiEncode_(context.context, hopi_req);
	// RealizeFSE2's request ends after the last object and has no trailing int argument.
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// The decoded object is written into the caller's outfsep; the caller must pass a non-null
	// instance.
	outfsep.hopiDecode_(context.context, hopi_req);
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void ReadFile(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,int maxbytes,int offset,byte [] databuffer,intScalar bytesread) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=78 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(78);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	78,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_ReadFile",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	fse.hopiEncode_(context.context, hopi_req);
	// maxbytes and offset are sent as 32-bit ints, so offsets above Integer.MAX_VALUE cannot be
	// expressed.
	hopi_req.putInt(maxbytes) ;
	hopi_req.putInt(offset) ;
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// The reply always carries a fixed 16 KiB data block. A null or differently sized array is
	// replaced here, but the replacement is only a local variable. The caller sees the data only
	// when it passes an array of exactly 16*1024 bytes.
	if ((databuffer == null)||(databuffer.length!=16*1024)) databuffer =new byte[16*1024] ;
	// All 16 KiB are consumed whatever the real count, so the two ints after the block stay
	// aligned. bytesread tells how many of those bytes are meaningful.
	hopi_req.getByteArray(databuffer, 16*1024  ) ;
	// The byte count comes before the status in the reply.
	bytesread.value = hopi_req.getInt() ;
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void WriteFile(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,int nbytes,int offset,byte [] databuffer,intScalar byteswritten) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=79 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(79);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	79,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_WriteFile",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	fse.hopiEncode_(context.context, hopi_req);
	// nbytes goes on the wire separately from the data block, and the block below is always 16
	// KiB. The server is told how much of the block to use through nbytes, not through the block's
	// length.
	hopi_req.putInt(nbytes) ;
	hopi_req.putInt(offset) ;
	// Exactly 16*1024 bytes are written regardless of nbytes, so databuffer is expected to hold at
	// least that many.
	hopi_req.putByteArray(databuffer, 16*1024 , 16*1024) ;
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// byteswritten is read before the status and set even when the status is non-zero, before the
	// exception is thrown.
	byteswritten.value = hopi_req.getInt() ;
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void GetCheckpointInfo(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s branch,sci_objid_s fse,sci_checkpointinfo_s chkpinfo) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=80 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(80);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	80,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_GetCheckpointInfo",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	branch.hopiEncode_(context.context, hopi_req);
	fse.hopiEncode_(context.context, hopi_req);
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// chkpinfo is filled in place from the reply. Its decode must consume exactly the server's
	// layout, or the status int after it will be misread.
	chkpinfo.hopiDecode_(context.context, hopi_req);
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void UpdateChangedFSE(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s wadir,sci_objid_s eddir,sci_objid_s wafse,sci_objid_s edfse,int choosewa,longScalar outaction) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=81 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(81);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	81,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_UpdateChangedFSE",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	wadir.hopiEncode_(context.context, hopi_req);
	eddir.hopiEncode_(context.context, hopi_req);
	wafse.hopiEncode_(context.context, hopi_req);
	edfse.hopiEncode_(context.context, hopi_req);
	// choosewa is sent as a plain int after the four objects. The server defines what its values
	// mean.
	hopi_req.putInt(choosewa) ;
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// The action is read as an unsigned 32-bit value into a long, so values above 2^31-1 stay
	// positive. For example, 0xFFFFFFFF becomes 4294967295 rather than -1.
	outaction.value = hopi_req.getUint() ;
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

	public static void UpdateToLatestFSE(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,int overwritemod,sci_objid_s outfsep) throws HopiException
	{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	int _hopi_hdr_strlen;
	if ((context.context.getIOstate()&6)!=0)
	context.context.setIOstate_(8);
	if ((context.context.getIOstate()&8)==0)
	throw new HopiException( 5000022 );
	if (context.context.getExpectedFuncId()==0)
	{
	if ((context.context.getIOstate()&0x2e0)!=0)
		throw new HopiException( 5000024 );
	}
	else if (context.context.getExpectedFuncId()!=82 )
	throw new HopiException( 5000023 );
	context.context.setHandshake_(false);
	if ((context.context.getIOstate()&0x108)!=0 )
	{
	hopi_req.clear();
	context.context.setExpectedFuncId_(82);
	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
	82,
	"sci",
	"_oo_com_oo_melvaza_oo_sci_oo_UpdateToLatestFSE",context.context.getServerHostname());
	context.hopiEncode_(context.context, hopi_req);
	session.hopiEncode_(context.context, hopi_req);
	server.hopiEncode_(context.context, hopi_req);
	archive.hopiEncode_(context.context, hopi_req);
	fse.hopiEncode_(context.context, hopi_req);
	// overwritemod is the only scalar argument and follows the file-entry object.
	hopi_req.putInt(overwritemod) ;
	HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position() - _hopi_hdr_strlen);
	hopi_req.flip();
	context.context.sendData_(hopi_req);
	}
	if (0!=(context.context.getIOstate()&0x208))
	{
	context.context.recvData_(hopi_req,true);
	// Like RevertContents, this call returns a new object through outfsep, decoded before the
	// status.
	outfsep.hopiDecode_(context.context, hopi_req);
	hopi_return_value_=hopi_req.getInt() ;
	context.context.setExpectedFuncId_(0);
	}
	if( hopi_return_value_!= 0 ) throw new HopiException(hopi_return_value_);  }

}
