/*
 * Modal-style dialog that switches the footnote marker of the first selected table item between
 * the standard numbered sequence and a short custom text. The constructor builds two radio buttons
 * and a text field, fills them from the current visualization specification through loadDlg, then
 * packs and shows itself. OK runs applyDlg, which rewrites the marker text and adds or removes the
 * "s_" prefix on every matching reference through updateMarker and
 * updateFootnoteMarkerFromFootnoteVariable. On a switch to a custom marker it also relinks the
 * footnote frames, and it always finishes by running the footnote renumbering action and redrawing
 * the table.
 */
package com.qualara.pivottable.dialogs;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.TableHelpLauncher;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.vis.specification.FrameSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Footnote marker dialog
 *
 */
public class FootnoteMarkerDialog extends PTBaseDialog implements ActionListener {

    /**
     * Source of the visualization specification, the selection, the action manager and the redraw
     * call that loadDlg and applyDlg depend on.
     */
    private PTInfo mEditorInfo;
    protected  JPanel mButtonsPanel;
    
    //command buttons
    private JButton mOkBtn;
    private JButton mCancelBtn; 
    private JButton mHelpBtn;   
    
    // Widgets
    private JRadioButton mStandardRadio;
    private JRadioButton mSpecialRadio;
    /**
     * Holds the custom marker without its trailing period; applyDlg appends the period and loadDlg
     * strips it.
     */
    private JTextField mSpecialTxt;
    
