package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosPropEnum;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.servicewrapper.BaseClassWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 
 * CognosObject class contain all the information of a Cognos object. 
 * An object is a basic resource in Cognos.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class CognosObject {
	private CognosConnection connect = null;
	private String objSearchpath = null;
	private String objSimplepath = null;
	private String objName = null;
	private String objType = null;
	private BaseClassWrapper wrapper = null;
	private List<CognosObject> childs = new ArrayList<CognosObject>();

	/**
	 * Cognos object type definition.
	 */
	public class CognosObjectType {
		/** Unknown object type. */
		public static final int OBJ_TYPE_UNKNOWN = 0;

		/** folder type. */
		public static final int OBJ_TYPE_FOLDER = 1;

		/** package type. */
		public static final int OBJ_TYPE_PACKAGE = 2;

		/** model type. */
		public static final int OBJ_TYPE_MODEL = 3;

		/** report type. */
		public static final int OBJ_TYPE_REPORT = 4;

		/** model view type. */
		public static final int OBJ_TYPE_MODEL_VIEW = 5;

		/** package configuration type. */
		public static final int OBJ_TYPE_PACKAGECONFIG = 6;

		/** namespace type. */
		public static final int OBJ_TYPE_NAMESPACE = 7;

		/** report view type. */
		public static final int OBJ_TYPE_REPORTVIEW = 8;

		/** query type. */
		public static final int OBJ_TYPE_QUERY = 9;

		/** analysis type. */
		public static final int OBJ_TYPE_ANALYSIS = 10;

		/** Total number object type. */
		public static final int OBJ_TYPE_TOTAL = 11;

		/** default object type definition string. */
		public static final String OBJ_TYPE_DESC_DEFAULT = "*";

		/** folder object type definition string. */
		public static final String OBJ_TYPE_DESC_FOLDER = "folder";

		/** package object type definition string. */
		public static final String OBJ_TYPE_DESC_PACKAGE = "package";

		/** model object type definition string. */
		public static final String OBJ_TYPE_DESC_MODEL = "model";

		/** report object type definition string. */
		public static final String OBJ_TYPE_DESC_REPORT = "report";

		/** model view object type definition string. */
		public static final String OBJ_TYPE_DESC_MODEL_VIEW = "modelView";

		/** package configuration object type definition string. */
		public static final String OBJ_TYPE_DESC_PACKAGECONFIG = "packageConfiguration";

		/** namespace object type definition string. */
		public static final String OBJ_TYPE_DESC_NAMESPACE = "namespace";

		/** report view object type definition string. */
		public static final String OBJ_TYPE_DESC_REPORTVIEW = "reportView";

		/** query object type definition string. */
		public static final String OBJ_TYPE_DESC_QUERY = "query";

		/** analysis object type definition string. */
		public static final String OBJ_TYPE_DESC_ANALYSIS = "analysis";
	}

	/** 
	 * Created from the logon object, object search path.
	 * @param connect - The Cognos connection in which the Cognos object reside.
	 * @param objSearchpath - The Cognos object search path.
	 */
	public CognosObject(CognosConnection connect, String objSearchpath) {
		// The simple-path prefixes are tested first, so a path that matches both kinds of prefix
		// is stored as a simple path. A path that matches neither leaves both paths null. connect
		// must be non-null whenever a path is given.
		this.connect = connect;

		if (objSearchpath != null) {
			if (objSearchpath.startsWith(this.connect.getLogon()
					.getPublicFolderSimplePath())
					|| objSearchpath.startsWith(this.connect.getLogon()
							.getMyFolderSimplePath())) {
				this.objSimplepath = objSearchpath;
			} else if (objSearchpath.startsWith(this.connect.getLogon()
					.getPublicFolderSearchPath())
					|| objSearchpath.startsWith(this.connect.getLogon()
							.getMyFolderSearchPath())) {
				this.objSearchpath = objSearchpath;
			}
		}
	}

	/** 
	 * Created from the logon object, object search path.
	 * @param connect - The Cognos connection in which the Cognos object reside.
	 * @param objSearchpath - The Cognos object search path.
	 * @param objSimplepath - The Cognos object display path.
	 * @param objName - The Cognos object name, this will override the object name from the search path.(the name from Logon is not concatenated).
	 * @param objType - The Cognos object type, if this value is null, the object type will be computed when try to get the object type.
	 */
	public CognosObject(CognosConnection connect, String objSearchpath,
			String objSimplepath, String objName, String objType) {
		this.connect = connect;

		this.objSearchpath = objSearchpath;
		this.objSimplepath = objSimplepath;

		this.objName = objName;
		this.objType = objType;
	}

	/**
	 * Get the object search path of the Cognos object, may be in the format like: [@name='xxx']\/[@name='xxx']...
	 * @return The object search path of this Cognos object.
	 */
	public String getObjSearchpath() {
		if (objSearchpath != null && objSearchpath.length() > 0) {
			return objSearchpath;
		}

		if (objSimplepath != null) {
			// The query runs against the search path built from the simple path
			objSearchpath = getSearchPathTemplate(objSimplepath);

			// The template stays in the field only until the lookup finishes, because the query
			// reads the field. The first match's returned search path then replaces it. With no
			// match the field becomes "", which isObjectExist reads as missing. Later calls query
			// again, since an empty path is not taken as cached.
			List<BaseClassWrapper> wrappers = getBaseClassWrappers();
			if (wrappers.size() > 0) {
				objSearchpath = wrappers.get(0).getSearchPath();
			} else {
				objSearchpath = "";
			}
		}

		return objSearchpath;
	}

	private String getOrgFullPath() {
		return this.objSearchpath;
	}

	/**
	 * Get the object simple path of the Cognos object, may be in the format like: name\/name...
	 * @return The object simple path of this Cognos object.
	 */
	public String getOrgSimplePath() {
		return this.objSimplepath;
	}

	/**
	 * Set the simple path for this object
	 * 
	 * @param objSimplepath
	 *            The path you want to set.
	 */
	public void setObjSimplePath(String objSimplepath) {
		this.objSimplepath = objSimplepath;
	}

	/**
	 * Get the object simple path of the Cognos object, may be in the format
	 * like: name\/name...
	 * 
	 * @return The object simple path of this Cognos object.
	 */
	public String getObjSimplePath() {
		if (objSimplepath != null && objSimplepath.length() > 0) {
			return objSimplepath;
		}

		// Rebuilds the simple path from the search path and caches it. The root search prefix is
		// replaced by its simple root, then each [@name=…] value is appended. A name starting with
		// one kind of quote is wrapped in the other kind. A name containing '/' is wrapped in
		// double quotes so splitPath can take it apart again: …/folder[@name='Sales/EU'] becomes
		// …/"Sales/EU".
		final String conSearch = "[@name=";
		String searchPath = getObjSearchpath();

		if (searchPath.startsWith(connect.getLogon()
				.getPublicFolderSearchPath())) {
			searchPath = searchPath.substring(connect.getLogon()
					.getPublicFolderSearchPath().length());
			objSimplepath = connect.getLogon().getPublicFolderSimplePath();
		} else if (searchPath.startsWith(connect.getLogon()
				.getMyFolderSearchPath())) {
			searchPath = searchPath.substring(connect.getLogon()
					.getMyFolderSearchPath().length());
			objSimplepath = connect.getLogon().getMyFolderSimplePath();
		}

		int index = searchPath.indexOf(conSearch);
		while (index > 0) {
			searchPath = searchPath.substring(index + conSearch.length());
			// The character after [@name= is the quote that also closes this name.
			char quotation = searchPath.charAt(0);

			searchPath = searchPath.substring(1);
			index = searchPath.indexOf(quotation);
			String name = searchPath.substring(0, index);

			searchPath = searchPath.substring(index);
			if (name.charAt(0) == '\"') {
				name = "'" + name + "'";
			} else if (name.charAt(0) == '\'') {
				name = "\"" + name + "\"";
			} else if (name.contains("/")) {
				name = "\"" + name + "\"";
			}

			objSimplepath += "/";
			objSimplepath += name;

			index = searchPath.indexOf(conSearch);
		}

		return objSimplepath;
	}

	/**
	 * Get the names of the Cognos object. (The name from Logon is not concatenated)
	 * @return The name of the object in this Cognos object
	 */
	public String getObjName() {
		if (objName != null)
			return objName;
		if (objSearchpath == null || connect == null)
			return objName;

		// Take the name between the last pair of quotation marks before the
		// closing bracket.
		String patterlRight = "]";
		// Reads only the stored search path, never a resolved one. For …/report[@name='Q1'] the
		// quote is the second-last character; "']" is dropped and the text after the last ' gives
		// Q1.
		String path = objSearchpath;
		if (path.endsWith(patterlRight)) {
			// right quotation is ' or "
			String quotation = path.substring(path.length() - 2,
					path.length() - 1);
			path = path.substring(0, path.length() - 2);
			int index = path.lastIndexOf(quotation);
			if (index > 0) {
				objName = path.substring(index + 1);
			}
		}
		return objName;
	}

	/**
	 * Get the Cognos object type information.
	 * @return The object type in integer.
	 */
	public int getObjType() {
		if (objType == null)
			getObjTypeDescribe();
		if (objType == null)
			return CognosObjectType.OBJ_TYPE_UNKNOWN;

		return getType(objType);
	}

	/**
	 * Get the object type information.
	 * @return The string represents the object type.
	 */
	public String getObjTypeDescribe() {
		if (this.objType != null)
			return objType;

		if (this.objSearchpath == null)
			return objType;

		this.objType = getOjbTypeFromPath();

		return this.objType;
	}

	/**
	 * Get the description of the object type
	 * @param type the Cognos object type.
	 * @return the description of the object type
	 */
	public static String getTypeDescribe(int type) {
		// Types without a case, such as OBJ_TYPE_NAMESPACE, and values outside 0..10 give null.
		String cognosObjectType = null;
		switch (type) {
		case CognosObjectType.OBJ_TYPE_UNKNOWN:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_DEFAULT;
			break;
		case CognosObjectType.OBJ_TYPE_FOLDER:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_FOLDER;
			break;
		case CognosObjectType.OBJ_TYPE_PACKAGE:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_PACKAGE;
			break;
		case CognosObjectType.OBJ_TYPE_MODEL:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_MODEL;
			break;
		case CognosObjectType.OBJ_TYPE_REPORT:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_REPORT;
			break;
		case CognosObjectType.OBJ_TYPE_MODEL_VIEW:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_MODEL_VIEW;
			break;
		case CognosObjectType.OBJ_TYPE_PACKAGECONFIG:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_PACKAGECONFIG;
			break;
		case CognosObjectType.OBJ_TYPE_REPORTVIEW:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_REPORTVIEW;
			break;
		case CognosObjectType.OBJ_TYPE_QUERY:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_QUERY;
			break;
		case CognosObjectType.OBJ_TYPE_ANALYSIS:
			cognosObjectType = CognosObjectType.OBJ_TYPE_DESC_ANALYSIS;
			break;
		}

		return cognosObjectType;
	}

	/**
	 * Get the type value of the specified type definition, the type may be like
	 * "folder", "package" , "model" , "namespace" .
	 *
	 * @param objType
	 *            The object type definition, the type may be like "folder",
	 *            "package" , "model" , "namespace" .
	 * @return The type value of the specified type definition.
	 */
	public static int getType(String objType) {
		// Matching ignores case. Any other string, including namespace and "*", yields
		// OBJ_TYPE_UNKNOWN.
		int type = CognosObjectType.OBJ_TYPE_UNKNOWN;
		if (objType.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_FOLDER)) {
			type = CognosObjectType.OBJ_TYPE_FOLDER;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_PACKAGE)) {
			type = CognosObjectType.OBJ_TYPE_PACKAGE;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_MODEL)) {
			type = CognosObjectType.OBJ_TYPE_MODEL;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_REPORT)) {
			type = CognosObjectType.OBJ_TYPE_REPORT;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_MODEL_VIEW)) {
			type = CognosObjectType.OBJ_TYPE_MODEL_VIEW;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_PACKAGECONFIG)) {
			type = CognosObjectType.OBJ_TYPE_PACKAGECONFIG;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_REPORTVIEW)) {
			type = CognosObjectType.OBJ_TYPE_REPORTVIEW;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_QUERY)) {
			type = CognosObjectType.OBJ_TYPE_QUERY;
		} else if (objType
				.equalsIgnoreCase(CognosObjectType.OBJ_TYPE_DESC_ANALYSIS)) {
			type = CognosObjectType.OBJ_TYPE_ANALYSIS;
		}

		return type;
	}

	/**
	 * Check whether this object exist in the Cognos contents, you can use this method before any other operations. 
	 * @return The flag if the object exist.
	 */
	public boolean isObjectExist() {
		boolean mtdExist = false;

		boolean noSearchPath = objSearchpath == null
				|| objSearchpath.length() == 0;
		boolean noSimplePath = objSimplepath == null
				|| objSimplepath.length() == 0;
		if (noSearchPath && noSimplePath) {
			return false;
		}

		// With only a simple path, existence is decided by resolving it, and this branch records
		// no error 103.
		if (objSearchpath == null || objSearchpath.length() == 0) {
			objSearchpath = getObjSearchpath();
			return objSearchpath.length() == 0 ? false : true;
		}

		List<BaseClassWrapper> objectWrappers = getBaseClassWrappers();

		// Zero matches and more than one match both count as not found.
		if (objectWrappers.size() == 1) {
			mtdExist = true;
		} else {
			connect.setErrorInfo(103);
		}

		return mtdExist;
	}

	/**
	 * Check whether the object type is valid.
	 * @param objectType the type defined in CognosObjectType
	 * @return true, the object type is in the supported type list. Otherwise, return false.
	 */
	public static boolean isValidObjectType(int objectType) {
		// Accepts 0 through 10. OBJ_TYPE_TOTAL is the exclusive upper bound, so it must stay one
		// past the last type.
		if (objectType < CognosObjectType.OBJ_TYPE_UNKNOWN
				|| objectType >= CognosObjectType.OBJ_TYPE_TOTAL) {
			return false;
		}

		return true;
	}

	/** 
	 * Get the BaseClassWrapper object
	 * @return BaseClassWrapper object
	 */
	public BaseClassWrapper getObjectBaseClassWrapper() {
		// An empty result leaves wrapper null, so the next call queries again.
		if (null == wrapper) {
			getObjSearchpath();
			List<BaseClassWrapper> wps = getBaseClassWrappers();
			if (wps.size() > 0) {
				wrapper = wps.get(0);
			}
		}

		return wrapper;
	}

	/**
	 * Query the contents with the help of Cognos ServiceWrapper
	 * @return A list of BaseClassWrapper objects.
	 */
	private List<BaseClassWrapper> getBaseClassWrappers() {
		Tracer.getTracer(getClass()).traceInfo("CognosObject",
				"getBaseClassWrappers", "Begin");
		try {
			List<BaseClassWrapper> baseClassWrappers = null;
			List<CognosPropEnum> cognosPropEnums = new ArrayList<CognosPropEnum>();

			cognosPropEnums.add(CognosPropEnum.searchPath);
			cognosPropEnums.add(CognosPropEnum.defaultName);
			cognosPropEnums.add(CognosPropEnum.metadataModelPackage);
			// Queries the field directly, so objSearchpath must already hold a path or template.
			// On any failure error 104 is recorded and an empty list is returned; the End trace in finally
			// runs either way.
			baseClassWrappers = connect.getCMServiceWrapper().runQuery(
					objSearchpath, cognosPropEnums);
			return baseClassWrappers;
		} catch (Exception ex) {
			Tracer.getTracer(getClass()).traceError("CognosObject",
					"getBaseClassWrappers", ex);
			connect.setErrorInfo(104, ex.getMessage());
			return new ArrayList<BaseClassWrapper>();
		} finally {
			Tracer.getTracer(getClass()).traceInfo("CognosObject",
					"getBaseClassWrappers", "End");
		}
	}

	private String getOjbTypeFromPath() {

		final String patterlRight = "]";
		String type = null;
		String path = objSearchpath;
		if (path.endsWith(patterlRight)) {
			String quotation = path.substring(path.length() - 2,
					path.length() - 1);
			type = path.substring(0, path.length() - 2);
			int index = type.lastIndexOf(quotation);
			if (index > 0) {
				type = type.substring(0, index);
				index = type.lastIndexOf("[");
				if (index > 0) {
					type = type.substring(0, index);
					index = type.lastIndexOf("/");
					if (index > 0) {
						type = type.substring(index + 1);
					}
				}
			}
		}

		return type;
	}

	private String getSearchPathTemplate(String path) {
		String pathPrefix = "";

		String publicFolderPath = connect.getLogon()
				.getPublicFolderSimplePath();
		String myFolderPath = connect.getLogon().getMyFolderSimplePath();
		if (path.toLowerCase().startsWith(publicFolderPath.toLowerCase())) {
			if (path.equalsIgnoreCase(publicFolderPath)) {
				path = "";
			} else {
				path = path.substring(publicFolderPath.length() + 1);
			}
			String pathPublic = connect.getLogon().getPublicFolderSearchPath();
			pathPrefix = pathPublic + '/';
		} else if (path.toLowerCase().startsWith(myFolderPath.toLowerCase())) {
			String pathMy = connect.getLogon().getMyFolderSearchPath();
			if (path.equalsIgnoreCase(myFolderPath)) {
				path = "";
			} else {
				path = path.substring(myFolderPath.length() + 1);
			}
			pathPrefix = pathMy + '/';
		}

		CognosObjectSplitInformation split = new CognosObjectSplitInformation();
		String spath = "";
		String str = "";
		while (splitPath(path, split)) {
			// A name holding an apostrophe is quoted with double quotes so the predicate stays
			// balanced.
			if (split.name.contains("'")) {
				str = "*[@name=\"" + split.name;
				str += "\"]/";
			} else {
				str = "*[@name='" + split.name;
				str += "']/";
			}

			path = split.parent;
			spath = str + spath;
		}

		if (path.length() > 0) {
			// The top segment loses its wrapping quotes only when it contains both kinds of quote
			// or a slash.
			if ((path.contains("\"") && path.contains("'")) || path.contains("/")) {
				if (path.charAt(0) == '\''
						|| path.charAt(0) == '"') {
					path = path.substring(1, path.length() - 1);
				}
			}
			if (path.contains("'")) {
				str = "*[@name=\"" + path;
				str += "\"]/";
			} else {
				str = "*[@name='" + path;
				str += "']/";
			}
		}
		spath = str + spath;

		spath = trimPath(pathPrefix + spath);
		return spath;
	}

	/**
	 * Peels the last segment into split.name and split.parent. A trailing quoted segment whose
	 * opening quote follows a '/' is taken whole, so it may contain '/': A/"x/y" gives name x/y
	 * and parent A. Returns false when no separator exists past the first character or the path is
	 * one quoted segment, which leaves the top segment to the caller.
	 */
	private boolean splitPath(String path, CognosObjectSplitInformation split) {
		path = trimPath(path);
		int index = 0;
		boolean isSpecial = false;
		if (path.length() > 1 && (path.charAt(0) == '\'' || path.charAt(0) == '"')
				&& path.indexOf(path.charAt(0), 1) == path.length() - 1)
			return false;
		if (path.endsWith("'") && isContainer(path)) {
			path = path.substring(0, path.length() - 1);
			index = path.lastIndexOf("'");
			isSpecial = true;
		} else if (path.endsWith("\"") && isContainer(path)) {
			path = path.substring(0, path.length() - 1);
			index = path.lastIndexOf("\"");
			isSpecial = true;
		} else {
			index = path.lastIndexOf("/");
		}

		if (index <= 0)
			return false;

		split.name = path.substring(index + 1);
		if (isSpecial) {
			// index is at the opening quote; index - 1 also drops the '/' before it.
			split.parent = path.substring(0, index - 1);
		} else {
			split.parent = path.substring(0, index);
		}

		split.parent = trimPath(split.parent);
		return true;
	}

	/**
	 * True only if the path ends in a quote whose opening partner follows a '/'. A quoted segment
	 * at the very start never qualifies, which is why the top segment is handled after the split
	 * loop.
	 */
	private boolean isContainer(String path) {
		if (path.endsWith("'")) {
			String subPath = path;
			subPath = subPath.substring(0, subPath.length() - 1);
			int index = subPath.lastIndexOf("'");
			if (index > 0) {
				return subPath.charAt(index - 1) == '/';
			}
		} else if (path.endsWith("\"")) {
			String subPath = path;
			subPath = subPath.substring(0, subPath.length() - 1);
			int index = subPath.lastIndexOf("\"");
			if (index > 0) {
				return subPath.charAt(index - 1) == '/';
			}
		}

		return false;
	}

	/**
	 * Reduces a leading run of slashes to one and strips all trailing slashes, so the final path
	 * never ends in an empty step.
	 */
	private String trimPath(String path) {
		while (path.startsWith("//")) {
			path = path.substring(1);
		}

		while (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}

		return path;
	}

	/**
	 * Filled by splitPath: parent is the remaining prefix and name is the removed last segment.
	 */
	public class CognosObjectSplitInformation {
		public String parent = null;
		public String name = null;
	}

	/**
	 * Add a child object to this Cognos object; the child's simple path is set from this object's simple path and the child's name.
	 * @param child The child object will be add as another child of this Cognos object.
	 */
	public void addChild(CognosObject child) {

		// A child whose search path matches an existing one, ignoring case, is dropped. Otherwise
		// its simple path is overwritten with this object's simple path plus its quoted name, but
		// only when this object has a simple path.
		if (isContantChild(child))
			return;

		String strName = nameToPathString(child.getObjName());
		if (this.objSimplepath != null) {
			strName = this.objSimplepath + "/" + strName;
			child.setObjSimplePath(strName);
		}

		this.childs.add(child);
	}

	/**
	 * Remove a child object of this Cognos object.
	 * @param child The child object will be removed.
	 */
	public void removeChild(CognosObject child) {
		int i = 0;
		// Removes only the first child whose search path matches, ignoring case. Resolving search
		// paths may query the server.
		for (i = 0; i < this.childs.size(); i++) {
			if (this.childs.get(i).getObjSearchpath()
					.equalsIgnoreCase(child.getObjSearchpath())) {
				this.childs.remove(i);
				break;
			}
		}
	}

	/**
	 * Add a list of child objects to this Cognos object.
	 * @param childs The list of the child objects will be added to this Cognos objects.
	 */
	public void addChilds(List<CognosObject> childs) {
		// Unlike addChild, this does no duplicate check and no simple path adjustment.
		this.childs.addAll(childs);
	}

	/**
	 * Get the list of children in this Cognos object.
	 * @return A list of objects that will be the children of this Cognos object.
	 */
	public List<CognosObject> getChilds() {
		// The live list is returned, so changes to it change this tree.
		return childs;
	}

	/**
	 * Generate the document tree of the Cognos contents.
	 * @return The XML document representation of the browse tree.
	 */
	public String getTreeXML() {
		// Only descendants are written, under a content element; this object gets no element of
		// its own. On a build or parse failure the error is recorded on the connection and null is
		// returned.
		String resultXML = null;
		try {
			Document xmls = CognosUtil.buildDOM();
			Element evtElement = xmls.createElement("content");
			constructDocumentTree(xmls, evtElement, this);
			xmls.appendChild(evtElement);
			resultXML = CognosUtil.w3cDocument2XML(xmls);
		} catch (CognosException ce) {
			Tracer.getTracer(getClass()).traceError("CognosObject",
					"getTreeXML", ce);
			connect.setErrorInfo(ce.getErrorCode(), ce.getMessage());
		} catch (ParserConfigurationException pce) {
			Tracer.getTracer(getClass()).traceError("CognosObject",
					"getTreeXML", pce);
			connect.setErrorInfo(106, pce.getMessage());
		}
		return resultXML;
	}

	/**
	 * The element name is the type string, so every child needs a type from its path or
	 * constructor.
	 */
	private Element toElement(Document document, CognosObject root) {
		Element ele = document.createElement(root
				.getObjTypeDescribe());
		ele.setAttribute("name", root.getObjName());
		ele.setAttribute("SimplePath", root.getObjSimplePath());
		return ele;
	}

	private void constructDocumentTree(Document document, Element element,
			CognosObject _cObject) {
		for (int i = 0; i < _cObject.getChilds().size(); i++) {
			CognosObject _child = _cObject.getChilds().get(i);
			Element childElement = toElement(document, _child);
			element.appendChild(childElement);

			constructDocumentTree(document, childElement, _child);
		}
	}

	/**
	 * Compare two Cognos objects by their searchPath
	 * @param obj
	 * @return True if the two Cognos objects are actual the same object.
	 */
	public boolean equals(CognosObject obj) {

		// This overloads rather than overrides Object.equals, so collections and HashMap lookups
		// never call it. Both sides resolve their search paths first, which may query the server.
		// An empty or unresolved path on either side gives false, so two unresolved objects are
		// never equal.
		if (this.objSearchpath == null) {
			this.getObjSearchpath();
		}

		if (obj.getOrgFullPath() == null) {
			obj.getObjSearchpath();
		}

		if (this.objSearchpath != null && obj.getOrgFullPath() != null
				&& this.objSearchpath.length() > 0
				&& obj.getOrgFullPath().length() > 0) {
			return this.objSearchpath.equalsIgnoreCase(obj.getOrgFullPath());
		} else {
			return false;
		}
	}

	/**
	 * Check whether an object with the same search path is already a child.
	 * @param chd
	 * @return True if the object exists in the children already.
	 */
	private boolean isContantChild(CognosObject chd) {
		for (CognosObject node : this.childs) {
			if (node.equals(chd)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Convert a string into a search path.
	 * @param str
	 * @return The string can be used in search path format.
	 */
	public static String nameToPathString(String str) {

		// Uses the same quoting as getObjSimplePath, and a name with both '/' and '"' is wrapped
		// in single quotes; a/b becomes "a/b". The name must be non-empty, since charAt(0) is
		// read.
		String tmpName = str;

		if (tmpName.charAt(0) == '\'') {
			tmpName = '"' + tmpName + '"';
		} else if (tmpName.charAt(0) == '"') {
			tmpName = '\'' + tmpName + '\'';
		} else if (tmpName.contains(String.valueOf('/'))) {
			if (tmpName.contains(String.valueOf('"'))) {
				tmpName = '\'' + tmpName + '\'';
			} else {
				tmpName = '"' + tmpName + '"';
			}
		}

		return tmpName;
	}
}
