/*
 * Reads the arguments of one remote call into a new formal object, which is registered with the
 * server context along with this skeleton before recvArgs runs. Its context, session, server,
 * archive, fse and unlink fields are passed unchanged to an implementation loaded by class name on
 * first use. A failed read or any Exception from the call yields false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_UnspecializeXMLFile implements HopiSkel
{
	static HopiFunc_UnspecializeXMLFile impl_;
	
	public HopiSkel_UnspecializeXMLFile()
	{
	}

	public boolean skel( HopiServerContext sc )
	{
		HopiFormal_UnspecializeXMLFile hopi_formal = new HopiFormal_UnspecializeXMLFile();
		sc.setHopiFormal( hopi_formal );
		sc.setHopiSkel( this );
		sc.setClientContext( hopi_formal.context.context );
		sc.setHandshake( false );
		sc.setIOstate( 256 );

		if ( !sc.recvArgs() ){ 
			return false; 
		}

		// After init, impl_ is never null again, since the catch in init always assigns a stub.
		if ( impl_ == null ) init();
		try{
			impl_.UnspecializeXMLFile(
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
			impl_ = (HopiFunc_UnspecializeXMLFile) Class.forName( "HopiImpl_UnspecializeXMLFile" ).newInstance();
		} catch ( Exception e ) {
			// If loading fails, a throwing stub takes over, so skel returns false.
			impl_ = 
				new HopiFunc_UnspecializeXMLFile() {
					public void
					UnspecializeXMLFile( 
					   sci_hopi_s context,
					   sci_session_s session,
					   sci_objid_s server,
					   sci_objid_s archive,
					   sci_objid_s fse,
					   int unlink
					) throws HopiException
					{
					  throw new IllegalStateException("HopiImpl_UnspecializeXMLFile is not available");
					}
				};
		}
	}

}
