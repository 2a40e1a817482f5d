/*
 * Answers per-call security queries about the peer of the current request by asking the ORB's OCI
 * current object for its transport information and narrowing it to the FSSLIOP form. The
 * constructor resolves that object once and keeps it in current_. Both getters go through
 * getTransportInfo, which raises NoContext when there is no transport information and NoPeer when
 * the transport is not FSSLIOP.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoPeer;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.TransportInfo;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.TransportInfoHelper;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.ORBPackage.InvalidName;

public final class Current_impl extends LocalObject implements
		com.dranetor.thirdparty.com.ooc.FSSL.Current {
	public Certificate[] get_peer_certificate_chain()
			throws NoPeer, NoContext {
		TransportInfo sslInfo = getTransportInfo();
		return sslInfo.certificate_chain();
	}

	public int get_peer_cipher() throws NoPeer, NoContext {
		TransportInfo sslInfo = getTransportInfo();
		return sslInfo.negotiated_cipher();
	}

	/**
	 * Fails with INITIALIZE when the ORB has no "OCICurrent" reference, and with InternalError
	 * when that reference narrows to null.
	 */
	public Current_impl(ORB orb) {
		try {
			current_ = com.dranetor.thirdparty.com.ooc.OCI.CurrentHelper
					.narrow(orb.resolve_initial_references("OCICurrent"));
		} catch (InvalidName ex) {
			throw new INITIALIZE();
		}
		if (current_ == null)
			throw new InternalError();
		else
			return;
	}

	private TransportInfo getTransportInfo()
			throws NoPeer, NoContext {
		com.dranetor.thirdparty.com.ooc.OCI.TransportInfo info = current_
				.get_oci_transport_info();
		if (info == null)
			throw new NoContext();
		TransportInfo sslInfo = null;
		try {
			sslInfo = TransportInfoHelper.narrow(info);
		} catch (BAD_PARAM ex) {
			throw new NoPeer();
		}
		// A narrowed info whose tag is not 20 is treated as an internal inconsistency rather than
		// a peer problem.
		if (sslInfo.tag() != 20)
			throw new InternalError();
		else
			return sslInfo;
	}

	private com.dranetor.thirdparty.com.ooc.OCI.Current current_;
}
