/*
 * Holds a snapshot of the open documents for auto-recovery and renders it as indented text. The
 * outer model keeps a common-settings block and arrays of data, output and syntax document models.
 * Each array item is filled from a live document, either by the ARDocumentModel constructor or,
 * for datasets, by saveCurrentDataSetInfo, which also records meta text and the filter, weight and
 * split variables. OutputText walks the arrays in the order data editor, output, syntax. Every
 * field goes through GetOutputString, which drops a value only when its prefix or value is null or
 * empty.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.output.IOutputDocument;

import java.io.File;
import java.io.StringWriter;
import java.util.Vector;

/**
 * Model of the information needed to restore the open documents: common settings,
 * data editor documents, output documents and syntax documents.
 */
public class AutoRecoveryModel {
	/**
	 * Each of the four parts stays null until its setter is called. OutputText skips a null array
	 * entirely, while an empty array still prints its title.
	 */
	private ARCommonModel common = null;
	private ARDataModel[] dataEditor = null;
	private ARDocumentModel[] output = null;
	private ARDocumentModel[] syntax = null;

	public ARCommonModel getCommon() {
		return common;
	}

	public void setCommon(ARCommonModel common) {
		this.common = common;
	}

	public ARDataModel[] getDataEditor() {
		return dataEditor;
	}

	public void setDataEditor(ARDataModel[] dataEditor) {
		this.dataEditor = dataEditor;
	}

	public ARDocumentModel[] getOutput() {
		return output;
	}

	public void setOutput(ARDocumentModel[] output) {
		this.output = output;
	}

	public ARDocumentModel[] getSyntax() {
		return syntax;
	}

	public void setSyntax(ARDocumentModel[] syntax) {
		this.syntax = syntax;
	}

	/**
	 * Writes the title line, then for each model an opening "  [" line followed by the model's own
	 * fields. The closing "  ]" call passes an empty value, so GetOutputString returns null and
	 * that token is not written. A null array writes nothing, not even the title.
	 */
	public void OutputText(ARDocumentModel[] models, String title, StringWriter stringWriter) {
		if (models != null) {
			stringWriter.write(title + ": \n");
			for (ARDocumentModel model : models) {
				OutputString(stringWriter, "  [", "\n");
				model.OutputText(stringWriter);
				OutputString(stringWriter, "  ]", "");
			}
		}
	}

	/**
	 * Only a header line is written for the common block; its fields are not printed here.
	 */
	public void OutputText(StringWriter stringWriter) {
		if (common != null) {
			stringWriter.write("common: \n");
		}
		OutputText(dataEditor, "dataEditor", stringWriter);
		OutputText(output, "output", stringWriter);
		OutputText(syntax, "syntax", stringWriter);
	}

	public static String GetOutputString(String startToken, String val) {
		// A null prefix, a null value or an empty value gives null; otherwise the two are
		// concatenated. For example, (" meta: ", "x\n") gives " meta: x\n", while ("  ]", "")
		// gives null. An empty prefix is allowed, as in ARDataModel's split list.
		return ((startToken == null) || (val == null) || (val.length() <= 0)) ? null : (startToken + val);
	}

	public static void OutputString(StringWriter stringWriter, String startToken, String val) {
		String outputString = GetOutputString(startToken, val);
		if (outputString != null)
			stringWriter.write(outputString);
	}
	
	/**
	 * Plain holder of session-wide settings with no checks on the values, and
	 * AutoRecoveryModel.OutputText prints only a header for it.
	 */
	public static class ARCommonModel {
		public final String thisFileEncoding = "UTF-8";

		private boolean unicodeEnabled;
		private String locale;
		private String activeDataSet;
		private String activeSyntax;
		private String activeOutput;
		private String label;
		
		public boolean getunicodeEnabled() {
			return unicodeEnabled;
		}
		public void setunicodeEnabled(boolean value) {
			unicodeEnabled = value;
		}

		public String getlocale() {
			return locale;
		}
		public void setlocale(String value) {
			locale = value;
		}

		public String getActiveDataSet() {
			return activeDataSet;
		}
		public void setActiveDataSet(String activeDataSet) {
			this.activeDataSet = activeDataSet;
		}

		public String getActiveSyntax() {
			return activeSyntax;
		}
		public void setActiveSyntax(String value) {
			activeSyntax = value;
		}

		public String getActiveOutput() {
			return activeOutput;
		}
		public void setActiveOutput(String value) {
			activeOutput = value;
		}

		public String getLabel() {
			return label;
		}
		public void setLabel(String value) {
			label = value;
		}
	}
	
