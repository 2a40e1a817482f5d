/*
 * Client-side proxy for the JavaServer remote interface, which also answers for the crlov and
 * DbDLL interfaces listed in its type ids. Every operation runs the same retry loop. When
 * _is_local() reports no co-located servant, the arguments are marshalled in parameter order onto
 * a request stream, the call is invoked, and the reply is unmarshalled in a fixed order into the
 * return value and the holder arguments. Otherwise the servant is obtained through
 * _servant_preinvoke and called directly, and _servant_postinvoke follows in a finally block. The
 * stub keeps no per-call fields, so what caller and server must agree on is the exact request and
 * reply layout of each operation.
 */
package OCA.OCAjavaserver;

import OCA.OCAcrlov.ErrorInfoHolder;
import OCA.OCAcrlov.ErrorInfo_TYPEHelper;
import OCA.OCAcrlov.SeqOctetHelper;
import OCA.OCAcrlov.SeqOctetHolder;
import OCA.OCAcrlov.SeqXMLGroupPathsHelper;
import OCA.OCAdbdll.DbBindingHandleHolder;
import OCA.OCAdbdll.DbBindingHandle_TYPEHelper;
import OCA.OCAdbdll.DbError;
import OCA.OCAdbdll.DbErrorInfoHolder;
import OCA.OCAdbdll.DbErrorInfo_TYPEHelper;
import OCA.OCAdbdll.DbError_TYPEHelper;
import OCA.OCAdbdll.DbFetchTableInfoOptions;
import OCA.OCAdbdll.DbFetchTableInfoOptions_TYPEHelper;
import OCA.OCAdbdll.DbFetchTableOptions;
import OCA.OCAdbdll.DbFetchTableOptions_TYPEHelper;
import OCA.OCAdbdll.DbFieldBindingInfo;
import OCA.OCAdbdll.DbFieldBindingInfo_TYPEHelper;
import OCA.OCAdbdll.DbFieldInfoHolder;
import OCA.OCAdbdll.DbFieldInfo_TYPEHelper;
import OCA.OCAdbdll.DbFieldRangeNode;
import OCA.OCAdbdll.DbFieldRangeNode_TYPEHelper;
import OCA.OCAdbdll.DbInfoType;
import OCA.OCAdbdll.DbInfoType_TYPEHelper;
import OCA.OCAdbdll.DbInitializationInfo;
import OCA.OCAdbdll.DbInitializationInfo_TYPEHelper;
import OCA.OCAdbdll.DbLogonInfo;
import OCA.OCAdbdll.DbLogonInfoHolder;
import OCA.OCAdbdll.DbLogonInfo_TYPEHelper;
import OCA.OCAdbdll.DbMatchLogonInfoOptions;
import OCA.OCAdbdll.DbParameterInfo;
import OCA.OCAdbdll.DbQueryDefinition1;
import OCA.OCAdbdll.DbQueryDefinition2;
import OCA.OCAdbdll.DbQueryDefinition_TYPE1Helper;
import OCA.OCAdbdll.DbQueryDefinition_TYPE2Helper;
import OCA.OCAdbdll.DbQueryOptions;
import OCA.OCAdbdll.DbQueryOptions_TYPEHelper;
import OCA.OCAdbdll.DbQueryType;
import OCA.OCAdbdll.DbQueryType_TYPEHelper;
import OCA.OCAdbdll.DbRelationshipValue;
import OCA.OCAdbdll.DbRelationshipValue_TYPEHelper;
import OCA.OCAdbdll.DbServerFunctionSupportInfoHolder;
import OCA.OCAdbdll.DbServerFunctionSupportInfo_TYPEHelper;
import OCA.OCAdbdll.DbSortFieldInfo;
import OCA.OCAdbdll.DbTableInfo;
import OCA.OCAdbdll.DbTableInfoHolder;
import OCA.OCAdbdll.DbTableInfo_TYPEHelper;
import OCA.OCAdbdll.DbValue;
import OCA.OCAdbdll.SeqDbFieldInfosHelper;
import OCA.OCAdbdll.SeqDbFieldInfosHolder;
import OCA.OCAdbdll.SeqDbForeignKeyInfosHelper;
import OCA.OCAdbdll.SeqDbForeignKeyInfosHolder;
import OCA.OCAdbdll.SeqDbIndexInfosHelper;
import OCA.OCAdbdll.SeqDbIndexInfosHolder;
import OCA.OCAdbdll.SeqDbMatchLogonInfoOptionsHelper;
import OCA.OCAdbdll.SeqDbParameterInfosHelper;
import OCA.OCAdbdll.SeqDbParameterInfosHolder;
import OCA.OCAdbdll.SeqDbSortFieldInfosHelper;
import OCA.OCAdbdll.SeqDbTableInfosHelper;
import OCA.OCAdbdll.SeqDbTableInfosHolder;
import OCA.OCAdbdll.SeqDbValuesHelper;
import OCA.OCAdbdll.SeqDbValuesHolder;
import OCA.OCAdbdll.SeqRowDataHelper;
import OCA.OCAdbdll.SeqRowDataHolder;
import OCA.OCAdbdll.SeqWstringHelper;
import OCA.OCAdbdll.SeqWstringHolder;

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

/*
 * Client stub for the JavaServer interface: calls go to a co-located servant
 * when one is available, otherwise they are marshalled through the ORB.
 */
public class _JavaServerStub extends ObjectImpl implements OCA.OCAjavaserver.JavaServer {
	
