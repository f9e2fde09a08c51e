/*
 * Exposes one ServerObject to scripts as a server configuration. Most getters and setters pass
 * straight through to it and send any failure to CPSExceptionUtil.handleGenericSpssClientError,
 * returning an empty string, 0 or false if that handler returns. The three logon methods share one
 * sequence: refuse in distributed mode, discard any pending data save, close non-data documents,
 * and mark exec-startup preferences incomplete when switching away from the current data server.
 * They then set any credentials passed, log on through LogonMgr and wait for the preferences to
 * finish. SetDefaultServer and the nested SpssServerConfList both work on LogonMgr's shared server
 * list, so changes made through one are seen by the other.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.CoreRuntimeException;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;

import java.util.ResourceBundle;

public class SpssServerConfImpl extends ScriptObject implements
        SpssServerConf {

	/**
	 * Resolved once, when the class is initialised. It supplies the localized messages for the
	 * CPSException codes thrown below.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
			CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

    /**
     * The wrapped configuration that every accessor reads or writes directly. IsEqualTo and the
     * nested list compare these objects with equals, so two wrappers are equal when their server
     * objects are equal.
     */
    private ServerObject mServerObject;

    public SpssServerConfImpl(ServerObject obj) {
        mServerObject = obj;
    }

    @Override
    public String GetDescription() throws CPSException {
        try {
            return this.mServerObject.getDesc();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        // Reached only if the error handler returns instead of throwing. The other getters follow
        // the same pattern with 0 or false as the fallback.
        return "";
    }

    @Override
    public void SetDescription(String desc) throws CPSException {
        try {
            this.mServerObject.setDesc(desc);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public String GetUserDomain() throws CPSException {
        try {
            return mServerObject.getDomain();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return "";
    }

    @Override
    public void SetUserDomain(String domain) throws CPSException {
        try {
            mServerObject.setDomain(domain);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public String GetServerName() throws CPSException {
        try {
            return this.mServerObject.getName();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return "";
    }

    @Override
    public void SetServerName(String name) throws CPSException {
        try {
            this.mServerObject.setName(name);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public int GetServerPort() throws CPSException {
        try {
            return mServerObject.getPort();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return 0;
    }

    @Override
    public void SetServerPort(int port) throws CPSException {
        try {
            mServerObject.setPort(port);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public boolean GetUseSSL() throws CPSException {
        try {
            // Any protocol type other than SslNotUsed counts as SSL on, so a server given some
            // other protocol elsewhere still reports true.
            return mServerObject.getSslProtocolType() !=
                   ServerObject.SslProtocolType.SslNotUsed;
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    @Override
    public void SetUseSSL(boolean ssl) throws CPSException {
        try {
            // Turning SSL on always selects TLSv1.2; no other protocol can be chosen from a script.
            mServerObject.setSslProtocolType(ssl ?
                    ServerObject.SslProtocolType.TLSv1_2 : ServerObject.SslProtocolType.SslNotUsed);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public boolean IsDefaultServer() throws CPSException {
        try {
            return mServerObject.isDefaultServer();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    @Override
    public void SetDefaultServer(boolean def) throws CPSException {
        try {
            // Clearing the flag needs no lookup and leaves the other listed servers untouched.
            if (def == false) {
                mServerObject.setDefaultServer(def); return;
            }

            // The count is read once and used as the bound for both passes below.
            int count = LogonMgr.getLogonMgr().getServerCount();

            // To set server as default, it has to be part of logon servers
            int index = -1;
            // First pass: find this server in LogonMgr's list by equals and flag it as default.
            // The flag is set on the wrapped object, which only has to be equal to the listed one,
            // not the same instance.
            for (int i=0; i<count; i++) {
                ServerObject obj = LogonMgr.getLogonMgr().getServer(i);
                if (mServerObject.equals(obj)) {
                    mServerObject.setDefaultServer(def);
                	index = i;
                    break;
                }
            }
            // found the server in logon server list
            if(index != -1) {
                // now reset the already set default server.
                for (int i=0; i<count; i++) {
                    // Second pass clears the default flag on every other listed server. Example:
                    // with A, B and C listed and B as default, calling this on C matches index 2,
                    // flags C, then clears B and skips index 2.
                    ServerObject obj = LogonMgr.getLogonMgr().getServer(i);
                    if (obj.isDefaultServer()) {
                    	if (i != index) {
                    		obj.setDefaultServer(false);
                    	}
                    }
                }
            }
            else {
				// Thrown inside the try, so this error also reaches the generic handler instead of
				// leaving the method directly.
				int code = CPSErrorCodes.ERR_CPS_NotAConfiguredServer.getIntValue();
				String message = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_NotAConfiguredServer.toString());
                throw new CPSException(code, message);
            }

        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public boolean IsLocalServer() throws CPSException {
        try {
            return mServerObject.isLocalServer();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    @Override
    public boolean IsPasswordSaved() throws CPSException {
        try {
            return mServerObject.getSavePassword();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    /**
     * Logs on with a user name and password and an empty domain, and leaves the server's
     * use-credentials setting as it is. The distributed-mode check, the save discard and the
     * document closing all run before the try, so their exceptions leave the method unconverted.
     */
    @Override
    public void QuickConnect(String userName, String password)
            throws CPSException {

		// In Distributed mode operation is not supported.
		if(ScriptingUtil.getIsDistributedMode()) {
			int code = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String message = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(code, message);
		}

        // Disregard pending data save
        ScriptingUtil.disregardSave();

        // Documents are closed before the logon is attempted, so they stay closed even if the
        // logon then fails.
        ScriptingUtil.closeAllNonDataDocuments();

        ServerObject dataServerObject =
            DataServerProxy.getDataProxy().getServerObject();
        // Switching to a different server resets the exec-startup flag, and logonToServer then
        // waits for it to become complete again. Logging on to the current data server leaves the
        // flag as it is.
        if (!mServerObject.equals(dataServerObject)) {
            ExecStartupPreferences.setExecComplete(false);
        }

        try {

            // A domain left on the object by an earlier Connect is cleared, so it is not reused
            // for this logon.
            mServerObject.setDomain("");
            mServerObject.setUserID(userName);
            mServerObject.setPassword(password);

            logonToServer();

        } catch (CoreRuntimeException cre) {
            // Core runtime errors keep their own code, message and cause. Anything else, including
            // the ConnectionFailed CPSException from logonToServer, goes through the generic
            // handler.
            throw new CPSException(
                    cre.getExceptionCode(), cre.getExceptionMessage(), cre.getCause());
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }

    }

    /**
     * Follows the same sequence as QuickConnect, but sets the given domain (trimmed) and turns
     * use-credentials on. A null domain makes trim throw NullPointerException, which goes to the
     * generic handler after the documents have already been closed.
     */
    @Override
    public void Connect(String domain, String userName, String password)
            throws CPSException {

		// In Distributed mode operation is not supported.
		if(ScriptingUtil.getIsDistributedMode()) {
			int code = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String message = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(code, message);
		}
		
		// Disregard pending data save
		ScriptingUtil.disregardSave();

        ScriptingUtil.closeAllNonDataDocuments();

        ServerObject dataServerObject =
            DataServerProxy.getDataProxy().getServerObject();
        if (!mServerObject.equals(dataServerObject)) {
            ExecStartupPreferences.setExecComplete(false);
        }

        try {

            mServerObject.setDomain(domain.trim());
            mServerObject.setUserID(userName);
            mServerObject.setPassword(password);
            mServerObject.setUseCredentials(true);

            logonToServer();

        } catch (CoreRuntimeException cre) {
            throw new CPSException(
                    cre.getExceptionCode(), cre.getExceptionMessage(), cre.getCause());
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }

    }

	/**
	 * Polls the exec-startup flag every 2 seconds for at most 30 counted sleeps, about 60 seconds,
	 * and returns quietly whether or not the flag became complete. An interrupted sleep is caught
	 * and not counted, so it neither ends the wait nor shortens it.
	 */
	private void checkPrefComplete() {
		int counter = 0;
		do {
			if(!ExecStartupPreferences.isExecComplete()) {
				// Pause thread for 2 seconds and check again

				try {
					Thread.sleep(2000);
					counter++;
				} catch (InterruptedException ie) {
				}

			} else {
				break;
			}
		} while(counter < 30);
	}

    /**
     * Logs on with whatever domain, user and password are already stored on the wrapped object;
     * this method sets none of them.
     */
    @Override
    public void ConnectWithSavedPassword()
            throws CPSException {

		// In Distributed mode operation is not supported.
		if(ScriptingUtil.getIsDistributedMode()) {
			int code = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String message = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(code, message);
		}
		
        // Disregard pending data save
        ScriptingUtil.disregardSave();

        ScriptingUtil.closeAllNonDataDocuments();

        ServerObject dataServerObject =
            DataServerProxy.getDataProxy().getServerObject();
        if (!mServerObject.equals(dataServerObject)) {
            ExecStartupPreferences.setExecComplete(false);
        }

        try {

            logonToServer();

        } catch (CoreRuntimeException cre) {
            throw new CPSException(
                    cre.getExceptionCode(), cre.getExceptionMessage(), cre.getCause());
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }

    }

    /**
     * Waits for the preferences even when the logon fails, then reports the failure as a
     * CPSException that carries only the ConnectionFailed code.
     */
    private void logonToServer() throws CPSException {

        boolean success =
                LogonMgr.getLogonMgr().logon(mServerObject);

		checkPrefComplete();

        if (!success) {
            throw new CPSException(
 CPSErrorCodes.ERR_CPS_ConnectionFailed.getIntValue());
        }
    }

    /**
     * Works on LogonMgr's current server and the data proxy, not on the wrapped configuration, so
     * the result does not depend on which configuration it is called on.
     */
    @Override
    public void Disconnect() throws CPSException {

		// In Distributed mode operation is not supported.
		if(ScriptingUtil.getIsDistributedMode()) {
			int code = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String message = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(code, message);
		}

		// We could be in a backend executing state,
        // let the backend complete before disconnecting.
        ScriptingUtil.waitForBackend();

        // if there is no current server or it is the local server, just return.
        ServerObject do_svr =
            LogonMgr.getLogonMgr().
                getServer(LogonMgr.getLogonMgr().getCurrentServerIndex());
        // With no current server, or a local one, there is no remote connection to close, so the
        // method returns without error after having already waited for the backend.
        if ((do_svr == null) || do_svr.isLocalServer()) {
            return;
        }

        // Disregard pending data save
        ScriptingUtil.disregardSave();

        ScriptingUtil.closeAllNonDataDocuments();

        try {

            // close/detach all sessions
            boolean bSuccess = AppMgr.getAppMgr().closeSessionData(true);

            // If the sessions cannot be closed, the connection is kept and the method returns
            // without reporting an error.
            if (!bSuccess) {
                return;
            }

            DataServerProxy.getDataProxy().disconnect();

        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public String GetUserId() throws CPSException {
        try {
            return mServerObject.getUserID();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return "";
    }

    @Override
    public void SetUserId(String userID) throws CPSException {
        try {
            mServerObject.setUserID(userID);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public void SetPassword(String p) throws CPSException {
        try {
            mServerObject.setPassword(p);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public void SetPasswordSaved(boolean val) throws CPSException {
        try {
            mServerObject.setSavePassword(val);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    @Override
    public boolean IsEqualTo(SpssServerConf conf) throws CPSException {
        try {
            if(conf == null) {
                return false;
            }
            // The cast expects the other configuration to be this same implementation. Any other
            // type raises ClassCastException, which goes to the handler.
            SpssServerConfImpl confImpl = (SpssServerConfImpl)conf;
            return(this.mServerObject.equals(confImpl.mServerObject));
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    /**
     * Script-facing list view of LogonMgr's server list. It keeps no state of its own, so every
     * call reads or changes the shared list directly.
     */
    public static class SpssServerConfList extends ScriptObject implements SpssList<SpssServerConf> {

		@Override
		public void Add(SpssServerConf item) throws CPSException {
            try {
            	if(item == null) {
            		return;
            	}
            	// Registers a new ServerObject built from the item's name, description and port,
            	// not the item's own object. Domain and user are copied only when they are
            	// non-null, and the password, saved-password and default flags are not carried
            	// over.
            	ServerObject server = new ServerObject(
        				item.GetServerName(),
        				item.GetDescription(),
        				item.GetServerPort());
            	if(item.GetUserDomain() != null) {
            		server.setDomain(item.GetUserDomain());
            	}
            	if(item.GetUserId() != null) {
                    server.setUserID(item.GetUserId());
            	}
				// Any SSL setting becomes TLSv1.2, matching SetUseSSL.
				server.setSslProtocolType(item.GetUseSSL() ?
						ServerObject.SslProtocolType.TLSv1_2 : ServerObject.SslProtocolType.SslNotUsed);
				LogonMgr.getLogonMgr().AddServer(server);
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
		}

		@Override
		public void Clear() throws CPSException {
            try {
				LogonMgr.getLogonMgr().clearServers();
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
		}

		@Override
		public boolean Contains(SpssServerConf item) throws CPSException {
            try {
                if(item == null) {
                	return false;
                }
                // Membership is decided by LogonMgr's index lookup, where -1 means absent.
                ServerObject object = ((SpssServerConfImpl)item).mServerObject;
				if(LogonMgr.getLogonMgr().getServerIndex(object) == -1) {
					return false;
				}
				return true;
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
			return false;
		}

		@Override
		public SpssServerConf GetItemAt(int index) throws CPSException {
            try {
				// Each call wraps the listed object again, so two calls for the same index give
				// different wrappers that IsEqualTo still reports as equal.
				ServerObject object = LogonMgr.getLogonMgr().getServer(index);
				SpssServerConf spssobject = new SpssServerConfImpl(object);
				return spssobject;
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
			return null;
		}

		@Override
		public void Remove(SpssServerConf item) throws CPSException {
            try {
                if(item == null) {
                	return;
                }
				ServerObject object = ((SpssServerConfImpl)item).mServerObject;
				// The index is found by equality, so passing an item taken from GetItemAt removes
				// that same listed server.
				int index = LogonMgr.getLogonMgr().getServerIndex(object);
				LogonMgr.getLogonMgr().RemoveServer(index);
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
		}

		@Override
		public void RemoveItemAt(int index) throws CPSException {
            try {
				LogonMgr.getLogonMgr().RemoveServer(index);
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
		}

		@Override
		public int Size() throws CPSException {
            try {
				return LogonMgr.getLogonMgr().getServerCount();
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}
			return 0;
		}
    }
}
