/*
 * Shows a font picker dialog with a font name, style and size, and optionally effects
 * (strikethrough, underline and a 16-entry color palette), with a live preview. Each column pairs
 * a text field with a list. Typing in a field selects or scrolls the list, and selecting in a list
 * echoes the value into its field; both paths end in callMakeFontFunction, which rebuilds mFont
 * and repaints the sample. The mInListSearch flag stops that echo while typing drives the
 * selection. The constructor builds the dialog, restores its saved bounds and shows it. Callers
 * read getReturnValue and getSelectedFont once a modal constructor returns.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.EventObject;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Position;

/**
 * Font selection dialog.
 */
public class SPSSFontChooser extends BaseDialog implements ListSelectionListener, ActionListener, KeyListener, ItemListener {

    /**
     * Shared by every instance; it supplies the style names, button captions, labels, mnemonics
     * and color names.
     */
    private static ResourceBundle sBundle = ResUtil.getBundle("com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle", ResUtil.getLocale());
    /**
     * The order must match the indexes used by FontUtil.convertStyleToIndex and
     * convertIndexToStyle, because the style list is driven by index and not by text.
     */
    private static String[] sStyles = {sBundle.getString("IDS_FONT_REGULAR"), sBundle.getString("IDS_FONT_ITALIC"),
        sBundle.getString("IDS_FONT_BOLD"), sBundle.getString("IDS_FONT_BOLD_ITALIC")};
    /**
     * Size choices used when the full size range is requested. Sizes are matched against these
     * strings by exact text equality, for example "12" but not "12.0".
     */
    private static String[] sSizes = {"8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28", "36", "48", "72"};

    /**
     * Size choices used when fullSizeRange is false, built once from the text pane's logical sizes
     * and formatted the same way as the initial selection in init, so that setSelectedValue can
     * find them by equality.
     */
    private static String [] sSizesReduced;
    static {
          float sizes[] = SpssTextPane.getLogicalFontSizes();
          sSizesReduced = new String[sizes.length];
          for (int i=0; i<sizes.length;i++) {
              sSizesReduced[i] = SpssTextPane.formatLogicalFontSize(sizes[i]);
          }
    }

    private ContextEnabledTextField mFontNameText;
    private ContextEnabledTextField mFontStyleText;
    private SPSSTextField mFontSizeText;
    private JList mFontNameList;
    private JList mFontStyleList;
    private JList mFontSizeList;
    /**
     * OK and Cancel both route through actionPerformed, which tells them apart by event source.
     */
    private JButton mOkButton = new JButton(sBundle.getString("IDS_OK"));
    private JButton mCancelButton = new JButton(sBundle.getString("IDS_CANCEL"));
    /**
     * The fixed preview text. Its glyph coverage decides whether mMessageString is shown under the
     * preview.
     */
    private String mSampleString = "AaBbYyZz"; // NOT locale-sensitive
    private String mMessageString = sBundle.getString("IDS_FONT_SAMPLE_MESG");
    private JTextArea mMessageArea;
    private JPanel mSamplePanel;
    /**
     * Created as a field initializer, before any constructor body runs, so init can size and place
     * it. Its paint method reads mFont, which init sets before the first repaint.
     */
    private SampleConvas mSampleCanvas = new SampleConvas(mSampleString);
    /**
     * Holds JOptionPane.OK_OPTION or CANCEL_OPTION after a button press. init sets it to 0.
     */
    private int mReturnValue;
    /**
     * The font currently previewed and returned by getSelectedFont, replaced on every list, check
     * box or color change.
     */
    private Font mFont;
    private boolean mNeedEffectsPanel;
    private JCheckBox mStrikeOutCheck;
    private JCheckBox mUnderLineCheck;
    private JComboBox mColorCombo;
    /**
     * True when the reduced size range is used. In that case callMakeFontFunction neither selects
     * nor focuses the size field and does not fall back to its typed text.
     */
    private boolean mReadOnlySize;
    /**
     * Set by keyReleased only while it moves a list selection to match typed text, so the
     * resulting valueChanged does not overwrite or select the text being typed.
     */
    private boolean mInListSearch;

    public SPSSFontChooser(Window frame, boolean isModal, String fontName,
            int fontStyle, int fontSize)
    {
        // Full size range, no effects panel. The int size widens to the float parameter of the
        // main constructor.
        this(frame, isModal, fontName, fontStyle, fontSize, true, false, null);
    }

    public SPSSFontChooser(java.awt.Window frame, boolean isModal,
            String fontName, int fontStyle, int fontSize, boolean showSize, boolean needEffectsPanel, LinkedHashMap<String, Object> effectsSettings)
    {
    	// Always uses the full size range. When needEffectsPanel is true, effectsSettings must be
    	// non-null.
    	this(frame, isModal, fontName, fontStyle, fontSize, showSize, needEffectsPanel, effectsSettings, true);
    }

