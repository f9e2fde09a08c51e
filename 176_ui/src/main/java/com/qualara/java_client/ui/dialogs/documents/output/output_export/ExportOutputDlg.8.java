package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * This class implements the Export Output dialog.
 * <p>The export options dialogs for each output document and image format are
 * opened as modal children of this dialog.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener,
    FocusListener {
    private JRadioButton mAllRadio;
    private JRadioButton mAllVisibleRadio;
    private JRadioButton mSelectedRadio;
    private JComboBox mDocumentTypeCombo;
    private JLabel mFileNameLabel;
    private ContextEnabledTextField mFileNameText;
    private JComboBox mGraphicsTypeCombo;
    private JLabel mRootFileNameLabel;
    private ContextEnabledTextField mRootFileNameText;
    private String[] mDocumentTypeToolTipsStringArray;
    private String[] mDocFileExtnSupportedArray;
    private String[] mGraphicsFileExtnSupportedArray;
    private RemoteFileChooser mFileChooser;
    private TextDocumentExportOptions mEXCELDocumentExportOptions;
    private TextDocumentExportOptions mEXCELXDocumentExportOptions;
    private TextDocumentExportOptions mEXCELMDocumentExportOptions;
    private boolean mOverwriteChecked = false;
    private String [] mDocTypes;
    private IExportOptions.ExportDocumentType mCurrentDocType;
    private boolean mCallerFromContextMenu;
    private enum ObjectsExport {
        all, allVisible, selected
    }
    private static ObjectsExport sObjectsToExport = ObjectsExport.all;

    /**
     * Returns a copy of src that is one element shorter and keeps the remaining entries in order.
     * nNotIndex2Cpy must be a valid index into src. With an index outside the array, every element
     * is copied and the final write runs past the end of the shorter result.
     */
    private String[] copyExcept(String[] src,int nNotIndex2Cpy){
        String[] pReturn = new String[src.length -1];
        //  Copy every entry except the one at nNotIndex2Cpy
        int nIndex = 0 ;
        for ( int i=0; i < src.length;i++){
          if (i != nNotIndex2Cpy){
            pReturn[nIndex++] = src[i];
          }
        }
        return pReturn;
      }  //copyExcept

    /**
     * Returns the index of the first exact, case-sensitive match in the supported extension array,
     * or -1 when there is none.
     */
    private int extensionIndex ( String strExtension ){
       int nIndex = -1;
      for ( int i=0; i < mDocFileExtnSupportedArray.length;i++){
          String strCurrent = mDocFileExtnSupportedArray[i];
          if (strCurrent.equals(strExtension)){
            nIndex = i;
            break;
          }
        }
      return nIndex;
    } //extensionIndex

    private void removePowerPointOption(){
      // The extension, tooltip and document type arrays are parallel, one entry per combo row. All
      // three must drop the same index, or later lookups by combo index would read another
      // format's entry.
      int nNotIndex2Cpy = extensionIndex ( "*.ppt" );
      mDocFileExtnSupportedArray         = copyExcept(mDocFileExtnSupportedArray, nNotIndex2Cpy);
      mDocumentTypeToolTipsStringArray = copyExcept(mDocumentTypeToolTipsStringArray, nNotIndex2Cpy);

      //forget the reference to PPT Options
      mDocTypes = copyExcept(mDocTypes, nNotIndex2Cpy);
    }

    /**
     * Opens the modal options dialog for the document format chosen in the combo. After it closes,
     * the document options table is updated under that format's key. An unrecognised selection
     * does nothing.
     */
    private void runTextChangeOptionsSubDialog() {
        String strDocumentType = getSelectedItemOfDocCombo();
        if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))) {
            new ExportOutputTXTOptions(this,
                getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"),
                true);
            //update document param table  as per the selection
            updateDocumentOptionsTable("txt_plain_export_options");
        }  else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))) {
            new ExportOutputTXTOptions(this,
                getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"),
                true);
             //update document param table  as per the selection
            updateDocumentOptionsTable("txt_utf8_export_options");
        }  else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
            new ExportOutputTXTOptions(this,
                getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"),
                true);
             //update document param table  as per the selection
            updateDocumentOptionsTable("txt_utf16_export_options");
        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"))) {
            // The HTML, Word/RTF and PPT dialogs share one class, so the current type is recorded
            // before the dialog is built and it can tell which format it is editing.
            mCurrentDocType = IExportOptions.ExportDocumentType.HTML;
            new ExportOutputDocCommonOptions(this,
                getResString("IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE"),
                true);
               //update document param table  as per the selection
              updateDocumentOptionsTable("html_export_options");
        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))) {
            // The Excel variants share one dialog class; the key passed in selects which format's
            // options it edits.
            new ExportOutputExcelOptions(this,
                getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"),
                true,
                "excel_export_options");
             //update document param table  as per the selection
            updateDocumentOptionsTable("excel_export_options");
        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))) {
            new ExportOutputExcelOptions(this,
                getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"),
                true,
                "excelx_export_options");
             //update document param table  as per the selection
            updateDocumentOptionsTable("excelx_export_options");

        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) {
            new ExportOutputExcelOptions(this,
                    getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"),
                    true,
                    "excelm_export_options");
                 //update document param table  as per the selection
                updateDocumentOptionsTable("excelm_export_options");

        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"))) {
            mCurrentDocType = IExportOptions.ExportDocumentType.WordRTF;
            new ExportOutputDocCommonOptions(this,
                getResString("IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE"),
                true);
            //update document param table  as per the selection
            updateDocumentOptionsTable("word_rtf_export_options");
        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"))) {
            new ExportOutputPDFOptions(this,
                getResString("IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE"),
                true);
            //update document param table  as per the selection
             updateDocumentOptionsTable("pdf_export_options");

        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"))){
            mCurrentDocType = IExportOptions.ExportDocumentType.PPT;
            new ExportOutputDocCommonOptions(this,
                    getResString("IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE"),
                    true);

            //update document param table  as per the selection
            updateDocumentOptionsTable("ppt_export_options");
        } else if (strDocumentType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
            //none document export format is selected so open graphics export options dialog
            new ExportOutputGraphOptions(this, getResString("IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE"), true);

           //update document param table  as per the selection
            updateDocumentOptionsTable("graph_export_options");
        }
    }

    /**
     * Opens the modal options dialog for the selected image format and then updates the graphics
     * options table under that format's key.
     */
    private void runImagesChangeOptionsSubDialog() {

        String strImageType = getSelectedItemOfGraphicsCombo();
        if(isImageTypeMatch(strImageType, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))){
            new ExportOutputJPEGOptions(this, getResString("IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE"), true);
           //update graphics param table  as per the selection
            updateGraphicsOptionsTable("jpeg_export_options");
        } else if (isImageTypeMatch(strImageType, getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) {
            new ExportOutputBMPOptions(this, getResString("IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE"), true);
           //update graphics param table  as per the selection
            updateGraphicsOptionsTable("bmp_export_options");
        } else if (isImageTypeMatch(strImageType, getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) {
            new ExportOutputPNGOptions(this, getResString("IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE"), true);
           //update graphics param table  as per the selection
            updateGraphicsOptionsTable("png_export_options");
        } else if (isImageTypeMatch(strImageType, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) {
            new ExportOutputTIFFOptions(this, getResString("IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE"), true);
            //update graphics param table  as per the selection
            updateGraphicsOptionsTable("tiff_export_options");
        } else if (isImageTypeMatch(strImageType, getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) {
            new ExportOutputEMFOptions(this, getResString("IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE"), true);
           //update graphics param table  as per the selection
           updateGraphicsOptionsTable("emf_export_options");
        } else if (isImageTypeMatch(strImageType, getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) {
            new ExportOutputEPSOptions(this, getResString("IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE"), true);
           //update graphics param table  as per the selection
            updateGraphicsOptionsTable("eps_export_options");
        }
    }


    /**
     * Opens the save dialog for either the document file ('d') or the graphics root file (any
     * other character). On approval it writes the chosen path, with its extension, into the
     * matching text field.
     */
    private void saveFileDialog(char cExportType) {

        int nSelectIndex;
        RefFileFilter docFilter;

        if (cExportType == 'd') {
            // The combo index doubles as the index into the extension array, so the combo order
            // must match the array order.
            nSelectIndex = mDocumentTypeCombo.getSelectedIndex();
            docFilter = new RefFileFilter(mDocumentTypeCombo.getSelectedItem().toString(),
               mDocFileExtnSupportedArray[nSelectIndex].substring(2));

            // Decide whether the file chooser warns before overwriting an existing file
            boolean bOverWriteAlert =
                (!getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) &&
                !getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) &&
                !getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) ||
                (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) &&
                mEXCELDocumentExportOptions.getExcelOperationOption() ==
                    IExportOptions.ExcelOperationOptions.CreateWorkbook) ||
                (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) &&
                mEXCELXDocumentExportOptions.getExcelOperationOption() ==
                    IExportOptions.ExcelOperationOptions.CreateWorkbook) ||
                (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) &&
                mEXCELMDocumentExportOptions.getExcelOperationOption() ==
                    IExportOptions.ExcelOperationOptions.CreateWorkbook);
            mFileChooser.setOverwriteAlert(bOverWriteAlert);
        } else {
            // The graphics combo index likewise selects from the graphics extension array and must
            // follow the same order.
            nSelectIndex = mGraphicsTypeCombo.getSelectedIndex();
            docFilter = new RefFileFilter(mGraphicsTypeCombo.getSelectedItem().toString(),
                mGraphicsFileExtnSupportedArray[nSelectIndex].substring(2));
            // For image export the chooser always warns before an existing file is overwritten.
            mFileChooser.setOverwriteAlert(true);
        }
        mFileChooser.setDialogTitle(getResString("IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE"));
        // The filter is added for this dialog run only and is removed again after the chooser
        // closes. This keeps filters from earlier exports from piling up in the shared chooser.
        mFileChooser.addChoosableFileFilter(docFilter);
        // With the "All files" filter disabled, only the selected format's filter is offered.
        mFileChooser.setAcceptAllFileFilterUsed(false);
        mFileChooser.setFileFilter(docFilter);

        mOverwriteChecked = false;
        // The flag is cleared before the chooser opens so that a cancelled dialog leaves it false;
        // it is set again only after the user approves a path.
        int nReturn = mFileChooser.showSaveDialog(this);
        if (nReturn == JFileChooser.APPROVE_OPTION) {
            mOverwriteChecked = true;
            // The approved directory is remembered as the data files location, so the next file
            // dialog starts there.
            FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());
            String strFilePath = mFileChooser.getSelectedFilePath();

            // since strFilePath is to be checked if it ends with particular type of
            // extension, it is checked for lower case values
            String strTempFilePath = strFilePath.toLowerCase(ComponentState.getSPSSLocale());
            if (cExportType == 'd') {
                if (strTempFilePath.endsWith(
                        mDocFileExtnSupportedArray[nSelectIndex].substring(1))) {
                    mFileNameText.setText(strFilePath);
                } else {
                    // The extension is appended only when the chosen name lacks it. The text field
                    // then holds the full path exactly as the export will use it.
                    mFileNameText.setText(strFilePath +
                        mDocFileExtnSupportedArray[nSelectIndex].substring(1));
                }
                //to update text field label
                mFileNameLabel.requestFocus();
            } else {
                if (strTempFilePath.endsWith(
                        mGraphicsFileExtnSupportedArray[nSelectIndex].substring(1))) {
                    mRootFileNameText.setText(strFilePath);
                } else {
                    mRootFileNameText.setText(strFilePath +
                        mGraphicsFileExtnSupportedArray[nSelectIndex].substring(1));
                }
                //to update text field label
                mRootFileNameLabel.requestFocus();
            }
        }
        mFileChooser.removeChoosableFileFilter(docFilter);
   }

    /**
     * This method will set ui based on old parameter values and selection.
     * Some UI functions are activated based on the selection in the
     * context menu and number of output items.
     */
    private void setUpUI() {
        // The last export scope is kept in a static field, so each new dialog starts with the
        // scope used previously.
        if (sObjectsToExport == ObjectsExport.all) {
            mAllRadio.setSelected(true);
        } else if (sObjectsToExport == ObjectsExport.allVisible) {
            mAllVisibleRadio.setSelected(true);
        } else { // sObjectsToExport == ObjectsExport.selected
            mSelectedRadio.setSelected(true);
        }
        // Activate the SELECTED radio button only if we have 1.. selected
        // objects && the caller was from a context menu
        if (mHasSelectedItems && mCallerFromContextMenu) {
            mSelectedRadio.setEnabled(true);
            mSelectedRadio.setSelected(true);
        }

        // Deactivate the SELECTED radio button, if there are no selected items
        if (!mHasSelectedItems) {
            // When there is no selection, a remembered "selected" scope falls back to "all". The
            // static field is reset too, so later dialogs do not restore an unusable choice.
            if (mSelectedRadio.isSelected()) {
                sObjectsToExport = ObjectsExport.all;
                mAllRadio.setSelected(true);
            }
            mSelectedRadio.setEnabled(false);
        }

        // Activate the ALL VISIBLE radio button only if there are hidden items
        mAllVisibleRadio.setEnabled(mHasHiddenItems);

        // Set the enable/disable states of various components
        setEnableOrDisableComponents();
    }
}
