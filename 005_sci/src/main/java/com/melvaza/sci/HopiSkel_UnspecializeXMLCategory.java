/*
 * Runs one remote call: a fresh formal object and this skeleton are registered on the server
 * context, and recvArgs reads the arguments. The formal's fields are then passed in order to an
 * implementation found by class name. Any Exception from that implementation, including from the
 * stub used when loading fails, ends skel with false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UnspecializeXMLCategory implements HopiSkel
{
	/**
	 * One implementation for all instances, created lazily by init on the first call that finds it
	 * null.
	 */
	static HopiFunc_UnspecializeXMLCategory impl_;
	
	public HopiSkel_UnspecializeXMLCategory()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UnspecializeXMLCategory hopi_formal = new HopiFormal_UnspecializeXMLCategory();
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
			impl_.UnspecializeXMLCategory(
  				hopi_formal.context,
  				hopi_formal.session,
  				hopi_formal.server,
  				hopi_formal.archive,
  				hopi_formal.fse,
  				hopi_formal.unlink
    			);
		} catch( Exception e ) { 
			return false;
		}

		return true;
	}

	/**
	 * No work happens in recv or send; both report success.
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
			impl_ = (HopiFunc_UnspecializeXMLCategory) Class.forName( "HopiImpl_UnspecializeXMLCategory" ).newInstance();
		} catch ( Exception e ) {
			// If the implementation class cannot be loaded, the stub throws, so skel returns false.
			impl_ = 
				new HopiFunc_UnspecializeXMLCategory() {
					public void
					UnspecializeXMLCategory( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s server,
					   sci_objid_s archive,
					   sci_objid_s fse,
					   int unlink
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UnspecializeXMLCategory is not available");
					}
				};
		}
	}

}
