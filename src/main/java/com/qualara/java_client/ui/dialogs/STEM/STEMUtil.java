/*
 * Helpers for a geospatial plan import dialog: checking typed spinner text against ranges, getting
 * a plan archive onto local disk, extracting it, and turning XML into objects.
 * selectAndParseMapSpec resolves the path through the repository cache or a copy from a remote
 * server into the temp directory. It then calls getXMLFileFromZip, which writes every archive
 * entry to that temp directory through readEntry and keeps the first entry whose root element
 * matches, using getXMLFileName. The result goes to STEMPlanHandler.parsePlanFile.
 * handleDataModelXML separately turns a data-model XML file into a DataModelContent of variables
 * plus geometry settings; the remaining helpers sanitize names, wrap the file chooser and size
 * table columns.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.dialogs.BaseDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Utility methods that are related to import STEM
 */
public class STEMUtil {

    /**
     * Root element an extracted archive entry must have before selectAndParseMapSpec treats it as
     * the plan file.
     */
    private static final String STEM_PLAN_ROOT_NAME = "SPSSGeoSpatialPlan"; //$NON-NLS-1$
    /**
     * Root element handleDataModelXML requires; a document with any other root yields a null
     * result.
     */
    public static final String DATA_MODEL_XML_ROOT_NAME = "DataModel"; //$NON-NLS-1$

    private DataModelContent mDataModelContent = null; 
    
    
    /**
     * Reads the editor's raw text rather than the spinner's committed value, so it checks exactly
     * what the user typed. Empty text gives false and both bounds are inclusive: with min 0 and
     * max 1, "1" passes and "1.5" fails. Text that is not a number makes Double.parseDouble throw
     * NumberFormatException to the caller, and the cast requires the editor to be a JTextField.
     */
    static boolean validateDoubleSpinner(NumberSpinner aColumnSpinner, double minValue, double maxValue){

        String rawTxt = ((JTextField) aColumnSpinner.getEditor()).getText();
        if (rawTxt.length() == 0){
            return false;
        }
        double value = Double.parseDouble(rawTxt);
        if ((value < minValue) || (value > maxValue)){
            return false;
        }      
        return true; 
    }

    
    /**
     * Same check for whole numbers with inclusive bounds; text such as "2.5" or "abc" makes
     * Integer.parseInt throw NumberFormatException rather than return false.
     */
    static boolean validateIntSpinner(NumberSpinner aColumnSpinner, int minValue, int maxValue){

        String rawTxt = ((JTextField) aColumnSpinner.getEditor()).getText();
        if (rawTxt.length() == 0){
            return false;
        }
        int value = Integer.parseInt(rawTxt);
        if ((value < minValue) || (value > maxValue)){
            return false;
        }      
        return true; 
    }