    public SPSSFontChooser(java.awt.Window frame, boolean isModal,
            String fontName, int fontStyle, float fontSize, boolean showSize, boolean needEffectsPanel, LinkedHashMap<String, Object> effectsSettings, boolean fullSizeRange)
    {
        // The main constructor. It does not return until the dialog closes when isModal is true,
        // because it ends with setVisible(true).
        super(frame, sBundle.getString("IDS_FONT_CHOOSER_DIALOG_TITLE"), isModal, sBundle, null);
        mNeedEffectsPanel = needEffectsPanel;
        // A reduced size range turns off the editing conveniences of the size field, as described
        // at mReadOnlySize.
        mReadOnlySize = ( fullSizeRange == false );
        mInListSearch = false;
        // init must run before the effects settings are applied, because it creates the check
        // boxes and the combo they set.
        init(fontName, fontStyle, fontSize, showSize, fullSizeRange);
        if (mNeedEffectsPanel)
        {
              // Precondition: effectsSettings holds Boolean values under these two keys and a
              // Color under IDS_COLOR_VALUE. Unboxing a missing Boolean would fail here.
              mUnderLineCheck.setSelected((Boolean) effectsSettings.get("IDS_UNDERLINE_VALUE"));
              mStrikeOutCheck.setSelected((Boolean) effectsSettings.get("IDS_STRIKE_VALUE"));
              // The color is snapped to a palette index first, so the preview and the combo show
              // the same palette entry even when the given Color is not exactly one of the 16.
              int tmp = FontUtil.convertColorToIndex((Color) effectsSettings.get("IDS_COLOR_VALUE"));
              mSampleCanvas.setForeground(FontUtil.convertIndexToColor(tmp));
              mColorCombo.setSelectedIndex(tmp);
        }
        // pack gives a natural size first. A size saved by an earlier OK or Cancel under
        // "view_fonts" then replaces it.
        pack();
        this.setResizable(true);
        // Uses the same showSize flag as init, so hidden size controls are left out of the tab
        // order.
        setFocusTraversalPolicy(showSize);

		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize("view_fonts");
		if (size != null) {
			setSize(size);
		}

		Point location = ProcedureDlgMgr.getMgr().getDialogLocation("view_fonts");
		if (location != null) {
			setLocation(location);
		} else {
			// On first use, with no saved location, the dialog is centered on its owner.
			setLocationRelativeTo(frame);
		}

		// Must be the last step. For a modal dialog this blocks until actionPerformed disposes it.
		setVisible(true);
	}

    public SPSSFontChooser(java.awt.Window frame, boolean isModal,
            String fontName, int fontStyle, int fontSize, boolean showSize) {
        this(frame, isModal, fontName, fontStyle, fontSize, showSize, false, null);
    }

    public int getReturnValue() {
        return mReturnValue;
    }

    /**
     * Only valid when the effects panel was requested; otherwise the check box was never created.
     */
    public boolean isUnderLine() {
        return this.mUnderLineCheck.isSelected();
    }

    public boolean isStrikeThrough() {
        return this.mStrikeOutCheck.isSelected();
    }

    /**
     * Returns an index into the 16-color palette built in init. Without the effects panel it
     * reports 0, the first palette entry (black).
     */
    public int getSelectedColorIndex() {
        if (mNeedEffectsPanel) {
            return this.mColorCombo.getSelectedIndex();
        } else {
            return 0;
        }
    }

    public Font getSelectedFont() {
        return mFont;
    }

