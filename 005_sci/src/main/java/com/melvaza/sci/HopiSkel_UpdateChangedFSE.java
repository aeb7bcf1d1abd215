/*
 * Handles one remote call whose formal object holds a context, a session, six object ids, an int
 * choice flag and a longScalar. skel registers the formal and itself on the server context, reads
 * the arguments, and passes the ten fields in declared order to the shared implementation. The
 * result is true only when recvArgs succeeds and the implementation returns without an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_UpdateChangedFSE implements HopiSkel
{
	/**
	 * Static and lazily set, so every skeleton instance calls the same implementation object.
	 */
	static HopiFunc_UpdateChangedFSE impl_;
	
	public HopiSkel_UpdateChangedFSE()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UpdateChangedFSE hopi_formal = new HopiFormal_UpdateChangedFSE();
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
			impl_.UpdateChangedFSE(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.server,
  				hopi_formal.archive,
  				hopi_formal.wadir,
  				hopi_formal.eddir,
  				hopi_formal.wafse,
  				hopi_formal.edfse,
  				hopi_formal.choosewa,
  				hopi_formal.outaction
    			);
		} catch( Exception e ) { 
			// The caught Exception is not kept, so callers cannot tell a missing implementation
			// from a failing one.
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
			impl_ = (HopiFunc_UpdateChangedFSE) Class.forName( "HopiImpl_UpdateChangedFSE" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_UpdateChangedFSE() {
					public void
					UpdateChangedFSE( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s server,
					   sci_objid_s archive,
					   sci_objid_s wadir,
					   sci_objid_s eddir,
					   sci_objid_s wafse,
					   sci_objid_s edfse,
					   int choosewa,
					   longScalar outaction
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UpdateChangedFSE is not available");
					}
				};
		}
	}

}