    /**
     * Parse the given plan path and create a STEMPlanHandler object and return it.
     * @param mapSpecPath
     * @param aBaseDialog
     * @return a STEMPlanHandler return null if the parse fails.
     */
    public static STEMPlanHandler selectAndParseMapSpec(String mapSpecPath, BaseDialog aBaseDialog) {

        STEMPlanHandler stemPlanHandler = null;
        String xmlFilePath = ""; //$NON-NLS-1$

        // An empty path returns null at once, without showing any warning.
        if (mapSpecPath.length() != 0) {
            File theStemPlanFile = null;
            boolean isTempFile = false;
            if (mapSpecPath.length() != 0) {
                theStemPlanFile = new File(mapSpecPath);
            }
            // A path known to the repository is replaced by its local cache file; when that cache
            // file is null a warning is shown and null is returned.
            PesFile thePesDoc = PES_Repository.getPesFile(mapSpecPath);
            if (thePesDoc != null) {
                // The string returned by the retrieval is used only as the warning text when no
                // cache file is available.
                String rtStr = PES_Repository.RetrieveFromPES(thePesDoc);
                theStemPlanFile = thePesDoc.getCacheFile();
                // Marks the local file for deletion when a failure path below finishes.
                isTempFile = true;
                if (theStemPlanFile == null) {
                    SpssAlertOptionPane.showWarningMessageDialog(aBaseDialog, rtStr,
                            VersionInfo.getAppVersionString());
                    return null;
                }
            }

            if (mapSpecPath.length() != 0) {
                // Remote File Handler
                String localPathFileName = ""; //$NON-NLS-1$

                // The temp path is joined to the file name without adding a separator, so it must
                // already end with one for the copy to land inside that directory.
                String destPath = PrefsMgr.getPrefsMgr().getTempPath();
                String aFileNameVal = theStemPlanFile.getName();

                // On a remote connection the server file at the original path is copied into the
                // temp directory under the same name. A failed copy returns null without showing a
                // warning.
                if (DataServerProxy.getDataProxy().isRemoteConnection()) {
                    if (UtilityProxy.getUtilProxy().copyServerFile(mapSpecPath, (destPath + aFileNameVal), false)) {
                        localPathFileName = destPath + aFileNameVal;
                        isTempFile = true;
                        theStemPlanFile = new File(localPathFileName);
                    } else {
                        return null;
                    }
                }

                // A missing or unreadable file leaves xmlFilePath empty, which leads to the
                // map-spec error warning below.
                if (theStemPlanFile.exists() && theStemPlanFile.canRead()) {

                    String planFile = getXMLFileFromZip(theStemPlanFile, STEM_PLAN_ROOT_NAME);
                    xmlFilePath = planFile;
                }

                if (xmlFilePath.length() > 0) {
                    stemPlanHandler = new STEMPlanHandler(aBaseDialog);
                    boolean success = stemPlanHandler.parsePlanFile(xmlFilePath);
                    // A successful parse returns the handler immediately, so the deletion step at
                    // the end runs only after extraction or parsing has failed.
                    if (success) {
                        return stemPlanHandler;
                    }
                    SpssAlertOptionPane.showWarningMessageDialog(aBaseDialog,
                            aBaseDialog.getResString("IDS_STEM_MAP_SPEC_ERROR"), //$NON-NLS-1$
                            VersionInfo.getAppVersionString());

                    stemPlanHandler = null;
                }
                else {
                    SpssAlertOptionPane.showWarningMessageDialog(aBaseDialog,
                            aBaseDialog.getResString("IDS_STEM_MAP_SPEC_ERROR"), //$NON-NLS-1$
                            VersionInfo.getAppVersionString());
                    stemPlanHandler = null;

                }
                // Removes the repository cache copy or remote copy; extracted archive entries are
                // deleted separately when the JVM exits.
                if (isTempFile) {
                    theStemPlanFile.delete();
                }
            }
        }

        return stemPlanHandler;
    }
    
