/*
 * Snapshots the open documents for auto-recovery and converts the snapshot to and from JSON.
 * getJSON writes a common block plus one array each for data editor, output, syntax and workbook
 * entries; setJSON reads the same keys back into fresh model objects. Each entry records a
 * document's name, backing file path, file time and optional meta text.
 * ARDocumentModel(ICoreDocument) and ARDataModel.saveCurrentDataSetInfo fill those entries from
 * live documents. For datasets, saveCurrentDataSetInfo also reads the data source to record
 * weight, filter and split variables.
 */
package com.qualara.java_client.core.documents;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

public class AutoRecoveryModel {
	
	//Common block variable
	private ARCommonModel common = new ARCommonModel();
	/**
	 * Data editor entries use ARDataModel so that weight, filter and split settings are kept; the
	 * other three lists hold plain ARDocumentModel entries.
	 */
	private ArrayList<ARDataModel> dataEditor = new ArrayList<>();
	private ArrayList<ARDocumentModel> output = new ArrayList<>();	
	private ArrayList<ARDocumentModel> syntax = new ArrayList<>();
	private ArrayList<ARDocumentModel> workbook = new ArrayList<>();
	
	/**
	 * The common block is always written. Each list is written only when it is non-empty, so a
	 * snapshot with a single syntax document gives {"common":{...},"syntax":[{...}]} and has no
	 * dataEditor, output or workbook keys.
	 */
	public JSONObject getJSON(){
		JSONObject resultJsonObject = new JSONObject();
		// common block
		resultJsonObject.put("common", this.common.getJSON());
		
		// dataEditor block
		if(null!=dataEditor&&dataEditor.size()>0){
			JSONArray Jar_dataEditor = new JSONArray();
			for(ARDataModel dm:dataEditor){
				Jar_dataEditor.add(dm.getJSON());
			}
			resultJsonObject.put("dataEditor", Jar_dataEditor);
		}
		
		// output block
		if(null!=output&&output.size()>0){
			JSONArray Jar_output = new JSONArray();
			for(ARDocumentModel dm:output){
				Jar_output.add(dm.getJSON());
			}
			resultJsonObject.put("output", Jar_output);
		}
		
		// syntax block
		if(null!=syntax&&syntax.size()>0){
			JSONArray Jar_syntax = new JSONArray();
			for(ARDocumentModel dm:syntax){
				Jar_syntax.add(dm.getJSON());
			}
			resultJsonObject.put("syntax", Jar_syntax);
		}
			
		// workbook block
		if(null!=workbook&&workbook.size()>0){
			JSONArray Jar_workbook = new JSONArray();
			for(ARDocumentModel dm:workbook){
				Jar_workbook.add(dm.getJSON());
			}
			resultJsonObject.put("workbook", Jar_workbook);
			
		}
		
		return resultJsonObject;
	}
	
	/**
	 * Entries are appended to the current lists, which are not cleared first, so reading the same
	 * JSON twice doubles every list. A null argument throws NullPointerException at the first get.
	 * A missing key leaves that block as it was.
	 */
	public void setJSON(JSONObject jsonObject){
		if(null!=jsonObject.get("common")){
			this.common.setJSON((JSONObject) jsonObject.get("common"));
		}
		if(null!=jsonObject.get("dataEditor")){
			
			// The value must be a JSONArray of JSONObjects; any other type throws
			// ClassCastException here or in the element cast below.
			JSONArray dataEdArray=(JSONArray) jsonObject.get("dataEditor");
			
			for(int i=0;i<dataEdArray.size();i++){
				ARDataModel ardt = new ARDataModel();
				ardt.setJSON((JSONObject) dataEdArray.get(i));
				this.dataEditor.add(ardt);
			}
		}
		
		if(null!=jsonObject.get("output")){
			
			JSONArray outputArray=(JSONArray) jsonObject.get("output");
			
			for(int i=0;i<outputArray.size();i++){
				ARDocumentModel ardt = new ARDocumentModel();
				ardt.setJSON((JSONObject) outputArray.get(i));
				this.output.add(ardt);
			}
		}
		
		if(null!=jsonObject.get("syntax")){
			
			JSONArray syntaxArray=(JSONArray) jsonObject.get("syntax");
			
			for(int i=0;i<syntaxArray.size();i++){
				ARDocumentModel ardt = new ARDocumentModel();
				ardt.setJSON((JSONObject) syntaxArray.get(i));
				this.syntax.add(ardt);
			}
		}
	
		if(null!=jsonObject.get("workbook")){
			
			JSONArray workArray=(JSONArray) jsonObject.get("workbook");
			
			for(int i=0;i<workArray.size();i++){
				ARDocumentModel ardt = new ARDocumentModel();
				ardt.setJSON((JSONObject) workArray.get(i));
				this.workbook.add(ardt);
			}
		}
	}
	