	/**
	 * Repository ids this stub answers to, with the most derived interface first. _ids() returns
	 * this static array itself rather than a copy, so code that writes into the returned array
	 * changes what every instance of this class reports.
	 */
	private static final String _type_ids[] = {
		"IDL:OCA/OCAjavaserver/JavaServer:1.0",
		"IDL:OCA/OCAcrlov/crlov:1.0",
		"IDL:OCA/OCAdbdll/DbDLL:1.0"
	};
	
	/**
	 * ObjectImpl and its delegate use this list when checking the stub's type, for example in
	 * _is_a. Keeping the three ids in sync with the interfaces the stub implements is what lets
	 * narrowing succeed.
	 */
	public String[] _ids() {
		return _type_ids;
	}
	
	/**
	 * Passed to _servant_preinvoke as the expected operations type. Each local branch below casts
	 * the returned servant to JavaServerOperations, so a servant that does not implement that
	 * interface would fail the cast there.
	 */
	public static final Class _ob_opsClass = OCA.OCAjavaserver.JavaServerOperations.class;
	
	/**
	 * Takes no arguments and returns nothing, but the request still expects a reply, so the call
	 * returns only after the server has answered. The loop in this method is the template every
	 * operation below follows.
	 */
	public void ping() {
		// The loop exits only through a return or a thrown exception. Each continue restarts the
		// attempt from the top, and the local or remote choice is made again on every pass.
		while (true) {
			// Asked anew on each attempt. A false answer sends the call through the ORB, and a
			// true answer tries direct dispatch to an in-process servant.
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					// The second argument true marks the request as one that expects a response,
					// so _invoke waits for the server's reply before returning.
					_output = _request("ping", true);
					_input = _invoke(_output);
					return;
				}
				catch (RemarshalException _exception) {
					// The ORB raises RemarshalException when the request has to be sent again,
					// such as after a location forward. Nothing from the failed attempt is reused:
					// the next pass builds a fresh request.
					continue;
				}
				catch (ApplicationException _exception) {
					// This operation declares no user exceptions, so any ApplicationException is
					// reported as the system exception UNKNOWN, carrying the repository id of the
					// exception that arrived.
					String _exception_id = _exception.getId();
					// Storing the exception's reply stream in _input lets the finally block
					// release it before UNKNOWN propagates to the caller.
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					// Runs on every exit from the remote branch, including the retry and the
					// UNKNOWN paths, so each attempt hands its reply stream back to the ORB.
					_releaseReply(_input);
				} 	}
			else {
				// A null result means the ORB will not serve this call locally right now. The loop
				// then starts over, and the next pass may take the remote branch instead.
				ServantObject _so = _servant_preinvoke("ping", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				// The servant is reached through its operations interface, so no marshalling takes
				// place. Arguments and holders are the very objects the caller passed in.
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					_self.ping();
					return;
				}
				finally {
					// Pairs with the successful _servant_preinvoke above. Being in finally, it
					// runs even when the servant throws, so the ORB's bookkeeping for the local
					// call is always closed.
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sends two wide strings; the reply carries the result first and then the error info for errInfo,
	 * and reads must follow that order.
	 */
	public OCA.OCAjavaserver.JavaServerError initSession(String userName, String sessionName, OCA.OCAjavaserver.JavaServerErrorInfoHolder errInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("initSession", true);
					// userName is written before sessionName, and the server reads them back in
					// that order, so swapping these two writes would swap the values it sees.
					_output.write_wstring(userName);
					_output.write_wstring(sessionName);
					_input = _invoke(_output);
					OCA.OCAjavaserver.JavaServerError _result = OCA.OCAjavaserver.JavaServerErrorHelper.read(_input);
					errInfo.value = OCA.OCAjavaserver.JavaServerErrorInfoHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("initSession", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					// On the local path the servant fills errInfo itself, so the holder is written
					// directly and not through a stream.
					return _self.initSession(userName, sessionName, errInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Like ping, it sends no arguments and reads no reply body. Because a response is still
	 * requested, the method returns only once the server has acknowledged the call.
	 */
	public void shutdownServer() {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("shutdownServer", true);
					_input = _invoke(_output);
					return;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("shutdownServer", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					_self.shutdownServer();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * handleHolder is an out value; its input content is never sent, only replaced by the second long of
	 * the reply.
	 */
	public int initialization(String _language, String _system, String _version, IntHolder handleHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("initialization", true);
					// The three wide strings go out in parameter order: _language, then _system,
					// then _version. A null String here is left to the stream to handle.
					_output.write_wstring(_language);
					_output.write_wstring(_system);
					_output.write_wstring(_version);
					_input = _invoke(_output);
					int _result = _input.read_long();
					// handleHolder must be non-null, because the reply value is stored into its
					// field; the holder itself is created by the caller, not by the stub.
					handleHolder.value = _input.read_long();
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("initialization", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					// On this path the servant sets handleHolder.value itself, and the stub never
					// reads or writes the holder.
					return _self.initialization(_language, _system, _version, handleHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * seqGroupPaths is sent as a sequence of byte sequences through SeqXMLGroupPathsHelper; an empty outer
	 * array is sent as a zero-length sequence.
	 */
	public int putGroupPaths(int uHandle, byte[][] seqGroupPaths) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putGroupPaths", true);
					// The handle precedes the path sequence in the request. The server decodes by
					// position, so the order of these two writes is part of the contract.
					_output.write_long(uHandle);
					SeqXMLGroupPathsHelper.write(_output, seqGroupPaths);
					_input = _invoke(_output);
					// The status long is the only reply value, so it is returned straight from the
					// stream. The finally block still runs afterwards and releases the reply.
					return _input.read_long();
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putGroupPaths", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putGroupPaths(uHandle, seqGroupPaths);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Result first, then the byte sequence for seqSchemaHolder.
	 */
	public int getSchema(int uHandle, SeqOctetHolder seqSchemaHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getSchema", true);
					// Only the handle is sent. The holder's current contents never leave the
					// client, because the holder is an out value.
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					// The holder receives a newly read array, and whatever it held before is
					// dropped. Callers that keep a reference to the old array still see the old
					// bytes.
					seqSchemaHolder.value = SeqOctetHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getSchema", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getSchema(uHandle, seqSchemaHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sends the handle and then the metadata bytes, and returns the single status long from the
	 * reply. No out values are involved.
	 */
	public int putRowsetMetaData(int uHandle, byte[] seqMetaData) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putRowsetMetaData", true);
					_output.write_long(uHandle);
					// As an IDL sequence the array is sent with its element count ahead of the
					// bytes, so an empty array travels as a count of zero with no data.
					SeqOctetHelper.write(_output, seqMetaData);
					_input = _invoke(_output);
					return _input.read_long();
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putRowsetMetaData", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					// Locally the servant receives the caller's own array object. Changes the
					// servant makes to it are visible to the caller, whereas on the remote path
					// only a serialized copy leaves the client.
					return _self.putRowsetMetaData(uHandle, seqMetaData);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Both ints go out as signed CDR longs, handle first, so any int value, negative ones
	 * included, reaches the server bit for bit.
	 */
	public int putBatchSize(int uHandle, int nBatchSize) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putBatchSize", true);
					_output.write_long(uHandle);
					_output.write_long(nBatchSize);
					_input = _invoke(_output);
					return _input.read_long();
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putBatchSize", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putBatchSize(uHandle, nBatchSize);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Read-side partner of putBatchSize. Only the handle is sent; the reply gives the status and
	 * then the batch size for nBatchSizeHolder.
	 */
	public int getBatchSize(int uHandle, IntHolder nBatchSizeHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getBatchSize", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					// Read second, after the status, because the reply carries the result ahead of
					// every out value.
					nBatchSizeHolder.value = _input.read_long();
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getBatchSize", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getBatchSize(uHandle, nBatchSizeHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The first batch arrives in seqRecordsHolder as raw bytes.
	 */
	public int getFirstRecordBatch(int uHandle, SeqOctetHolder seqRecordsHolder) {
		// Sends the handle alone. The reply gives the status long and then one octet sequence,
		// which replaces the holder's value.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getFirstRecordBatch", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					// The status is read into a local first, since the out value that follows must
					// be consumed before the method can return.
					int _result = _input.read_long();
					seqRecordsHolder.value = SeqOctetHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getFirstRecordBatch", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getFirstRecordBatch(uHandle, seqRecordsHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, bytes for seqRecordsHolder, then the boolean for bIsLastHolder; all three are read in that
	 * order.
	 */
	public int getNextRecordBatch(int uHandle, SeqOctetHolder seqRecordsHolder, BooleanHolder bIsLastHolder) {
		// Successor call to getFirstRecordBatch in shape: the same handle-only request, with an
		// extra boolean at the end of the reply.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getNextRecordBatch", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					seqRecordsHolder.value = SeqOctetHelper.read(_input);
					bIsLastHolder.value = _input.read_boolean();
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getNextRecordBatch", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					// Locally the servant fills both holders directly, so the caller sees the same
					// bytes and flag as on the remote path without any copy taken.
					return _self.getNextRecordBatch(uHandle, seqRecordsHolder, bIsLastHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The connection info arrives in seqConnInfosHolder as raw bytes.
	 */
	public int getConnInfosForMissingInfo(int uHandle, SeqOctetHolder seqConnInfosHolder) {
		// Handle-only request; the reply gives a status long and then the byte sequence stored
		// into seqConnInfosHolder.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getConnInfosForMissingInfo", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					seqConnInfosHolder.value = SeqOctetHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getConnInfosForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getConnInfosForMissingInfo(uHandle, seqConnInfosHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Mirrors getConnInfosForMissingInfo in layout, but the bytes travel from client to server,
	 * and only the status long comes back.
	 */
	public int putConnInfosForMissingInfo(int uHandle, byte[] seqConnInfos) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putConnInfosForMissingInfo", true);
					_output.write_long(uHandle);
					// Written after the handle as a counted octet sequence; a zero-length array is
					// sent as a count of zero.
					SeqOctetHelper.write(_output, seqConnInfos);
					_input = _invoke(_output);
					return _input.read_long();
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putConnInfosForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putConnInfosForMissingInfo(uHandle, seqConnInfos);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Parameter data arrives in seqParamsHolder as raw bytes.
	 */
	public int getParametersForMissingInfo(int uHandle, SeqOctetHolder seqParamsHolder) {
		// Same shape as getConnInfosForMissingInfo: the handle out, then the status and a byte
		// sequence back into seqParamsHolder.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getParametersForMissingInfo", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					seqParamsHolder.value = SeqOctetHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getParametersForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getParametersForMissingInfo(uHandle, seqParamsHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Write-side partner of getParametersForMissingInfo: the handle and the value bytes go out,
	 * and the reply holds only the status long.
	 */
	public int putParameterValuesForMissingInfo(int uHandle, byte[] seqParamValues) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putParameterValuesForMissingInfo", true);
					_output.write_long(uHandle);
					SeqOctetHelper.write(_output, seqParamValues);
					_input = _invoke(_output);
					return _input.read_long();
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putParameterValuesForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putParameterValuesForMissingInfo(uHandle, seqParamValues);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The handle is the only argument and the status long the only reply value; no holders are
	 * touched.
	 */
	public int termination(int uHandle) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("termination", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					return _input.read_long();
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("termination", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.termination(uHandle);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Three wide strings go out; the reply holds the result, then the long for handleHolder, then
	 * ErrorInfo for errorInfoHolder.
	 */
	public int initializationEx(String _language, String _system, String _version, IntHolder handleHolder, ErrorInfoHolder errorInfoHolder) {
		// The request matches initialization exactly; only the reply grows, with an ErrorInfo
		// struct after the handle.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("initializationEx", true);
					_output.write_wstring(_language);
					_output.write_wstring(_system);
					_output.write_wstring(_version);
					_input = _invoke(_output);
					int _result = _input.read_long();
					handleHolder.value = _input.read_long();
					// ErrorInfo is decoded with the OCAcrlov helper here, unlike the OCAdbdll
					// DbErrorInfo used by the Db operations further down, so the two families of
					// error holders are not interchangeable.
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("initializationEx", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.initializationEx(_language, _system, _version, handleHolder, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Same request as getSchema. The reply adds ErrorInfo after the schema bytes, so the status,
	 * the bytes and the error info must be read in exactly this sequence.
	 */
	public int getDbSchema(int uHandle, SeqOctetHolder seqSchemaHolder, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getDbSchema", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					seqSchemaHolder.value = SeqOctetHelper.read(_input);
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getDbSchema", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getDbSchema(uHandle, seqSchemaHolder, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Request layout is h, then the group-path sequence, then the metadata bytes. Only the status
	 * and ErrorInfo come back.
	 */
	public int createRowsets(int h, byte[][] paths, byte[] metaData, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("createRowsets", true);
					_output.write_long(h);
					// Uses the same nested-sequence helper as putGroupPaths, so the outer array's
					// length is sent first and each inner byte array carries its own count.
					SeqXMLGroupPathsHelper.write(_output, paths);
					SeqOctetHelper.write(_output, metaData);
					_input = _invoke(_output);
					int _result = _input.read_long();
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("createRowsets", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.createRowsets(h, paths, metaData, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Both ints are sent as signed longs, h first. The reply gives the status and then ErrorInfo
	 * for errorInfoHolder.
	 */
	public int setMaximumRecords(int h, int maximumRecords, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("setMaximumRecords", true);
					_output.write_long(h);
					_output.write_long(maximumRecords);
					_input = _invoke(_output);
					int _result = _input.read_long();
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("setMaximumRecords", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.setMaximumRecords(h, maximumRecords, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is status, rowset bytes, last-rowset flag, then ErrorInfo. Reading the flag
	 * before the bytes would misalign every later read of the reply.
	 */
	public int getNextRowset(int h, SeqOctetHolder rowset, BooleanHolder bIsLastRowset, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getNextRowset", true);
					_output.write_long(h);
					_input = _invoke(_output);
					int _result = _input.read_long();
					rowset.value = SeqOctetHelper.read(_input);
					// The flag is set whatever the status says, so a caller should check the
					// returned int before relying on it.
					bIsLastRowset.value = _input.read_boolean();
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getNextRowset", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getNextRowset(h, rowset, bIsLastRowset, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Handle-only request. The reply gives the status, the bytes for connectionInfos, and then
	 * ErrorInfo, in that order.
	 */
	public int getConnectionInfosForMissingInfo(int h, SeqOctetHolder connectionInfos, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getConnectionInfosForMissingInfo", true);
					_output.write_long(h);
					_input = _invoke(_output);
					int _result = _input.read_long();
					connectionInfos.value = SeqOctetHelper.read(_input);
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getConnectionInfosForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getConnectionInfosForMissingInfo(h, connectionInfos, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sends the handle and the bytes; the reply holds the status and ErrorInfo. The request layout
	 * matches putConnInfosForMissingInfo, and only the reply differs.
	 */
	public int putConnectionInfosForMissingInfo(int uHandle, byte[] seqConnInfos, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putConnectionInfosForMissingInfo", true);
					_output.write_long(uHandle);
					SeqOctetHelper.write(_output, seqConnInfos);
					_input = _invoke(_output);
					int _result = _input.read_long();
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putConnectionInfosForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putConnectionInfosForMissingInfo(uHandle, seqConnInfos, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Layout matches getParametersForMissingInfo with ErrorInfo appended to the reply after the
	 * parameter bytes.
	 */
	public int getParamsForMissingInfo(int uHandle, SeqOctetHolder seqParamsHolder, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getParamsForMissingInfo", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					seqParamsHolder.value = SeqOctetHelper.read(_input);
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("getParamsForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.getParamsForMissingInfo(uHandle, seqParamsHolder, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The handle and the bytes go out; the status and ErrorInfo come back. This is the
	 * error-reporting form of putParameterValuesForMissingInfo.
	 */
	public int putParamValuesForMissingInfo(int uHandle, byte[] seqParams, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putParamValuesForMissingInfo", true);
					_output.write_long(uHandle);
					SeqOctetHelper.write(_output, seqParams);
					_input = _invoke(_output);
					int _result = _input.read_long();
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("putParamValuesForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putParamValuesForMissingInfo(uHandle, seqParams, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Handle-only request like termination, with ErrorInfo read after the status.
	 */
	public int terminationEx(int uHandle, ErrorInfoHolder errorInfoHolder) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("terminationEx", true);
					_output.write_long(uHandle);
					_input = _invoke(_output);
					int _result = _input.read_long();
					errorInfoHolder.value = ErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("terminationEx", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.terminationEx(uHandle, errorInfoHolder);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The DbDLL operations start here. They return a DbError read through its helper and, in all
	 * but DbMatchLogonInfo and DbFreeTableInfo, report details through a DbErrorInfoHolder that is
	 * the last item in the reply.
	 */
	public DbError DbInitialize(DbInitializationInfo initInfo, String path, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbInitialize", true);
					// The init struct is written before the path string; its internal layout
					// belongs to DbInitializationInfo_TYPEHelper.
					DbInitializationInfo_TYPEHelper.write(_output, initInfo);
					_output.write_wstring(path);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbInitialize", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbInitialize(initInfo, path, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * dllName is the only argument, sent as a wide string. The reply gives the DbError and then
	 * the error info.
	 */
	public DbError DbTerminate(String dllName, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbTerminate", true);
					_output.write_wstring(dllName);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbTerminate", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbTerminate(dllName, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * dllHandle goes out as an unsigned long; Java ints keep the same 32 bits, so values above
	 * 2147483647 read back as negative.
	 */
	public DbError DbGetInfo(int dllHandle, DbInfoType type, IntHolder size, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbGetInfo", true);
					_output.write_ulong(dllHandle);
					// The info-type enum follows the handle. DbInfoType_TYPEHelper writes it in
					// its wire form, so the server must know the same set of values.
					DbInfoType_TYPEHelper.write(_output, type);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					// Also unsigned on the wire, with the same sign wrap as dllHandle.
					size.value = _input.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbGetInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbGetInfo(dllHandle, type, size, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The type name comes back as a wide string in databaseType.
	 */
	public DbError DbFetchDatabaseType(String dllName, StringHolder databaseType, DbErrorInfoHolder errorInfo) {
		// The name travels as a wide string; the reply gives the DbError, the type name and the
		// error info, in that order.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchDatabaseType", true);
					_output.write_wstring(dllName);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					databaseType.value = _input.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchDatabaseType", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchDatabaseType(dllName, databaseType, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * tableCount is in and out: its current value is sent, then replaced from the reply; logonProperties is out
	 * only, so nothing is written for it.
	 */
	public DbError DbLogonServer(DbLogonInfo basicLogonProperties, DbLogonInfoHolder logonProperties, String serverName, String databaseName, IntHolder tableCount, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbLogonServer", true);
					DbLogonInfo_TYPEHelper.write(_output, basicLogonProperties);
					// logonProperties is skipped in the request because it is an out holder; serverName follows
					// basicLogonProperties directly.
					_output.write_wstring(serverName);
					_output.write_wstring(databaseName);
					// tableCount.value is read here, so the holder must be non-null and carry a
					// value before the call. A count of -1 in Java goes out as the unsigned value
					// 4294967295.
					_output.write_ulong(tableCount.value);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					// Reply order is result, logon info for logonProperties, updated count for tableCount, then
					// error info.
					logonProperties.value = DbLogonInfo_TYPEHelper.read(_input);
					tableCount.value = _input.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbLogonServer", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbLogonServer(basicLogonProperties, logonProperties, serverName, databaseName, tableCount, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Only the server handle goes out, as an unsigned long; the reply is the DbError followed by
	 * the error info.
	 */
	public DbError DbLogoffServer(int serverHandle, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbLogoffServer", true);
					_output.write_ulong(serverHandle);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbLogoffServer", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbLogoffServer(serverHandle, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The server handle goes out unsigned; the name returns as a wide string between the DbError
	 * and the error info.
	 */
	public DbError DbFetchServerName(int serverHandle, StringHolder serverName, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchServerName", true);
					_output.write_ulong(serverHandle);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					serverName.value = _input.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchServerName", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchServerName(serverHandle, serverName, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Unlike most Db operations here, there is no error-info holder: the reply holds only the
	 * DbError and the match flag for result.
	 */
	public DbError DbMatchLogonInfo(DbLogonInfo info1, DbLogonInfo info2, String serverName, String databaseName, String passWord, DbMatchLogonInfoOptions[] options, BooleanHolder result) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbMatchLogonInfo", true);
					// info1 is written before info2, and the server receives them in that order.
					DbLogonInfo_TYPEHelper.write(_output, info1);
					DbLogonInfo_TYPEHelper.write(_output, info2);
					_output.write_wstring(serverName);
					_output.write_wstring(databaseName);
					_output.write_wstring(passWord);
					// The options array follows the three strings as a counted sequence; an empty
					// array sends a count of zero.
					SeqDbMatchLogonInfoOptionsHelper.write(_output, options);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					result.value = _input.read_boolean();
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbMatchLogonInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbMatchLogonInfo(info1, info2, serverName, databaseName, passWord, options, result);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * logonProperties is out only, so it is absent from the request and filled from the reply.
	 */
	public DbError DbUpdateLogonInfo(int serverHandle, DbLogonInfo basicLogonProperties, DbLogonInfoHolder logonProperties, String serverName, String databaseName, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbUpdateLogonInfo", true);
					// The server handle comes first and goes out unsigned, ahead of the basic
					// logon info and the two names.
					_output.write_ulong(serverHandle);
					DbLogonInfo_TYPEHelper.write(_output, basicLogonProperties);
					_output.write_wstring(serverName);
					_output.write_wstring(databaseName);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					logonProperties.value = DbLogonInfo_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbUpdateLogonInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbUpdateLogonInfo(serverHandle, basicLogonProperties, logonProperties, serverName, databaseName, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * logonProperties is out only and is read after the result.
	 */
	public DbError DbFetchLogonUIInfo(int windowHandle, DbLogonInfo basicLogonProperties, String serverName, String databaseName, DbLogonInfoHolder logonProperties, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchLogonUIInfo", true);
					// windowHandle goes out as an unsigned long before the basic logon info, so
					// handle values with the top bit set keep their 32 bits.
					_output.write_ulong(windowHandle);
					DbLogonInfo_TYPEHelper.write(_output, basicLogonProperties);
					_output.write_wstring(serverName);
					_output.write_wstring(databaseName);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					logonProperties.value = DbLogonInfo_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchLogonUIInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchLogonUIInfo(windowHandle, basicLogonProperties, serverName, databaseName, logonProperties, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The reply gives the qualifier strings and then count, so count arrives as a separate field
	 * of the reply and is not taken from the sequence's length.
	 */
	public DbError DbFetchTableQualifiers(int serverHandle, DbFetchTableOptions fields, String databaseName, SeqWstringHolder qualifierInfo, IntHolder count, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableQualifiers", true);
					_output.write_ulong(serverHandle);
					// The options struct follows the handle and precedes the database name;
					// DbFetchTableOptions_TYPEHelper decides its layout.
					DbFetchTableOptions_TYPEHelper.write(_output, fields);
					_output.write_wstring(databaseName);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					qualifierInfo.value = SeqWstringHelper.read(_input);
					count.value = _input.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchTableQualifiers", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchTableQualifiers(serverHandle, fields, databaseName, qualifierInfo, count, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * runtime goes out as a CDR boolean after the database name. The reply order is status, table
	 * infos, count, then error info.
	 */
	public DbError DbFetchTableList(int serverHandle, DbFetchTableOptions fields, String databaseName, boolean runtime, SeqDbTableInfosHolder tableInfo, IntHolder count, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableList", true);
					_output.write_ulong(serverHandle);
					DbFetchTableOptions_TYPEHelper.write(_output, fields);
					_output.write_wstring(databaseName);
					_output.write_boolean(runtime);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					tableInfo.value = SeqDbTableInfosHelper.read(_input);
					count.value = _input.read_ulong();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchTableList", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchTableList(serverHandle, fields, databaseName, runtime, tableInfo, count, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The table info for tableInfo is read before the error info.
	 */
	public DbError DbFetchTableInfoEx(int serverHandle, String tableName, DbFetchTableInfoOptions fields, DbTableInfoHolder tableInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableInfoEx", true);
					_output.write_ulong(serverHandle);
					// The table name comes before the options struct here, the reverse of
					// DbFetchTableList, where the options precede the database name.
					_output.write_wstring(tableName);
					DbFetchTableInfoOptions_TYPEHelper.write(_output, fields);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					tableInfo.value = DbTableInfo_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchTableInfoEx", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchTableInfoEx(serverHandle, tableName, fields, tableInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sends the whole table info struct and reads only the DbError. No error-info holder is
	 * involved, so details of any failure are not returned.
	 */
	public DbError DbFreeTableInfo(DbTableInfo tableInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFreeTableInfo", true);
					DbTableInfo_TYPEHelper.write(_output, tableInfo);
					_input = _invoke(_output);
					return DbError_TYPEHelper.read(_input);
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFreeTableInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFreeTableInfo(tableInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * parameterInfo and extendedInformation go out as sequences after the unsigned count fields; the reply fills count, fieldInfo
	 * and errorInfo in that order.
	 */
	public DbError DbFetchTableFields(int serverHandle, DbTableInfo tableInfo, int fields, DbParameterInfo[] parameterInfo, DbValue[] extendedInformation, IntHolder count, SeqDbFieldInfosHolder fieldInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableFields", true);
					_output.write_ulong(serverHandle);
					DbTableInfo_TYPEHelper.write(_output, tableInfo);
					// fields is an int bit pattern sent unsigned: a value of 0x80000000, held in
					// Java as -2147483648, reaches the server as 2147483648.
					_output.write_ulong(fields);
					SeqDbParameterInfosHelper.write(_output, parameterInfo);
					SeqDbValuesHelper.write(_output, extendedInformation);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					count.value = _input.read_ulong();
					fieldInfo.value = SeqDbFieldInfosHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchTableFields", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchTableFields(serverHandle, tableInfo, fields, parameterInfo, extendedInformation, count, fieldInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Here count is read before the parameter sequence, the reverse of DbFetchTableQualifiers and
	 * DbFetchTableList, where the sequence comes first.
	 */
	public DbError DbFetchTableParameters(int serverHandle, DbTableInfo tableInfo, IntHolder count, SeqDbParameterInfosHolder parameterInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableParameters", true);
					_output.write_ulong(serverHandle);
					DbTableInfo_TYPEHelper.write(_output, tableInfo);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					count.value = _input.read_ulong();
					parameterInfo.value = SeqDbParameterInfosHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchTableParameters", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchTableParameters(serverHandle, tableInfo, count, parameterInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply shape matches DbFetchTableParameters: status, count, index infos, then error info.
	 */
	public DbError DbFetchTableIndexes(int serverHandle, DbTableInfo tableInfo, IntHolder count, SeqDbIndexInfosHolder indexInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableIndexes", true);
					_output.write_long(serverHandle);
					DbTableInfo_TYPEHelper.write(_output, tableInfo);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					count.value = _input.read_ulong();
					indexInfo.value = SeqDbIndexInfosHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchTableIndexes", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchTableIndexes(serverHandle, tableInfo, count, indexInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The primary-key table info is written before the foreign-key table info, and the server
	 * receives them in that order.
	 */
	public DbError DbGetForeignKeyInfo(int serverHandle, DbTableInfo pkTableInfo, DbTableInfo fkTableInfo, IntHolder count, SeqDbForeignKeyInfosHolder foreignKeyInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbGetForeignKeyInfo", true);
					_output.write_ulong(serverHandle);
					DbTableInfo_TYPEHelper.write(_output, pkTableInfo);
					DbTableInfo_TYPEHelper.write(_output, fkTableInfo);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					// As with the other fetch operations, count is a separate unsigned value, read
					// ahead of the foreign-key sequence.
					count.value = _input.read_ulong();
					foreignKeyInfo.value = SeqDbForeignKeyInfosHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbGetForeignKeyInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbGetForeignKeyInfo(serverHandle, pkTableInfo, fkTableInfo, count, foreignKeyInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * After the handle come both query definition parts, the options and the quote flag, in this
	 * order. The built command returns as a wide string in outputCommand.
	 */
	public DbError DbBuildCommand(int serverHandle, DbQueryDefinition1 definition1, DbQueryDefinition2 definition2, DbQueryOptions options, boolean identifierQuote, StringHolder outputCommand, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbBuildCommand", true);
					_output.write_ulong(serverHandle);
					DbQueryDefinition_TYPE1Helper.write(_output, definition1);
					DbQueryDefinition_TYPE2Helper.write(_output, definition2);
					DbQueryOptions_TYPEHelper.write(_output, options);
					_output.write_boolean(identifierQuote);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					outputCommand.value = _input.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbBuildCommand", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbBuildCommand(serverHandle, definition1, definition2, options, identifierQuote, outputCommand, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * fetchLimit is in and out: its value is sent last in the request and replaced by the first unsigned
	 * read after the result.
	 */
	public DbError DbExecuteQuery(int serverHandle, DbQueryType type, DbQueryDefinition1 definition1, DbQueryDefinition2 definition2, DbQueryOptions options, String queryString, DbRelationshipValue pkValues, IntHolder fetchLimit, SeqDbValuesHolder argValues, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbExecuteQuery", true);
					_output.write_ulong(serverHandle);
					// Request order after the handle: query type, both definition parts, options,
					// query string, relationship values, then fetchLimit.
					DbQueryType_TYPEHelper.write(_output, type);
					DbQueryDefinition_TYPE1Helper.write(_output, definition1);
					DbQueryDefinition_TYPE2Helper.write(_output, definition2);
					DbQueryOptions_TYPEHelper.write(_output, options);
					_output.write_wstring(queryString);
					DbRelationshipValue_TYPEHelper.write(_output, pkValues);
					_output.write_ulong(fetchLimit.value);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					fetchLimit.value = _input.read_ulong();
					// argValues is out only and is filled from the sequence that follows the
					// updated fetchLimit, so its holder's prior contents are never sent.
					argValues.value = SeqDbValuesHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbExecuteQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbExecuteQuery(serverHandle, type, definition1, definition2, options, queryString, pkValues, fetchLimit, argValues, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * cancelRowset goes out as an unsigned long after the server handle; only the status and the
	 * error info return.
	 */
	public DbError DbCancelQuery(int serverHandle, int cancelRowset, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbCancelQuery", true);
					_output.write_ulong(serverHandle);
					_output.write_ulong(cancelRowset);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbCancelQuery", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbCancelQuery(serverHandle, cancelRowset, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The rowset handle is the only argument. The reply gives the DbError followed by the error
	 * info.
	 */
	public DbError DbCloseRowset(int rowsetHandle, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbCloseRowset", true);
					_output.write_ulong(rowsetHandle);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbCloseRowset", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbCloseRowset(rowsetHandle, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The filter node is marshalled whole by its helper after the rowset handle; the reply carries
	 * no value beyond the status and error info.
	 */
	public DbError DbUpdateFilter(int rowsetHandle, DbFieldRangeNode filter, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbUpdateFilter", true);
					_output.write_ulong(rowsetHandle);
					DbFieldRangeNode_TYPEHelper.write(_output, filter);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbUpdateFilter", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbUpdateFilter(rowsetHandle, filter, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * tableColumn precedes the sort-field sequence; an empty sortFields array is sent as a count
	 * of zero.
	 */
	public DbError DbUpdateSort(int rowsetHandle, int tableColumn, DbSortFieldInfo[] sortFields, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbUpdateSort", true);
					_output.write_ulong(rowsetHandle);
					_output.write_ulong(tableColumn);
					SeqDbSortFieldInfosHelper.write(_output, sortFields);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbUpdateSort", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbUpdateSort(rowsetHandle, tableColumn, sortFields, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Rowset counterpart of DbFetchTableFields: only the rowset handle goes out, and count is read
	 * before the field infos.
	 */
	public DbError DbFetchRowsetFields(int rowsetHandle, IntHolder count, SeqDbFieldInfosHolder fieldInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchRowsetFields", true);
					_output.write_ulong(rowsetHandle);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					count.value = _input.read_ulong();
					fieldInfo.value = SeqDbFieldInfosHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbFetchRowsetFields", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFetchRowsetFields(rowsetHandle, count, fieldInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The binding handle for bindingHandle is read before the error info.
	 */
	public DbError DbBindToFieldEx(int rowsetHandle, DbFieldBindingInfo bindingInfo, DbBindingHandleHolder bindingHandle, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbBindToFieldEx", true);
					// The rowset handle is written unsigned, then the binding info struct through
					// its helper.
					_output.write_ulong(rowsetHandle);
					DbFieldBindingInfo_TYPEHelper.write(_output, bindingInfo);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					bindingHandle.value = DbBindingHandle_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbBindToFieldEx", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbBindToFieldEx(rowsetHandle, bindingInfo, bindingHandle, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is status, row data, records fetched, end-of-file flag, then error info.
	 * recordsFetched is a separate count from the length of the row sequence.
	 */
	public DbError DbReadNRecords(int rowsetHandle, int recordsToFetch, SeqRowDataHolder fieldData, IntHolder recordsFetched, BooleanHolder endOfFile, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbReadNRecords", true);
					_output.write_ulong(rowsetHandle);
					// recordsToFetch goes out unsigned; a Java value of -1 would reach the server
					// as 4294967295.
					_output.write_ulong(recordsToFetch);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					fieldData.value = SeqRowDataHelper.read(_input);
					recordsFetched.value = _input.read_ulong();
					endOfFile.value = _input.read_boolean();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbReadNRecords", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbReadNRecords(rowsetHandle, recordsToFetch, fieldData, recordsFetched, endOfFile, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Same request and reply layout as DbReadNRecords, except that the rows arrive as a DbValue
	 * sequence instead of row data.
	 */
	public DbError DbReadNRecordValues(int rowsetHandle, int recordsToFetch, SeqDbValuesHolder fieldValues, IntHolder recordsFetched, BooleanHolder endOfFile, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbReadNRecordValues", true);
					_output.write_ulong(rowsetHandle);
					_output.write_ulong(recordsToFetch);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					fieldValues.value = SeqDbValuesHelper.read(_input);
					recordsFetched.value = _input.read_ulong();
					endOfFile.value = _input.read_boolean();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbReadNRecordValues", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbReadNRecordValues(rowsetHandle, recordsToFetch, fieldValues, recordsFetched, endOfFile, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Uses the OCAdbdll SeqOctetHolder and helper, not the OCAcrlov ones imported at the top; accessType
	 * goes out as a 16-bit short.
	 */
	public DbError ReadLOB(int rowsetHandle, int fromOffset, int toOffset, short accessType, OCA.OCAdbdll.SeqOctetHolder fieldData, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("ReadLOB", true);
					_output.write_ulong(rowsetHandle);
					// Both offsets go out unsigned after the handle, fromOffset first. An offset
					// held in Java as -2 reaches the server as 4294967294.
					_output.write_ulong(fromOffset);
					_output.write_ulong(toOffset);
					_output.write_short(accessType);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					fieldData.value = OCA.OCAdbdll.SeqOctetHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("ReadLOB", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.ReadLOB(rowsetHandle, fromOffset, toOffset, accessType, fieldData, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The support info for functionInfo is read before the error info.
	 */
	public DbError DbGetServerFunctionInfo(int serverHandle, int functionType, DbServerFunctionSupportInfoHolder functionInfo, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbGetServerFunctionInfo", true);
					_output.write_ulong(serverHandle);
					// functionType is sent unsigned after the server handle. The reply gives the
					// DbError, the support info and then the error info.
					_output.write_ulong(functionType);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					functionInfo.value = DbServerFunctionSupportInfo_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbGetServerFunctionInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbGetServerFunctionInfo(serverHandle, functionType, functionInfo, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * fieldInfo is in and out: its current value is sent, and the reply replaces it with a new
	 * DbFieldInfo.
	 */
	public DbError DbParseExpressionOnServer(int connectionHandle, DbFieldInfoHolder fieldInfo, int functionType, DbTableInfo[] tables, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbParseExpressionOnServer", true);
					_output.write_ulong(connectionHandle);
					// Reads fieldInfo.value, so the holder must already carry a value before the call.
					DbFieldInfo_TYPEHelper.write(_output, fieldInfo.value);
					_output.write_ulong(functionType);
					// The table array follows functionType as a counted sequence; an empty array
					// sends a count of zero.
					SeqDbTableInfosHelper.write(_output, tables);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					fieldInfo.value = DbFieldInfo_TYPEHelper.read(_input);
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbParseExpressionOnServer", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbParseExpressionOnServer(connectionHandle, fieldInfo, functionType, tables, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Four wide strings go out in parameter order after two unsigned ints; the answer comes back
	 * as a wide string in newPrptConnURL.
	 */
	public DbError DbHandleUIPropertyRequest(int hParentWnd, int prptValue, String prptConnUrl, String prptUserName, String prptPassword, String prptOutput, StringHolder newPrptConnURL, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbHandleUIPropertyRequest", true);
					// hParentWnd and prptValue both go out unsigned, so their 32-bit patterns
					// reach the server unchanged whatever their sign in Java.
					_output.write_ulong(hParentWnd);
					_output.write_ulong(prptValue);
					_output.write_wstring(prptConnUrl);
					_output.write_wstring(prptUserName);
					_output.write_wstring(prptPassword);
					_output.write_wstring(prptOutput);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					newPrptConnURL.value = _input.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbHandleUIPropertyRequest", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbHandleUIPropertyRequest(hParentWnd, prptValue, prptConnUrl, prptUserName, prptPassword, prptOutput, newPrptConnURL, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The three name parts go out in parameter order; the combined name comes back as a wide
	 * string in qualifiedTableName.
	 */
	public DbError DbBuildFullyQualifiedTableName(int serverHandle, String databaseName, String tableQualifier, String databaseTableName, StringHolder qualifiedTableName, DbErrorInfoHolder errorInfo) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbBuildFullyQualifiedTableName", true);
					// The server handle comes first, unsigned, followed by the database name, the
					// qualifier and the table name as wide strings.
					_output.write_ulong(serverHandle);
					_output.write_wstring(databaseName);
					_output.write_wstring(tableQualifier);
					_output.write_wstring(databaseTableName);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					qualifiedTableName.value = _input.read_wstring();
					errorInfo.value = DbErrorInfo_TYPEHelper.read(_input);
					return _result;
				}
				catch (RemarshalException _exception) {
					continue;
				}
				catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					_releaseReply(_input);
				} 	}
			else {
				ServantObject _so = _servant_preinvoke("DbBuildFullyQualifiedTableName", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					// Locally the servant writes qualifiedTableName and errorInfo itself, and the
					// returned DbError passes through untouched.
					return _self.DbBuildFullyQualifiedTableName(serverHandle, databaseName, tableQualifier, databaseTableName, qualifiedTableName, errorInfo);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
}
