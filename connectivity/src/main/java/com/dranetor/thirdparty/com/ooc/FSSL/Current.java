package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * SSL information of the connection of the request being handled; a local object.
 */
public interface Current extends CurrentOperations,
        com.dranetor.thirdparty.org.omg.CORBA.Current, IDLEntity
{
} // interface Current