	public ARCommonModel getCommon() {
		return common;
	}

	public void setCommon(ARCommonModel common) {
		this.common = common;
	}

	public ArrayList<ARDataModel> getDataEditor() {
		return dataEditor;
	}

	/**
	 * A null argument empties the current list in place. Otherwise the caller's list itself
	 * becomes the model's list, so later changes to either are seen by both; the same holds for
	 * the three setters below.
	 */
	public void setDataEditor(ArrayList<ARDataModel> dataEditor) {
		if (null == dataEditor) {
			this.dataEditor.clear();
		}
		else {
			this.dataEditor = dataEditor;
		}
	}

	public ArrayList<ARDocumentModel> getOutput() {
		return output;
	}

	public void setOutput(ArrayList<ARDocumentModel> output) {
		if (null == output) {
			this.output.clear();
		}
		else {
			this.output = output;
		}
	}

	public ArrayList<ARDocumentModel> getSyntax() {
		return syntax;
	}

	public void setSyntax(ArrayList<ARDocumentModel> syntax) {
		if (null == syntax) {
			this.syntax.clear();
		}
		else {
			this.syntax = syntax;
		}
	}

	public ArrayList<ARDocumentModel> getWorkbook() {
		return workbook;
	}

	public void setWorkbook(ArrayList<ARDocumentModel> workbook) {
		if (null == workbook) {
			this.workbook.clear();
		}
		else {
			this.workbook = workbook;
		}
	}

	/**
	 * Settings shared by the whole snapshot; they are written under the "common" key.
	 */
	public static class ARCommonModel{
		/**
		 * Written by getJSON on every call but never read back by setJSON.
		 */
		public final String thisFileEncoding = "UTF-8";
		private boolean unicodeEnabled;
		private boolean workbookEnabled;
		private String locale;
		private String label;
		
		public ARCommonModel(){}		
		
		public boolean getunicodeEnabled(){
			return unicodeEnabled;
		}
		
		public void setunicodeEnabled(boolean b){
			this.unicodeEnabled=b;
		}
		
		public boolean getWorkbookEnabled(){
			return workbookEnabled;
		}
		
		public void setWorkbookEnabled(boolean b){
			this.workbookEnabled=b;
		}
		
		public String getlocale(){
			return locale;
		}
		
		public void setlocale(String s){
			this.locale=s;
		}
		
		public String getLabel(){
			return label;
		}
		
		public void setLabel(String s){
			this.label = s;
		}
		
		/**
		 * Both flags are always written; locale and label are left out when null or empty, and
		 * setJSON then keeps whatever values the object already has.
		 */
		public JSONObject getJSON(){
			JSONObject resultJsonObject = new JSONObject();
			resultJsonObject.put("thisFileEncoding", thisFileEncoding);
			resultJsonObject.put("unicodeEnabled", unicodeEnabled);
			resultJsonObject.put("workbookEnabled", workbookEnabled);
			
			if(null!=locale&&!locale.isEmpty()){
			resultJsonObject.put("locale", locale);
			}
			
			if(null!=label&&!label.isEmpty()){
			resultJsonObject.put("label", label);
			}
			
			return resultJsonObject;
		}
		/**
		 * Each key that is absent keeps the current field value. The flag keys must hold Boolean
		 * values, because the (boolean) cast unboxes the stored object.
		 */
		public void setJSON(JSONObject jsonObject){
			
			if(null!=jsonObject.get("locale")){
				this.locale=(String) jsonObject.get("locale");
			}
			
			if(null!=jsonObject.get("label")){
				this.label=(String) jsonObject.get("label");
			}
			
			if(null!=jsonObject.get("unicodeEnabled")){
				this.unicodeEnabled=(boolean) jsonObject.get("unicodeEnabled");
			}
			
			if(null!=jsonObject.get("workbookEnabled")){
				this.workbookEnabled=(boolean) jsonObject.get("workbookEnabled");
			}
			
		}
		
	}

