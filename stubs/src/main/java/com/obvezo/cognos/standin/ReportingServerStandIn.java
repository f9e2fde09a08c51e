// Stand-in for the reporting server (its content manager, report and metadata services), which
// these machines lack. The bibus service locators hand out its services; they answer, in this
// process, from the JSON data they are given (see README): namespaces and users, the content
// store's folders, packages and reports (each report's columns, rows and parameters), data
// sources and advanced settings.
package com.obvezo.cognos.standin;

import com.cognos.developer.schemas.bibus._3.*;
import com.cognos.developer.schemas.bibus._3.Package;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.activation.DataHandler;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.attachments.AttachmentPart;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The data of a gateway is registered with {@link #register} or read from the JSON file that the
 * setting {@code cognos.standin.data} names: {"namespaces":{ns:{user:password}},"anonymous":bool,
 * "dataSources":[names],"advancedSettings":{name:value},"content":{"name","children":[{"type":
 * "folder"|"package"|"report","name","children",...}]}}; a report holds "columns" ([{"name","type":
 * "xs:string"|"xs:int"|...}]), "rows", "parameters" ([{"name","type":"xsdString"|...,"column",
 * "default"}], a row is kept when its column equals the value) and "specification"; a package may
 * hold "metadata" (the answer to metadata requests on it) and "querySubjects" (the tables that
 * report specifications on it query, see Query). Search paths: /content,
 * /configuration, CAMID("ns:u:user") and steps type[@name='..'] or *, with / and //, joined by |.
 */
public class ReportingServerStandIn {

	private static final String BIBUS_NS = "http://developer.cognos.com/schemas/bibus/3/";
	private static final String BIBUS_HDR = "biBusHeader";
	private static final Map<String, ReportingServerStandIn> GATEWAYS = new HashMap<>();

	private final JSONObject data;
	private final Node root = new Node("root", "", null, new JSONObject());
	private final Map<String, String> passports = new HashMap<>();
	private final Map<String, byte[]> outputs = new HashMap<>();

	private ReportingServerStandIn(JSONObject data) {
		this.data = data;
		JSONObject content = (JSONObject) data.get("content");
		root.children.add(new Node("content", (String) content.get("name"), root, content));
		Node configuration = new Node("configuration", "Configuration", root, data);
		root.children.add(configuration);
		if (data.get("dataSources") != null) {
			for (Object name : (JSONArray) data.get("dataSources")) {
				configuration.children.add(new Node("dataSource", (String) name, configuration, new JSONObject()));
			}
		}
	}

	/** Serves the data for the gateway address. */
	public static synchronized void register(String gateway, JSONObject data) {
		GATEWAYS.put(gateway, new ReportingServerStandIn(data));
	}

	public static synchronized ReportingServerStandIn forGateway(URL gateway) throws ServiceException {
		ReportingServerStandIn server = GATEWAYS.get(gateway.toString());
		if (server == null) {
			String file = System.getProperty("cognos.standin.data");
			if (file == null) {
				throw new ServiceException("No reporting server at " + gateway + " (set cognos.standin.data)");
			}
			try (InputStream in = new FileInputStream(file)) {
				server = new ReportingServerStandIn(JSONObject.parse(in));
			} catch (IOException e) {
				throw new ServiceException(e);
			}
			GATEWAYS.put(gateway.toString(), server);
		}
		return server;
	}

	public ContentManagerService_PortType newContentManagerService() {
		return new ContentManagerService();
	}

	public ReportService_PortType newReportService() {
		return new ReportService();
	}

	public MetadataService_PortType newMetadataService() {
		return new MetadataService();
	}

	/** A service: requests must carry the passport of a logon, unless the server lets anyone in. */
	private abstract class Service extends com.cognos.org.apache.axis.client.Stub {
		void checkLoggedOn() throws AxisFault {
			Object header = getRequestHeaderValue(BIBUS_NS, BIBUS_HDR);
			String passport = header instanceof BiBusHeader ? ((BiBusHeader) header).getPassport() : null;
			synchronized (ReportingServerStandIn.this) {
				if (passport != null && passports.containsKey(passport)) {
					setResponseHeader(BIBUS_NS, BIBUS_HDR, header);
					return;
				}
			}
			if (!Boolean.TRUE.equals(data.get("anonymous"))) {
				throw new AxisFault("CAM-AAA-0036 Unable to authenticate because the credentials are missing.");
			}
		}
	}

	private class ContentManagerService extends Service implements ContentManagerService_PortType {
		public void logon(XmlEncodedXML credentials, SearchPathSingleObject[] roles) throws AxisFault {
			String xml = credentials.get_value();
			String ns = element(xml, "namespace"), user = element(xml, "username"), password = element(xml, "password");
			JSONObject users = (JSONObject) ((JSONObject) data.get("namespaces")).get(ns);
			if (users == null || user == null || !users.containsKey(user) || !users.get(user).equals(password)) {
				throw new AxisFault("CAM-AAA-0055 User input is required. Logon failed for " + user + " in " + ns + ".");
			}
			BiBusHeader header = new BiBusHeader();
			header.setPassport(UUID.randomUUID().toString());
			synchronized (ReportingServerStandIn.this) {
				passports.put(header.getPassport(), ns + ":u:" + user);
			}
			setResponseHeader(BIBUS_NS, BIBUS_HDR, header);
		}

		public void logoff() throws AxisFault {
			checkLoggedOn();
			Object header = getRequestHeaderValue(BIBUS_NS, BIBUS_HDR);
			synchronized (ReportingServerStandIn.this) {
				passports.remove(((BiBusHeader) header).getPassport());
			}
		}

		/**
		 * The properties, sort order and query options are ignored in this stub: each object found
		 * comes back with the same fixed set of properties, in the order the search finds it,
		 * unlike the reporting server, which fills in only the requested properties and sorts by
		 * sortBy.
		 */
		public BaseClass[] query(SearchPathMultipleObject search, PropEnum[] properties, Sort[] sortBy, QueryOptions options)
				throws AxisFault {
			checkLoggedOn();
			List<BaseClass> result = new ArrayList<>();
			for (Node node : find(search.get_value())) {
				result.add(node.toBaseClass());
			}
			return result.toArray(new BaseClass[0]);
		}
	}

	private class ReportService extends Service implements ReportService_PortType {
		private final Map<String, AsynchReply> replies = new HashMap<>();

		public AsynchReply run(SearchPathSingleObject objectPath, ParameterValue[] parameterValues, Option[] options) throws AxisFault {
			checkLoggedOn();
			return output(report(objectPath.get_value()), parameterValues, options);
		}

		/** Runs the report (or the query of a specification) in the options' format, the output kept for getOutput. */
		private AsynchReply output(Node report, ParameterValue[] parameterValues, Option[] options) throws AxisFault {
			String format = "CSV";
			boolean allData = true;
			for (Option option : options) {
				if (option instanceof RunOptionStringArray && ((RunOptionStringArray) option).getName() == RunOptionEnum.outputFormat) {
					format = ((RunOptionStringArray) option).getValue()[0];
				} else if (option instanceof RunOptionData) {
					// Any data option other than all data gives output with only the header and no
					// rows in this stub, unlike the reporting server, which still returns rows
					// when run with limited data.
					allData = ((RunOptionData) option).getValue() == DataEnum.runWithAllData;
				}
			}
			List<List<?>> rows = allData ? rows(report, parameterValues) : new ArrayList<>();
			byte[] output = format.equals("XML") ? xml(report, rows) : csv(report, rows);
			AsynchReply reply = reply(AsynchReplyStatusEnum.complete, new AsynchDetail[0], "getOutput");
			synchronized (ReportingServerStandIn.this) {
				outputs.put(reply.getPrimaryRequest().getConversationContext(), output);
			}
			return reply;
		}

		public AsynchReply runSpecification(ReportServiceSpecification specification, ParameterValue[] parameterValues, Option[] options)
				throws AxisFault {
			checkLoggedOn();
			if (specification instanceof ReportServiceReportSpecification) {
				return output(new Query(specification.getValue().getValue()).run(parameterValues), parameterValues, options);
			}
			if (!(specification instanceof ReportServiceMetadataSpecification)) {
				throw new AxisFault("RSV-ERR-0001 Only reports stored on the server are run here.");
			}
			String request = specification.getValue().getValue();
			Matcher m = Pattern.compile("connection=\"([^\"]*)\"").matcher(request);
			List<Node> found = m.find() ? find(m.group(1).replace("&apos;", "'").replace("&quot;", "\"").replace("&amp;", "&")) : new ArrayList<>();
			if (found.size() != 1 || found.get(0).json.get("metadata") == null) {
				throw new AxisFault("RSV-ERR-0002 No metadata for the request's connection.");
			}
			AsynchDetailReportMetadata detail = new AsynchDetailReportMetadata();
			XmlEncodedXML metadata = new XmlEncodedXML();
			metadata.set_value((String) found.get(0).json.get("metadata"));
			detail.setMetadata(metadata);
			return reply(AsynchReplyStatusEnum.conversationComplete, new AsynchDetail[] { detail });
		}

		public AsynchReply getParameters(SearchPathSingleObject objectPath, ParameterValue[] parameterValues, Option[] options)
				throws AxisFault {
			checkLoggedOn();
			Node report = report(objectPath.get_value());
			List<BaseParameter> parameters = new ArrayList<>();
			for (JSONObject def : parameterDefinitions(report)) {
				Parameter p = new Parameter();
				p.setName((String) def.get("name"));
				p.setType(ParameterDataTypeEnum.fromString((String) def.get("type")));
				p.setModelFilterItem("[" + def.get("column") + "]");
				p.setValues(new ParmValueItem[0]);
				p.setDefaultValue(def.get("default") == null ? new ParmValueItem[0] : new ParmValueItem[] { item(String.valueOf(def.get("default"))) });
				parameters.add(p);
			}
			AsynchDetailParameters detail = new AsynchDetailParameters();
			detail.setParameters(parameters.toArray(new BaseParameter[0]));
			return reply(AsynchReplyStatusEnum.conversationComplete, new AsynchDetail[] { detail });
		}

		public AsynchReply getParametersSpecification(ReportServiceReportSpecification specification, ParameterValue[] parameterValues,
				Option[] options) throws AxisFault {
			checkLoggedOn();
			AsynchDetailParameters detail = new AsynchDetailParameters();
			detail.setParameters(new Query(specification.getValue().getValue()).parameters());
			return reply(AsynchReplyStatusEnum.conversationComplete, new AsynchDetail[] { detail });
		}

		public AsynchReply wait(AsynchRequest request, ParameterValue[] parameterValues, Option[] options) throws AxisFault {
			checkLoggedOn();
			AsynchReply reply = replies.get(request.getConversationContext());
			if (reply == null) {
				throw new AxisFault("RSV-ERR-0003 Unknown conversation.");
			}
			return reply;
		}

		public AsynchReply getOutput(AsynchRequest request, ParameterValue[] parameterValues, Option[] options) throws AxisFault {
			checkLoggedOn();
			byte[] output;
			synchronized (ReportingServerStandIn.this) {
				output = outputs.remove(request.getConversationContext());
			}
			if (output == null) {
				throw new AxisFault("RSV-ERR-0003 Unknown conversation.");
			}
			addAttachment(new AttachmentPart(new DataHandler(new Output(output))));
			return reply(AsynchReplyStatusEnum.conversationComplete, new AsynchDetail[0]);
		}

		public void cancel(AsynchRequest request) throws AxisFault {
			checkLoggedOn();
			synchronized (ReportingServerStandIn.this) {
				outputs.remove(request.getConversationContext());
			}
			replies.remove(request.getConversationContext());
		}

		private AsynchReply reply(AsynchReplyStatusEnum status, AsynchDetail[] details, String... secondary) {
			AsynchReply reply = new AsynchReply();
			reply.setStatus(status);
			AsynchRequest request = new AsynchRequest();
			request.setConversationContext(UUID.randomUUID().toString());
			reply.setPrimaryRequest(request);
			reply.setDetails(details);
			AsynchSecondaryRequest[] requests = new AsynchSecondaryRequest[secondary.length];
			for (int i = 0; i < secondary.length; i++) {
				requests[i] = new AsynchSecondaryRequest();
				requests[i].setName(secondary[i]);
			}
			reply.setSecondaryRequests(requests);
			replies.put(request.getConversationContext(), reply);
			return reply;
		}

		private Node report(String path) throws AxisFault {
			List<Node> found = find(path);
			if (found.size() != 1 || !found.get(0).type.equals("report")) {
				throw new AxisFault("RSV-ERR-0004 No report at " + path);
			}
			return found.get(0);
		}
	}

	private class MetadataService extends Service implements MetadataService_PortType {
		/** Runs an action log; publishing adds the package to the folder at the given location. */
		public XmlEncodedXML updateMetadata(XmlEncodedXML actionLog) throws AxisFault {
			synchronized (ReportingServerStandIn.this) {
				return publish(actionLog);
			}
		}

		private XmlEncodedXML publish(XmlEncodedXML actionLog) throws AxisFault {
			checkLoggedOn();
			// Only PublishPackage actions are acted on here, and only when written as empty
			// elements with name before location. Every other action in the log is skipped in this
			// stub, unlike the reporting server, which runs each action of the log against the
			// model.
			Matcher m = Pattern.compile("<action type=\"PublishPackage\" name=\"([^\"]*)\" location=\"([^\"]*)\"/>").matcher(actionLog.get_value());
			int published = 0;
			while (m.find()) {
				List<Node> folders = find(unescape(m.group(2)));
				if (folders.size() != 1) {
					throw new AxisFault("BMT-MD-0001 No folder at " + unescape(m.group(2)));
				}
				JSONObject json = new JSONObject();
				json.put("type", "package");
				json.put("name", unescape(m.group(1)));
				folders.get(0).children.add(new Node("package", unescape(m.group(1)), folders.get(0), json));
				published++;
			}
			XmlEncodedXML result = new XmlEncodedXML();
			result.set_value("<result published=\"" + published + "\"/>");
			return result;
		}
	}

	/**
	 * The first query of a report specification on a package: its data items' expressions name
	 * columns of one of the package's "querySubjects" ({name:{"columns","rows"}}) as
	 * [namespace].[subject].[column]; its detail filters keep rows by "column op value" (op one of
	 * = <> < <= > >=, the value a number, a 'string' or a prompt ?name?).
	 */
	private class Query {
		private final Element query;
		private final JSONObject subjects;

		Query(String spec) throws AxisFault {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(spec.getBytes(StandardCharsets.UTF_8)));
				query = (Element) doc.getElementsByTagNameNS("*", "query").item(0);
				List<Node> found = find(doc.getElementsByTagNameNS("*", "modelPath").item(0).getTextContent());
				if (query == null || found.size() != 1 || !found.get(0).type.equals("package")) {
					throw new AxisFault("RSV-ERR-0006 The specification names no query on a package.");
				}
				subjects = found.get(0).json.get("querySubjects") == null ? new JSONObject() : (JSONObject) found.get(0).json.get("querySubjects");
			} catch (AxisFault e) {
				throw e;
			} catch (Exception e) {
				throw new AxisFault("RSV-ERR-0006 The specification names no query on a package.");
			}
		}

		/** [subject, column] of an expression such as [Sales].[Orders].[Region]. */
		private String[] reference(String expression) throws AxisFault {
			Matcher m = Pattern.compile("\\[([^\\]]*)\\]\\s*\\.\\s*\\[([^\\]]*)\\]\\s*$").matcher(expression.trim());
			if (!m.find() || subjects.get(m.group(1)) == null || column(m.group(1), m.group(2)) < 0) {
				throw new AxisFault("RSV-ERR-0007 Unknown query item " + expression);
			}
			return new String[] { m.group(1), m.group(2) };
		}

		private int column(String subject, String name) {
			List<JSONObject> columns = columns(subject);
			for (int i = 0; i < columns.size(); i++) {
				if (columns.get(i).get("name").equals(name)) {
					return i;
				}
			}
			return -1;
		}

		@SuppressWarnings("unchecked")
		private List<JSONObject> columns(String subject) {
			return (List<JSONObject>) ((JSONObject) subjects.get(subject)).get("columns");
		}

		private List<Element> elements(String tag) {
			List<Element> list = new ArrayList<>();
			NodeList nodes = query.getElementsByTagNameNS("*", tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				list.add((Element) nodes.item(i));
			}
			return list;
		}

		/** [item, op, operand] of each detail filter. */
		private List<String[]> filters() throws AxisFault {
			List<String[]> filters = new ArrayList<>();
			for (Element e : elements("filterExpression")) {
				Matcher m = Pattern.compile("^(.*\\])\\s*(<>|<=|>=|=|<|>)\\s*(.+)$").matcher(e.getTextContent().trim());
				if (!m.find()) {
					throw new AxisFault("RSV-ERR-0008 Filters here compare a query item with a value: " + e.getTextContent());
				}
				filters.add(new String[] { m.group(1), m.group(2), m.group(3).trim() });
			}
			return filters;
		}

		/** The prompts of the filters, typed by the columns they are compared with. */
		BaseParameter[] parameters() throws AxisFault {
			List<BaseParameter> parameters = new ArrayList<>();
			for (String[] f : filters()) {
				if (f[2].matches("\\?[^?]+\\?")) {
					String[] ref = reference(f[0]);
					String type = (String) columns(ref[0]).get(column(ref[0], ref[1])).get("type");
					type = type.substring(type.indexOf(':') + 1).replace("integer", "int");
					Parameter p = new Parameter();
					p.setName(f[2].substring(1, f[2].length() - 1));
					p.setType(ParameterDataTypeEnum.fromString("xsd" + Character.toUpperCase(type.charAt(0)) + type.substring(1)));
					p.setModelFilterItem(f[0]);
					p.setValues(new ParmValueItem[0]);
					p.setDefaultValue(new ParmValueItem[0]);
					parameters.add(p);
				}
			}
			return parameters.toArray(new BaseParameter[0]);
		}

		/** A report holding the data items' columns and the rows of their subject that the filters keep. */
		Node run(ParameterValue[] values) throws AxisFault {
			String subject = null;
			JSONArray columns = new JSONArray();
			List<Integer> picked = new ArrayList<>();
			for (Element item : elements("dataItem")) {
				NodeList expression = item.getElementsByTagNameNS("*", "expression");
				String[] ref = reference(expression.getLength() == 0 ? "" : expression.item(0).getTextContent());
				// Data items from two query subjects are refused in this stub, unlike the
				// reporting server, which joins the subjects through the package's relationships.
				if (subject != null && !subject.equals(ref[0])) {
					throw new AxisFault("RSV-ERR-0009 The data items come from more than one query subject.");
				}
				subject = ref[0];
				int c = column(ref[0], ref[1]);
				JSONObject column = new JSONObject();
				column.put("name", item.getAttribute("name"));
				column.put("type", columns(subject).get(c).get("type"));
				columns.add(column);
				picked.add(c);
			}
			if (subject == null) {
				throw new AxisFault("RSV-ERR-0010 The query selects no data item.");
			}
			JSONArray rows = new JSONArray();
			for (Object row : (JSONArray) ((JSONObject) subjects.get(subject)).get("rows")) {
				if (kept((List<?>) row, subject, values)) {
					List<Object> out = new ArrayList<>();
					for (int c : picked) {
						out.add(((List<?>) row).get(c));
					}
					rows.add(out);
				}
			}
			JSONObject json = new JSONObject();
			json.put("columns", columns);
			json.put("rows", rows);
			return new Node("report", query.getAttribute("name"), null, json);
		}

		private boolean kept(List<?> row, String subject, ParameterValue[] values) throws AxisFault {
			for (String[] f : filters()) {
				String[] ref = reference(f[0]);
				if (!ref[0].equals(subject)) {
					throw new AxisFault("RSV-ERR-0009 The filters and data items come from more than one query subject.");
				}
				String operand = f[2];
				if (operand.matches("\\?[^?]+\\?")) {
					operand = null;
					for (ParameterValue pv : values) {
						if (("?" + pv.getName() + "?").equals(f[2]) && pv.getValue() != null && pv.getValue().length > 0) {
							operand = ((SimpleParmValueItem) pv.getValue()[0]).getUse();
						}
					}
					if (operand == null) {
						throw new AxisFault("RSV-ERR-0005 The parameter " + f[2] + " has no value.");
					}
				} else if (operand.startsWith("'") && operand.endsWith("'") && operand.length() > 1) {
					operand = operand.substring(1, operand.length() - 1).replace("''", "'");
				}
				Object cell = row.get(column(ref[0], ref[1]));
				int order;
				if (cell instanceof Number) {
					try {
						order = Double.compare(((Number) cell).doubleValue(), Double.parseDouble(operand));
					} catch (NumberFormatException e) {
						return false;
					}
				} else {
					order = String.valueOf(cell).compareTo(operand);
				}
				boolean keep = f[1].equals("=") ? order == 0 : f[1].equals("<>") ? order != 0 : f[1].equals("<") ? order < 0
						: f[1].equals("<=") ? order <= 0 : f[1].equals(">") ? order > 0 : order >= 0;
				if (!keep) {
					return false;
				}
			}
			return true;
		}
	}

	private static String unescape(String s) {
		return s.replace("&quot;", "\"").replace("&apos;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
	}

	private static String element(String xml, String tag) {
		Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">", Pattern.DOTALL).matcher(xml);
		return m.find() ? unescape(m.group(1)) : null;
	}

	private static SimpleParmValueItem item(String use) {
		SimpleParmValueItem item = new SimpleParmValueItem();
		item.setUse(use);
		item.setDisplay(use);
		return item;
	}

	@SuppressWarnings("unchecked")
	private static List<JSONObject> parameterDefinitions(Node report) {
		Object defs = report.json.get("parameters");
		return defs == null ? new ArrayList<>() : (List<JSONObject>) defs;
	}

	@SuppressWarnings("unchecked")
	private static List<JSONObject> columns(Node report) {
		return (List<JSONObject>) report.json.get("columns");
	}

	/** The report's rows that its parameters keep: a row is kept when its column equals the value. */
	private static List<List<?>> rows(Node report, ParameterValue[] values) throws AxisFault {
		List<String> names = new ArrayList<>();
		for (JSONObject c : columns(report)) {
			names.add((String) c.get("name"));
		}
		List<List<?>> rows = new ArrayList<>();
		for (Object row : (JSONArray) report.json.get("rows")) {
			rows.add((List<?>) row);
		}
		for (JSONObject def : parameterDefinitions(report)) {
			String value = def.get("default") == null ? null : String.valueOf(def.get("default"));
			for (ParameterValue pv : values) {
				if (pv.getName().equals(def.get("name")) && pv.getValue() != null && pv.getValue().length > 0
						&& ((SimpleParmValueItem) pv.getValue()[0]).getUse().length() > 0) {
					value = ((SimpleParmValueItem) pv.getValue()[0]).getUse();
				}
			}
			if (value == null) {
				throw new AxisFault("RSV-ERR-0005 The parameter " + def.get("name") + " has no value.");
			}
			int column = names.indexOf(def.get("column"));
			List<List<?>> kept = new ArrayList<>();
			for (List<?> row : rows) {
				if (same(row.get(column), value)) {
					kept.add(row);
				}
			}
			rows = kept;
		}
		return rows;
	}

	private static boolean same(Object cell, String value) {
		if (cell instanceof Number) {
			try {
				return ((Number) cell).doubleValue() == Double.parseDouble(value);
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return String.valueOf(cell).equals(value);
	}

	/** Gzipped text in the encoding of the advanced settings (UTF-16 by default), a header line first. */
	private byte[] csv(Node report, List<List<?>> rows) throws AxisFault {
		Map<?, ?> settings = data.get("advancedSettings") == null ? new HashMap<>() : (Map<?, ?>) data.get("advancedSettings");
		String delimiter = settings.get("RSVP.CSV.DELIMITER") == null ? "\t" : (String) settings.get("RSVP.CSV.DELIMITER");
		String encoding = settings.get("RSVP.CSV.ENCODING") == null ? "UTF-16" : (String) settings.get("RSVP.CSV.ENCODING");
		Object t = settings.get("RSVP.CSV.TERMINATOR");
		String terminator = "CRLF".equals(t) ? "\r\n" : "CR".equals(t) ? "\r" : "LFCR".equals(t) ? "\n\r" : "\n";
		StringBuilder sb = new StringBuilder();
		List<String> header = new ArrayList<>();
		for (JSONObject c : columns(report)) {
			header.add((String) c.get("name"));
		}
		sb.append(String.join(delimiter, header)).append(terminator);
		for (List<?> row : rows) {
			List<String> cells = new ArrayList<>();
			for (Object cell : row) {
				cells.add(cell == null ? "" : String.valueOf(cell));
			}
			sb.append(String.join(delimiter, cells)).append(terminator);
		}
		return gzip(sb.toString(), encoding);
	}

	/** Gzipped XML data: the columns' names and types, then the rows. */
	private byte[] xml(Node report, List<List<?>> rows) throws AxisFault {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><dataset><metadata>");
		for (JSONObject c : columns(report)) {
			sb.append("<item name=\"").append(escape((String) c.get("name"))).append("\" type=\"").append(c.get("type")).append("\"/>");
		}
		sb.append("</metadata><data>");
		for (List<?> row : rows) {
			sb.append("<row>");
			for (Object cell : row) {
				sb.append(cell == null ? "<value xsi:nil=\"true\"/>" : "<value>" + escape(String.valueOf(cell)) + "</value>");
			}
			sb.append("</row>");
		}
		return gzip(sb.append("</data></dataset>").toString(), "UTF-8");
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static byte[] gzip(String text, String encoding) throws AxisFault {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (Writer w = new OutputStreamWriter(new GZIPOutputStream(bytes), encoding)) {
				w.write(text);
			}
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new AxisFault(e.getMessage());
		}
	}

	private static class Output implements javax.activation.DataSource {
		private final byte[] bytes;

		Output(byte[] bytes) {
			this.bytes = bytes;
		}

		public InputStream getInputStream() {
			return new ByteArrayInputStream(bytes);
		}

		public OutputStream getOutputStream() throws IOException {
			throw new IOException("Read only");
		}

		public String getContentType() {
			return "application/x-gzip";
		}

		public String getName() {
			return "output";
		}
	}

	/** The objects that a search path, or several joined by " | ", finds. */
	private synchronized List<Node> find(String paths) {
		List<Node> result = new ArrayList<>();
		for (String path : paths.split(" \\| ")) {
			result.addAll(findOne(path.trim()));
		}
		return result;
	}

	private List<Node> findOne(String path) {
		List<Node> current = new ArrayList<>();
		int i = 0;
		if (path.startsWith("CAMID(")) {
			int end = path.indexOf(')');
			String account = path.substring(7, end - 1);
			current.add(account(account));
			i = end + 1;
		} else {
			current.add(root);
		}
		while (i < path.length()) {
			boolean deep = path.startsWith("//", i);
			i += deep ? 2 : 1;
			int end = i;
			char quote = 0;
			while (end < path.length() && (quote != 0 || path.charAt(end) != '/')) {
				char c = path.charAt(end);
				if (quote == 0 && (c == '\'' || c == '"')) {
					quote = c;
				} else if (c == quote) {
					quote = 0;
				}
				end++;
			}
			String step = path.substring(i, end);
			i = end;
			String type = step.contains("[") ? step.substring(0, step.indexOf('[')) : step;
			String name = null;
			if (step.contains("[@name=")) {
				String q = step.substring(step.indexOf("[@name=") + 7, step.lastIndexOf(']'));
				name = q.substring(1, q.length() - 1);
			}
			List<Node> next = new ArrayList<>();
			for (Node node : current) {
				for (Node child : deep ? node.descendants() : node.children) {
					if ((type.equals("*") || child.type.equals(type)) && (name == null || child.name.equals(name)) && !next.contains(child)) {
						next.add(child);
					}
				}
			}
			current = next;
		}
		return current;
	}

	private final Map<String, Node> accounts = new HashMap<>();

	/** A user's account, holding the folder "My Folders" with the user's own objects. */
	private Node account(String account) {
		Node node = accounts.get(account);
		if (node == null) {
			node = new Node("account", account, null, new JSONObject());
			JSONObject my = new JSONObject();
			JSONObject mine = (JSONObject) data.get("myFolders");
			String user = account.substring(account.lastIndexOf(':') + 1);
			my.put("children", mine != null && mine.get(user) != null ? mine.get(user) : new JSONArray());
			node.children.add(new Node("folder", "My Folders", node, my));
			accounts.put(account, node);
		}
		return node;
	}

	private class Node {
		final String type;
		final String name;
		final Node parent;
		final JSONObject json;
		final List<Node> children = new ArrayList<>();

		Node(String type, String name, Node parent, JSONObject json) {
			this.type = type;
			this.name = name;
			this.parent = parent;
			this.json = json;
			if (!type.equals("root") && !type.equals("configuration") && json.get("children") != null) {
				for (Object child : (JSONArray) json.get("children")) {
					JSONObject c = (JSONObject) child;
					children.add(new Node((String) c.get("type"), (String) c.get("name"), this, c));
				}
			}
		}

		List<Node> descendants() {
			List<Node> all = new ArrayList<>();
			for (Node child : children) {
				all.add(child);
				all.addAll(child.descendants());
			}
			return all;
		}

		String searchPath() {
			if (type.equals("account")) {
				return "CAMID(\"" + name + "\")";
			}
			if (parent == root) {
				return "/" + type;
			}
			String quoted = name.contains("'") ? "\"" + name + "\"" : "'" + name + "'";
			return parent.searchPath() + "/" + type + "[@name=" + quoted + "]";
		}

		BaseClass toBaseClass() {
			BaseClass object;
			switch (type) {
			case "package":
				Package pkg = new Package();
				pkg.setRoutingServerGroup(string((String) json.get("routingServerGroup")));
				object = pkg;
				break;
			case "report":
				Report report = new Report();
				report.setHidden(bool(Boolean.TRUE.equals(json.get("hidden"))));
				AnyURIProp spec = new AnyURIProp();
				spec.setValue((String) json.get("specification"));
				report.setSpecification(spec);
				Node p = parent;
				while (p != null && !p.type.equals("package")) {
					p = p.parent;
				}
				BaseClassArrayProp model = new BaseClassArrayProp();
				model.setValue(p == null ? new BaseClass[0] : new BaseClass[] { p.toBaseClass() });
				report.setMetadataModelPackage(model);
				object = report;
				break;
			case "dataSource":
				object = new DataSource();
				break;
			case "configuration":
				Configuration configuration = new Configuration();
				StringBuilder settings = new StringBuilder("<settings>");
				Map<?, ?> map = data.get("advancedSettings") == null ? new HashMap<>() : (Map<?, ?>) data.get("advancedSettings");
				for (Map.Entry<?, ?> e : map.entrySet()) {
					settings.append("<setting name=\"").append(escape((String) e.getKey())).append("\">").append(escape((String) e.getValue())).append("</setting>");
				}
				configuration.setAdvancedSettings(string(settings.append("</settings>").toString()));
				object = configuration;
				break;
			default:
				object = new Folder();
			}
			object.setSearchPath(string(searchPath()));
			TokenProp defaultName = new TokenProp();
			defaultName.setValue(name);
			object.setDefaultName(defaultName);
			object.setObjectClass(string(type));
			object.setHasChildren(bool(!children.isEmpty()));
			return object;
		}
	}

	private static StringProp string(String value) {
		StringProp prop = new StringProp();
		prop.setValue(value);
		return prop;
	}

	private static BooleanProp bool(boolean value) {
		BooleanProp prop = new BooleanProp();
		prop.setValue(value);
		return prop;
	}
}
