/*
 * Dispatches one remote call by registering a new formal object and this skeleton with the server
 * context and reading the arguments with recvArgs. The formal's context, session and archive
 * fields then go to the shared implementation. The result is false when the read fails or the
 * implementation throws any Exception, and true otherwise; an Error is not caught and leaves skel.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UnblockBatchJobs implements HopiSkel
{
	static HopiFunc_UnblockBatchJobs impl_;
	
	public HopiSkel_UnblockBatchJobs()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UnblockBatchJobs hopi_formal = new HopiFormal_UnblockBatchJobs();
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
			impl_.UnblockBatchJobs(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.archive
    			);
		} catch( Exception e ) { 
			return false;
		}

		return true;
	}

	/**
	 * recv and send do no work and always report success; the whole call runs inside skel.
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
			impl_ = (HopiFunc_UnblockBatchJobs) Class.forName( "HopiImpl_UnblockBatchJobs" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_UnblockBatchJobs() {
					public void
					UnblockBatchJobs( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s archive
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UnblockBatchJobs is not available");
					}
				};
		}
	}

}
