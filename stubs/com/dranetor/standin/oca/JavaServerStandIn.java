/*
 * STAND-IN for the JavaServer program of the product (not in this code base), which serves crlov
 * and DbDLL in one object. Its own operations keep the sessions opened; the crlov and DbDLL
 * operations go to the CrlovStandIn and DbDLLStandIn it is made with (see OcaServers).
 */
package com.dranetor.standin.oca;

import OCA.OCAjavaserver.JavaServerError;
import OCA.OCAjavaserver.JavaServerErrorInfo;
import OCA.OCAjavaserver.JavaServerErrorInfoHolder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaServerStandIn
{
  private final Map<String, String> sessions = new ConcurrentHashMap<>();
  private final AtomicInteger pings = new AtomicInteger();

  public void ping()
  {
    pings.incrementAndGet();
  }

  public JavaServerError initSession(String userName, String sessionName, JavaServerErrorInfoHolder errorInfo)
  {
    JavaServerError error = userName.isEmpty() || sessionName.isEmpty() ? JavaServerError.JSErr_InvalidArgument
        : sessions.putIfAbsent(sessionName, userName) != null ? JavaServerError.JSErr_Failed
        : JavaServerError.JSErr_NoError;
    errorInfo.value = new JavaServerErrorInfo(error.value(),
        error == JavaServerError.JSErr_NoError ? "session " + sessionName + " opened for " + userName
        + " after " + pings.get() + " ping(s)"
        : error == JavaServerError.JSErr_Failed ? "session " + sessionName + " is open for " + sessions.get(sessionName)
        : "user and session names are required");
    return error;
  }
}
