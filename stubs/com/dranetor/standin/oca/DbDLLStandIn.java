/*
 * STAND-IN for the DbDLL server (the database driver host), another program of the product that
 * is not in this code base. It keeps the drivers it was asked to load and the servers logged on
 * by the handle it gives out; commands are built from the query definition sent, and a query
 * hands back its key values up to the fetch limit. Only the operations the example and the tests
 * call are here; OcaServers answers the others with NO_IMPLEMENT.
 */
package com.dranetor.standin.oca;

import OCA.OCAdbdll.DbError;
import OCA.OCAdbdll.DbErrorInfo;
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
import com.dranetor.thirdparty.org.omg.CORBA.IntHolder;
import com.dranetor.thirdparty.org.omg.CORBA.StringHolder;
import java.util.Arrays;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DbDLLStandIn
{
  private final Map<String, String> drivers = new ConcurrentHashMap<>();
  private final Map<Integer, DbLogonInfo> servers = new ConcurrentHashMap<>();
  private final AtomicInteger lastHandle = new AtomicInteger();

  private static DbError answer(DbErrorInfoHolder errorInfo, DbError error, String message)
  {
    errorInfo.value = new DbErrorInfo(error.value(), message);
    return error;
  }

  public DbError DbInitialize(DbInitializationInfo initInfo, String path, DbErrorInfoHolder errorInfo)
  {
    if (initInfo.dllName.isEmpty())
      return answer(errorInfo, DbError.DbErr_InvalidArgument, "no driver name");
    drivers.put(initInfo.dllName, path);
    return answer(errorInfo, DbError.DbErr_NoError, initInfo.dllName + " loaded from " + path);
  }

  public DbError DbTerminate(String dllName, DbErrorInfoHolder errorInfo)
  {
    return drivers.remove(dllName) == null
        ? answer(errorInfo, DbError.DbErr_InvalidArgument, dllName + " is not loaded")
        : answer(errorInfo, DbError.DbErr_NoError, dllName + " unloaded");
  }

  /** The stand-in holds no tables of its own: the table count comes back as it was sent. */
  public DbError DbLogonServer(DbLogonInfo basicLogonProperties, DbLogonInfoHolder logonProperties,
      String serverName, String databaseName, IntHolder tableCount, DbErrorInfoHolder errorInfo)
  {
    logonProperties.value = basicLogonProperties;
    if (drivers.isEmpty())
      return answer(errorInfo, DbError.DbErr_LogonFailed, "no driver loaded");
    if (basicLogonProperties.userName.isEmpty())
      return answer(errorInfo, DbError.DbErr_LogonFailed, "no user name for " + serverName);
    int handle = lastHandle.incrementAndGet();
    logonProperties.value = new DbLogonInfo(handle, serverName, databaseName,
        basicLogonProperties.userName, basicLogonProperties.password);
    servers.put(handle, logonProperties.value);
    return answer(errorInfo, DbError.DbErr_NoError,
        basicLogonProperties.userName + " logged on to " + serverName + "/" + databaseName);
  }

  public DbError DbLogoffServer(int serverHandle, DbErrorInfoHolder errorInfo)
  {
    DbLogonInfo server = servers.remove(serverHandle);
    return server == null
        ? answer(errorInfo, DbError.DbErr_InvalidHandle, "no server " + serverHandle)
        : answer(errorInfo, DbError.DbErr_NoError, server.userName + " logged off " + server.serverName);
  }

  public DbError DbFetchServerName(int serverHandle, StringHolder serverName, DbErrorInfoHolder errorInfo)
  {
    DbLogonInfo server = servers.get(serverHandle);
    serverName.value = server == null ? "" : server.serverName;
    return server == null
        ? answer(errorInfo, DbError.DbErr_InvalidHandle, "no server " + serverHandle)
        : answer(errorInfo, DbError.DbErr_NoError, "");
  }

  public DbError DbBuildCommand(int serverHandle, DbQueryDefinition1 definition1,
      DbQueryDefinition2 definition2, DbQueryOptions options, boolean identifierQuote,
      StringHolder outputCommand, DbErrorInfoHolder errorInfo)
  {
    outputCommand.value = "";
    if (!servers.containsKey(serverHandle))
      return answer(errorInfo, DbError.DbErr_InvalidHandle, "no server " + serverHandle);
    String q = identifierQuote ? "\"" : "";
    StringJoiner fields = new StringJoiner(", ", options.distinct ? "SELECT DISTINCT " : "SELECT ", "");
    for (DbFieldInfo field : definition1.fields)
      fields.add(q + field.name + q);
    StringJoiner tables = new StringJoiner(", ", " FROM ", "");
    for (DbTableInfo table : definition1.tables)
      tables.add((table.qualifier.isEmpty() ? "" : q + table.qualifier + q + ".") + q + table.name + q);
    StringBuilder command = new StringBuilder(fields.toString()).append(tables);
    if (!definition2.selection.isEmpty())
      command.append(" WHERE ").append(definition2.selection);
    StringJoiner sort = new StringJoiner(", ", " ORDER BY ", "").setEmptyValue("");
    for (DbSortFieldInfo field : definition2.sortFields)
      sort.add(q + field.fieldName + q + (field.ascending ? "" : " DESC"));
    outputCommand.value = command.append(sort).toString();
    return answer(errorInfo, DbError.DbErr_NoError, "");
  }

  /**
   * fetchLimit comes back as the limit applied (the smaller of the one sent and the options'
   * maxRecords, 0 = none); argValues are the key values sent, up to that limit.
   */
  public DbError DbExecuteQuery(int serverHandle, DbQueryType type, DbQueryDefinition1 definition1,
      DbQueryDefinition2 definition2, DbQueryOptions options, String queryString,
      DbRelationshipValue pkValues, IntHolder fetchLimit, SeqDbValuesHolder argValues,
      DbErrorInfoHolder errorInfo)
  {
    argValues.value = new DbValue[0];
    if (!servers.containsKey(serverHandle))
      return answer(errorInfo, DbError.DbErr_InvalidHandle, "no server " + serverHandle);
    if (type == DbQueryType.DbQuery_Command && queryString.isEmpty())
      return answer(errorInfo, DbError.DbErr_InvalidArgument, "no command");
    int limit = fetchLimit.value;
    if (options.maxRecords > 0 && (limit <= 0 || options.maxRecords < limit))
      limit = options.maxRecords;
    fetchLimit.value = limit;
    int n = limit > 0 ? Math.min(limit, pkValues.values.length) : pkValues.values.length;
    argValues.value = Arrays.copyOf(pkValues.values, n);
    return answer(errorInfo, DbError.DbErr_NoError, n + " of " + pkValues.values.length + " values");
  }
}
