/*
 * Listens for FSSLIOP connections on a ServerSocket and wraps each accepted or self-made socket in
 * a Transport_impl, after passing it through the ContextData's accept or connect. A constructor
 * binds the socket, on all addresses or on one address, and records the port actually bound.
 * add_profiles advertises that port under each host in hosts_, and get_local_profiles finds the
 * profiles that match them. accept polls or blocks, sets TCP_NODELAY and notifies the
 * AcceptorInfo_impl callbacks, while connect_self opens a client socket to the acceptor's own
 * address and port. close detaches the info object before closing the socket, and info queries
 * fail after that.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.CORBA.OutputStream;
import com.dranetor.thirdparty.com.ooc.FSSL.ContextData;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBody;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBodyHelper;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.Version;
import com.dranetor.thirdparty.com.ooc.OB.MinorCodes;
import com.dranetor.thirdparty.com.ooc.OCI.Acceptor;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfo;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfoSeqHolder;
import com.dranetor.thirdparty.com.ooc.OCI.Transport;
import com.dranetor.thirdparty.org.omg.CORBA.COMM_FAILURE;
import com.dranetor.thirdparty.org.omg.CORBA.CompletionStatus;
import com.dranetor.thirdparty.org.omg.CORBA.NO_IMPLEMENT;
import com.dranetor.thirdparty.org.omg.CORBA.SystemException;
import com.dranetor.thirdparty.org.omg.CORBA.TRANSIENT;
import com.dranetor.thirdparty.org.omg.IOP.IOR;
import com.dranetor.thirdparty.org.omg.IOP.IORHolder;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponent;
import com.dranetor.thirdparty.org.omg.IOP.TaggedProfile;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Vector;

public final class Acceptor_impl extends LocalObject implements Acceptor
{
	public String id()
	{
		return "fssliop";
	}

	public int tag()
	{
		return 20;
	}

	public int handle()
	{
		throw new NO_IMPLEMENT();
	}

	//
	// Not MT-safe
	//
	public void close()
	{
		// Detaches the info object first, so its queries fail from then on; socket_ is cleared
		// only if the close succeeds, and finalize checks for that.
		info_._OB_destroy();
		try {
			socket_.close();
			socket_ = null;
		} catch (IOException e) {
		}
	}

	public void shutdown()
	{
		// The ORB still calls accept (to drain) and then close after shutdown: close closes.
	}

	//
	// Not Implemented
	//
	public void listen()
	{
	}

	public Transport accept(boolean block)
	{
      //
      // For Netscape
      //
		if (System.getProperty("java.vendor").indexOf("Netscape") != -1) {
			try {
				Class nspm = Class.forName("netscape.security.PrivilegeManager");
				// stringClass caches the String class after its first lookup.
				Class[] arg_types = { stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass };
				Method method_to_use = nspm.getMethod("enablePrivilege", arg_types);
				Object[] args = { null };
				String[] privileges = { "IIOPRuntime", "UniversalAccept", "UniversalListen" };
				for (int i = 0; i < privileges.length; i++) {
					args[0] = privileges[i];
					method_to_use.invoke(null, args);
				}
			} catch (Exception x) {
			}
		}

		Socket socket;
		try {
			// A non-blocking call waits at most 1 ms, while a timeout of 0 makes accept wait
			// without limit.
			if (!block)
				socket_.setSoTimeout(1);
			else
				socket_.setSoTimeout(0);
			socket = socket_.accept();
		} catch (InterruptedIOException ex) {
			// In non-blocking mode a timeout only means no client is waiting, so null is returned;
			// in blocking mode it is a failure.
			if (!block)
				return null;
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577419) + ": " + ex.toString(), 1330577419, CompletionStatus.COMPLETED_NO);
		} catch (IOException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577419) + ": " + ex.toString(), 1330577419, CompletionStatus.COMPLETED_NO);
		}

		Transport tr;
		try {
			socket.setTcpNoDelay(true);
			tr = null;
		} catch (SocketException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577414) + ": " + ex.toString(), 1330577414, CompletionStatus.COMPLETED_NO);
		}

		try {
			// The ContextData wraps the plain socket for the server side; if that throws a
			// SystemException, the socket is closed so that it is not left open.
			tr = new Transport_impl(this, context_.accept(socket), context_.logger(), context_.getFSSLImpl());
		} catch (SystemException ex) {
			try {
				socket.close();
			} catch (IOException e) {
			}
			throw ex;
		}

		com.dranetor.thirdparty.com.ooc.OCI.TransportInfo trInfo = tr.get_info();

		try {
			// A callback may refuse the connection by throwing, in which case the transport is
			// closed and the exception passed on.
			info_._OB_callAcceptCB(trInfo);
		} catch (SystemException ex) {
			tr.close();
			throw ex;
		}

		return tr;
	}

	public Transport connect_self()
	{
		Socket socket = null;
		try {
			// Connects to the address recorded at construction and the bound port; a refused
			// connection gives TRANSIENT, and other I/O errors give COMM_FAILURE.
			socket = new Socket(localAddress_, port_);
		} catch (ConnectException ex) {
			throw new TRANSIENT(MinorCodes.describeTransient(1330577409) + ": " + ex.toString(), 1330577409,
					CompletionStatus.COMPLETED_NO);
		} catch (IOException ex) {

			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577413) + ": " + ex.toString(), 1330577413, CompletionStatus.COMPLETED_NO);
		}

		Transport tr;
		try {
			socket.setTcpNoDelay(true);
			tr = null;
		} catch (SocketException ex) {
			try {
				socket.close();
			} catch (IOException e) {
			}
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577414) + ": " + ex.toString(), 1330577414, CompletionStatus.COMPLETED_NO);
		}

		try {
			// Uses the client side of the ContextData, where accept uses the server side.
			tr = new Transport_impl(this, context_.connect(socket), context_.logger(), context_.getFSSLImpl());
		} catch (SystemException ex) {
			try {
				socket.close();
			} catch (IOException e) {
			}

			throw ex;
		}

		return tr;
	}

	//
	// Not MT-safe
	//
	public void add_profiles(ProfileInfo info, com.dranetor.thirdparty.com.ooc.OBPortableServer.POAPolicies policies, IORHolder ior)
	{
		if (port_ == 0)
			throw new RuntimeException();

		Vector components = new Vector();
		// The components kept depend on the requested version: 1.0 keeps none, 1.1 drops only
		// those with tag 1, and any other version keeps all.
		if (info.major == 1 && info.minor == 0) {
         //
         // Drop all components
         //
		} else if (info.major == 1 && info.minor == 1) {
         //
         // Forward all components except those with tag 1
         //
			for (int i = 0; i < info.components.length; i++) {
				if (info.components[i].tag != 1)
					components.addElement(info.components[i]);
			}
		} else {
         //
         // Forward all components
         //
			for (int i = 0; i < info.components.length; i++)
				components.addElement(info.components[i]);
		}

		Buffer buf;

		//
		// Add a profile for each local host
		//

		for (int i = 0; i < hosts_.length; i++) {
			ProfileBody body = new ProfileBody();

			body.fssliop_version = new Version(info.major, info.minor);
			body.host = hosts_[i];
			// A port above 32767 is stored as a signed short, so 50000 becomes -15536.
			if (port_ >= 32768)
				body.port = (short) (port_ - 0xffff - 1);
			else
				body.port = (short) port_;
			body.object_key = info.key;
			body.components = new TaggedComponent[components.size()];
			components.copyInto(body.components);

			// Each pass replaces the profile array with a copy one slot longer, keeping earlier
			// profiles first.
			int len = ior.value.profiles.length + 1;
			TaggedProfile[] profiles = new TaggedProfile[len];
			System.arraycopy(ior.value.profiles, 0, profiles, 0, ior.value.profiles.length);
			ior.value.profiles = profiles;

			ior.value.profiles[len - 1] = new TaggedProfile();
			ior.value.profiles[len - 1].tag = tag();
			buf = new Buffer();
			OutputStream out = new OutputStream(buf);
			// The encapsulation starts with the byte order marker, which
			// AccFactory_impl.change_key reads back.
			out._OB_writeEndian();
			ProfileBodyHelper.write(out, body);
			ior.value.profiles[len - 1].profile_data = new byte[buf.length()];
			System.arraycopy(buf.data(), 0, ior.value.profiles[len - 1].profile_data, 0, buf.length());
		}
	}

	public ProfileInfo[] get_local_profiles(IOR ior)
	{
		ProfileInfoSeqHolder seq = new ProfileInfoSeqHolder();
		seq.value = new ProfileInfo[0];
		// Results for each host accumulate in seq, which starts as an empty sequence.
		for (int i = 0; i < hosts_.length; i++) {
			Util.extractAllProfileInfos(ior, seq, true, hosts_[i], port_, true);
		}
		return seq.value;
	}

	public com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfo get_info()
	{
		return info_;
	}

	/**
	 * Binds on all local addresses; with port 0 the system picks a port, and port_ records the one
	 * actually bound.
	 */
	public Acceptor_impl(String[] hosts, int port, int backlog, ContextData context)
	{
		hosts_ = hosts;
		context_ = context;
		info_ = new AcceptorInfo_impl(this);

		// A backlog of zero means the default of 50.
		if (backlog == 0)
			backlog = 50;

		try {
			// localAddress_ is only the target for connect_self, and the socket itself is not
			// bound to it.
			localAddress_ = InetAddress.getLocalHost();
		} catch (UnknownHostException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577422) + ": " + ex.toString(), 1330577422,
					CompletionStatus.COMPLETED_NO);
		}

		try {
			socket_ = new ServerSocket(port, backlog);
			port_ = socket_.getLocalPort();
		} catch (BindException ex) {
			// A port already in use gets its own minor code, apart from other I/O failures.
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577416) + ": " + ex.toString(), 1330577416, CompletionStatus.COMPLETED_NO);
		} catch (IOException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577413) + ": " + ex.toString(), 1330577413, CompletionStatus.COMPLETED_NO);
		}
	}

	/**
	 * Binds only to the given address, which connect_self also targets.
	 */
	public Acceptor_impl(String address, String[] hosts, int port, int backlog, ContextData context)
	{
		hosts_ = hosts;
		context_ = context;
		info_ = new AcceptorInfo_impl(this);

		if (backlog == 0)
			backlog = 50;

		try {
			localAddress_ = InetAddress.getByName(address);
		} catch (UnknownHostException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577422) + ": " + ex.toString(), 1330577422,
					CompletionStatus.COMPLETED_NO);
		}

		try {
			socket_ = new ServerSocket(port, backlog, localAddress_);
			port_ = socket_.getLocalPort();
		} catch (BindException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577416) + ": " + ex.toString(), 1330577416, CompletionStatus.COMPLETED_NO);
		} catch (IOException ex) {
			throw new COMM_FAILURE(MinorCodes.describeCommFailure(1330577413) + ": " + ex.toString(), 1330577413, CompletionStatus.COMPLETED_NO);
		}
	}

	public void finalize() throws Throwable
	{
		// socket_ is null after a successful close, so an acceptor that was already closed is not
		// closed again here.
		if (socket_ != null)
			close();
		super.finalize();
	}

	/**
	 * Wraps Class.forName and turns a missing class into NoClassDefFoundError.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	//
	// Data members
	//
	String[] hosts_;
	/**
	 * The port read back from the bound socket, so it is never the requested 0.
	 */
	private int port_;
	/**
	 * Package access lets AcceptorInfo_impl read the local address and port of this socket.
	 */
	ServerSocket socket_;
	private InetAddress localAddress_;
	private AcceptorInfo_impl info_;
	private ContextData context_;
	static private Class stringClass;

}
