package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Client stubs for the "sci" remote calls; each method frames one request, sends it and decodes
 * the reply, all over the shared I/O context of the given sci_hopi_s.
 */
public class sci_ 
	{		
		/**
		 * Function id 300. May run as send only, receive only or both, chosen by the IOstate bits;
		 * a split call must be finished with the same function before another starts.
		 */
		public static void NextOpenApiFSE(sci_hopi_s context, 
			sci_session_s session, 
			sci_iter_s iter,
			sci_oafse_batch_s batch
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			// Bit 8 must be set after the reset above, otherwise the call fails with 5000022
			// before anything is written or read.
			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			// Expected id 0 means no call is pending; then bits 0x2e0 must be clear or the call
			// fails with 5000024. A nonzero id must equal this method's id, so a reply pending for
			// another function fails with 5000023.
			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 300)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			// Mask 0x108 selects the send half; when clear, the request was sent earlier and only
			// the reply is read below.
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				// The buffer is shared with the receive step, so it is cleared before framing to
				// drop leftover bytes.
				hopi_req.clear();

				// Set before sending so that a later receive-only call for this function passes
				// the id check above.
				context.context.setExpectedFuncId_(300);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					300,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_NextOpenApiFSE",
					context.context.getServerHostname());

				// Argument order here is the wire order; the server reads fields in exactly this
				// sequence.
				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				iter.hopiEncode_(context.context, hopi_req);


				// The header was written before the body length was known; the body length is
				// position minus header length, e.g. a 40-byte header and position 140 give 100.
				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				// Flip switches the buffer from writing to reading so sendData_ sees bytes from 0
				// to the written end.
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			// Mask 0x208 selects the receive half; when clear, hopi_return_value_ stays 0 and the
			// method returns without an exception.
			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
				// Reply fields are read in a fixed order: updated iter, then batch, then the int
				// status last.
				iter.hopiDecode_(context.context, hopi_req);
				batch.hopiDecode_(context.context, hopi_req);
				
				hopi_return_value_ = hopi_req.getInt();
					
				// Resetting to 0 marks no call pending, letting any function start next.
				context.context.setExpectedFuncId_(0);

			}

			// A nonzero server status becomes the exception code; out-arguments already decoded
			// keep their new values.
			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 301. Same send/receive protocol as NextOpenApiFSE; the reply holds only the
		 * status int.
		 */
		public static void EndOpenApiFSEIter(sci_hopi_s context, 
			sci_session_s session, 
			sci_iter_s iter
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 301)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(301);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					301,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_EndOpenApiFSEIter",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				iter.hopiEncode_(context.context, hopi_req);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				// No out-arguments, so the status int is the first field read after receiving.
				context.context.recvData_(hopi_req, true);
					
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 302. Sends the file identified by server, archive and file with the encoding
		 * name; the reply holds only the status.
		 */
		public static void SetXMLEncoding(sci_hopi_s context, 
			sci_session_s session, 
			sci_objid_s server,
			sci_objid_s archive,
			sci_objid_s file,
			String encoding
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 302)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(302);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					302,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_SetXMLEncoding",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				server.hopiEncode_(context.context, hopi_req);
				archive.hopiEncode_(context.context, hopi_req);
				file.hopiEncode_(context.context, hopi_req);
				// The second argument is the field size limit used on the wire for this text;
				// sender and server must agree on it.
				hopi_req.putText(encoding, 1025);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 303. locale is optional and origmessage is required; the translated text is
		 * written into newmessage, which must be non-null when a reply is read.
		 */
		public static void LocalizeMessage(sci_hopi_s context, 
			sci_session_s session, 
			StringScalar locale,
			String origmessage,
			StringScalar newmessage
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 303)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(303);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					303,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_LocalizeMessage",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				// A null locale is sent as a single false flag with no text; otherwise true is
				// followed by the value, limited to 65.
				if (locale == null) {
					hopi_req.putBool(false);
				} else {
					hopi_req.putBool(true);
					hopi_req.putText(locale.value, 65);
				}
				// The same limit, 16385, is used when reading newmessage back, so request and
				// reply texts share one size.
				hopi_req.putText(origmessage, 16385);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
					// Out-value is read before the status, so newmessage is set even when the call
					// then throws.
					newmessage.value = 				hopi_req.getText(16385);
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 304. The reply text goes into errorstring, which must be non-null when a
		 * reply is read; it is filled before the status is checked.
		 */
		public static void XMLComponentizeFile(sci_hopi_s context, 
			sci_session_s session, 
			sci_objid_s server,
			sci_objid_s archive,
			sci_objid_s srcfile,
			sci_objid_s dstarea,
			String dstcategoryname,
			StringScalar errorstring
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 304)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(304);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					304,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_XMLComponentizeFile",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				server.hopiEncode_(context.context, hopi_req);
				archive.hopiEncode_(context.context, hopi_req);
				srcfile.hopiEncode_(context.context, hopi_req);
				dstarea.hopiEncode_(context.context, hopi_req);
				hopi_req.putText(dstcategoryname, 2049);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
					errorstring.value = 				hopi_req.getText(2049);
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 305. Resolves vpath into locator; dfltServer and dfltArchive are optional
		 * inputs, and errpos and errparse are optional outputs.
		 */
		public static void ServerLocateObjectWithVersionPath(sci_hopi_s context, 
			sci_session_s session, 
			String vpath,
			StringScalar dfltServer,
			StringScalar dfltArchive,
			sci_locator_s locator,
			intScalar errpos,
			intScalar errparse
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 305)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(305);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					305,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_ServerLocateObjectWithVersionPath",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				hopi_req.putText(vpath, 2049);
				// Each optional text is a boolean presence flag followed by the text only when
				// present, so null and an empty string differ on the wire.
				if (dfltServer == null) {
					hopi_req.putBool(false);
				} else {
					hopi_req.putBool(true);
					hopi_req.putText(dfltServer.value, 257);
				}
				if (dfltArchive == null) {
					hopi_req.putBool(false);
				} else {
					hopi_req.putBool(true);
					hopi_req.putText(dfltArchive.value, 257);
				}
				// Only presence is sent for errpos and errparse; the server uses these flags to
				// decide whether to return values for them.
				final boolean _hopi_ptr_proxy = (errpos != null);
				hopi_req.putBool(_hopi_ptr_proxy);
				final boolean _hopi_ptr_proxy1 = (errparse != null);
				hopi_req.putBool(_hopi_ptr_proxy1);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
					
				locator.hopiDecode_(context.context, hopi_req);
				// Each output value is preceded by a presence flag; if the reply sets one, the
				// matching out-argument is dereferenced, so a null argument there raises
				// NullPointerException.
				final boolean _hopi_non_null = hopi_req.getBool();
				if (_hopi_non_null) {
					errpos.value = 				hopi_req.getInt();
				}
				final boolean _hopi_non_null1 = hopi_req.getBool();
				if (_hopi_non_null1) {
					errparse.value = 				hopi_req.getInt();
				}
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 306. The server locale name is written into result, up to 257, before the
		 * status check.
		 */
		public static void GetIWServerLocaleName(sci_hopi_s context, 
			sci_session_s session, 
			StringScalar result
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 306)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(306);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					306,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_GetIWServerLocaleName",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
					result.value = 				hopi_req.getText(257);
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		/**
		 * Function id 307. Requests the next batch of editions on a branch after currid; results
		 * are decoded into array_out.
		 */
		public static void GetNextEditionsByIDBatch(sci_hopi_s context, 
			sci_session_s session, 
			sci_objid_s archive,
			sci_objid_s branch,
			int initialfirst,
			sci_objid_s currid,
			int published_editions,
			long in_batchsize,
			sci_editionarray_s array_out
		) throws HopiException {
			
			HopiBuffer hopi_req = context.context.getInitIoBuf_();
			int hopi_return_value_ = 0;

			// if we've got any bits left over from old I/O states
			if ((context.context.getIOstate() & 6) != 0)
				context.context.setIOstate_(8);


			if ((context.context.getIOstate() & 
				8) == 0)
				throw new HopiException(5000022);

			if (context.context.getExpectedFuncId() == 0) {
				if ((context.context.getIOstate() & 
					0x2e0) != 0)
					throw new HopiException(5000024);
			} else {
				if (context.context.getExpectedFuncId() != 307)
					throw new HopiException(5000023);
			}

			
			context.context.setHandshake_(false);

			
			if ((context.context.getIOstate() & 
				0x108) != 0) {

				hopi_req.clear();

				context.context.setExpectedFuncId_(307);
				
				// append frame header (returns its length)
				int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(),
					context.context.getClientMinorApiVersion(),
					1,
					context.context.getMinorDeviceId(),
					307,
					"sci",
					"_oo_com_oo_melvaza_oo_sci_oo_GetNextEditionsByIDBatch",
					context.context.getServerHostname());

				context.hopiEncode_(context.context, hopi_req);
				session.hopiEncode_(context.context, hopi_req);
				archive.hopiEncode_(context.context, hopi_req);
				branch.hopiEncode_(context.context, hopi_req);
				hopi_req.putInt(initialfirst);
				// A null currid is sent as a false flag with no object, which differs on the wire
				// from any encoded id.
				if (currid == null) {
					hopi_req.putBool(false);
				} else {
					hopi_req.putBool(true);
					currid.hopiEncode_(context.context, hopi_req);
				}
				hopi_req.putInt(published_editions);
				// in_batchsize is a long but written as an unsigned int, so its value must fit
				// that range.
				hopi_req.putUint(in_batchsize);


				HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
					_hopi_hdr_strlen,
					hopi_req.position() - _hopi_hdr_strlen);
				hopi_req.flip();

				context.context.sendData_(hopi_req);
			}


			if (0 != (context.context.getIOstate() & 
				0x208)) {
				
				context.context.recvData_(hopi_req, true);
					
					
				array_out.hopiDecode_(context.context, hopi_req);
				
				hopi_return_value_ = hopi_req.getInt();
					
				context.context.setExpectedFuncId_(0);

			}

			if (hopi_return_value_ != 0)
				throw new HopiException(hopi_return_value_);
		}

		
};
