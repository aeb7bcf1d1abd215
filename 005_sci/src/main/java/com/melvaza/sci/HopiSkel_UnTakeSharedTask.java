/*
 * Handles one incoming remote call by creating a formal argument object, registering it and this
 * skeleton with the server context, and reading the arguments with recvArgs. The formal's context,
 * session, taskID and errorstring fields are then passed to an implementation loaded by class
 * name. skel reports true only when both the read and the call complete without an exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_UnTakeSharedTask implements HopiSkel
{
	/**
	 * Static, so all instances share one implementation; it stays null until the first skel call
	 * runs init.
	 */
	static HopiFunc_UnTakeSharedTask impl_;
	
	public HopiSkel_UnTakeSharedTask()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UnTakeSharedTask hopi_formal = new HopiFormal_UnTakeSharedTask();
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
			impl_.UnTakeSharedTask(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.taskID,
  				hopi_formal.errorstring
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
			impl_ = (HopiFunc_UnTakeSharedTask) Class.forName( "HopiImpl_UnTakeSharedTask" ).newInstance();
		} catch ( Exception e ) {
			// If the lookup fails for any reason, a throwing stub stands in, so skel returns false.
			impl_ = 
				new HopiFunc_UnTakeSharedTask() {
					public void
					UnTakeSharedTask( 
					   sci_hopi_s context,
					   sci_session_s session,
					   int taskID,
					   StringScalar errorstring
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UnTakeSharedTask is not available");
					}
				};
		}
	}

}
