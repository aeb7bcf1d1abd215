/*
 * Dispatches one remote call with thirteen arguments: a context, a session, eight object ids, two
 * int flags and a longScalar. skel registers a new formal object and itself on the server context
 * and reads the arguments. It then passes these fields in declared order to a shared
 * implementation loaded by class name. Any failure, either in the read or as an Exception from the
 * implementation, is reported only as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_UpdateWorkarea implements HopiSkel
{
	/**
	 * Shared by all instances; null until init first runs.
	 */
	static HopiFunc_UpdateWorkarea impl_;
	
	public HopiSkel_UpdateWorkarea()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UpdateWorkarea hopi_formal = new HopiFormal_UpdateWorkarea();
		sc.setHopiFormal( hopi_formal );
		sc.setHopiSkel( this );
		sc.setClientContext( hopi_formal.context.context );
		sc.setHandshake( false );
		sc.setIOstate( 256 );

		if ( !sc.recvArgs() ){ 
			return false; 
		}

		if ( impl_ == null ) init();
		try{
			// Many arguments share the type sci_objid_s, so swapping two of them would still
			// compile; keep the order matching the stub signature below.
			impl_.UpdateWorkarea(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.server,
  				hopi_formal.archive,
  				hopi_formal.srcfse,
  				hopi_formal.srcarea,
  				hopi_formal.dstfse,
  				hopi_formal.dstwa,
  				hopi_formal.overwritemod,
  				hopi_formal.updatedelete,
  				hopi_formal.updateevent,
  				hopi_formal.changesfound,
  				hopi_formal.outfse
    			);
		} catch( Exception e ) { 
			return false;
		}

		return true;
	}

	public boolean recv( HopiServerContext sc )
	{
		return true;
	}

	public boolean send( HopiServerContext sc )
	{
		return true;
	}

	public void init()
	{
		try { 
			impl_ = (HopiFunc_UpdateWorkarea) Class.forName( "HopiImpl_UpdateWorkarea" ).newInstance();
		} catch ( Exception e ) {
			// When loading fails, a throwing stub is used, so skel returns false.
			impl_ = 
				new HopiFunc_UpdateWorkarea() {
					public void
					UpdateWorkarea( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s server,
					   sci_objid_s archive,
					   sci_objid_s srcfse,
					   sci_objid_s srcarea,
					   sci_objid_s dstfse,
					   sci_objid_s dstwa,
					   int overwritemod,
					   int updatedelete,
					   sci_objid_s updateevent,
					   longScalar changesfound,
					   sci_objid_s outfse
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UpdateWorkarea is not available");
					}
				};
		}
	}

}