	/**
	 * One recovery record per open document; the fields are protected so that ARDataModel can
	 * serialize them directly.
	 */
	public static class ARDocumentModel{
		protected String fileName = null;
		/**
		 * Stays 0 when there is no existing backing file or when reading its time failed.
		 */
		protected long fileModifiedTime = 0;
		protected String documentName = null;
		protected String backendName = null;
		protected String persistName;		// for persisting unsaved files
		protected String meta;
		protected boolean active;
		
		public ARDocumentModel() {}
		
		/**
		 * String fields are written only when non-empty; fileModifiedTime and active are always
		 * written.
		 */
		public JSONObject getJSON(){
			JSONObject resultJsonObject = new JSONObject();
			
			if(null!=fileName&&!fileName.isEmpty()){
				resultJsonObject.put("fileName", fileName);
			}
			
			if(null!=documentName&&!documentName.isEmpty()){
				resultJsonObject.put("documentName", documentName);
			}
			
			if(null!=backendName&&!backendName.isEmpty()){
				resultJsonObject.put("backendName", backendName);
			}
			
			if(null!=persistName&&!persistName.isEmpty()){
				resultJsonObject.put("persistName", persistName);
			}
			
			if(null!=meta&&!meta.isEmpty()){
				resultJsonObject.put("meta", meta);
			}
				
			resultJsonObject.put("fileModifiedTime", fileModifiedTime);
			
			resultJsonObject.put("active", active);
			
			return resultJsonObject;
		}
		
		/**
		 * The (long) cast needs a Long in the JSON object, so a value stored as another number
		 * type throws ClassCastException. A null argument leaves the record unchanged.
		 */
		public void setJSON(JSONObject jsonObject){
			if(null==jsonObject){
				return;
			}
			
			if(jsonObject.get("fileName")!=null){
				this.fileName=(String) jsonObject.get("fileName");
			}

			if(jsonObject.get("documentName")!=null){
				this.documentName=(String) jsonObject.get("documentName");
			}

			if(jsonObject.get("backendName")!=null){
				this.backendName=(String) jsonObject.get("backendName");
			}

			if(jsonObject.get("persistName")!=null){
				this.persistName=(String) jsonObject.get("persistName");
			}

			if(jsonObject.get("meta")!=null){
				this.meta=(String) jsonObject.get("meta");
			}

			if(jsonObject.get("fileModifiedTime")!=null){
				this.fileModifiedTime=(long) jsonObject.get("fileModifiedTime");
			}

			if(jsonObject.get("active")!=null){
				this.active=(boolean) jsonObject.get("active");
			}

		}

		/**
		 * A null document leaves every field at its default. The path and time are recorded only
		 * when the file exists on disk; otherwise both are reset to null and 0.
		 */
		public ARDocumentModel(ICoreDocument doc) {
			if (null != doc) {
				documentName = doc.getDocName();
				
				File file = doc.getFileSpec();
				if(file!=null && file.exists()){
					setFileName(file.getAbsolutePath());
					try{
						setFileModifiedTime(file.lastModified());
					} catch (Exception e) {
						setFileModifiedTime(0);
					}
				} else{
					setFileName(null);
					setFileModifiedTime(0);
				}

				// toString runs before backendName is set, so the trace shows documentName, or an
				// empty string if there is none.
				ComponentState.trace1("..AR persisting file " + toString(), 67108864);

				/*
				 * Output documents also keep the name of their backing native object.
				 */
				if (doc instanceof IOutputDocument) {
					// Only output documents get a backendName here; for other document types it
					// stays null.
					backendName = ((IOutputDocument) doc).getUniqueDocumentName();			
				}
			}
		}

		public String getFileName() {
			return fileName;
		}
		public void setFileName(String fileName) {
			this.fileName = fileName;
		}
		public long getFileModifiedTime() {
			return fileModifiedTime;
		}
		public void setFileModifiedTime(long fileModifiedTime) {
			this.fileModifiedTime = fileModifiedTime;
		}
		public String getDocumentName() {
			return documentName;
		}
		public void setDocumentName(String documentName) {
			this.documentName = documentName;
		}
		public String getBackendName() {
			return backendName;
		}
		public void setBackendName(String backendName) {
			this.backendName = backendName;
		}
		
		public boolean isActive() {
			return active;
		}
		
		public void setActive(boolean active) {
			this.active = active;
		}
		
