/*
 * Provides a tab panel for the cell properties dialog that edits the font family, style, size,
 * text color and background color of the selected light-table cells, with a live preview. The
 * two-argument constructor builds the widgets through buildTab; initTab must run after that,
 * because it resets defaults, loads the first selected cell, and only then attaches listeners, so
 * loading values never sets a dirty flag. Listener callbacks set one dirty flag per property,
 * refresh the preview and report the modified state to the base class. On apply, if any flag is
 * set, one SetCellFontEdit per valid selected cell is added to the caller's CompoundEdit, and then
 * the renderer is refreshed.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellFontEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.uitools.controls.ColorRadioButton;
import com.qualara.uitools.controls.ColorWellPanel;
import com.qualara.uitools.controls.FloatComboBox;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.font.TextAttribute;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.plaf.FontUIResource;
import javax.swing.undo.CompoundEdit;

public class CellFontPanel extends BasePropTabPanel implements java.beans.PropertyChangeListener, java.awt.event.ItemListener {
    static String copyright() {
        return "\n\n(C) Copyright Acme Ltd. 1989, 2012.\n\n";
    }

    /**
     * The first four entries are ordered so that the combo index equals the java.awt.Font style
     * constant: 0 PLAIN, 1 BOLD, 2 ITALIC, 3 BOLD|ITALIC. updateSample, getFontStyleIndex and the
     * switch in applyTab all rely on this order.
     */
    private static final String[] STYLE_STRS = {
        LtResUtil.getString("CellPropeNormal"),
        LtResUtil.getString("CellPropeBold"),
        LtResUtil.getString("CellPropeItalics"),
        LtResUtil.getString("CellPropeBoldItalics"),
        ""
    };

    /**
     * Point sizes offered in the size combo; because the combo is made editable, other values can
     * also be typed.
     */
    static final String[] TEXT_SIZES = {
        "4", "6", "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72"
    };

    // Dialog components
    private JLabel mPreviewSample = new JLabel(LtResUtil.getString("CellPropeTextSample"), JLabel.CENTER);

    /**
     * Filled with the locale-specific family names in createFontPanel; the selected item is the
     * family name passed to the preview font and to CellPropInfo.
     */
    protected JComboBox mFontFamilyComboBox = new JComboBox();
    protected FloatComboBox mSizeComboBox = new FloatComboBox(TEXT_SIZES);
    protected JComboBox mStyleComboBox = new JComboBox(STYLE_STRS);

    /**
     * Created in createColorPanel; it edits whichever swatch setActiveType attached, by changing
     * that swatch's background color.
     */
    private ColorWellPanel mColorWellPanel;
    /**
     * Index COLOR_TEXT_TYPE holds the text color and index COLOR_BACK_TYPE holds the cell
     * background; each button's own background property is the stored color value.
     */
    protected ColorRadioButton[] mColorSwatchButtons = new ColorRadioButton[2];

    private JLabel[] mColorSwatchLabels       = new JLabel[2];
    /**
     * Show each swatch's color as text, or the multi-selection string when isIndeterminateColor is
     * true.
     */
    private JLabel[] mColorSwatchRGBs         = new JLabel[2];
    /**
     * Makes the two swatches mutually exclusive; itemStateChanged uses getIndexSelected to find
     * which swatch became active.
     */
    private WindowsButtonGroup mColorSwatchGroup = new WindowsButtonGroup();

    /**
     * Indexed by the COLOR_*_TYPE constants, in the same order as mColorSwatchButtons.
     */
    private static final String[] mSwatchLabels = { LtResUtil.getString("CellColorForground"), LtResUtil.getString("CellColorBackground") };
    private static final int COLOR_TEXT_TYPE = 0;
    private static final int COLOR_BACK_TYPE = 1;

    // Tracks which item the color swatch buttons are currently editting
    private int activeColorType = COLOR_TEXT_TYPE;

    // Which properties the user has changed
    private boolean mIsFamilyDirty = false;
    private boolean mIsStyleDirty = false;
    private boolean mIsSizeDirty = false;
    /**
     * Also set by a mouse release on any color well button, whichever swatch is active (see
     * addListeners).
     */
    private boolean mIsForgroundDirty = false;
    private boolean mIsBackgroundDirty = false;

    /**
     * Builds the widgets right away; cell values are loaded later, in initTab.
     */
    public CellFontPanel(LtBasePropDialog dialog, LtEditorInfo ltei) {
        super(dialog, ltei);
        buildTab();
    }

    /**
     * Passes no dialog to the base class and does not call buildTab, so this constructor creates
     * no sub-panels and no color well.
     */
    public CellFontPanel(LtEditorInfo ltei) {
        super(null, ltei);

    }

    /**
     * Receives only "background" changes from the two swatch buttons. Any source other than the
     * background swatch counts as a foreground change. The panel is then marked modified directly,
     * without consulting the other flags.
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (event.getSource() == mColorSwatchButtons[COLOR_BACK_TYPE]) {
            mIsBackgroundDirty = true;
        } else {
            mIsForgroundDirty = true;
        }
        updateColorSwatchRGBs();
        updateSample();
        setModifiedState(true);
    }

    /**
     * Reacts only to SELECTED events, so a combo change that fires both DESELECTED and SELECTED is
     * handled once.
     */
    public void itemStateChanged(java.awt.event.ItemEvent event) {
        if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            Object obj = event.getSource();
            if (obj instanceof ColorRadioButton) {
                ColorRadioButton eventButton = (ColorRadioButton) obj;
                int index = mColorSwatchGroup.getIndexSelected();
                // Acts only when the button that sent the event is the one the group reports as
                // selected, so an event from the other swatch cannot switch the active color.
                if (eventButton.isSelected() && (mColorSwatchButtons[index] == eventButton)) {
                    setActiveType(index);
                    // Points the well at the newly active swatch and highlights that swatch's
                    // current color in the well. Merely choosing a swatch marks its color dirty.
                    mColorWellPanel.selectColorSimple(eventButton.getBackground(), eventButton.getType());
                    if (index == COLOR_TEXT_TYPE) {
                        mIsForgroundDirty = true;
                    } else {
                        mIsBackgroundDirty = true;
                    }
                }
            } else if (obj == mFontFamilyComboBox) {
                mIsFamilyDirty = true;
            } else if (obj == mStyleComboBox) {
                mIsStyleDirty = true;
            } else if (obj == mSizeComboBox) {
                mIsSizeDirty = true;
            }

            updateSample();
            // Reports modified only while at least one property flag is set.
            setModifiedState(mIsFamilyDirty | mIsStyleDirty | mIsSizeDirty | mIsForgroundDirty | mIsBackgroundDirty);
        }
    }

    /**
     * Stacks the preview, font and color panels in column 0, in that order. createColorPanel must
     * run before the last line because it creates mColorWellPanel.
     */
    private void buildTab() {
        // Create the JPanels to hold the components
        JPanel previewJPanel = createPreviewPanel();
        JPanel fontJPanel = createFontPanel();
        JPanel colorJPanel = createColorPanel();

        setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 3, 5, 3));
        setLayout(new java.awt.GridBagLayout());
        
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();                                                      

        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(this, previewJPanel,  constraints, 0, 0, 1, 1,  java.awt.GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(5, 5, 5, 5));
        DialogUtil.addUsingGBL(this, fontJPanel, constraints, 0, 1, 1, 1, java.awt.GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(0, 5, 5, 5));
        // The weights are set only before the color panel is added, so extra space goes to the
        // color panel.
        constraints.weighty = 1.0;
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(this, colorJPanel, constraints, 0, 2, 1, 1, java.awt.GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(0, 5, 5, 5));

        // Highlights the text swatch's color, black from createColorPanel, in the well.
        mColorWellPanel.setSelected(mColorSwatchButtons[COLOR_TEXT_TYPE].getBackground());
    }

    /**
     * Create the sample preview panel
     *
     * @return JPanel
     */
    private JPanel createPreviewPanel() {
        // The label is opaque so that the background color set in updateSample is actually
        // painted; its preferred size is fixed at 300 by 50.
        JPanel previewJPanel = new JPanel();
        previewJPanel.setLayout(new GridBagLayout());
        previewJPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                                    LtResUtil.getString("CellPropePreviewPref")));

        mPreviewSample.setOpaque(true);
        mPreviewSample.setPreferredSize(new Dimension(300, 50));

        // Add it using other components in JPanel with GridBagLayout
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        DialogUtil.addUsingGBL(previewJPanel, mPreviewSample,         constraints, 0, 0, 1, 1,   
                               java.awt.GridBagConstraints.CENTER, new java.awt.Insets(0, 0, 0, 0));
        return previewJPanel;
    }

    /**
     * Create the font panel
     *
     * @return JPanel
     */
    private JPanel createFontPanel() {
        // Create JPanel to hold the font components
        JPanel fontJPanel = new JPanel();
        // Grid layout: row 0 holds the family label (columns 0-2) and the style label (column 3);
        // row 1 holds the family combo and the style combo; row 2 holds the size label; row 3
        // holds the size combo and the "pt" label. The one constraints object is reused, so fill,
        // weight and ipad values carry over to later calls.
        fontJPanel.setLayout(new java.awt.GridBagLayout());
        fontJPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                                 LtResUtil.getString("CellPropeFont")));

        // Labels in the Font JPanel
        JLabel familyLabel = new JLabel(LtResUtil.getString("CellPropeFamily"));
        JLabel styleLabel = new JLabel(LtResUtil.getString("CellPropeStyle"));
        JLabel sizeLabel = new JLabel(LtResUtil.getString("CellPropeSize"));

        // Use AWT for listing fonts since it handles the localized names
        java.awt.GraphicsEnvironment env = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment();
        // Family names are requested for LtResUtil's locale, so the combo shows localized names
        // that match those passed to the Font constructors.
        String[] familyNames = env.getAvailableFontFamilyNames(LtResUtil.getLocale());

        // most importantly, the localized font names are returned here
        for (String name : familyNames) {
            mFontFamilyComboBox.addItem(name);
        }

        ResourceBundle bundle = LtResUtil.getDefaultResourceBundle();
        mFontFamilyComboBox.setEditable(false);
        AccessibilityUtil.makeComponentAccessible(mFontFamilyComboBox, familyLabel, "CellPropeFamily", bundle);

        mSizeComboBox.setPreferredSize(new java.awt.Dimension(40, 21));
        mSizeComboBox.setEditable(true);
        // Shows 12 until initTab or loadCellData chooses another size.
        mSizeComboBox.setSelectedItem(String.valueOf("12"));
        AccessibilityUtil.makeEditableComboAccessible(mSizeComboBox, sizeLabel, "CellPropeSize", bundle);

        mStyleComboBox.setEditable(false);
        AccessibilityUtil.makeComponentAccessible(mStyleComboBox, styleLabel, "CellPropeStyle", bundle);

        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        DialogUtil.addUsingGBL(fontJPanel, familyLabel,   constraints, 0, 0, 3, 1, java.awt.GridBagConstraints.FIRST_LINE_START, 
                               new java.awt.Insets(0, 5, 5, 5));
        DialogUtil.addUsingGBL(fontJPanel, styleLabel, constraints, 3, 0, 1, 1, java.awt.GridBagConstraints.FIRST_LINE_START, 
                               new java.awt.Insets(0, 5, 5, 5));

        constraints.fill = constraints.HORIZONTAL;
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(fontJPanel, mFontFamilyComboBox, constraints, 0, 1, 3, 1, 
                               GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));

        constraints.fill = constraints.NONE;
        DialogUtil.addUsingGBL(fontJPanel, sizeLabel,  constraints, 0, 2, 2, 1, 
                               GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));

        constraints.weightx = 0.0;
        // ipadx 10 stays in effect for the "pt" label and the style combo added after this point.
        constraints.ipadx = 10;
        constraints.ipady = 0;
        DialogUtil.addUsingGBL(fontJPanel, mSizeComboBox,  constraints, 0, 3, 1, 1, 
                               GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));

        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(fontJPanel, new JLabel(LtResUtil.getString("CellFontPt")),  constraints, 1, 3, 1, 1, 
                               GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
        DialogUtil.addUsingGBL(fontJPanel, mStyleComboBox, constraints, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, 
                               new Insets(0, 5, 5, 5));

        return fontJPanel;
    }

    /**
     * color panel.
     *
     * @return JPanel
     */
    private JPanel createColorPanel() {
        // Creates both swatches with their labels and RGB labels, then lays them out in columns
        // 0-1, with the color well spanning five rows in column 2.
        JPanel colorJPanel = new JPanel();
        colorJPanel.setLayout(new GridBagLayout());
        colorJPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                                  LtResUtil.getString("CellPropeColor")));

        // Use GridBagConstraints to position the Components in the JPanel
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();

        mColorSwatchGroup.wantAllFocusable(true);

        for (int i = 0; i < mColorSwatchButtons.length; i++) {
            mColorSwatchButtons[i] = new ColorRadioButton(ColorRadioButton.TYPE_COLOR);
            mColorSwatchGroup.add(mColorSwatchButtons[i]);
            mColorSwatchLabels[i] = new JLabel(mSwatchLabels[i]);
            // Eight spaces give the label a preferred width before updateColorSwatchRGBs puts real
            // text in it.
            mColorSwatchRGBs[i] = new JLabel("        "); // reserve preferred space for the label
            // The accessibility keys are "ColorPalette0" and "ColorPalette1";
            // updateColorSwatchRGBs builds its "_SPEECH" keys from the same prefix.
            AccessibilityUtil.makeComponentAccessible(mColorSwatchButtons[i], mColorSwatchLabels[i], 
                                                      "ColorPalette" + i, LtResUtil.getDefaultResourceBundle());
        }

        // Only the text swatch gets a color here; the background swatch is set to transparent
        // white in initTab.
        mColorSwatchButtons[COLOR_TEXT_TYPE].setBackground(Color.black);

        /* Add it to the JPanel with the other components */
        java.awt.Insets insets = new java.awt.Insets(0, 5, 5, 5);

        DialogUtil.addUsingGBL(colorJPanel, mColorSwatchButtons[COLOR_TEXT_TYPE],  constraints, 0, 0, 1, 1, 
                               GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(colorJPanel, mColorSwatchLabels[COLOR_TEXT_TYPE], constraints, 1, 0, 1, 1, 
                               GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(colorJPanel, mColorSwatchRGBs[COLOR_TEXT_TYPE], constraints, 0, 1, 2, 1, 
                               GridBagConstraints.FIRST_LINE_START, insets);

        // The 20-pixel top inset separates the background swatch group from the text swatch group
        // above it.
        DialogUtil.addUsingGBL(colorJPanel, mColorSwatchButtons[COLOR_BACK_TYPE],  constraints, 0, 2, 1, 1, 
                               GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(20, 5, 5, 5));
        DialogUtil.addUsingGBL(colorJPanel, mColorSwatchLabels[COLOR_BACK_TYPE],  constraints, 1, 2, 1, 1, 
                               GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(20, 5, 0, 5));

        constraints.weightx = 1.0;
        mColorWellPanel = new ColorWellPanel();
        mColorWellPanel.setDefaultColorWell();
        DialogUtil.addUsingGBL(colorJPanel, mColorWellPanel,  constraints, 2, 0, 1, 5, 
                               GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(0, 80, 5, 5));

        constraints.weightx = 0.0;
        // weighty 1.0 on the last row takes up the spare vertical space, which keeps the rows
        // above it packed at the top.
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(colorJPanel, mColorSwatchRGBs[COLOR_BACK_TYPE],  constraints, 0, 3, 2, 1, 
                               GridBagConstraints.FIRST_LINE_START, new java.awt.Insets(0, 5, 5, 5));

        // Attaches the well to the text swatch and fills the RGB labels for the first time.
        setActiveType(COLOR_TEXT_TYPE);

        return colorJPanel;
    }

    /**
     * Add Listeners to the current buttons
     */
    protected void addListeners() {
        // Item listeners track which swatch is selected.
        for (ColorRadioButton colorButton : mColorSwatchButtons) {
            colorButton.addItemListener(this);
        }

        // Background property listeners detect color changes that the well makes to the attached
        // swatch.
        for (ColorRadioButton colorButton : mColorSwatchButtons) {
            colorButton.addPropertyChangeListener("background", this);
        }

        mFontFamilyComboBox.addItemListener(this);
        mStyleComboBox.addItemListener(this);
        mSizeComboBox.addItemListener(this);

        // Releasing the mouse on any well button sets only the foreground flag, whichever swatch
        // is active. A background edit is still marked dirty by the property listener.
        JToggleButton[] wells = mColorWellPanel.getColorWellButtons();
        for (int col = 0; col < wells.length; col++) {
            wells[col].addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent event) {
                    mIsForgroundDirty = true;
                }
            });
        }
    }

    /**
     * Update the JLabels that show in real time changes.
     */
    protected void updateSample() {
        // Falls back to 12 only when the size text is empty. Text that cannot be parsed gives a
        // size of 0 from sizeAsFloat.
        float fSize = 12.0f;
        String acSize = getFontSize();
        if (acSize != null && acSize.length() > 0) {
            fSize = sizeAsFloat(acSize);
        }

        // Build the preview font, then apply the (possibly fractional) size
        java.awt.Font defaultFont = new FontUIResource(getFontName(), getStyleIndex(), 1);
        HashMap<TextAttribute, Object> attributeMap = new HashMap<>(defaultFont.getAttributes());

        attributeMap.put(java.awt.font.TextAttribute.SIZE, fSize);
        java.awt.Font folio = new java.awt.Font(attributeMap);

        mPreviewSample.setFont(folio);

        java.awt.Color color = mColorSwatchButtons[COLOR_TEXT_TYPE].getBackground();
        // A swatch of TYPE_NONE does not supply a text color; the text is drawn in the label's
        // current background color instead.
        if (mColorSwatchButtons[COLOR_TEXT_TYPE].getType() == ColorRadioButton.TYPE_NONE) {
            color = mPreviewSample.getBackground();
        }

        mPreviewSample.setForeground(color);

        java.awt.Color bkcolor = mColorSwatchButtons[COLOR_BACK_TYPE].getBackground();
        // A background swatch of TYPE_NONE leaves the label's background unchanged.
        if (mColorSwatchButtons[COLOR_BACK_TYPE].getType() == ColorRadioButton.TYPE_NONE) {
            bkcolor = mPreviewSample.getBackground();
        }

        mPreviewSample.setBackground(bkcolor);
        mPreviewSample.repaint();

    }

    /*
     * For now, return the text value of the mFontSize, leave the conversion up
     * to the caller.
     */
    private String getFontSize() {
        // Reads the editor text, so a size that is being typed appears in the preview before it is
        // committed as the selected item.
        return mSizeComboBox.getText();
    }

    /**
     * Convert a point size string to a screen size, or 0 if it cannot be parsed.
     *
     * @param acSize String
     * @return float
     */
    private float sizeAsFloat(String acSize) {
        // Tries an integer parse first and then a float parse; if both fail it returns 0 without
        // scaling.
        float fSize = 0;
        boolean bOK = false;

        try {
            fSize = Integer.parseInt(acSize);
            bOK = true;

        } catch (NumberFormatException except) {
            // not an integer, try it as a float below
        }

        if (!bOK) {
            try {
                fSize = Float.parseFloat(acSize);

            } catch (NumberFormatException except) {
                return 0;
            }
        }

        // Scales points to screen pixels and truncates the result: "12" at 96 DPI gives 12*96/72 =
        // 16, and "10.5" at 96 DPI gives 14.0, cast to 14.
        fSize = (int) (fSize * (DrawUtil.getDPI() / 72.0));
        return fSize;
    }

    /**
     * get font name.
     *
     * @return String
     */
    private String getFontName() {
        return (String) mFontFamilyComboBox.getSelectedItem();
    }

    /**
     * Get the font style.
     *
     * @return int
     */
    private int getStyleIndex() {
        return mStyleComboBox.getSelectedIndex();
    }

    /**
     * set active type.
     *
     * @param type int
     */
    private void setActiveType(int type) {
        // After this call the well edits the chosen swatch, and only that swatch's RGB label is
        // enabled.
        activeColorType = type;
        mColorWellPanel.attachTargetSwatchButton(mColorSwatchButtons[activeColorType]);
        updateColorSwatchRGBs();
    }

    /**
     * update color swatch rgbs.
     */
    protected void updateColorSwatchRGBs() {
        for (int i = 0; i < mColorSwatchRGBs.length; i++) {
            // A swatch whose color equals the panel background shows the multi-selection text
            // instead of its color value.
            String value = (isIndeterminateColor(i))
                            ? LtResUtil.getString("ColorPaletteMultiSelection")
                            : mColorSwatchButtons[i].toString(false);

            mColorSwatchRGBs[i].setText(value);
            mColorSwatchRGBs[i].setEnabled(i == activeColorType);

            // The accessible text is the per-swatch "_SPEECH" string followed by the swatch's
            // spoken color description.
            String swatchSpeech = LtResUtil.getString("ColorPalette" + i+  "_SPEECH");
            swatchSpeech += " " + mColorSwatchButtons[i].toString(true);
            AccessibilityUtil.setAccessibleText(mColorSwatchButtons[i], swatchSpeech);
        }
    }

    /**
     * check if indeterminate color.
     *
     * @param i int
     * @return boolean
     */
    private boolean isIndeterminateColor(int i) {
        // Compares the swatch color with this panel's own background color.
        return mColorSwatchButtons[i].getBackground().equals(getBackground());
    }

    /**
     * Maps bold and italic flags to a STYLE_STRS index: bold only gives 1, italic only gives 2,
     * both give 3, and neither or either null gives 0.
     */
    private int getFontStyleIndex(Boolean bIsBold, Boolean bIsItalic) {
        int fontStringIndex = 0;

        if (bIsBold == null || bIsItalic == null) {
            return fontStringIndex;
        }

        if (bIsBold && !bIsItalic) {
            fontStringIndex = 1;
        } else if (!bIsBold && bIsItalic) {
            fontStringIndex = 2;
        } else if (bIsBold && bIsItalic) {
            fontStringIndex = 3;
        }

        return fontStringIndex;

    }

    /**
     * Hides only the background swatch, its label and its RGB label; applyTab still writes the
     * background swatch's color.
     */
    protected void hideBgStyleArea() {
        mColorSwatchButtons[COLOR_BACK_TYPE].setVisible(false);
        mColorSwatchLabels[COLOR_BACK_TYPE].setVisible(false);
        mColorSwatchRGBs[COLOR_BACK_TYPE].setVisible(false);
    }

    @Override
    protected void initTab() {
        // Reset ui to defaults
        mSizeComboBox.setSelectedString("12");
        // Selects the second family in the list as the default before any cell value is loaded.
        mFontFamilyComboBox.setSelectedIndex(1);

        mColorSwatchButtons[COLOR_BACK_TYPE].setTransparent(true, java.awt.Color.white); // default: transparent white

        mColorSwatchButtons[COLOR_TEXT_TYPE].setBackground(java.awt.Color.black);

        // Now set values according to cell
        ExCellData exCellData = mEditorInfo.getSelectionMgr().getFirstSelectedExCell();

        // Only the first selected cell is loaded into the panel, although applyTab writes to every
        // selected cell.
        if (LtEditorUtil.isValidCellForEditing(mEditorInfo.getLightPivotTable(), exCellData)) {
            loadCellData(exCellData);
        }

        // The click happens before addListeners, so it selects the text swatch in the group
        // without setting any dirty flag or firing propertyChange.
        mColorSwatchButtons[COLOR_TEXT_TYPE].doClick(); // first item is selected

        // Listeners are attached only after all defaults and cell values are in place, so none of
        // those assignments counts as a user change.
        addListeners();
        updateSample();
        updateColorSwatchRGBs();
    }

    protected boolean isAnyDirty() {
        return (mIsFamilyDirty | mIsStyleDirty | mIsSizeDirty | mIsForgroundDirty | mIsBackgroundDirty);
    }

    @Override
    protected void applyTab(CompoundEdit edit) {
        // Returns without adding edits when nothing was changed, leaving the caller's CompoundEdit
        // untouched.
        if (!isAnyDirty()) {
            return;
        }

        // When any property is dirty, every property is written to each cell, not just the changed
        // ones. The size item is rounded to a whole point size here (empty falls back to 12), and
        // the physical size is narrowed to a byte below.
        String acSize = (mSizeComboBox.getSelectedItem() == null) ? "" : mSizeComboBox.getSelectedItem().toString().trim();
        // Uses the selected item rather than the editor text: "10.6" rounds to 11 before
        // logicalToPhysicalSize. Float.parseFloat throws NumberFormatException for non-numeric
        // text, and it is not caught here.
        int iPhysFontSize = LtFontManager.logicalToPhysicalSize(acSize.length() > 0 ? Math.round(Float.parseFloat(acSize)) : 12);
        String acFontFamily = (String) mFontFamilyComboBox.getSelectedItem();
        Boolean bIsBold = false;
        Boolean bIsItalic = false;

        // Inverts the STYLE_STRS order; index 0, the empty fifth entry, or no selection leaves
        // both flags false.
        switch (mStyleComboBox.getSelectedIndex()) {
        case 1:
                bIsBold = true;
                break;
        case 2:
                bIsItalic = true;
                break;
        case 3:
                bIsBold = true;
                bIsItalic = true;
                break;

        default:
                break; // From the switch
        }

        // Both colors come from the swatch buttons' background properties, the same values shown
        // in the preview.
        Color cFore = null;
        Color cBack = null;

        if (mColorSwatchButtons[COLOR_TEXT_TYPE] != null) {
            cFore = mColorSwatchButtons[COLOR_TEXT_TYPE].getBackground();
        }

        if (mColorSwatchButtons[COLOR_BACK_TYPE] != null) {
            cBack = mColorSwatchButtons[COLOR_BACK_TYPE].getBackground();
        }
        
        ArrayList<ExCellData> exCells = mEditorInfo.getSelectionMgr().getSelectedExCells();

        // One CellPropInfo instance is shared by every SetCellFontEdit created below.
        CellPropInfo cellPropInfo = new CellPropInfo(cFore, cBack, acFontFamily, (byte) iPhysFontSize, 
                                                     bIsBold, bIsItalic);
        for (ExCellData data : exCells) {
            // Null cells and cells that LtEditorUtil rejects are skipped; each remaining cell gets
            // its own area type.
            if (data != null && LtEditorUtil.isValidCellForEditing(mEditorInfo.getLightPivotTable(), data)) {
                int iAreaType = LtEditorUtil.getCellAreaType(mEditorInfo.getLightPivotTable(), data);
                // Adding the edits to the caller's CompoundEdit lets all the cell changes be
                // undone together.
                edit.addEdit(new SetCellFontEdit(mEditorInfo, iAreaType, data, cellPropInfo,
                                                 true));
            }
        }

        // as the last step in an apply, inform the light table renderer that we may have added new layer labels
        mEditorInfo.getRenderer().refreshSelectedLayerLabels(cellPropInfo);
           
    }

    /**
     * Overwrites the defaults set in initTab with the cell's values; a null color leaves that
     * swatch at its default.
     */
    private void loadCellData(ExCellData exCellData) {
        int iAreaType = LtEditorUtil.getCellAreaType(mEditorInfo.getLightPivotTable(), exCellData);
        CellPropInfo cellPropInfo = new CellPropInfo(mEditorInfo, iAreaType, exCellData, true, false);

        Color cForegroundColor = cellPropInfo.getTextColor();
        Color cBackgroundColor = cellPropInfo.getBkColor();

        if (cForegroundColor != null) {
            mColorSwatchButtons[COLOR_TEXT_TYPE].setBackground(cForegroundColor);
        } 

        if (cBackgroundColor != null) {
            // make sure we show any transparent colors as transparent
            mColorSwatchButtons[COLOR_BACK_TYPE].setTransparent(cBackgroundColor.getAlpha() == 0, cBackgroundColor);
        } 
        
        int iFontStyle = cellPropInfo.getFontStyle();
        String acFamily = cellPropInfo.getFontFamily();
        // Converts the stored physical size back to the logical point size shown in the size
        // combo.
        int iSize = LtFontManager.physicalToLogicalSize(cellPropInfo.getFontSize());

        mFontFamilyComboBox.setSelectedItem(acFamily);
        mSizeComboBox.setSelectedItem(iSize);

        // Tests the style bits separately, so a style of Font.BOLD|Font.ITALIC (3) maps to index
        // 3.
        Boolean bIsBold = (iFontStyle & Font.BOLD) > 0;
        Boolean bIsItalic = (iFontStyle & Font.ITALIC) > 0;
        int iStyleIndex = getFontStyleIndex(bIsBold, bIsItalic);
        mStyleComboBox.setSelectedIndex(iStyleIndex);

    }
    
    @Override
    protected void launchHelp() {
        // Opens the help topic "idh_idd_cell_shading" in the BASE help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_cell_shading");
    }
}
