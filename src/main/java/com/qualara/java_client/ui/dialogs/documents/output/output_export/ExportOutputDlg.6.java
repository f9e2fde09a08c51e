package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {
    
    // --------------------------------------------------------------------------
    /**
     * Sets up a document panel of the dialog.
     * 
     * @return A panel with the Document controls
     */
    private JPanel setUpDocumentPanel() {
        Insets labelControlInsets = DialogUtil.getStandardControlInsets();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlCtrlInsets = new Insets(0, margin, 0, margin);
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel controlPanel = new JPanel(new GridBagLayout());
        controlPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_DOC_PANEL_TITLE")));
        
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(controlPanel, mDocumentTypeLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        // controlCtrlInsets is one mutable object reused for every cell below. Each addUsingGBL
        // call is given the values current at that moment, so every set() must come before the add
        // it is meant for.
        controlCtrlInsets.set(labelControlInsets.top, margin, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(controlPanel, mDocumentOptionsLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;    
        DialogUtil.addUsingGBL(controlPanel, mDocumentTypeCombo, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The scroll pane spans rows 1 to 3 and is the only cell with both weights at 1.0. It
        // therefore takes all spare width and height, and the left column keeps its natural size.
        DialogUtil.addUsingGBL(controlPanel, mDocumentOptionsScrollPane, gbc, 1, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);

        controlCtrlInsets.set(margin, 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;    
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // The static text panel fills rows 2 and 3 of column 0, under the type combo and beside
        // the options table. Its zero top-level weights leave the growth to the table.
        DialogUtil.addUsingGBL(controlPanel, setUpStaticTextPanel(), gbc, 0, 2, 1, 2, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        // Insets are (top, left, bottom, right), so the button sits twice the group margin below
        // the options table, indented one margin, with a single margin under it and none on the
        // right.
        controlCtrlInsets.set(margin*2, margin, 
                margin, 0);    
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(controlPanel, mDocumentChangeOptionsButton, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        // BorderLayout gives the label its preferred width on the left and the Browse button its
        // preferred width on the right. The text field stretches in the centre.
        JPanel filePathPanel = new JPanel(new BorderLayout());
        filePathPanel.add(mFileNameLabel, BorderLayout.WEST);
        filePathPanel.add(mFileNameText, BorderLayout.CENTER);
        
        JPanel browsePanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.BOTH;
        // The fixed left inset of 15 holds the Browse button away from the file name field,
        // whatever the standard control insets are.
        controlCtrlInsets.set(labelControlInsets.top, 15, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(browsePanel, mDocumentBrowseButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        filePathPanel.add(browsePanel, BorderLayout.EAST);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The file path row goes in row 6. No cell uses row 5 in this panel, so the row numbers
        // here differ from the graphics panel, which uses row 5.
        DialogUtil.addUsingGBL(controlPanel, filePathPanel, gbc, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);

        return controlPanel;
    }
    
    // ------------------------------------------------------------------ 
    /**
     * Sets up a static text panel of the dialog.
     * It is located inside the Document panel.
     * 
     * @return A panel with the document type icon and its static text.
     */
    private JPanel setUpStaticTextPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        int indent = DialogUtil.getGroupBoxInnerMargin();
        int icon_text_gap = DialogUtil.getComponentGroupGap();
        // The top and left gaps between the icon and the text use the component group gap. The
        // bottom and right use the group box inner margin.
        Insets staticTextInsets = new Insets(icon_text_gap, icon_text_gap, indent, indent);
        JPanel staticTextPanel = new JPanel(new GridBagLayout());    
        
        DialogUtil.addUsingGBL(staticTextPanel, mDocumentTypeIconLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, staticTextInsets);
        
        // The text area is weighted against the icon only, which has zero weight. Within this
        // panel the text area takes all extra space, so 1.5 and 0.5 act just as any positive
        // weights would.
        gbc.weightx = 1.5;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(staticTextPanel, mDocumentStaticText, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, staticTextInsets);    
        return staticTextPanel;
    }
    
    // --------------------------------------------------------------------------
    /**
     * Sets up a graphics panel of the dialog.
     * 
     * @return A panel with the Graphics controls
     */
    private JPanel setUpGraphicsPanel() {
        Insets labelControlInsets = DialogUtil.getStandardControlInsets();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlCtrlInsets = new Insets(0, margin, 0, margin);
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel controlPanel = new JPanel(new GridBagLayout());
        controlPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE")));
        
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(controlPanel, mGraphicsTypeLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        controlCtrlInsets.set(labelControlInsets.top, margin, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(controlPanel, mGraphicsOptionsLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;    
        DialogUtil.addUsingGBL(controlPanel, mGraphicsTypeCombo, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // Unlike the document panel, the graphics options table covers only row 1, because there
        // is no static text panel beside it. The options button then goes in row 2.
        DialogUtil.addUsingGBL(controlPanel, mGraphicsOptionsScrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);

        controlCtrlInsets.set(margin*2, margin, 
                margin, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(controlPanel, mGraphicsChangeOptionsButton, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        JPanel filePathPanel = new JPanel(new BorderLayout());
        filePathPanel.add(mRootFileNameLabel, BorderLayout.WEST);
        filePathPanel.add(mRootFileNameText, BorderLayout.CENTER);
        
        JPanel browsePanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.BOTH;
        controlCtrlInsets.set(labelControlInsets.top, 15, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(browsePanel, mGraphicsBrowseButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        filePathPanel.add(browsePanel, BorderLayout.EAST);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The file path row is placed in row 5 and spans both columns. Rows 3 and 4 are left
        // empty.
        DialogUtil.addUsingGBL(controlPanel, filePathPanel, gbc, 0, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);

        return controlPanel;
        
    }
    
    // -------------------------------------------------------------------------
    /**
     * Sets the tab traversal of the dialog.
     * The order of traversal is as follows:
     * Radio buttons (object to export);
     *   document type combo, document static text, Document options table,
     *   Document options button, file name, browse button;
     *   graphics type combo, graphics options table, Graphics options button,
     *   root file name, browse button, open folder check box,
     *   then the command buttons.
     */
    private Vector<Object> setTabTraversal() {
        // The returned order decides how focus moves with Tab. A control left out of this list is
        // not reached by traversal here, so a new control must be added in its visual place.
        Vector<Object> tab_traversal = new Vector<Object>();
        // The button group is added as one entry, not as each radio button. This is why the Vector
        // holds Object and not Component.
        tab_traversal.add(mObjectExportButtonGroup);
        tab_traversal.add(mDocumentTypeCombo);
        tab_traversal.add(mDocumentStaticText);
        tab_traversal.add(mDocumentOptionsGrid);
        tab_traversal.add(mDocumentChangeOptionsButton);
        tab_traversal.add(mFileNameText);
        tab_traversal.add(mDocumentBrowseButton);

        tab_traversal.add(mGraphicsTypeCombo);
        tab_traversal.add(mGraphicsOptionsGrid);
        tab_traversal.add(mGraphicsChangeOptionsButton);
        tab_traversal.add(mRootFileNameText);
        tab_traversal.add(mGraphicsBrowseButton);
        tab_traversal.add(mOpenFolderCheck);
        
        // The command buttons are added last and in their order within the panel. mCmdButtonPanel
        // must already be filled before this runs, or none of them are included.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)  
            tab_traversal.add(mCmdButtonPanel.getComponent(i));
        return tab_traversal;
        
    }
    
    // -------------------------------------------------------------------------
    /** The label of the document type combo. */
    private JLabel mDocumentTypeLabel;
    /** The document format combo. */
    private JComboBox mDocumentTypeCombo;
    
    /** The label of the document options table. */
    private JLabel mDocumentOptionsLabel;
    /** The Document options table. */
    private JTable mDocumentOptionsGrid;
    /** The document options scroll pane in which the table is kept. */
    private JScrollPane mDocumentOptionsScrollPane;
    /** The document static text icon. */
    private JLabel mDocumentTypeIconLabel;
    /** Displays static text of document type info. */
    private FocusableTextArea mDocumentStaticText;
    /** The Document Options button. */
    private JButton mDocumentChangeOptionsButton;
    /** The document file name label. */
    private JLabel mFileNameLabel;
    /** The text field for the file name. */
    private ContextEnabledTextField mFileNameText;
    /** The document Browse button. */
    private JButton mDocumentBrowseButton;
    
    /** The label of the graphics combo. */
    private JLabel mGraphicsTypeLabel;
    /** The graphics format combo. */
    private JComboBox mGraphicsTypeCombo;
    /** The label of the graphics options table. */
    private JLabel mGraphicsOptionsLabel;
    /** The graphics options table. */
    private JTable mGraphicsOptionsGrid;
    /** The graphics options button. */
    private JButton mGraphicsChangeOptionsButton;
    /** The graphics root file name label. */
    private JLabel mRootFileNameLabel;
    /** The text field for the root file name. */
    private ContextEnabledTextField mRootFileNameText;
    /** The graphics Browse button. */
    private JButton mGraphicsBrowseButton;
    /** The graphics options scroll pane in which the table is kept. */
    private JScrollPane mGraphicsOptionsScrollPane;
    
    /** The button group for the object to export. */
    private SpssButtonGroup mObjectExportButtonGroup;
    
    /** The check box that defines whether to open the folder. */
    private JCheckBox mOpenFolderCheck;

}
