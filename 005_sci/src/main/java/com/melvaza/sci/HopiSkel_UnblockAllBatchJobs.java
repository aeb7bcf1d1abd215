/*
 * Serves one remote call whose formal object carries a context and a session. skel registers the
 * formal and itself on the server context, applies the handshake and IO state settings, and reads
 * the arguments. It then hands both fields to the shared implementation. A false return means
 * recvArgs failed or the implementation threw an Exception; nothing else is reported to the caller
 * here.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UnblockAllBatchJobs implements HopiSkel
{
	static HopiFunc_UnblockAllBatchJobs impl_;
	
	public HopiSkel_UnblockAllBatchJobs()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UnblockAllBatchJobs hopi_formal = new HopiFormal_UnblockAllBatchJobs();
		sc.setHopiFormal( hopi_formal );
		sc.setHopiSkel( this );
		sc.setClientContext( hopi_formal.context.context );
		sc.setHandshake( false );
		sc.setIOstate( 256 );

		if ( !sc.recvArgs() ){ 
			return false; 
		}

		// init always leaves impl_ non-null, so later calls skip it.
		if ( impl_ == null ) init();
		try{
			impl_.UnblockAllBatchJobs(
  				hopi_formal.context,
  				hopi_formal.session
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
			impl_ = (HopiFunc_UnblockAllBatchJobs) Class.forName( "HopiImpl_UnblockAllBatchJobs" ).newInstance();
		} catch ( Exception e ) {
			// When loading fails, a throwing fallback takes over, so skel returns false.
			impl_ = 
				new HopiFunc_UnblockAllBatchJobs() {
					public void
					UnblockAllBatchJobs( 
					   sci_hopi_s context,
					   sci_session_s session
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UnblockAllBatchJobs is not available");
					}
				};
		}
	}

}
