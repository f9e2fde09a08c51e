package com.qualara.java_client.core.script;

import com.qualara.java_client.core.script.messaging.IStatusRPCMessage;

/**
 * Simple implementation of IRPCSession.
 */

public class RPCSession implements IRPCSession {

  /**
   * Id of the session.
   */
  private String mSessionID = null;
  /**
   * Stays null until saveStatusMessage is called; getLastStatusMessage returns null until then.
   */
  private IStatusRPCMessage mLastStatusMessage = null;
  private SessionType mSessionType;

  private String mClientType;

  private String mScriptContextId;

  /**
   * RPCSession constructor that takes in all the parameters.
   * 
   * @throws IllegalArgumentException if any parameter is null or blank
   */
  public RPCSession(String sessionID, SessionType sessionType, String clientType, String scriptContextID)
    throws IllegalArgumentException {
    // All four arguments are required. A null or empty string causes an IllegalArgumentException,
    // so the fields are never null after construction.
    if (sessionID == null || sessionID.equals("")) {
      throw new IllegalArgumentException("Null or blank session ID.");
    } else {
      this.mSessionID = sessionID;
    }

    // sessionType is an enum, so comparing it with "" is never true; only the null check takes
    // effect here.
    if (sessionType == null || sessionType.equals("")) {
      throw new IllegalArgumentException("Null or blank session Type.");
    } else {
      this.mSessionType = sessionType;
    }

    if (clientType == null || clientType.equals("")) {
      throw new IllegalArgumentException("Null or blank client Type.");
    } else {

      this.mClientType = clientType;

    }

    if (scriptContextID == null || scriptContextID.equals("")) {
      throw new IllegalArgumentException("Null or blank context Id.");
    } else {
      this.mScriptContextId = scriptContextID;
    }

  }

  public String getSessionID() {
    return mSessionID;
  }

  public String getLastStatusMessage() {
    return mLastStatusMessage == null ? null : mLastStatusMessage.toString();
  }

  public void saveStatusMessage(IStatusRPCMessage statusMessage) {
    mLastStatusMessage = statusMessage;
  }

  // Do not implement this now.
  public boolean isOwnerSession() {
    return false;
  }

  // If the session type is AUTOSCRIPT and the script context Id is not "-1"
  // then return true else return false.
  public boolean isAutoScript() {
    // "-1" as the script context ID marks an autoscript session without a usable context. For
    // example, AUTOSCRIPT with context "-1" gives false, and AUTOSCRIPT with "7" gives true.
    return mSessionType.equals(SessionType.AUTOSCRIPT) && !mScriptContextId.equals("-1");
  }

  public String getClientType() {
    return mClientType;
  }

  public String getScriptContextId() {
    return mScriptContextId;
  }

}
