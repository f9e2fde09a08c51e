/*
 * Accumulates model-building actions in one ActionLogBuilder made by the constructor. It then
 * either sends the log to the connection's metadata service or returns it as script XML. Every
 * createActionScript call appends to that same builder, so publishPackage and getActionScript see
 * all actions added so far, in call order. Failures that are handled are recorded on the
 * connection with setErrorInfo codes rather than thrown.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.servicewrapper.ActionLogBuilder;

import java.rmi.RemoteException;

@Copyright("\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of Example Corp\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "Example Products: Modeler Common\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "© Copyright Example Corp. 1994, 2021\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" //$NON-NLS-1$
		+ "Schedule Contract with Example Corp.\r\n" //$NON-NLS-1$
		+ "\r\n") //$NON-NLS-1$
public class ActionScriptPlayer {

	private static Tracer tracer = Tracer.getTracer(ActionScriptPlayer.class);
	
	private ActionLogBuilder builder;
	private CognosConnection conn;
	private String language;
	private String namespace;
	
	public ActionScriptPlayer(CognosConnection conn, String language, String namespace) {
		this.conn = conn;
		this.language = language;
		this.namespace = namespace;
	
		// The builder lives as long as this player and nothing here resets it, so actions from
		// earlier calls stay in it.
		builder = ActionLogBuilder.createNewModelActionLog(language, this.namespace);
	}
	
	public void createActionScript(String schema, String table) {
		try {
			tracer.traceInfo("ScriptPlayer","createActionScript","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("ScriptPlayer","createActionScript", "schema = " + schema); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("ScriptPlayer","createActionScript", "table = " + table); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The namespace doubles as the data source name, and is also passed for both of the
			// first two arguments of createDbQuerySubjectForTable below.
			builder.addDataSource(namespace, schema);
			builder.createDbQuerySubjectForTable(namespace, namespace, table, language);
		} finally {		
			tracer.traceInfo("ScriptPlayer","createActionScript","End"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public void createActionScript(String schema, String table, String packagePath, String packageName){
		try {
			tracer.traceInfo("ScriptPlayer","createActionScript","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("ScriptPlayer","createActionScript", "schema = " + schema); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("ScriptPlayer","createActionScript", "table = " + table); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("ScriptPlayer","createActionScript", "package = " + packageName); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The package path is checked before any action is added, so a missing path leaves the
			// builder untouched.
			CognosObject obj = new CognosObject(conn, packagePath);
			if(obj.isObjectExist()) {
				// The existing object's search path is read first and later given to
				// publishPackage as the publish target.
				String preSearchPath = obj.getObjSearchpath();
				// Reuses the two-argument overload so the data source and query subject come
				// before the package and publish actions in the log.
				this.createActionScript(schema, table);
				builder.createPackage(namespace, namespace, packageName, language);
				builder.publishPackage(packageName, preSearchPath);
			} else {
				// Error 103 is the same code CMQuery raises for an object path that does not
				// exist.
				conn.setErrorInfo(103);
				tracer.traceError("ActionScriptPlayer","createActionScript", "Invalid Package Path : " + packagePath); //$NON-NLS-1$ //$NON-NLS-2$
			}				
		} finally {
			tracer.traceInfo("ScriptPlayer","createActionScript","End"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public void publishPackage() {
		try {			
			tracer.traceInfo("ScriptPlayer","publishPackage","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			String actionLogXML = builder.getMDProviderActionLogXML();	
			tracer.traceDebug("ScriptPlayer","publishPackage","Action log = " + actionLogXML); //$NON-NLS-1$ //$NON-NLS-2$
			// Only RemoteException is caught; any other exception from the builder or the wrapper
			// propagates after the End trace.
			conn.getMetadataServiceWrapper().updateMetadata(actionLogXML);
		} catch (RemoteException e) {
			tracer.traceError("ActionScriptPlayer","publishPackage",e); //$NON-NLS-1$ //$NON-NLS-2$
			// A remote failure is recorded as error 301, and the method then returns normally.
			conn.setErrorInfo(301);
		} finally {
			tracer.traceInfo("ScriptPlayer","publishPackage","End"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public String getActionScript() {
		// If the builder throws, the exception propagates and this value is never returned;
		// otherwise the builder's XML replaces it.
		String actionScript = ""; //$NON-NLS-1$
		try {
			tracer.traceInfo("ScriptPlayer","getActionScript","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("ScriptPlayer","publishPackage","Language = " + language); //$NON-NLS-1$ //$NON-NLS-2$
			actionScript = builder.getScriptPlayerActionLogXML(language);
			tracer.traceDebug("ScriptPlayer","publishPackage","Action log = " + actionScript); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			tracer.traceInfo("ScriptPlayer","getActionScript","End"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return actionScript;
	}
}