    /**
     * Constructor
     * 
     * @param aParent
     * @param aBundle
     * @param aHelpTopicID
     * @param aEditorInfo
     */
    public FootnoteMarkerDialog(JFrame aParent, 
                          ResourceBundle aBundle, 
                          String aHelpTopicID,
                          PTInfo aEditorInfo) {
        super(aParent, PTResUtil.getString("FootnoteMarkerTitle"), true, aBundle, aHelpTopicID);
        mEditorInfo = aEditorInfo;
        
        mStandardRadio = new JRadioButton(PTResUtil.getString("FootnoteMarkerStandard"));
        // The resource entry must hold an Integer key code, otherwise this cast throws
        // ClassCastException.
        mStandardRadio.setMnemonic(((Integer) PTResUtil.getObject("FootnoteMarkerStandard_KEY")).intValue());
        
        mSpecialRadio = new JRadioButton(PTResUtil.getString("FootnoteMarkerSpecial"));
        mSpecialRadio.setMnemonic(((Integer) PTResUtil.getObject("FootnoteMarkerSpecial_KEY")).intValue());
        
        // The group makes the two choices exclusive; neither is selected until loadDlg runs, and
        // both stay unselected if the selection has no TextSpecification.
        ButtonGroup aOpts = new ButtonGroup();
        aOpts.add(mStandardRadio);
        aOpts.add(mSpecialRadio);

        mSpecialTxt = new JTextField(3);
        // The replacement document caps where characters can be typed, keeping the marker to the
        // width of the three-column field.
        mSpecialTxt.setDocument( new LimitInputLengthDocument());
        // Clicking or tabbing into the field selects the custom option, so typing a marker also
        // chooses it.
        mSpecialTxt.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(final FocusEvent pE) {
                mSpecialRadio.setSelected(true);
            }
        });
        
        mViewPanel.setLayout(new GridBagLayout());
        GridBagConstraints lGBC = new GridBagConstraints();
        lGBC.fill = GridBagConstraints.NONE;
        int lAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets lInsets = new Insets(4, 5, 4, 5);
        
        // The standard option spans both columns of row 0; the custom option and its field share
        // row 1.
        addUsingGBL(mViewPanel, mStandardRadio, lGBC, 0, 0, 2, 1, lAnchor, lInsets);
        addUsingGBL(mViewPanel, mSpecialRadio,  lGBC, 0, 1, 1, 1, lAnchor, lInsets);
        // Weights are set only before the last add, so the text field alone takes the spare space
        // and the widgets stay pinned to the top-left corner.
        lGBC.weightx = 1.;
        lGBC.weighty = 1.;
        addUsingGBL(mViewPanel, mSpecialTxt,  lGBC, 1, 1, 1, 1, lAnchor, lInsets);
        
        // The widget state is loaded before pack so the dialog opens already showing the current
        // marker.
        loadDlg();
        
        pack();
        setLocationRelativeTo(aParent);
        setVisible(true);        
    }
      
    public void doHelp() {
        TableHelpLauncher.showHelp(0, "idh_idd_footnote");        
    }
    
    /**
     * Builds the OK, Cancel and Help buttons, either centered in a row below the content or
     * stacked in a column with 5-pixel gaps, depending on UIToolDialogUtil.areCommandButtonsBelow.
     */
    protected JPanel setupCmdButtonPanel() {
        
        mButtonsPanel = new JPanel(); 
        mButtonsPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        
        // set up cmd buttons
        mOkBtn = new JButton(PTResUtil.getString("PropertyOK"));
        mCancelBtn = new JButton(PTResUtil.getString("PropertyCancel"));
        mHelpBtn = new JButton(PTResUtil.getString("PropertyHelp"));
        
        // Mac help button
        EditorUtil.setupMacHelpButton(mHelpBtn);
           
        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            //put the buttons below the canvas area
            mButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            mButtonsPanel.add(mOkBtn);
            mButtonsPanel.add(mCancelBtn);
            mButtonsPanel.add(mHelpBtn);
        }
        else {
            //put the buttons to right of the canvas area
            BoxLayout aBoxLayout = new BoxLayout(mButtonsPanel, BoxLayout.Y_AXIS);
            mButtonsPanel.setLayout(aBoxLayout);
            int bufHeight = 5 ;
            mButtonsPanel.add(mOkBtn); 
            mButtonsPanel.add(Box.createVerticalStrut(bufHeight));     
            mButtonsPanel.add(mCancelBtn);
            mButtonsPanel.add(Box.createVerticalStrut(bufHeight));
            mButtonsPanel.add(mHelpBtn);
        }  
        
        // set the default button
        getRootPane().setDefaultButton(mOkBtn);
        
        // add listeners
        mOkBtn.addActionListener(this);
        mCancelBtn.addActionListener(this);
        mHelpBtn.addActionListener(this);
        
        return mButtonsPanel;
    }
    
    /**
     * Action event handler
     *
     * @param aEvent
     */
    public void actionPerformed(final ActionEvent aEvent) {
        // OK applies before disposing; Cancel disposes without touching the specification.
        Object aSource = aEvent.getSource();
        if (aSource == mOkBtn) {
            applyDlg();
            dispose();   
        }
        else if (aSource == mCancelBtn) {
            dispose();  
        }
        else if (aSource == mHelpBtn) {
            doHelp();   
        }
    }

    private void loadDlg() {
        VisualizationSpecification aVisSpec = mEditorInfo.getVisualizationSpecification();
        // The selection must be non-empty because get(0) is called; the item's specification is
        // found by its name and searched for its first TextSpecification descendant.
        TextSpecification aTextSpec = EditorUtil.findFirstDescendantOfType(aVisSpec.getSpecification(mEditorInfo.getSelectionMgr().get(0).getName()), TextSpecification.class);
        if (aTextSpec != null) {
            String aUsesRef = aTextSpec.getUsesReference();
            // A custom marker is recognized from the uses reference, not from the text itself.
            if (EditorUtil.isSpecialMarker(aUsesRef)) {
                mSpecialRadio.setSelected(true);
                String aText = aTextSpec.getText();
                // A stored text such as "a." shows as "a"; replace removes every period, so "a.b."
                // would show as "ab".
                if (aText != null && aText.endsWith(".")) {
                    mSpecialTxt.setText(aText.replace(".", ""));
                }
            }
            else {
                mStandardRadio.setSelected(true);
            }
        }
    }
    
    private void applyDlg() {
        VisualizationSpecification aVisSpec = mEditorInfo.getVisualizationSpecification();
        // Uses the same lookup as loadDlg, so it edits the same text specification the dialog was
        // loaded from.
        TextSpecification aTextSpec = EditorUtil.findFirstDescendantOfType(aVisSpec.getSpecification(mEditorInfo.getSelectionMgr().get(0).getName()), TextSpecification.class);
        
        if (aTextSpec != null) {
            String aUsesRef = aTextSpec.getUsesReference();
            boolean wasSpecialMarker = EditorUtil.isSpecialMarker(aUsesRef);

            // The neighbouring footnote frames are read before any change so the relinking below
            // works on the old chain.
            FrameSpecification aFirstFootnoteFS = EditorUtil.getFirstFootnoteFrame(aVisSpec);
            FrameSpecification aPrevFootnoteFS = EditorUtil.getPrevFootnoteFrame(aTextSpec, aVisSpec);
            FrameSpecification aNextFootnoteFS = EditorUtil.getNextFootnoteFrame(aTextSpec);
            EditorUtil.getLastFootnoteFrame(aVisSpec);

            //Determine the desired "marker prefix"
            if (mSpecialRadio.isSelected()) {
                //Set marker to desired special text
                String aText = mSpecialTxt.getText();
                // The period is appended here and stripped again by loadDlg; for example "*" is
                // stored as "*.".
                aTextSpec.setText(aText + ".");
                // The old uses reference is passed so that definers still named without the prefix
                // are found and given it.
                updateMarker(aVisSpec, aUsesRef, aText, true);

                // References and frames change only on a switch from standard to custom; a custom
                // marker that is already custom only gets new text.
                if (!wasSpecialMarker) {
                    //Set linking vars to "special"
                    LabelSpecification aLabelSpec = (LabelSpecification)aTextSpec.getParent();
                    TextSpecification[] aLabelChildren = aLabelSpec.getTextSpecifications();
                    for (TextSpecification nextTextSpec: aLabelChildren) {
                        // Every text child of the parent label gets the prefix, so a reference
                        // "fn3" becomes "s_fn3".
                        nextTextSpec.setUsesReference( "s_" + aUsesRef);
                    }

                    //Remove the footnote from the footnote chain
                    if (aPrevFootnoteFS != null && aNextFootnoteFS != null) {
                        LocationSpecification aPrevFootnoteLocation = aPrevFootnoteFS.getLocation(LocationPartType.BOTTOM);
                        if (aPrevFootnoteLocation != null) {
                            aPrevFootnoteLocation.setAttachedTo(aNextFootnoteFS);
                        }
                    }

                    //Attach this footnote to a frame...
                    LabelFrameSpecification aThisFootnoteLocationLFS = aTextSpec.findAncestorOfType(LabelFrameSpecification.class);
                    LocationSpecification aThisFootnoteLocation  = aThisFootnoteLocationLFS.getLocation(LocationPartType.BOTTOM);

                    if (aThisFootnoteLocation != null) {
                        //If this will be the last footnote, keep the Y off the bottom
                        if (aThisFootnoteLocation.getAttachedTo() == null && aPrevFootnoteFS != null ) {
                            aPrevFootnoteFS.getLocation(LocationPartType.BOTTOM).setFixedValue(new Length("100%"));
                        }

                        //Don't attach to itself...
                        if (aFirstFootnoteFS != aThisFootnoteLocationLFS) {
                            aThisFootnoteLocation.setAttachedTo(aFirstFootnoteFS);
                        }
                    }
                }
            }
            else if (wasSpecialMarker) {
                //Change the marker
                String aText = EditorUtil.convertUsesRefToMarker(aUsesRef.replace("s_", ""), mEditorInfo);
                aTextSpec.setText(aText + ".");
                // The prefixed reference is passed so the definers that carry "s_" are found and
                // stripped.
                updateMarker(aVisSpec, aUsesRef, aText, false);

                //Restore the linking variable
                LabelSpecification aLabelSpec = (LabelSpecification)aTextSpec.getParent();
                TextSpecification[] aLabelChildren = aLabelSpec.getTextSpecifications();
                for (TextSpecification nextTextSpec: aLabelChildren) {
                    nextTextSpec.setUsesReference(aUsesRef.replace("s_", ""));
                }
            }
        }

        // Renumbering and redraw run even when no text specification was found or nothing changed.
        mEditorInfo.getActionManager()
                   .getAction("RenumberFootnotes")
                   .actionPerformed(null);
        mEditorInfo.redrawTable();
    }

    /**
     * Updates every definer whose defines reference equals pUsesRef exactly: footnote mapping
     * entries, affixes and text specifications, giving each the new marker text and adding or
     * removing the "s_" prefix.
     */
    private void updateMarker(VisualizationSpecification pVisSpec, String pUsesRef, String pText, boolean isSpecial) {
        FootnotesSpecification aFootnoteSpec = null;
        if ((aFootnoteSpec = EditorUtil.getFootnotesSpecification(mEditorInfo)) != null) {
            updateFootnoteMarkerFromFootnoteVariable(pVisSpec, pUsesRef, pText, isSpecial, aFootnoteSpec);
        }

        AffixSpecification[] aAffixList = pVisSpec.findDescendantsOfType(AffixSpecification.class);
        for (AffixSpecification nextAffixSpec: aAffixList) {
            String aDefinesRef = nextAffixSpec.getDefinesReference();
            if (pUsesRef.equals(aDefinesRef)) {

                //First affix is simple like: 3.
                //Subsequent affixes are like:  , 5.
                if (nextAffixSpec == ((FormatSpecification)nextAffixSpec.getParent()).getAffixes()[0]) {
                    nextAffixSpec.setValue(pText);
                }
                else {
                    nextAffixSpec.setValue(PTResUtil.getString("FootnoteSeparator") + pText);
                }

                // The prefix is added only when absent and stripped only when present, so repeated
                // calls leave a single prefix.
                if (isSpecial) {
                    if (!aDefinesRef.startsWith("s_")) {
                        nextAffixSpec.setDefinesReference("s_" + aDefinesRef);
                    }
                }
                else if (aDefinesRef.startsWith("s_")){
                    // replace removes every "s_" in the reference, not only the leading one.
                    nextAffixSpec.setDefinesReference(aDefinesRef.replace("s_", ""));
                }
            }
        }

        TextSpecification[] aTextList = pVisSpec.findDescendantsOfType(TextSpecification.class);
        for (TextSpecification nextTextSpec: aTextList) {
            String aDefinesRef = nextTextSpec.getDefinesReference();
            if (pUsesRef.equals(aDefinesRef)) {
                // aDefinesRef cannot be null after the equals match, so this check only skips an
                // empty reference.
                if (aDefinesRef != null && aDefinesRef.length() > 0) {
                    nextTextSpec.setText(pText);
                }
                if (isSpecial) {
                    if (!aDefinesRef.startsWith("s_")) {
                        nextTextSpec.setDefinesReference("s_" + aDefinesRef);
                    }
                }
                else if (aDefinesRef.startsWith("s_")) {
                    nextTextSpec.setDefinesReference(aDefinesRef.replace("s_", ""));
                }
            }
        }

    }

    /**
     * Applies the same match-and-toggle rule as updateMarker to the footnote aesthetic mappings,
     * setting the mapped aesthetic value to the marker text.
     */
    private void updateFootnoteMarkerFromFootnoteVariable(VisualizationSpecification aVisSpec, String pUsesRef, String pText, boolean isSpecial, FootnotesSpecification aFootnoteSpec) {
        FootnoteMappingSpecification[] aFootnoteMapList = aFootnoteSpec.getAestheticMappings();
        for (FootnoteMappingSpecification nextFootnoteMapSpec : aFootnoteMapList) {
            String aDefinesRef = nextFootnoteMapSpec.getDefinesReference();
            if (pUsesRef.equals(aDefinesRef)) {
                if (aDefinesRef != null && aDefinesRef.length() > 0) {
                    nextFootnoteMapSpec.setToAesthetic(pText);
                }
                if (isSpecial) {
                    if (!aDefinesRef.startsWith("s_")) {
                        nextFootnoteMapSpec.setDefinesReference("s_" + aDefinesRef);
                    }
                }
                else if (aDefinesRef.startsWith("s_")) {
                    nextFootnoteMapSpec.setDefinesReference(aDefinesRef.replace("s_", ""));
                }
            }
        }
    }

    /**
     * LimitInputLengthDocument - 
     * Text component document model for limiting text input per the 
     * text box width.
     */
    class LimitInputLengthDocument extends PlainDocument {
        /**
         * Rejects any insert whose offset is 2 or more; the check looks only at the offset, so a
         * multi-character insert at offset 0 or 1 goes through whole.
         */
        @Override
        public void insertString(final int offs, final String str, final AttributeSet a)
                  throws BadLocationException {

            // Ignore insertions at offset 2 or beyond
            if (offs >= 2) return;
            
            super.insertString(offs, str, a);
        }
    };  


}