	public static class ARDocumentModel {
		// on-disk path of the source document
		private String fileName; // getFileSpec().getAbsolutePath()
		/**
		 * Stays 0 when the file is missing or lastModified throws, so 0 means no usable timestamp.
		 */
		private long fileModifiedTime = 0; // getFileSpec().lastModified()
		private String documentName; // getDocName()
		private String backendName; // getOutputDocumentName() for output documents
		/**
		 * A null persistName is what hasUnsavedFile reports as unsaved.
		 */
		private String persistName;
		private String meta;
		
		public ARDocumentModel() {
		}
		/**
		 * A null doc leaves every field at its default. Otherwise the name is copied, and the path
		 * and timestamp are taken only when the file exists; a missing file stores null and 0.
		 * backendName is set only for output documents, and persistName and meta are left for the
		 * caller to set.
		 */
		public ARDocumentModel(ICoreDocument doc) {
			if (null != doc) {
				documentName = doc.getDocName();
								
				File dataFile = doc.getFileSpec();
				if (dataFile != null && dataFile.exists()) {
					setFileName(dataFile.getAbsolutePath());
					try {
						setFileModifiedTime(dataFile.lastModified());
					}
					catch (Exception ex) {
						setFileModifiedTime(0);
					}
					ComponentState.trace1("..AR persisting file " + toString(), 67108864);
				}
				else {
					setFileName(null);
					setFileModifiedTime(0);
					ComponentState.trace1("..AR persisting file " + toString(), 67108864);
				}
				if (doc instanceof IOutputDocument) {
					backendName = ((IOutputDocument)doc).getOutputDocumentName();
				}
			}
		}
		/**
		 * Each value is joined with "\n" before the null check, so a null field still prints, for
		 * example " fileName: null\n", and fileModifiedTime always prints, 0 included.
		 */
		public void OutputText(StringWriter stringWriter) {
			OutputString(stringWriter, " fileName: ", fileName + "\n");
			OutputString(stringWriter, " fileModifiedTime: ", fileModifiedTime + "\n");
			OutputString(stringWriter, " documentName: ", documentName + "\n");
			OutputString(stringWriter, " backendName: ", backendName + "\n");
			OutputString(stringWriter, " persistName: ", persistName + "\n");
			OutputString(stringWriter, " meta: ", meta + "\n");
		}
		public String getFileName() {
			return fileName;
		}
		public void setFileName(String value) {
			fileName = value;
		}
		public long getFileModifiedTime() {
			return fileModifiedTime;
		}
		public void setFileModifiedTime(long value) {
			fileModifiedTime = value;
		}
		public String getDocumentName() {
			return documentName;
		}
		public void setDocumentName(String value) {
			documentName = value;
		}

		public String getBackendName() {
			return backendName;
		}
		public void setBackendName(String value) {
			backendName = value;
		}
		public boolean hasUnsavedFile() {
			// True only for null; an empty persistName counts as saved here, whereas toString
			// treats it as absent.
			boolean result = null == persistName;
			return result;
		}
		public String getPersistName() {
			return persistName;
		}
		public void setPersistName(String filename) {
			persistName = filename;
		}
		public String getMeta() {
			return meta;
		}
		public void setMeta(String value) {
			meta = value;
		}
		@Override
		public String toString() { // used by traces
			// Prefers documentName, falls back to backendName, and appends "*" only when a name
			// was found and persistName is non-empty. For example, "Data1" with persistName "p"
			// gives "Data1*"; with no names the result is "" whatever persistName holds.
			String result = "";
			if ((null != documentName) && !(documentName.isEmpty())) {
				result = documentName;
			}
			else if ((null != backendName) && !(backendName.isEmpty())) {
				result = backendName;
			}
			if (!result.isEmpty()) {
				if ((null != persistName) && !(persistName.isEmpty())) {
					result += "*";
				}
			}
			return result;
		}
	}

