/*
 * Serves one remote call by registering a new formal object and this skeleton with the server
 * context and reading the arguments. It then calls the shared implementation with the formal's
 * context, session, server, archive, fse, overwritemod and outfsep fields. A false return covers
 * both a failed read and any Exception thrown by the implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UpdateToLatestFSE implements HopiSkel
{
	/**
	 * Static, so one implementation serves all instances.
	 */
	static HopiFunc_UpdateToLatestFSE impl_;
	
	public HopiSkel_UpdateToLatestFSE()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UpdateToLatestFSE hopi_formal = new HopiFormal_UpdateToLatestFSE();
		sc.setHopiFormal( hopi_formal );
		sc.setHopiSkel( this );
		sc.setClientContext( hopi_formal.context.context );
		sc.setHandshake( false );
		sc.setIOstate( 256 );

		// Returning here, before init, means a bad read never triggers loading the implementation.
		if ( !sc.recvArgs() ){ 
			return false; 
		}

		if ( impl_ == null ) init();
		try{
			impl_.UpdateToLatestFSE(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.server,
  				hopi_formal.archive,
  				hopi_formal.fse,
  				hopi_formal.overwritemod,
  				hopi_formal.outfsep
    			);
		} catch( Exception e ) { 
			return false;
		}

		return true;
	}

	/**
	 * recv and send are no-ops that always succeed.
	 */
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
			impl_ = (HopiFunc_UpdateToLatestFSE) Class.forName( "HopiImpl_UpdateToLatestFSE" ).newInstance();
		} catch ( Exception e ) {
			// If loading fails, a throwing fallback is used, so skel returns false.
			impl_ = 
				new HopiFunc_UpdateToLatestFSE() {
					public void
					UpdateToLatestFSE( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s server,
					   sci_objid_s archive,
					   sci_objid_s fse,
					   int overwritemod,
					   sci_objid_s outfsep
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UpdateToLatestFSE is not available");
					}
				};
		}
	}

}
