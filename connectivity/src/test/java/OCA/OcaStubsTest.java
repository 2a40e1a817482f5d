/*
 * Checks the generated OCA client stubs with in, out, inout and return values. One server set and
 * one client ORB are started before all tests and shut down after them. Each parameterized test
 * gets its reference through reference(), which resolves the IOR with the client ORB when remote
 * is true and with the servers' ORB when it is false. reference() also checks the stub class and
 * locality before any call. The tests then drive whole sessions: obtain a handle, use it, end it,
 * checking the holders and return codes at each step.
 */
package OCA;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import OCA.OCAcrlov.ErrorInfoHolder;
import OCA.OCAcrlov.SeqOctetHolder;
import OCA.OCAcrlov._crlovStub;
import OCA.OCAcrlov.crlov;
import OCA.OCAcrlov.crlovHelper;
import OCA.OCAdbdll.DbDLL;
import OCA.OCAdbdll.DbDLLHelper;
import OCA.OCAdbdll.DbError;
import OCA.OCAdbdll.DbErrorInfoHolder;
import OCA.OCAdbdll.DbFieldInfo;
import OCA.OCAdbdll.DbInitializationInfo;
import OCA.OCAdbdll.DbLogonInfo;
import OCA.OCAdbdll.DbLogonInfoHolder;
import OCA.OCAdbdll.DbQueryDefinition1;
import OCA.OCAdbdll.DbQueryDefinition2;
import OCA.OCAdbdll.DbQueryOptions;
import OCA.OCAdbdll.DbQueryType;
import OCA.OCAdbdll.DbRelationshipValue;
import OCA.OCAdbdll.DbSortFieldInfo;
import OCA.OCAdbdll.DbTableInfo;
import OCA.OCAdbdll.DbValue;
import OCA.OCAdbdll.SeqDbValuesHolder;
import OCA.OCAdbdll._DbDLLStub;
import OCA.OCAjavaserver.JavaServer;
import OCA.OCAjavaserver.JavaServerError;
import OCA.OCAjavaserver.JavaServerErrorInfoHolder;
import OCA.OCAjavaserver.JavaServerHelper;
import OCA.OCAjavaserver._JavaServerStub;
import com.dranetor.standin.oca.OcaServers;
import com.dranetor.thirdparty.org.omg.CORBA.BooleanHolder;
import com.dranetor.thirdparty.org.omg.CORBA.IntHolder;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StringHolder;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The OCA client stubs call the stand-in servers over IIOP (a second ORB on
 * 127.0.0.1) and colocated (a reference from the servants' own ORB), with in, out, inout and
 * return values intact.
 */
@Timeout(60)
class OcaStubsTest
{
  private static OcaServers servers;
  private static ORB client;

  @BeforeAll
  static void start() throws Exception
  {
    servers = OcaServers.start(new String[0]);
    client = OcaServers.initOrb(new String[0]);
  }

  @AfterAll
  static void stop()
  {
    // The client ORB goes first, while the servers it talks to are still running.
    client.destroy();
    servers.stop();
  }

  private static <T> T reference(String ior, boolean remote, Class<?> stubClass,
      java.util.function.Function<com.dranetor.thirdparty.org.omg.CORBA.Object, T> narrow)
  {
    // The same IOR string gives a remote stub through the client ORB and a colocated one through
    // servers.orb, the ORB that hosts the servants.
    T ref = narrow.apply((remote ? client : servers.orb).string_to_object(ior));
    assertEquals(stubClass, ref.getClass());
    // _is_local is true only in the colocated case, so this assertion ties the remote flag to the
    // path the calls actually take.
    assertEquals(remote, !((ObjectImpl) ref)._is_local());
    return ref;
  }

  private static byte[] utf8(String s)
  {
    // Group paths and expected batches are compared as UTF-8 bytes because the interface carries
    // octet sequences.
    return s.getBytes(StandardCharsets.UTF_8);
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void crlovStubCarriesHandlesBatchesAndErrorInfo(boolean remote)
  {
    crlov crlov = reference(servers.crlovIor, remote, _crlovStub.class, crlovHelper::narrow);
    // The holder starts at -7, so the positive check below proves that the out value was written
    // back and not left over.
    IntHolder handle = new IntHolder(-7);
    assertEquals(0, crlov.initialization("en", "XML", "1.0", handle));
    assertTrue(handle.value > 0);
    assertEquals(0, crlov.putBatchSize(handle.value, 2));
    IntHolder batchSize = new IntHolder();
    assertEquals(0, crlov.getBatchSize(handle.value, batchSize));
    assertEquals(2, batchSize.value);
    assertEquals(0, crlov.putGroupPaths(handle.value, new byte[][] {utf8("/a"), utf8("/a/b"), utf8("/c")}));
    assertEquals(0, crlov.putRowsetMetaData(handle.value, new byte[] {1, 2, 3}));
    SeqOctetHolder bytes = new SeqOctetHolder();
    assertEquals(0, crlov.getSchema(handle.value, bytes));
    assertArrayEquals(new byte[] {1, 2, 3}, bytes.value);
    // With batch size 2 and three paths, the first batch holds the first two paths, each ended by
    // a newline. The next batch holds the last path and sets isLast.
    assertEquals(0, crlov.getFirstRecordBatch(handle.value, bytes));
    assertArrayEquals(utf8("/a\n/a/b\n"), bytes.value);
    BooleanHolder isLast = new BooleanHolder();
    assertEquals(0, crlov.getNextRecordBatch(handle.value, bytes, isLast));
    assertArrayEquals(utf8("/c\n"), bytes.value);
    assertTrue(isLast.value);
    ErrorInfoHolder errorInfo = new ErrorInfoHolder();
    // terminationEx ends the session and reports it in the error info, and a later termination on
    // the ended handle returns -1.
    assertEquals(0, crlov.terminationEx(handle.value, errorInfo));
    assertEquals("session " + handle.value + " ended", errorInfo.value.message);
    assertEquals(-1, crlov.termination(handle.value));
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void dbDllStubCarriesLogonCommandAndInoutFetchLimit(boolean remote)
  {
    DbDLL db = reference(servers.dbDllIor, remote, _DbDLLStub.class, DbDLLHelper::narrow);
    DbErrorInfoHolder errorInfo = new DbErrorInfoHolder();
    // DbInitialize writes its driver name and path into the out error info even on success.
    assertEquals(DbError.DbErr_NoError, db.DbInitialize(new DbInitializationInfo("xmldriver", "en"), "/opt/x", errorInfo));
    assertEquals("xmldriver loaded from /opt/x", errorInfo.value.message);
    DbLogonInfoHolder logon = new DbLogonInfoHolder();
    // tableCount is inout: it goes in as 25 and the assertion below expects the same value back.
    IntHolder tableCount = new IntHolder(25);
    assertEquals(DbError.DbErr_NoError,
        db.DbLogonServer(new DbLogonInfo(0, "", "", "scott", "tiger"), logon, "localhost", "sales", tableCount, errorInfo));
    int server = logon.value.serverHandle;
    assertTrue(server > 0);
    assertEquals("sales", logon.value.databaseName);
    assertEquals(25, tableCount.value);
    StringHolder name = new StringHolder();
    assertEquals(DbError.DbErr_NoError, db.DbFetchServerName(server, name, errorInfo));
    assertEquals("localhost", name.value);

    DbQueryDefinition1 def1 = new DbQueryDefinition1(new DbTableInfo[] {new DbTableInfo("orders", "sales", "TABLE")},
        new DbFieldInfo[] {new DbFieldInfo("id", 4, 4), new DbFieldInfo("total", 8, 8)});
    DbQueryDefinition2 def2 = new DbQueryDefinition2("total > 100", new DbSortFieldInfo[] {new DbSortFieldInfo("total", false)});
    StringHolder command = new StringHolder();
    assertEquals(DbError.DbErr_NoError, db.DbBuildCommand(server, def1, def2, new DbQueryOptions(true, 0), true, command, errorInfo));
    // The expected text shows how the inputs map. The first DbQueryOptions flag, true, matches
    // DISTINCT, the fields are quoted, and the table is qualified by its schema. The condition is
    // copied as is, and the sort flag false gives DESC.
    assertEquals("SELECT DISTINCT \"id\", \"total\" FROM \"sales\".\"orders\" WHERE total > 100 ORDER BY \"total\" DESC", command.value);

    DbRelationshipValue keys = new DbRelationshipValue(new String[] {"id"},
        new DbValue[] {new DbValue(4, false, "7"), new DbValue(4, true, ""), new DbValue(4, false, "9")});
    // The inout fetchLimit goes in as 10 and comes back as 2, the limit given in
    // DbQueryOptions(false, 2), although three key values are offered. Two rows come back, and the
    // second is marked null.
    IntHolder fetchLimit = new IntHolder(10);
    SeqDbValuesHolder values = new SeqDbValuesHolder();
    assertEquals(DbError.DbErr_NoError, db.DbExecuteQuery(server, DbQueryType.DbQuery_Definition, def1, def2,
        new DbQueryOptions(false, 2), "", keys, fetchLimit, values, errorInfo));
    assertEquals(2, fetchLimit.value);
    assertEquals(2, values.value.length);
    assertEquals("7", values.value[0].value);
    assertTrue(values.value[1].isNull);

    assertEquals(DbError.DbErr_NoError, db.DbLogoffServer(server, errorInfo));
    // Logging off a handle that is already logged off gives DbErr_InvalidHandle as a return value,
    // not an exception.
    assertEquals(DbError.DbErr_InvalidHandle, db.DbLogoffServer(server, errorInfo));
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void javaServerStubCarriesItsOwnAndInheritedOperations(boolean remote)
  {
    JavaServer js = reference(servers.javaServerIor, remote, _JavaServerStub.class, JavaServerHelper::narrow);
    js.ping();
    JavaServerErrorInfoHolder jsError = new JavaServerErrorInfoHolder();
    // The session name includes the remote flag, so the two parameterized runs, which share one
    // server, do not collide.
    String session = "report-" + remote;
    assertEquals(JavaServerError.JSErr_NoError, js.initSession("scott", session, jsError));
    assertTrue(jsError.value.message.startsWith("session " + session + " opened for scott"), jsError.value.message);
    // A second user who opens the same session name fails, and the message names the holder of the
    // open session.
    assertEquals(JavaServerError.JSErr_Failed, js.initSession("adams", session, jsError));
    assertEquals("session " + session + " is open for scott", jsError.value.message);

    IntHolder handle = new IntHolder();
    ErrorInfoHolder errorInfo = new ErrorInfoHolder();
    // JavaServer also carries the crlov-style and DbDLL-style operations, and one call of each
    // kind is checked here.
    assertEquals(0, js.initializationEx("de", "JDBC", "2.0", handle, errorInfo));
    assertEquals("session " + handle.value + ": JDBC 2.0 (de)", errorInfo.value.message);

    DbErrorInfoHolder dbError = new DbErrorInfoHolder();
    assertEquals(DbError.DbErr_NoError, js.DbInitialize(new DbInitializationInfo("jdbc", "de"), "/opt/j", dbError));
    DbLogonInfoHolder logon = new DbLogonInfoHolder();
    IntHolder tableCount = new IntHolder(3);
    assertEquals(DbError.DbErr_NoError, js.DbLogonServer(new DbLogonInfo(0, "", "", "adams", ""), logon, "db1", "hr", tableCount, dbError));
    assertEquals(3, tableCount.value);
    StringHolder name = new StringHolder();
    assertEquals(DbError.DbErr_NoError, js.DbFetchServerName(logon.value.serverHandle, name, dbError));
    assertEquals("db1", name.value);
  }

  /** A failed logon: the return value and the out error info both come back. */
  @Test
  void failedLogonReturnsErrorAndErrorInfo()
  {
    // Only the remote path is exercised for the failure case.
    DbDLL db = reference(servers.dbDllIor, true, _DbDLLStub.class, DbDLLHelper::narrow);
    DbErrorInfoHolder errorInfo = new DbErrorInfoHolder();
    db.DbInitialize(new DbInitializationInfo("xmldriver", "en"), "/opt/x", errorInfo);
    DbLogonInfoHolder logon = new DbLogonInfoHolder();
    assertEquals(DbError.DbErr_LogonFailed,
        db.DbLogonServer(new DbLogonInfo(0, "db9", "", "", ""), logon, "db9", "", new IntHolder(), errorInfo));
    assertEquals("no user name for db9", errorInfo.value.message);
    // nativeError carries the numeric value of the returned enum, so the return code and the error
    // info agree.
    assertEquals(DbError.DbErr_LogonFailed.value(), errorInfo.value.nativeError);
    assertEquals("db9", logon.value.serverName);
    assertEquals(0, logon.value.serverHandle);
  }
}
