package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Displays and allows editing of the front panel of our title tab.
 */
public class TitlesFrontPanel extends JPanel implements ICanvasChangeListener
{
    private BaseDialog mParent;		// our dialog parent
	private ChartCanvas mCanvas;

    private JCheckBox mTitle1Check;
    private JCheckBox mTitle2Check;
    private JCheckBox mSubtitleCheck;
    private JCheckBox mFootnote1Check;
    private JCheckBox mFootnote2Check;

    /**
	 * Constructor for the front panel
     *
	 * @param parent the dialog parent (need for i18n native lang strings/keyboard mnemonics)
     * @param canvas the active chart canvas
	 */
	public TitlesFrontPanel(BaseDialog parent, ChartCanvas canvas)
	{
		super(new GridBagLayout(), true);

        this.mParent = parent;
		this.mCanvas = canvas;

		init();
        // The listener is registered after init(), because canvasChange uses the checkboxes that
        // init() creates.
        mCanvas.addChangeListener(this);
	}

    // ICanvasChangeListener implementation ---------------------------------------------------------------------
    /**
     * Responds to a change in state of our canvas; in particular, we use this to update our checkboxes
     *
     * @param e change event object
     */
    public void canvasChange(CanvasChangeEvent e)
    {
        updateCheckboxes();
    }

    // private helpers ------------------------------------------------------------------------------------------

    /** Update our checkboxes to be consistent with the state of the canvas */
    private void updateCheckboxes()
    {
        // On an empty canvas every box is cleared and disabled whatever the title flags say, so no
        // title can be added until the chart has content.
        if (mCanvas.isEmpty()) // special case for empty canvas, so we don't have anything active...
        {
            mTitle1Check.setSelected(false);
            mTitle2Check.setSelected(false);
            mSubtitleCheck.setSelected(false);
            mFootnote1Check.setSelected(false);
            mFootnote2Check.setSelected(false);
            mTitle1Check.setEnabled(false);
            mTitle2Check.setEnabled(false);
            mSubtitleCheck.setEnabled(false);
            mFootnote1Check.setEnabled(false);
            mFootnote2Check.setEnabled(false);
        }
        else // canvas exists and has population...
        {
            mTitle1Check.setEnabled(true);
            mTitle2Check.setEnabled(true);
            mSubtitleCheck.setEnabled(true);
            mFootnote1Check.setEnabled(true);
            mFootnote2Check.setEnabled(true);

            // The selection is read from the imager, not from TitleMgr, so the boxes show whatever
            // state the imager reports.
            mTitle1Check.setSelected(mCanvas.getImager().hasTitle(ITitles.TitleType.title1));
            mTitle2Check.setSelected(mCanvas.getImager().hasTitle(ITitles.TitleType.title2));
            mSubtitleCheck.setSelected(mCanvas.getImager().hasTitle(ITitles.TitleType.subTitle1));
            mFootnote1Check.setSelected(mCanvas.getImager().hasTitle(ITitles.TitleType.footnote1));
            mFootnote2Check.setSelected(mCanvas.getImager().hasTitle(ITitles.TitleType.footnote2));
        }
    }

