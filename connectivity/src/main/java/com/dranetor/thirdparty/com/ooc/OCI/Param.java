/*
 * Pairs a parameter name with a value of any IDL type; the no-argument constructor leaves both
 * null so that ParamHelper.read can fill the fields.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

//
// IDL:ooc.com/OCI/Param:1.0
//
/**
 * A named parameter of a plug-in factory.
 */
public final class Param implements IDLEntity
{
    public Param()
    {
    }

    public Param(String name, Any value)
    {
        this.name = name;
        this.value = value;
    }

    public String name;
    public Any value;
}