    /**
     * Builds the whole layout and sets the initial selections. Listeners are attached only after
     * those selections exist, so the initial setup does not trigger the echo-and-focus behavior of
     * callMakeFontFunction.
     */
    private void init(String fontName, int fontStyle, float fontSize,
            boolean showSize, boolean fullSizeRange) {
        Font tempFont;

        if (mNeedEffectsPanel) {
            ToggleButtonAction strikeJCheckBoxAction = new ToggleButtonAction("IDS_FONTCHOOSER_STRIKE_CHECK");
            mStrikeOutCheck = new JCheckBox(strikeJCheckBoxAction);
            ToggleButtonAction underJCheckBoxAction = new ToggleButtonAction("IDS_FONTCHOOSER_UNDERLINE_CHECK");
            mUnderLineCheck = new JCheckBox(underJCheckBoxAction);
            // The palette order defines the color index used everywhere else, including FontUtil's
            // conversions and the combo's values. Reordering it changes the meaning of stored
            // indexes.
            Color[] colors = new Color[]
            {
                Color.BLACK,
                new Color(0xA0, 0x00, 0x00),
                new Color(0x35, 0x5E, 0x3B),
                new Color(0x80, 0x80, 0x00),
                new Color(0x00, 0x00, 0x80),
                new Color(0x80, 0x00, 0x80),
                new Color(0x00, 0x80, 0x80),
                Color.GRAY,
                new Color(0xC0, 0xC0, 0xC0),
                Color.RED,
                Color.GREEN,
                Color.YELLOW,
                Color.BLUE,
                new Color(0xFF, 0x00, 0xFF),
                new Color(0x00, 0xFF, 0xFF),
                Color.WHITE
            };
            // The combo stores plain indexes 0..15, and the renderer draws each as a named swatch,
            // so getSelectedIndex equals the stored value.
            Integer[] values = new Integer[colors.length];
            for (int i = 0; i < colors.length; i++)
            {
                values[i] = i;
            }
            mColorCombo = new JComboBox(values);
            mColorCombo.setRenderer(new SPSSFontColorRenderer(sBundle
                    .getStringArray("IDS_FONT_CHOOSER_COLOR_COMBO"), colors,
                    sBundle.getLocale()));
            // 16 rows shows the whole palette without scrolling.
            mColorCombo.setMaximumRowCount(16);
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mColorCombo.setPreferredSize(new Dimension(100, 20));
            }

        }

