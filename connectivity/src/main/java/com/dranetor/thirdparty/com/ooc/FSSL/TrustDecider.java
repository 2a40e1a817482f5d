/*
 * Joins is_trusted with CORBA Object and IDLEntity, and TrustDeciderHelper.narrow casts objects to
 * this type.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface TrustDecider extends TrustDeciderOperations,
        com.dranetor.thirdparty.org.omg.CORBA.Object, IDLEntity 
{
} // interface TrustDecider
