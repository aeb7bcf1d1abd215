/*
 * Handles one remote call whose formal object carries a context, a session, an entry list and an
 * error list. The formal and this skeleton go onto the server context before recvArgs. The four
 * fields are then passed to an implementation found by class name and cached in a static field.
 * skel yields false if reading fails or if the call throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UpdateUserEntries implements HopiSkel
{
	static HopiFunc_UpdateUserEntries impl_;
	
	public HopiSkel_UpdateUserEntries()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UpdateUserEntries hopi_formal = new HopiFormal_UpdateUserEntries();
		sc.setHopiFormal( hopi_formal );
		sc.setHopiSkel( this );
		sc.setClientContext( hopi_formal.context.context );
		sc.setHandshake( false );
		sc.setIOstate( 256 );

		if ( !sc.recvArgs() ){ 
			return false; 
		}

		// init runs only while impl_ is null; afterwards the cached object, real or stub, is
		// reused.
		if ( impl_ == null ) init();
		try{
			impl_.UpdateUserEntries(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.entrylist,
  				hopi_formal.errlist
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
			impl_ = (HopiFunc_UpdateUserEntries) Class.forName( "HopiImpl_UpdateUserEntries" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_UpdateUserEntries() {
					public void
					UpdateUserEntries( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_updateuser_entry_list_s entrylist,
					   sci_errno_list_s errlist
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UpdateUserEntries is not available");
					}
				};
		}
	}

}
