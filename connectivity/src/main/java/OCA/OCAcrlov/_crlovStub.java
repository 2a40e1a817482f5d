/*
 * Client proxy for the crlov remote interface. Each operation either sends a CORBA request to a
 * remote object or calls a servant in the same process. Every method runs the same retry loop. On
 * the remote path it writes the in-parameters in declared order, invokes, reads the int return
 * value, then fills the out-parameter holders in the order the reply carries them. On the local
 * path it brackets a direct call with _servant_preinvoke and _servant_postinvoke. Most operations
 * take an int handle first; initialization and initializationEx are the only ones that hand one
 * back, through an IntHolder.
 */
package OCA.OCAcrlov;

import com.dranetor.thirdparty.org.omg.CORBA.BooleanHolder;
import com.dranetor.thirdparty.org.omg.CORBA.IntHolder;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Stub that the ORB attaches to an object reference for this interface; all transport state lives
 * in the ObjectImpl delegate, and the class itself adds only the repository id list and the
 * operations class.
 */
public class _crlovStub extends ObjectImpl implements crlov
{
  /**
   * Repository id list for this interface; ObjectImpl's type checks such as _is_a compare a
   * requested id against these entries.
   */
  private static final String _ids[] =
  {
    "IDL:OCA/OCAcrlov/crlov:1.0"
  }
;
  
  /**
   * Returns the repository id array that the inherited portable machinery uses to answer type
   * queries on this reference.
   */
  public String[] _ids()
  {
    return _ids;
  }
  
