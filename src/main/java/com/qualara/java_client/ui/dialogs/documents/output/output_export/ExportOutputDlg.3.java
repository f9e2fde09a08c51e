/*
 * Builds and runs an output export from a dialog where the user picks which objects to export
 * (all, all visible or selected), a graphics format, a document format and the file names.
 * saveExportData turns the controls into a fresh ExportOutputData by attaching one of the
 * per-format option objects held in fields. exportData hands that data to ExportOutputMgr under a
 * wait cursor and a progress dialog, then shows warning and result alerts. updateDataStructure
 * writes each format's option-dialog state map to preferences and keeps the scope radio choice in
 * a static field. getFileNames walks the output tree depth-first and passes the export scope as
 * three flags to exportOneItem for each item.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

  /**
   * The three export scopes match the three radio buttons and the IExportOptions.ObjectToExport
   * values that saveExportData sets.
   */
  private static enum ObjectsExport {all, allVisible, selected}
  
  /**
   * Static, so the last scope chosen outlives this dialog instance; it starts as all.
   */
  private static ObjectsExport sObjectsToExport = ObjectsExport.all;
  
  @Override public void updateDataStructure()
  {
    // The typed root graphic file name is put into its format's map first, so the map saves below
    // include it.
    saveRootFilePath();
    // Save the UI state of each options sub dialog to the preferences
    saveSubDlgUIStateToPref("bmp_export_options", mBMPOptionsUIHashMap);
    saveSubDlgUIStateToPref("jpeg_export_options", mJPEGOptionsUIHashMap);
    saveSubDlgUIStateToPref("png_export_options", mPNGOptionsUIHashMap);
    saveSubDlgUIStateToPref("tiff_export_options", mTIFFOptionsUIHashMap);
    saveSubDlgUIStateToPref("emf_export_options", mEMFOptionsUIHashMap);
    saveSubDlgUIStateToPref("html_export_options", mHTMLOptionsUIHashMap);
    saveSubDlgUIStateToPref("web_report_options", mWebReportOptionsUIHashMap);
    saveSubDlgUIStateToPref("excel_export_options", mEXCELOptionsUIHashMap);
    saveSubDlgUIStateToPref("excelx_export_options", mEXCELXOptionsUIHashMap);
    saveSubDlgUIStateToPref("excelm_export_options", mEXCELMOptionsUIHashMap);
    saveSubDlgUIStateToPref("word_rtf_export_options", mWORDRTFOptionsUIHashMap);
    saveSubDlgUIStateToPref("ppt_export_options", mPPTOptionsUIHashMap);
    saveSubDlgUIStateToPref("pdf_export_options", mPDFOptionsUIHashMap);
    saveSubDlgUIStateToPref("graph_export_options", mGraphOptionsUIHashMap);
    saveSubDlgUIStateToPref("txt_plain_export_options", mTXTPLAINOptionsUIHashMap);
    saveSubDlgUIStateToPref("txt_utf8_export_options", mTXTUTF8OptionsUIHashMap);
    saveSubDlgUIStateToPref("txt_utf16_export_options", mTXTUTF16OptionsUIHashMap);
    saveSubDlgUIStateToPref("eps_export_options", mEPSOptionsUIHashMap);
    
    // save the Export Objects radioButton values
    if (mAllRadio.isSelected()) {
        sObjectsToExport = ObjectsExport.all;
    }
    else if (mAllVisibleRadio.isSelected()) {
        sObjectsToExport = ObjectsExport.allVisible;
    }
    else if (mSelectedRadio.isSelected()) {
        sObjectsToExport = ObjectsExport.selected;
    }

  }
  
  @Override
  HashMap<Object, Object> getValuesToLoadSubDlg() {
      // No values are passed to the option subdialogs; each call returns a new empty map.
      return new HashMap<Object, Object>();   // return an empty hash map
  }

  @Override
  protected String generateSyntax() {
    // The syntax comes from mExportData as saveExportData last built it, with the dialog title
    // passed along.
    return mExportData.generateSyntax(getResString("IDS_EXPORTOUTPUT_DIALOG_TITLE"));
  }

  @Override
  protected JPanel setupCmdButtonPanel() {
    // The flag is set before the base call, so it is already true while the base class builds the
    // button panel.
    mMainDialog = true;
    return super.setupCmdButtonPanel();
  }

  @Override
  public boolean exportData() {

    // The log is the whole html table - no temporary files
    makeLogContentHTML();

    // Do the export
    ExportOutputMgr exportMgr = new ExportOutputMgr();
    boolean success = false;
    // For HTML exports the manager is told the export comes from the GUI; getDocOption is
    // null-checked because a graphics-only export may carry no document option.
    if ((mExportData.getDocOption() != null) && (mExportData.getDocOption().getDocumentType() == IExportOptions.ExportDocumentType.HTML))
    {
      ExportOutputMgr.setExportFromGui(true);
    }
    JRootPane rootPane = this.getRootPane();
    Container topLevelAncestor = rootPane.getTopLevelAncestor();
    // The top-level ancestor is null when the dialog is not in a window hierarchy, so the cursor
    // is changed only when it exists.
    if (topLevelAncestor != null) {
      Cursor hourglassCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
      topLevelAncestor.setCursor(hourglassCursor);
    }
    try {
      // The progress dialog is parented to the owner window and attached to the output document,
      // so the export can report progress through it.
      SpssProgressDlg progressDlg = new SpssProgressDlg(this.getOwner(), CoreResUtil.getString("IDS_EXPORT_TITLE")); // our application parent frame
      mOutputDocument.setProgressUIAgent(progressDlg);

      // check if Windows was selected and PowerPoint installed if not warn the user
      if ((OSInfo.getOSType() == OSInfo.OSType.WIN) && (mExportData.getDocOption() != null) && 
          (mExportData.getDocOption().getDocumentType() == IExportOptions.ExportDocumentType.PPT) && !ExportOutputMgr.isPowerPointInstalled()) {
        mUtil.displayAlert((short) 9);
        return false;
      } else {
        // Do the export
        String resultPath = exportMgr.performDataExport(mOutputDocument, mExportData, true /*ExportDialog*/, mExportPdfGraphOnly);
        // if resultPath is an empty string, the export has succeeded.
        success = (resultPath != null) && (resultPath.length() == 0);
        // The double cast through a raw Vector retypes the elements; each warning gets its own
        // alert, whether or not the export succeeded.
        Vector<IExportOutputResultItem> warningMsgs = (Vector<IExportOutputResultItem>) (Vector) ExportOutputMgr.getResultWarningItems();
        for (IExportOutputResultItem warningMsg : warningMsgs)
          ExportOutputUtil.displayAlert(this, warningMsg.getResultCode(), warningMsg.getLabel());

      }
    }
    catch (Exception e) {
      // Any exception is printed and turned into failure, so the caller gets false and alert 1
      // rather than the exception.
      success = false;
      e.printStackTrace();
    }
    finally
    {
      if (topLevelAncestor != null) {
        // Setting a null cursor returns the window to its inherited cursor, on success, on
        // exception and on the PowerPoint early return alike.
        topLevelAncestor.setCursor(null);
      }
    }
    if (success) {         // the export succeeded
    
      // On success the alert code comes from the manager's result code, not a fixed value.
      mUtil.displayAlert(ExportOutputMgr.getResultCode());
      // OPEN CONTAINING FOLDER needs to be updated to the path of the exported file
      processOpenContainingFolder();
    }
    else {   // failed
      mUtil.displayAlert((short) 1);
    }
    return success;
  }
  
  private int mInt;
  private ArrayList<String> mListOfNames;
  /**
   * The document being exported; it receives the progress agent and supplies the root item and
   * document name.
   */
  private OutputDocument mOutputDocument;
  /**
   * Replaced by a new instance on each saveExportData call; exportData and generateSyntax read
   * whatever it holds then.
   */
  private ExportOutputData mExportData;
  /**
   * Shows alerts chosen by numeric code, as in exportData.
   */
  private ExportOutputUtil mUtil;
 
  private JRadioButton mAllRadio;
  private JRadioButton mAllVisibleRadio;
  private JRadioButton mSelectedRadio;
  private ContextEnabledTextField mFileNameText;
  private JComboBox mGraphicsTypeCombo;
  private ContextEnabledTextField mRootFileNameText;
  
  /**
   * One options object per document format; saveExportData passes one of these to mExportData
   * based on the document combo label.
   */
  private TextDocumentExportOptions mTXTPLAINDocumentExportOptions;
  private TextDocumentExportOptions mTXTUTF8DocumentExportOptions;
  private TextDocumentExportOptions mTXTUTF16DocumentExportOptions;
  /**
   * HTML and web report share this type and are told apart by setIsWebReport, set just before each
   * is used.
   */
  private TextDocumentExportOptions mHTMLDocumentExportOptions;
  private TextDocumentExportOptions mWebReportDocumentExportOptions;
  private TextDocumentExportOptions mEXCELDocumentExportOptions;
  private TextDocumentExportOptions mEXCELXDocumentExportOptions;
  private TextDocumentExportOptions mEXCELMDocumentExportOptions;
  private TextDocumentExportOptions mWORDRTFDocumentExportOptions;
  private PDFDocumentExportOptions mPDFDocumentExportOptions;
  private PPTDocumentExportOptions mPPTDocumentExportOptions;

  /**
   * UI state of each document-format options subdialog, saved under its own preference key in
   * updateDataStructure.
   */
  private HashMap<Object, Object> mTXTPLAINOptionsUIHashMap;
  private HashMap<Object, Object> mTXTUTF8OptionsUIHashMap;
  private HashMap<Object, Object> mTXTUTF16OptionsUIHashMap;
  private HashMap<Object, Object> mHTMLOptionsUIHashMap;
  private HashMap<Object, Object> mWebReportOptionsUIHashMap;
  private HashMap<Object, Object> mPPTOptionsUIHashMap;
  private HashMap<Object, Object> mEXCELOptionsUIHashMap;
  private HashMap<Object, Object> mEXCELXOptionsUIHashMap;
  private HashMap<Object, Object> mEXCELMOptionsUIHashMap;
  private HashMap<Object, Object> mWORDRTFOptionsUIHashMap;
  private HashMap<Object, Object> mPDFOptionsUIHashMap;
  /**
   * Read by setGraphModelViewOption; an empty map means the graph options dialog left no entries.
   */
  private HashMap<Object, Object> mGraphOptionsUIHashMap;

  /**
   * One options object per graphics format, chosen by isImageTypeMatch on the graphics combo
   * label.
   */
  private JPGGraphExportOptions mJPEGGraphExportOptions;
  private BMPGraphExportOptions mBMPGraphExportOptions;
  private PNGGraphExportOptions mPNGGraphExportOptions;
  private TIFFGraphExportOptions mTIFFGraphExportOptions;
  private EMFGraphExportOptions mEMFGraphExportOptions;
  private EPSGraphExportOptions mEPSGraphExportOptions;
  
  /**
   * UI state of each graphics-format options subdialog; saveRootFilePath adds a root file name
   * entry to the selected one.
   */
  private HashMap<Object, Object> mJPEGOptionsUIHashMap;
  private HashMap<Object, Object> mBMPOptionsUIHashMap;
  private HashMap<Object, Object> mPNGOptionsUIHashMap;
  private HashMap<Object, Object> mTIFFOptionsUIHashMap;
  private HashMap<Object, Object> mEMFOptionsUIHashMap;
  private HashMap<Object, Object> mEPSOptionsUIHashMap;
  
  /**
   * Set true by saveExportData when graphics go to PDF with no document type, and passed to
   * performDataExport.
   */
  boolean mExportPdfGraphOnly;
 
    /**
     * Builds mExportData from the controls and returns the result of validateMultipleFiles, or
     * true for non-text document types. Example: document None with JPEG gives the JPEG graph
     * option, no document, the root file name as file spec, then validation; document XLSX with
     * PNG drops the graph option, exports a document under the document file name, sets the viewer
     * name and returns true.
     */
    private boolean saveExportData()
    {
      mExportData = new ExportOutputData();

      // read UI data
      // Retrieve the selected value
      String selectedGraphLabel = mGraphicsTypeCombo.getSelectedItem().toString();
      String selectedDocLabel = getSelectedItemOfDocCombo();
      // parse the results to create an instance of ExportOutputData

      mInt = 0;
      mListOfNames = new ArrayList<String>();

      String strDocNameFromDlg = mFileNameText.getText();
      String strGraphicNameFromDlg = mRootFileNameText.getText();
      // The export options and graph options in ExportOutputData can be leftovers from
      // a previous export
      mExportData.setGraphOption(null);
      mExportData.setDocOption(null);

      // SELECTED DATA
      // How many objects are to be exported All, All Visible or Selected
      if(mAllRadio.isSelected())
      {
        mExportData.setContents(IExportOptions.ObjectToExport.All);
      }
      else if(mAllVisibleRadio.isSelected())
      {
        mExportData.setContents(IExportOptions.ObjectToExport.AllVisible);
      }
      else if(mSelectedRadio.isSelected())
      {
        mExportData.setContents(IExportOptions.ObjectToExport.Selected);
      }
      
      // GRAPHICS TYPE
      if(isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")))
      {
        mExportData.setGraphOption(mJPEGGraphExportOptions);
      }
      else if(isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")))
      {
        mExportData.setGraphOption(mBMPGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")))
      {
        mExportData.setGraphOption(mPNGGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")))
      {
        mExportData.setGraphOption(mTIFFGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")))
      {
        mExportData.setGraphOption(mEMFGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")))
      {
        mExportData.setGraphOption(mEPSGraphExportOptions);
      }
      else if ((isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))) &&
          (selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))))
      {
        mExportData.setDocOption(mPDFDocumentExportOptions);
        if (mExportData.getDocOption() != null)
        {
          mExportData.setExportDocument(false);
          mExportData.setFileSpec(strGraphicNameFromDlg);
          mExportPdfGraphOnly = true;     //chart options were directed to PDF with no document type
          return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, strGraphicNameFromDlg);
        }
      }
      
    // If the Document Type is  None then:
    // 1. Setup graphics options
    // 2. Return
    if (selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
    {
        GraphExportOptions graphicsOptions = mExportData.getGraphOption();
        if (graphicsOptions != null)
        {
          // With document None but no graph option, control falls through: no document label
          // matches below and the check at 377 validates using the document file name without
          // ".htm".
          mExportData.setExportDocument(false);
          mExportData.setFileSpec(strGraphicNameFromDlg);
          // Update the mode view type
          setGraphModelViewOption(graphicsOptions);
          return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, strGraphicNameFromDlg);
        }
     }
    else {     // there is a document type selected
      // Any real document type is exported under the document file name, not the root graphic
      // name.
      mExportData.setExportDocument(true);
      mExportData.setFileSpec(strDocNameFromDlg);
    }

    // Based on the Document Type selected set the document options
    if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
    {
      mExportData.setDocOption(mTXTPLAINDocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
    {
      mExportData.setDocOption(mTXTUTF8DocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")))
    {
      mExportData.setDocOption(mTXTUTF16DocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")))
    {
      mHTMLDocumentExportOptions.setIsWebReport(false);
      mExportData.setDocOption(mHTMLDocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML")))
    {
      mWebReportDocumentExportOptions.setIsWebReport(true);
      mExportData.setDocOption(mWebReportDocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")))
    {
      mExportData.setDocOption(mEXCELDocumentExportOptions);

  // Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")))
    {
      mExportData.setDocOption(mEXCELXDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
    {
      mExportData.setDocOption(mEXCELMDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")))
    {
      mExportData.setDocOption(mWORDRTFDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")))
    {
      mExportData.setDocOption(mPDFDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT")))
    {
      mExportData.setDocOption(mPPTDocumentExportOptions);
  
      // Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    
      // Reached with document None only when no graph option was set.
      if (selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
      {
        return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, removeFileExtension(strDocNameFromDlg, ".htm"));
      }
    
        // does the selected document type contain more than one item to export?
        if (!selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) &&
           !selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) &&
           !selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")))
        {
          // Set the viewerDocName, if needed
          Window owner = this.getOwner();
          // The viewer document name is set only when the owner is a ViewerFrame that is not the
          // designated one; otherwise it is cleared to null.
          if (owner instanceof ViewerFrame && !SpssFrameMgr.getSpssFrameMgr().isDesignated((ViewerFrame) owner))
          {
              mExportData.setViewerDocName(mOutputDocument.getOutputDocumentName());
          }
          else {
              mExportData.setViewerDocName(null);
          }
          return true;
        }
        // get information to determine if multiple item extensions should be used in the naming convention
        return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, removeFileExtension(strDocNameFromDlg, ".txt"));
   }
    
  /**
  * Remove the given file extension (if present) from the filename.
  * 
  * @param name
  *            the filename
  * @param fileExtension
  *            the file extension
  * @return the filename with the specified file format removed (if
  *         present) from the end.
  */
  private String removeFileExtension(String name, String fileExtension)
  {
    // Case-sensitive: removeFileExtension("out.htm", ".htm") gives "out", while "OUT.HTM" is
    // returned unchanged.
    if (name.endsWith(fileExtension))
    {
        return name.substring(0, name.length()-fileExtension.length());
    }
    return name;
  }

  /**
   * Sets the graphics model view option from the graph options map: with no entries it is the
   * print setting, otherwise the value under "graphics_modelview_key" is looked up in
   * HTML_MODELVIEW_VALUES.
   */
  private void setGraphModelViewOption(GraphExportOptions graphicsOptions)
  {
    Set entrySet = mGraphOptionsUIHashMap.keySet();
    if (entrySet.size() < 1)
    {   // the user never displayed this graph options dialog -- use the print setting
              graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
    }
    // An empty map makes this loop run zero times, so the print setting from above stands.
    for (Object object : entrySet)
    {
        String modelViewKeys = object.toString();
        int modelViewValue;
        String strModelViewValue = mGraphOptionsUIHashMap.get(modelViewKeys).toString();
        if (modelViewKeys.equals("graphics_modelview_key"))
        {
          // Index 1 maps to export all, 2 to export visible, and any other index to the print
          // setting.
          modelViewValue = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, strModelViewValue);
          if (modelViewValue == 1)
          {
            graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
          }
          else if (modelViewValue == 2)
          {
              graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);
          }
          else {
              graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
          }
        }
       } // end for - modelViewKeys
      
  } // end method - setGraphModelViewOption
  
  /**
   * Stores the root file name text in the map of the selected graphics format, under that format's
   * root file name key.
   */
  private void saveRootFilePath()
  {
    String selectedGraphLabel = getSelectedItemOfGraphicsCombo();
    
    // A label also matches when it equals the format's preference key string; if no format
    // matches, nothing is stored.
    if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) ||
        selectedGraphLabel.equals("bmp_export_options"))
    {
      mBMPOptionsUIHashMap.put("bmp_root_file_name", mRootFileNameText.getText());
    } 
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")) ||
              selectedGraphLabel.equals("jpeg_export_options"))
    {
      mJPEGOptionsUIHashMap.put("jpeg_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")) ||
        selectedGraphLabel.equals("png_export_options"))
    {
      mPNGOptionsUIHashMap.put("png_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")) ||
             selectedGraphLabel.equals("tiff_export_options"))
    {
      mTIFFOptionsUIHashMap.put("tiff_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")) ||
             selectedGraphLabel.equals("emf_export_options"))
    {
      mEMFOptionsUIHashMap.put("emf_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")) ||
             selectedGraphLabel.equals("eps_export_options"))
    {
      mEPSOptionsUIHashMap.put("eps_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")) ||
             selectedGraphLabel.equals("pdf_export_options"))
    {
      mPDFOptionsUIHashMap.put("pdf_root_file_name", mRootFileNameText.getText());   
    }
  }
  
  /**
   * Pre-order walk: the heading goes to exportOneItem first, then its children in index order,
   * recursing into subheadings. Example: heading H with child A and subheading S holding B gives
   * H, A, S, B.
   */
  private void exportOneHeading(HeaderItem heading, boolean allObjects, boolean allVisibleObjects, boolean selectedObjects,
      DocumentExportOptions docOptions, GraphExportOptions graphOptions, String outGraphicsType, String outDocumentType, String fileName)
  {
    exportOneItem(heading, allObjects, allVisibleObjects, selectedObjects, docOptions, graphOptions, outGraphicsType, outDocumentType, fileName);
    int numChildren = heading.getChildCount();
    for (int x = 0; x < numChildren; x++)
    {
      IOutputItem anItem = heading.getChildItem(x);
      if (anItem instanceof HeaderItem)
      {
        exportOneHeading((HeaderItem) anItem, allObjects, allVisibleObjects, selectedObjects, docOptions, graphOptions, outGraphicsType, outDocumentType, fileName);
      }
      else {
        exportOneItem(anItem, allObjects, allVisibleObjects, selectedObjects, docOptions, graphOptions, outGraphicsType, outDocumentType, fileName);
      }
    }
  }
  
  /**
   * Turns the export contents into three flags, at most one true, and walks the root's children in
   * order. Headings go through exportOneHeading and other items straight to exportOneItem.
   * docOptions is passed as null and the graph option comes from mExportData.
   */
  private void getFileNames(String outGraphicsType, String outDocumentType, String fileName)
  {
    RootItem root = mOutputDocument.getRootItem();
    int numRootItems = root.getChildCount();
    boolean allObjects = false;
    boolean allVisibleObjects = false;
    boolean selectedObjects = false;
    DocumentExportOptions docOptions = null;
    // The applicable options are already saved in chartOptions
    GraphExportOptions chartOptions = mExportData.getGraphOption();
    // Export which objects ?
    IExportOptions.ObjectToExport exportOption = mExportData.getContents();
    // If contents were never set, all three flags stay false.
    if (exportOption == IExportOptions.ObjectToExport.All)
    {
        allObjects = true;
    }
    else if (exportOption == IExportOptions.ObjectToExport.AllVisible)
    {
        allVisibleObjects = true;
    }
    else if (exportOption == IExportOptions.ObjectToExport.Selected)
    {
        selectedObjects = true;
    }
    for (int x = 0; x < numRootItems; x++)
    {
      IOutputItem rootItem = root.getChildItem(x);
      if (rootItem instanceof HeaderItem)
      {   // Handle recursive headers
          exportOneHeading((HeaderItem) rootItem, allObjects, allVisibleObjects, selectedObjects, docOptions, chartOptions,
              outGraphicsType, outDocumentType, fileName);
      }
      else { // not a heading
        exportOneItem(rootItem, allObjects, allVisibleObjects, selectedObjects, docOptions, chartOptions, outGraphicsType,
            outDocumentType, fileName);
      }
    }
  }
} // end class ExportOutputDlg
