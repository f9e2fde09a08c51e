package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CognosObjectUtil class is a helper class to generate the Cognos object tree
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class CognosObjectUtil {
	
	/**
	 *Construct Cognos object tree by given a list of CognosObjects .
	 * @param connection The CognosConnection in which the Cognos contents residing on.
	 * @param list The source of Cognos contents.
	 * @param keepEmptyFolder The flag to keep the empty top-level folders in the generated tree.
	 * @return The root CognosObject of the Cognos tree
	 */
	public static CognosObject ConstructCongosObjectTree(
			CognosConnection connection, List<CognosObject> list,
			boolean keepEmptyFolder) {
		// The root has no paths, so addChild leaves the roots' own simple paths unchanged.
		CognosObject rootObject = new CognosObject(connection, null, null, "content",
				"folder"); // Use default name "content"
		CognosObject rootPublicFolder = new CognosObject(connection, connection
				.getLogon().getPublicFolderSearchPath(), connection.getLogon()
				.getPublicFolderSimplePath(),
				connection.getLogon().getPublicFolder().getDefaultName(),
				"folder");

		CognosObject rootMyFolder = new CognosObject(connection, connection.getLogon()
				.getMyFolderSearchPath(), connection.getLogon().getMyFolderSimplePath(),
				connection.getLogon().getMyFolderName(), "folder");

		rootObject.addChild(rootPublicFolder);
		rootObject.addChild(rootMyFolder);

		// Generate the tree structure information.
		// The search path of each object is used to find its parent.
		// If the parent is already known, the object is added to it;
		// otherwise the parent is created and added to the tree first.

		Map<String, CognosObject> childs = new HashMap<String, CognosObject>();
		// The roots are registered first so every upward walk in addObject2Tree can stop at one of
		// them. Keys are exact strings, unlike the case-insensitive equals.
		childs.put(rootPublicFolder.getObjSearchpath(), rootPublicFolder);
		childs.put(rootMyFolder.getObjSearchpath(), rootMyFolder);

		for (CognosObject obj : list) {
			// Skip the top level folders, we have manually created these two
			// folders.
			if (obj.equals(rootPublicFolder) || obj.equals(rootMyFolder))
				continue;
			addObject2Tree(connection, obj, rootObject, childs);
		}

		// Remove empty top-level folders in the tree
		if (!keepEmptyFolder) {
			// Runs after all objects are placed, so a folder counts as empty only when nothing
			// landed under it.
			if (rootPublicFolder.getChilds().size() == 0) {
				rootObject.removeChild(rootPublicFolder);
			}

			if (rootMyFolder.getChilds().size() == 0) {
				rootObject.removeChild(rootMyFolder);
			}
		}

		return rootObject;
	}

	private static String getParentPath(CognosObject obj) {
		String quotation = null;
		String path = null;
		String searchpath = obj.getObjSearchpath();
		if (!searchpath.endsWith("]")) {
			return null;
		}

		quotation = searchpath.substring(searchpath.length() - 2,
				searchpath.length() - 1);

		path = searchpath.substring(0, searchpath.length() - 2);
		int index = path.lastIndexOf(quotation);
		if (index > 0) {
			path = path.substring(0, index);
			index = path.lastIndexOf("/");
			if (index > 0) {
				path = path.substring(0, index);
			}

			return path;
		}
		return null;
	}

	private static void addObject2Tree(CognosConnection _connect, CognosObject obj,
			CognosObject rootObject, Map<String, CognosObject> childs) {
		String rt = getParentPath(obj); // get parent path by using the child
										// object's searchpath
		if (rt == null)
			return;

		CognosObject parentObj = childs.get(rt);
		// A missing ancestor is built from its path and placed first, recursively, so a parent
		// always exists before its child is attached.
		if (parentObj == null) {
			CognosObject parentObject = new CognosObject(_connect, rt);
			addObject2Tree(_connect, parentObject, rootObject, childs);
		}

		parentObj = childs.get(rt);
		// If the ancestor chain never reaches a registered node, the object is silently left out.
		if (parentObj != null) {
			parentObj.addChild(obj);
			childs.put(obj.getObjSearchpath(), obj);
		}
	}
}
