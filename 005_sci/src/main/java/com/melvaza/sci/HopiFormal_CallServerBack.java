/*
 * Holds two plain ints, taskID and retCode, next to the object fields cgitaskID and errorstring,
 * all created at construction. The intScalar result is read via getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_CallServerBack implements HopiFormal {
	
	public sci_hopi_s context = new sci_hopi_s();	
	public  sci_session_s session = new sci_session_s();
	public  int taskID;
	public  int retCode;
	public intScalar cgitaskID= new intScalar();
	public  StringScalar errorstring=new StringScalar("");
		
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
	
};
