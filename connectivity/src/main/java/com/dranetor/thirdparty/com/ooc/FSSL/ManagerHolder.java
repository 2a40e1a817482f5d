/*
 * Out-parameter holder for a Manager reference. Only the public value field is usable, because
 * _read and _write throw MARSHAL and _type throws BAD_OPERATION, as in ManagerHelper.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ManagerHolder
    implements Streamable
{

    public ManagerHolder()
    {
    }

    public ManagerHolder(Manager initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        throw new MARSHAL();
    }

    public void _write(OutputStream out)
    {
        throw new MARSHAL();
    }

    public TypeCode _type()
    {
        throw new BAD_OPERATION();
    }

    public Manager value;
}
