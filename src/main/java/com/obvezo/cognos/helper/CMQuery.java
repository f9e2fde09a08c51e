/*
 * Queries the content store through the connection's CM service wrapper for objects of the
 * requested type codes and returns them as object-tree XML. Both public methods validate the type
 * codes and the path first. Then, for each root and each type, they build a search expression with
 * getSearchCondition, run one query, and append the results to one shared list that
 * CognosObjectUtil turns into the tree. With a null or empty path, My Folders and then Public
 * Folders are searched. Report listing drops paths whose levels are not folders or packages ending
 * in a report; in list-report mode it fetches specifications in batches and keeps only visible
 * list reports. Validation errors become connection error info plus an empty string, while a
 * failed query only records error 104 and skips that type or batch, so partial results are still
 * returned.
 */
package com.obvezo.cognos.helper;

import com.cognos.developer.schemas.bibus._3.BooleanProp;
import com.cognos.developer.schemas.bibus._3.Report;
import com.cognos.developer.schemas.bibus._3.ReportView;
import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosPropEnum;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.servicewrapper.BaseClassWrapper;

import java.util.ArrayList;
import java.util.List;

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
public class CMQuery {
	
	private static Tracer tracer = Tracer.getTracer(CMQuery.class);
	
	private CognosConnection connect;
	/**
	 * Number of report paths gathered before getReportList sends them to getListReports as one
	 * combined query.
	 */
	private static final int reportArrayMaxSize = 50;	
	
	public CMQuery(CognosConnection connect){
		this.connect = connect;
	}
	