  /**
   * Asks for the batch size tied to a handle; the method returns the call's int result and writes
   * the size into the holder, so a reply carrying 0 then 25 returns 0 and leaves
   * nBatchSizeHolder.value at 25.
   */
  @Override
  public int getBatchSize(int uHandle, IntHolder nBatchSizeHolder)
  {
    // The loop exists only so that a remarshal request or a vanished local servant can restart the
    // call from the top; every successful path leaves by return and every failure leaves by
    // throwing.
    do
    {
      // _is_local is re-evaluated on every pass, so one invocation can start remote and finish on
      // a local servant if the reference changes between attempts.
      if(!_is_local())
      {
        // Both streams start as null so the finally block has a defined value to release even when
        // _request or _invoke fails before a reply exists.
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          // The true argument marks the request as expecting a response, which is why _invoke
          // below blocks for a reply stream instead of returning at once.
          _out=_request("getBatchSize",true);
          _out.write_long(uHandle);
          // Only the handle is marshalled, so the server must read exactly one long before
          // replying; adding a parameter here requires the same change in the server's
          // unmarshalling order.
          _in=_invoke(_out);
          // The return value always comes first in the reply, ahead of any out-parameter, so this
          // read must precede the holder read or the two values would be swapped.
          int _ret=_in.read_long();
          // If anything before this line throws, the caller's holder keeps whatever value it held
          // on entry.
          nBatchSizeHolder.value=_in.read_long();
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          // This interface declares no user exceptions to unmarshal, so any ApplicationException
          // is reported as CORBA UNKNOWN carrying the repository id that came back.
          String _id=_ex.getId();
          // Keeping the exception's input stream in _in makes the finally block release that reply
          // as well, instead of leaving it held by the ORB.
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          // Runs on return, on throw and on remarshal alike, so each attempt hands its reply back
          // before the loop can start another one.
          _releaseReply(_in);
        }
        // Reached only after a RemarshalException, because the try block otherwise returns or
        // throws.
        continue;
      }
      // Asks the ORB for a co-located servant implementing _ob_opsClass; the operation name is
      // passed so the ORB can apply per-operation checks before the direct call.
      ServantObject _so=_servant_preinvoke("getBatchSize",_ob_opsClass);
      // A null result means a direct call is not possible right now, so the loop goes back to the
      // _is_local test and may take the remote path instead.
      if(_so==null)
      continue;
      // The cast relies on _ob_opsClass being crlovOperations, the type that was requested from
      // _servant_preinvoke above.
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        // On the local path the servant fills the caller's holder itself, so holder behaviour
        // depends entirely on the servant's implementation.
        return _localServant.getBatchSize(uHandle,nBatchSizeHolder);
      }
      finally
      {
        // Pairs with the preinvoke above and runs even if the servant throws, so the ORB's
        // per-call state is not leaked.
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getBatchSize
  /**
   * Reads back connection data for a handle as one octet sequence; the return code precedes the
   * sequence in the reply.
   */
  @Override
  public int getConnInfosForMissingInfo(int uHandle, SeqOctetHolder seqConnInfosHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getConnInfosForMissingInfo",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          // SeqOctetHelper decodes a length-prefixed octet sequence, so the holder receives a
          // freshly read byte array whose length is set by the server's reply.
          seqConnInfosHolder.value=SeqOctetHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getConnInfosForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getConnInfosForMissingInfo(uHandle,seqConnInfosHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getConnInfosForMissingInfo
  /**
   * Fetches a schema as an octet sequence together with error details; the reply layout is return
   * code, then schema bytes, then the error record.
   */
  @Override
  public int getDbSchema(int uHandle, SeqOctetHolder seqSchemaHolder, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getDbSchema",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          seqSchemaHolder.value=SeqOctetHelper.read(_in);
          // The error record is read after the schema bytes, so a server that writes them in the
          // other order would corrupt both values.
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getDbSchema",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getDbSchema(uHandle,seqSchemaHolder,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getDbSchema
  /**
   * Starts a record transfer for a handle and returns the first batch as raw bytes; unlike
   * getNextRecordBatch, the reply carries no end-of-data flag.
   */
  @Override
  public int getFirstRecordBatch(int uHandle, SeqOctetHolder seqRecordsHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getFirstRecordBatch",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          // The batch is delivered as a single byte array, and any record boundaries within it are
          // left for the caller to parse.
          seqRecordsHolder.value=SeqOctetHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getFirstRecordBatch",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getFirstRecordBatch(uHandle,seqRecordsHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getFirstRecordBatch
  /**
   * Returns the next batch plus a flag; callers keep calling while bIsLastHolder.value stays
   * false, so a reply of batch bytes and true ends the sequence.
   */
  @Override
  public int getNextRecordBatch(int uHandle, SeqOctetHolder seqRecordsHolder, BooleanHolder bIsLastHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getNextRecordBatch",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          seqRecordsHolder.value=SeqOctetHelper.read(_in);
          // The boolean comes after the byte sequence in the reply, matching the order of the
          // out-parameters in the signature.
          bIsLastHolder.value=_in.read_boolean();
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getNextRecordBatch",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getNextRecordBatch(uHandle,seqRecordsHolder,bIsLastHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getNextRecordBatch
  /**
   * Variant of getParametersForMissingInfo that also returns error details; both share the same
   * request layout, only a handle.
   */
  @Override
  public int getParamsForMissingInfo(int uHandle, SeqOctetHolder seqParamsHolder, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getParamsForMissingInfo",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          seqParamsHolder.value=SeqOctetHelper.read(_in);
          // errorInfoHolder is filled only on a normal reply; if an UNKNOWN is thrown above, it
          // keeps its entry value.
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getParamsForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getParamsForMissingInfo(uHandle,seqParamsHolder,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getParamsForMissingInfo
  /**
   * Returns parameter data for a handle as octets without the error record that
   * getParamsForMissingInfo adds.
   */
  @Override
  public int getParametersForMissingInfo(int uHandle, SeqOctetHolder seqParamsHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getParametersForMissingInfo",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          seqParamsHolder.value=SeqOctetHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getParametersForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getParametersForMissingInfo(uHandle,seqParamsHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getParametersForMissingInfo
  /**
   * Schema request without the error record that getDbSchema returns; the request carries only the
   * handle.
   */
  @Override
  public int getSchema(int uHandle, SeqOctetHolder seqSchemaHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getSchema",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          seqSchemaHolder.value=SeqOctetHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getSchema",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getSchema(uHandle,seqSchemaHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//getSchema
  /**
   * Opens a session by sending three strings and receiving an int handle through handleHolder;
   * that handle has the same int shape as the uHandle or h argument of every other operation here.
   */
  @Override
  public int initialization(String _language, String _system, String _version, IntHolder handleHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("initialization",true);
          // The strings go out as wide strings, so the server must read them as wstring; if the
          // ORB cannot encode one, the call fails before the request is sent.
          _out.write_wstring(_language);
          _out.write_wstring(_system);
          _out.write_wstring(_version);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          // The handle follows the return code, so a reply carrying 0 and then 7 returns 0 and
          // sets handleHolder.value to 7.
          handleHolder.value=_in.read_long();
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("initialization",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.initialization(_language,_system,_version,handleHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//initialization
  /**
   * Same request as initialization, but the reply also carries an error record after the handle.
   */
  @Override
  public int initializationEx(String _language, String _system, String _version, IntHolder handleHolder, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("initializationEx",true);
          _out.write_wstring(_language);
          _out.write_wstring(_system);
          _out.write_wstring(_version);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          handleHolder.value=_in.read_long();
          // Reply order is return code, handle, error record; all three are read in that fixed
          // sequence.
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("initializationEx",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.initializationEx(_language,_system,_version,handleHolder,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//initializationEx
  /**
   * Sends a handle and a batch size and gets back only an int result, so the reply is consumed
   * with a single read.
   */
  @Override
  public int putBatchSize(int uHandle, int nBatchSize)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putBatchSize",true);
          _out.write_long(uHandle);
          _out.write_long(nBatchSize);
          _in=_invoke(_out);
          // Returning straight from the read still runs the finally block, so the reply is
          // released after the value is taken.
          return _in.read_long();
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putBatchSize",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putBatchSize(uHandle,nBatchSize);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putBatchSize
  /**
   * Sends connection data as one octet sequence; the reply holds only the return code.
   */
  @Override
  public int putConnInfosForMissingInfo(int uHandle, byte[] seqConnInfos)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putConnInfosForMissingInfo",true);
          _out.write_long(uHandle);
          // The byte array is written with its length prefix after the handle, and the server must
          // read the two in that same order.
          SeqOctetHelper.write(_out,seqConnInfos);
          _in=_invoke(_out);
          return _in.read_long();
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putConnInfosForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putConnInfosForMissingInfo(uHandle,seqConnInfos);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putConnInfosForMissingInfo
  /**
   * Same request layout as putConnInfosForMissingInfo, but the reply adds an error record after
   * the return code.
   */
  @Override
  public int putConnectionInfosForMissingInfo(int uHandle, byte[] seqConnInfos, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putConnectionInfosForMissingInfo",true);
          _out.write_long(uHandle);
          SeqOctetHelper.write(_out,seqConnInfos);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putConnectionInfosForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putConnectionInfosForMissingInfo(uHandle,seqConnInfos,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putConnectionInfosForMissingInfo
  /**
   * Sends a sequence of byte arrays, one per group path, after the handle; the reply holds only
   * the return code.
   */
  @Override
  public int putGroupPaths(int uHandle, byte[][] seqGroupPaths)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putGroupPaths",true);
          _out.write_long(uHandle);
          // SeqXMLGroupPathsHelper marshals the outer array and each inner byte array, so a
          // two-path argument goes out as a count of 2 followed by two length-prefixed octet runs.
          SeqXMLGroupPathsHelper.write(_out,seqGroupPaths);
          _in=_invoke(_out);
          return _in.read_long();
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putGroupPaths",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putGroupPaths(uHandle,seqGroupPaths);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putGroupPaths
  /**
   * Sends parameter values as octets and returns a code plus an error record in that order.
   */
  @Override
  public int putParamValuesForMissingInfo(int uHandle, byte[] seqParams, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putParamValuesForMissingInfo",true);
          _out.write_long(uHandle);
          SeqOctetHelper.write(_out,seqParams);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putParamValuesForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putParamValuesForMissingInfo(uHandle,seqParams,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putParamValuesForMissingInfo
  /**
   * Form of putParamValuesForMissingInfo without an error record; the reply is only the return
   * code.
   */
  @Override
  public int putParameterValuesForMissingInfo(int uHandle, byte[] seqParamValues)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putParameterValuesForMissingInfo",true);
          _out.write_long(uHandle);
          SeqOctetHelper.write(_out,seqParamValues);
          _in=_invoke(_out);
          return _in.read_long();
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putParameterValuesForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putParameterValuesForMissingInfo(uHandle,seqParamValues);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putParameterValuesForMissingInfo
  /**
   * Pushes rowset metadata bytes for a handle; the reply is a single int result.
   */
  @Override
  public int putRowsetMetaData(int uHandle, byte[] seqMetaData)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("putRowsetMetaData",true);
          _out.write_long(uHandle);
          SeqOctetHelper.write(_out,seqMetaData);
          _in=_invoke(_out);
          return _in.read_long();
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("putRowsetMetaData",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.putRowsetMetaData(uHandle,seqMetaData);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//putRowsetMetaData
  /**
   * Sends only the handle and returns the server's int result; the stub keeps no per-handle state,
   * so nothing is cleared locally.
   */
  @Override
  public int termination(int uHandle)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("termination",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          return _in.read_long();
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("termination",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.termination(uHandle);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//termination
  /**
   * Form of termination whose reply also carries an error record after the return code.
   */
  @Override
  public int terminationEx(int uHandle, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("terminationEx",true);
          _out.write_long(uHandle);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("terminationEx",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.terminationEx(uHandle,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }//terminationEx
  /**
   * Sends the handle, then the group path sequence, then the metadata bytes in one request; the
   * server must unmarshal them in exactly this order.
   */
  @Override
  public int createRowsets(int h, byte[][] paths, byte[] metaData,
      ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("createRowsets",true);
          _out.write_long(h);
          // Paths go out before the metadata, so swapping these two writes would make the server
          // decode the path list as octets.
          SeqXMLGroupPathsHelper.write(_out,paths);
          SeqOctetHelper.write(_out,metaData);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          // The error record follows the return code; no other out-values come back from this
          // operation.
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("createRowsets",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.createRowsets(h,paths,metaData,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }
  /**
   * Sends a handle and a record limit as two longs and returns a code plus an error record.
   */
  @Override
  public int setMaximumRecords(int h, int maximumRecords,
      ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("setMaximumRecords",true);
          _out.write_long(h);
          // The limit is sent as a plain long with no client-side range check, so zero or negative
          // values reach the server unchanged.
          _out.write_long(maximumRecords);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("setMaximumRecords",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.setMaximumRecords(h,maximumRecords,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }
  /**
   * Pulls one rowset as bytes; the reply carries return code, rowset bytes, last-rowset flag and
   * error record, in that order.
   */
  @Override
  public int getNextRowset(int h, SeqOctetHolder rowset,
      BooleanHolder bIsLastRowset, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getNextRowset",true);
          _out.write_long(h);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          rowset.value=SeqOctetHelper.read(_in);
          // Callers typically stop iterating when bIsLastRowset.value becomes true; the flag sits
          // between the rowset bytes and the error record in the reply.
          bIsLastRowset.value=_in.read_boolean();
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getNextRowset",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        return _localServant.getNextRowset(h,rowset,bIsLastRowset,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }
  /**
   * Returns connection data bytes and an error record for a handle; the request carries only the
   * handle, as in getConnInfosForMissingInfo.
   */
  @Override
  public int getConnectionInfosForMissingInfo(int h,
      SeqOctetHolder connectionInfos, ErrorInfoHolder errorInfoHolder)
  {
    do
    {
      if(!_is_local())
      {
        OutputStream _out=null;
        InputStream _in=null;
        try
        {
          _out=_request("getConnectionInfosForMissingInfo",true);
          _out.write_long(h);
          _in=_invoke(_out);
          int _ret=_in.read_long();
          // Connection bytes are read before the error record, following the order of the
          // out-parameters in the signature.
          connectionInfos.value=SeqOctetHelper.read(_in);
          errorInfoHolder.value=ErrorInfo_TYPEHelper.read(_in);
          return _ret;
        }
        catch(RemarshalException _ex){
        }
        catch(ApplicationException _ex)
        {
          String _id=_ex.getId();
          _in=_ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
        continue;
      }
      ServantObject _so=_servant_preinvoke("getConnectionInfosForMissingInfo",_ob_opsClass);
      if(_so==null)
      continue;
      crlovOperations _localServant=(crlovOperations)_so.servant;
      try
      {
        // The direct call passes the caller's own holders, so the servant writes results into them
        // with no marshalling step.
        return _localServant.getConnectionInfosForMissingInfo(h,
          connectionInfos,errorInfoHolder);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
    while(true);
  }
  /**
   * Operations interface handed to every _servant_preinvoke call; it must stay the type that the
   * local servant cast expects.
   */
  public static final Class _ob_opsClass=crlovOperations.class;
}
