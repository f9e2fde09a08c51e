/*
 * Collects model actions as XML elements in call order and wraps them in a root element on demand.
 * The constructor records CreateModel first, each public add method appends one action, and both
 * getters render the same list under different roots and locales without clearing it, so later
 * calls include actions added since.
 */
package com.obvezo.cognos.servicewrapper;

import com.obvezo.cognos.common.CognosUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a model action log: the steps that make a model over a database table and publish it as
 * a package. The metadata service runs it (getMDProviderActionLogXML); the script player form
 * (getScriptPlayerActionLogXML) is what callers are shown.
 */
public class ActionLogBuilder {

	private final String language;
	private final List<String> actions = new ArrayList<String>();

	/**
	 * Recording CreateModel here makes it the first action in every log, ahead of anything callers
	 * add.
	 */
	private ActionLogBuilder(String language, String namespace) {
		this.language = language;
		action("CreateModel", "namespace", namespace);
	}

	public static ActionLogBuilder createNewModelActionLog(String language, String namespace) {
		return new ActionLogBuilder(language, namespace);
	}

	public void addDataSource(String dataSource, String schema) {
		action("AddDataSource", "dataSource", dataSource, "schema", schema);
	}

	public void createDbQuerySubjectForTable(String namespace, String dataSource, String table, String locale) {
		action("CreateQuerySubject", "namespace", namespace, "dataSource", dataSource, "table", table, "locale", locale);
	}

	public void createPackage(String namespace, String dataSource, String packageName, String locale) {
		action("CreatePackage", "namespace", namespace, "dataSource", dataSource, "name", packageName, "locale", locale);
	}

	public void publishPackage(String packageName, String location) {
		action("PublishPackage", "name", packageName, "location", location);
	}

	public String getMDProviderActionLogXML() {
		return log("actionLog", language);
	}

	public String getScriptPlayerActionLogXML(String locale) {
		return log("scriptPlayerActionLog", locale);
	}

	/**
	 * attributes alternate name and value: "dataSource", "dsA", "schema", "s1" yields <action
	 * type="AddDataSource" dataSource="dsA" schema="s1"/>. Only values go through
	 * CognosUtil.translate2XMLString; the type and names are written as given.
	 */
	private void action(String type, String... attributes) {
		StringBuilder sb = new StringBuilder("<action type=\"").append(type).append('"');
		for (int i = 0; i < attributes.length; i += 2) {
			sb.append(' ').append(attributes[i]).append("=\"").append(CognosUtil.translate2XMLString(attributes[i + 1])).append('"');
		}
		actions.add(sb.append("/>").toString());
	}

	/**
	 * The locale also goes through translate2XMLString; actions are appended unchanged in the
	 * order added.
	 */
	private String log(String root, String locale) {
		StringBuilder sb = new StringBuilder("<").append(root).append(" locale=\"").append(CognosUtil.translate2XMLString(locale)).append("\">");
		for (String action : actions) {
			sb.append(action);
		}
		return sb.append("</").append(root).append('>').toString();
	}
}
