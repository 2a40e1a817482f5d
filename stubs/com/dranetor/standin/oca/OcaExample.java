/*
 * The library's example: starts the three stand-in servers (OcaServers) on 127.0.0.1, turns
 * their IORs into references in a client ORB of its own, narrows them to the OCA stubs and
 * calls each interface over IIOP with in, out, inout and return values, printing what came back.
 */
package com.dranetor.standin.oca;

import OCA.OCAcrlov.ErrorInfoHolder;
import OCA.OCAcrlov.SeqOctetHolder;
import OCA.OCAcrlov.crlov;
import OCA.OCAcrlov.crlovHelper;
import OCA.OCAdbdll.DbDLL;
import OCA.OCAdbdll.DbDLLHelper;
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
import OCA.OCAjavaserver.JavaServer;
import OCA.OCAjavaserver.JavaServerErrorInfoHolder;
import OCA.OCAjavaserver.JavaServerHelper;
import com.dranetor.thirdparty.org.omg.CORBA.BooleanHolder;
import com.dranetor.thirdparty.org.omg.CORBA.IntHolder;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StringHolder;
import java.nio.charset.StandardCharsets;

/**
 * Starts all three servers in this process through OcaServers, then reaches each one only through
 * a second client ORB, by its stringified IOR and the generated helper's narrow. The calls run in
 * a fixed order that later calls depend on: the crlov handle from initialization feeds the other
 * crlov calls, and the server handle from DbLogonServer feeds the later DbDLL calls. The finally
 * block destroys the client ORB before it stops the servers.
 */
public final class OcaExample
{
  public static void main(String[] args) throws Exception
  {
    OcaServers servers = OcaServers.start(args);
    ORB client = OcaServers.initOrb(args);
    try
    {
      crlov crlov = crlovHelper.narrow(client.string_to_object(servers.crlovIor));
      System.out.println("crlov via " + crlov.getClass().getName());
      IntHolder handle = new IntHolder();
      System.out.println("  initialization -> " + crlov.initialization("en", "XML", "1.0", handle) + ", handle " + handle.value);
      System.out.println("  putBatchSize(2) -> " + crlov.putBatchSize(handle.value, 2));
      IntHolder batchSize = new IntHolder();
      System.out.println("  getBatchSize -> " + crlov.getBatchSize(handle.value, batchSize) + ", batch size " + batchSize.value);
      crlov.putGroupPaths(handle.value, new byte[][] {utf8("/orders/order"), utf8("/orders/order/item"), utf8("/customers/customer")});
      SeqOctetHolder records = new SeqOctetHolder();
      BooleanHolder isLast = new BooleanHolder();
      System.out.println("  getFirstRecordBatch -> " + crlov.getFirstRecordBatch(handle.value, records) + ", " + text(records.value));
      System.out.println("  getNextRecordBatch -> " + crlov.getNextRecordBatch(handle.value, records, isLast) + ", " + text(records.value) + ", last " + isLast.value);
      ErrorInfoHolder errorInfo = new ErrorInfoHolder();
      System.out.println("  terminationEx -> " + crlov.terminationEx(handle.value, errorInfo) + ", " + errorInfo.value.message);

      DbDLL db = DbDLLHelper.narrow(client.string_to_object(servers.dbDllIor));
      System.out.println("DbDLL via " + db.getClass().getName());
      DbErrorInfoHolder dbError = new DbErrorInfoHolder();
      System.out.println("  DbInitialize -> " + db.DbInitialize(new DbInitializationInfo("xmldriver", "en"), "/opt/drivers", dbError) + ", " + dbError.value.message);
      DbLogonInfoHolder logon = new DbLogonInfoHolder();
      IntHolder tableCount = new IntHolder(25);
      System.out.println("  DbLogonServer -> " + db.DbLogonServer(new DbLogonInfo(0, "", "", "scott", "tiger"), logon, "localhost", "sales", tableCount, dbError)
          + ", server handle " + logon.value.serverHandle + ", table count " + tableCount.value + ", " + dbError.value.message);
      int server = logon.value.serverHandle;
      StringHolder name = new StringHolder();
      System.out.println("  DbFetchServerName -> " + db.DbFetchServerName(server, name, dbError) + ", " + name.value);
      DbQueryDefinition1 def1 = new DbQueryDefinition1(new DbTableInfo[] {new DbTableInfo("orders", "sales", "TABLE")},
          new DbFieldInfo[] {new DbFieldInfo("id", 4, 4), new DbFieldInfo("total", 8, 8)});
      DbQueryDefinition2 def2 = new DbQueryDefinition2("total > 100", new DbSortFieldInfo[] {new DbSortFieldInfo("total", false)});
      StringHolder command = new StringHolder();
      System.out.println("  DbBuildCommand -> " + db.DbBuildCommand(server, def1, def2, new DbQueryOptions(true, 0), true, command, dbError) + ", " + command.value);
      DbRelationshipValue keys = new DbRelationshipValue(new String[] {"id"},
          new DbValue[] {new DbValue(4, false, "7"), new DbValue(4, false, "8"), new DbValue(4, false, "9")});
      IntHolder fetchLimit = new IntHolder(10);
      SeqDbValuesHolder values = new SeqDbValuesHolder();
      System.out.println("  DbExecuteQuery(fetch limit 10, max records 2) -> " + db.DbExecuteQuery(server, DbQueryType.DbQuery_Definition, def1, def2,
          new DbQueryOptions(false, 2), "", keys, fetchLimit, values, dbError) + ", fetch limit " + fetchLimit.value + ", " + values.value.length + " values, " + dbError.value.message);
      System.out.println("  DbLogoffServer -> " + db.DbLogoffServer(server, dbError) + ", " + dbError.value.message);

      JavaServer js = JavaServerHelper.narrow(client.string_to_object(servers.javaServerIor));
      System.out.println("JavaServer via " + js.getClass().getName());
      js.ping();
      JavaServerErrorInfoHolder jsError = new JavaServerErrorInfoHolder();
      System.out.println("  initSession -> " + js.initSession("scott", "report-1", jsError) + ", " + jsError.value.message);
      // The JavaServer object passes crlov operations to its own CrlovStandIn, a different
      // instance from the one behind crlovIor, so the crlov server used above has no part in this
      // call.
      System.out.println("  initializationEx -> " + js.initializationEx("de", "JDBC", "2.0", handle, errorInfo) + ", " + errorInfo.value.message);
      System.out.println("  DbTerminate(unloaded) -> " + js.DbTerminate("odbcdriver", dbError) + ", " + dbError.value.message);
    }
    finally
    {
      client.destroy();
      servers.stop();
    }
  }

  private static byte[] utf8(String s)
  {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  private static String text(byte[] bytes)
  {
    return "\"" + new String(bytes, StandardCharsets.UTF_8).replace("\n", "\\n") + "\"";
  }
}
