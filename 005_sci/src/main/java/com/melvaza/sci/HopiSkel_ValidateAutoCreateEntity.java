/*
 * Serves one remote call taking a context, a session and an entity string. A new formal object and
 * this skeleton are registered with the server context, and recvArgs reads the arguments. The
 * three fields are then passed to an implementation loaded by class name on first use. skel
 * answers false when the read fails or the implementation throws an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ValidateAutoCreateEntity implements HopiSkel
{
	static HopiFunc_ValidateAutoCreateEntity impl_;
	
	public HopiSkel_ValidateAutoCreateEntity()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_ValidateAutoCreateEntity hopi_formal = new HopiFormal_ValidateAutoCreateEntity();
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
			impl_.ValidateAutoCreateEntity(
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

	public boolean send( HopiServerContext sc )
	{
		return true;
	}

	public void init()
	{
		try { 
			// forName resolves the unqualified name through this class's loader, and newInstance
			// needs an accessible no-argument constructor.
			impl_ = (HopiFunc_ValidateAutoCreateEntity) Class.forName( "HopiImpl_ValidateAutoCreateEntity" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_ValidateAutoCreateEntity() {
					public void
					ValidateAutoCreateEntity( 
					   sci_hopi_s context,
					   sci_session_s session,
					   String entity_str
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_ValidateAutoCreateEntity is not available");
					}
				};
		}
	}

}
