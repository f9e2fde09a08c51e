/*
 * Holds an auto-recovery snapshot of a session and turns it into indented "key: value" text. The
 * snapshot has one common-settings record plus arrays of per-window records for data editors,
 * output, syntax and workbook windows. ARDocumentModel fills itself from an ICoreDocument's name,
 * file path and modification time. ARDataModel adds dataset details fetched through DataMgr: the
 * active flag, a short variable listing, and the filter, weight and split variable names. All text
 * goes through OutputString, which skips a pair whose key is null or whose value is null or empty.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.io.StringWriter;
import java.util.Vector;

/**
 * Defines the data model for the Auto Recovery session snapshot content.
 */

public class AutoRecoveryModel {


////////////////////////////////////////////////////////////

////////////////////// Branch Methods //////////////////////
    /**
     * locale info
     */
    private ARCommonModel common = null;
    public ARCommonModel getCommon(){
        return this.common;
    }
    public void setCommon(ARCommonModel value){
        this.common = value;
    }

    /**
     * Data Editors
     */
    private ARDataModel[] dataEditor = null;
    /**
     * Getters return the stored array itself, so changing its elements changes this snapshot.
     */
    public ARDataModel[] getDataEditor(){
        return this.dataEditor;
    }
    public void setDataEditor(ARDataModel[] value){
        this.dataEditor = value;
    }


    /**
     * Output Windows
     */
    private ARDocumentModel[] output = null;
    public ARDocumentModel[] getOutput(){
        return this.output;
    }
    public void setOutput(ARDocumentModel[] value){
        this.output = value;
    }

    /**
     * Syntax Editors
     */
    private ARDocumentModel[] syntax = null;
    public ARDocumentModel[] getSyntax(){
        return this.syntax;
    }
    public void setSyntax(ARDocumentModel[] value){
        this.syntax = value;
    }

    /**
     * Workbook Windows
     */
    private ARDocumentModel[] workbook = null;
    public ARDocumentModel[] getWorkbook(){
        return this.workbook;
    }
    public void setWorkbook(ARDocumentModel[] value){
        this.workbook = value;
    }

    // CTOR
    public AutoRecoveryModel(){
        // Do Nothing
    }

    //set the Detailed text
    public void OutputText( ARDocumentModel[] ddm, String key, StringWriter swString ) {
        // A null array writes nothing, not even the key line; an empty array writes only the key
        // line.
        if ( ddm != null) {
            swString.write(key + ": \n");
            for( ARDocumentModel dm : ddm ) {
                // The value is "\n", so this always writes "  [\n" before the element's fields.
                OutputString( swString, "  [", "\n" );
                dm.OutputText(swString);
                OutputString( swString, "  ]", "" );
            }
        }
    }

    /**
     * Only a header line is written for common when it is set; its fields are not written. After
     * that, each non-null window array gets its own section.
     */
    public void OutputText( StringWriter swSetValue) {
        if ( common != null) {
            swSetValue.write("common: \n");
        }
        // dataEditor is an ARDataModel[] passed as ARDocumentModel[], so dm.OutputText dispatches
        // to the ARDataModel override and the dataset fields are included.
        OutputText( dataEditor, "dataEditor", swSetValue );
        OutputText( output, "output", swSetValue );
        OutputText( syntax, "syntax", swSetValue );
        OutputText( workbook, "workbook", swSetValue );
    }

////////////////////////////////////////////////////////////
////////////////////// Model Element Classes ///////////////
    public static class ARCommonModel {
        public final String thisFileEncoding = "UTF-8";

