// Stand-in for the planning server host (its REST API), which these machines lack. It serves, on
// the loopback, the servers, dimensions, cubes, views, cells, processes and blobs of the JSON data
// file it is given (see README), in the form the integration's resource classes read and write.
package com.obvezo.integration.tm1.standin;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start: {@code PlanningServerStandIn DATA.json [PORT]}; it prints its address. Data:
 * {"version":..,"servers":[{"name","securityMode","users":{user:password},"dimensions":{dim:[elements]},
 * "processes":{name:"export"|"import"},"cubes":[{"name","dimensions":[..],"measure",
 * "views":{name:{"title"|"column"|"row":{dim:[elements] or null for all}}},"cells":[[element..,value]]}]}]}.
 * The "export" process writes a view's cells into blobs as lines "e1","e2",..,"value"; the "import"
 * process sets the cells of such lines from a blob.
 */
public class PlanningServerStandIn {

	private final JSONObject data;
	private final Map<String, Boolean> loggedIn = new HashMap<>();
	private final Map<String, Map<String, String>> blobs = new HashMap<>();
	private final Map<String, Map<String, String>> cells = new HashMap<>();
	private String base;

	public PlanningServerStandIn(JSONObject data) {
		this.data = data;
		for (JSONObject server : objects(data.get("servers"))) {
			blobs.put(name(server), new LinkedHashMap<>());
			for (JSONObject cube : objects(server.get("cubes"))) {
				Map<String, String> values = new HashMap<>();
				for (Object cell : (JSONArray) cube.get("cells")) {
					List<?> c = (List<?>) cell;
					values.put(key(c.subList(0, c.size() - 1)), String.valueOf(c.get(c.size() - 1)));
				}
				cells.put(name(server) + "\u0001" + name(cube), values);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		JSONObject data;
		try (InputStream in = new FileInputStream(new File(args[0]))) {
			data = JSONObject.parse(in);
		}
		HttpServer server = new PlanningServerStandIn(data).start(args.length > 1 ? Integer.parseInt(args[1]) : 8095);
		System.out.println("Planning server stand-in at http://localhost:" + server.getAddress().getPort());
	}

	/** Serves on the loopback at the port (0: any free port). */
	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		base = "http://localhost:" + server.getAddress().getPort();
		server.createContext("/", this::handle);
		server.start();
		return server;
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		try {
			String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
			List<String> path = new ArrayList<>();
			for (String s : raw.split("/")) {
				if (!s.isEmpty()) {
					path.add(URLDecoder.decode(s, "UTF-8"));
				}
			}
			String query = ex.getRequestURI().getQuery();
			byte[] body = ex.getRequestBody().readAllBytes();
			Object answer = route(ex.getRequestMethod(), path, query == null ? "" : query, body,
					ex.getRequestHeaders().getFirst("Content-Type"));
			if (answer instanceof String) {
				send(ex, 200, "text/plain; charset=UTF-8", (String) answer);
			} else {
				send(ex, 200, "application/json", ((JSONObject) answer).serialize());
			}
		} catch (Failure f) {
			JSONObject error = new JSONObject();
			error.put("errorCode", f.code);
			error.put("errorMessage", f.getMessage());
			JSONObject response = new JSONObject();
			response.put("error", error);
			JSONObject obj = new JSONObject();
			obj.put("response", response);
			send(ex, f.status, "application/json", obj.serialize());
		} catch (RuntimeException e) {
			send(ex, 500, "text/plain", String.valueOf(e));
		}
	}

	private Object route(String method, List<String> path, String query, byte[] body, String contentType) throws IOException {
		if (path.isEmpty()) {
			JSONObject root = new JSONObject();
			root.put("version", data.get("version"));
			JSONArray list = new JSONArray();
			for (JSONObject server : objects(data.get("servers"))) {
				JSONObject props = new JSONObject();
				props.put("IntegratedSecurityMode", ((Number) server.get("securityMode")).longValue());
				props.put("ServerCAMURI", "");
				JSONObject config = new JSONObject();
				config.put("properties", props);
				JSONObject ref = ref(name(server), base + "/" + enc(name(server)) + "/v1");
				ref.put("configuration", config);
				list.add(ref);
			}
			root.put("servers", list);
			return root;
		}
		JSONObject server = find(data.get("servers"), path.get(0));
		String p = base + "/" + enc(name(server)) + "/v1";
		List<String> rest = path.subList(Math.min(2, path.size()), path.size());
		if (rest.isEmpty()) {
			JSONObject detail = new JSONObject();
			for (String c : new String[] { "cubes", "dimensions", "processes", "blobs" }) {
				detail.put(c, ref(null, p + "/" + Character.toUpperCase(c.charAt(0)) + c.substring(1)));
			}
			return wrap("server", detail);
		}
		String first = rest.get(0);
		if (first.equals("Namespaces")) {
			String ns = ((Number) server.get("securityMode")).intValue() >= 4 ? "CAMbibus" : "TM1Basic";
			JSONObject ref = ref(ns, p + "/Namespaces/" + ns);
			ref.put("loginURL", p + "/Login");
			return wrap("namespaces", list(ref));
		}
		if (first.equals("Login")) {
			JSONObject credential = (JSONObject) JSONObject.parse(new String(body, StandardCharsets.UTF_8)).get("credential");
			Object password = ((JSONObject) server.get("users")).get(credential.get("user"));
			if (password == null || !password.equals(credential.get("pwd"))) {
				throw new Failure(401, "LoginFailed", "Wrong user or password");
			}
			loggedIn.put(name(server), true);
			return wrap("login", credential.get("user"));
		}
		if (!loggedIn.containsKey(name(server))) {
			throw new Failure(401, "NotLoggedIn", "Log in first");
		}
		Map<String, String> serverBlobs = blobs.get(name(server));
		if (first.equals("Cubes")) {
			return cubes(server, p + "/Cubes", rest.subList(1, rest.size()), query);
		}
		if (first.equals("Dimensions")) {
			return dimensions(server, (JSONObject) server.get("dimensions"), p + "/Dimensions", rest.subList(1, rest.size()));
		}
		if (first.equals("Processes")) {
			if (rest.size() == 1) {
				JSONArray list = new JSONArray();
				for (Object name : ((JSONObject) server.get("processes")).keySet()) {
					list.add(ref((String) name, p + "/Processes/" + enc((String) name)));
				}
				return wrap("processes", list);
			}
			Object kind = ((JSONObject) server.get("processes")).get(rest.get(1));
			if (kind == null || !method.equals("POST")) {
				throw new Failure(404, "NotFound", "Process " + rest.get(1));
			}
			Map<String, String> params = new HashMap<>();
			for (JSONObject param : objects(JSONObject.parse(new String(body, StandardCharsets.UTF_8)).get("parameters"))) {
				params.put((String) param.get("name"), String.valueOf(param.get("value")));
			}
			if (kind.equals("export")) {
				export(server, params, serverBlobs);
			} else {
				importBlob(server, params, serverBlobs);
			}
			return wrap("process", rest.get(1));
		}
		if (first.equals("Blobs")) {
			JSONArray list = new JSONArray();
			for (String name : serverBlobs.keySet()) {
				list.add(ref(name, p + "/Blob(" + enc(name) + ")"));
			}
			return wrap("blobs", list);
		}
		if (first.startsWith("Blobs(") && method.equals("POST")) {
			String name = first.substring(6, first.length() - 1);
			serverBlobs.put(name, firstPart(body, contentType));
			return wrap("blob", name);
		}
		if (first.startsWith("Blob(")) {
			String name = first.substring(5, first.length() - 1);
			if (!serverBlobs.containsKey(name)) {
				throw new Failure(404, "NotFound", "Blob " + name);
			}
			if (method.equals("DELETE")) {
				serverBlobs.remove(name);
				return wrap("blob", name);
			}
			if (rest.size() > 1) {
				return serverBlobs.get(name);
			}
			JSONObject detail = ref(name, p + "/Blob(" + enc(name) + ")");
			detail.put("data", ref(null, p + "/Blob(" + enc(name) + ")/data"));
			return wrap("blob", detail);
		}
		throw new Failure(404, "NotFound", String.join("/", path));
	}

	private Object cubes(JSONObject server, String href, List<String> rest, String query) {
		if (rest.isEmpty()) {
			JSONArray list = new JSONArray();
			for (JSONObject cube : objects(server.get("cubes"))) {
				list.add(ref(name(cube), href + "/" + enc(name(cube))));
			}
			return wrap("cubes", list);
		}
		JSONObject cube = find(server.get("cubes"), rest.get(0));
		String c = href + "/" + enc(name(cube));
		if (rest.size() == 1) {
			if (query.contains("cubeDimensionOrder")) {
				// Dimensions are kept in one order here: the original order is also the current one.
				return wrap("dimensions", cube.get("dimensions"));
			}
			JSONObject detail = new JSONObject();
			detail.put("name", name(cube));
			detail.put("views", ref(null, c + "/Views"));
			detail.put("dimensions", ref(null, c + "/Dimensions"));
			detail.put("measures", ref((String) cube.get("measure"), null));
			return wrap("cube", detail);
		}
		JSONObject allDims = (JSONObject) server.get("dimensions");
		if (rest.get(1).equals("Dimensions")) {
			JSONObject cubeDims = new JSONObject();
			for (Object d : (JSONArray) cube.get("dimensions")) {
				cubeDims.put(d, allDims.get(d));
			}
			return dimensions(server, cubeDims, c + "/Dimensions", rest.subList(2, rest.size()));
		}
		JSONObject views = (JSONObject) cube.get("views");
		if (rest.size() == 2) {
			JSONArray list = new JSONArray();
			for (Object v : views.keySet()) {
				list.add(ref((String) v, c + "/Views/" + enc((String) v)));
			}
			return wrap("views", list);
		}
		JSONObject view = (JSONObject) views.get(rest.get(2));
		if (view == null) {
			throw new Failure(404, "NotFound", "View " + rest.get(2));
		}
		JSONObject detail = new JSONObject();
		for (String axis : new String[] { "title", "column", "row" }) {
			JSONArray subsets = new JSONArray();
			JSONObject onAxis = (JSONObject) view.get(axis);
			if (onAxis != null) {
				for (Object d : onAxis.keySet()) {
					JSONObject subset = new JSONObject();
					subset.put("dimension", d);
					JSONArray elements = new JSONArray();
					for (Object e : subset(allDims, (String) d, onAxis)) {
						elements.add(element(allDims, (String) d, (String) e));
					}
					subset.put("elements", elements);
					subsets.add(subset);
				}
			}
			detail.put(axis, subsets);
		}
		return wrap("view", detail);
	}

	private Object dimensions(JSONObject server, JSONObject dims, String href, List<String> rest) {
		if (rest.isEmpty()) {
			JSONArray list = new JSONArray();
			for (Object d : dims.keySet()) {
				list.add(ref((String) d, href + "/" + enc((String) d)));
			}
			return wrap("dimensions", list);
		}
		String d = rest.get(0);
		if (!dims.containsKey(d)) {
			throw new Failure(404, "NotFound", "Dimension " + d);
		}
		JSONObject detail = ref(d, null);
		if (rest.size() == 1) {
			detail.put("elements", ref(null, href + "/" + enc(d) + "/Elements"));
			return wrap("dimension", detail);
		}
		JSONArray elements = new JSONArray();
		for (Object e : (JSONArray) dims.get(d)) {
			elements.add(element(dims, d, (String) e));
		}
		JSONObject obj = wrap("dimension", detail);
		obj.put("elements", elements);
		return obj;
	}

	/** Writes the view's cells into the blob pOutFileBase, or pOutFileBase_INDEX by the first context element. */
	private void export(JSONObject server, Map<String, String> params, Map<String, String> serverBlobs) {
		JSONObject cube = find(server.get("cubes"), params.get("pCubeName"));
		JSONObject view = (JSONObject) ((JSONObject) cube.get("views")).get(params.get("pViewName"));
		if (view == null) {
			throw new Failure(404, "NotFound", "View " + params.get("pViewName"));
		}
		JSONObject allDims = (JSONObject) server.get("dimensions");
		List<String> dims = strings(cube.get("dimensions"));
		List<List<String>> subsets = new ArrayList<>();
		for (String d : dims) {
			List<String> subset = null;
			for (String axis : new String[] { "title", "column", "row" }) {
				JSONObject onAxis = (JSONObject) view.get(axis);
				if (onAxis != null && onAxis.containsKey(d)) {
					subset = strings(subset(allDims, d, onAxis));
				}
			}
			subsets.add(subset == null ? strings(allDims.get(d)) : subset);
		}
		String outBase = params.get("pOutFileBase");
		int firstContext = dims.get(0).equals(cube.get("measure")) ? 1 : 0;
		Map<String, String> values = cells.get(name(server) + "\u0001" + name(cube));
		Map<String, StringBuilder> out = new LinkedHashMap<>();
		int[] at = new int[dims.size()];
		while (true) {
			List<String> address = new ArrayList<>();
			for (int i = 0; i < at.length; i++) {
				address.add(subsets.get(i).get(at[i]));
			}
			String value = values.get(key(address));
			if (value != null) {
				String blob = outBase;
				if (!serverBlobs.containsKey(blob)) {
					String e = address.get(firstContext);
					blob = outBase + "_" + (strings(allDims.get(dims.get(firstContext))).indexOf(e) + 1);
				}
				if (!serverBlobs.containsKey(blob)) {
					throw new Failure(500, "BlobNotFound", "Blob " + blob);
				}
				StringBuilder line = out.computeIfAbsent(blob, b -> new StringBuilder());
				for (String a : address) {
					line.append('"').append(a).append("\",");
				}
				line.append('"').append(value).append("\"\n");
			}
			int i = at.length - 1;
			while (i >= 0 && ++at[i] == subsets.get(i).size()) {
				at[i--] = 0;
			}
			if (i < 0) {
				break;
			}
		}
		for (Map.Entry<String, StringBuilder> e : out.entrySet()) {
			serverBlobs.put(e.getKey(), e.getValue().toString());
		}
	}

	/** Sets the cube's cells from the lines "e1",..,"value" of the blob pInFile. */
	private void importBlob(JSONObject server, Map<String, String> params, Map<String, String> serverBlobs) {
		JSONObject cube = find(server.get("cubes"), params.get("pCubeName"));
		String content = serverBlobs.get(params.get("pInFile"));
		if (content == null) {
			throw new Failure(404, "NotFound", "Blob " + params.get("pInFile"));
		}
		JSONObject allDims = (JSONObject) server.get("dimensions");
		List<String> dims = strings(cube.get("dimensions"));
		Map<String, String> values = cells.get(name(server) + "\u0001" + name(cube));
		for (String line : content.split("\r?\n")) {
			if (line.isEmpty() || line.equalsIgnoreCase("empty")) {
				continue;
			}
			String[] fields = line.substring(1, line.length() - 1).split("\",\"");
			if (fields.length != dims.size() + 1) {
				throw new Failure(500, "ProcessHasMinorErrors", "Bad line: " + line);
			}
			List<String> address = new ArrayList<>();
			for (int i = 0; i < dims.size(); i++) {
				if (!strings(allDims.get(dims.get(i))).contains(fields[i])) {
					throw new Failure(500, "ProcessHasMinorErrors", "No element " + fields[i] + " in " + dims.get(i));
				}
				address.add(fields[i]);
			}
			Double.parseDouble(fields[dims.size()]);
			values.put(key(address), fields[dims.size()]);
		}
	}

	private static List<?> subset(JSONObject allDims, String d, JSONObject onAxis) {
		Object listed = onAxis.get(d);
		return (List<?>) (listed == null ? allDims.get(d) : listed);
	}

	private static JSONObject element(JSONObject dims, String d, String e) {
		List<String> all = strings(dims.get(d));
		if (!all.contains(e)) {
			throw new Failure(500, "NoSuchElement", e + " in " + d);
		}
		JSONObject obj = ref(e, null);
		obj.put("index", (long) all.indexOf(e) + 1);
		obj.put("level", 0L);
		obj.put("alias", "");
		return obj;
	}

	/** The first part's content of a multipart/form-data body. */
	private static String firstPart(byte[] body, String contentType) {
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
		int end = text.indexOf("\r\n" + boundary, start);
		return new String(text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
	}

	private static String key(List<?> address) {
		StringBuilder sb = new StringBuilder();
		for (Object a : address) {
			sb.append(a).append('\u0001');
		}
		return sb.toString();
	}

	private static JSONObject find(Object list, String name) {
		for (JSONObject o : objects(list)) {
			if (name.equals(name(o))) {
				return o;
			}
		}
		throw new Failure(404, "NotFound", name);
	}

	@SuppressWarnings("unchecked")
	private static List<JSONObject> objects(Object list) {
		return (List<JSONObject>) list;
	}

	@SuppressWarnings("unchecked")
	private static List<String> strings(Object list) {
		return (List<String>) list;
	}

	private static String name(JSONObject o) {
		return (String) o.get("name");
	}

	private static JSONObject ref(String name, String href) {
		JSONObject obj = new JSONObject();
		if (name != null) {
			obj.put("name", name);
			obj.put("id", name);
		}
		if (href != null) {
			obj.put("href", href);
		}
		return obj;
	}

	private static JSONObject wrap(String key, Object value) {
		JSONObject obj = new JSONObject();
		obj.put(key, value);
		return obj;
	}

	private static JSONArray list(Object item) {
		JSONArray list = new JSONArray();
		list.add(item);
		return list;
	}

	private static String enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
	}

	private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	private static class Failure extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int status;
		final String code;

		Failure(int status, String code, String message) {
			super(message);
			this.status = status;
			this.code = code;
		}
	}
}
