/*
 * Single void method taking a workarea id, an object, parent and relative id triple, a long
 * seq_number, an int odbcflag, a sci_predicate_s and finally a longScalar count_p; as the method
 * is void, any count it yields must come back through an argument such as count_p.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_ChangedFSEsExist {
    void ChangedFSEsExist (sci_hopi_s hopi_p,
                           sci_session_s session_p,
                           sci_objid_s workarea_p,
                           sci_objid_s fse_obj_p,
                           sci_objid_s fse_parent_p,
                           sci_objid_s fse_relative_p,
                           long seq_number,
                           int odbcflag,
                           sci_predicate_s predicate_p,
                           longScalar count_p)
                           throws HopiException;
}