	/**
	 * Creates the inner GUI components
	 */
	private void init()
	{
		JTextArea infoText = new JTextArea(mParent.getResString("IDS_TITLES_TAB_INFO"));
		infoText.setLineWrap(true);
		infoText.setWrapStyleWord(true);
		infoText.setBorder(null);
		infoText.setOpaque(false);
		infoText.setFocusable(false);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;

        // initial text (really just instructions) - non-compound panel
		int tbSmallSpace = DialogUtil.getComponentGroupGap();
		// The shared insets are cloned because they are changed below, and changing the shared
		// copy would alter other dialogs.
		Insets txtInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		txtInsets.left = DialogUtil.getStandardDialogInsets().left;
		txtInsets.top  = 3;
		txtInsets.bottom = 0;

		DialogUtil.addUsingGBL(this, infoText, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, txtInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;

        // title panel - displays our titles in a (hopefully simple to use) set of check boxes
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel titlePanel = new JPanel(new GridBagLayout(), true);
		UIDefaults defaults = javax.swing.UIManager.getLookAndFeelDefaults();
		titlePanel.setBorder(new ThinBeveledBorder(defaults.getColor("ToolBar.highlight"),
                defaults.getColor("ToolBar.shadow"), ThinBeveledBorder.LOWERED));
		txtInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		// Only the first row gets the extra top gap; it is taken back out after title1 is added,
		// and later rows share the same insets object.
		txtInsets.top += tbSmallSpace + 2;
		txtInsets.left += tbSmallSpace;

        // title 1 check box (the only one selected at startup)...
        mTitle1Check = new JCheckBox(new TitleAction(ITitles.TitleType.title1));
        // Only this box starts selected; the first canvas change calls updateCheckboxes, which
        // replaces this with the real canvas state.
        mTitle1Check.setSelected(true);
        DialogUtil.addUsingGBL(titlePanel, mTitle1Check, gbc, 0, 0, 1, 1, anchor, txtInsets);
        txtInsets.top -= tbSmallSpace;

        // title 2 check box
        mTitle2Check = new JCheckBox(new TitleAction(ITitles.TitleType.title2));
		DialogUtil.addUsingGBL(titlePanel, mTitle2Check, gbc, 0, 1, 1, 1, anchor, txtInsets);

        // subtitle check box
        mSubtitleCheck = new JCheckBox(new TitleAction(ITitles.TitleType.subTitle1));
		DialogUtil.addUsingGBL(titlePanel, mSubtitleCheck, gbc, 0, 2, 1, 1, anchor, txtInsets);

        // footnote 1 check box
        mFootnote1Check = new JCheckBox(new TitleAction(ITitles.TitleType.footnote1));
		DialogUtil.addUsingGBL(titlePanel, mFootnote1Check, gbc, 0, 3, 1, 1, anchor, txtInsets);

        // footnote 2 check box (last row, with extra space at the bottom)
		gbc.weighty = 1.0;
        // The bottom gap is added just before the last row because addUsingGBL gets the insets
        // object, and every later row shares it.
        txtInsets.bottom += tbSmallSpace;
        mFootnote2Check = new JCheckBox(new TitleAction(ITitles.TitleType.footnote2));
		DialogUtil.addUsingGBL(titlePanel, mFootnote2Check, gbc, 0, 4, 1, 1, anchor, txtInsets);

		gbc.fill = GridBagConstraints.BOTH;
		Insets gbagInsets = (Insets)DialogUtil.getStandardDialogInsets().clone();
		gbagInsets.top = 5;
		DialogUtil.addUsingGBL(this, titlePanel, gbc, 0, 1, 1, 1, anchor, gbagInsets);
	}

    /** Inner class to handle title checkbox actions */
    class TitleAction extends AbstractAction
    {
        ITitles.TitleType mType;

        TitleAction(ITitles.TitleType type)
        {
            mType = type;

            String name = "";
            Integer mnemonic;
            if (mType.equals(ITitles.TitleType.title1))
            {
                name = mParent.getResString("IDS_TITLE1");
                mnemonic = mParent.getDlgAccessKey("IDK_TITLE1_KEY");
            }
            else if (mType.equals(ITitles.TitleType.title2))
            {
                name = mParent.getResString("IDS_TITLE2");
                mnemonic = mParent.getDlgAccessKey("IDK_TITLE2_KEY");
            }
            else if (mType.equals(ITitles.TitleType.subTitle1))
            {
                name = mParent.getResString("IDS_SUBTITLE1");
                mnemonic = mParent.getDlgAccessKey("IDK_SUBTITLE1_KEY");
            }
            else if (mType.equals(ITitles.TitleType.footnote1))
            {
                name = mParent.getResString("IDS_FOOTNOTE1");
                mnemonic = mParent.getDlgAccessKey("IDK_FOOTNOTE1_KEY");
            }
            else if (mType.equals(ITitles.TitleType.footnote2))
            {
                name = mParent.getResString("IDS_FOOTNOTE2");
                mnemonic = mParent.getDlgAccessKey("IDK_FOOTNOTE2_KEY");
            }
            else
            {
                // With assertions turned off an unknown type returns here, and the action is left
                // with no name or mnemonic.
                assert(false); // nab it!
                return;
            }

            putValue(Action.NAME, name);
            putValue(Action.MNEMONIC_KEY, mnemonic);
        }

        /**
         * Handles title checkbox events
         *
         * @param e action event object
         */
        public void actionPerformed(ActionEvent e)
        {
            JCheckBox chk = null;

            if (e.getSource() instanceof JCheckBox)
            {
                chk = (JCheckBox)e.getSource();
                if (chk.isSelected())
                    mCanvas.getTitleMgr().addTitle(mType, false); // don't create undoable transaction here!
                else
                    mCanvas.getTitleMgr().removeTitle(mType);
            }
        }
    }
}