	/**
	 * get cognos objects name and search path
	 * @param objPath root object search path, if the path is null or "", search in My Folders and Public Folders
	 * @param objType object types to search for
	 * @param recursive true : parent/child folder, false : single folder
	 * @return the object tree xml, or "" on failure
	 */
	public String getOjbects(String objPath, int[] objType, boolean recursive){
		try{
			tracer.traceInfo("CMQuery","CMQuery","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery","CMQuery","path = " + objPath); //$NON-NLS-1$ //$NON-NLS-2$
			
			// Throws before any query runs; an empty types array passes and produces a tree from
			// an empty list.
			cognosObjcesValidation(objPath, objType);
			
			 // get post terity
			List<CognosObject> returnObj = new ArrayList<CognosObject>();
			// A given path is first resolved to the stored object's search path.
			if(objPath != null && objPath.length() > 0){
				getPosterity(returnObj, new CognosObject(connect, objPath).getObjSearchpath(), objType, recursive);
			}else{
				// Both roots feed the same list, with My Folders results first.
				getPosterity(returnObj, connect.getLogon().getMyFolderSearchPath(), objType, recursive);
				getPosterity(returnObj, connect.getLogon().getPublicFolderSearchPath(), objType, recursive);
			}			
			// construct the object tree
			boolean isReport = false;
			for(int i = 0; i < objType.length; i++){
				// Any requested type code of 1 switches the tree builder to its report mode;
				// getReports always passes false.
				if(objType[i] == 1){
					isReport = true;
					break;
				}
			}
			return CognosObjectUtil.ConstructCongosObjectTree(connect, returnObj, isReport).getTreeXML();
		} catch(CognosException e) {
			tracer.traceError("CMQuery","getOjbects",e); //$NON-NLS-1$ //$NON-NLS-2$
			// The exception's code and message go to the connection, and callers get "" instead of
			// an exception.
			connect.setErrorInfo(e.getErrorCode(), e.getMessage());
			return ""; //$NON-NLS-1$
		} finally {
			tracer.traceInfo("CMQuery","getOjbects","End"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	public String getReports( String path, int[] types, boolean recursive, boolean isListReport){
		try {
			tracer.traceInfo("CMQuery","getReports","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery","getReports","path = " + path); //$NON-NLS-1$ //$NON-NLS-2$
			
			cognosObjcesValidation(path, types);
			
			List<CognosObject> posterity = new ArrayList<CognosObject>();			
			if(path != null && path.length() > 0){
				getPosterityReports(posterity, new CognosObject(connect, path).getObjSearchpath(), types, recursive, isListReport);
			}else{
				getPosterityReports(posterity, connect.getLogon().getMyFolderSearchPath(), types, recursive, isListReport);	
				getPosterityReports(posterity, connect.getLogon().getPublicFolderSearchPath(), types, recursive, isListReport);	
			}				
			// Built with isReport false even though every entry here passed isThisReportSupported.
			String treeXML = CognosObjectUtil.ConstructCongosObjectTree(connect, posterity, false).getTreeXML();				
			return treeXML;
		} catch(CognosException e) {
			tracer.traceError("CMQuery","getReports",e); //$NON-NLS-1$ //$NON-NLS-2$
			connect.setErrorInfo(e.getErrorCode(), e.getMessage());
			return ""; //$NON-NLS-1$
		} finally {			
			tracer.traceInfo("CMQuery","getReports","End"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}	
	
	private void cognosObjcesValidation(String path, int[] types) throws CognosException{
		try {			
			tracer.traceInfo("CMQuery","cognosObjcesValidation","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery","cognosObjcesValidation","path = " + path); //$NON-NLS-1$ //$NON-NLS-2$
				
			// Type codes are checked before the path, so a bad type is reported as 102 even when
			// the path is also invalid.
			if(!isValidObjectType(types)){
				tracer.traceError("CMQuery","getObjectList", "Invalid Object Type " );  //$NON-NLS-1$ //$NON-NLS-2$
				throw new CognosException(102);
			}
			
			// A path that resolves to no stored object gives 103; a null or empty path is accepted
			// and means the two-root search.
			if(!isValidObject(path)){
				tracer.traceError("CMQuery","getObjectList", "Invalid Object Path " + path);  //$NON-NLS-1$ //$NON-NLS-2$
				throw new CognosException(103);
			}
			
		} finally {			
			tracer.traceInfo("CMQuery","cognosObjcesValidation","End"); //$NON-NLS-1$ //$NON-NLS-2$			
		}
	}
	
	private void getPosterity(List<CognosObject> posterity, String path, int[] types, boolean recursive){		
		// One query per type code, so results are grouped by type in the order the codes were
		// given.
		for(int curType : types){
			getObjectList(path, curType, recursive, posterity);
		}
	}
	
	private void getPosterityReports(List<CognosObject> posterity, String path, int[] types, boolean recursive, boolean isListReports){
		for(int type : types){
			getReportList(posterity, path, type, recursive, isListReports);
		}
	}
	
	private void getObjectList(String path, int objType, boolean recursive, List<CognosObject> children){		
		try {
			tracer.traceInfo("CMQuery","getObjectList","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery","getObjectList","path = " + path); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The numeric code becomes the type name, used both as the last search step and as the
			// type of every object built from the results.
			String cognosObjtype = CognosObject.getTypeDescribe(objType);
			path = getSearchCondition(cognosObjtype, path, recursive);
			
			List<CognosPropEnum> props = new ArrayList<CognosPropEnum>();
			props.add(CognosPropEnum.defaultName);
			props.add(CognosPropEnum.searchPath);
			props.add(CognosPropEnum.objectClass);
			props.add(CognosPropEnum.hasChildren);
			
			List<BaseClassWrapper> objectList = connect.getCMServiceWrapper().runQuery(path, props);
			// Each result is wrapped with this query's type name and no parent.
			for (BaseClassWrapper curItem : objectList) {
				CognosObject childCognosObj = new CognosObject(connect,
						curItem.getSearchPath(), null, curItem.getDefaultName(),
						cognosObjtype);
				children.add(childCognosObj);
			}
		} catch (Exception ex) {
			// Any failure for this type is recorded as error 104 and swallowed, so objects already
			// added stay and the caller moves on to the next type.
			tracer.traceError("CMQuery","getObjectList",ex); //$NON-NLS-1$ //$NON-NLS-2$
			connect.setErrorInfo(104, ex.getMessage());
			return;
		} finally {			
			tracer.traceInfo("CMQuery","getObjectList","End"); //$NON-NLS-1$ //$NON-NLS-2$			
		}
	}
	
	private void getReportList(List<CognosObject> reportObj, String path, int type, boolean recursive, boolean listReport){
		
		try {
			 tracer.traceInfo("CMQuery","getReportList","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			 tracer.traceDebug("CMQuery","getReportList","path = " + path); //$NON-NLS-1$ //$NON-NLS-2$
			
			String typeString = CognosObject.getTypeDescribe(type);
			path = getSearchCondition(typeString, path, recursive);
			List<CognosPropEnum> props = new ArrayList<CognosPropEnum>();
			props.add(CognosPropEnum.defaultName);
			// Only name and path are fetched here; the specification needed to tell list reports
			// apart is fetched per batch in getListReports.
			props.add(CognosPropEnum.searchPath);
			
			List<BaseClassWrapper> reportList = connect.getCMServiceWrapper().runQuery(path, props);
			int count = 0;
			
			List<String> reports = new ArrayList<String>();
			String reportPath;
			for(BaseClassWrapper curObj : reportList){
				reportPath = curObj.getSearchPath();
				
				// Filter out unsupported objects.
				if (!isThisReportSupported(reportPath)) {
					continue;
				}
				
				if(listReport){
					// list reports are checked in batches
					reports.add(reportPath);
					// Once the counter reaches reportArrayMaxSize, the gathered paths are queried
					// together and the list is cleared, which keeps each combined search
					// expression bounded.
					if(count == reportArrayMaxSize){
						getListReports(reports, typeString, reportObj);
						reports.clear();
						count = 0;
					}
					count++;
				}else{
					// Without list-report mode, every supported path is kept with no specification
					// lookup.
					reportObj.add(new CognosObject(connect, curObj.getSearchPath(), null, curObj.getDefaultName(), typeString));
				}
			}
			
			// Sends the paths left over after the last full batch.
			if(reports.size() > 0){
				getListReports(reports, typeString, reportObj);
			}
		} catch (Exception ex) {
			tracer.traceError("CMQuery","getReportList",ex); //$NON-NLS-1$ //$NON-NLS-2$
			connect.setErrorInfo(104, ex.getMessage());
			return;
		} finally {			
			tracer.traceInfo("CMQuery","getReportList","End"); //$NON-NLS-1$ //$NON-NLS-2$			
		}
	}
	
	private String getSearchCondition(String type, String path, boolean recursive){
		String searchPath;
		try {
			tracer.traceInfo("CMQuery","getSearchCondition","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery","getSearchCondition","type = " + type); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery","getSearchCondition","path = " + path); //$NON-NLS-1$ //$NON-NLS-2$
			
			// With type report, "/content" gives "/content//report" when recursive and
			// "/content/report" otherwise, and "/content//" gives "/content//report".
			searchPath = path;
			// An empty path is returned unchanged, with no type step added.
			if(searchPath.length() > 0){
				if(!searchPath.endsWith("/")){ //$NON-NLS-1$
					if(recursive){
						searchPath += "//" + type; //$NON-NLS-1$
					}else{
						searchPath += "/" + type; //$NON-NLS-1$
					}
				}else{
					if(searchPath.endsWith("//")){ //$NON-NLS-1$
						searchPath += type;						
					}else{
						// A path ending in a single slash gets "/" plus the type, so "/content/"
						// becomes "/content//report" whatever the recursive flag says.
						searchPath += "/" + type; //$NON-NLS-1$
					}				
				}
			}
			tracer.traceDebug("CMQuery","getSearchCondition","searchCondition = " + searchPath); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {			
			tracer.traceInfo("CMQuery","getSearchCondition","End"); //$NON-NLS-1$ //$NON-NLS-2$			
		}
		return searchPath;
	}
	
	private boolean isThisReportSupported(String path) {
		boolean result = true;
		try {
			tracer.traceInfo("CMQuery", "isThisReportSupported", "Begin"); //$NON-NLS-1$ //$NON-NLS-2$
			tracer.traceDebug("CMQuery", "isThisReportSupported", "searchPath = " + path); //$NON-NLS-1$ //$NON-NLS-2$

			// Remove all substrings between single/double quotes.
			String unquotedPath = path;
			while (true) {
				int firstSingleQuote = unquotedPath.indexOf('\'');
				int firstDoubleQuote = unquotedPath.indexOf('"');
				if (firstSingleQuote == -1 && firstDoubleQuote == -1)
					break;

				int firstQuote = -1, lastQuote;
				char quoteType;

				// The earlier of the two quote kinds opens the next quoted run, so a quote of the
				// other kind inside that run is removed with it.
				if (firstSingleQuote == -1) {
					firstQuote = firstDoubleQuote;
					quoteType = '"';
				} else if (firstDoubleQuote == -1) {
					firstQuote = firstSingleQuote;
					quoteType = '\'';
				} else if (firstSingleQuote < firstDoubleQuote) {
					firstQuote = firstSingleQuote;
					quoteType = '\'';
				} else {
					firstQuote = firstDoubleQuote;
					quoteType = '"';
				}

				// The run ends at the next quote of the same kind, and everything from the opening
				// quote through that one is cut.
				lastQuote = unquotedPath.indexOf(quoteType, firstQuote + 1);
				unquotedPath = unquotedPath.substring(0, firstQuote) + unquotedPath.substring(lastQuote + 1);
			}

			// Now we can safely compare each level
			String[] pathPieces = CognosUtil.getPathFromPathString(unquotedPath);
			int maxIndex = pathPieces.length;

			// The first level must be content or CAMID(); any other root makes the path
			// unsupported.
			if (pathPieces[0].equals("content") ||  pathPieces[0].equals("CAMID()")) { //$NON-NLS-1$ //$NON-NLS-2$
				// Only the levels between the root and the last one are checked, and each must
				// start with folder or package.
				for (int i = 1; i < maxIndex - 1; i++) {
					if (!(pathPieces[i].startsWith("folder") || pathPieces[i].startsWith("package"))) { //$NON-NLS-1$ //$NON-NLS-2$
						tracer.traceDebug("CMQuery", "isThisReportSupported",  //$NON-NLS-1$ //$NON-NLS-2$
								"Non folder or package: " + pathPieces[i]); //$NON-NLS-1$
						result = false;
						break;
					}
				}
				
				// The last level must start with report, which also covers reportView; a
				// single-level path fails here because its last level is the root.
				if (result && !(pathPieces[maxIndex - 1].startsWith("report")) //$NON-NLS-1$ 
					&& !(pathPieces[maxIndex - 1].startsWith("reportView"))) //$NON-NLS-1$
				{
					tracer.traceDebug("CMQuery", "isThisReportSupported",  //$NON-NLS-1$ //$NON-NLS-2$
							"Non report or report view: " + pathPieces[maxIndex - 1]); //$NON-NLS-1$ 
					result = false;
				}
			} else {
				tracer.traceDebug("CMQuery", "isThisReportSupported",  //$NON-NLS-1$ //$NON-NLS-2$
						"Invalid Root Path: " + pathPieces[0]); //$NON-NLS-1$ 
				result = false;
			}

		} finally {
			tracer.traceInfo("CMQuery", "isThisReportSupported", "End"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return result;
	}
	
	private void getListReports(List<String> report, String type, List<CognosObject> childs){
		tracer.traceInfo("CMQuery","getListReports","Begin"); //$NON-NLS-1$ //$NON-NLS-2$
		// The batch is logged as one array part, which Tracer writes out item by item.
		tracer.traceDebug("CMQuery","getListReports","Report", report.toArray(new String[0]) ); //$NON-NLS-1$ //$NON-NLS-2$
		tracer.traceDebug("CMQuery","getListReports","type = " + type ); //$NON-NLS-1$ //$NON-NLS-2$
		
		String path = ""; //$NON-NLS-1$
		for(String curPath : report){
			// Paths are joined with " | " so one query covers the whole batch; for example "/a"
			// and "/b" give "/a | /b".
			if(path.length() == 0){
				path = curPath;
			}else{
				path += " | " + curPath; //$NON-NLS-1$
			}
		}
		
		List<CognosPropEnum> props2 = new ArrayList<CognosPropEnum>();
		props2.add(CognosPropEnum.defaultName);
		props2.add(CognosPropEnum.searchPath);
		props2.add(CognosPropEnum.specification);
		// Specification and hidden are requested so each result can be tested and filtered without
		// further queries.
		props2.add(CognosPropEnum.hidden);
		
		try {
			List<BaseClassWrapper> reports = connect.getCMServiceWrapper().runQuery(path, props2);
			
			// A count mismatch is only logged, and whatever the query returned is still processed.
			if(report.size() != reports.size()){
				tracer.traceError("CMQuery","getListReports", "Search Condition Error" ); //$NON-NLS-1$ //$NON-NLS-2$
			}
			String specification;
			ReportHelper help = connect.getReportHelper();
			for(BaseClassWrapper reportItem : reports){
				specification = reportItem.getSpecification();
				// A report with no specification is skipped, and the rest of the batch continues.
				if(specification == null){
					tracer.traceError("CMQuery","getListReports", "Get Report Spec Failed For : " + reportItem.getSearchPath() ); //$NON-NLS-1$ //$NON-NLS-2$
					continue;
				}
				
				if(help.isListReport(specification)){
					BooleanProp hidden;
					// Hidden is read from Report or ReportView only; results of any other class
					// are skipped.
					if(reportItem.getBaseClass() instanceof Report){
						hidden = ((Report)reportItem.getBaseClass()).getHidden();						
					}else if (reportItem.getBaseClass() instanceof ReportView){
						hidden = ((ReportView)reportItem.getBaseClass()).getHidden();
					}else
						continue;
					
					// A report is kept only when hidden is present and false, so a missing hidden
					// property excludes it.
					if(hidden != null &&  !hidden.isValue()){
						childs.add(new CognosObject(connect, reportItem.getSearchPath(), null, reportItem.getDefaultName(), type));
					}					
				}
			}
		} catch (Exception ex) {
			// Any failure drops the rest of the batch and records error 104; control returns to
			// getReportList, which goes on with later paths.
			tracer.traceError("CMQuery","getListReports",ex); //$NON-NLS-1$ //$NON-NLS-2$
			connect.setErrorInfo(104, ex.getMessage());
			return;
		} finally {			
			tracer.traceInfo("CMQuery","getListReports","End"); //$NON-NLS-1$ //$NON-NLS-2$			
		}		
	}
	
	private boolean isValidObject(String path){
		// Null or empty means the two-root search, so it counts as valid without a lookup.
		if (path == null || path.length() <= 0)
			return true;
		
		CognosObject obj = new CognosObject(connect, path);
		return obj.isObjectExist();
	}
	
	private boolean isValidObjectType(int[] type){
		// Every code must pass: the first invalid one fails the whole array, and an empty array
		// passes.
		for(int item : type){
			if(!CognosObject.isValidObjectType(item)){
				return false;
			}
		}
		return true;
	}
}
