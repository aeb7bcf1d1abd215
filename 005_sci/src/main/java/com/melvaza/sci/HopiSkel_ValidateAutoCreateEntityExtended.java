/*
 * Handles one remote call with context, session and entity string arguments. These are read into a
 * new formal object after it and this skeleton are registered on the server context. The fields go
 * to an implementation cached in this class's own static field. skel returns false on a failed
 * read or on any Exception from that implementation.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ValidateAutoCreateEntityExtended implements HopiSkel
{
	/**
	 * Distinct from any other skeleton's field, so each call type loads and caches its own
	 * implementation.
	 */
	static HopiFunc_ValidateAutoCreateEntityExtended impl_;
	
	public HopiSkel_ValidateAutoCreateEntityExtended()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_ValidateAutoCreateEntityExtended hopi_formal = new HopiFormal_ValidateAutoCreateEntityExtended();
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
			impl_.ValidateAutoCreateEntityExtended(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.entity_str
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

	/**
	 * send, like recv, does nothing and reports success.
	 */
	public boolean send( HopiServerContext sc )
	{
		return true;
	}

	public void init()
	{
		try { 
			impl_ = (HopiFunc_ValidateAutoCreateEntityExtended) Class.forName( "HopiImpl_ValidateAutoCreateEntityExtended" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_ValidateAutoCreateEntityExtended() {
					public void
					ValidateAutoCreateEntityExtended( 
					   sci_hopi_s context,
					   sci_session_s session,
					   String entity_str
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_ValidateAutoCreateEntityExtended is not available");
					}
				};
		}
	}

}