    /**
     * Extract all entries of the given archive into the temp directory.
     * @param aStemPlanFile - the archive file.
     * @param aXMLFileHeaderStr - the root node name of the XML file to look for.
     * @return the path of the first extracted XML file whose root node matches, otherwise an empty string.
     */
    public static String getXMLFileFromZip(File aStemPlanFile, String aXMLFileHeaderStr) {

        // Entries are written to temp path plus entry name with no separator added, so the temp
        // path must end with one. An entry inside a subfolder needs that folder to exist, or
        // FileOutputStream throws and the catch below ends extraction.
        String localPath = PrefsMgr.getPrefsMgr().getTempPath();
        InputStream inputZipFile = null;

        String RetVal = ""; //$NON-NLS-1$
        if(aStemPlanFile != null){
            try {
                inputZipFile = new FileInputStream(aStemPlanFile);
                JarInputStream theZipStream = new JarInputStream(inputZipFile);

                // Each getNextJarEntry call positions the stream at that entry's data; readEntry
                // then reads up to the entry's end. JarInputStream accepts ordinary zip archives
                // as well as jars.
                for (JarEntry theEnt = theZipStream.getNextJarEntry(); theEnt != null; theEnt = theZipStream
                        .getNextJarEntry()) {

                    ByteBuffer bb = readEntry(theZipStream);

                    File tmpFile = new File(localPath + theEnt.getName());
                    // skip entries that would be written outside the temp directory
                    if (!tmpFile.getCanonicalPath().startsWith(new File(localPath).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // Extracted files stay available for later parsing during the session and are
                    // removed only when the JVM exits.
                    tmpFile.deleteOnExit();

                    FileOutputStream out = new FileOutputStream(tmpFile);
                    out.write(bb.array());
                    out.flush();
                    out.close();

                    // Only the first matching entry is recorded. For an archive holding a.xml with
                    // root Other and plan.xml with root SPSSGeoSpatialPlan, a.xml yields "" and
                    // plan.xml yields "plan.xml". Every entry is still extracted, but none is
                    // parsed after a match.
                    if(RetVal.length() == 0){
                        RetVal = getXMLFileName(localPath, theEnt.getName(), aXMLFileHeaderStr);
                    }

                    theZipStream.closeEntry();
                }
            } catch (Exception e) {
                // extraction stops at the first failure; what was found so far is used
            } finally {
                // Only the underlying file stream is closed here; it is the stream the
                // JarInputStream reads from.
                try {
                    if (inputZipFile != null) {
                        inputZipFile.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // RetVal holds the entry name relative to the archive, so the temp path is prefixed here;
        // no match still returns "".
        if(RetVal.length() > 0){
            RetVal = localPath + RetVal;
        }

        return RetVal;
    }
    
    /**
     * Save the input string into a file, then parse that file into a DataModelContent object.
     * @param dmFilePath -- the path of the file to write and parse.
     * @param netFormatXmlStr -- the XML content in net format.
     * @return a DataModelContent object. If exception happens, return null.
     */
    public static DataModelContent handleDataModelXML(String dmFilePath, String netFormatXmlStr) {
        // An empty string skips writing and parses whatever file already exists at the path.
        // Otherwise the text is written as UTF-8, and any open or write failure returns null
        // without parsing.
        if (netFormatXmlStr.length() > 0) {
            FileOutputStream dmXMLFile;
            try {
                dmXMLFile = new FileOutputStream(new File(dmFilePath));
                OutputStreamWriter  charWriter = new OutputStreamWriter(dmXMLFile, "UTF-8");
                charWriter.write(netFormatXmlStr);
                charWriter.flush();
            } catch (FileNotFoundException e) {
                return null;
            } catch (UnsupportedEncodingException e) {
                return null;
            } catch (IOException e) {
                return null;
            }            
        }
        // Both overloads end here, so the file must hold the complete data-model XML at this
        // point.
        return handleDataModelXML(dmFilePath);
    }
    
    /**
     * Create a Document object from the uri of the file which contains DATA_MODEL_XML_ROOT_NAME.
     * Extract all the DataModelInfo and put them into the DataModelContent object.
     * @param dmFilePath  - the uri of the file.
     */
    public static DataModelContent handleDataModelXML(String dmFilePath) {

        DataModelContent dmContent = null;

        DOMFactory theDOMFactory = new DOMFactory();

        Document dataModelDom = null;

        try {

            dataModelDom = theDOMFactory.createDOM(new InputSource(new FileInputStream(dmFilePath)), SchemaType.SCHEMA_NONE);

            // A parse that yields no document gives a null result, as does a missing file.
            if (dataModelDom == null) {
                return dmContent;
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            return dmContent;
        }

        Element dataModelRootEle = dataModelDom.getDocumentElement();

        NodeList fieldNodeList = null;

        if (dataModelRootEle.getNodeName().equals(STEMUtil.DATA_MODEL_XML_ROOT_NAME)) {
            NodeList childNodes = dataModelRootEle.getElementsByTagName("Fields");

            // getElementsByTagName searches all descendants, so there must be exactly one Fields
            // element anywhere under the root; zero or several yields null. Field elements are
            // likewise collected from any depth below it.
            if (childNodes.getLength() == 1) {
                dmContent = new DataModelContent();
                fieldNodeList = ((Element) childNodes.item(0)).getElementsByTagName("Field");
                for (int i = 0; i < fieldNodeList.getLength(); i++) {
                    Element oneFieldNode = (Element) fieldNodeList.item(i);
                    // A field with structure "list" carries geometry rather than a variable, and
                    // only its first Geo element is read.
                    if (oneFieldNode.getAttribute("structure").equals("list")) {
                        //Geo element                        
                        NodeList GeoNodeList = oneFieldNode.getElementsByTagName("Geo");
                        if (GeoNodeList.getLength() > 0) {
                            Element geoEle = (Element) GeoNodeList.item(0);
                            dmContent.setGeoType(geoEle.getAttribute("type"));// for example "Point"
                            // A missing coordinates attribute reads as "" through DOM
                            // getAttribute, and Integer.parseInt then throws
                            // NumberFormatException. A missing wkid is skipped instead and keeps
                            // its default of -1.
                            dmContent.setCoordinates(Integer.parseInt(geoEle.getAttribute("coordinates")));
                            String wkId = geoEle.getAttribute("wkid");
                            if (wkId.length() > 0) {
                                dmContent.setWKId(Integer.parseInt(wkId));
                            }
                            dmContent.setCSName(geoEle.getAttribute("csname"));
                            // Only the exact text "true" marks the system as projected; "TRUE",
                            // "1" or an absent attribute all give false.
                            String projectedVal = geoEle.getAttribute("isProjected");
                            if (projectedVal.equals("true")){
                                dmContent.setIsProjected(true);//false：非投影；true：投影坐标系                               
                            }else{
                                dmContent.setIsProjected(false);
                            }                              
                        }
                    } else {
                        String fieldName = oneFieldNode.getAttribute("name");
                        MeasurementLevel measureLevel = getMLevel(oneFieldNode.getAttribute("measure"));
                        String storage = oneFieldNode.getAttribute("storage");
                        // Storage mapping: "string" gives type value 8 with format A, "date" gives
                        // DATE, and anything else, including a missing attribute, gives F; the
                        // last two pass type value 0.
                        short length = 0;
                        FormatType ftType = null;
                        if(storage.equals("string")){
                            length = 8;
                            ftType = FormatType.A;
                        }else if(storage.equals("date")){
                            ftType = FormatType.DATE;
                        }else{
                            ftType = FormatType.F;
                        }                                
 
                        ISpssVariable oneVariable = new SpssVariable();
                        oneVariable.setName(fieldName);
                        oneVariable.setType(length);
                        oneVariable.setMeasurementLevel(measureLevel);
                        SPSS_Format sFormat = new SPSS_Format();
                        sFormat.setFormatType(ftType);
                        oneVariable.setFormat(sFormat);
                        // Ids come from the generator shared with STEMDataSourcePage, so every
                        // parse draws new ids, even for a file parsed before.
                        oneVariable.setId(STEMDataSourcePage.sIdGenerator.next());
                        dmContent.addOneField(oneVariable);
                    }
                }
            }
        }
        
        return dmContent;
    }

    /**
     * Case-sensitive mapping: "discrete" gives nominal and "continuous" gives scale; "Discrete",
     * "" or anything else gives unknown.
     */
    public static MeasurementLevel getMLevel(String aMeasureLevelStr) {
        if (aMeasureLevelStr.equals("discrete")) {
            return MeasurementLevel.nominal;
        } else if (aMeasureLevelStr.equals("continuous")) {
            return MeasurementLevel.scale;
        } else {
            return MeasurementLevel.unknown;
        }
    }

    /**
     * toString produces the geometry names used in the data-model XML, the inverse of
     * DataModelContent.setGeoType(String). POLYGON gives "Polygon", which maps back to POLYGON;
     * UNKNOWN gives "".
     */
    public static enum GeoType {
        POINT, MULTI_POINT, LINE, MULTI_LINE, POLYGON, MULTI_POLYGON, UNKNOWN;

        public String toString() {
            switch (this) {
                case POINT:
                    return "Point";
                case MULTI_POINT:
                    return "MultiPoint";
                case LINE:
                    return "LineString";
                case MULTI_LINE:
                    return "MultiLineString";
                case POLYGON:
                    return "Polygon";
                case MULTI_POLYGON:
                    return "MultiPolygon";
                default:
                    return "";
            }
        }
    }

    /**
     * Results of handleDataModelXML: the variables in document order plus the geometry settings of
     * the first Geo element. A value of -1 for coordinates or wkid means the value was never set.
     */
    static class DataModelContent {
        private Vector<ISpssVariable> mDataModelFields = new Vector<ISpssVariable>();
        private GeoType mGeoType = GeoType.UNKNOWN;
        private int mCoordinates = -1;
        private int mWKId = -1;
        private String mCSName = "";
        private boolean mIsProjected = false;

        public Vector<ISpssVariable> getDataModelFields() {
            return mDataModelFields;
        }

        public void setDataModelFields(Vector<ISpssVariable> dataModelFields) {
            this.mDataModelFields = dataModelFields;
        }

        /**
         * Recreates the list if setDataModelFields was given null, so adding never fails on a null
         * list.
         */
        public void addOneField(ISpssVariable oneField) {
            if (mDataModelFields == null) {
                mDataModelFields = new Vector<ISpssVariable>();
            }
            this.mDataModelFields.add(oneField);
        }

        public GeoType getGeoType() {
            return mGeoType;
        }

        public void setGeoType(GeoType geoType) {
            this.mGeoType = geoType;
        }

        /**
         * Matching is exact and case-sensitive; "point" or an empty string gives UNKNOWN.
         */
        public void setGeoType(String aGeoTypeStr) {
            if (aGeoTypeStr.equals("Point")) {
                this.mGeoType = GeoType.POINT;
            } else if (aGeoTypeStr.equals("MultiPoint")) {
                this.mGeoType = GeoType.MULTI_POINT;
            } else if (aGeoTypeStr.equals("LineString")) {
                this.mGeoType = GeoType.LINE;
            } else if (aGeoTypeStr.equals("MultiLineString")) {
                this.mGeoType = GeoType.MULTI_LINE;
            } else if (aGeoTypeStr.equals("Polygon")) {
                this.mGeoType = GeoType.POLYGON;
            } else if (aGeoTypeStr.equals("MultiPolygon")) {
                this.mGeoType = GeoType.MULTI_POLYGON;
            } else {
                this.mGeoType = GeoType.UNKNOWN;
            }
        }

        public int getCoordinates() {
            return mCoordinates;
        }

        public void setCoordinates(int coordinates) {
            this.mCoordinates = coordinates;
        }

        public int getWKId() {
            return mWKId;
        }

        public void setWKId(int wKId) {
            this.mWKId = wKId;
        }

        public String getCSName() {
            return mCSName;
        }

        public void setCSName(String cSName) {
            this.mCSName = cSName;
        }

        public boolean isProjected() {
            return mIsProjected;
        }

        public void setIsProjected(boolean isProjected) {
            this.mIsProjected = isProjected;
        }

    }

    /**
     * Reads from the current entry until read returns -1 at the entry's end, in 2048-byte chunks.
     * A 5000-byte entry reads 2048, 2048 and 904 bytes, then -1.
     */
    private static ByteBuffer readEntry(JarInputStream jis) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] b = new byte[2048];
        try {
            int bytes_read = jis.read(b, 0, b.length);
            while (bytes_read != -1) {
                bos.write(b, 0, bytes_read);
                bytes_read = jis.read(b, 0, b.length);

            }
        } catch (IOException e) {
            // Discards a partial read, so an entry that fails part-way is written out as an empty
            // file instead of a truncated one.
            bos.reset();
            e.printStackTrace();
        }

        return ByteBuffer.wrap(bos.toByteArray());
    }

    /**
     * Parse the XML file and check its root node name.
     * 
     * @param theDirectory - the local Path.
     * @param xmlFileFileName - the XML file name.
     * @param rootNodeNameStr - the root node name that need to match. 
     * @return - return the XML file name if the root name match, otherwise return empty str. 
     */
    private static String getXMLFileName(String theDirectory, String xmlFileFileName, String rootNodeNameStr) {

        // Parses the extracted file and compares its root element name, used to choose the plan
        // file.
        DOMFactory theDOMFactory = new DOMFactory();

        Document theDoc = null;

        try {
            InputSource domInputSource = new InputSource(new FileInputStream(theDirectory + xmlFileFileName));
            theDoc = theDOMFactory.createDOM(domInputSource, SchemaType.SCHEMA_NONE);

            if (theDoc == null) {
                return "";
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            return "";
        }
        Element xmlFileRootEle = theDoc.getDocumentElement();

        // The comparison is exact and uses getNodeName, so a namespace prefix such as
        // "x:DataModel" does not match "DataModel".
        if (rootNodeNameStr.equals(xmlFileRootEle.getNodeName())) {
            return xmlFileFileName;
        } else {
            return "";
        }
    }
    
    /**
     * Remove spaces and the characters '-', '$', '.', '#' and '@' from the given String.
     * 
     * @param aName - the name for removing space.
     * @return - the removed string, or "stemID" if nothing is left.
     */
    public static String removeSpaceFrom(String aName) {

        // Builds a new string with only the kept characters, for example "my-var $1.0" becomes
        // "myvar10".
        String rv = "";

        for (int i = 0; i < aName.length(); i++) {

            char ch = aName.charAt(i);
            if (ch == ' ' || ch == '-' || ch == '$' || ch == '.' || ch == '#' || ch == '@') {
                continue;
            }
            rv += ch;
        }
        // A name made only of removed characters, such as " -.", falls back to "stemID", so the
        // result is never empty.
        if(rv.length() == 0){
            rv = "stemID";
        }
        return rv;
    }
    
    /**
     * This method is an wrapper of the RemoteChooser.
     * Return: The path or "" - it is the same return with RemoteChooser.
     * @param baseDialog
     * @param title
     * @param fileDescription
     * @param fileExtension
     * @param chooserType
     * @return 
     */
    public static String showOpenMapSpecDialog(BaseDialog baseDialog, String title, String fileDescription, String fileExtension, RemoteFileChooser.ChooserType chooserType) {
        
        // The chooser starts in the remembered other-files directory and works on the server when
        // the connection is remote.
        String returnStr = "";

        RemoteFileChooser fileChooser = new RemoteFileChooser(chooserType, RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy()
                        .isRemoteConnection());

        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setFileFilter(new RefFileFilter(fileDescription, fileExtension));
        fileChooser.setAcceptAllFileFilterUsed(false);
        int returnchooser;
        // Any chooser type other than OpenFile shows a save dialog.
        if(chooserType == RemoteFileChooser.ChooserType.OpenFile){
            returnchooser = fileChooser.showOpenDialog(baseDialog);
        }else{
            returnchooser = fileChooser.showSaveDialog(baseDialog);
        }       
        // Only an approved choice returns a path and stores its folder as the next starting
        // directory; cancelling returns "" and leaves the remembered directory unchanged.
        if (returnchooser == JFileChooser.APPROVE_OPTION) {
            returnStr = fileChooser.getSelectedFilePath();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        }
        
        return returnStr;        
    }
    
        
    /**
     * Each entry of widthInfo is a fraction of the table's preferred viewport width. With width
     * 400 and {0.25, 0.75}, the columns get 100 and 300; results are truncated to int.
     */
    static void setupColumnWidths(JTable aTable, double[] widthInfo) {
        TableColumnModel theColumnModel = aTable.getColumnModel();

        // Widths are applied only when the array has one entry per column; a null array or a count
        // mismatch leaves the columns unchanged.
        if (widthInfo != null && theColumnModel.getColumnCount() == widthInfo.length) {
            int w = aTable.getPreferredScrollableViewportSize().width;

            int aColumnIndex = 0;
            for (double aValue : widthInfo) {
                TableColumn col = theColumnModel.getColumn(aColumnIndex);
                col.setPreferredWidth((int) (w * aValue));
                aColumnIndex++;
            }
        }
    }    
    
}