        /**
         * Unicode enabled
         */
        private boolean unicodeEnabled;
        public boolean getunicodeEnabled(){
            return this.unicodeEnabled;
        }
        public void setunicodeEnabled(boolean value){
            this.unicodeEnabled = value;
        }
        /**
         * Workbook enabled
         */
        private boolean workbookEnabled;
        public boolean getWorkbookEnabled(){
            return this.workbookEnabled;
        }
        public void setWorkbookEnabled(boolean value){
            this.workbookEnabled = value;
        }
        /**
         * locale for data
         */
        private String locale;
        public String getlocale(){
            return this.locale;
        }
        public void setlocale(String value){
            this.locale = value;
        }
        /**
         * label
         */
        private String label;
        public String getLabel(){
            return this.label;
        }
        public void setLabel(String value){
            this.label = value;
        }
    };

    /**
     * Per-window record. Fields keep their Java defaults (null, 0, false) until a constructor, a
     * setter or saveCurrentDataSetInfo fills them.
     */
    public static class ARDocumentModel {
        // CTOR
        public ARDocumentModel() {}

        // Ctor that takes ICoreDocument to create
        public ARDocumentModel( ICoreDocument doc ) {
            // With a null doc, no field is set and every field keeps its default.
            if (null != doc) {
                // set simple values
                this.documentName = doc.getDocName();

                // populate values based on type of document
                File file = doc.getFileSpec();
                // A null or missing file records a null fileName and time 0, so a restore can tell
                // "no file" from a real timestamp.
                if (file != null && file.exists()) {
                    this.setFileName( file.getAbsolutePath() );
                    try {
                        // Any exception from lastModified, such as a SecurityException, records 0,
                        // which is the same value used for a missing file.
                        this.setFileModifiedTime( file.lastModified() );
                    } catch( Exception e) {
                        this.setFileModifiedTime( 0 );
                    }
                } else {
                    this.setFileName( null );
                    this.setFileModifiedTime( 0 );
                }

                // backendName is not set yet and persistName is still null here, so the traced
                // label is the documentName, without "*", or an empty string.
                ComponentState.trace1("..AR persisting file " + this.toString(), 67108864);

                // Only output documents get a backendName from this constructor.
                if( doc instanceof IOutputDocument ) {
                    this.backendName = ((IOutputDocument)doc).getUniqueDocumentName();
                }
            }
        }

        /**
         * Each value has "\n" appended, so it is never empty and every line is written, even for
         * null fields; a null fileName prints " fileName: null".
         */
        public void OutputText( StringWriter swSetValue )
        {
             // set values
            OutputString( swSetValue, " fileName: ", fileName + "\n" );
            OutputString( swSetValue, " fileModifiedTime: ", fileModifiedTime + "\n" );
            OutputString( swSetValue, " documentName: ", documentName + "\n" );
            OutputString( swSetValue, " backendName: ", backendName + "\n" );
            OutputString( swSetValue, " persistName: ", persistName + "\n" );
            OutputString( swSetValue, " meta: ", meta + "\n");
            OutputString( swSetValue, " active: ", active + "\n" );
        }

        /**
         * The file name of the document
         */
       private String fileName;
        public String getFileName(){
            return this.fileName;
        }
        public void setFileName(String value){
            this.fileName = value;
        }

        /**
         * The lastModified time at the time of writing (or 0 if the file does not exist)
         */
        private long fileModifiedTime = 0;
        public long getFileModifiedTime(){
            return this.fileModifiedTime;
        }
        public void setFileModifiedTime(long value){
            this.fileModifiedTime = value;
        }

        /**
         * The document name
         */
        private String documentName;
        public String getDocumentName(){
            return this.documentName;
        }
        public void setDocumentName(String value){
            this.documentName = value;
        }

        /**
         * The backend name
         */
        private String backendName;
        public String getBackendName(){
            return this.backendName;
        }
        public void setBackendName(String value){
            this.backendName = value;
        }

        /**
         * Is active or not
         */
        private boolean active;
        public boolean isActive(){
            return this.active;
        }
        public void setActive(boolean value){
            this.active = value;
        }

        /**
         * Persist name; null while the file is unsaved
         */
        public boolean hasUnsavedFile(){
            // Only null counts as unsaved here, while toString treats an empty persistName like a
            // null one.
            return this.persistName == null;
        }
        private String persistName;
        public String getPersistName(){return this.persistName;}
        public void setPersistName(String value){
            this.persistName = value;
        }

