/*
 * Declares one void method taking three object and parent id pairs, named ref, fse1 and fse2, plus
 * three sci_fse_s values and a longScalar result after hopi handle and session; since nothing is
 * returned, any comparison outcome must travel back through an argument such as result or as
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.longScalar;

public interface HopiFunc_CompareFSE {
    void CompareFSE (sci_hopi_s hopi_p,
                     sci_session_s session_p,
                     sci_objid_s obj_p_ref,
                     sci_objid_s parent_p_ref,
                     sci_objid_s obj_p_fse1,
                     sci_objid_s parent_p_fse1,
                     sci_objid_s obj_p_fse2,
                     sci_objid_s parent_p_fse2,
                     sci_fse_s fse1_p,
                     sci_fse_s fse2_p,
                     sci_fse_s fse3_p,
                     longScalar result)
                     throws HopiException;
}