	/**
	 * Capture the filter, weight and split variable information of a dataset.
	 */
	public static class ARDataModel extends ARDocumentModel {
		private String weightVariable;
		private String[] splitVariables;
		private boolean splitSeparate;
		private String filterVariable;
		public String getWeightVariable() {
			return weightVariable;
		}
		public String[] getSplitVariables() {
			return splitVariables;
		}
		public boolean isSplitSeparate() {
			return splitSeparate;
		}
		public String getFilterVariable() {
			return filterVariable;
		}
		/**
		 * Repeats the base fields through the getters, then adds the dataset fields. The
		 * "splitVariables:" header is written even when the array is null. Each entry prints a "
		 * [" line and then the name with an empty prefix, and its closing call writes nothing
		 * because the value is empty.
		 */
		public void OutputText(StringWriter stringWriter) {
			OutputString(stringWriter, " fileName: ", getFileName() + "\n");
			OutputString(stringWriter, " fileModifiedTime: ", getFileModifiedTime() + "\n");
			OutputString(stringWriter, " documentName: ", getDocumentName() + "\n");
			OutputString(stringWriter, " backendName: ", getBackendName() + "\n");
			OutputString(stringWriter, " persistName: ", getPersistName() + "\n");
			OutputString(stringWriter, " meta: ", getMeta() + "\n");
			OutputString(stringWriter, " filterVariable: ", filterVariable + "\n");
			OutputString(stringWriter, " weightVariable: ", weightVariable + "\n");
			OutputString(stringWriter, " splitSeparate: ", splitSeparate + "\n");
			stringWriter.write("splitVariables: \n");
			if (splitVariables != null) {
				for (String cur : splitVariables) {
					OutputString(stringWriter, "  [", "\n");
					OutputString(stringWriter, "", cur + "\n");
					OutputString(stringWriter, "  ]", "");
				}
			}
		}
		/**
		 * Cache the name, file, variable names and filter, weight and split settings of the given data document.
		 * @param userDocument the data document whose dataset is described
		 * @return this model
		 */
		public ARDocumentModel saveCurrentDataSetInfo(IDataDocument userDocument) {
			// When the dataset id has no data source, no field is changed; the same object is
			// returned either way.
			final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(userDocument.getDatasetId());
			if (null != dataSrc) {
				setBackendName(userDocument.getDatasetName());
				setDocumentName(userDocument.getDocName());

				// The path and timestamp follow the same rule as the ARDocumentModel constructor:
				// a missing or null file stores null and 0.
				File userDocumentFile = (userDocument.getFileSpec() != null) ? new File(userDocument.getFileSpec().getAbsolutePath()) : null;
				if ((userDocumentFile != null) && userDocumentFile.exists()) {
					setFileName(userDocumentFile.getAbsolutePath());
					try {
						setFileModifiedTime(userDocumentFile.lastModified());
					}
					catch (Exception ex) {
						setFileModifiedTime(0);
					}
				}
				else {
					setFileName(null);
					setFileModifiedTime(0);
				}

				dataSrc.getLabel();
				Vector<String> varNames = dataSrc.getALLVARIABLES().getVariableNames();
				String value1 = Integer.toString(varNames.size());
				// variable count followed by the first few variable names
				String value2 = value1 + "\n";
				// The check runs after each name is appended and compares the value before the
				// increment, so the loop stops after the 12th name. With 20 variables, meta is
				// "20\n" plus 12 names; with 3 variables A, B, C it is "3\nA\nB\nC\n".
				int counter=0;
				for (String varName : varNames) {
					value2 += varName + "\n";
					if (counter++ > 10)
						break;
				}
				setMeta(value2);
				// A negative index means no filter variable. In that case filterVariable stays "",
				// as weightVariable does.
				filterVariable = "";
				int filterVarIndex = dataSrc.getFilterVarIndex();
				if (filterVarIndex >= 0) {
					if (null != dataSrc.getVariable(filterVarIndex))
						filterVariable = dataSrc.getVariable(filterVarIndex).getName();
				}

				// Like the filter variable, the weight variable is reset to "" first, so no
				// weight is recorded as "" and never null.
				weightVariable = "";
				int weightVarIndex = dataSrc.getWeightVarIndex();
				if (weightVarIndex >= 0) {
					ISpssVariable weightSpssVar = dataSrc.getVariable(weightVarIndex);
					if (null != weightSpssVar)
						weightVariable = weightSpssVar.getName();
				}

				// splitSeparate and splitVariables are written only when there are split
				// variables. With zero split variables they keep their earlier values, which on a
				// fresh model are false and null.
				int nSplitVars = dataSrc.getNSplitVars();
				if (nSplitVars > 0) {
					splitSeparate = dataSrc.getSplitqSeparate();
					splitVariables = new String[nSplitVars];
					for (int idx = 0; idx < nSplitVars; ++idx) {
						splitVariables[idx] = "";
						int splitVarIndex = dataSrc.getSplitVarIndex(idx);
						// Negative indexes are skipped and stay "", as in the filter and weight
						// lookups.
						if (splitVarIndex >= 0) {
							ISpssVariable splitSpssVar = dataSrc.getVariable(splitVarIndex);
							if (null != splitSpssVar)
								splitVariables[idx] = splitSpssVar.getName();
						}
					}
				}
			}
			return this;
		}
	}
}
