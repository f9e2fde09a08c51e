package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.SpssTextArea;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 Properties panel for chart titles and footnotes: automatic, custom or no text.
 */

public class TitlesPanel extends PropertiesPanel implements DocumentListener {

	private static final int AUTO = 0;
	private static final int CUSTOM = 1;
	private static final int NONE = 2;

	private Props.TitleProps mTitleProp;
	private JLabel mTextTypeLabel;
	private TheFocusableTextArea mAutoContentEdit;
	private SpssTextArea mCustomContentEdit;
	private JRadioButton[] mRadioBtns = new JRadioButton[3];
	private SpssButtonGroup mButtonGroup;
	private boolean mInReload;
	private JPanel mInfoPanel;
	private FocusableTextArea mInfoText;

	/**
	 Constructor
	 @param
			 imager ChartCanvas reference, which is used to get imager pointer
	 */
	public TitlesPanel(ChartCanvas imager, IModListener modListener) {
		super(imager, modListener);
		mTitleProp = null;
		mInReload = false;
		init();
		mCustomContentEdit.getDocument().addDocumentListener(this);
		mCustomContentEdit.addFocusListener(this);
	}

	@Override
	public String getPanelId() {
		return "titles_panel";
	}

	@Override
	protected void addTabTraversalComponents(Vector<Object> info) {
		info.add(mButtonGroup);
		info.add(mAutoContentEdit);
		info.add(mCustomContentEdit);
		info.add(mInfoText);
	}

	/**
	 Initialize the panel.
	 @param
			 chProp          the current ChartProp
	 @param
			 prop            the current Prop
	 */
	@Override
	void initialize(ChartProps chProp, Props prop) {
		// This flag keeps the document listeners from marking the panel dirty or touching
		// mTitleProp while setText runs below. It must be reset on every path, including the
		// template path.
		mInReload = true;

		//Only title props are handled here
		if (prop instanceof Props.TitleProps) {
			final SidePropertiesPanel propertyTree = mCanvas.getParentDlg().getSidePropertiesPanel();

			// A template title forces automatic
			String strTemplate = mCanvas.getImager().getChartAppearanceOption()
					.getTemplateTitle(mCanvas.titleFlagToTitleType(((Props.TitleProps)prop).getTitleType()));
			// With a template title, mTitleProp is cleared, so applyChanges writes nothing.
			if (strTemplate != null && strTemplate.length() > 0) {
				mTitleProp = null;
				//Select the auto btn, disable the controls and show which template is being used
				for (JRadioButton mRadioBtn : mRadioBtns)
					mRadioBtn.setEnabled(false);
				mRadioBtns[0].setSelected(true);
				mAutoContentEdit.setText(strTemplate);
				mAutoContentEdit.setEnabled(false);
				mInfoPanel.setVisible(true);
			} else {
				mTitleProp = (Props.TitleProps)prop;
				mRadioBtns[CUSTOM].setEnabled(true);
				mRadioBtns[NONE].setEnabled(true);
				mTextTypeLabel.setText(propertyTree.getCurrentListItemTitle());

				// Get the current selection.
				int nSelected = mTitleProp.getUseIndex();
				String strDefault;

				//Get the default title and footnote
				if (mTitleProp.getTitleType() == IPropEnum.TitleFlag.tf_Title1) {
					strDefault = mCanvas.composeDefaultTitle();
				} else {
					strDefault = mCanvas.composeDefaultFootnote();
				}

				// Get the auto enablement flag
				boolean bAutoEnable = ((mTitleProp.getFlags() & 0x8002) != 0);
				mRadioBtns[AUTO].setEnabled(bAutoEnable);
				mAutoContentEdit.setEnabled(bAutoEnable);
				mAutoContentEdit.setText(bAutoEnable ? strDefault : "");

				mCustomContentEdit.setText(mTitleProp.getStrTitle());

				// A stored use index must be AUTO, CUSTOM or NONE. Any other non-negative value
				// would go past the three-element button array.
				if (nSelected > -1) {
					// Initialize with the selection from the prop.
					mRadioBtns[nSelected].setSelected(true);
					if (nSelected == CUSTOM) {
						mCustomContentEdit.setText(mTitleProp.getStrTitle());
					}
				} else {
					int nToSelect;
					// custom if there is custom text
					if (bAutoEnable && mTitleProp.getStrTitle().length() > 0) {
						nToSelect = CUSTOM;
					} else if (!bAutoEnable) {
						// custom if auto not enabled
						nToSelect = CUSTOM;
					} else {
						nToSelect = AUTO;
					}
					mRadioBtns[nToSelect].setSelected(true);
				}

				// Enable the custom text field if initializing custom
				mCustomContentEdit.setEnabled(mRadioBtns[CUSTOM].isEnabled() && mRadioBtns[CUSTOM].isSelected());

				mInfoPanel.setVisible(false);
			}
		}
		mInReload = false;
	}

