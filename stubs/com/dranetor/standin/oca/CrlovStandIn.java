/*
 * STAND-IN for the crlov server, another program of the product that is not in this code base.
 * It keeps sessions by the handle it gives out; a session holds the batch size, group paths and
 * rowset metadata it was sent, and hands the group paths back as records, batchSize at a time.
 * Only the operations the example and the tests call are here; OcaServers answers the others
 * with NO_IMPLEMENT.
 */
package com.dranetor.standin.oca;

import OCA.OCAcrlov.ErrorInfo;
import OCA.OCAcrlov.ErrorInfoHolder;
import OCA.OCAcrlov.SeqOctetHolder;
import com.dranetor.thirdparty.org.omg.CORBA.BooleanHolder;
import com.dranetor.thirdparty.org.omg.CORBA.IntHolder;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CrlovStandIn
{
  public static final int OK = 0, NO_SESSION = -1, BAD_ARGUMENT = -2;

  private static final class Session
  {
    final String language, system, version;
    int batchSize = 1, next;
    byte[][] groupPaths = {};
    byte[] metaData = {};
    Session(String language, String system, String version)
    {
      this.language = language; this.system = system; this.version = version;
    }
  }

  private final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
  private final AtomicInteger lastHandle = new AtomicInteger();

  public int initialization(String language, String system, String version, IntHolder handle)
  {
    if (language.isEmpty() || system.isEmpty())
      return BAD_ARGUMENT;
    handle.value = lastHandle.incrementAndGet();
    sessions.put(handle.value, new Session(language, system, version));
    return OK;
  }

  public int initializationEx(String language, String system, String version, IntHolder handle,
      ErrorInfoHolder errorInfo)
  {
    int rc = initialization(language, system, version, handle);
    errorInfo.value = new ErrorInfo(rc, rc == OK
        ? "session " + handle.value + ": " + system + " " + version + " (" + language + ")"
        : "language and system are required");
    return rc;
  }

  public int putBatchSize(int handle, int batchSize)
  {
    Session s = sessions.get(handle);
    if (s == null)
      return NO_SESSION;
    if (batchSize <= 0)
      return BAD_ARGUMENT;
    s.batchSize = batchSize;
    return OK;
  }

  public int getBatchSize(int handle, IntHolder batchSize)
  {
    Session s = sessions.get(handle);
    batchSize.value = s == null ? 0 : s.batchSize;
    return s == null ? NO_SESSION : OK;
  }

  public int putGroupPaths(int handle, byte[][] groupPaths)
  {
    Session s = sessions.get(handle);
    if (s == null)
      return NO_SESSION;
    s.groupPaths = groupPaths;
    s.next = 0;
    return OK;
  }

  public int putRowsetMetaData(int handle, byte[] metaData)
  {
    Session s = sessions.get(handle);
    if (s == null)
      return NO_SESSION;
    s.metaData = metaData;
    return OK;
  }

  /** The schema of a session is the rowset metadata it was sent. */
  public int getSchema(int handle, SeqOctetHolder schema)
  {
    Session s = sessions.get(handle);
    schema.value = s == null ? new byte[0] : s.metaData;
    return s == null ? NO_SESSION : OK;
  }

  public int getFirstRecordBatch(int handle, SeqOctetHolder records)
  {
    Session s = sessions.get(handle);
    if (s != null)
      s.next = 0;
    return getNextRecordBatch(handle, records, new BooleanHolder());
  }

  /** A batch is the next batchSize group paths, each ended by '\n'. */
  public int getNextRecordBatch(int handle, SeqOctetHolder records, BooleanHolder isLast)
  {
    Session s = sessions.get(handle);
    ByteArrayOutputStream batch = new ByteArrayOutputStream();
    if (s != null)
    {
      int end = Math.min(s.groupPaths.length, s.next + s.batchSize);
      for (; s.next < end; s.next++)
      {
        batch.writeBytes(s.groupPaths[s.next]);
        batch.write('\n');
      }
    }
    records.value = batch.toByteArray();
    isLast.value = s == null || s.next >= s.groupPaths.length;
    return s == null ? NO_SESSION : OK;
  }

  public int termination(int handle)
  {
    return sessions.remove(handle) == null ? NO_SESSION : OK;
  }

  public int terminationEx(int handle, ErrorInfoHolder errorInfo)
  {
    int rc = termination(handle);
    errorInfo.value = new ErrorInfo(rc, rc == OK ? "session " + handle + " ended" : "no session " + handle);
    return rc;
  }
}
