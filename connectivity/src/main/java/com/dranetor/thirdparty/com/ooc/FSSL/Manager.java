/*
 * Manager reference type: its operations plus the CORBA object base, narrowed by ManagerHelper.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

public interface Manager extends
		com.dranetor.thirdparty.com.ooc.FSSL.ManagerOperations,
		com.dranetor.thirdparty.org.omg.CORBA.Object, IDLEntity {
}
