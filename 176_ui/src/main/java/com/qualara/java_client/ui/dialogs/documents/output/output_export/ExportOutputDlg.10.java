/*
 * Keeps an export dialog's two option grids and its enabled controls in step with the
 * document-type and graphics-type combo boxes. updateDocumentOptionsTable clears the document grid
 * and fills it with [name, value] rows from the map that matches the chosen document type,
 * accepting either the localized combo text or an internal key such as "pdf_export_options". It
 * then either shows a single "no options" row in the graphics grid or calls
 * updateGraphicsOptionsTable to rebuild it from the graphics combo selection.
 * setEnableOrDisableComponents reads the document combo and switches the graphics, root-file and
 * document file controls on or off. The Word/RTF and PPT export options share page setup objects
 * with the rows shown in the grid.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog state is held entirely in fields: the two combos decide which option maps are copied into
 * the two grids, and the same methods are reused whether the caller passes display text from a
 * combo or an internal option key.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener  {
    /*** Combobox to determine document category and the document type to create. ***/
    private JComboBox            mDocumentTypeCombo;

    /*** <b>Document options grid</b> to show currently available and modifiable options of the document selected in
     * <b>Document type combobox</b>.***/
    private JTable               mDocumentOptionsGrid;

    /*** Label for <b>Document filename textbox</b>. ***/
    private JLabel               mFileNameLabel;

    /*** Used to specify filename/location for document to export. ***/
    private ContextEnabledTextField mFileNameText;

    /*** Filesystem browser for <b>Document file name text box</b>. ***/
    private JButton              mDocumentBrowseButton;

    /*** Label for <b>Graphics type combobox</b>. ***/
    private JLabel               mGraphicsTypeLabel;

    /*** Combobox to determine type of image for exported document. ***/
    private JComboBox            mGraphicsTypeCombo;

    /*** Label for <b>Graphics options grid</b>. ***/
    private JLabel               mGraphicsOptionsLabel;

    /*** <b>Graphics availability options grid</b> to show currently available and modifiable options of image type
     *  selected in <b>Graphics type combobox</b>.***/
    private JTable               mGraphicsOptionsGrid;

    /*** Change options button for <b>Graphics availability options grid</b>.***/
    private JButton              mGraphicsChangeOptionsButton;

    /*** Label for <b>Root file name text box</b>. ***/
    private JLabel               mRootFileNameLabel;

    /*** Textbox to accept input for location to write images to. ***/
    private ContextEnabledTextField mRootFileNameText;

    /*** Filesystem browser for <b>Image file name text box</b>. ***/
    private JButton              mGraphicsBrowseButton;

    // Holds export options for all required parameters for exporting WORD/RTF doc type
    private TextDocumentExportOptions mWORDRTFDocumentExportOptions;
    // Holds export options for all required parameters for exporting PPT doc type
    private PPTDocumentExportOptions mPPTDocumentExportOptions;
    
    // The following Hashmap store the First level options names and related values for the respective document types
    // These hash maps are used to show the modifiable options for each doctype in document options table
    private LinkedHashMap<Object, Object> mTXTPLAINOptionsHashMap;
    private LinkedHashMap<Object, Object> mTXTUTF8OptionsHashMap;
    private LinkedHashMap<Object, Object> mTXTUTF16OptionsHashMap;
    private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;
    private LinkedHashMap<Object, Object> mPPTOptionsHashMap;
    private LinkedHashMap<Object, Object> mEXCELOptionsHashMap;
    private LinkedHashMap<Object, Object> mEXCELXOptionsHashMap;
    private LinkedHashMap<Object, Object> mEXCELMOptionsHashMap;
    private LinkedHashMap<Object, Object> mWORDRTFOptionsHashMap;
    private LinkedHashMap<Object, Object> mPDFOptionsHashMap;
    /**
     * Graph export settings keyed by option name; the document grid reads only its
     * "graphics_modelview_key" entry to decide which model-export choice to display.
     */
    private HashMap<Object, Object> mGraphOptionsUIHashMap;

    // The following Hashmap store the First level options names and related values for the respective graphics types
    // These hash maps are used to show the modifiable options for each image type in graphics options table
    private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;
    private LinkedHashMap<Object, Object> mBMPOptionsHashMap;
    private LinkedHashMap<Object, Object> mPNGOptionsHashMap;
    private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;
    private LinkedHashMap<Object, Object> mEMFOptionsHashMap;
    private LinkedHashMap<Object, Object> mEPSOptionsHashMap;
    private LinkedHashMap<Object, Object> mSVGOptionsHashMap;

    /**
     * Helper used here only to append page setup rows for Word/RTF and PPT after their first-level
     * option rows.
     */
    private ExportOutputUtil mUtil;

    /**
     * Created up front, one per document family, so Word/RTF and PPT keep separate page settings;
     * each is handed to its export options only when those have no page setup yet.
     */
    private PageSetupExportOptions mPageSetupWord = new PageSetupExportOptions();
    private PageSetupExportOptions mPageSetupPpt = new PageSetupExportOptions();

    /*** This method will clear the existing table rows and update it based on the document type selected in the Document type <br>
    *combo box. Options values of first level will be taken from the respective hashmaps  and added as rows in the table */
    private void updateDocumentOptionsTable( String docType ) {
        // Both grids must use a DefaultTableModel, otherwise these casts throw ClassCastException;
        // the graphics model is fetched too because several branches reset that grid as well.
        DefaultTableModel docModel = ( DefaultTableModel ) mDocumentOptionsGrid.getModel();
        DefaultTableModel graphicModel = ( DefaultTableModel ) mGraphicsOptionsGrid.getModel();
        Iterator it = null;
        String[] oName = null;
        int rowCount = docModel.getRowCount();

        // rowCount is read before the loop because getRowCount shrinks as rows go; removing index
        // 0 each time works since the remaining rows shift up, so three rows take three removals
        // of row 0.
        for( int i = 0; i < rowCount; ++i ) {
            docModel.removeRow( 0 );
        }

        // Update document options table based on the document selected
        if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_NONE" ) ) ||
               docType.equals( "graph_export_options" ) ) {

            // Every row is a two-element array matching the grid's name and value columns.
            oName = new String[2];
            oName[0] = getResString( "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE" );
            // Default model export option if the user has not changed it
            oName[1] = getResString( "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO" );

            // check which export model option is set before adding the rows
            Iterator iterator = mGraphOptionsUIHashMap.keySet().iterator();

            // Only the "graphics_modelview_key" entry changes the row; when it is absent, the
            // print-set default set above stays.
            while( iterator.hasNext() ) {
                String key = iterator.next().toString();
                String value = mGraphOptionsUIHashMap.get( key ).toString();

                if( key.equals( "graphics_modelview_key" ) ) {
                    // The position of the stored value in HTML_MODELVIEW_VALUES picks the label: 1
                    // shows the "all" choice, 2 the "visible" choice, and any other result falls
                    // back to print set.
                    int index = DialogUtil.getIndexOfItem( IExportOptionConstants.HTML_MODELVIEW_VALUES, value );

                    if( index == 1 ) {
                        oName[1] = getResString( "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO" );
                    } else if( index == 2 ) {
                        oName[1] = getResString( "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO" );
                    } else {
                        oName[1] = getResString( "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO" );
                    }
                }
            }

            docModel.addRow( oName );
            mDocumentOptionsGrid.setModel( docModel );

            // With no document, or in graph mode, the graphics grid stays live, so it is rebuilt
            // from the current graphics combo selection.
            updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
        } else  if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_PDF" ) ) ||
                   docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF" ) ) ||
                   docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLS" ) ) ||
                   docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX" ) ) ||
                   docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM" ) ) ||
                   docType.equals( "excel_export_options" ) ||
                   docType.equals( "excelx_export_options" ) ||
                   docType.equals( "excelm_export_options" ) ||
                   docType.equals( "word_rtf_export_options" ) ||
                   docType.equals( "pdf_export_options" ) ) {
            // PDF, Word/RTF and Excel types clear the graphics grid to a single "no options
            // available" row with an empty value, since the graphics table is not rebuilt in this
            // branch.
            rowCount = graphicModel.getRowCount();

            for( int i = 0; i < rowCount; ++i ) {
                graphicModel.removeRow( 0 );
            }
            oName = new String[2];
            oName[0] = getResString( "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE" );
            oName[1] = "";
            graphicModel.addRow( oName );
            mGraphicsOptionsGrid.setModel( graphicModel );

            // The three Excel checks are separate ifs, so each matching type adds its own map's
            // rows; the last one chains into the Word/RTF and PDF cases, which are reached only
            // when the XLSM test fails.
            if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLS" ) ) ||
                   docType.equals( "excel_export_options" ) ) {
                // The maps are LinkedHashMaps, so rows appear in the order the options were put
                // in; each value is shown through toString, so a null value would throw here.
                it = mEXCELOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mEXCELOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
            }

            if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX" ) ) ||
                   docType.equals( "excelx_export_options" ) ) {
                it = mEXCELXOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mEXCELXOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
            }

            if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM" ) ) ||
                   docType.equals( "excelm_export_options" ) ) {
                it = mEXCELMOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mEXCELMOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
            } else if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF" ) ) ||
                   docType.equals( "word_rtf_export_options" ) ) {
                it = mWORDRTFOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mWORDRTFOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                // The Word/RTF export options get mPageSetupWord only if they have no page setup,
                // so a page setup set earlier is kept and not replaced on every refresh.
                if( mWORDRTFDocumentExportOptions.getPageSetup() == null ) {
                    mWORDRTFDocumentExportOptions.setPageSetup( mPageSetupWord );
                }

                // Called after the first-level rows are added, so any rows it adds from
                // mPageSetupWord follow them in the grid.
                mUtil.addPageSetupOptions( docModel, mPageSetupWord );
                mDocumentOptionsGrid.setModel( docModel );
            } else if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_PDF" ) ) ||
                   docType.equals( "pdf_export_options" ) ) {
                it = mPDFOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mPDFOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
            }
        } else  {

            // Text, HTML and PPT types leave the graphics grid active, so each of these branches
            // also refreshes it from the graphics combo.
            if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN" ) ) ||
                   docType.equals( "txt_plain_export_options" ) ) {
                it = mTXTPLAINOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mTXTPLAINOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
                updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
            } else if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8" ) ) ||
                   docType.equals( "txt_utf8_export_options" ) ) {
                it = mTXTUTF8OptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mTXTUTF8OptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
                updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
            } else if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16" ) ) ||
                   docType.equals( "txt_utf16_export_options" ) ) {
                it = mTXTUTF16OptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mTXTUTF16OptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
                updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
            } else if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_HTML" ) ) ||
                   docType.equals( "html_export_options" ) ) {
                it = mHTMLOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mHTMLOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                mDocumentOptionsGrid.setModel( docModel );
                updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
            } else if( docType.equals( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_PPT" ) ) ||
                   docType.equals( "ppt_export_options" ) ) {
                it = mPPTOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mPPTOptionsHashMap.get( oName[0] ).toString();
                    docModel.addRow( oName );
                }

                // Same rule as for Word/RTF: mPageSetupPpt is handed to the PPT export options
                // only when they lack a page setup.
                if( mPPTDocumentExportOptions.getPageSetup() == null ) {
                    mPPTDocumentExportOptions.setPageSetup( mPageSetupPpt );
                }

                mUtil.addPageSetupOptions( docModel, mPageSetupPpt );
                mDocumentOptionsGrid.setModel( docModel );
                updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
            } else {
                // if no image types are there then show no graphics options
                if( mImageClassNames.size() == 0 ) {
                    rowCount = graphicModel.getRowCount();

                    for( int i = 0; i < rowCount; ++i ) {
                        graphicModel.removeRow( 0 );
                    }
                    oName = new String[2];
                    oName[0] = getResString( "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE" );
                    oName[1] = "";
                    graphicModel.addRow( oName );
                    mGraphicsOptionsGrid.setModel( graphicModel );
                } else {
                    updateGraphicsOptionsTable( getSelectedItemOfGraphicsCombo() );
                }
            }
        }
    }

    /**
     * Rebuilds the graphics grid for one image type, given either a combo entry or an internal key
     * such as "png_export_options"; the checks run in a fixed order and the first match wins.
     */
    private void updateGraphicsOptionsTable( String selectedItem ) {
        DefaultTableModel model = ( DefaultTableModel ) mGraphicsOptionsGrid.getModel();
        Iterator it = null;
        String[] oName = null;
        int rowCount = model.getRowCount();

        // Same clear-by-row-0 loop as in the document grid: the count is taken once, then row 0 is
        // removed that many times.
        for( int i = 0; i < rowCount; ++i ) {
            model.removeRow( 0 );
        }

        // Update graphics options table based on the image type selected
        if( mImageClassNames != null && mImageClassNames.size() > 0 ) {
            // A combo entry matches when it ends with the "(*.ext)" part of the option text, so
            // any leading label before the extension is ignored.
            if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_BMP_OPTION" ) ) ||
                selectedItem.equals( "bmp_export_options" ) ) {
                it = mBMPOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mBMPOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            } else if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_JPEG_OPTION" ) ) ||
                   selectedItem.equals( "jpeg_export_options" ) ) {
                it = mJPEGOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mJPEGOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            } else if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_PNG_OPTION" ) ) ||
                   selectedItem.equals( "png_export_options" ) ) {
                it = mPNGOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mPNGOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            } else if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_TIFF_OPTION" ) ) ||
                   selectedItem.equals( "tiff_export_options" ) ) {
                it = mTIFFOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mTIFFOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            } else if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_EMF_OPTION" ) ) ||
                   selectedItem.equals( "emf_export_options" ) ) {
                it = mEMFOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mEMFOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            } else if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_EPS_OPTION" ) ) ||
                   selectedItem.equals( "eps_export_options" ) ) {
                it = mEPSOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mEPSOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            } else if( isImageTypeMatch( selectedItem, getResString( "IDS_EXPORTOUTPUT_SVG_OPTION" ) ) ||
                   selectedItem.equals( "svg_export_options" ) ) {
                it = mSVGOptionsHashMap.keySet().iterator();

                while( it.hasNext() ) {
                    oName = new String[2];
                    oName[0] = it.next().toString();
                    oName[1] = mSVGOptionsHashMap.get( oName[0] ).toString();
                    model.addRow( oName );
                }
            }
        } else {
            oName = new String[2];
            oName[0] = getResString( "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE" );
            oName[1] = "";
            model.addRow( oName );
        }

        // Runs on every path, so the grid always ends up with the model that was just refilled.
        mGraphicsOptionsGrid.setModel( model );
    }

    // Matches the selected item against the "(*.ext)" suffix of the option text
    private boolean isImageTypeMatch( String selectedItem, String optionText ) {
        // optionText must contain "(*."; otherwise indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. For example, option text "Bitmap (*.bmp)" gives the
        // suffix "(*.bmp)", which "Windows Bitmap (*.bmp)" ends with, so the two match.
        return selectedItem.endsWith( optionText.substring( optionText.indexOf( "(*." ) ) );
    }

    // Update Graphics combo box and grid enable and disable based on document selected in Document Combobox
    private void setEnableOrDisableComponents() {
        // The document combo must have a selection; a null selected item would throw here. The
        // comparisons below ignore case.
        String selectedItem = mDocumentTypeCombo.getSelectedItem().toString();
        boolean bDocNone, bDoc, bPdf, bWordRtf, bPpt;

        bDocNone = selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_NONE" ) );
        bDoc = selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLS" ) ) ||
                  selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX" ) ) ||
                  selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM" ) );
        bPdf = selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_PDF" ) );
        bWordRtf = selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF" ) );
        bPpt = selectedItem.equalsIgnoreCase( getResString( "IDS_EXPORTOUTPUT_DOC_TYPE_PPT" ) );

        // The file name label, text, opacity and browse button are enabled for every document type
        // except "none".
        mFileNameLabel.setEnabled( !bDocNone );
        mFileNameText.setEnabled( !bDocNone );
        mFileNameText.setOpaque( !bDocNone );
        mDocumentBrowseButton.setEnabled( !bDocNone );

        // The colour follows the document grid's current enabled state, which this method does not
        // change, so it reflects whatever that state was when the method was called.
        if( !mDocumentOptionsGrid.isEnabled() ) {
            mDocumentOptionsGrid.setForeground( Color.GRAY );
        } else {
            mDocumentOptionsGrid.setForeground( Color.BLACK );
        }

        // bGraphic is true only when hasImageItems reports image types; all graphics and root-file
        // controls below require it.
        boolean bGraphic = hasImageItems();
        // Graphics group is disabled for PDF and WORD/RTF document types selected in Document combo box.
        bPdf = bPdf || bWordRtf ? false : true;
        // The type combo and change-options button are also off for Excel types. The grid and its
        // labels stay on for Excel, so with images present and Excel chosen the grid is enabled
        // but the combo is not.
        mGraphicsTypeCombo.setEnabled( !bDoc && bPdf && bGraphic && !bPpt );
        mGraphicsOptionsGrid.setEnabled( bPdf && bGraphic && !bPpt );
        mGraphicsChangeOptionsButton.setEnabled( !bDoc && bPdf && bGraphic && !bPpt );
        mGraphicsTypeLabel.setEnabled( bPdf && bGraphic && !bPpt );
        mGraphicsOptionsLabel.setEnabled( bPdf && bGraphic && !bPpt );
        // Root file name controls are enabled only when no document type is chosen and image types
        // exist; the !bDoc test cannot change the result, since "none" is not an Excel type.
        mRootFileNameLabel.setEnabled( bDocNone && !bDoc && bGraphic );
        mRootFileNameText.setEnabled( bDocNone && !bDoc && bGraphic );
        mRootFileNameText.setOpaque( bDocNone && !bDoc && bGraphic );
        mGraphicsBrowseButton.setEnabled( bDocNone && !bDoc && bGraphic );

        // Unlike the document grid, this colour follows the enabled state that was just set above.
        if( !mGraphicsOptionsGrid.isEnabled() ) {
            mGraphicsOptionsGrid.setForeground( Color.GRAY );
        } else {
            mGraphicsOptionsGrid.setForeground( Color.BLACK );
        }

        // When an Excel type is chosen, a fixed graphics entry is selected, but only if the combo
        // has more than two items: index 2 for three or four items, index 4 for five or more; for
        // example, a size of 3 selects 2 and a size of 6 selects 4.
        if( bDoc ) { // preselect a fixed graphics type when an Excel document type is selected
            if( mGraphicsTypeCombo.getModel().getSize() > 2 ) {
                mGraphicsTypeCombo.setSelectedIndex( ( mGraphicsTypeCombo.getModel().getSize() < 5 ) ? 2 : 4 );
            }
        }
    }
}
