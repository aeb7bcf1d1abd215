/*
 * Handles one remote call by building a fresh formal object per request, registering it and this
 * skeleton with the server context, and reading the arguments before anything else runs. Its
 * context, session, taskid and errorstring fields are then passed to an implementation that is
 * loaded by class name on first use and shared by every instance.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_UndoChoice implements HopiSkel
{
	static HopiFunc_UndoChoice impl_;
	
	public HopiSkel_UndoChoice()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UndoChoice hopi_formal = new HopiFormal_UndoChoice();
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
			impl_.UndoChoice(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.taskid,
  				hopi_formal.errorstring
    			);
		} catch( Exception e ) { 
			// The Exception is dropped here, so the caller sees only false, with no message or
			// type.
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
			impl_ = (HopiFunc_UndoChoice) Class.forName( "HopiImpl_UndoChoice" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_UndoChoice() {
					public void
					UndoChoice( 
					   sci_hopi_s context,
					   sci_session_s session,
					   int taskid,
					   StringScalar errorstring
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UndoChoice is not available");
					}
				};
		}
	}

}