		/**
		 * Returns true exactly when persistName is null; an empty persistName still counts as set.
		 */
		public boolean hasUnsavedFile() {
			return persistName == null;
		}
		
		public String getPersistName() {
			return persistName;
		}
		
		public void setPersistName(String persistName) {
			this.persistName = persistName;
		}

		public String getMeta() {
			return meta;
		}

		public void setMeta(String meta) {
			this.meta = meta;
		}

		/**
		 * Uses documentName first, then backendName, then "". A "*" is appended only when a name
		 * was found and persistName is non-empty, so documentName "Output1" with persistName "p"
		 * gives "Output1*".
		 */
		@Override
		public String toString() {
			String s = "";
			if (null != documentName && !documentName.isEmpty()) {
				s = documentName;
			}
			else if (null != backendName && !backendName.isEmpty()) {
				s = backendName;
			}
			if (!s.isEmpty() && null != persistName && !persistName.isEmpty()) {
				s += "*";
			}
			
			return s;
		}		
	}
	
	/*
	 * special document object for data file. save additional information: weight variable, filter variable, split variables etc
	 */
	public static class ARDataModel extends ARDocumentModel {
		/**
		 * The weight and filter fields hold variable names, or "" after saveCurrentDataSetInfo
		 * finds no such variable.
		 */
		private String weightVariable;
		private ArrayList<String> splitVariables = new ArrayList<>();
		private boolean splitSeparate;
		private String filterVariable;
		
		public String getWeightVariable() {
			return weightVariable;
		}
		public ArrayList<String> getSplitVariables() {
			return splitVariables;
		}
		public boolean isSplitSeparate() {
			return splitSeparate;
		}
		public String getFilterVariable() {
			return filterVariable;
		}
		
		/**
		 * Repeats the base fields, then adds the variable settings. weightVariable and
		 * filterVariable are left out when empty, splitVariables only when the list has entries,
		 * and splitSeparate is always written.
		 */
		@Override
		public JSONObject getJSON(){
			
			JSONObject resultJsonObject = new JSONObject();
			if(null!=fileName&&!fileName.isEmpty()){
				resultJsonObject.put("fileName", fileName);
			}
			
			if(null!=documentName&&!documentName.isEmpty()){
				resultJsonObject.put("documentName", documentName);
			}
			
			if(null!=backendName&&!backendName.isEmpty()){
				resultJsonObject.put("backendName", backendName);
			}
			
			if(null!=persistName&&!persistName.isEmpty()){
				resultJsonObject.put("persistName", persistName);
			}
			
			if(null!=meta&&!meta.isEmpty()){
				resultJsonObject.put("meta", meta);
			}
				
			resultJsonObject.put("fileModifiedTime", fileModifiedTime);
			
			resultJsonObject.put("active", active);
			
			if(null!=weightVariable&&!weightVariable.isEmpty()){
				resultJsonObject.put("weightVariable", weightVariable);
			}
			
			if(null!=filterVariable&&!filterVariable.isEmpty()){
				resultJsonObject.put("filterVariable", filterVariable);
			}
			
			if(null!=splitVariables&&splitVariables.size()>0){
				
				JSONArray splitArray = new JSONArray();
				
				for(String t:splitVariables){
					splitArray.add(t);
				}
				
				resultJsonObject.put("splitVariables", splitArray);
				
			}
			resultJsonObject.put("splitSeparate", splitSeparate);
			
			return resultJsonObject;
		}
		
		/**
		 * The split names are appended to the existing list without clearing it, so a second call
		 * duplicates them.
		 */
		@Override
		public void setJSON(JSONObject jsonObject){
			if(null==jsonObject){
				return;
			}
			
			if(jsonObject.get("fileName")!=null){
				this.fileName=(String) jsonObject.get("fileName");
			}
			
			if(jsonObject.get("documentName")!=null){
				this.documentName=(String) jsonObject.get("documentName");
			}
			
			if(jsonObject.get("backendName")!=null){
				this.backendName=(String) jsonObject.get("backendName");
			}
			
			if(jsonObject.get("persistName")!=null){
				this.persistName=(String) jsonObject.get("persistName");
			}
			
			if(jsonObject.get("meta")!=null){
				this.meta=(String) jsonObject.get("meta");
			}
			
			if(jsonObject.get("fileModifiedTime")!=null){
				this.fileModifiedTime=(long) jsonObject.get("fileModifiedTime");
			}
			
			if(jsonObject.get("active")!=null){
				this.active=(boolean) jsonObject.get("active");
			}
			
			if(null!=jsonObject.get("weightVariable")){
				this.weightVariable=(String) jsonObject.get("weightVariable");
			}
			
			if(null!=jsonObject.get("filterVariable")){
				this.filterVariable=(String) jsonObject.get("filterVariable");
			}
			
			// Casting null succeeds, so a missing key yields null here and the loop is skipped.
			JSONArray splitVariableArray = (JSONArray) jsonObject.get("splitVariables");
			if(null!=splitVariableArray){
				for(int i=0;i<splitVariableArray.size();i++){
					this.splitVariables.add((String) splitVariableArray.get(i));
				}
			}
			
			if(null!=jsonObject.get("splitSeparate")){
				this.splitSeparate=(boolean) jsonObject.get("splitSeparate");
			}
		}
		