	/**
	 Apply all of changes on GUI controls to the properties.
	 @return always true
	 */
	@Override
	boolean applyChanges() {
		if (mTitleProp != null) {
			// Clear the auto flags unless automatic is available; the other flag bits are kept.
			if (!mRadioBtns[AUTO].isEnabled())
				mTitleProp.setFlags(mTitleProp.getFlags() & ~0x8002);

			if (mRadioBtns[CUSTOM].isSelected()) {
				mTitleProp.setStrTitle(mCustomContentEdit.getText());
			} else {
				// Only Custom keeps its text. Choosing Automatic or None discards any custom
				// title.
				mTitleProp.setStrTitle("");
			}

			// Set the useindex from the current selection.
			int nSelected = mRadioBtns[AUTO].isSelected() ? AUTO : mRadioBtns[CUSTOM].isSelected() ? CUSTOM : NONE;
			mTitleProp.setUseIndex(nSelected);
		}
		mIsEditFieldDirty = false; // finished getting changes

		return true;
	}

	/**
	 Returns the help topic identifier of the panel.
	 @return <br/>the help topic identifier
	 */
	@Override
	protected String getDlgHelpId() {
		return "idh_idc_cg_help_title_props";
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// mTitleProp may still be null here if no title prop has been loaded. The guard covers
		// the reload window and a missing title prop.
		if (mInReload || mTitleProp == null)
			return;
		mIsEditFieldDirty = true;
		// Editing the text clears only bit 0x8000 and leaves 0x0002 alone. This means bAutoEnable
		// can still be true at the next initialize.
		mTitleProp.setFlags(mTitleProp.getFlags() & ~0x8000);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		if (mInReload || mTitleProp == null)
			return;
		mIsEditFieldDirty = true;
		mTitleProp.setFlags(mTitleProp.getFlags() & ~0x8000);
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		if (mInReload || mTitleProp == null)
			return;
		mIsEditFieldDirty = true;
		mTitleProp.setFlags(mTitleProp.getFlags() & ~0x8000);
	}

	// initialize GUI controls before use
	private void init() {
		GridBagConstraints gbc = new GridBagConstraints();
		int iAnchor = GridBagConstraints.FIRST_LINE_START;
		//create and add "Text Type:" label and "Title1"/"Footnote1" label
		final JLabel textTypeLabel = new JLabel(mCanvas.getResources().getResString("IDS_TEXT_TYPE"));
		int nSubMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets textTypeInset = new Insets(nSubMargin * 3, 3, nSubMargin, 2);
		gbc.weightx = 0.0D;
		gbc.weighty = 0.0D;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, textTypeLabel, gbc, 0, 0, 1, 1, iAnchor, textTypeInset);

		mTextTypeLabel = new JLabel("");
		gbc.weightx = 1.D;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets titleInset = new Insets(nSubMargin * 3, 0, nSubMargin, 3);
		DialogUtil.addUsingGBL(this, mTextTypeLabel, gbc, 1, 0, 1, 1, iAnchor, titleInset);

		//add the "Automatic" radio button
		mRadioBtns[AUTO] = new JRadioButton(new TheRadioAction("IDS_TITLE_AUTOMATIC", "IDK_TITLE_AUTOMATIC_KEY"));
		DialogUtil.addUsingGBL(this, mRadioBtns[AUTO], gbc, 0, 1, 2, 1, iAnchor, titleInset);

		//add the automatic text field
		mAutoContentEdit = new TheFocusableTextArea(6, 6, ComponentState.getCurrentCharset());
		mAutoContentEdit.setLineWrap(true);
		mAutoContentEdit.setWrapStyleWord(true);
		mAutoContentEdit.setOpaque(false);
		// The auto text is read-only but still focusable, so it can take part in tab traversal and
		// show a focus rectangle.
		mAutoContentEdit.setEditable(false);
		mAutoContentEdit.setRows(3);

		Insets autoTxtInset = new Insets(0, 3, nSubMargin, 3);
		DialogUtil.addUsingGBL(this, mAutoContentEdit, gbc, 0, 2, 2, 1, iAnchor, autoTxtInset);

		//add the "Custom" radio button
		Insets customInset = new Insets(3, 3, 1, 3);
		mRadioBtns[CUSTOM] = new JRadioButton(new TheRadioAction("IDS_TITLE_CUSTOM", "IDK_TITLE_CUSTOM_KEY"));
		DialogUtil.addUsingGBL(this, mRadioBtns[CUSTOM], gbc, 0, 3, 2, 1, iAnchor, customInset);