        // Main grid: columns 0 to 2 hold name, style and size, and column 3 holds the buttons.
        // Rows are labels (0), text fields (1), lists (2-3), preview (4), message (5) and the
        // explanatory text (6, only with effects).
        JPanel jPanel = new JPanel();
        jPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(jPanel);
        jPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int guessAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 5);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // Create labels, set mnemonics
        JLabel jLabel2 = new JLabel(sBundle.getString("IDS_FONT"));
        JLabel jLabel3 = new JLabel(sBundle.getString("IDS_FONT_STYLE"));
        JLabel jLabel4 = new JLabel(sBundle.getString("IDS_FONT_SIZE"));
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            jLabel2.setDisplayedMnemonic(((Integer) ResUtil.getObject(
                    "IDK_FONT_KEY", sBundle)).intValue());
            jLabel3.setDisplayedMnemonic(((Integer) ResUtil.getObject(
                    "IDK_FONT_STYLE_KEY", sBundle)).intValue());
            jLabel4.setDisplayedMnemonic(((Integer) ResUtil.getObject(
                    "IDK_FONT_SIZE_KEY", sBundle)).intValue());
        }

        // Add labels
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(jPanel, jLabel2, gbc, 0, 0, 1, 1, guessAnchor,
                insets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(jPanel, jLabel3, gbc, 1, 0, 1, 1, guessAnchor,
                insets);
        if (showSize) {
            DialogUtil.addUsingGBL(jPanel, jLabel4, gbc, 2, 0, 1, 1,
                    guessAnchor, insets);
        }

        // Create and enlarge lists
        mFontNameList = new JList(GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames(ResUtil.getLocale()));
        
        //Set preferred size large enough to avoid showing horizontal scrollbar.
        mFontNameList.setPreferredSize(new Dimension(mFontNameList.getPreferredSize().width+20, mFontNameList.getPreferredSize().height));

        mFontStyleList = new JList(sStyles);
        mFontStyleList.setPreferredSize(new Dimension(mFontStyleList.getPreferredSize().width+20, mFontStyleList.getPreferredSize().height));

        if ( fullSizeRange ) {
            mFontSizeList = new JList(sSizes);
        } else {
            mFontSizeList = new JList(sSizesReduced);
        }
        mFontSizeList.setPreferredSize(new Dimension(mFontSizeList.getPreferredSize().width+20, mFontSizeList.getPreferredSize().height));

        mFontNameList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFontStyleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFontSizeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Add Lists to panel
        JScrollPane scroller1 = new JScrollPane(mFontNameList);
        JScrollPane scroller2 = new JScrollPane(mFontStyleList);
        JScrollPane scroller3 = new JScrollPane(mFontSizeList);

        // The name list takes all spare space in both directions. The style and size lists below
        // get zero weights and keep their preferred size.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil
                .addUsingGBL(jPanel, scroller1, gbc, 0, 2, 1, 2, guessAnchor, insets);

        gbc.fill = (GridBagConstraints.HORIZONTAL | GridBagConstraints.VERTICAL);
        gbc.weightx = 0;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(jPanel, scroller2, gbc, 1, 2, 1, 2, guessAnchor,
                insets);

        if (showSize) {
            DialogUtil.addUsingGBL(jPanel, scroller3, gbc, 2, 2, 1, 2,
                    guessAnchor, insets);
        }

        // Create and add text fields
        mFontNameText = new ContextEnabledTextField();
        mFontNameText.setPreferredSize(new Dimension(scroller1
                .getPreferredSize().width, mFontNameText.getPreferredSize().height));

        mFontStyleText = new ContextEnabledTextField();
        mFontStyleText.setPreferredSize(new Dimension(scroller2
                .getPreferredSize().width,
                mFontStyleText.getPreferredSize().height));

        // The full range accepts typed integers. The reduced range uses a float field because
        // logical sizes may be fractional.
        if ( fullSizeRange ) {
            //font size now is an IntTextField
            mFontSizeText = new IntTextField(3, 100, true);
        } else {
            FloatTextField fTextbox = new FloatTextField();
            mFontSizeText = fTextbox;
        }
        mFontSizeText.setPreferredSize(new Dimension(scroller3
                .getPreferredSize().width, mFontSizeText.getPreferredSize().height));
        gbc.fill = (GridBagConstraints.HORIZONTAL);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(jPanel, mFontNameText, gbc, 0, 1, 1, 1,
                guessAnchor, insets);
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(jPanel, mFontStyleText, gbc, 1, 1, 1, 1,
                guessAnchor, insets);
        if (showSize) {
            gbc.fill = (GridBagConstraints.HORIZONTAL);
            DialogUtil.addUsingGBL(jPanel, mFontSizeText, gbc, 2, 1, 1, 1,
                    guessAnchor, insets);

        } else {
            // Empty dummy to keep layout
            JLabel dummy = new JLabel();
            dummy.setPreferredSize(scroller3.getPreferredSize());
            DialogUtil.addUsingGBL(jPanel, dummy, gbc, 2, 2, 1, 2, guessAnchor,
                    insets);
        }

        // The gray background marks the reduced-range size field. Its list still drives its text
        // through callMakeFontFunction.
        if ( fullSizeRange == false ) {
            mFontSizeText.setEditable(true);
            mFontSizeText.setBackground(Color.lightGray);
        }

        // Add preview area of fonts.
        mSamplePanel = new JPanel();
        mSamplePanel.setLayout(new BorderLayout());
        mSamplePanel.setBorder(BorderFactory.createTitledBorder(sBundle
                .getString("IDS_FONT_SAMPLE")));
        mSampleCanvas.setHorizontalAlignment(SwingConstants.CENTER);
        mSampleCanvas.setBorder(BorderFactory.createLoweredBevelBorder());
        mSampleCanvas.setPreferredSize(new Dimension(mSampleCanvas
                .getPreferredSize().height + 20, mSampleCanvas
                .getPreferredSize().width));
        mSamplePanel.add(mSampleCanvas);
        gbc.fill = (GridBagConstraints.HORIZONTAL);
        // With effects, the preview moves to columns 1-2, because the effects panel takes column 0
        // across rows 4-5 (see below).
        if (mNeedEffectsPanel){
              DialogUtil.addUsingGBL(jPanel, mSamplePanel, gbc, 1, 4, 2, 1, guessAnchor,
                            insets);
        }else{
              DialogUtil.addUsingGBL(jPanel, mSamplePanel, gbc, 0, 4, 3, 1, guessAnchor,
                            insets);
        }

        // Create area for the message shown when the font cannot display the sample.
        setUpMessageArea();
        // Without effects, the message row takes the spare vertical space. With effects, the
        // explanatory text in row 6 takes it instead.
        gbc.weighty = mNeedEffectsPanel ? 0 : 1.0;
        gbc.fill = (GridBagConstraints.HORIZONTAL);
        if ( mNeedEffectsPanel ){
          DialogUtil.addUsingGBL(jPanel, mMessageArea, gbc, 1, 5, 3, 1, guessAnchor, insets);
        }else{
              DialogUtil.addUsingGBL(jPanel, mMessageArea, gbc, 0, 5, 3, 1, guessAnchor, insets);
        }

        if (mNeedEffectsPanel) {
            Insets insets1 = new Insets(0, 0, 1, 5);
            DialogUtil.addUsingGBL(jPanel, setUpEffectPanel(), gbc, 0, 4, 1, 2,guessAnchor, insets1);
            JTextArea staticTextArea = new JTextArea(sBundle
                    .getString("IDS_FONT_STATIC_TEXT"));
            staticTextArea.setLineWrap(true);
            staticTextArea.setWrapStyleWord(true);
            staticTextArea.setBorder(null);
            staticTextArea.setOpaque(false);
            staticTextArea.setFocusable(false);
            staticTextArea.setPreferredSize(new Dimension(300, 30));
            gbc.weighty = 1.0;
            DialogUtil.addUsingGBL(jPanel, staticTextArea, gbc, 0, 6, 3, 1,
                    guessAnchor, insets1);
        }

        // Add buttons to panel
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(2, 1));
        buttonPanel.add(mOkButton);
        buttonPanel.add(mCancelButton);

        gbc.fill = (GridBagConstraints.NONE);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        // The buttons are placed directly in column 3: OK spans rows 1-2 and Cancel sits in row 3,
        // with its weighty absorbing the remaining height.
        DialogUtil.addUsingGBL(jPanel, mOkButton, gbc, 3, 1, 1, 2,
                guessAnchor, new Insets(0, 0, 5, 0));
        gbc.weighty = 1.0;
        DialogUtil
                .addUsingGBL(jPanel, mCancelButton, gbc, 3, 3, 1, 1,
                        guessAnchor, new Insets(0, 0, 5, 0));

        DialogUtil.normalizeButtonWidths(jPanel);

        // Associate labels with text fields
        jLabel2.setLabelFor(mFontNameText);
        jLabel3.setLabelFor(mFontStyleText);
        jLabel4.setLabelFor(mFontSizeText);

        // Enter in any field triggers OK.
        getRootPane().setDefaultButton(mOkButton);

        // Set default variables and selections before listeners are added
        tempFont = Font.decode(fontName);

        mFontNameList.setSelectedValue(tempFont.getFamily(), true);
        mFontStyleList.setSelectedIndex(FontUtil.convertStyleToIndex(fontStyle));
        String sizeStr;
        if ( fullSizeRange ) {
            sizeStr = SpssTextPane.formatLogicalFontSize(fontSize);
        } else {
            // The incoming size is physical here and must be converted to a logical size first, so
            // its text matches an entry of sSizesReduced.
            sizeStr = SpssTextPane.formatLogicalFontSize(FontUtil.physicalToLogicalSize(fontSize));
        }
        mFontSizeList.setSelectedValue(sizeStr, true);

        // Add listeners
        addListeners();

        // Set after the listeners are added. The size list selection made above did not echo into
        // the field because no listener existed yet.
        mFontSizeText.setText(sizeStr);

        // The initial font uses the caller's own size and range flag, not the parsed list text
        // used later by callMakeFontFunction.
        mFont = FontUtil.makeFont(tempFont.getFamily(), FontUtil.convertIndexToStyle(mFontStyleList.getSelectedIndex()),fontSize, fullSizeRange);
        if (mNeedEffectsPanel)
        {
            mSampleCanvas.setForeground(FontUtil.convertIndexToColor(mColorCombo.getSelectedIndex()));
        }

        // canDisplayUpTo returns -1 when every character of the sample has a glyph, otherwise the
        // index of the first missing one. Any value 0 or higher shows the warning.
        if (mFont.canDisplayUpTo(mSampleString) >= 0)
        {
            mMessageArea.setText(mMessageString);
        }
        else
        {
            mMessageArea.setText("");
        }

        mSampleCanvas.repaint();

        // Reset before the dialog is shown. Only a button press in actionPerformed changes it.
        mReturnValue = 0;
    }

    /**
     * Name and text fields get key listeners for the type-ahead search. The check boxes and color
     * combo get item listeners so effect changes repaint the preview.
     */
    private void addListeners() {
        mFontNameList.addListSelectionListener(this);
        mFontNameList.addKeyListener(this);
        mFontStyleList.addListSelectionListener(this);
        mFontSizeList.addListSelectionListener(this);
        mOkButton.addActionListener(this);
        mCancelButton.addActionListener(this);
        mFontNameText.addKeyListener(this);
        mFontStyleText.addKeyListener(this);
        mFontSizeText.addKeyListener(this);

        if (mNeedEffectsPanel) {
            mUnderLineCheck.addItemListener(this);
            mStrikeOutCheck.addItemListener(this);
            mColorCombo.addItemListener(this);
        }
    }

    /**
     * For handling ListSelectionEvents.
     *
     * @see javax.swing.event.ListSelectionListener#valueChanged
     */
    public void valueChanged(ListSelectionEvent e) {
        callMakeFontFunction(e);
    }

    /**
     * Shared rebuild step for list selections, effect changes and custom sizes typed in
     * keyReleased. It first mirrors the changed list into its field, then rebuilds mFont from the
     * current selections of all three lists.
     */
    private void callMakeFontFunction(Object e) {
        Object obj = ((EventObject) e).getSource();
        String selectedFont = (String) mFontNameList.getSelectedValue();
        String selectedStyle = (String) mFontStyleList.getSelectedValue();
        String selectedSize = (String) mFontSizeList.getSelectedValue();

        if (obj == mFontNameList) {
            // Skipped while keyReleased is driving the selection, so the user's partial text stays
            // as typed. Otherwise the field gets the full value, fully selected, so the next
            // keystroke replaces it.
            if (mInListSearch == false) {
                mFontNameText.setText(selectedFont);
                mFontNameText.setSelectionStart(0);
                mFontNameText.setSelectionEnd((selectedFont.length()));
                mFontNameText.requestFocus();
            }
        } else if (obj == mFontStyleList) {
            if (mInListSearch == false) {
                mFontStyleText.setText(selectedStyle);
                mFontStyleText.setSelectionStart(0);
                mFontStyleText.setSelectionEnd((selectedStyle.length()));
                mFontStyleText.requestFocus();
            }
        } else if (obj == mFontSizeList) {
            // Don't do search highlight, just set the field and select.
            if (selectedSize != null) {
                mFontSizeText.setText(selectedSize);
                if ( this.mReadOnlySize == false ) {
                    mFontSizeText.setSelectionStart(0);
                    mFontSizeText.setSelectionEnd((selectedSize.length()));
                }
            }
            if ( this.mReadOnlySize == false ) {
                mFontSizeText.requestFocus();
            }
        }
        
        // Fall back to the typed size when no list entry is selected.
        if ( this.mReadOnlySize == false && selectedSize == null && mFontSizeText.getText().length() > 0) {
        	selectedSize = mFontSizeText.getText();
        }
        // pick up the size. Sometimes it is null.
        float fSize = 9f;
        // Parses with the application locale, so a decimal comma is accepted where that locale
        // uses one (for example "10,5" becomes 10.5). Trailing text after the number is ignored by
        // NumberFormat.parse.
        NumberFormat nf = NumberFormat.getNumberInstance(ComponentState.getSPSSLocale());
        try {
        	if (selectedSize != null) {
			fSize = nf.parse(selectedSize).floatValue();
        	}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

        // Style comes from the list index through the same table as sStyles, and the size is
        // passed with the full-range flag, because fSize already holds the list or field value.
        mFont = FontUtil.makeFont(selectedFont, FontUtil.convertIndexToStyle(
                mFontStyleList.getSelectedIndex()), fSize, true);

        if (mNeedEffectsPanel)
        {
                mSampleCanvas.setForeground(FontUtil.convertIndexToColor(mColorCombo.getSelectedIndex()));
        }

        if (mFont.canDisplayUpTo(mSampleString) >= 0)
        {
            mMessageArea.setText(mMessageString);
        }
        else
        {
            mMessageArea.setText("");
        }
        mSampleCanvas.repaint();
    }

    /**
     * Action listener for OK and Cancel buttons.
     */
    public void actionPerformed(ActionEvent ae) {
        Object obj = ae.getSource();

		// Save dialog size and location
		ProcedureDlgMgr.getMgr().saveDialogSize("view_fonts", this.getSize());
		ProcedureDlgMgr.getMgr().saveDialogLocation("view_fonts", this.getLocation());

        if (obj == mOkButton) {
            mReturnValue = JOptionPane.OK_OPTION;
            this.dispose();
        } else {
            mReturnValue = JOptionPane.CANCEL_OPTION;
            this.dispose();
        }
    }

    /**
     * Check box and color combo changes only need the preview rebuilt. Their state is read inside
     * callMakeFontFunction and the sample's paint.
     */
    public void itemStateChanged(ItemEvent ie) {
        callMakeFontFunction(ie);
    }

    /**
     * Scrolls the font name list to the first entry starting with the text
     * typed into the font name field.
     *
     * @param ke Event of key typed
     */
    public void keyTyped(KeyEvent ke) {
        if (ke.getSource() == mFontNameText) {
            StringBuffer sb = new StringBuffer(mFontNameText.getText() + ke.getKeyChar());
            int length = sb.length();
            ListModel fontNameModel = mFontNameList.getModel();
            int size = fontNameModel.getSize();
            int index = -1;
            String fontName;
            String fontNameSubString;

            // Linear, case-insensitive prefix search. For example, the text "Ar" plus a typed 'i'
            // gives "Ari", which matches "Arial". Names shorter than the prefix are skipped.
            for (int i = 0; i < size; i++) {
                fontName = (String) fontNameModel.getElementAt(i);
                if (fontName.length() >= length)
                {
                    fontNameSubString = fontName.substring(0, length);
                    if (fontNameSubString.equalsIgnoreCase(sb.toString()))
                    {
                        index = i;
                        break;
                    }
                }
            }
            // With no match the list scrolls back to the top instead of staying where it was.
            if (index < 0) {
                index = 0;
            }
            mFontNameList.ensureIndexIsVisible(index);
        }
    }

    /**
     * Selects the next item in the list for when an arrow key is pressed UP or DOWN.
     *
     * @param ke Event of key pressed
     */
    public void keyPressed(KeyEvent ke) {
        Object obj = ke.getSource();
        if (ke.getKeyCode() == KeyEvent.VK_UP || ke.getKeyCode() == KeyEvent.VK_DOWN) {
            int change = (ke.getKeyCode() == KeyEvent.VK_UP) ? -1 : 1;
            if (obj == mFontNameText) {
                int index = mFontNameList.getSelectedIndex() + change;
                mFontNameList.setSelectedIndex(index);
                mFontNameList.ensureIndexIsVisible(index);
            } else if (obj == mFontStyleText) {
                int index = mFontStyleList.getSelectedIndex() + change;
                mFontStyleList.setSelectedIndex(index);
                mFontStyleList.ensureIndexIsVisible(index);
            } else if (obj == mFontSizeText) {
                int index = mFontSizeList.getSelectedIndex() + change;
                mFontSizeList.setSelectedIndex(index);
                mFontSizeList.ensureIndexIsVisible(index);
            }
        }
    }

    /**
     * Selects the list entry matching the text typed into the corresponding field.
     *
     * @param ke Event of key released
     */
    public void keyReleased(KeyEvent ke) {
        Object obj = ke.getSource();
        int index;
        if (obj == mFontNameText) {
            // Raised around the selection change so that valueChanged keeps the partially typed
            // text instead of replacing it with the matched entry.
            mInListSearch = true;
            // getNextMatch searches from the current selection onward, wrapping round and ignoring
            // case, so repeated typing keeps the current match if it still fits.
            index = mFontNameList.getNextMatch(mFontNameText.getText(), mFontNameList
                    .getSelectedIndex(), Position.Bias.Forward);
            mFontNameList.setSelectedIndex(index);
            mFontNameList.ensureIndexIsVisible(mFontNameList.getSelectedIndex());
            mInListSearch = false;
        } else if (obj == mFontStyleText) {
            mInListSearch = true;
            index = mFontStyleList.getNextMatch(mFontStyleText.getText(), mFontStyleList
                    .getSelectedIndex(), Position.Bias.Forward);
            mFontStyleList.setSelectedIndex(index);
            mFontStyleList.ensureIndexIsVisible(mFontStyleList.getSelectedIndex());
            mInListSearch = false;
        } else if (obj == mFontSizeText) {
            String fontSize = mFontSizeText.getText();

            if (fontSize == null) {
                mFontSizeList.clearSelection();
                mFontSizeList.scrollRectToVisible(mFontSizeList.getCellBounds(0, 0));
            } else {
                // Do not process again if selection has not changed.
                if (!fontSize.equals(mFontSizeList.getSelectedValue())) {
                    ListModel fontSizeModel = mFontSizeList.getModel();
                    int size = fontSizeModel.getSize();
                    String nextSize;

                    for (int i = 0; i < size; i++) {
                        nextSize = fontSizeModel.getElementAt(i).toString();
                        // An exact text match selects the entry, and that selection's valueChanged
                        // rebuilds the font, so the method can return without calling
                        // callMakeFontFunction itself.
                        if (fontSize.equals(nextSize)) {
                            mFontSizeList.setSelectedIndex(i);
                            mFontSizeList.ensureIndexIsVisible(i);
                            repaint();
                            return;
                        }
                    }
                    // A size that matches no entry clears the list selection, so
                    // callMakeFontFunction takes the typed text. It is called directly because
                    // clearing fires no selection event when nothing was selected.
                    mFontSizeList.clearSelection();
                    mFontSizeList.scrollRectToVisible(mFontSizeList.getCellBounds(0, 0));
                    callMakeFontFunction(ke);
                }
                repaint();
            }
        }
    }

    /**
     * Preview label that ignores the label's own text painting. It draws mSampleString in mFont,
     * adding underline and strikethrough from the check boxes when the effects panel exists.
     */
    class SampleConvas extends JLabel {
        public SampleConvas(String text) {
            super(text);
        }

        public void paint(Graphics g) {
            Graphics2D g2 = (Graphics2D) g;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            // A copy built from mFont's attributes, used both for the text and for the metrics
            // that center it.
            Font newFont = new Font(mFont.getAttributes());

            // AttributedString for UNDERLINE, STRIKETHROUGH
            AttributedString as = new AttributedString(mSampleString);
            as.addAttribute(TextAttribute.FONT, newFont);

            // set underline attribute
            if (mUnderLineCheck != null && mUnderLineCheck.isSelected()) {
                as.addAttribute(TextAttribute.UNDERLINE,
                        TextAttribute.UNDERLINE_LOW_TWO_PIXEL);
            } else
                as.addAttribute(TextAttribute.UNDERLINE, Boolean.valueOf(false));

            // set strikethrough attribute
            if (mStrikeOutCheck != null && mStrikeOutCheck.isSelected()) {
                as.addAttribute(TextAttribute.STRIKETHROUGH,
                        TextAttribute.STRIKETHROUGH_ON);
            } else {
                as.addAttribute(TextAttribute.STRIKETHROUGH, Boolean.valueOf(false));
            }

            // center the string
            FontMetrics fm = g2.getFontMetrics(newFont);
            int descent = fm.getDescent();

            Rectangle2D r2D = fm.getStringBounds(mSampleString, g2);
            Dimension size = getSize();
            // The baseline is found by centering the string's box and subtracting the descent. For
            // example, a height of 60, a box height of 20 and a descent of 4 put the box bottom at
            // 40 and the baseline at 36, and a width of 200 with a box width of 80 gives x = 60.
            int yoffset = (int) ((size.height + r2D.getHeight()) / 2);
            int xoffset = (int) ((size.width - r2D.getWidth()) / 2);
            // Math.abs keeps the offsets non-negative when the sample is larger than the label,
            // for example with 72-point sizes.
            g2.drawString(as.getIterator(), Math.abs(xoffset), Math.abs(yoffset)
                    - descent);
        }
    }

    /**
     * No help action for this dialog.
     */
    public void doHelp() {
    }

    /**
     * Returns null; the OK and Cancel buttons are placed by init directly in the main grid.
     */
    protected JPanel setupCmdButtonPanel() {
        return null;
    }

    /**
     * Stacks strikethrough, underline, the color label and the color combo in rows 0-3. The
     * weighty on the combo row takes any extra height so the controls stay at the top.
     */
    private JPanel setUpEffectPanel() {
        JPanel effectPanel = new JPanel(new GridBagLayout());
        effectPanel.setBorder(BorderFactory.createTitledBorder(sBundle
                .getString("IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE")));
        JLabel label = new JLabel(sBundle.getString("IDS_FONT_CHOOSER_COLOR_LABEL"),
                SwingConstants.LEADING);

        if (OSInfo.getOSType() != OSInfo.OSType.MAC){
            label.setDisplayedMnemonic(((Integer) ResUtil.getObject(
                "IDK_FONT_CHOOSER_COLOR_LABEL_KEY", sBundle)).intValue());
        }

        GridBagConstraints gbc = new GridBagConstraints();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets gbInsets = new Insets(margin, margin, 0, 0);
        int gbAnchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1;
        DialogUtil.addUsingGBL(effectPanel, mStrikeOutCheck, gbc, 0, 0, 1, 1,
                gbAnchor, gbInsets);
        DialogUtil.addUsingGBL(effectPanel, mUnderLineCheck, gbc, 0, 1, 1, 1,
                gbAnchor, gbInsets);

        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(effectPanel, label, gbc, 0, 2, 2, 1, gbAnchor,
                insets);
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(effectPanel, mColorCombo, gbc, 0, 3, 1, 1,
                gbAnchor, insets);

        return effectPanel;
    }

    /**
     * Width is the preview's width plus 40, with two wrapped rows and a fixed 10-point version of
     * the panel font. The text starts empty and is set by init and callMakeFontFunction from the
     * sample's glyph coverage.
     */
    private void setUpMessageArea() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weighty = 1.0;
        gbc.fill = (GridBagConstraints.HORIZONTAL);
        mMessageArea = new JTextArea();
        Dimension size = mMessageArea.getPreferredSize();
        size.width = mSamplePanel.getPreferredSize().width + 40;
        mMessageArea.setPreferredSize(size);
        mMessageArea.setRows(2);
        mMessageArea.setOpaque(false);
        Font font = mSamplePanel.getFont();
        Font newFont = new Font(font.getFontName(), font.getStyle(), 10);
        mMessageArea.setFont(newFont);

        mMessageArea.setLineWrap(true);
        mMessageArea.setWrapStyleWord(true);
        mMessageArea.setText("");
        mMessageArea.setFocusable(false);
    }

    /**
     * Tab order runs through each field and then its list, then the effects controls and the
     * buttons. Controls hidden by showSize or the missing effects panel are left out, so focus
     * never reaches an absent component.
     */
    private void setFocusTraversalPolicy(boolean showSize) {
        Vector<JComponent> components = new Vector<JComponent>();

        components.add(mFontNameText);
        components.add(mFontNameList);
        components.add(mFontStyleText);
        components.add(mFontStyleList);

        if (showSize) {
            components.add(mFontSizeText);
            components.add(mFontSizeList);
        }

        if (mNeedEffectsPanel) {
            components.add(mStrikeOutCheck);
            components.add(mUnderLineCheck);
            components.add(mColorCombo);
        }

        components.add(mOkButton);
        components.add(mCancelButton);

        FocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components,
                false);

        setFocusTraversalPolicy(policy);
    }

}
