/*
 * Receives the arguments for one remote call into a new formal object and forwards its context,
 * session, server, archive and id fields to a shared implementation. The formal and this skeleton
 * are set on the server context before recvArgs. skel returns false if that read fails or if the
 * call throws an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UnregisterCallback implements HopiSkel
{
	static HopiFunc_UnregisterCallback impl_;
	
	public HopiSkel_UnregisterCallback()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UnregisterCallback hopi_formal = new HopiFormal_UnregisterCallback();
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
			impl_.UnregisterCallback(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.server,
  				hopi_formal.archive,
  				hopi_formal.id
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
			// Class.forName with this unqualified name loads through this class's own loader, and
			// newInstance needs an accessible no-argument constructor. A loaded class of another
			// type fails the cast, and the catch handles that as well.
			impl_ = (HopiFunc_UnregisterCallback) Class.forName( "HopiImpl_UnregisterCallback" ).newInstance();
		} catch ( Exception e ) {
			// If the class cannot be loaded or created, a throwing fallback is used, so skel
			// returns false.
			impl_ = 
				new HopiFunc_UnregisterCallback() {
					public void
					UnregisterCallback( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s server,
					   sci_objid_s archive,
					   int id
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UnregisterCallback is not available");
					}
				};
		}
	}

}
