package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for IsPermitted. The result is signalled only by whether the implementation
 * throws, because the call has no out parameter.
 */
public class HopiSkel_IsPermitted implements HopiSkel
{
  /**
   * Shared implementation, set on first use by init. Concurrent first calls may both load it.
   */
  static HopiFunc_IsPermitted impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_IsPermitted hopi_formal = new HopiFormal_IsPermitted();
    // attach hopi_formal and skel
    sc.setHopiFormal( hopi_formal );
    sc.setHopiSkel( this );
    // set the client context
    sc.setClientContext( hopi_formal.context.context );
    sc.setHandshake( false );
    sc.setIOstate( 256 );
    // retrieve the arguments
    if ( ! sc.recvArgs() )
      return( false );
    // get the function that will perform the work
    if ( impl_ == null ) init();
    // call the function that will perform the work
    try
    {
      // There is no out argument here, so a permission denial can only surface as an exception,
      // which skel turns into false.
      impl_.IsPermitted(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.principal,
        hopi_formal.userrole,
        hopi_formal.operation,
        hopi_formal.object,
        hopi_formal.application
         );
    }
    catch (Exception e)
    {
      // Denial and internal failure both arrive here and cannot be told apart by the caller.
      return( false );
    }
    // Reaching this line is the only success signal for the check.
    return( true );
  }

  public boolean recv( HopiServerContext sc )
  {
    return( true );
  }

  public boolean send( HopiServerContext sc )
  {
    return( true );
  }

  public void init( )
  {
    try
    {
      // Reflective load by unqualified name. The cast fails if the found class does not implement
      // HopiFunc_IsPermitted.
      impl_ = (HopiFunc_IsPermitted)
              Class.forName("HopiImpl_IsPermitted").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_IsPermitted() {
public void IsPermitted( // Checks if a principal (user or group) can perform a particular (system) operation on a given application.
sci_hopi_s context,            // HOPI context struct
sci_session_s session,            // session
String principal,       // the principal (user, group) to check
int userrole,        // type of "principal" (user or role)
				           // SCI_USERROLE_USER (if the "principal" is a user ID)
				           // SCI_USERROLE_GROUP (if the "principal" is a group ID)
                                                    
String operation,      // The operation to check.  Note this is a case 
				           // sensitive string!
				           // The operations currently supported include:
				           // "DeleteObject", "DeleteSystemObject", "ModifyBaseline", 
				           // "ModifyFSEWindowsACL", "ModifyObjectInfo", "ModifyObjectEA",
				           // "ModifyVault", "SystemChangeUser", "SystemChangeArchive",
				           // "SystemChangeServer", "SystemWriteConfig", "AddArea":
                            
String object,         // the URI encoded form of the object (absolute
		                   // namespace URI) against which to check the
			               // the operation, with one of the following as prefix:
		                   // "sci:operation" for operations on the operation object
		                   //    itself (e.g., "AddArea", etc.). This can be used 
			               //    with the pseudo-permission strinsg defined in
			               //    sci_perm_string.h.
		                   // "sci:system" for system operations (e.g., "MakeArea",
		                   //    "RunApplication", "Invoke Application"
                           // 
		                   //    -- This specific case is deprecated.  Invoke 
                           //       operations are not part of IsPermitted.  
                           //       Use GetInvokableObjectsByType instead.
				           //
		                   //    -- NB, that operations of "MakeArea" and                                                //       "RunApplication" will NOT be actively 
                           //       checked.  That is, whether the operation is   
		                   //       permitted ("MakeArea", maybe "RunApplication") 
		                   //       somewhere will be used instead.
		                   //
		                   //       IsPermitted will actively check other 
		                   //       system operations, such as ChangeUser, 
		                   //       ModifyObject, ModifyObjectEA, ModifyLockInfo, 
		                   //       etc.
		                   // "sci:application:<app name>" for all applications 
			               //    (special operation only need to be qualified by
			               //    the "sci:application" prefix and set "object" to 
			               //    "*" since actual application object may not be 
			               //    reachable.)
		                   //    ("<app name>" is an actual application name, or "*" 
			               //    for all applications.)
		                   // "http://..." for logical URL of real files and 
			               //    folders targeted by the operation
		                   // "file://<hostname>/..." for physical URL of real 
			               //    files and folders targeted by the operation.  
			               //       NB: that hostname is the hostname or DNS of 
			               //       the file server whereon the system will 
			               //       operate, NOT the application server.)
		                   // If blank, this applies to all objects/applications
			               // for which SCI allows the operation.  The "Modify..."
			               // operations are not applicable in this case, however.
			               // Also, the style of the STRING should make it 
			               // relatively easy to tell which object to check it.
			               // If Blank (e.g., "", or "*"), assume default to
			               // "sci:system"
String application      // this parameter for future use.  currently must be set
                        // to be non-null (e.g., either "" or "*")
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_IsPermitted is not available");
}};
    }
  }
}