		/**
		 * Fills this record from the live dataset and returns it. If DataMgr has no source for the
		 * dataset id, nothing is changed.
		 */
		public ARDocumentModel saveCurrentDataSetInfo(final IDataDocument doc) {
			
			ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(doc.getDatasetId());
			
			if(null != src) {
				setBackendName(doc.getDatasetName());
				setDocumentName(doc.getDocName());
				String activeDatasetName =DatasetNameValidator.getActiveDatasetName();
				// The record is active only when the active dataset name is non-null and equals
				// this dataset's name.
				boolean active = (null != activeDatasetName && activeDatasetName.equals(doc.getDatasetName()));
				setActive(active);
				File file = null;
				if(doc.getFileSpec() != null){
					file = new File(doc.getFileSpec().getAbsolutePath());
				}
				
				if(file!=null && file.exists()){
					setFileName(file.getAbsolutePath());
					try{
						setFileModifiedTime(file.lastModified());
					} catch (Exception e) {
						setFileModifiedTime(0);
					}
				} else{
					setFileName(null);
					setFileModifiedTime(0);
				}
				
				// For an unprotected dataset, meta is "variableCount,caseCount" followed by names,
				// one per line. The check x++ > 10 runs after each append, so at most 12 names are
				// listed. For example, 3 variables and 50 cases give "3,50\nA\nB\nC\n".
				if(!doc.isPasswordProtected()){
					Vector<String> varNames = src.getALLVARIABLES().getVariableNames();
					long numCases = doc.getDataSrc().rowCount();
					StringBuilder metaBuilder = new StringBuilder(varNames.size() + "," + numCases);
					int x = 0;
					metaBuilder.append("\n");
					for (String c : varNames) {
						metaBuilder.append(c).append("\n");
						if (x++ > 10) {	// Only list the first few variables
							break;
						}
					}
					setMeta(metaBuilder.toString());
				}else{
					// For a password-protected dataset, a resource string is stored in place of
					// variable names.
					setMeta(CoreResUtil.getString("IDS_RECOVERY_ENCRYPTED"));
				}
				// Reset before the lookup so that a filter removed since the last call is not
				// carried over; an empty value is then left out of getJSON.
				filterVariable = "";
				int var = src.getFilterVarIndex();
				// Reached with a negative index when there is no filter. In that case
				// filterVariable stays "", as weightVariable does.
				if(var >= 0 && null != src.getVariable(var)) {
					filterVariable = src.getVariable(var).getName();
				}
				
				weightVariable = "";
				var = src.getWeightVarIndex();
				if(var >= 0) {
					ISpssVariable v = src.getVariable(var);
					if(null != v) {
						weightVariable = v.getName();
					}
				}
				// The split list and splitSeparate are updated only when the count is positive;
				// with a count of zero both keep their earlier values.
				var = src.getNSplitVars();
				if(var > 0) {
					splitSeparate = src.getSplitqSeparate();
					//source may change, so clear already stored infos first
					splitVariables.clear();
					for(int i = 0; i < var; i++) {
						// Split variable indexes that are negative or that map to no variable add
						// no name, so the list can be shorter than the count.
						int index = src.getSplitVarIndex(i);
						
						// Negative values are skipped.
						if(index >= 0){
							ISpssVariable v = src.getVariable(index);
							if(null != v) {
								splitVariables.add(v.getName());
							}
						}
												
					}
				}
				
			}
			// Returns this record, so the call can be used directly as an ARDocumentModel value.
			return this;
		}

	}

}
