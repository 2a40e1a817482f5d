/*
 * Client-side proxy for the DbDLL interface: each operation either sends its arguments to a remote
 * servant and unpacks the reply, or calls the servant directly when it lives in the same process.
 * Every method runs the same loop. It checks _is_local and, if the servant is remote, writes the
 * in-arguments into a request, invokes it, then reads the DbError result and any out values into
 * the caller's holders. It retries from the top on RemarshalException. On the local path it takes
 * the servant from _servant_preinvoke and releases it with _servant_postinvoke in a finally block.
 * Reply values are read in exactly the order the signature lays out, so the stub and the server
 * must agree on that order. The stub keeps no state beyond its static id array and operations
 * class.
 */
package OCA.OCAdbdll;

import com.dranetor.thirdparty.org.omg.CORBA.BooleanHolder;
import com.dranetor.thirdparty.org.omg.CORBA.IntHolder;
import com.dranetor.thirdparty.org.omg.CORBA.StringHolder;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Extending ObjectImpl supplies _request, _invoke, _releaseReply and the servant pre/post-invoke
 * calls, all routed through the ORB delegate bound to this reference.
 */
public class _DbDLLStub extends ObjectImpl
		implements DbDLL
{
	// repository ids of the supported interface
	private static final String[] ids = {
		"IDL:OCA/OCAdbdll/DbDLL:1.0"
	};
	/**
	 * Reports the single repository id in ids; the ORB relies on such id lists when it checks or
	 * narrows the type of a reference.
	 */
	public String[] _ids() { return ids; }
	
	/**
	 * The expected operations type handed to _servant_preinvoke; any collocated servant obtained
	 * with it is cast to DbDLLOperations before the direct call.
	 */
	public static final Class _ob_opsClass = DbDLLOperations.class;
	
	// IDL operations
	public DbError DbInitialize (DbInitializationInfo initInfo, String path, DbErrorInfoHolder errorInfo)
	{
		// $so and $self are assigned only on the local path. The remote path returns or throws
		// from inside the loop, so whenever control passes the loop both are set.
		ServantObject $so;
		Object $self;
		// Repeats until one attempt completes: a remarshal request or a null servant restarts the
		// choice between the remote and the local path.
		while( true )
		{
			// _is_local is evaluated afresh on every pass, so a retry can move from one path to
			// the other.
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					// The flag true requests a reply, making this a two-way call whose reply
					// stream carries the result and the out values.
					$out = _request("DbInitialize", true);
					// In-arguments are written in signature order, first the struct and then path
					// as a wide string, because the server reads them back in that same order.
					DbInitializationInfo_TYPEHelper.write($out, initInfo);
					$out.write_wstring(path);
					// _invoke waits for the reply and returns a stream positioned at the return
					// value.
					$in = _invoke($out);
					// In every operation of this stub the DbError result is the first item read
					// from the reply, ahead of all out parameters.
					DbError $result = DbError_TYPEHelper.read($in);
					// errorInfo is out-only: its previous value is never sent, just replaced. A
					// null holder throws NullPointerException here, after the server has already
					// run the call.
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					// RemarshalException asks for the request to be rebuilt, so the loop restarts
					// and writes every argument again into a fresh request.
					continue;
				}
				catch (ApplicationException $ax)
				{
					// This operation declares no user exceptions, so any user exception in the
					// reply becomes the system exception UNKNOWN, with the exception's repository
					// id in its message.
					String $id = $ax.getId();
					// Storing the exception's stream in $in lets the finally block release that
					// reply too.
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
				
				finally
				{
					// Runs on success, on retry and on failure. If the request failed before any
					// reply, $in is still null and the call is made with null.
					_releaseReply( $in );
				}
			}
			// Collocated path: asks the ORB for the servant that handles this operation, typed by
			// _ob_opsClass.
			$so = _servant_preinvoke("DbInitialize", _ob_opsClass);
			// A null servant means a direct call is not possible on this pass, so the loop starts
			// over and may take the remote path instead.
			if( $so == null ) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			// The caller's holder goes straight to the servant, which fills errorInfo itself; the
			// stub neither marshals nor copies anything on this path.
			return ((DbDLLOperations)$self).DbInitialize(initInfo, path, errorInfo);
		}
		finally
		{
			// Pairs with the successful _servant_preinvoke and runs even when the servant throws,
			// so the ORB sees the end of every direct call.
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbTerminate(String dllName, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbTerminate", true);
					// The dll name is the only input; the reply carries the result followed by
					// errorInfo.
					$out.write_wstring(dllName);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					// Callers of this stub receive only UNKNOWN here, never a typed user
					// exception, so the DbError return value is the operation's error channel.
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbTerminate", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			// On the local path the servant writes into the same errorInfo holder the caller
			// passed.
			return ((DbDLLOperations)$self).DbTerminate(dllName, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbGetInfo (int dllHandle, DbInfoType type, IntHolder size, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbGetInfo", true);
					// A Java int is sent as an IDL unsigned long with its bits unchanged, so a
					// handle of -1 here arrives as 4294967295 on the server.
					$out.write_ulong(dllHandle);
					DbInfoType_TYPEHelper.write($out, type);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// size is out-only and sits between the result and errorInfo in the reply; an
					// unsigned 4294967295 read back becomes -1 in the int holder.
					size.value = $in.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbGetInfo", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbGetInfo(dllHandle, type, size, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchDatabaseType(String dllName, StringHolder databaseType, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchDatabaseType", true);
					$out.write_wstring(dllName);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The type name arrives as a wide string and is stored before errorInfo is
					// read, matching the reply layout.
					databaseType.value = $in.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchDatabaseType", _ob_opsClass);
			if( $so == null) 
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			// The local servant fills databaseType and errorInfo directly in the caller's holders.
			return ((DbDLLOperations)$self).DbFetchDatabaseType(dllName, databaseType, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbLogonServer(DbLogonInfo basicLogonProperties, DbLogonInfoHolder logonProperties, String serverName, String databaseName, IntHolder tableCount, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbLogonServer", true);
					// logonProperties is never written: only the basic properties go out, and the
					// full set comes back in the reply, so on this path the holder's incoming
					// value is ignored.
					DbLogonInfo_TYPEHelper.write($out, basicLogonProperties);
					$out.write_wstring(serverName);
					$out.write_wstring(databaseName);
					// tableCount is in-out: its current value is sent, so the holder must be
					// non-null before the call, and the same holder later receives the server's
					// count.
					$out.write_ulong(tableCount.value);
					$in = _invoke($out);
					// Reply order is result, logon properties, table count, error info; reading
					// any of them out of turn would misalign every later field.
					DbError $result = DbError_TYPEHelper.read($in);
					logonProperties.value = DbLogonInfo_TYPEHelper.read($in);
					tableCount.value = $in.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbLogonServer", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			// On the local path the servant receives logonProperties with whatever value the
			// caller left in it, unlike the remote path, which never sends it.
			return ((DbDLLOperations)$self).DbLogonServer(basicLogonProperties, logonProperties, serverName, databaseName, tableCount, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbLogoffServer(int serverHandle, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbLogoffServer", true);
					// The server handle is the only input, and the reply holds just the result and
					// errorInfo.
					$out.write_ulong(serverHandle);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbLogoffServer", _ob_opsClass);
			if( $so == null)
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			// The direct call gives the same handle and holder to the servant.
			return ((DbDLLOperations)$self).DbLogoffServer(serverHandle, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchServerName(int serverHandle, StringHolder serverName, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchServerName", true);
					$out.write_ulong(serverHandle);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The server name arrives as a wide string and fills serverName before
					// errorInfo.
					serverName.value = $in.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchServerName", _ob_opsClass);
			if( $so == null)
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchServerName(serverHandle, serverName, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbMatchLogonInfo(DbLogonInfo info1, DbLogonInfo info2, String serverName, String databaseName, String passWord, DbMatchLogonInfoOptions[] options, BooleanHolder result)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbMatchLogonInfo", true);
					// Two full logon structs are written back to back, then three wide strings,
					// then the option array, which the sequence helper writes as a length followed
					// by its elements.
					DbLogonInfo_TYPEHelper.write($out, info1);
					DbLogonInfo_TYPEHelper.write($out, info2);
					$out.write_wstring(serverName);
					$out.write_wstring(databaseName);
					$out.write_wstring(passWord);
					SeqDbMatchLogonInfoOptionsHelper.write($out, options);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// This operation takes no errorInfo holder, so the reply ends with the boolean
					// in result and nothing is read after it.
					result.value = $in.read_boolean();
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbMatchLogonInfo", _ob_opsClass);
			if( $so == null)
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			// The options array object is passed to the servant itself rather than an encoded
			// sequence.
			return ((DbDLLOperations)$self).DbMatchLogonInfo(info1, info2, serverName, databaseName, passWord, options, result);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbUpdateLogonInfo(int serverHandle, DbLogonInfo basicLogonProperties, DbLogonInfoHolder logonProperties, String serverName, String databaseName, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbUpdateLogonInfo", true);
					// Here the server handle leads the request, and no table count is exchanged,
					// unlike DbLogonServer.
					$out.write_ulong(serverHandle);
					DbLogonInfo_TYPEHelper.write($out, basicLogonProperties);
					$out.write_wstring(serverName);
					$out.write_wstring(databaseName);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// As in DbLogonServer, logonProperties is out-only on the remote path and is
					// filled from the reply before errorInfo.
					logonProperties.value = DbLogonInfo_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbUpdateLogonInfo", _ob_opsClass);
			if( $so == null) 
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbUpdateLogonInfo(serverHandle, basicLogonProperties, logonProperties, serverName, databaseName, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchLogonUIInfo(int windowHandle, DbLogonInfo basicLogonProperties, String serverName, String databaseName, DbLogonInfoHolder logonProperties, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchLogonUIInfo", true);
					// windowHandle is sent as a 32-bit unsigned long, the same encoding as the
					// server and rowset handles.
					$out.write_ulong(windowHandle);
					DbLogonInfo_TYPEHelper.write($out, basicLogonProperties);
					$out.write_wstring(serverName);
					$out.write_wstring(databaseName);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// logonProperties is read from the reply even though it appears after the
					// in-strings in the signature, because out values always follow the result.
					logonProperties.value = DbLogonInfo_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchLogonUIInfo", _ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchLogonUIInfo(windowHandle, basicLogonProperties, serverName, databaseName, logonProperties, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchTableQualifiers(int serverHandle, DbFetchTableOptions fields, String databaseName, SeqWstringHolder qualifierInfo, IntHolder count, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchTableQualifiers", true);
					$out.write_ulong(serverHandle);
					DbFetchTableOptions_TYPEHelper.write($out, fields);
					$out.write_wstring(databaseName);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The sequence helper produces a new array for qualifierInfo, and count is
					// read separately after it, so nothing in this stub checks that count equals
					// the array length.
					qualifierInfo.value = SeqWstringHelper.read($in);
					count.value = $in.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchTableQualifiers", _ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchTableQualifiers(serverHandle, fields, databaseName, qualifierInfo, count, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchTableList(int serverHandle, DbFetchTableOptions fields, String databaseName, boolean runtime, SeqDbTableInfosHolder tableInfo, IntHolder count, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchTableList", true);
					$out.write_ulong(serverHandle);
					DbFetchTableOptions_TYPEHelper.write($out, fields);
					$out.write_wstring(databaseName);
					// runtime follows the database name as an IDL boolean.
					$out.write_boolean(runtime);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The table list precedes count in this reply, the same order as in
					// DbFetchTableQualifiers.
					tableInfo.value = SeqDbTableInfosHelper.read($in);
					count.value = $in.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchTableList", _ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchTableList(serverHandle, fields, databaseName, runtime, tableInfo, count, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchTableInfoEx(int serverHandle, String tableName, DbFetchTableInfoOptions fields, DbTableInfoHolder tableInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchTableInfoEx", true);
					$out.write_ulong(serverHandle);
					// The order here is handle, table name, then the options struct, whereas
					// DbFetchTableList writes its options before the name.
					$out.write_wstring(tableName);
					DbFetchTableInfoOptions_TYPEHelper.write($out, fields);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// tableInfo receives a struct decoded from the reply, replacing any value the
					// holder had.
					tableInfo.value = DbTableInfo_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchTableInfoEx", _ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchTableInfoEx(serverHandle, tableName, fields, tableInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFreeTableInfo(DbTableInfo tableInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFreeTableInfo", true);
					// The whole table info struct is sent back to the server. Only the result is
					// read, so there is no holder to fill and no errorInfo.
					DbTableInfo_TYPEHelper.write($out, tableInfo);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFreeTableInfo", _ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			// Locally the servant receives the caller's own struct object.
			return ((DbDLLOperations)$self).DbFreeTableInfo(tableInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchTableFields(int serverHandle, DbTableInfo tableInfo, int fields, DbParameterInfo[] parameterInfo, DbValue[] extendedInformation, IntHolder count, SeqDbFieldInfosHolder fieldInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchTableFields", true);
					$out.write_ulong(serverHandle);
					DbTableInfo_TYPEHelper.write($out, tableInfo);
					// fields here is a plain int sent as an unsigned long, not the options struct
					// that the table list calls take.
					$out.write_ulong(fields);
					// Both arrays are written as sequences, length first; on the local path the
					// servant gets the caller's array objects instead.
					SeqDbParameterInfosHelper.write($out, parameterInfo);
					SeqDbValuesHelper.write($out, extendedInformation);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// count precedes fieldInfo in this reply, the reverse of the qualifier and
					// table list calls.
					count.value = $in.read_ulong();
					fieldInfo.value = SeqDbFieldInfosHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchTableFields", _ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchTableFields(serverHandle, tableInfo, fields, parameterInfo, extendedInformation, count, fieldInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchTableParameters(int serverHandle, DbTableInfo tableInfo, IntHolder count, SeqDbParameterInfosHolder parameterInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchTableParameters", true);
					$out.write_ulong(serverHandle);
					DbTableInfo_TYPEHelper.write($out, tableInfo);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// Reply layout: result, count, parameter sequence, error info.
					count.value = $in.read_ulong();
					parameterInfo.value = SeqDbParameterInfosHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchTableParameters", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchTableParameters(serverHandle, tableInfo, count, parameterInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchTableIndexes(int serverHandle, DbTableInfo tableInfo, IntHolder count, SeqDbIndexInfosHolder indexInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchTableIndexes", true);
					$out.write_long(serverHandle);
					DbTableInfo_TYPEHelper.write($out, tableInfo);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// Same reply layout as DbFetchTableParameters: count, then the index sequence,
					// then error info.
					count.value = $in.read_ulong();
					indexInfo.value = SeqDbIndexInfosHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchTableIndexes", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchTableIndexes(serverHandle, tableInfo, count, indexInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbGetForeignKeyInfo(int serverHandle, DbTableInfo pkTableInfo, DbTableInfo fkTableInfo, IntHolder count, SeqDbForeignKeyInfosHolder foreignKeyInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbGetForeignKeyInfo", true);
					$out.write_ulong(serverHandle);
					// The primary-key table struct is written before the foreign-key table struct;
					// the server reads the first one as pkTableInfo.
					DbTableInfo_TYPEHelper.write($out, pkTableInfo);
					DbTableInfo_TYPEHelper.write($out, fkTableInfo);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// count, the foreign key sequence and errorInfo follow in that order.
					count.value = $in.read_ulong();
					foreignKeyInfo.value = SeqDbForeignKeyInfosHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbGetForeignKeyInfo", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbGetForeignKeyInfo(serverHandle, pkTableInfo, fkTableInfo, count, foreignKeyInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbBuildCommand(int serverHandle, DbQueryDefinition1 definition1, DbQueryDefinition2 definition2, DbQueryOptions options, boolean identifierQuote, StringHolder outputCommand, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbBuildCommand", true);
					$out.write_ulong(serverHandle);
					// Each query part is written by its own helper in the order definition1,
					// definition2, options, and the quoting flag comes last.
					DbQueryDefinition_TYPE1Helper.write($out, definition1);
					DbQueryDefinition_TYPE2Helper.write($out, definition2);
					DbQueryOptions_TYPEHelper.write($out, options);
					$out.write_boolean(identifierQuote);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The command text comes back as a single wide string in outputCommand.
					outputCommand.value = $in.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbBuildCommand", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbBuildCommand(serverHandle, definition1, definition2, options, identifierQuote, outputCommand, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbExecuteQuery(int serverHandle, DbQueryType type, DbQueryDefinition1 definition1, DbQueryDefinition2 definition2, DbQueryOptions options, String queryString, DbRelationshipValue pkValues, IntHolder fetchLimit, SeqDbValuesHolder argValues, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbExecuteQuery", true);
					$out.write_ulong(serverHandle);
					DbQueryType_TYPEHelper.write($out, type);
					DbQueryDefinition_TYPE1Helper.write($out, definition1);
					DbQueryDefinition_TYPE2Helper.write($out, definition2);
					DbQueryOptions_TYPEHelper.write($out, options);
					// queryString follows the structured definitions and options, so both the
					// structured query and the literal text are sent on every call.
					$out.write_wstring(queryString);
					DbRelationshipValue_TYPEHelper.write($out, pkValues);
					// fetchLimit is in-out: the holder's current value is sent, then replaced by
					// the value in the reply, so a non-null holder is required.
					$out.write_ulong(fetchLimit.value);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					fetchLimit.value = $in.read_ulong();
					// argValues is out-only; its incoming value is never sent and is replaced by a
					// new array from the reply.
					argValues.value = SeqDbValuesHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbExecuteQuery", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbExecuteQuery(serverHandle, type, definition1, definition2, options, queryString, pkValues, fetchLimit, argValues, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbCancelQuery(int serverHandle, int cancelRowset, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbCancelQuery", true);
					$out.write_ulong(serverHandle);
					// cancelRowset is a plain int, written as an unsigned long after the server
					// handle.
					$out.write_ulong(cancelRowset);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbCancelQuery", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbCancelQuery(serverHandle, cancelRowset, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbCloseRowset(int rowsetHandle, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbCloseRowset", true);
					// From here on, most calls address a rowset handle rather than a server
					// handle; this one sends only that handle.
					$out.write_ulong(rowsetHandle);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbCloseRowset", _ob_opsClass);
			if( $so == null)
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbCloseRowset(rowsetHandle, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbUpdateFilter(int rowsetHandle, DbFieldRangeNode filter, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbUpdateFilter", true);
					$out.write_ulong(rowsetHandle);
					// The filter node struct follows the rowset handle. The reply has no data
					// beyond the result and error info.
					DbFieldRangeNode_TYPEHelper.write($out, filter);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbUpdateFilter", _ob_opsClass);
			if( $so == null)
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbUpdateFilter(rowsetHandle, filter, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbUpdateSort(int rowsetHandle, int tableColumn, DbSortFieldInfo[] sortFields, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbUpdateSort", true);
					$out.write_ulong(rowsetHandle);
					$out.write_ulong(tableColumn);
					// sortFields is written as a sequence, length first, so an empty array sends a
					// length of zero and no elements.
					SeqDbSortFieldInfosHelper.write($out, sortFields);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbUpdateSort", _ob_opsClass);
			if( $so == null)
			{
				continue;
			}
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbUpdateSort(rowsetHandle, tableColumn, sortFields, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbFetchRowsetFields(int rowsetHandle, IntHolder count, SeqDbFieldInfosHolder fieldInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbFetchRowsetFields", true);
					$out.write_ulong(rowsetHandle);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// count comes before the field sequence, the same order as in
					// DbFetchTableFields.
					count.value = $in.read_ulong();
					fieldInfo.value = SeqDbFieldInfosHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbFetchRowsetFields", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbFetchRowsetFields(rowsetHandle, count, fieldInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbBindToFieldEx(int rowsetHandle, DbFieldBindingInfo bindingInfo, DbBindingHandleHolder bindingHandle, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbBindToFieldEx", true);
					$out.write_ulong(rowsetHandle);
					DbFieldBindingInfo_TYPEHelper.write($out, bindingInfo);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The binding handle comes back as a struct decoded by its helper and replaces
					// the holder's value.
					bindingHandle.value = DbBindingHandle_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbBindToFieldEx", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbBindToFieldEx(rowsetHandle, bindingInfo, bindingHandle, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbReadNRecords(int rowsetHandle, int recordsToFetch, SeqRowDataHolder fieldData, IntHolder recordsFetched, BooleanHolder endOfFile, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbReadNRecords", true);
					$out.write_ulong(rowsetHandle);
					// recordsToFetch only requests an amount; the number actually returned comes
					// back in recordsFetched.
					$out.write_ulong(recordsToFetch);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// Reply order: row data sequence, fetched count, end-of-file flag, error info.
					// The stub does not compare the count with the length of the data array.
					fieldData.value = SeqRowDataHelper.read($in);
					recordsFetched.value = $in.read_ulong();
					endOfFile.value = $in.read_boolean();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbReadNRecords", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbReadNRecords(rowsetHandle, recordsToFetch, fieldData, recordsFetched, endOfFile, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbReadNRecordValues(int rowsetHandle, int recordsToFetch, SeqDbValuesHolder fieldValues, IntHolder recordsFetched, BooleanHolder endOfFile, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbReadNRecordValues", true);
					$out.write_ulong(rowsetHandle);
					$out.write_ulong(recordsToFetch);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// Same layout as DbReadNRecords, except the rows arrive as a sequence of
					// values.
					fieldValues.value = SeqDbValuesHelper.read($in);
					recordsFetched.value = $in.read_ulong();
					endOfFile.value = $in.read_boolean();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbReadNRecordValues", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbReadNRecordValues(rowsetHandle, recordsToFetch, fieldValues, recordsFetched, endOfFile, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError ReadLOB(int rowsetHandle, int fromOffset, int toOffset, short accessType, SeqOctetHolder fieldData, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("ReadLOB", true);
					$out.write_ulong(rowsetHandle);
					// The offsets are sent as unsigned longs, the start before the end, followed
					// by accessType as a 16-bit short.
					$out.write_ulong(fromOffset);
					$out.write_ulong(toOffset);
					$out.write_short(accessType);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The bytes arrive as an octet sequence, which becomes a new byte array in
					// fieldData.
					fieldData.value = SeqOctetHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("ReadLOB", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).ReadLOB(rowsetHandle, fromOffset, toOffset, accessType, fieldData, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbGetServerFunctionInfo(int serverHandle, int functionType, DbServerFunctionSupportInfoHolder functionInfo, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbGetServerFunctionInfo", true);
					$out.write_ulong(serverHandle);
					// functionType is a plain int code written after the server handle.
					$out.write_ulong(functionType);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The support info struct is read before errorInfo and replaces the holder's
					// value.
					functionInfo.value = DbServerFunctionSupportInfo_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbGetServerFunctionInfo", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbGetServerFunctionInfo(serverHandle, functionType, functionInfo, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbParseExpressionOnServer(int connectionHandle, DbFieldInfoHolder fieldInfo, int functionType, DbTableInfo[] tables, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbParseExpressionOnServer", true);
					$out.write_ulong(connectionHandle);
					// fieldInfo is in-out: the holder's current struct is sent, so the holder must
					// be non-null and hold a value, and it is then overwritten with the server's
					// version.
					DbFieldInfo_TYPEHelper.write($out, fieldInfo.value);
					$out.write_ulong(functionType);
					// The table array goes out as a sequence after the function type.
					SeqDbTableInfosHelper.write($out, tables);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					fieldInfo.value = DbFieldInfo_TYPEHelper.read($in);
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbParseExpressionOnServer", _ob_opsClass);
			if( $so == null) 
				continue;
			
			$self = $so.servant;
			break;
		}
		
		try
		{
			// Locally, the servant can change fieldInfo in place through the shared holder.
			return ((DbDLLOperations)$self).DbParseExpressionOnServer(connectionHandle, fieldInfo, functionType, tables, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbHandleUIPropertyRequest(int hParentWnd, int prptValue, String prptConnUrl, String prptUserName, String prptPassword, String prptOutput, StringHolder newPrptConnURL, DbErrorInfoHolder errorInfo )
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbHandleUIPropertyRequest", true);
					// Two ints, then four wide strings including the password, are written in
					// signature order.
					$out.write_ulong(hParentWnd);
					$out.write_ulong(prptValue);
					$out.write_wstring(prptConnUrl);
					$out.write_wstring(prptUserName);
					$out.write_wstring(prptPassword);
					$out.write_wstring(prptOutput);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// Only newPrptConnURL and errorInfo come back; prptOutput is sent as an input
					// and is not read from the reply.
					newPrptConnURL.value = $in.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbHandleUIPropertyRequest",_ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbHandleUIPropertyRequest(hParentWnd, prptValue, prptConnUrl, prptUserName, prptPassword, prptOutput, newPrptConnURL, errorInfo);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
	// IDL operation
	public DbError DbBuildFullyQualifiedTableName(int serverHandle, String databaseName, String tableQualifier, String databaseTableName, StringHolder qualifiedTableName, DbErrorInfoHolder errorInfo)
	{
		ServantObject $so;
		Object $self;
		while( true )
		{
			if( !this._is_local() )
			{
				OutputStream $out = null;
				InputStream $in = null;
				try
				{
					$out = _request("DbBuildFullyQualifiedTableName", true);
					$out.write_ulong(serverHandle);
					// The three name parts are sent as wide strings in the order database,
					// qualifier, table.
					$out.write_wstring(databaseName);
					$out.write_wstring(tableQualifier);
					$out.write_wstring(databaseTableName);
					$in = _invoke($out);
					DbError $result = DbError_TYPEHelper.read($in);
					// The qualified name comes back as one wide string in qualifiedTableName.
					qualifiedTableName.value = $in.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read($in);
					return $result;
				}
				catch (RemarshalException $rx)
				{
					continue;
				}
				catch (ApplicationException $ax)
				{
					String $id = $ax.getId();
					$in = $ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + $id);
				}
					
				finally
				{
					_releaseReply( $in );
				}
			}
			$so = _servant_preinvoke("DbBuildFullyQualifiedTableName",_ob_opsClass);
			if( $so == null) 
				continue;
			$self = $so.servant;
			break;
		}
		
		try
		{
			return ((DbDLLOperations)$self).DbBuildFullyQualifiedTableName(serverHandle, databaseName, tableQualifier, databaseTableName, qualifiedTableName, errorInfo);
		}
		finally
		{
			// Runs even when the servant throws, as in every direct call above.
			_servant_postinvoke($so);
		}
	}
}