		// add the custom text field in a scroll pane
		mCustomContentEdit = new SpssTextArea(6, 6, ComponentState.getCurrentCharset());
		mCustomContentEdit.setLineWrap(true);
		mCustomContentEdit.setWrapStyleWord(true);
		// Passing null restores the inherited traversal keys, so Tab leaves the text area instead
		// of inserting a tab.
		mCustomContentEdit.setFocusTraversalKeys(java.awt.KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		mCustomContentEdit.setFocusTraversalKeys(java.awt.KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		JScrollPane scrollPane = new JScrollPane(mCustomContentEdit, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setPreferredSize(new Dimension(80, 60));

		Insets editInset = new Insets(0, 3, nSubMargin, 3);
		DialogUtil.addUsingGBL(this, scrollPane, gbc, 0, 4, 2, 1, iAnchor, editInset);

		//add the "None" radio button
		gbc.weighty = 1.0D;
		mRadioBtns[NONE] = new JRadioButton(new TheRadioAction("IDS_TITLE_NONE", "IDK_TITLE_NONE_KEY"));
		DialogUtil.addUsingGBL(this, mRadioBtns[NONE], gbc, 0, 5, 2, 1, iAnchor, editInset);

		//add radio button group
		mButtonGroup = new SpssButtonGroup();
		// This loop relies on AUTO, CUSTOM and NONE being the consecutive values 0, 1 and 2.
		for (int vidx = AUTO; vidx <= NONE; vidx++) {
			mButtonGroup.add(mRadioBtns[vidx]);
		}

		// informational help text
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		JLabel imgLabel = new JLabel(new ImageIcon(imageURL));

		mInfoText = new FocusableTextArea(mCanvas.getResources().getResString("IDS_TITLE_INFO_TEXT"), null);
		// A fixed size for the info text. The panel is shown only when a template title overrides
		// the settings.
		mInfoText.setPreferredSize(new Dimension(300, 42));

		mInfoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		mInfoPanel.add(imgLabel);
		mInfoPanel.add(mInfoText);

		// This shifts the info panel 5 pixels below the None button. The Insets object is shared,
		// so any later use of editInset also gets the bigger top margin.
		editInset.top += 5;
		gbc.weighty = 1.0D;
		DialogUtil.addUsingGBL(this, mInfoPanel, gbc, 0,6, 2, 1, iAnchor, editInset);
	}

	/**
	 Radio button action: name, mnemonic and selection handler
	 */
	class TheRadioAction extends AbstractAction {
		//constructor with resource ids for the name and the access key
		TheRadioAction(String strNameID, String strKeyID) {
			putValue(Action.NAME, mCanvas.getResources().getResString(strNameID));
			putValue(Action.MNEMONIC_KEY, mCanvas.getResources().getDlgAccessKey(strKeyID));
		}

		// called when the user press the button
		@Override
		public void actionPerformed(ActionEvent e) {
			//Enable/disable the edit field according to which radio btn has been selected
			mCustomContentEdit.setEnabled(mRadioBtns[CUSTOM].isEnabled() && mRadioBtns[CUSTOM].isSelected());

			//If "Automatic" is selected and no text has been set, use the default title
			if ((e.getSource() == mRadioBtns[AUTO]) && (mAutoContentEdit.getText().length() == 0)) {
				mAutoContentEdit.setText(mCanvas.composeDefaultTitle());
			}

			// The modification notice is deferred so that it runs after the button group has
			// finished updating the selection.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mModListener.itemModified();
				}
			});
		}
	}

	class TheFocusableTextArea extends SpssTextArea {

		public TheFocusableTextArea(int i, int j, Charset charset) {
			super(i, j, charset);
			// The dashed focus rectangle is drawn only in paintComponent, so each focus change
			// needs a repaint to show it or remove it.
			addFocusListener(
					new FocusAdapter() {
						@Override
						public void focusGained(FocusEvent evt) {
							repaint();
						}

						@Override
						public void focusLost(FocusEvent evt) {
							repaint();
						}
					});
			setFocusable(true);
		}

		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (this.hasFocus()) {
				paintFocus(g);
			}
		}

		private void paintFocus(Graphics g) {
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			// The rectangle covers the full component bounds, with its origin at 0,0 in local
			// coordinates.
			Rectangle viewRect = new Rectangle(0, 0, getBounds().width, getBounds().height);
			BasicGraphicsUtils.drawDashedRect(g, viewRect.x, viewRect.y, viewRect.width, viewRect.height);
		}
	}
}