        /**
         * meta data for display
         */
        private String meta;
        public String getMeta(){
            return this.meta;
        }
        public void setMeta(String value){
            this.meta = value;
        }

        @Override
        public String toString() {
            // The label is documentName if it is non-empty, otherwise backendName. For example,
            // documentName "", backendName "DataSet1" and persistName "p" give "DataSet1*". If
            // both names are null or empty, the result is "" and no "*" is added.
            String label = "";
            if( null != documentName && !documentName.isEmpty() ) {
                label = documentName;
                } else if( null != backendName && !backendName.isEmpty() ) {
                    label = backendName;
                }
                if( !label.isEmpty() ) {
                    if( null != persistName && !persistName.isEmpty() ) {
                        label += "*";
                        }
                }
                return label;
        } // toString()
    };

    /**
     * Data-editor record with the dataset state needed to rebuild a data window. The dataset
     * fields have no setters, so only saveCurrentDataSetInfo assigns them.
     */
    public static class ARDataModel extends ARDocumentModel {
        @Override
        public void OutputText( StringWriter swSetValue )
        {
            // The base fields are private, so they are rewritten here through their getters, in
            // the same order as the base method.
            OutputString( swSetValue, " fileName: ", this.getFileName() + "\n" );
            OutputString( swSetValue, " fileModifiedTime: ", this.getFileModifiedTime() + "\n" );
            OutputString( swSetValue, " documentName: ", this.getDocumentName() + "\n" );
            OutputString( swSetValue, " backendName: ", this.getBackendName() + "\n" );
            OutputString( swSetValue, " persistName: ", this.getPersistName() + "\n" );
            OutputString( swSetValue, " meta: ", this.getMeta() + "\n");
            OutputString( swSetValue, " active: ", this.isActive() + "\n" );

            // Before saveCurrentDataSetInfo has run, these print "null" and "false".
            OutputString( swSetValue, " filterVariable: ", filterVariable + "\n");
            OutputString( swSetValue, " weightVariable: ", weightVariable + "\n");
            OutputString( swSetValue, " splitSeparate: ", splitSeparate + "\n");
            // Unlike the base arrays, the header is written even when splitVariables is null.
            swSetValue.write("splitVariables: \n");
            if( splitVariables != null ) {
                for( String s : splitVariables ) {
                    OutputString( swSetValue, "  [", "\n" );
                    // An empty key with s + "\n" writes the bare name; an empty name still writes
                    // a blank line, because the value is "\n".
                    OutputString( swSetValue, "", s + "\n" );
                    OutputString( swSetValue, "  ]", "" );
                }
            }
        }

