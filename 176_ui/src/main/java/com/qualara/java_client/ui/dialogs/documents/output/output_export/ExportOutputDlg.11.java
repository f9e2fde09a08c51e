/*
 * Backs the export-output dialog: it picks which graphics formats the graphics combo offers from
 * the chosen document type, the operating system and whether JSON chart items are present, and
 * replaces the matching extension array at the same moment. The three scope radio buttons (all,
 * all visible, selected) and the inherited mImageClassNames set are read by most methods, so
 * results depend on the current dialog state rather than on arguments. PDF graphics entries are
 * both refused by the combo and drawn grey by its renderer under one shared rule. Path and
 * file-name checks gate the export, and afterwards the saved file can be revealed in the platform
 * file manager.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.output.ItemExportAction;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Export-output dialog. Covers helpers for the document-type and graphics combos,
 * path and file-name checks, opening the containing folder, and the graphics combo's
 * custom selection and rendering.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {
    /**
     * Picks entries 0, 3 and 4 of the general graph values; getGraphComboElementValues returns
     * this subset whenever the HTML document type or a JSON chart is involved.
     */
    private final static String[] GRAPH_COMBO_ELEMENT_HTML_VALUES = new String[]{ IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[0] , IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[3], IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[4]};
    /**
     * Export scope; read by hasImageItems, makeLogContentHTML and the PDF rule in the graphics
     * combo and its renderer.
     */
    private JRadioButton mAllRadio, mAllVisibleRadio, mSelectedRadio;
    private ContextEnabledTextField mFileNameText;
    private JComboBox mGraphicsTypeCombo;
    private ContextEnabledTextField mRootFileNameText;
    /**
     * Replaced in updateGraphicsCombo in the same step as the combo entries, so both come from the
     * same resource branch.
     */
    private String [] mGraphicsFileExtnSupportedArray;
    /**
     * When unchecked, processOpenContainingFolder returns at once.
     */
    private JCheckBox mOpenFolderCheck;
    
    /**
     * Starts from whether mImageClassNames is non-empty; for the all or all-visible scope with an
     * ITopWindow owner, that answer is replaced by scanning every viewer item, visible ones only
     * when all-visible is chosen. With the selected scope the class-name set alone decides.
     */
    public boolean hasImageItems() {
    	boolean hasImages =  mImageClassNames != null && mImageClassNames.size() > 0;
    	if ((mAllRadio.isSelected() || mAllVisibleRadio.isSelected()) && getOwner() instanceof ITopWindow) {
     		hasImages = ItemExportAction.hasImageItem(((ITopWindow) getOwner()).getViewerDocument().getViewerItems(), mAllVisibleRadio.isSelected(), null);
    	}
    	return hasImages; 
    }

    /**
     * An empty name is accepted. Any of the six characters makes it invalid, so "a?b" gives false.
     * Slashes, backslashes and colons are not in the list, so a full path can pass.
     */
    private boolean isValidFileName(String fileName) {
        if (fileName.length() > 0) {
            String [] invalidChars = new String[] {
                    "\"", "*", "|", "?", "<", ">"
            		};
            for (String invalidChar : invalidChars) {
                if (fileName.contains(invalidChar)) {
                    return false;
                }
            }
        }
        return true;
    }

    
    //Set the log content in a new html viewer item and replace core html text with the html text appearing in the
    // log viewer in GUI
    private void makeLogContentHTML() {
    // Only log items inside the chosen scope are changed: every log item for all, visible ones for
    // all visible, selected ones for selected. The casts require such items to be TextViewerItem
    // with a TextItem core item.
    if (getOwner() instanceof ITopWindow) {
        for (ViewerItem viewerItem : ((ITopWindow) getOwner()).getViewerDocument().getViewerItems())  {
            if (viewerItem.getComponentType() == ViewerDocument.ComponentType.log && 
                    (mAllRadio.isSelected() || 
                    (mAllVisibleRadio.isSelected() && viewerItem.isVisible()) || 
                    (mSelectedRadio.isSelected() && viewerItem.isSelected()))) {
                ((TextViewerItem) viewerItem).setUseHtmlDocument();
                ((TextItem) viewerItem.getCoreItem()).setContents(((TextViewerItem) viewerItem).getTextPane().getText());      // setting contents = html text
            }   
        }        
    }
    }
    
    private void updateGraphicsCombo() {
        // Compared against the localized label, the same text getOutputTypes puts in the HTML
        // slot.
        boolean isHtmlDoc = getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"));
        boolean hasJsonChart = mImageClassNames != null && 
        		(mImageClassNames.contains("JsonChartViewerItem") || mImageClassNames.contains("JsonInteractiveViewerItem"));
        // Since && binds tighter than ||, this reads (HTML-or-JSON and more than 3 entries) or
        // (not HTML and fewer than 4 entries). The combo is rebuilt only then. For example,
        // choosing HTML while the combo holds 6 entries triggers a rebuild, and a later call with
        // 3 entries does not.
        if ((isHtmlDoc || hasJsonChart) && mGraphicsTypeCombo.getModel().getSize() > 3   || 
                (!isHtmlDoc) && mGraphicsTypeCombo.getModel().getSize() < 4) {
            String [] graphicsTypeCombo;
            String [] graphicsFilterExt;
            String graphicsTypeAppendArrayResource = "";		
            String graphicsFilterAppendArrayResource = "";
            // The OS-specific lists apply only when neither HTML nor a JSON chart is involved. In
            // every other case the HTML lists are used.
            if (!isHtmlDoc && !hasJsonChart) {
                if (OSInfo.getOSType() == OSInfo.OSType.LINUX || OSInfo.getOSType() == OSInfo.OSType.MAC) {
                    graphicsTypeAppendArrayResource = "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO_MAC_LINUX";
                    graphicsFilterAppendArrayResource = "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN_MAC_LINUX";
                }
                else {
                    graphicsTypeAppendArrayResource = "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO";
                    graphicsFilterAppendArrayResource = "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN";
                }
            }
            else {
                graphicsTypeAppendArrayResource = "IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO";
                graphicsFilterAppendArrayResource = "IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN";
            }
            graphicsTypeCombo = this.getResStringArray(graphicsTypeAppendArrayResource);
            graphicsFilterExt = getResStringArray(graphicsFilterAppendArrayResource);
            // Old entries are cleared first, so a rebuild never mixes lists from two branches.
            mGraphicsTypeCombo.removeAllItems();
            for (int i = 0; i < graphicsTypeCombo.length; i++) {
                mGraphicsTypeCombo.addItem(graphicsTypeCombo[i]);
            }
            // Keeps the extension array in step with the entries just added.
            mGraphicsFileExtnSupportedArray = graphicsFilterExt;
        }
        // Runs on every call in HTML/JSON mode, even without a rebuild. setSelectedIndex throws
        // IllegalArgumentException if the combo has fewer than two entries, and it goes through
        // GraphicsTypeComboBox.setSelectedItem.
        if (isHtmlDoc || hasJsonChart) {
            mGraphicsTypeCombo.setSelectedIndex(1);
        }
    }
    
    /**
     * Makes the same three-way choice as updateGraphicsCombo (HTML or JSON chart, then Mac/Linux,
     * then the rest), so the values returned follow the list the combo was built from.
     */
    private String [] getGraphComboElementValues() {
        boolean hasJsonChart = mImageClassNames != null && 
        		(mImageClassNames.contains("JsonChartViewerItem") || mImageClassNames.contains("JsonInteractiveViewerItem"));
        if (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || hasJsonChart) {
            return GRAPH_COMBO_ELEMENT_HTML_VALUES;
            
        }
        if (OSInfo.getOSType() == OSInfo.OSType.LINUX || OSInfo.getOSType() == OSInfo.OSType.MAC) {
            return IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES_MAC_LINUX;
        }
        return IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES;
    }


    private void processOpenContainingFolder() {
        if (!mOpenFolderCheck.isSelected()) {
            return;                     // No action
        }
        
        try {
            // If os.name is absent, the default sends the code down the Windows branch.
            String osName = System.getProperty("os.name", "Windows").toLowerCase();
            String [] processCommands = null;
            // Uses the file-name field while it is enabled, otherwise the root file-name field.
            ContextEnabledTextField txtField = mFileNameText.isEnabled() ? mFileNameText : mRootFileNameText;
            // The quoted form is used only for the explorer command. The Mac and Linux commands
            // take the raw text as a separate ProcessBuilder argument.
            String filePath = String.format("\"%s\"", txtField.getText());
            if (osName.indexOf("win") >= 0) {
                processCommands = new String[]{"explorer.exe", "/select,", filePath}; 
            }
            else {
                if (osName.startsWith("mac os x")) {
                    // open -R reveals the file itself. waitFor blocks this thread until the
                    // command exits.
                    ProcessBuilder se = new ProcessBuilder("open", "-R", txtField.getText());
                    se.redirectErrorStream(true);
                    Process process = se.start();
                    process.waitFor();
                }
                else if (osName.startsWith("linux")) {
                    final File enclosingPath = new File(txtField.getText());
                    // On linux the enclosing folder is opened rather than the file being revealed.
                    // A bare name with no directory part is resolved to an absolute path first.
                    ProcessBuilder se = new ProcessBuilder("xdg-open", enclosingPath.getAbsoluteFile().getParent());
                    se.redirectErrorStream(true);
                    Process process = se.start();
                    process.waitFor();
                }
            }
          //Open folder for windows. 
            if (processCommands != null && osName.indexOf("win") >= 0) {
                Runtime.getRuntime().exec(processCommands);    
            }
        }             
        catch (IOException e) {
            e.printStackTrace();
        }   
        catch (InterruptedException e) {
            e.printStackTrace();
        }               
    }
    
    /**
     * Three values named after the three scope radio buttons.
     */
    private enum ObjectsExport {
        all,      
        allVisible,
        selected
    }
    
    /**
     * A non-empty string item containing ".pdf" is accepted only when the selected scope is on and
     * the document combo shows the "none" type. Otherwise the toolkit beeps and the selection
     * stays as it was. Empty strings, non-strings and non-PDF entries pass straight through. For
     * example, with the all scope chosen, picking a PDF entry only beeps.
     */
    public class GraphicsTypeComboBox extends JComboBox {

        public GraphicsTypeComboBox(String[] items) {
            super(items);
        }

        @Override
        public void setSelectedItem(Object item) {
            String selItem = getSelectedItemOfDocCombo();
            if (item instanceof String && ((String) item).length() > 0) {
                if (((String) item).contains(".pdf")) {
                    if (mSelectedRadio.isSelected()) {
                        if (selItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
                            super.setSelectedItem(item);
                        }
                        else {
                            Toolkit.getDefaultToolkit().beep();
                        }
                    }
                    else {
                        Toolkit.getDefaultToolkit().beep();                     
                    }
                }
                else {
                    super.setSelectedItem(item);
                }
            }
            else {
                super.setSelectedItem(item);
            }
        }
     
    }
    
    /**
     * Greys PDF entries under the same rule GraphicsTypeComboBox enforces. Entries are treated as
     * strings.
     */
    public class MyComboRenderer extends DefaultListCellRenderer {

        public MyComboRenderer() {
        }


        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // The superclass sets selection colours first. Every branch below then resets the
            // background to the list's own, so no row shows the selection background.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            String selItem = getSelectedItemOfDocCombo();
        if (!mSelectedRadio.isSelected() && ((String) value).contains(".pdf")) {
              setForeground(Color.gray);
              setBackground(list.getBackground());
            }
            else if (mSelectedRadio.isSelected() && ((String) value).contains(".pdf") && 
                    !(selItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")) )) {
                setForeground(Color.gray);
              setBackground(list.getBackground());
            }
            else {
                setForeground(list.getForeground());
                setBackground(list.getBackground());
            }
            return this;
        }
    }    

    /**
     * Eleven labels in the same order as getOutputTypes and getDocFilterExtns, so index i
     * describes output type i in all three.
     */
    private String [] getDocTypeIconTexts() {
       return new String[] { 
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC"),
                getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE")
        };
    }

    /**
     * Labels are read from resources on each call. The HTML and "none" slots are the texts other
     * methods compare the document combo against.
     */
    public String [] getOutputTypes() {
        return new String[]{
                this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"), this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"), this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"),
                this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"), this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"),
                this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"), this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"),
                this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"), this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"),
                this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"),
                this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")
        };
    }


    private String[] getDocFilterExtns() {
        // The three text encodings share "*.txt", the Word RTF slot maps to "*.doc", and the last
        // slot, "none", gets a resource-supplied extension.
        return new String[]{
                "*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.ppt", "*.txt", "*.txt", "*.txt", "*.doc", getResString("IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT")
        };
    }

    /** validates local path for the output export filename
     * 
     * @param localPath_ - the path to check
     * @param showMessages_ - whether to show the error/warning messages for invalid path which can be false if this function is used to enable/disable the next/finish buttons
     * @return true if the containing folder exists
     */
    private boolean validateLocalPath(String localPath_, boolean showMessages_) {
        boolean blRet = true;

        // Only the platform separator is recognised here.
        String sep = System.getProperty("file.separator");
        
        try {
            // A path without that separator gives lastIndexOf -1, so substring throws and the
            // catch below reports it as invalid. On Windows "C:\out\a.xls" checks "C:\out", while
            // a bare "a.xls" fails.
            String filePart = localPath_.substring(0, localPath_.lastIndexOf(sep));
            // Checks existence only, not whether the path is a directory or is writable.
            boolean e = new File(filePart).exists();
            if (!e) {
                blRet = false;
            }
        }
        catch (Exception ex) {
            blRet = false;
        }
        if (blRet == false) {
            if (showMessages_) {
            // The dialog has no parent and uses the application version string as its title.
            JOptionPane.showMessageDialog(null, CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"), VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
            }
            return false;
        }
        return true;
    }

    
    /**
     * validates local path for the output export filename
     * 
     * @param localPath_
     *            - the path to check
     * @param showMessages_
     *            - whether to show the error/warning messages for invalid path
     *            which can be false if this function is used to enable/disable
     *            the next/finish buttons
     * @return -2 if there is no error, 3 if the message was shown, -1 otherwise
     */
    private int validateLocalPath2(String localPath_, boolean showMessages_) {
        // An empty path counts as no error and shows nothing.
        if (localPath_.length() == 0) {
            return -2;// No message.
        }
        boolean invalidPath = false;
        int errorCode = -1;// Error
        String sep = System.getProperty("file.separator");
        // The separator is taken from the path itself: '/' wins if present, then '\\', else the
        // platform one. So "reports/a.txt" checks "reports" against the working directory on any
        // OS.
        if (localPath_.indexOf('/') != -1) {
            sep = "/";
        } else if (localPath_.indexOf('\\') != -1) {
            sep = "\\";
        }
        // A bare name with no separator gets a directory from FileValidator.getDirectoryPath, so
        // the check below has a folder part to test.
        if (localPath_.lastIndexOf(sep) == -1) {
            String fileName = FileValidator.getDirectoryPath(localPath_);
            localPath_ = fileName + sep + localPath_;
        }
        try {
            String filePart = localPath_.substring(0,
                    localPath_.lastIndexOf(sep));
            boolean e = new File(filePart).exists();
            if (!e) {
                invalidPath = true;
            }
        } catch (Exception ex) {
            invalidPath = true;
        }
        String errMsg = CoreResUtil
                .getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");
        // A failure gives 3 only when the message is actually shown. With messages off, the caller
        // gets -1 and can use it to enable or disable buttons without a popup.
        if (invalidPath) {
            if (showMessages_) {
                JOptionPane.showMessageDialog(null,
                        CoreResUtil
                                .getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"),
                        "0", JOptionPane.WARNING_MESSAGE);
                errorCode = 3;
            } else {
                errorCode = -1;
            }
        } else {
            errorCode = -2;// No invalidPath error.
        }
        return errorCode;
    }
}
