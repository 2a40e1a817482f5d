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
	 * Repository IDs this object claims, most derived first; the ORB matches a target's type
	 * against these strings, so they must stay identical to the IDL names of the interface and its
	 * two bases.
	 */
	private static final String _type_ids[] = {
		"IDL:OCA/OCAjavaserver/JavaServer:1.0",
		"IDL:OCA/OCAcrlov/crlov:1.0",
		"IDL:OCA/OCAdbdll/DbDLL:1.0"
	};
	
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the IDs for
	 * every stub instance.
	 */
	public String[] _ids() {
		return _type_ids;
	}
	
	/**
	 * Passed to _servant_preinvoke so a co-located servant is only used when it implements
	 * JavaServerOperations.
	 */
	public static final Class _ob_opsClass = OCA.OCAjavaserver.JavaServerOperations.class;
	
	/**
	 * Every operation follows the same loop: a remote call is retried from scratch after
	 * RemarshalException, and a local call is retried when no servant could be obtained, so the
	 * loop only ends by returning or throwing.
	 */
	public void ping() {
		// Each pass rebuilds the request, because a remarshal discards whatever was already
		// written to the old stream.
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					// The second argument asks for a reply, so even this call with no results
					// blocks until the server has finished.
					_output = _request("ping", true);
					_input = _invoke(_output);
					return;
				}
				catch (RemarshalException _exception) {
					// Raised when the ORB must resend, for example after a forward; nothing was
					// read yet, so restarting the loop is enough.
					continue;
				}
				catch (ApplicationException _exception) {
					// No user exceptions are declared for this operation, so any one that arrives
					// is reported as the system exception UNKNOWN carrying only its repository ID.
					String _exception_id = _exception.getId();
					// Kept in _input so the finally block releases the exception's reply stream
					// too.
					_input = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id); 		}
				finally {
					// Runs on every exit path; _input is still null when _request or _invoke
					// failed, so the release must accept null.
					_releaseReply(_input);
				} 	}
			else {
				// Returns null when the servant is not usable in-process right now, in which case
				// the loop asks _is_local() again and may fall back to the remote path.
				ServantObject _so = _servant_preinvoke("ping", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				// The cast holds because _ob_opsClass was checked by the preinvoke call.
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					_self.ping();
					return;
				}
				finally {
					// Must follow every successful preinvoke, also when the servant throws, or the
					// ORB's per-call state is not cleared.
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sends two wide strings; the reply carries the result first and then the error info for arg2,
	 * and reads must follow that order.
	 */
	public OCA.OCAjavaserver.JavaServerError initSession(String arg0, String arg1, OCA.OCAjavaserver.JavaServerErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("initSession", true);
					_output.write_wstring(arg0);
					_output.write_wstring(arg1);
					_input = _invoke(_output);
					OCA.OCAjavaserver.JavaServerError _result = OCA.OCAjavaserver.JavaServerErrorHelper.read(_input);
					// The holder is filled only after the result was read; if reading fails here
					// the caller gets the exception and the holder keeps its old value.
					arg2.value = OCA.OCAjavaserver.JavaServerErrorInfoHelper.read(_input);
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
					// On the local path the servant fills arg2 itself, so the holder is written
					// directly and not through a stream.
					return _self.initSession(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Same shape as ping: no arguments and no reply data beyond completion.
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
	 * arg3 is an out value; its input content is never sent, only replaced by the second long of
	 * the reply.
	 */
	public int initialization(String arg0, String arg1, String arg2, IntHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("initialization", true);
					_output.write_wstring(arg0);
					_output.write_wstring(arg1);
					_output.write_wstring(arg2);
					_input = _invoke(_output);
					// The return value always precedes out parameters in the reply, so swapping
					// these two reads would exchange them.
					int _result = _input.read_long();
					arg3.value = _input.read_long();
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
					return _self.initialization(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg1 is sent as a sequence of byte sequences through SeqXMLGroupPathsHelper; an empty outer
	 * array is sent as a zero-length sequence.
	 */
	public int putGroupPaths(int arg0, byte[][] arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putGroupPaths", true);
					_output.write_long(arg0);
					SeqXMLGroupPathsHelper.write(_output, arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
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
				ServantObject _so = _servant_preinvoke("putGroupPaths", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putGroupPaths(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Result first, then the byte sequence for arg1.
	 */
	public int getSchema(int arg0, SeqOctetHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getSchema", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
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
					return _self.getSchema(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sends the byte array as an octet sequence; the reply holds only the result.
	 */
	public int putRowsetMetaData(int arg0, byte[] arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putRowsetMetaData", true);
					_output.write_long(arg0);
					SeqOctetHelper.write(_output, arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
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
				ServantObject _so = _servant_preinvoke("putRowsetMetaData", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putRowsetMetaData(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Both ints go out as signed 32-bit longs in this order.
	 */
	public int putBatchSize(int arg0, int arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putBatchSize", true);
					_output.write_long(arg0);
					_output.write_long(arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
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
				ServantObject _so = _servant_preinvoke("putBatchSize", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putBatchSize(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The batch size comes back as a second long after the result.
	 */
	public int getBatchSize(int arg0, IntHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getBatchSize", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = _input.read_long();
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
					return _self.getBatchSize(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The first batch arrives in arg1 as raw bytes.
	 */
	public int getFirstRecordBatch(int arg0, SeqOctetHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getFirstRecordBatch", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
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
					return _self.getFirstRecordBatch(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, bytes for arg1, then the boolean for arg2; all three are read in that
	 * order.
	 */
	public int getNextRecordBatch(int arg0, SeqOctetHolder arg1, BooleanHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getNextRecordBatch", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
					arg2.value = _input.read_boolean();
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
					return _self.getNextRecordBatch(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The connection info arrives in arg1 as raw bytes.
	 */
	public int getConnInfosForMissingInfo(int arg0, SeqOctetHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getConnInfosForMissingInfo", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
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
					return _self.getConnInfosForMissingInfo(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The byte array goes out after the int; the reply holds only the result.
	 */
	public int putConnInfosForMissingInfo(int arg0, byte[] arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putConnInfosForMissingInfo", true);
					_output.write_long(arg0);
					SeqOctetHelper.write(_output, arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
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
				ServantObject _so = _servant_preinvoke("putConnInfosForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putConnInfosForMissingInfo(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Parameter data arrives in arg1 as raw bytes.
	 */
	public int getParametersForMissingInfo(int arg0, SeqOctetHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getParametersForMissingInfo", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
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
					return _self.getParametersForMissingInfo(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Parameter values go out as an octet sequence after the int.
	 */
	public int putParameterValuesForMissingInfo(int arg0, byte[] arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putParameterValuesForMissingInfo", true);
					_output.write_long(arg0);
					SeqOctetHelper.write(_output, arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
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
				ServantObject _so = _servant_preinvoke("putParameterValuesForMissingInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.putParameterValuesForMissingInfo(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Only the int is sent and only the result is read.
	 */
	public int termination(int arg0) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("termination", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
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
				ServantObject _so = _servant_preinvoke("termination", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.termination(arg0);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Three wide strings go out; the reply holds the result, then the long for arg3, then
	 * ErrorInfo for arg4.
	 */
	public int initializationEx(String arg0, String arg1, String arg2, IntHolder arg3, ErrorInfoHolder arg4) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("initializationEx", true);
					_output.write_wstring(arg0);
					_output.write_wstring(arg1);
					_output.write_wstring(arg2);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg3.value = _input.read_long();
					arg4.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.initializationEx(arg0, arg1, arg2, arg3, arg4);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, schema bytes, then ErrorInfo.
	 */
	public int getDbSchema(int arg0, SeqOctetHolder arg1, ErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getDbSchema", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
					arg2.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.getDbSchema(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Writes the group paths before the octet sequence; the server decodes them in that order.
	 */
	public int createRowsets(int arg0, byte[][] arg1, byte[] arg2, ErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("createRowsets", true);
					_output.write_long(arg0);
					SeqXMLGroupPathsHelper.write(_output, arg1);
					SeqOctetHelper.write(_output, arg2);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg3.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.createRowsets(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Both ints go out in parameter order; ErrorInfo follows the result in the reply.
	 */
	public int setMaximumRecords(int arg0, int arg1, ErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("setMaximumRecords", true);
					_output.write_long(arg0);
					_output.write_long(arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg2.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.setMaximumRecords(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, bytes, boolean, then ErrorInfo; each holder is set in that order.
	 */
	public int getNextRowset(int arg0, SeqOctetHolder arg1, BooleanHolder arg2, ErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getNextRowset", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
					arg2.value = _input.read_boolean();
					arg3.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.getNextRowset(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Result, bytes, then ErrorInfo.
	 */
	public int getConnectionInfosForMissingInfo(int arg0, SeqOctetHolder arg1, ErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getConnectionInfosForMissingInfo", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
					arg2.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.getConnectionInfosForMissingInfo(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Byte array goes out after the int; ErrorInfo follows the result.
	 */
	public int putConnectionInfosForMissingInfo(int arg0, byte[] arg1, ErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putConnectionInfosForMissingInfo", true);
					_output.write_long(arg0);
					SeqOctetHelper.write(_output, arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg2.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.putConnectionInfosForMissingInfo(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Result, bytes, then ErrorInfo.
	 */
	public int getParamsForMissingInfo(int arg0, SeqOctetHolder arg1, ErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("getParamsForMissingInfo", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = SeqOctetHelper.read(_input);
					arg2.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.getParamsForMissingInfo(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Byte array goes out after the int; ErrorInfo follows the result.
	 */
	public int putParamValuesForMissingInfo(int arg0, byte[] arg1, ErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("putParamValuesForMissingInfo", true);
					_output.write_long(arg0);
					SeqOctetHelper.write(_output, arg1);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg2.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.putParamValuesForMissingInfo(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Only the int is sent; ErrorInfo follows the result.
	 */
	public int terminationEx(int arg0, ErrorInfoHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("terminationEx", true);
					_output.write_long(arg0);
					_input = _invoke(_output);
					int _result = _input.read_long();
					arg1.value = ErrorInfo_TYPEHelper.read(_input);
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
					return _self.terminationEx(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The DbDLL operations return a DbError read before any out parameter, with DbErrorInfo
	 * usually last in the reply.
	 */
	public DbError DbInitialize(DbInitializationInfo arg0, String arg1, DbErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbInitialize", true);
					DbInitializationInfo_TYPEHelper.write(_output, arg0);
					_output.write_wstring(arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbInitialize(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	public DbError DbTerminate(String arg0, DbErrorInfoHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbTerminate", true);
					_output.write_wstring(arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbTerminate(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg0 goes out as an unsigned long; Java ints keep the same 32 bits, so values above
	 * 2147483647 read back as negative.
	 */
	public DbError DbGetInfo(int arg0, DbInfoType arg1, IntHolder arg2, DbErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbGetInfo", true);
					_output.write_ulong(arg0);
					DbInfoType_TYPEHelper.write(_output, arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					// Also unsigned on the wire, with the same sign wrap as arg0.
					arg2.value = _input.read_ulong();
					arg3.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbGetInfo(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The type name comes back as a wide string in arg1.
	 */
	public DbError DbFetchDatabaseType(String arg0, StringHolder arg1, DbErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchDatabaseType", true);
					_output.write_wstring(arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = _input.read_wstring();
					arg2.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchDatabaseType(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg4 is in and out: its current value is sent, then replaced from the reply; arg1 is out
	 * only, so nothing is written for it.
	 */
	public DbError DbLogonServer(DbLogonInfo arg0, DbLogonInfoHolder arg1, String arg2, String arg3, IntHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbLogonServer", true);
					DbLogonInfo_TYPEHelper.write(_output, arg0);
					// arg1 is skipped in the request because it is an out holder; arg2 follows
					// arg0 directly.
					_output.write_wstring(arg2);
					_output.write_wstring(arg3);
					_output.write_ulong(arg4.value);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					// Reply order is result, logon info for arg1, updated count for arg4, then
					// error info.
					arg1.value = DbLogonInfo_TYPEHelper.read(_input);
					arg4.value = _input.read_ulong();
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbLogonServer(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Only the unsigned handle is sent.
	 */
	public DbError DbLogoffServer(int arg0, DbErrorInfoHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbLogoffServer", true);
					_output.write_ulong(arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbLogoffServer(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The name comes back as a wide string after the result.
	 */
	public DbError DbFetchServerName(int arg0, StringHolder arg1, DbErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchServerName", true);
					_output.write_ulong(arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = _input.read_wstring();
					arg2.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchServerName(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Two logon records, three strings and the option sequence go out in parameter order; the
	 * reply has only the result and the boolean, with no error info.
	 */
	public DbError DbMatchLogonInfo(DbLogonInfo arg0, DbLogonInfo arg1, String arg2, String arg3, String arg4, DbMatchLogonInfoOptions[] arg5, BooleanHolder arg6) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbMatchLogonInfo", true);
					DbLogonInfo_TYPEHelper.write(_output, arg0);
					DbLogonInfo_TYPEHelper.write(_output, arg1);
					_output.write_wstring(arg2);
					_output.write_wstring(arg3);
					_output.write_wstring(arg4);
					SeqDbMatchLogonInfoOptionsHelper.write(_output, arg5);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg6.value = _input.read_boolean();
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
					return _self.DbMatchLogonInfo(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg2 is out only, so it is absent from the request and filled from the reply.
	 */
	public DbError DbUpdateLogonInfo(int arg0, DbLogonInfo arg1, DbLogonInfoHolder arg2, String arg3, String arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbUpdateLogonInfo", true);
					_output.write_ulong(arg0);
					DbLogonInfo_TYPEHelper.write(_output, arg1);
					_output.write_wstring(arg3);
					_output.write_wstring(arg4);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = DbLogonInfo_TYPEHelper.read(_input);
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbUpdateLogonInfo(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg4 is out only and is read after the result.
	 */
	public DbError DbFetchLogonUIInfo(int arg0, DbLogonInfo arg1, String arg2, String arg3, DbLogonInfoHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchLogonUIInfo", true);
					_output.write_ulong(arg0);
					DbLogonInfo_TYPEHelper.write(_output, arg1);
					_output.write_wstring(arg2);
					_output.write_wstring(arg3);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg4.value = DbLogonInfo_TYPEHelper.read(_input);
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchLogonUIInfo(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, string sequence, unsigned count, then error info.
	 */
	public DbError DbFetchTableQualifiers(int arg0, DbFetchTableOptions arg1, String arg2, SeqWstringHolder arg3, IntHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableQualifiers", true);
					_output.write_ulong(arg0);
					DbFetchTableOptions_TYPEHelper.write(_output, arg1);
					_output.write_wstring(arg2);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg3.value = SeqWstringHelper.read(_input);
					arg4.value = _input.read_ulong();
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchTableQualifiers(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, table list, unsigned count, then error info.
	 */
	public DbError DbFetchTableList(int arg0, DbFetchTableOptions arg1, String arg2, boolean arg3, SeqDbTableInfosHolder arg4, IntHolder arg5, DbErrorInfoHolder arg6) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableList", true);
					_output.write_ulong(arg0);
					DbFetchTableOptions_TYPEHelper.write(_output, arg1);
					_output.write_wstring(arg2);
					_output.write_boolean(arg3);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg4.value = SeqDbTableInfosHelper.read(_input);
					arg5.value = _input.read_ulong();
					arg6.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchTableList(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The table info for arg3 is read before the error info.
	 */
	public DbError DbFetchTableInfoEx(int arg0, String arg1, DbFetchTableInfoOptions arg2, DbTableInfoHolder arg3, DbErrorInfoHolder arg4) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableInfoEx", true);
					_output.write_ulong(arg0);
					_output.write_wstring(arg1);
					DbFetchTableInfoOptions_TYPEHelper.write(_output, arg2);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg3.value = DbTableInfo_TYPEHelper.read(_input);
					arg4.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchTableInfoEx(arg0, arg1, arg2, arg3, arg4);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The whole DbTableInfo is marshalled to the server; only the result comes back.
	 */
	public DbError DbFreeTableInfo(DbTableInfo arg0) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFreeTableInfo", true);
					DbTableInfo_TYPEHelper.write(_output, arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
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
				ServantObject _so = _servant_preinvoke("DbFreeTableInfo", _ob_opsClass);
				if (_so == null) {
					continue;
				}
				OCA.OCAjavaserver.JavaServerOperations _self = (OCA.OCAjavaserver.JavaServerOperations) _so.servant;
				try {
					return _self.DbFreeTableInfo(arg0);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg3 and arg4 go out as sequences after the unsigned count arg2; the reply fills arg5, arg6
	 * and arg7 in that order.
	 */
	public DbError DbFetchTableFields(int arg0, DbTableInfo arg1, int arg2, DbParameterInfo[] arg3, DbValue[] arg4, IntHolder arg5, SeqDbFieldInfosHolder arg6, DbErrorInfoHolder arg7) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableFields", true);
					_output.write_ulong(arg0);
					DbTableInfo_TYPEHelper.write(_output, arg1);
					_output.write_ulong(arg2);
					SeqDbParameterInfosHelper.write(_output, arg3);
					SeqDbValuesHelper.write(_output, arg4);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg5.value = _input.read_ulong();
					arg6.value = SeqDbFieldInfosHelper.read(_input);
					arg7.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchTableFields(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, unsigned count, parameter sequence, then error info.
	 */
	public DbError DbFetchTableParameters(int arg0, DbTableInfo arg1, IntHolder arg2, SeqDbParameterInfosHolder arg3, DbErrorInfoHolder arg4) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableParameters", true);
					_output.write_ulong(arg0);
					DbTableInfo_TYPEHelper.write(_output, arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = _input.read_ulong();
					arg3.value = SeqDbParameterInfosHelper.read(_input);
					arg4.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchTableParameters(arg0, arg1, arg2, arg3, arg4);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, unsigned count, index sequence, then error info.
	 */
	public DbError DbFetchTableIndexes(int arg0, DbTableInfo arg1, IntHolder arg2, SeqDbIndexInfosHolder arg3, DbErrorInfoHolder arg4) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchTableIndexes", true);
					// Written as a signed long, unlike the unsigned first argument of the other
					// DbDLL calls; both carry 32 bits, so the int's bits reach the server
					// unchanged.
					_output.write_long(arg0);
					DbTableInfo_TYPEHelper.write(_output, arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = _input.read_ulong();
					arg3.value = SeqDbIndexInfosHelper.read(_input);
					arg4.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchTableIndexes(arg0, arg1, arg2, arg3, arg4);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Two table records go out in parameter order.
	 */
	public DbError DbGetForeignKeyInfo(int arg0, DbTableInfo arg1, DbTableInfo arg2, IntHolder arg3, SeqDbForeignKeyInfosHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbGetForeignKeyInfo", true);
					_output.write_ulong(arg0);
					DbTableInfo_TYPEHelper.write(_output, arg1);
					DbTableInfo_TYPEHelper.write(_output, arg2);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg3.value = _input.read_ulong();
					arg4.value = SeqDbForeignKeyInfosHelper.read(_input);
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbGetForeignKeyInfo(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The two query definition parts and the options are written in parameter order; the built
	 * command comes back as a wide string.
	 */
	public DbError DbBuildCommand(int arg0, DbQueryDefinition1 arg1, DbQueryDefinition2 arg2, DbQueryOptions arg3, boolean arg4, StringHolder arg5, DbErrorInfoHolder arg6) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbBuildCommand", true);
					_output.write_ulong(arg0);
					DbQueryDefinition_TYPE1Helper.write(_output, arg1);
					DbQueryDefinition_TYPE2Helper.write(_output, arg2);
					DbQueryOptions_TYPEHelper.write(_output, arg3);
					_output.write_boolean(arg4);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg5.value = _input.read_wstring();
					arg6.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbBuildCommand(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg7 is in and out: its value is sent last in the request and replaced by the first unsigned
	 * read after the result.
	 */
	public DbError DbExecuteQuery(int arg0, DbQueryType arg1, DbQueryDefinition1 arg2, DbQueryDefinition2 arg3, DbQueryOptions arg4, String arg5, DbRelationshipValue arg6, IntHolder arg7, SeqDbValuesHolder arg8, DbErrorInfoHolder arg9) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbExecuteQuery", true);
					_output.write_ulong(arg0);
					DbQueryType_TYPEHelper.write(_output, arg1);
					DbQueryDefinition_TYPE1Helper.write(_output, arg2);
					DbQueryDefinition_TYPE2Helper.write(_output, arg3);
					DbQueryOptions_TYPEHelper.write(_output, arg4);
					_output.write_wstring(arg5);
					DbRelationshipValue_TYPEHelper.write(_output, arg6);
					_output.write_ulong(arg7.value);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg7.value = _input.read_ulong();
					arg8.value = SeqDbValuesHelper.read(_input);
					arg9.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbExecuteQuery(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Both ints go out as unsigned longs.
	 */
	public DbError DbCancelQuery(int arg0, int arg1, DbErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbCancelQuery", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbCancelQuery(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Only the unsigned handle is sent.
	 */
	public DbError DbCloseRowset(int arg0, DbErrorInfoHolder arg1) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbCloseRowset", true);
					_output.write_ulong(arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbCloseRowset(arg0, arg1);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The range node tree is written by its helper after the handle.
	 */
	public DbError DbUpdateFilter(int arg0, DbFieldRangeNode arg1, DbErrorInfoHolder arg2) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbUpdateFilter", true);
					_output.write_ulong(arg0);
					DbFieldRangeNode_TYPEHelper.write(_output, arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbUpdateFilter(arg0, arg1, arg2);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Sort field infos go out as a sequence after the two unsigned ints.
	 */
	public DbError DbUpdateSort(int arg0, int arg1, DbSortFieldInfo[] arg2, DbErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbUpdateSort", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					SeqDbSortFieldInfosHelper.write(_output, arg2);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg3.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbUpdateSort(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, unsigned count, field sequence, then error info.
	 */
	public DbError DbFetchRowsetFields(int arg0, IntHolder arg1, SeqDbFieldInfosHolder arg2, DbErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbFetchRowsetFields", true);
					_output.write_ulong(arg0);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = _input.read_ulong();
					arg2.value = SeqDbFieldInfosHelper.read(_input);
					arg3.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbFetchRowsetFields(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The binding handle for arg2 is read before the error info.
	 */
	public DbError DbBindToFieldEx(int arg0, DbFieldBindingInfo arg1, DbBindingHandleHolder arg2, DbErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbBindToFieldEx", true);
					_output.write_ulong(arg0);
					DbFieldBindingInfo_TYPEHelper.write(_output, arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = DbBindingHandle_TYPEHelper.read(_input);
					arg3.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbBindToFieldEx(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Reply order is result, row data, unsigned count, boolean, then error info.
	 */
	public DbError DbReadNRecords(int arg0, int arg1, SeqRowDataHolder arg2, IntHolder arg3, BooleanHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbReadNRecords", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = SeqRowDataHelper.read(_input);
					arg3.value = _input.read_ulong();
					arg4.value = _input.read_boolean();
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbReadNRecords(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Same reply order as DbReadNRecords, with a value sequence in place of row data.
	 */
	public DbError DbReadNRecordValues(int arg0, int arg1, SeqDbValuesHolder arg2, IntHolder arg3, BooleanHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbReadNRecordValues", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = SeqDbValuesHelper.read(_input);
					arg3.value = _input.read_ulong();
					arg4.value = _input.read_boolean();
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbReadNRecordValues(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Uses the OCAdbdll SeqOctetHolder and helper, not the OCAcrlov ones imported at the top; arg3
	 * goes out as a 16-bit short.
	 */
	public DbError ReadLOB(int arg0, int arg1, int arg2, short arg3, OCA.OCAdbdll.SeqOctetHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("ReadLOB", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					_output.write_ulong(arg2);
					_output.write_short(arg3);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg4.value = OCA.OCAdbdll.SeqOctetHelper.read(_input);
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.ReadLOB(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The support info for arg2 is read before the error info.
	 */
	public DbError DbGetServerFunctionInfo(int arg0, int arg1, DbServerFunctionSupportInfoHolder arg2, DbErrorInfoHolder arg3) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbGetServerFunctionInfo", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg2.value = DbServerFunctionSupportInfo_TYPEHelper.read(_input);
					arg3.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbGetServerFunctionInfo(arg0, arg1, arg2, arg3);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * arg1 is in and out: its current value is sent, and the reply replaces it with a new
	 * DbFieldInfo.
	 */
	public DbError DbParseExpressionOnServer(int arg0, DbFieldInfoHolder arg1, int arg2, DbTableInfo[] arg3, DbErrorInfoHolder arg4) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbParseExpressionOnServer", true);
					_output.write_ulong(arg0);
					// Reads arg1.value, so the holder must already carry a value before the call.
					DbFieldInfo_TYPEHelper.write(_output, arg1.value);
					_output.write_ulong(arg2);
					SeqDbTableInfosHelper.write(_output, arg3);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg1.value = DbFieldInfo_TYPEHelper.read(_input);
					arg4.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbParseExpressionOnServer(arg0, arg1, arg2, arg3, arg4);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * Four wide strings go out in parameter order after two unsigned ints; the answer comes back
	 * as a wide string in arg6.
	 */
	public DbError DbHandleUIPropertyRequest(int arg0, int arg1, String arg2, String arg3, String arg4, String arg5, StringHolder arg6, DbErrorInfoHolder arg7) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbHandleUIPropertyRequest", true);
					_output.write_ulong(arg0);
					_output.write_ulong(arg1);
					_output.write_wstring(arg2);
					_output.write_wstring(arg3);
					_output.write_wstring(arg4);
					_output.write_wstring(arg5);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg6.value = _input.read_wstring();
					arg7.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbHandleUIPropertyRequest(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
	/**
	 * The three name parts go out in parameter order; the combined name comes back as a wide
	 * string in arg4.
	 */
	public DbError DbBuildFullyQualifiedTableName(int arg0, String arg1, String arg2, String arg3, StringHolder arg4, DbErrorInfoHolder arg5) {
		while (true) {
			if (!_is_local()) {
				OutputStream _output = null;
				InputStream _input = null;
				try {
					_output = _request("DbBuildFullyQualifiedTableName", true);
					_output.write_ulong(arg0);
					_output.write_wstring(arg1);
					_output.write_wstring(arg2);
					_output.write_wstring(arg3);
					_input = _invoke(_output);
					DbError _result = DbError_TYPEHelper.read(_input);
					arg4.value = _input.read_wstring();
					arg5.value = DbErrorInfo_TYPEHelper.read(_input);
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
					return _self.DbBuildFullyQualifiedTableName(arg0, arg1, arg2, arg3, arg4, arg5);
				}
				finally {
					_servant_postinvoke(_so);
				} 	}
		}     }
	
}