        /**
         * Fills this record from the dataset behind dataDoc and returns this, so calls can be
         * chained. dataDoc must be non-null. If DataMgr has no data source for its id, nothing is
         * changed.
         */
        public ARDocumentModel saveCurrentDataSetInfo(IDataDocument dataDoc) {
            ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(dataDoc.getDatasetId());
            //parse information parsed in DataDoc
            if (null != ds) {
                // set the metadata
                setBackendName(dataDoc.getDatasetName());
                setDocumentName(dataDoc.getDocName());

                String activeDataDocName = DatasetNameValidator.getActiveDatasetName();
                // Active only when a current active dataset name exists and equals this dataset's
                // name; a null active name gives false.
                this.setActive( null != activeDataDocName && activeDataDocName.equals( dataDoc.getDatasetName() ));

                File file = dataDoc.getFileSpec() != null ? new File(dataDoc.getFileSpec().getAbsolutePath()) : null;
                if (file != null && file.exists()) {
                    this.setFileName(file.getAbsolutePath());
                    try {
                        this.setFileModifiedTime(file.lastModified());
                    } catch( Exception e) {
                        this.setFileModifiedTime( 0 );
                    }
                } else {
                    this.setFileName(null);
                    this.setFileModifiedTime( 0 );
                }

                // A password-protected dataset stores only a resource message as meta, and no
                // variable names.
                if (!dataDoc.isPasswordProtected()) {
                    // Meta is "variableCount,rowCount", then one name per line.
                    Vector<String> varNames = ds.getALLVARIABLES().getVariableNames();
                    long rows = dataDoc.getDataSrc().rowCount();
                    // The argument is a String, so it becomes the initial content rather than a
                    // capacity.
                    StringBuilder info = new StringBuilder(varNames.size() + "," + rows);
                    info.append("\n");
                    int count = 0;
                    for( String s : varNames ) {
                        info.append(s).append("\n");
                        // The post-increment test breaks only after appending the name at which
                        // count was already 11, so at most 12 names are listed. For example, 3
                        // variables and 500 rows give "3,500\nA\nB\nC\n".
                        if( count++ > 10 ) break;
                    }
                    setMeta( info.toString() );
                } else {
                    setMeta(CoreResUtil.getString("IDS_RECOVERY_ENCRYPTED"));
                }

                // filter variable information
                this.filterVariable = "";
                int varIndex = ds.getFilterVarIndex();
                // A negative index means no filter, and the field then stays "", as the weight
                // variable does.
                if (varIndex >= 0 && null != ds.getVariable(varIndex)) {
                    this.filterVariable = ds.getVariable(varIndex).getName();
                }

                // grab weight variable information
                this.weightVariable = "";
                // The same index variable is reused for the weight lookup and then for each split
                // variable.
                varIndex = ds.getWeightVarIndex();
                if (varIndex >= 0) {
                    ISpssVariable var = ds.getVariable(varIndex);
                    if (null != var) {
                        this.weightVariable = var.getName();
                    }
                }

                // grab split variable information
                int numSplitVars = ds.getNSplitVars();
                // With zero or fewer split variables, splitSeparate and splitVariables keep
                // whatever they held before; on a fresh record these are false and null.
                if (numSplitVars > 0) {
                    splitSeparate = ds.getSplitqSeparate();
                    splitVariables = new String[numSplitVars];
                    for (int i = 0; i < numSplitVars; i++) {
                        // Prefilled with "" so the array holds no null entries, even when an index
                        // lookup fails.
                        splitVariables[i] = "";
                        varIndex = ds.getSplitVarIndex(i);
                        // Negative indexes are skipped, as for filter and weight; such entries
                        // stay "".
                        if (varIndex >= 0) {
                            ISpssVariable var = ds.getVariable(varIndex);
                            if (null != var) {
                                splitVariables[i] = var.getName();
                            }
                        }
                    }
                }
            } // if( null != ds )
            // Also reached when no data source was found, in which case the record is returned
            // unchanged.
            return this;
        } // saveCurrentDataSetInfo()

        private String filterVariable;
        public String getFilterVariable(){
            return this.filterVariable;
        }

        private String weightVariable;
        public String getWeightVariable(){
            return this.weightVariable;
        }

        private boolean splitSeparate;
        public boolean isSplitSeparate(){
            return this.splitSeparate;
        }

        private String[] splitVariables;
        public String[] getSplitVariables(){
            return this.splitVariables;
        }
    }; // class ARDataModel

    // returns key + value, or null if the key or value is null or the value is empty
    static public String GetOutputString( String strKey, String strValue ) {
        String strOutput = null;
        // For example, the key " meta: " with the value "" gives null, so nothing is written,
        // while "  [" with "\n" gives "  [\n".
        if( null != strKey && null != strValue && 0 < strValue.length() ) {
            strOutput = strKey + strValue;
        }
        return strOutput;
    }

    // writes key + value when GetOutputString returns a non-null text
    static public void OutputString( StringWriter swSetValue, String strKey, String strValue ) {
        String strWrite = GetOutputString(strKey, strValue);
        if( null != strWrite) {
            swSetValue.write( strWrite );
        }
    }

}; // class
