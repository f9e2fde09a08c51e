/*
 * Builds and runs the viewer page of the options dialog. The page has an eleven-entry output item
 * list with per-item shown/hidden and justification settings, font settings for titles, page
 * titles and text output, an optional display-commands checkbox, and page orientation and margins.
 * initVars must run first, because it creates the widgets and, through addComponents, the button
 * groups and toolbar panels that readPrefs and setTabTraversal use. readPrefs fills the widgets
 * and the shadow state from mOptionsPrefs and attaches the listeners only at the end, so loading
 * never counts as an edit. Handlers copy each edit into mItemStateMap or a FontState with change
 * flags, and savePrefs writes back just the flagged entries, while printback and the page setup
 * are written on every save.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Registers itself as listener for item changes, combo popups, actions, keys and list selection,
 * so every handler below first dispatches on the event source and hands anything it does not own
 * to OptionPanel.
 */
public class ViewerOptionPanel extends OptionPanel implements ItemListener,PopupMenuListener
{
	// constants
	public static String	IDS_VIEWER_PAGE_MARGIN_LEFT_VALUE		= "IDS_VIEWER_PAGE_MARGIN_LEFT_VALUE";		//$NON-NLS-1$
	public static String	IDS_VIEWER_PAGE_MARGIN_RIGHT_VALUE		= "IDS_VIEWER_PAGE_MARGIN_RIGHT_VALUE";		//$NON-NLS-1$
	public static String	IDS_VIEWER_PAGE_MARGIN_TOP_VALUE		= "IDS_VIEWER_PAGE_MARGIN_TOP_VALUE";		//$NON-NLS-1$
	public static String	IDS_VIEWER_PAGE_MARGIN_BOTTOM_VALUE		= "IDS_VIEWER_PAGE_MARGIN_BOTTOM_VALUE";	//$NON-NLS-1$

	// static vars
	private static String[]	sFontSizes;
	static
	{
		// Each size is formatted with SpssTextPane.formatLogicalFontSize, the same formatting
		// readPrefs applies to stored sizes, so a stored size can match a list entry exactly,
		// which FontsComboBoxModel requires before it selects it.
		float[] fontSizes = SpssTextPane.getLogicalFontSizes();
		sFontSizes = new String[fontSizes.length];
		for (int i = 0; i < fontSizes.length; i++)
		{
			sFontSizes[i] = SpssTextPane.formatLogicalFontSize(fontSizes[i]);
		}
	}
	// all vars
	private ImageIcon               mLogShownImage;
	private ImageIcon               mLogHiddenImage;
	private ImageIcon               mWarningsShownImage;
	private ImageIcon               mWarningsHiddenImage;
	private ImageIcon               mNotesShownImage;
	private ImageIcon               mNotesHiddenImage;
	private ImageIcon               mTitleShownImage;
	private ImageIcon               mTitleHiddenImage;
	private ImageIcon               mPageTitleShownImage;
	private ImageIcon               mPageTitleHiddenImage;
	private ImageIcon               mPivotTableShownImage;
	private ImageIcon               mPivotTableHiddenImage;
	private ImageIcon               mChartShownImage;
	private ImageIcon               mChartHiddenImage;
	private ImageIcon               mTextOutputShownImage;
	private ImageIcon               mTextOutputHiddenImage;
	private ImageIcon               mTreeModelShownImage;
	private ImageIcon               mModelShownImage;
	private ImageIcon               mModelHiddenImage;
	private ImageIcon               mTreeModelHiddenImage;
	private ImageIcon               mUnknownShownImage;
	private ImageIcon               mUnknownHiddenImage;
	/**
	 * Image list whose index i is the same item as index i of mItemNamesComboBox and key i of
	 * mItemStateMap; actionPerformed and valueChanged keep the two widgets on the same index.
	 */
	private JList                   mItemImagesList;
	private JLabel                  mItemLabel;
	private JComboBox               mItemNamesComboBox;
	private JLabel                  mContentsLabel;
	private JRadioButton            mShownRadio;
	private JRadioButton            mHiddenRadio;
	private SpssButtonGroup         mContentsRadioButtonGroup;
	private JLabel                  mJustificationLabel;
	private JRadioButton            mAlignLeftRadio;
	private JRadioButton            mCenterAlignRadio;
	private JRadioButton            mAlignRightRadio;
	private SpssButtonGroup         mJustificationButtonGroup;
	private JCheckBox               mDisplayCommandsCheckBox;
	private JComboBox               mTitleFontComboBox;
	private JComboBox               mTitleFontSizesComboBox;
	private ToolBarPanel            mFontToolBarPanel;
	private JComboBox               mPageTitleFontComboBox;
	private JComboBox               mPageTitleFontSizesComboBox;
	private ToolBarPanel            mPageFontToolBarPanel;
	private JComboBox               mOutputFontComboBox;
	private JComboBox               mOutputFontSizeComboBox;
	private ToolBarPanel            mOutputFontToolBarPanel;
	/**
	 * Per-item state keyed by item index 0 to 10: element 0 is the contents value and element 1
	 * the justification value, which is an empty string for the log (0) and text output (7) items
	 * because they have no justification preference.
	 */
	private HashMap<Integer,Vector<String>>  mItemStateMap;
	/**
	 * Per-item dirty flags; savePrefsValuesForItems writes only the items flagged true here, so
	 * untouched items keep whatever the preferences already hold.
	 */
	private HashMap<Integer,Boolean>         mItemStateChanged;
	/**
	 * Shadow copies of the three font groups; each records the last accepted values and a changed
	 * flag per attribute, and savePrefs writes only the flagged attributes.
	 */
	private FontState               mTitleFontState;
	private FontState               mPageTitleFontState;
	private FontState               mOutputFontState;
	/**
	 * One handler shared by the panel itself and the image list; it acts only on double clicks
	 * whose source is the list.
	 */
	private ViewerOptionPanel.MouseClickHandler mMouseClickHandler;
	private JRadioButton            mPortraitRadio;
	private JRadioButton            mLandscapeRadio;
	private SpssButtonGroup         mOrientationGroup;
	/**
	 * Orientation that the margin fields currently reflect; rotatingPageMargin compares against it
	 * so clicking the already selected orientation does not rotate the margins a second time.
	 */
	private JRadioButton            mLastOrientationRadio;
	private JLabel                  mLeftMarginLabel;
	private FloatTextField          mLeftMargin;
	private JLabel                  mRightMarginLabel;
	private FloatTextField mRightMargin;
	private JLabel                  mTopMarginLabel;
	private FloatTextField mTopMargin;
	private JLabel                  mBottomMarginLabel;
	private FloatTextField mBottomMargin;

	/**
	 * No widgets are built here; initVars creates them, and readPrefs loads their values.
	 */
	public ViewerOptionPanel(OptionsDlg optionsDlg, Preferences prefs, String optionPanelBase)
	{
		super(optionsDlg, prefs, optionPanelBase);
		
	}

	/**
	 * Before the title or output size list opens, selects the first entry whose text starts with
	 * the combo's current selected text, so the list opens on the nearest match; empty text leaves
	 * the index at -1, which clears the selection.
	 */
	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
		// Called when the popup menu is about to be visible.
		if (e.getSource().equals(mTitleFontSizesComboBox))
		{
			// handle selected text
			int selectedInd = -1;
			String text = (String) mTitleFontSizesComboBox.getSelectedItem();
			if (text.length() != 0)
			{
				// With entries "8", "10", "12" and the text "1", getMaxMatchingIndex returns 1,
				// the index of "10"; with the text "7" it returns -1.
				selectedInd = getMaxMatchingIndex(mTitleFontSizesComboBox, text);
			}
			mTitleFontSizesComboBox.setSelectedIndex(selectedInd);
		}
		else if (e.getSource().equals(mOutputFontSizeComboBox))
		{
			// handle selected text
			int selectedInd = -1;
			String text = (String) mOutputFontSizeComboBox.getSelectedItem();
			if (text.length() != 0)
			{
				selectedInd = getMaxMatchingIndex(mOutputFontSizeComboBox, text);
			}
			mOutputFontSizeComboBox.setSelectedIndex(selectedInd);
		}
	}

	/**
	 * Whenever a name or size popup of one of the three groups closes, records that group's
	 * widgets in its FontState, whether or not a new entry was chosen.
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		// Called when the popup menu is about to be invisible.
		if (e.getSource().equals(mTitleFontComboBox) || e.getSource().equals(mTitleFontSizesComboBox))
		{
			saveTitleFontState();
		}
		else if (e.getSource().equals(mPageTitleFontComboBox) || e.getSource().equals(mPageTitleFontSizesComboBox))
		{
			savePageTitleFontState();
		}
		else if (e.getSource().equals(mOutputFontComboBox) || e.getSource().equals(mOutputFontSizeComboBox))
		{
			saveOutputFontState();
		}
	}

	public void popupMenuCanceled(PopupMenuEvent pme)
	{
		// Called when the popup menu is cancelled.
	}

	/**
	 * Moves the image list selection one step with the right and left arrow keys, stopping at the
	 * last and first entries; ensureIndexIsVisible scrolls the new entry into view, and the
	 * selection change then reaches valueChanged, which moves the item combo.
	 */
	public void keyPressed(KeyEvent e)
	{
		int targetIndex = mItemImagesList.getSelectedIndex();
		// move to the next image item
		if (e.getKeyCode() == KeyEvent.VK_RIGHT)
		{
			if (targetIndex != mItemImagesList.getModel().getSize() - 1)
			{
				mItemImagesList.setSelectedIndex(targetIndex + 1);
				mItemImagesList.ensureIndexIsVisible(targetIndex + 1);
			}
		}
		// move to the previous image item
		else if (e.getKeyCode() == KeyEvent.VK_LEFT)
		{
			if (targetIndex != 0)
			{
				mItemImagesList.setSelectedIndex(targetIndex - 1);
				mItemImagesList.ensureIndexIsVisible(targetIndex - 1);
			}
		}
	}

	/**
	 * After a key goes up in the editor of any of the three size combos, re-checks all three sizes
	 * before handing the event to OptionPanel; keys from the margin fields and other sources go
	 * straight to the base handler.
	 */
	public void keyReleased(KeyEvent e)
	{
		if (e.getSource().equals(mTitleFontSizesComboBox.getEditor().getEditorComponent())
				|| e.getSource().equals(mOutputFontSizeComboBox.getEditor().getEditorComponent())
				|| e.getSource().equals(mPageTitleFontSizesComboBox.getEditor().getEditorComponent()))
		{
			// The title and page-title checks each begin by removing the entries of all three size
			// combos from OptionsDlg.sErrorMessagesDialogs, while the output check removes only
			// its own, so the entries left afterwards come from the later checks in this order.
			setupTitleFontSizeErrMsg();
			setupPageTitleFontSizeErrMsg();
			setupOutputFontSizeErrMsg();
		}
		super.keyReleased(e);
	}
	// Process combo box or button events.
	public void actionPerformed(ActionEvent e)
	{
		// Each branch first brings this panel's shadow state up to date, then most pass the event
		// to OptionPanel.actionPerformed; the color buttons pass it on only when a color change is
		// recorded, and any unmatched source goes straight to the base.
		Object source = e.getSource();
		// Handle combo box selection (display item state).
		if (source.equals(mItemNamesComboBox))
		{
			// turn off item listeners to avoid getting saved with this item
			mShownRadio.removeItemListener(this);
			mHiddenRadio.removeItemListener(this);
			mAlignLeftRadio.removeItemListener(this);
			mCenterAlignRadio.removeItemListener(this);
			mAlignRightRadio.removeItemListener(this);
			// Runs while the item listeners are detached: setting the radios programmatically
			// would otherwise fire itemStateChanged, which calls saveItemState and enableApply and
			// would flag the newly chosen item as changed.
			loadItemState();
			// add item listener after setting user preference
			mShownRadio.addItemListener(this);
			mHiddenRadio.addItemListener(this);
			mAlignLeftRadio.addItemListener(this);
			mCenterAlignRadio.addItemListener(this);
			mAlignRightRadio.addItemListener(this);
			// Selects the image list entry at the combo's index, which works only because both
			// widgets use the same item order; the true argument scrolls the entry into view.
			mItemImagesList.setSelectedValue(mItemImagesList.getModel().getElementAt(mItemNamesComboBox.getSelectedIndex()), true);
		}
		else if (source.equals(mTitleFontComboBox) || source.equals(mTitleFontSizesComboBox)||source.equals(mFontToolBarPanel.getBoldButton())||
				    source.equals(mFontToolBarPanel.getItalicButton())||source.equals(mFontToolBarPanel.getUnderlineButton()))
		{
			// keep the editor text in sync with the selection
			if (source.equals(mTitleFontSizesComboBox))
			{
				mTitleFontSizesComboBox.getEditor().setItem(mTitleFontSizesComboBox.getSelectedItem());
			}
			// saveTitleFontState reads every widget of the group, not just the event source, so
			// one call brings the whole title FontState up to date.
			saveTitleFontState();
			super.actionPerformed(e);
		}
		else if(source.equals(mFontToolBarPanel.getColorButton()))
		{
			// The event goes on to the base only when the title FontState's color flag is set,
			// which saveTitleFontState does once the chosen color differs from the stored one.
			saveTitleFontState();
			if(mTitleFontState.isColorChanged())
			{
				super.actionPerformed(e);
			}
		}
		else if (source.equals(mPageTitleFontComboBox) || source.equals(mPageTitleFontSizesComboBox)||source.equals(mPageFontToolBarPanel.getBoldButton())||
			    source.equals(mPageFontToolBarPanel.getItalicButton())||source.equals(mPageFontToolBarPanel.getUnderlineButton()))
		{
			// keep the editor text in sync with the selection
			if (source.equals(mPageTitleFontSizesComboBox))
			{
				mPageTitleFontSizesComboBox.getEditor().setItem(mPageTitleFontSizesComboBox.getSelectedItem());
			}
			// Same pattern for the page-title group, whose widgets live in mPageTitleFontComboBox,
			// mPageTitleFontSizesComboBox and mPageFontToolBarPanel.
			savePageTitleFontState();
			super.actionPerformed(e);
		}
		else if(source.equals(mPageFontToolBarPanel.getColorButton()))
		{
			// As with the title color, the base sees the event only when the page-title color flag
			// is set.
			savePageTitleFontState();
			if(mPageTitleFontState.isColorChanged())
			{
				super.actionPerformed(e);
			}
		}
		else if (source.equals(mOutputFontComboBox) || source.equals(mOutputFontSizeComboBox)||source.equals(mOutputFontToolBarPanel.getBoldButton())||
			    source.equals(mOutputFontToolBarPanel.getItalicButton())||source.equals(mOutputFontToolBarPanel.getUnderlineButton()))
		{
			// keep the editor text in sync with the selection
			if (source.equals(mOutputFontSizeComboBox))
			{
				mOutputFontSizeComboBox.getEditor().setItem(mOutputFontSizeComboBox.getSelectedItem());
			}
			// Same pattern for the text output group, using mOutputFontToolBarPanel.
			saveOutputFontState();
			super.actionPerformed(e);
		}
		else if(source.equals(mOutputFontToolBarPanel.getColorButton()))
		{
			// saveOutputFontState compares the button's current color with the stored one, and the
			// event is passed on only when the output color flag is set.
			saveOutputFontState();
			if(mOutputFontState.isColorChanged())
			{
				super.actionPerformed(e);
			}
		}
		//Handle option buttons
		else if (source.equals(mShownRadio) || source.equals(mHiddenRadio)
				|| source.equals(mAlignLeftRadio) || source.equals(mCenterAlignRadio)
				|| source.equals(mAlignRightRadio))
		{
			// Copies the contents and justification radios into the current item's entry and
			// refreshes its icon before the base handler runs.
			saveItemState();
			super.actionPerformed(e);
		}
		// Handle page orientation
		else if (source.equals(mLandscapeRadio))
		{
			// Swaps the four margin texts to suit the newly chosen orientation, then passes the
			// event on.
			rotatingPageMargin(mLandscapeRadio);
			super.actionPerformed(e);
		}
		else if (source.equals(mPortraitRadio))
		{
			rotatingPageMargin(mPortraitRadio);
			super.actionPerformed(e);
		}
		else
		{
			super.actionPerformed(e);
		}
	}

	/**
	 * Keeps the item combo on the entry chosen in the image list; an index of -1 means the
	 * selection was cleared and is ignored. Setting the combo index fires actionPerformed, which
	 * loads that item's radios.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource().equals(mItemImagesList))
		{
			if (mItemImagesList.getSelectedIndex() != -1)
			{
				mItemNamesComboBox.setSelectedIndex(mItemImagesList.getSelectedIndex());
			}
		}
	}
	// Process item events (option buttons).
	public void itemStateChanged(ItemEvent e)
	{
		boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
		// Handle option buttons
		if ((e.getSource().equals(mShownRadio) || e.getSource().equals(mHiddenRadio)) && isSelected)
		{
			saveItemState();
			enableApply();
		}
	}

	public void insertUpdate(DocumentEvent de)
	{
		super.insertUpdate(de);
	}

	public void removeUpdate(DocumentEvent de)
	{
		super.insertUpdate(de);
	}

	/**
	 * Get Help File ID
	 */
	public String getDialogHelpID()
	{
		return "idh_pref_output";
	}

	/**
	 * Init specific panels
	 */
	public void initPanel()
	{
		super.initPanel();
	}


	/**
	 * Init Vars.
	 */
	public void initVars()
	{
		// Decides which resource array supplies the item names shown in the combo.
		boolean isWinOS = (OSInfo.getOSType() == OSInfo.OSType.WIN);
		
		mItemImagesList = new JList<Object>();
		mItemImagesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Keeps the image list at least 55 pixels wide while leaving its computed height
		// unchanged.
		mItemImagesList.setMinimumSize(new Dimension(55, mItemImagesList.getMinimumSize().height));
		mItemImagesList.setCellRenderer(new ItemImagesListRenderer());
		// Log icon.
		URL url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_LOG_OPEN32_IMAGE")); //$NON-NLS-1$
		mLogShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_LOG_CLOSED32_IMAGE")); //$NON-NLS-1$
		mLogHiddenImage = new ImageIcon(url);
		// Each list entry is a label that carries only an icon; readPrefs later replaces every
		// starting icon through loadImageList.
		JLabel logLabel = new JLabel(mLogShownImage);
		// Warnings icon.
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_WARNING_OPEN32_IMAGE")); //$NON-NLS-1$
		mWarningsShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_WARNING_CLOSED32_IMAGE")); //$NON-NLS-1$
		mWarningsHiddenImage = new ImageIcon(url);
		JLabel warningsLabel = new JLabel(mWarningsShownImage);
		// Notes icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_NOTES_OPEN32_IMAGE")); //$NON-NLS-1$
		mNotesShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_NOTES_CLOSED32_IMAGE")); //$NON-NLS-1$
		mNotesHiddenImage = new ImageIcon(url);
		// The notes entry starts with its hidden icon while the others start with their shown
		// icons; either way loadImageList overwrites it from the stored state.
		JLabel notesLabel = new JLabel(mNotesHiddenImage);
		// Title icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TITLE_OPEN32_IMAGE")); //$NON-NLS-1$
		mTitleShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TITLE_CLOSED32_IMAGE")); //$NON-NLS-1$
		mTitleHiddenImage = new ImageIcon(url);
		JLabel titleLabel = new JLabel(mTitleShownImage);
		// Page title icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE")); //$NON-NLS-1$
		mPageTitleShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE")); //$NON-NLS-1$
		mPageTitleHiddenImage = new ImageIcon(url);
		JLabel pageTitleLabel = new JLabel(mPageTitleShownImage);
		// Pivot Table icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TABLE_OPEN32_IMAGE")); //$NON-NLS-1$
		mPivotTableShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TABLE_CLOSED32_IMAGE")); //$NON-NLS-1$
		mPivotTableHiddenImage = new ImageIcon(url);
		JLabel pivotTableLabel = new JLabel(mPivotTableShownImage);
		// Chart icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_CHART_OPEN32_IMAGE")); //$NON-NLS-1$
		mChartShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_CHART_CLOSED32_IMAGE")); //$NON-NLS-1$
		mChartHiddenImage = new ImageIcon(url);
		JLabel chartLabel = new JLabel(mChartShownImage);
		// Text Output icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TEXT_OPEN32_IMAGE")); //$NON-NLS-1$
		mTextOutputShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TEXT_CLOSED32_IMAGE")); //$NON-NLS-1$
		mTextOutputHiddenImage = new ImageIcon(url);
		JLabel textOutputLabel = new JLabel(mTextOutputShownImage);
		// Tree Model icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE")); //$NON-NLS-1$
		mTreeModelShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE")); //$NON-NLS-1$
		mTreeModelHiddenImage = new ImageIcon(url);
		JLabel treeModelLabel = new JLabel(mTreeModelShownImage);
		// Model Viewer icon
		url = ResUtil
				.getImageResource(mOptionDialog.getResString("IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE")); //$NON-NLS-1$
		mModelShownImage = new ImageIcon(url);
		url = ResUtil
				.getImageResource(mOptionDialog.getResString("IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE")); //$NON-NLS-1$
		mModelHiddenImage = new ImageIcon(url);
		JLabel modelLabel = new JLabel(mModelShownImage);
		// Unknown icon
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_UNKNOWN_OPEN32_IMAGE")); //$NON-NLS-1$
		mUnknownShownImage = new ImageIcon(url);
		url = ResUtil.getImageResource(mOptionDialog
				.getResString("IDS_NAV_TREE_UNKNOWN_CLOSED32_IMAGE")); //$NON-NLS-1$
		mUnknownHiddenImage = new ImageIcon(url);
		JLabel unknownLabel = new JLabel(mUnknownShownImage);
		// List Model
		DefaultListModel<JLabel> listModel = new DefaultListModel<JLabel>();
		listModel.addElement(logLabel);
		listModel.addElement(warningsLabel);
		listModel.addElement(notesLabel);
		listModel.addElement(titleLabel);
		listModel.addElement(pageTitleLabel);
		listModel.addElement(pivotTableLabel);
		listModel.addElement(chartLabel);
		listModel.addElement(textOutputLabel);
		listModel.addElement(treeModelLabel);
		listModel.addElement(modelLabel);
		listModel.addElement(unknownLabel);
		mItemImagesList.setModel(listModel);
		// Item names combo box
		mItemLabel = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_ITEM_LABEL"); //$NON-NLS-1$
		mItemNamesComboBox = new JComboBox<Object>();
        // Shows up to 13 rows in the drop-down before it scrolls.
        mItemNamesComboBox.setMaximumRowCount(13);
		// The chosen resource array must list item names in the same order as the list model
		// above, because valueChanged and actionPerformed move both widgets by a shared index.
		String itemsList[] = null;
		if (isWinOS)
		{
			itemsList = mOptionDialog.getResStringArray("IDS_VIEWER_ITEM_NAMES_WIN_OS"); //$NON-NLS-1$
		}
		else
		{
			itemsList = mOptionDialog.getResStringArray("IDS_VIEWER_ITEM_NAMES_OTHER_OS"); //$NON-NLS-1$
		}
		mItemNamesComboBox.setModel(new DefaultComboBoxModel<Object>(itemsList));
		mItemLabel.setLabelFor(mItemNamesComboBox);
		// Contents label
		mContentsLabel = new JLabel(mOptionDialog.getResString("IDS_VIEWER_CONTENTS_LABEL")); //$NON-NLS-1$
		// Shown radio button
		mShownRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_SHOWN_RADIO", this); //$NON-NLS-1$
		// Hidden radio button
		mHiddenRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_HIDDEN_RADIO", this); //$NON-NLS-1$
		// Justification label
		mJustificationLabel = new JLabel(mOptionDialog.getResString("IDS_VIEWER_JUSTIFICATION_LABEL")); //$NON-NLS-1$
		// Align left radio button
		mAlignLeftRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_ALIGN_LEFT_RADIO", this); //$NON-NLS-1$
		// Align center radio button
		mCenterAlignRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_ALIGN_CENTER_RADIO", this); //$NON-NLS-1$
		// ALign right radio button
		mAlignRightRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_ALIGN_RIGHT_RADIO", this); //$NON-NLS-1$
		// When VersionInfo.isStudentVersion() is true the checkbox is never created; readPrefs,
		// savePrefs, setupInitialOutputStatePanel and setTabTraversal all test it for null.
		if( !VersionInfo.isStudentVersion() )
		{
			// Create display commands checkbox
			mDisplayCommandsCheckBox = DialogUtil.createCheckBox(mOptionDialog,
					"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", this); //$NON-NLS-1$
		}
		// load available fonts
		String[] availableFonts = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getAvailableFontFamilyNames(ResUtil.getLocale());
		mTitleFontComboBox = new JComboBox<Object>();
		mTitleFontComboBox.setModel(new DefaultComboBoxModel<Object>(availableFonts));
		// font sizes combobox
		mTitleFontSizesComboBox = new JComboBox<Object>();
		// The size combos are editable and use FontsComboBoxModel, which only accepts an entry of
		// sFontSizes as the selected item.
		mTitleFontSizesComboBox.setModel(new FontsComboBoxModel(sFontSizes));
    	mTitleFontSizesComboBox.setEditable(true);
		// set up page title font
		mPageTitleFontComboBox = new JComboBox<Object>();
		mPageTitleFontComboBox.setModel(new DefaultComboBoxModel<Object>(availableFonts));
		// Page title font sizes combobox
		mPageTitleFontSizesComboBox = new JComboBox<Object>();
		mPageTitleFontSizesComboBox.setModel(new FontsComboBoxModel(sFontSizes));
		mPageTitleFontSizesComboBox.setEditable(true);
		// set up text output font
		mOutputFontComboBox = new JComboBox<Object>();
		mOutputFontComboBox.setModel(new DefaultComboBoxModel<Object>(availableFonts));
		// Output font sizes combobox
		mOutputFontSizeComboBox = new JComboBox<Object>();
		mOutputFontSizeComboBox.setModel(new FontsComboBoxModel(sFontSizes));
		mOutputFontSizeComboBox.setEditable(true);
		// Seeds a false flag for every key from 0 to 11, so savePrefsValuesForItems can unbox
		// mItemStateChanged.get(i) for each item 0 to 10 without meeting a null.
		mItemStateChanged = new HashMap<Integer,Boolean>();
		for (int i = 0; i < 12; i++)
		{
			mItemStateChanged.put(i, false);
		}
		mItemStateMap = new HashMap<Integer,Vector<String>> ();
		// initial font states
		mTitleFontState = new FontState();
		mPageTitleFontState = new FontState();
		mOutputFontState = new FontState();
		mMouseClickHandler = new MouseClickHandler();
		// Unlike the item radios, the orientation radios are created with a null third argument;
		// addListeners later registers this panel as their action listener.
		mPortraitRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_PAGE_ORIENTATION_PORTRAIT_RADIO", null);
		// Portrait stays the selection until readPrefsValuesForPageSetup applies the stored
		// orientation.
		mPortraitRadio.setSelected(true);
		mLandscapeRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_VIEWER_PAGE_ORIENTATION_LANDSCAPE_RADIO", null);
		// orientation button group
		mOrientationGroup = new SpssButtonGroup();
		mOrientationGroup.add(mPortraitRadio);
		mOrientationGroup.add(mLandscapeRadio);
		// Each margin field is right-aligned, ten columns wide and tied to a TextFieldAction named
		// by one of the IDS_VIEWER_PAGE_MARGIN constants; the four blocks below follow the same
		// pattern.
		mLeftMargin = new FloatTextField();
		mLeftMargin.setIncludeMaxRange(false);
		mLeftMargin.setHorizontalAlignment(SwingConstants.RIGHT);
		mLeftMargin.setAction(new TextFieldAction(mOptionDialog, IDS_VIEWER_PAGE_MARGIN_LEFT_VALUE));
		mLeftMargin.setColumns(10);
		mLeftMarginLabel = DialogUtil.createLabel(mOptionDialog,
				"IDS_VIEWER_PAGE_MARGIN_LEFT_LABEL"); //$NON-NLS-1$
		mLeftMarginLabel.setLabelFor(mLeftMargin);

		mRightMargin = new FloatTextField();			
		mRightMargin.setIncludeMaxRange(false);
		mRightMargin.setHorizontalAlignment(SwingConstants.RIGHT);
		mRightMargin.setAction(new TextFieldAction(mOptionDialog, IDS_VIEWER_PAGE_MARGIN_RIGHT_VALUE));
		mRightMargin.setColumns(10);
		mRightMarginLabel = DialogUtil.createLabel(mOptionDialog,
				"IDS_VIEWER_PAGE_MARGIN_RIGHT_LABEL"); //$NON-NLS-1$
		mRightMarginLabel.setLabelFor(mRightMargin);

		mTopMargin = new FloatTextField();	
		mTopMargin.setIncludeMaxRange(false);
		mTopMargin.setHorizontalAlignment(SwingConstants.RIGHT);
		mTopMargin.setAction(new TextFieldAction(mOptionDialog, IDS_VIEWER_PAGE_MARGIN_TOP_VALUE));
		mTopMargin.setColumns(10);
		mTopMarginLabel = DialogUtil.createLabel(mOptionDialog,
				"IDS_VIEWER_PAGE_MARGIN_TOP_LABEL"); //$NON-NLS-1$
		mTopMarginLabel.setLabelFor(mTopMargin);

		mBottomMargin = new FloatTextField();		
		mBottomMargin.setIncludeMaxRange(false);
		mBottomMargin.setHorizontalAlignment(SwingConstants.RIGHT);
		mBottomMargin.setAction(new TextFieldAction(mOptionDialog, IDS_VIEWER_PAGE_MARGIN_BOTTOM_VALUE));
		mBottomMargin.setColumns(10);
		mBottomMarginLabel = DialogUtil.createLabel(mOptionDialog,
				"IDS_VIEWER_PAGE_MARGIN_BOTTOM_LABEL"); //$NON-NLS-1$
		mBottomMarginLabel.setLabelFor(mBottomMargin);
		
		// Layout has to come before tab traversal, because setTabTraversal reads buttons from the
		// toolbar panels that addComponents creates.
		addComponents();
		setTabTraversal();
	}
	/**
	 * Read user values
	 */
	public void readPrefs()
	{
		// Fills the widgets and shadow state from mOptionsPrefs and attaches the listeners last,
		// so none of the programmatic selections in this method reach the handlers or set a change
		// flag.
		Preferences prefs = mOptionsPrefs;		
		// Read initial output state values
		readPrefsValuesForItems();
		// Selects the log entry; the item combo is already on its first entry by default, and
		// since no listeners are attached yet, the contents radio is set directly below instead of
		// through actionPerformed.
		mItemImagesList.requestFocusInWindow();
		mItemImagesList.setSelectedIndex(0);
		String val = mItemStateMap.get(0).get(0);
		// Finds the stored contents string in VIEWER_CONTENTS_VALUES, where position 0 is shown
		// and 1 hidden, and selects the radio at that position.
		int index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, val);
		DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
		// The log item has no justification, so left is selected only as a placeholder and the
		// three justification radios are disabled.
		mAlignLeftRadio.setSelected(true);
		enableJustificationButtons(false);
		// Gives every list entry the shown or hidden icon matching its stored contents value.
		for (int i = 0; i < mItemImagesList.getModel().getSize(); i++)
		{
			loadImageList(i);
		}
		// Read commands ("display command") value
		if (mDisplayCommandsCheckBox != null)
		{
			// read "printback" value and set "display commands" checkbox state.
			String printbackVal = prefs.get("printback", PrefDefaults.DEF_PRINTBACK);
			// Several stored spellings count as on: VIEWER_PRINTBACK_ON, Listing, Both and Yes,
			// all compared ignoring case; any other value leaves the box unchecked.
			boolean printback = printbackVal.equalsIgnoreCase(IOptionConstants.VIEWER_PRINTBACK_ON) ||
					printbackVal.equalsIgnoreCase("Listing") ||
					printbackVal.equalsIgnoreCase("Both") ||
					printbackVal.equalsIgnoreCase("Yes");
			if (printback)
			{
				mDisplayCommandsCheckBox.setSelected(true);
			}
			else
			{
				mDisplayCommandsCheckBox.setSelected(false);
			}
		}
		// read out title/page title/text output font
		readPrefsValuesForFonts();
		// The text output font name is taken from ViewerUserOptions.getFontNameForTextOutput(),
		// while its size, styles and color come straight from the preferences.
		String outputFontName = ViewerUserOptions.getFontNameForTextOutput();
		mOutputFontComboBox.setSelectedItem(outputFontName);
		mOutputFontState.setFontName(outputFontName);
		// Sizes are stored as physical sizes: the combo shows the logical size from
		// FontUtil.physicalToLogicalSize, formatted like sFontSizes, while the FontState keeps the
		// physical value. If the formatted text is not a list entry, FontsComboBoxModel drops it
		// and the combo keeps its previous selection.
		int physicalFontSize = prefs.getInt("output_font_size",
				PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
		mOutputFontSizeComboBox.setSelectedItem(SpssTextPane.formatLogicalFontSize(FontUtil
				.physicalToLogicalSize(physicalFontSize)));
		mOutputFontState.setFontSize(physicalFontSize);
		boolean bold = prefs.getBoolean("output_font_bold", false);
		mOutputFontToolBarPanel.getBoldButton().setSelected(bold);
		mOutputFontState.setBold(bold);
		boolean italic = prefs.getBoolean("output_font_italic", false);
		mOutputFontToolBarPanel.getItalicButton().setSelected(italic);
		mOutputFontState.setItalic(italic);
		boolean underline = prefs.getBoolean("output_font_underline", false);
		mOutputFontToolBarPanel.getUnderlineButton().setSelected(underline);
		mOutputFontState.setUnderline(underline);
		// The color is stored as a 24-bit RGB int, 0 by default; getColor turns it into the button
		// color, and the raw int becomes the state's baseline for later comparisons.
		int seqno = prefs.getInt("output_font_color", 0);

		mOutputFontToolBarPanel.setColorButtonColor(getColor(seqno));
		mOutputFontState.setColor(seqno);			
		readPrefsValuesForPageSetup();
		
		addListeners();
	}

	/**
	 * Save user values
	 */
	public void savePrefs()
	{
		// Writes back only the attributes whose change flags are set, except printback and the
		// page setup, which are written on every call.
		Preferences prefs = mOptionsPrefs;		
		// Save initial output state values
		savePrefsValuesForItems();
		// Save commands ("display commands") value.
		if (mDisplayCommandsCheckBox != null && mDisplayCommandsCheckBox.isSelected())
		{
			// Checked so set printback to on.
			prefs.put("printback", IOptionConstants.VIEWER_PRINTBACK_ON);
		}
		else
		{
			// Unchecked or absent so set printback to off.
			prefs.put("printback", IOptionConstants.VIEWER_PRINTBACK_OFF);
		}
		// save out title/page title/text output font
		savePrefsValuesForFonts();
		// For the output group, the name and the bold, italic and underline values are taken from
		// the widgets, and the size and color from the FontState; the size is put as a string,
		// which Preferences.getInt in readPrefs parses back into an int.
		if (mOutputFontState.isFontNameChanged())
		{
			prefs.put("output_font_name", (String) mOutputFontComboBox.getSelectedItem());
		}
		if (mOutputFontState.isFontSizeChanged())
		{
			prefs.put("output_font_size",
					String.valueOf(mOutputFontState.getFontSize()));
		}
		if (mOutputFontState.isBoldChanged())
		{
			prefs.putBoolean("output_font_bold", mOutputFontToolBarPanel
					.getBoldButton().isSelected());
		}
		if (mOutputFontState.isItalicChanged())
		{
			prefs.putBoolean("output_font_italic", mOutputFontToolBarPanel
					.getItalicButton().isSelected());
		}
		if (mOutputFontState.isUnderlineChanged())
		{
			prefs.putBoolean("output_font_underline", mOutputFontToolBarPanel
					.getUnderlineButton().isSelected());
		}
		if (mOutputFontState.isColorChanged())
		{
			prefs.putInt("output_font_color", mOutputFontState.getColor());
		}
		// Save out the viewer page setup
		savePrefsValuesForPageSetup();
	}
	/**
	 * Call enableApplyAction and setOptionsChanged
	 */
	public void enableApply()
	{
		// Called from itemStateChanged; other edits reach the base handler through actionPerformed
		// instead.
		mOptionDialog.enableApplyAction(true);
		setOptionsChanged(true);
	}
	//This method is called when the user selects a color from the main menu color icon.
	public void saveTitleColor()
	{
		// Masks off the alpha byte: an opaque red whose getRGB() is 0xFFFF0000 is stored as
		// 0xFF0000, the 24-bit form that readPrefs later hands to getColor. The state changes only
		// when the value differs, so choosing the current color again sets no flag.
		int color=mFontToolBarPanel.getColorButtonColor().getRGB()&0xFFFFFF; 
		if(mTitleFontState.getColor()!=color)
		{
			mTitleFontState.setColor(color);
			mTitleFontState.setColorChanged(true);
		}
	}
	//This method is called when the user selects a color from the main menu color icon.
	public void savePageTitleColor()
	{
		// Same masking and compare-then-flag step for the page-title toolbar color.
		int color=mPageFontToolBarPanel.getColorButtonColor().getRGB()&0xFFFFFF; 
		if(mPageTitleFontState.getColor()!=color)
		{
			mPageTitleFontState.setColor(color);
			mPageTitleFontState.setColorChanged(true);
		}
	}
	/**
	 * @return id - should match OptionsDlg id definitions.
	 */
	protected int getId()
	{
		return 8;
	}
	/**
	 * @param jcb
	 * @param text
	 * @return index of the first item that starts with the text, or -1
	 */
	private int getMaxMatchingIndex(JComboBox<?> jcb, String text)
	{
		int count = jcb.getModel().getSize();
		int selectedInd = -1;
		for (int j = 0; j < count; j++)
		{
			// Casts each entry to String and stops at the first prefix match, so an earlier entry
			// wins over a later one that equals the text exactly.
			if (((String) jcb.getModel().getElementAt(j)).startsWith(text))
			{
				selectedInd = j;
				break;
			}
		}
		return selectedInd;
	}
	/**
	 * Record an error message for the title font size
	 */
	private void setupTitleFontSizeErrMsg()
	{
		// Rebuilds the title size combo's entry in the shared static map
		// OptionsDlg.sErrorMessagesDialogs, which is keyed by component; it starts by removing the
		// entries of all three size combos.
		if(OptionsDlg.sErrorMessagesDialogs.containsKey(mTitleFontSizesComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mTitleFontSizesComboBox);
		}
		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mPageTitleFontSizesComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mPageTitleFontSizesComboBox);
		}
		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mOutputFontSizeComboBox);
		}		
		// Reads the combo's selected item, while the page-title and output checks read the editor
		// text.
		String value = (String) mTitleFontSizesComboBox.getSelectedItem();
		if(value!= null){
			if(!value.equals(""))
			{
				try
				{
					// A size passes when its integer part lies from 1 to 99: "0.5" truncates to 0
					// and is rejected, "99.9" truncates to 99 and passes, "100" is rejected. A
					// passing value is recorded at once through saveTitleFontState.
					Double v = Double.parseDouble(value);
				    if(v.intValue()<1 || v.intValue()>99)
				    	{
				    		if(!OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox))
				    		{
				    			OptionsDlg.sErrorMessagesDialogs.put(mTitleFontSizesComboBox, getResString("ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG")); //$NON-NLS-1$
				    		}
				    	}
				    else
				    	{
				    		saveTitleFontState();
				    	}
				}catch(NumberFormatException nfe)
				{
					// Text that Double.parseDouble cannot read, such as "abc", is stored under the
					// empty-value message rather than the invalid-value one.
					OptionsDlg.sErrorMessagesDialogs.put(mTitleFontSizesComboBox, getResString("ERR_VIEWER_EMPTY_VALUE_ERROR_MSG")); //$NON-NLS-1$
				}
			}
			else
			{
				// check if there is any other error for value field
				if(!OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox)
						&& !OptionsDlg.sErrorMessagesDialogs.containsKey(mPageTitleFontSizesComboBox))
				{
					// Empty text records the empty-value message only when neither other size
					// combo already holds an entry.
					OptionsDlg.sErrorMessagesDialogs.put(mTitleFontSizesComboBox, getResString("ERR_VIEWER_EMPTY_VALUE_ERROR_MSG")); //$NON-NLS-1$
				}				
			}
		}
	}
	/**
	 * Record an error message for the page title font size
	 */
	private void setupPageTitleFontSizeErrMsg()
	{
		// Like the title check, this begins by clearing the entries of all three size combos.
		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mTitleFontSizesComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mTitleFontSizesComboBox);
		}
		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mPageTitleFontSizesComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mPageTitleFontSizesComboBox);
		}
		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mOutputFontSizeComboBox);
		}		
		// Uses the editor's current text, which can differ from the selected entry while the user
		// is still typing.
		String value = (String) mPageTitleFontSizesComboBox.getEditor().getItem();
		if(value!= null){
			if(!value.equals(""))
			{
				try
				{
					Double v = Double.parseDouble(value);
				    if(v.intValue()<1 || v.intValue()>99)
				    	{
				    		// An out-of-range page-title size is recorded only when neither the
				    		// output nor the title combo already has an entry; the same 1 to 99
				    		// integer-part rule applies.
				    		if(!OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox)
				    				&&!OptionsDlg.sErrorMessagesDialogs.containsKey(mTitleFontSizesComboBox))
				    		{
				    			OptionsDlg.sErrorMessagesDialogs.put(mPageTitleFontSizesComboBox, getResString("ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG")); //$NON-NLS-1$
				    		}
				    	}
				    else
				    	{
				    		// A valid page-title size is saved into the page-title FontState at
				    		// once.
				    		savePageTitleFontState();
				    	}
				}catch(NumberFormatException nfe)
				{
					OptionsDlg.sErrorMessagesDialogs.put(mPageTitleFontSizesComboBox, getResString("ERR_VIEWER_EMPTY_VALUE_ERROR_MSG")); //$NON-NLS-1$
				}
			}
			else
			{
				// check if there is any other error for value field
				if(!OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox)
						&& !OptionsDlg.sErrorMessagesDialogs.containsKey(mTitleFontSizesComboBox))
				{
					OptionsDlg.sErrorMessagesDialogs.put(mPageTitleFontSizesComboBox, getResString("ERR_VIEWER_EMPTY_VALUE_ERROR_MSG")); //$NON-NLS-1$
				}								
			}
		}		
	}
	/**
	 * Record an error message for the text output font size
	 */
	private void setupOutputFontSizeErrMsg()
	{
		// Removes only its own entry, so entries left by the two earlier checks stay in the map.
		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mOutputFontSizeComboBox))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mOutputFontSizeComboBox);
		}
		String value = (String) mOutputFontSizeComboBox.getEditor().getItem();
		if(value!= null){
			if(!value.equals(""))
			{
				try
				{
					Double v = Double.parseDouble(value);
				    // Same 1 to 99 rule on the integer part; an out-of-range value is recorded
				    // only when the title combo has no entry.
				    if(v.intValue()<1 || v.intValue()>99)
				    	{
				    		// only record this error if the title size has none
				    		if(!OptionsDlg.sErrorMessagesDialogs.containsKey(mTitleFontSizesComboBox))
				    		{
				    			OptionsDlg.sErrorMessagesDialogs.put(mOutputFontSizeComboBox, getResString("ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG")); //$NON-NLS-1$
				    		}
				    	}
				    else
				    	{
				    		saveOutputFontState();
				    	}
				}catch(NumberFormatException nfe)
				{
					OptionsDlg.sErrorMessagesDialogs.put(mOutputFontSizeComboBox, getResString("ERR_VIEWER_EMPTY_VALUE_ERROR_MSG")); //$NON-NLS-1$
				}
			}
			else
			{
				// check if there is any other error for value field
				if(!OptionsDlg.sErrorMessagesDialogs.containsKey(mTitleFontSizesComboBox))
				{
					OptionsDlg.sErrorMessagesDialogs.put(mOutputFontSizeComboBox, getResString("ERR_VIEWER_EMPTY_VALUE_ERROR_MSG")); //$NON-NLS-1$
				}
			}
		}		
	}
	/**
	 * Add listeners
	 */
	private void addListeners()
	{
		// Called at the end of readPrefs. The margin fields get this panel as key listener, so
		// keyReleased passes their keys to the base handler, and the size combos get popup
		// listeners for the preselect and save steps.
		this.addMouseListener(mMouseClickHandler);
		// Add key listener to receive & process keyboard events from image list.
		mItemImagesList.addKeyListener(this);
		// Add list selection listener to handle items selected from item images JList.
		mItemImagesList.addListSelectionListener(this);
		// Add mouse listener to handle double clicking on image items.
		mItemImagesList.addMouseListener(mMouseClickHandler);
		//combo box
		mItemNamesComboBox.addActionListener(this);
		//radio button
		mShownRadio.addActionListener(this);
		mShownRadio.addItemListener(this);
		mHiddenRadio.addActionListener(this);
		mHiddenRadio.addItemListener(this);
		mTitleFontComboBox.addActionListener(this);
		mTitleFontSizesComboBox.addPopupMenuListener(this);
		mTitleFontSizesComboBox.addActionListener(this);
		mPageTitleFontComboBox.addActionListener(this);
		mPageTitleFontSizesComboBox.addPopupMenuListener(this);
		mPageTitleFontSizesComboBox.addActionListener(this);
		mOutputFontComboBox.addActionListener(this);
		mOutputFontSizeComboBox.addPopupMenuListener(this);
		mOutputFontSizeComboBox.addActionListener(this);
		mLandscapeRadio.addActionListener(this);
		mPortraitRadio.addActionListener(this);
		mLeftMargin.addKeyListener(this);
		mRightMargin.addKeyListener(this);
		mTopMargin.addKeyListener(this);
		mBottomMargin.addKeyListener(this);
	}
	/**
	 * Read out initial output values for each item and store them in the state map
	 */
	private void readPrefsValuesForItems()
	{
		// Builds an entry for each of the 11 items from its contents and justification keys,
		// falling back to PrefDefaults; log and text output have no justification key and store an
		// empty string in element 1.
		Preferences prefs = mOptionsPrefs;
		Vector<String> val;
		// Set log persisting state .
		String logpersist = prefs.get("log_contents", PrefDefaults.DEF_LOG_CONTENTS);
		val = new Vector<String>();
		val.add(0, logpersist);
		val.add(1, ""); //$NON-NLS-1$
		mItemStateMap.put(0, val);
		// Set warnings items.
		val = new Vector<String>();
		val.add(0, prefs.get("warnings_contents", PrefDefaults.DEF_WARNINGS_CONTENTS));
		val.add(1, prefs.get("warnings_justification", PrefDefaults.DEF_WARNINGS_JUSTIFICATION));
		mItemStateMap.put(1, val);
		// Set notes items.
		val = new Vector<String>();
		val.add(0, prefs.get("notes_contents", PrefDefaults.DEF_NOTES_CONTENTS));
		val.add(1, prefs.get("notes_justification", PrefDefaults.DEF_NOTES_JUSTIFICATION));
		mItemStateMap.put(2, val);
		// Set title items.
		val = new Vector<String>();
		val.add(0, prefs.get("title_contents", PrefDefaults.DEF_TITLE_CONTENTS));
		val.add(1, prefs.get("title_justification", PrefDefaults.DEF_TITLE_JUSTIFICATION));
		mItemStateMap.put(3, val);
		// Set page title items.
		val = new Vector<String>();
		val.add(0, prefs.get("page_title_contents",
				PrefDefaults.DEF_PAGE_TITLE_CONTENTS));
		val.add(1, prefs.get("page_title_justification",
				PrefDefaults.DEF_PAGE_TITLE_JUSTIFICATION));
		mItemStateMap.put(4, val);
		// Set pivot table items.
		val = new Vector<String>();
		val.add(0, prefs.get("pivot_table_contents",
				PrefDefaults.DEF_PIVOT_TABLE_CONTENTS));
		val.add(1, prefs.get("pivot_table_justification",
				PrefDefaults.DEF_PIVOT_TABLE_JUSTIFICATION));
		mItemStateMap.put(5, val);
		// Set chart items.
		val = new Vector<String>();
		val.add(0, prefs.get("chart_contents", PrefDefaults.DEF_CHART_CONTENTS));
		val.add(1, prefs.get("chart_justification", PrefDefaults.DEF_CHART_JUSTIFICATION));
		mItemStateMap.put(6, val);
		// Set text output items.
		val = new Vector<String>();
		val.add(0, prefs.get("text_output_contents",
				PrefDefaults.DEF_TEXT_OUTPUT_CONTENTS));
		val.add(1, "");
		mItemStateMap.put(7, val);
		// Set tree model items.
		val = new Vector<String>();
		val.add(0, prefs.get("tree_model_contents",
				PrefDefaults.DEF_TREE_MODEL_CONTENTS));
		// The justification keys for the tree model and model viewer are tree_justification and
		// model_justification rather than the prefixes of their contents keys;
		// savePrefsValuesForItems writes to the same names.
		val.add(1, prefs.get("tree_justification", PrefDefaults.DEF_TREE_JUSTIFICATION));
		mItemStateMap.put(8, val);
		// Set model viewer items.
		val = new Vector<String>();
		val.add(0, prefs.get("model_viewer_contents",
				PrefDefaults.DEF_MODELVIEWER_CONTENTS));
		val.add(1, prefs.get("model_justification", PrefDefaults.DEF_MODEL_JUSTIFICATION));
		mItemStateMap.put(9, val);
		// Set unknown items.
		val = new Vector<String>();
		val.add(0, prefs.get("unknown_contents", PrefDefaults.DEF_UNKNOWN_CONTENTS));
		val.add(1, prefs.get("unknown_justification", PrefDefaults.DEF_UNKNOWN_JUSTIFICATION));
		mItemStateMap.put(10, val);
	}
	/**
	 * Save collection of states for each item 
	 */
	private void savePrefsValuesForItems()
	{
		// For each item whose change flag is set, writes its contents and, except for log and text
		// output, its justification; each flag is unboxed, relying on initVars having seeded keys
		// 0 to 10.
		Preferences prefs = mOptionsPrefs;
		Vector<String> val;
		// Save the log item persist state
		val = mItemStateMap.get(0);
		if (mItemStateChanged.get(0))	
		{			
			prefs.put("log_contents", val.get(0));
		}
		// Save the warnings items.
		if (mItemStateChanged.get(1))
		{
			val = mItemStateMap.get(1);
			prefs.put("warnings_contents", val.get(0));
			prefs.put("warnings_justification", val.get(1));
		}
		// Save the notes items.
		if (mItemStateChanged.get(2))
		{
			val = mItemStateMap.get(2);
			prefs.put("notes_contents", val.get(0));
			prefs.put("notes_justification", val.get(1));
		}
		// Save the title items.
		if (mItemStateChanged.get(3))
		{
			val = mItemStateMap.get(3);
			prefs.put("title_contents", val.get(0));
			prefs.put("title_justification", val.get(1));
		}
		// Save the page title items.
		if (mItemStateChanged.get(4))
		{
			val = mItemStateMap.get(4);
			prefs.put("page_title_contents", val.get(0));
			prefs.put("page_title_justification", val.get(1));
		}
		// Save the pivot table items.
		if (mItemStateChanged.get(5))
		{
			val = mItemStateMap.get(5);
			prefs.put("pivot_table_contents", val.get(0));
			prefs.put("pivot_table_justification", val.get(1));
		}
		// Save the chart items.
		if (mItemStateChanged.get(6))
		{
			val = mItemStateMap.get(6);
			prefs.put("chart_contents", val.get(0));
			prefs.put("chart_justification", val.get(1));
		}
		// Save the text output items.
		if (mItemStateChanged.get(7))
		{
			val = mItemStateMap.get(7);
			prefs.put("text_output_contents", val.get(0));
		}
		// Save the tree model items.
		if (mItemStateChanged.get(8))
		{
			val = mItemStateMap.get(8);
			prefs.put("tree_model_contents", val.get(0));
			prefs.put("tree_justification", val.get(1));
		}
		// Save the model viewer items.
		if (mItemStateChanged.get(9))
		{
			val = mItemStateMap.get(9);
			prefs.put("model_viewer_contents", val.get(0));
			prefs.put("model_justification", val.get(1));
		}
		// Save the unknown items.
		if (mItemStateChanged.get(10))
		{
			val = mItemStateMap.get(10);
			prefs.put("unknown_contents", val.get(0));
			prefs.put("unknown_justification", val.get(1));
		}
	}
	/**
	 * Read out user values for title/page title font
	 */
	private void readPrefsValuesForFonts()
	{
		Preferences prefs = mOptionsPrefs;
		// Checks the default families against the installed fonts, localized with ComponentState's
		// locale.
		Locale locale = ComponentState.getSPSSLocale();
		List<?> fonts = Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getAvailableFontFamilyNames(locale));
		// Title and page-title fonts: the default family is used only if it is installed,
		// otherwise SansSerif, and a stored name then overrides either choice.
		String titleFontName = PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY;
		// Check if font is available, if not
		if (!fonts.contains(titleFontName))
		{
			// use backup font
			titleFontName = "SansSerif";
		}
		// A stored name is used as is, without an installed-font check; a non-editable JComboBox
		// selects it only if it is in the list, while the FontState keeps the stored name
		// regardless.
		titleFontName = prefs.get("title_font_name", titleFontName);
		mTitleFontComboBox.setSelectedItem(titleFontName);
		mTitleFontState.setFontName(titleFontName);
		int physicalFontSize = prefs.getInt("title_font_size",
				PrefDefaults.DEF_VIEWER_TITLE_FONT_SIZE);
		mTitleFontSizesComboBox.setSelectedItem(SpssTextPane.formatLogicalFontSize(FontUtil
				.physicalToLogicalSize(physicalFontSize)));
		mTitleFontState.setFontSize(physicalFontSize);
		// Title bold defaults to true, all other style flags here to false; each value goes to the
		// toolbar button and, as a baseline without any change flag, to the FontState.
		boolean bold = prefs.getBoolean("title_font_bold", true);
		mTitleFontState.setBold(bold);
		mFontToolBarPanel.getBoldButton().setSelected(bold);
		boolean italic = prefs.getBoolean("title_font_italic", false);
		mTitleFontState.setItalic(italic);
		mFontToolBarPanel.getItalicButton().setSelected(italic);
		boolean underline = prefs.getBoolean("title_font_underline", false);
		mTitleFontState.setUnderline(underline);
		mFontToolBarPanel.getUnderlineButton().setSelected(underline);
		int seqno = prefs.getInt("title_font_color", 0);

		mFontToolBarPanel.setColorButtonColor(getColor(seqno));
		mTitleFontState.setColor(seqno);		
		// Init page title font
		String pageTitleFontName = PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY;
		// Check if font is available, if not
		if (!fonts.contains(pageTitleFontName))
		{
			// use backup font
			pageTitleFontName = "SansSerif";
		}
		pageTitleFontName = prefs.get("page_title_font_name", pageTitleFontName);
		mPageTitleFontComboBox.setSelectedItem(pageTitleFontName);
		mPageTitleFontState.setFontName(pageTitleFontName);
		physicalFontSize = prefs.getInt("page_title_font_size",
				PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_SIZE);
		mPageTitleFontSizesComboBox.setSelectedItem(SpssTextPane.formatLogicalFontSize(FontUtil
				.physicalToLogicalSize(physicalFontSize)));
		mPageTitleFontState.setFontSize(physicalFontSize);
		bold = prefs.getBoolean("page_title_font_bold", false);
		mPageTitleFontState.setBold(bold);
		mPageFontToolBarPanel.getBoldButton().setSelected(bold);
		italic = prefs.getBoolean("page_title_font_italic", false);
		mPageTitleFontState.setItalic(italic);
		mPageFontToolBarPanel.getItalicButton().setSelected(italic);
		underline = prefs.getBoolean("page_title_font_underline", false);
		mPageTitleFontState.setUnderline(underline);
		mPageFontToolBarPanel.getUnderlineButton().setSelected(underline);
		seqno = prefs.getInt("page_title_font_color", 0);

		mPageFontToolBarPanel.setColorButtonColor(getColor(seqno));
		mPageTitleFontState.setColor(seqno);			
	}
	/**
	 * Save user values for title/page title font
	 */
	private void savePrefsValuesForFonts()
	{
		// Unlike the output block in savePrefs, every value written here comes from the FontState
		// rather than from the widgets.
		Preferences prefs = mOptionsPrefs;
		if (mTitleFontState.isFontNameChanged())
		{
			prefs.put("title_font_name", mTitleFontState.getFontName());
		}
		if (mTitleFontState.isFontSizeChanged())
		{
			prefs.put("title_font_size", String.valueOf(mTitleFontState.getFontSize()));
		}
		if (mTitleFontState.isBoldChanged())
		{
			prefs.putBoolean("title_font_bold", mTitleFontState.isBold());
		}
		if (mTitleFontState.isItalicChanged())
		{
			prefs.putBoolean("title_font_italic", mTitleFontState.isItalic());
		}
		if (mTitleFontState.isUnderlineChanged())
		{
			prefs.putBoolean("title_font_underline", mTitleFontState.isUnderline());
		}
		if (mTitleFontState.isColorChanged())
		{
			prefs.putInt("title_font_color", (mTitleFontState.getColor()));
		}
		if (mPageTitleFontState.isFontNameChanged())
		{
			prefs.put("page_title_font_name", mPageTitleFontState.getFontName());
		}
		if (mPageTitleFontState.isFontSizeChanged())
		{
			prefs.put("page_title_font_size", String.valueOf(mPageTitleFontState.getFontSize()));
		}
		if (mPageTitleFontState.isBoldChanged())
		{
			prefs.putBoolean("page_title_font_bold", mPageTitleFontState.isBold());
		}
		if (mPageTitleFontState.isItalicChanged())
		{
			prefs.putBoolean("page_title_font_italic", mPageTitleFontState.isItalic());
		}
		if (mPageTitleFontState.isUnderlineChanged())
		{
			prefs.putBoolean("page_title_font_underline", mPageTitleFontState.isUnderline());
		}
		if (mPageTitleFontState.isColorChanged())
		{
			prefs.putInt("page_title_font_color", (mPageTitleFontState.getColor()));
		}
	}
	/**
	 * Read out user values for page setup
	 */
	private void readPrefsValuesForPageSetup()
	{
		// An orientation of 1, also the default, means portrait and any other value landscape;
		// mLastOrientationRadio is set to match, so the first rotation starts from the stored
		// orientation. Missing margins default to 1 when PageSetupUtil reports inches (ignoring
		// case) and 25 otherwise, and each double is shown through String.valueOf, so 1 appears as
		// "1.0".
		Preferences prefs = mOptionsPrefs;
		// read the values for page setup and set value to each field accordingly
		if (prefs.getInt("page_setup_orientation", 1) == 1)
		{
			mPortraitRadio.setSelected(true);
			mLastOrientationRadio = mPortraitRadio;
		}
		else
		{
			mLandscapeRadio.setSelected(true);
			mLastOrientationRadio = mLandscapeRadio;
		}
		double defaultMargin = (PageSetupUtil.getMeasurementUnit().equalsIgnoreCase("inches"))?1:25;
		double leftMarginVal = prefs.getDouble("page_setup_left_margin",
				defaultMargin);
		mLeftMargin.setText(String.valueOf(leftMarginVal));
		double rightMarginVal = prefs.getDouble("page_setup_right_margin",
				defaultMargin);
		mRightMargin.setText(String.valueOf(rightMarginVal));
		double topMarginVal = prefs.getDouble("page_setup_top_margin",
				defaultMargin);
		mTopMargin.setText(String.valueOf(topMarginVal));
		double bottomMarginVal = prefs.getDouble("page_setup_bottom_margin",
				defaultMargin);
		mBottomMargin.setText(String.valueOf(bottomMarginVal));
	}
	/**
	 * Save user values for page setup
	 */
	private void savePrefsValuesForPageSetup()
	{
		try
		{
			// Orientation is stored as 1 for portrait and 0 for landscape. The margins are parsed
			// with Double.parseDouble in field order; if one fails, the catch skips the rest, so
			// earlier margins are saved and later ones keep their old stored values.
			Preferences prefs = mOptionsPrefs;
			if (mPortraitRadio.isSelected())
			{
				prefs.putInt("page_setup_orientation", 1);
			}
			else
			{
				prefs.putInt("page_setup_orientation", 0);
			}
			prefs.putDouble("page_setup_left_margin", Double.parseDouble(mLeftMargin.getText()));
			prefs.putDouble("page_setup_right_margin", Double.parseDouble(mRightMargin.getText()));
			prefs.putDouble("page_setup_top_margin", Double.parseDouble(mTopMargin.getText()));
			prefs.putDouble("page_setup_bottom_margin", Double.parseDouble(mBottomMargin.getText()));
		}
		catch (NumberFormatException e)
		{
		}
	}
	/**
	 * Sets panel to represent the currently selected item
	 */
	private void loadItemState()
	{
		// Copies the selected item's stored entry into the radios: contents for every item,
		// justification only where the item has one. Log (0) and text output (7) disable the
		// justification radios and leave their selection as it was; the other items enable them
		// and select the stored value.
		int currItem = mItemNamesComboBox.getSelectedIndex();
		Vector<String> val = mItemStateMap.get(currItem);
		String text;
		int index;
		switch (currItem)
		{
			case 0 :// Set log items.
				// Set log show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(false);
				break;
			case 1 :// set warnings items.
				// Set warnings show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
			case 2 :// Set notes items.
				// Set notes show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
			case 3 :// Set title items.
				// Set title show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
			case 4 :// Set page title items.
				// Set title show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
			case 5 :// Set pivot table items.
				// Set title show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
			case 6 :// Set chart items.
				// Set title show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
			case 7 :// Set text output items.
				// Set title show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(false);
				break;
			// Tree model, model viewer and unknown share one branch because they are handled
			// identically.
			case 8 :// Set tree model items.
			case 9 :// for model viewer
			case 10 :// for unknow
				// Set title show/hide mode.
				text = val.get(0);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
				DialogUtil.setSelectedButton(mContentsRadioButtonGroup, index);
				enableJustificationButtons(true);
				// Set alignment mode.
				text = val.get(1);
				index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_JUSTIFICATION_VALUES, text);
				DialogUtil.setSelectedButton(mJustificationButtonGroup, index);
				break;
		}
	}
	/**
	 * Save current item state--->mShownRadio OR mHiddenRadio about the current selected
	 */
	private void saveItemState()
	{
		// Reads the radios once and maps them to the stored strings (shown is
		// VIEWER_CONTENTS_VALUES[0], hidden [1]; left, center and right are
		// VIEWER_JUSTIFICATION_VALUES[0] to [2]), then writes into the current item's Vector only
		// values that differ and flags only that item. Clicking an item's current radio again
		// therefore marks nothing.
		int currentItem = mItemNamesComboBox.getSelectedIndex();
		JLabel jLabel;
		ImageIcon icon = null;
		// Save the current item value
		Vector<String> val = mItemStateMap.get(currentItem);
		String contentsVal;
		String justificationVal;
		if (mShownRadio.isSelected())
		{
			contentsVal = IOptionConstants.VIEWER_CONTENTS_VALUES[0];
		}
		else
		{
			contentsVal = IOptionConstants.VIEWER_CONTENTS_VALUES[1];
		}
		if (mAlignLeftRadio.isSelected())
		{
			justificationVal = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
		}
		else if (mCenterAlignRadio.isSelected())
		{
			justificationVal = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[1];
		}
		else
		{
			// When neither left nor center is selected, right is taken.
			justificationVal = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[2];
		}
		// Log and text output compare only the contents value, since their element 1 holds the
		// empty string loaded by readPrefsValuesForItems.
		switch (currentItem)
		{
			case 0 :// Set log items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(0, true);
				}
				icon = mShownRadio.isSelected() ? mLogShownImage : mLogHiddenImage;
				break;
			case 1 :// Set warnings items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(1, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(1, true);
				}
				icon = mShownRadio.isSelected() ? mWarningsShownImage : mWarningsHiddenImage;
				break;
			case 2 :// Set notes items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(2, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(2, true);
				}
				icon = mShownRadio.isSelected() ? mNotesShownImage : mNotesHiddenImage;
				break;
			case 3 :// Set title items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(3, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(3, true);
				}
				icon = mShownRadio.isSelected() ? mTitleShownImage : mTitleHiddenImage;
				break;
			case 4 :// Set page title items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(4, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(4, true);
				}
				icon = mShownRadio.isSelected() ? mPageTitleShownImage
						: mPageTitleHiddenImage;
				break;
			case 5 :// Set pivot table items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(5, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(5, true);
				}
				icon = mShownRadio.isSelected() ? mPivotTableShownImage
						: mPivotTableHiddenImage;
				break;
			case 6 :// Set chart items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(6, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(6, true);
				}
				icon = mShownRadio.isSelected() ? mChartShownImage : mChartHiddenImage;
				break;
			case 7 :// Set text output items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(7, true);
				}
				icon = mShownRadio.isSelected() ? mTextOutputShownImage
						: mTextOutputHiddenImage;
				break;
			case 8 :// Set tree model items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(8, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(8, true);
				}
				icon = mShownRadio.isSelected() ? mTreeModelShownImage
						: mTreeModelHiddenImage;
				break;
			case 9 :// Set model viewer items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(9, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(9, true);
				}
				icon = mShownRadio.isSelected() ? mModelShownImage : mModelHiddenImage;
				break;
			case 10 :// Set unknwon items.
				if (!val.get(0).equals(contentsVal))
				{
					val.set(0, contentsVal);
					mItemStateChanged.put(10, true);
				}
				if (!val.get(1).equals(justificationVal))
				{
					val.set(1, justificationVal);
					mItemStateChanged.put(10, true);
				}
				icon = mShownRadio.isSelected() ? mUnknownShownImage : mUnknownHiddenImage;
				break;
		}
		// The Vector was modified in place, so this put stores the same object again.
		mItemStateMap.put(currentItem, val);
		// The label is changed in place; setting the same object back with setElementAt makes
		// DefaultListModel fire a contents-changed event, so the list repaints that cell with its
		// new icon.
		jLabel = (JLabel) ((DefaultListModel<?>) mItemImagesList.getModel())
				.getElementAt(currentItem);
		jLabel.setIcon(icon);
		((DefaultListModel<JLabel>) mItemImagesList.getModel()).setElementAt(jLabel, currentItem);
	}
	/**
	 * Set up different icons on list for each selected showing/hidden state
	 * 
	 * @param itemInd
	 */
	private void loadImageList(int itemInd)
	{
		ImageIcon icon = null;
		Vector<String> val = mItemStateMap.get(itemInd);
		String text = val.get(0);
		// Index 0 of VIEWER_CONTENTS_VALUES selects the shown icon; any other index, including -1
		// for a string not in the array, selects the hidden one.
		int index = DialogUtil.getIndexOfItem(IOptionConstants.VIEWER_CONTENTS_VALUES, text);
		
		switch (itemInd)
		{
			case 0 :
				// Log
				icon = (index == 0) ? mLogShownImage : mLogHiddenImage;
				break;
			case 1 :
				// Warnings
				icon = (index == 0) ? mWarningsShownImage : mWarningsHiddenImage;
				break;
			case 2 :
				// Notes
				icon = (index == 0) ? mNotesShownImage : mNotesHiddenImage;
				break;
			case 3 :
				// Title
				icon = (index == 0) ? mTitleShownImage : mTitleHiddenImage;
				break;
			case 4 :
				// Page Title
				icon = (index == 0) ? mPageTitleShownImage : mPageTitleHiddenImage;
				break;
			case 5 :
				// Pivot Table
				icon = (index == 0) ? mPivotTableShownImage : mPivotTableHiddenImage;
				break;
			case 6 :
				// Chart
				icon = (index == 0) ? mChartShownImage : mChartHiddenImage;
				break;
			case 7 :
				// Text Output
				icon = (index == 0) ? mTextOutputShownImage : mTextOutputHiddenImage;
				break;
			case 8 :
				// Tree Model
				icon = (index == 0) ? mTreeModelShownImage : mTreeModelHiddenImage;
				break;
			case 9 :
				// Model Viewer
				icon = (index == 0) ? mModelShownImage : mModelHiddenImage;
				break;
			case 10 :
				// Unknown
				icon = (index == 0) ? mUnknownShownImage : mUnknownHiddenImage;
				break;
		}
		// Same in-place update as in saveItemState, so the list redraws that entry.
		JLabel jLabel = (JLabel) ((DefaultListModel<?>) mItemImagesList.getModel())
				.getElementAt(itemInd);
		jLabel.setIcon(icon);
		((DefaultListModel<JLabel>) mItemImagesList.getModel()).setElementAt(jLabel, itemInd);
	}
	/**
	 * Save title font stats whenever font set changing
	 */
	private void saveTitleFontState()
	{
		// Handle font name.
		if (!mTitleFontState.getFontName().equals(mTitleFontComboBox.getSelectedItem()))
		{
			// Each attribute is compared with its widget, and only a difference copies the value
			// and sets its flag; nothing in this class resets a flag, so once set, savePrefs keeps
			// writing that attribute.
			mTitleFontState.setFontName((String) mTitleFontComboBox.getSelectedItem());
			mTitleFontState.setFontNameChanged(true);
		}
		// A size is taken only when the text is non-empty and converts to a positive physical
		// size; otherwise the stored size stays.
		String text = (String) mTitleFontSizesComboBox.getSelectedItem();
		if (text != null && !text.equals(""))
		{
			int newSize = convertFontSizeToPhysical(text);
			if (newSize > 0)
			{
				if (mTitleFontState.getFontSize() != newSize)
				{
					mTitleFontState.setFontSize(newSize);
					mTitleFontState.setFontSizeChanged(true);
				}
			}
		}
		// Handle bold
		if (mTitleFontState.isBold() != mFontToolBarPanel.getBoldButton().isSelected())
		{
			mTitleFontState.setBold(mFontToolBarPanel.getBoldButton().isSelected());
			mTitleFontState.setBoldChanged(true);
		}
		if (mTitleFontState.isItalic() != mFontToolBarPanel.getItalicButton().isSelected())
		{
			mTitleFontState.setItalic(mFontToolBarPanel.getItalicButton().isSelected());
			mTitleFontState.setItalicChanged(true);
		}
		if (mTitleFontState.isUnderline() != mFontToolBarPanel.getUnderlineButton().isSelected())
		{
			mTitleFontState.setUnderline(mFontToolBarPanel.getUnderlineButton().isSelected());
			mTitleFontState.setUnderlineChanged(true);
		}
		// getUserSelectedColor may return null, which leaves the color untouched; a non-null color
		// is reduced to 24-bit RGB as in saveTitleColor.
		Color buttonColor=mFontToolBarPanel.getColorButton().getUserSelectedColor();
		if(buttonColor!=null)
		{
			int color=buttonColor.getRGB()&0xFFFFFF; 
			if(mTitleFontState.getColor()!=color)
			{
				mTitleFontState.setColor(color);
				mTitleFontState.setColorChanged(true);
			}
		}	
	}
	/**
	 * Converts font size string to physical point size value
	 * 
	 * @param fontSizeString font size as string
	 *            (e.g. "10", "12", "1.5", etc.)
	 * @return converted physical font size
	 */
	private int convertFontSizeToPhysical(String fontSizeString)
	{
		// Since we accept font sizes in the range 1-99 with fractional part. Then we convert the typed size to physical size.
		NumberFormat nf = NumberFormat.getNumberInstance(ComponentState.getSPSSLocale());
		// Parses with the number format of ComponentState's locale, so a comma-decimal locale
		// reads "10,5" as 10.5, and NumberFormat stops at the first character it cannot use, so
		// "12pt" gives 12. On a ParseException the stack trace is printed and the size stays 0;
		// callers ignore results that are not positive.
		float logicalFontSize = 0.0f;
		try
		{
			logicalFontSize = nf.parse(fontSizeString).floatValue();
		}
		catch (ParseException e1)
		{
			e1.printStackTrace();
		}
		// Converts through FontUtil.logicalToPhysicalSize and truncates the float to an int.
		return (int) FontUtil.logicalToPhysicalSize(logicalFontSize);
	}
	/**
	 * Save page title font stats whenever font set changing
	 */
	private void savePageTitleFontState()
	{
		// Handle font family name.
		if (!mPageTitleFontState.getFontName().equals(mPageTitleFontComboBox.getSelectedItem()))
		{
			// Same compare-then-flag pattern as saveTitleFontState, applied to the page-title
			// widgets and mPageFontToolBarPanel.
			mPageTitleFontState.setFontName((String) mPageTitleFontComboBox.getSelectedItem());
			mPageTitleFontState.setFontNameChanged(true);
		}
		// Handle font size.
		String text = (String) mPageTitleFontSizesComboBox.getSelectedItem();
		if (!text.equals(""))
		{
			int newSize = convertFontSizeToPhysical(text);
			if (newSize > 0)
			{
				if (mPageTitleFontState.getFontSize() != newSize)
				{
					mPageTitleFontState.setFontSize(newSize);
					mPageTitleFontState.setFontSizeChanged(true);
				}
			}
		}
		// Handle bold setting.
		if (mPageTitleFontState.isBold() != mPageFontToolBarPanel.getBoldButton()
				.isSelected())
		{
			mPageTitleFontState.setBold(mPageFontToolBarPanel.getBoldButton().isSelected());
			mPageTitleFontState.setBoldChanged(true);
		}
		// Handle italic setting.
		if (mPageTitleFontState.isItalic() != mPageFontToolBarPanel.getItalicButton()
				.isSelected())
		{
			mPageTitleFontState.setItalic(mPageFontToolBarPanel.getItalicButton().isSelected());
			mPageTitleFontState.setItalicChanged(true);
		}
		// Handle the underline setting.
		if (mPageTitleFontState.isUnderline() != mPageFontToolBarPanel.getUnderlineButton()
				.isSelected())
		{
			mPageTitleFontState.setUnderline(mPageFontToolBarPanel.getUnderlineButton()
					.isSelected());
			mPageTitleFontState.setUnderlineChanged(true);
		}
		// A null user color leaves the page-title color as it is.
		Color buttonColor=mPageFontToolBarPanel.getColorButton().getUserSelectedColor();
		if(buttonColor!=null)
		{
			int color=buttonColor.getRGB()&0xFFFFFF; 
			if(mPageTitleFontState.getColor()!=color)
			{
				mPageTitleFontState.setColor(color);
				mPageTitleFontState.setColorChanged(true);
			}
		}	
	}
	/**
	 * Save text output font stats whenever font set changing
	 */
	private void saveOutputFontState()
	{
		// Handle font name.
		if (!mOutputFontState.getFontName().equals(mOutputFontComboBox.getSelectedItem()))
		{
			// Same compare-then-flag pattern for the text output group.
			mOutputFontState.setFontName((String) mOutputFontComboBox.getSelectedItem());
			mOutputFontState.setFontNameChanged(true);
		}
		String text = (String) mOutputFontSizeComboBox.getSelectedItem();
		
		if (!text.equals(""))
		{
			int newSize = convertFontSizeToPhysical(text);
			if (newSize > 0)
			{
				if (mOutputFontState.getFontSize() != newSize)
				{
					mOutputFontState.setFontSize(newSize);
					mOutputFontState.setFontSizeChanged(true);
				}
			}
		}
		// Handle the boldness of text output font.
		if (mOutputFontState.isBold() != mOutputFontToolBarPanel.getBoldButton().isSelected())
		{
			mOutputFontState.setBold(mOutputFontToolBarPanel.getBoldButton().isSelected());
			mOutputFontState.setBoldChanged(true);
		}
		if (mOutputFontState.isItalic() != mOutputFontToolBarPanel.getItalicButton()
				.isSelected())
		{
			mOutputFontState.setItalic(mOutputFontToolBarPanel.getItalicButton().isSelected());
			mOutputFontState.setItalicChanged(true);
		}
		if (mOutputFontState.isUnderline() != mOutputFontToolBarPanel.getUnderlineButton()
				.isSelected())
		{
			mOutputFontState.setUnderline(mOutputFontToolBarPanel.getUnderlineButton()
					.isSelected());
			mOutputFontState.setUnderlineChanged(true);
		}
		// Reads the button's current color through getColorButtonColor instead of
		// getUserSelectedColor, so the color readPrefs put on the button acts as the baseline; it
		// is reduced to 24-bit RGB before the comparison.
		int color=mOutputFontToolBarPanel.getColorButtonColor().getRGB()&0xFFFFFF; 
		if(mOutputFontState.getColor()!=color)
		{
			mOutputFontState.setColor(color);
			mOutputFontState.setColorChanged(true);
		}
	}
	/**
	 * Puts pref panel together
	 */
	private void addComponents()
	{
		int XPos;
		int YPos;
		int width;
		int height;
		// Lays the page out on a grid: the initial output state panel fills column 0 over four
		// rows, and column 1 holds the title font, page-title font, text output font and page
		// setup panels in rows 0 to 3. The same Insets object is set again before each add.
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets inset;
		int gap;
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		// Building each sub-panel also creates the button groups and toolbar panels that other
		// methods use, so these builders must run before readPrefs or setTabTraversal.
		JPanel leftPanel = setupInitialOutputStatePanel();
		YPos = 0;
		XPos = 0;
		width = 1;
		height = 4;
		gap = DialogUtil.getComponentGroupGap();
		inset = new Insets(gap, 0, 0, 0);
		OptionsUtil.addUsingGBL(this, leftPanel, c, XPos, YPos, width, height, align, inset);
		JPanel stylePanel = setupTitleFontPanel();
		XPos = 1;
		YPos = 0;
		width = 1;
		height = 1;
		gap = DialogUtil.getComponentGroupGap();
		inset.set(gap, gap, 0, 0);
		OptionsUtil.addUsingGBL(this, stylePanel, c, XPos, YPos, width, height, align, inset);
		// page title font set panel
		JPanel pageTitleStylePanel = setupPageTitleFontPanel();
		XPos = 1;
		YPos = 1;
		width = 1;
		height = 1;
		gap = DialogUtil.getComponentGroupGap();
		inset.set(gap, gap, 0, 0);		
		OptionsUtil.addUsingGBL(this, pageTitleStylePanel, c, XPos, YPos, width, height, align, inset);
		// text output font set panel
		JPanel textOutputStylePanel = setupTextOutputFontPanel();
		XPos = 1;
		YPos = 2;
		width = 1;
		height = 1;
		gap = DialogUtil.getComponentGroupGap();
		inset.set(gap, gap, 0, 0);
		OptionsUtil.addUsingGBL(this, textOutputStylePanel, c, XPos, YPos, width, height, align, inset);
		// page setup panel
		JPanel pageSetupPanel = setupPageSetupPanel();
		XPos = 1;
		YPos = 3;
		width = 1;
		height = 1;
		gap = DialogUtil.getComponentGroupGap();
		inset.set(gap, gap, 0, 0);
		OptionsUtil.addUsingGBL(this, pageSetupPanel, c, XPos, YPos, width, height, align, inset);
	}
	/**
	 * Build left hand output states panel.
	 * 
	 * @return JPanel holding left hand output states panel.
	 */
	private JPanel setupInitialOutputStatePanel()
	{
		// Column 0 holds the list label in row 0 and the scrolled image list over rows 1 to 6;
		// column 1 stacks the item label and combo, the contents label and radios, and the
		// justification label and radios in rows 1 to 6. The display-commands checkbox, when
		// present, sits in row 8 across both columns.
		JPanel panel = new JPanel(new GridBagLayout());
		TitledBorder tb = BorderFactory.createTitledBorder(mOptionDialog
				.getResString("IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE")); //$NON-NLS-1$
		panel.setBorder(tb);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.VERTICAL;
		int XPos = 0;
		int YPos;
		int width;
		int height;
		int align;
		Insets insets;
		c.weightx = 0;
		c.weighty = 0;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, gap, 0, 0);
		align = GridBagConstraints.FIRST_LINE_START;
		YPos = 0;
		JLabel itemsListLabel = DialogUtil.createLabel(mOptionDialog,
				"IDS_VIEWER_ITEM_ICON_LABEL"); //$NON-NLS-1$
		OptionsUtil.addUsingGBL(panel, itemsListLabel, c, XPos, YPos, 1, 1, align, insets);
		c.weighty = 1;
		gap = DialogUtil.getGroupBoxInnerMargin();
		insets.set(gap, gap, 0, gap);
		YPos = 1;
		height = 6;
		JScrollPane scrollPane = new JScrollPane(mItemImagesList);
		// The scroll pane's preferred size is the list's minimum size, so the 55-pixel minimum
		// width set in initVars decides its width.
		scrollPane.setPreferredSize(mItemImagesList.getMinimumSize());
		OptionsUtil.addUsingGBL(panel, scrollPane, c, XPos, YPos, 1, height, align, insets);
		itemsListLabel.setLabelFor(mItemImagesList);
		// set up item Name combo box
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		YPos = 1;
		XPos = 1;
		OptionsUtil.addUsingGBL(panel, mItemLabel, c, XPos, YPos, 1, 1, align, null);
		gap = DialogUtil.getGroupBoxInnerMargin();
		insets.set(0, 0, 0, gap);
		YPos = 2;
		height = 1;
		OptionsUtil.addUsingGBL(panel, mItemNamesComboBox, c, XPos, YPos, 1, height, align, insets);
		// Set up show/hide group panel.
		c.weightx = 1;
		gap = DialogUtil.getComponentGroupGap() * 3;
		insets.set(gap, 0, 0, 0);
		c.fill = GridBagConstraints.NONE;
		YPos = 3;
		OptionsUtil.addUsingGBL(panel, mContentsLabel, c, XPos, YPos, 1, 1, align, insets);
		JPanel horizontalPanel = PanelFactory.getBasicPanel(new JComponent[]
				{
					mShownRadio,
					mHiddenRadio
				}, PanelFactory.PanelType.yaxis, null, true);
		mContentsLabel.setLabelFor(horizontalPanel);
		// The radios are listed shown first, matching the VIEWER_CONTENTS_VALUES[0] that
		// saveItemState uses for shown and the index that loadItemState passes to
		// setSelectedButton.
		mContentsRadioButtonGroup = DialogUtil.createButtonGroup(horizontalPanel);
		YPos = 4;
		OptionsUtil.addUsingGBL(panel, horizontalPanel, c, XPos, YPos, 1, 1, align, null);
		// Set up alignment group panel.
		gap = DialogUtil.getComponentGroupGap() * 2;
		insets.set(gap, 0, 0, 0);
		YPos = 5;
		OptionsUtil.addUsingGBL(panel, mJustificationLabel, c, XPos, YPos, 1, 1, align, insets);
		JPanel alignGroup = PanelFactory.getBasicPanel(new JComponent[]
				{
					mAlignLeftRadio,
					mCenterAlignRadio,
					mAlignRightRadio
				}, PanelFactory.PanelType.yaxis, null, true);
		mJustificationLabel.setLabelFor(alignGroup);
		// Radios are listed left, center, right, the same order as VIEWER_JUSTIFICATION_VALUES in
		// saveItemState.
		mJustificationButtonGroup = DialogUtil.createButtonGroup(alignGroup);
		YPos = 6;
		OptionsUtil.addUsingGBL(panel, alignGroup, c, XPos, YPos, 1, 1, align, null);
		if (mDisplayCommandsCheckBox != null)
		{
			c.weighty = 0;
			c.fill = GridBagConstraints.NONE;
			gap = DialogUtil.getGroupBoxInnerMargin();
			insets.set(gap, gap, 0, 0);
			XPos = 0;
			YPos = 8;
			width = 2;
			OptionsUtil.addUsingGBL(panel, mDisplayCommandsCheckBox, c, XPos, YPos, width, 1, align,
					insets);
		}
		return panel;
	}
	/**
	 * Build page setup panel.
	 * 
	 * @return JPanel holding page setup panel.
	 */
	private JPanel setupPageSetupPanel()
	{
		int XPos;
		int YPos;
		int width;
		int height;
		int align;
		Insets insets;
		int gap;
		// Builds an orientation sub-panel and a margins sub-panel side by side in row 0; the
		// margins form a two-by-two grid of label and field pairs, left and right in row 0, top
		// and bottom in row 1, with weightx 1 only on the right-hand fields so they take the extra
		// width.
		JPanel panel = PanelFactory.getEmptyPanel(mOptionDialog
				.getResString("IDS_VIEWER_PAGE_SETUP_PANEL_TITLE")); //$NON-NLS-1$
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		align = GridBagConstraints.FIRST_LINE_START;
		gap = 2;
		insets = new Insets(gap, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		JPanel orientationPanel = PanelFactory.getEmptyPanel(mOptionDialog
				.getResString("IDS_VIEWER_PAGE_SETUP_ORIENTATION_PANEL_TITLE")); //$NON-NLS-1$
		c.fill = GridBagConstraints.NONE;
		YPos = 0;
		XPos = 0;
		c.weighty = 0;
		OptionsUtil.addUsingGBL(orientationPanel, mPortraitRadio, c, XPos, YPos, 1, 1, align, insets);
		YPos = 1;
		c.weighty = 1;
		OptionsUtil.addUsingGBL(orientationPanel, mLandscapeRadio, c, XPos, YPos, 1, 1, align, insets);
		//	set up page setup margins set border 
		String marginsTitle = mOptionDialog
				.getResString("IDS_VIEWER_PAGE_SETUP_MARGINS_PANEL_TITLE");
		// Appends the measurement unit in parentheses to the margins title, the same unit that
		// picks the default margins in readPrefsValuesForPageSetup.
		marginsTitle += "(" + PageSetupUtil.getMeasurementUnit() + ")";
		JPanel marginsPanel = PanelFactory.getEmptyPanel(marginsTitle);
		c.weightx = 0;
		c.weighty = 1;
		YPos = 0;		
		XPos = 0;	
		height = 1;
		width = 1;
		insets.set(gap, 4, gap, 1);	            
		OptionsUtil.addUsingGBL(marginsPanel, mLeftMarginLabel, c, XPos, YPos, width, height, align, insets);
		insets.set(gap, 1, gap, 8);	
		XPos = 1;
		OptionsUtil.addUsingGBL(marginsPanel, mLeftMargin, c, XPos, YPos, width, height, align, insets);
		insets.set(gap, 8, gap, 1);		            
		XPos = 2;
		OptionsUtil.addUsingGBL(marginsPanel, mRightMarginLabel, c, XPos, YPos, width, height, align, insets);
		insets.set(gap, 1, gap, 2); 
		XPos = 3;
		c.weightx = 1;
		c.weighty = 0;
		OptionsUtil.addUsingGBL(marginsPanel, mRightMargin, c, XPos, YPos, width, height, align, insets);

		XPos = 0;
		YPos = 1;
		insets.set(gap, 4, gap, 1);                   
		c.weightx = 0;
		c.weighty = 1;
		OptionsUtil.addUsingGBL(marginsPanel, mTopMarginLabel, c, XPos, YPos, width, height, align, insets);
		insets.set(gap, 1, gap, 8);	
		XPos = 1;
		OptionsUtil.addUsingGBL(marginsPanel, mTopMargin, c, XPos, YPos, width, height, align, insets);
		insets.set(gap, 8, gap, 1);
		XPos = 2;
		OptionsUtil.addUsingGBL(marginsPanel, mBottomMarginLabel, c, XPos, YPos, width, height, align, insets);   
		insets.set(gap, 1, gap, 2);
		XPos = 3;
		c.weightx = 1;
		c.weighty = 0;
		OptionsUtil.addUsingGBL(marginsPanel, mBottomMargin, c, XPos, YPos, width, height, align, insets);
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		XPos = 0;
		YPos = 0;
		width = 1;
		height = 1;
		insets.set(gap, 4, 8, 8);
		// add orientation panel
		OptionsUtil.addUsingGBL(panel, orientationPanel, c, XPos, YPos, width, height, align, insets);
		c.weightx = 1;
		c.weighty = 0;
		insets.set(gap, 8, 6, 8);
		XPos = 1;
		// add page setup margin panel
		OptionsUtil.addUsingGBL(panel, marginsPanel, c, XPos, YPos, width, height, align, insets);     
		return panel;
	}
	/**
	 * Build page title font set panel.
	 * 
	 * @return JPanel holding the page title set font panel
	 */
	private JPanel setupPageTitleFontPanel()
	{
		// Font label and name combo sit in column 0, size label and size combo in column 1, and
		// the style toolbar in column 2 of row 1; the title and text output font panels use the
		// same layout.
		JPanel panel = new JPanel(new GridBagLayout());
		TitledBorder tb = BorderFactory.createTitledBorder(mOptionDialog.getResString("IDS_VIEWER_FONT_TYPES_PAGE_TITLE")); //$NON-NLS-1$
		panel.setBorder(tb);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		c.weightx = 0;
		c.weighty = 0;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(gap, gap, 0, 0);
		JLabel fontLabelPageTitle = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_FONT_LABEL"); //$NON-NLS-1$
		// On systems other than OSInfo.OSType.MAC, the labels get mnemonics from the dialog's
		// access keys.
		if(OSInfo.getOSType() != OSInfo.OSType.MAC)
		fontLabelPageTitle.setDisplayedMnemonic(mOptionDialog.getDlgAccessKey("IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY").intValue()); //$NON-NLS-1$
		OptionsUtil.addUsingGBL(panel, fontLabelPageTitle, c, 0, 0, 1, 1, align, insets);
		insets.set(0, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, mPageTitleFontComboBox, c, 0, 1, 1, 1, align, insets);	
		fontLabelPageTitle.setLabelFor(mPageTitleFontComboBox);
		c.weightx = 0;
		c.weighty = 0;
		JLabel sizeLabelPageTitle = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_SIZE_LABEL"); //$NON-NLS-1$
		if(OSInfo.getOSType() != OSInfo.OSType.MAC)
		sizeLabelPageTitle.setDisplayedMnemonic(mOptionDialog.getDlgAccessKey("IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY").intValue()); //$NON-NLS-1$
		insets.set(gap, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, sizeLabelPageTitle, c, 1, 0, 1, 1, align, insets);
		c.weighty = 1;
		insets.set(0, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, mPageTitleFontSizesComboBox, c, 1, 1, 1, 1, align, insets);
		sizeLabelPageTitle.setLabelFor(mPageTitleFontSizesComboBox);
		c.weightx = 1;
		c.fill = GridBagConstraints.NONE;
		// The toolbar is created here rather than in initVars, so mPageFontToolBarPanel stays null
		// until addComponents runs.
		mPageFontToolBarPanel = new ToolBarPanel(mOptionDialog, this);
		AccessibilityUtil.setAccessibleText(mPageFontToolBarPanel,
				mOptionDialog.getResString("IDS_VIEWER_FONT_TYPES_PAGE_TITLE"));
		mPageFontToolBarPanel.setupToolBar();
		// Add the toolbar panel to the group box.
		OptionsUtil.addUsingGBL(panel, mPageFontToolBarPanel, c, 2, 1, 1, 1, align, insets);
		return panel;
	}
	/**
	 * Build title font set panel.
	 * 
	 * @return JPanel holding the title set font panel
	 */
	private JPanel setupTitleFontPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		TitledBorder tb = BorderFactory.createTitledBorder(mOptionDialog
				.getResString("IDS_VIEWER_FONT_TYPES_TITLE")); //$NON-NLS-1$
		panel.setBorder(tb);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		c.weightx = 0;
		c.weighty = 0;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(gap, gap, 0, 0);
		// Unlike the page-title and text output panels, these labels get no extra mnemonic from
		// getDlgAccessKey.
		JLabel fontLabel = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_FONT_LABEL"); //$NON-NLS-1$
		OptionsUtil.addUsingGBL(panel, fontLabel, c, 0, 0, 1, 1, align, insets);
		insets.set(0, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, mTitleFontComboBox, c, 0, 1, 1, 1, align, insets);
		fontLabel.setLabelFor(mTitleFontComboBox);
		c.weightx = 0;
		c.weighty = 0;
		JLabel sizeLabel = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_SIZE_LABEL"); //$NON-NLS-1$
		insets.set(gap, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, sizeLabel, c, 1, 0, 1, 1, align, insets);
		c.weighty = 1;
		insets.set(0, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, mTitleFontSizesComboBox, c, 1, 1, 1, 1, align, insets);
		sizeLabel.setLabelFor(mTitleFontSizesComboBox);
		c.weightx = 1;
		c.fill = GridBagConstraints.NONE;
		// Created here, so mFontToolBarPanel is null until addComponents has run.
		mFontToolBarPanel = new ToolBarPanel(mOptionDialog, this);
		AccessibilityUtil.setAccessibleText(mFontToolBarPanel, mOptionDialog.getResString("IDS_VIEWER_FONT_TYPES_TITLE"));
		// Performs toolbar panel setup.
		mFontToolBarPanel.setupToolBar();
		// Add the toolbar panel to the group box.
		OptionsUtil.addUsingGBL(panel, mFontToolBarPanel, c, 2, 1, 1, 1, align, insets);
		return panel;
	}
	/**
	 * Build text output font set panel.
	 * 
	 * @return JPanel holding the text output set font panel
	 */
	private JPanel setupTextOutputFontPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		TitledBorder tb = BorderFactory.createTitledBorder(mOptionDialog
				.getResString("IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE")); //$NON-NLS-1$
		panel.setBorder(tb);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;

		c.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets insets;
		c.weightx = 0;
		c.weighty = 0;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(gap, gap, 0, 0);
		JLabel fontLabel = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_FONT_LABEL"); //$NON-NLS-1$
		if(OSInfo.getOSType() != OSInfo.OSType.MAC)
		fontLabel.setDisplayedMnemonic(mOptionDialog.getDlgAccessKey("IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY").intValue()); //$NON-NLS-1$
		OptionsUtil.addUsingGBL(panel, fontLabel, c, 0, 0, 1, 1, align, insets);
		insets.set(0, gap, 0, 0);		
		OptionsUtil.addUsingGBL(panel, mOutputFontComboBox, c, 0, 1, 1, 1, align, insets);				
		fontLabel.setLabelFor(mOutputFontComboBox);
		c.weightx = 0;
		c.weighty = 0;
		JLabel sizeLabel = DialogUtil.createLabel(mOptionDialog, "IDS_VIEWER_SIZE_LABEL"); //$NON-NLS-1$
		if(OSInfo.getOSType() != OSInfo.OSType.MAC)
		sizeLabel.setDisplayedMnemonic(mOptionDialog.getDlgAccessKey("IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY").intValue()); //$NON-NLS-1$
		insets.set(gap, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, sizeLabel, c, 1, 0, 1, 1, align, insets);
		c.weighty = 1;
		insets.set(0, gap, 0, 0);
		OptionsUtil.addUsingGBL(panel, mOutputFontSizeComboBox, c, 1, 1, 1, 1, align, insets);

		sizeLabel.setLabelFor(mOutputFontSizeComboBox);
		// Created here as well; actionPerformed and readPrefs depend on mOutputFontToolBarPanel
		// existing before they run.
		mOutputFontToolBarPanel = new ToolBarPanel(mOptionDialog, this);
		AccessibilityUtil.setAccessibleText(mOutputFontToolBarPanel, mOptionDialog.getResString("IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE"));
		// Performs toolbar panel setup.
		mOutputFontToolBarPanel.setupToolBar();		
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(panel, mOutputFontToolBarPanel, c, 2, 1, 1, 1, align, insets);		
		return panel;
	}
	
	private void rotatingPageMargin(JRadioButton currentRadio)
	{
		// Captures all four texts before writing, so each assignment uses the old values. Going
		// from portrait to landscape sets left from bottom, right from top, top from left and
		// bottom from right, and the portrait branch applies the inverse. With portrait margins
		// left 1, right 2, top 3, bottom 4, landscape gives left 4, right 3, top 1, bottom 2, and
		// switching back restores 1, 2, 3, 4.
		String marginLeft = mLeftMargin.getText();
		String marginRight = mRightMargin.getText();		
		String marginTop = mTopMargin.getText();
		String marginBottom = mBottomMargin.getText();
		// The clicked radio must be selected and differ from mLastOrientationRadio; clicking the
		// current orientation again changes nothing.
		if(currentRadio == mPortraitRadio && mPortraitRadio.isSelected() && mLastOrientationRadio != mPortraitRadio)
		{
			mLastOrientationRadio = mPortraitRadio;
			mLeftMargin.setText(marginTop);
			mRightMargin.setText(marginBottom);
			mTopMargin.setText(marginRight);
			mBottomMargin.setText(marginLeft);
		}
			
		else if(currentRadio == mLandscapeRadio && mLandscapeRadio.isSelected() && mLastOrientationRadio != mLandscapeRadio)
		{
			mLastOrientationRadio = mLandscapeRadio;
			mLeftMargin.setText(marginBottom);
			mRightMargin.setText(marginTop);		
			mTopMargin.setText(marginLeft);
			mBottomMargin.setText(marginRight);
		}
	}
	/**
	 * Sets up tab traversal for ctrl-tabbing throug pref page
	 */
	private void setTabTraversal()
	{
		// Fills mComponentOrder in visual order: item list and combo, the two button groups, the
		// optional checkbox, each font group's name, size and four toolbar buttons, the
		// orientation radios, the four margins, and finally the dialog's command buttons.
		mComponentOrder.add(mItemImagesList);
		mComponentOrder.add(mItemNamesComboBox);
		mComponentOrder.add(mContentsRadioButtonGroup);
		mComponentOrder.add(mJustificationButtonGroup);
		if (mDisplayCommandsCheckBox != null)
		{
			mComponentOrder.add(mDisplayCommandsCheckBox);
		}
		mComponentOrder.add(mTitleFontComboBox);
		mComponentOrder.add(mTitleFontSizesComboBox);
		mComponentOrder.add(mFontToolBarPanel.getBoldButton());
		mComponentOrder.add(mFontToolBarPanel.getItalicButton());
		mComponentOrder.add(mFontToolBarPanel.getUnderlineButton());
		mComponentOrder.add(mFontToolBarPanel.getColorButton());
		mComponentOrder.add(mPageTitleFontComboBox);
		mComponentOrder.add(mPageTitleFontSizesComboBox);
		mComponentOrder.add(mPageFontToolBarPanel.getBoldButton());
		mComponentOrder.add(mPageFontToolBarPanel.getItalicButton());
		mComponentOrder.add(mPageFontToolBarPanel.getUnderlineButton());
		mComponentOrder.add(mPageFontToolBarPanel.getColorButton());
		mComponentOrder.add(mOutputFontComboBox);
		mComponentOrder.add(mOutputFontSizeComboBox);
		mComponentOrder.add(mOutputFontToolBarPanel.getBoldButton());
		mComponentOrder.add(mOutputFontToolBarPanel.getItalicButton());
		mComponentOrder.add(mOutputFontToolBarPanel.getUnderlineButton());
		mComponentOrder.add(mOutputFontToolBarPanel.getColorButton());
		mComponentOrder.add(mPortraitRadio);
		mComponentOrder.add(mLandscapeRadio);
		mComponentOrder.add(mLeftMargin);
		mComponentOrder.add(mRightMargin);
		mComponentOrder.add(mTopMargin);
		mComponentOrder.add(mBottomMargin);
		Component[] buttons = mOptionDialog.getCmdButtonPanel().getComponents();
		for (Component comp : buttons)
		{
			mComponentOrder.add(comp);
		}
	}
	/**
	 * Convert an RGB int value to a Color
	 */
	private Color getColor(int color)
	{
		// Splits a 24-bit RGB int into red, green and blue through a six-digit hex string:
		// 0x1020FF gives "1020ff", so r is 16, g 32 and b 255; 0xFF is padded to "0000ff" and
		// gives pure blue. Zero and negative values give black.
		Color existingColor;
		//Extract red, green and blue from color
		if(color>0)
		{
			String hexColorString=Integer.toHexString(color);
			int numofZeroes=6-hexColorString.length();
			for(int i=0;i<numofZeroes;i++)
			{
				hexColorString="0" + hexColorString;
			}
			int r=Integer.parseInt(hexColorString.substring(0, 2),16);
			int g=Integer.parseInt(hexColorString.substring(2, 4),16);
			int b=Integer.parseInt(hexColorString.substring(4, 6),16);
			existingColor=new Color(r,g,b);
		}
		else
		{
			existingColor = new Color(0,0,0);
		}
		return existingColor;
	}
	/**
	 * Sets the enabled property of all three justification buttons
	 * 
	 * @param enable
	 */
	private void enableJustificationButtons(boolean enable)
	{
		mAlignLeftRadio.setEnabled(enable);
		mCenterAlignRadio.setEnabled(enable);
		mAlignRightRadio.setEnabled(enable);
	}
	/**
	 * Association class for handling Mouse events from this panel.
	 */
	class MouseClickHandler extends MouseAdapter
	{
		/**
		 * Handle mouse button clicks which are of interest
		 * 
		 * @param e mouse clicked event object
		 */
		public void mouseClicked(MouseEvent e)
		{
			// A left double click on the image list flips the current item between shown and
			// hidden. The first click has already selected the entry, and through valueChanged the
			// combo, so the toggle applies to the clicked item. setSelected fires the radios' item
			// listener, which calls saveItemState and enableApply, so the explicit saveItemState
			// that follows finds the values already matching.
			if (e.getSource().equals(mItemImagesList))
			{
				// If the even comes from the JList then handle it here.
				if (e.getButton() == MouseEvent.BUTTON1)
				{
					if (e.getClickCount() == 2)
					{
						if (mShownRadio.isSelected())
						{
							mHiddenRadio.setSelected(true);
							saveItemState();
						}
						else
						{
							mShownRadio.setSelected(true);
							saveItemState();
						}
					}
				}
			}
		}
	}
	/**
	 * Custom list cell renderer to handle highlighting when the list does not have focus.
	 */
	private class ItemImagesListRenderer extends JLabel implements ListCellRenderer
	{
		/** The no-focus border. */
		protected Border mNoFocusBorder = new EmptyBorder(1,1,1,1);
		/**
		 * Creates an instance.
		 */
		ItemImagesListRenderer()
		{
			super();
			// Made opaque so that the per-cell background colors are painted, since a JLabel is
			// transparent by default.
			setOpaque(true);
		}
		/**
		 * Returns this component as the <code>ListCellRenderer</code> component.
		 *
		 * @see <code>ListCellRenderer#getListCellRendererComponent(JList, Object, int, boolean, boolean)
		 * </code>
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// Draws only the icon of the JLabel stored as the list value; this renderer itself is
			// the component returned for every cell.
			if (value instanceof JLabel)
			{
				JLabel lbl = (JLabel) value;
				setIcon(lbl.getIcon());
				// Every cell gets the name currently selected in the item combo as its tooltip,
				// not the name of the cell's own item.
				setToolTipText(mItemNamesComboBox.getModel().getSelectedItem().toString());
			}
			if (isSelected)
			{
				// Use the selection colors only while the list has focus.
				if ((list.hasFocus()))
				{
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				}
				else
				{
					// Without focus the selection still shows, as light gray with black text.
					setBackground(Color.lightGray);
					setForeground(Color.black);
				}
			}
			else
			{
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			setEnabled(list.isEnabled());
			setFont(list.getFont());
			Border border = null;
			// A focused selected cell uses List.focusSelectedCellHighlightBorder, falling back to
			// List.focusCellHighlightBorder when the look and feel has none; unfocused cells get
			// the 1-pixel empty border.
			if (cellHasFocus)
			{
				if (isSelected)
				{
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder"); //$NON-NLS-1$
				}
				if (border == null)
				{
					border = UIManager.getBorder("List.focusCellHighlightBorder"); //$NON-NLS-1$
				}
			}
			else
			{
				border = mNoFocusBorder;
			}
			setBorder(border);
			return this;
		}
	
		/* Override the set tooltip  text method in case we need to modify the string before rendering.
		 * @see javax.swing.JComponent#setToolTipText(java.lang.String)
		 */
		public void setToolTipText(String aString)
		{
			// When ComponentState.isBtdRtlOrLtr() is true, non-empty text first goes through
			// ComponentState.prepareStringForBidiRendering; null or empty text is set unchanged.
			if(ComponentState.isBtdRtlOrLtr() && aString != null && aString.length() > 0)
			{
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(aString));
			}
			else
			{
				super.setToolTipText(aString);
			}
		}
	}
	/**
	 * Combo model that selects only values already in its list: getIndexOf returns -1 for anything
	 * else and the call is dropped, leaving the previous selection. With no "13" in the list,
	 * selecting "13" keeps the old size.
	 */
	class FontsComboBoxModel extends DefaultComboBoxModel<String>
	{
		public FontsComboBoxModel(String[] fontSizes)
		{
			super(fontSizes);
		}
		public void setSelectedItem(Object anObject)
		{
			if (getIndexOf(anObject) >= 0)
			{
				super.setSelectedItem(anObject);
			}
		}
	}
	/**
	 * Holds one font group's last accepted values and a changed flag per attribute. readPrefs sets
	 * the values without flags, the save font state methods set flags when a widget differs, and
	 * savePrefs writes only the flagged attributes. mFontSize holds the physical size and mColor a
	 * 24-bit RGB int.
	 */
	private class FontState
	{
		private String mFontName;
		private int mFontSize;
		private boolean mBold;
		private boolean mItalic;
		private boolean mUnderline;
		private int mColor;
		private boolean mFontNameChanged = false;
		private boolean mFontSizeChanged = false;
		private boolean mBoldChanged = false;
		private boolean mItalicChanged = false;
		private boolean mUnderlineChanged = false;
		private boolean mColorChanged=false;
		// Get font name
		String getFontName()
		{
			return mFontName;
		}
		// Set font name
		void setFontName(String fontName)
		{
			mFontName = fontName;
		}
		// When font name is changed
		boolean isFontNameChanged()
		{
			return mFontNameChanged;
		}
		// Set the font status that it is changed
		void setFontNameChanged(boolean fontNameChanged)
		{
			mFontNameChanged = fontNameChanged;
		}
		// Get font size
		int getFontSize()
		{
			return mFontSize;
		}
		// Set font size
		void setFontSize(int fontSize)
		{
			mFontSize = fontSize;
		}
		// When font size is changed
		boolean isFontSizeChanged()
		{
			return mFontSizeChanged;
		}
		// Set the font status that it is changed
		void setFontSizeChanged(boolean fontSizeChanged)
		{
			mFontSizeChanged = fontSizeChanged;
		}
		// When font is bold
		boolean isBold()
		{
			return mBold;
		}
		// Set the font bold
		void setBold(boolean bold)
		{
			mBold = bold;
		}
		// When font bold status is changed
		boolean isBoldChanged()
		{
			return mBoldChanged;
		}
		// Set the font bold status that it is changed
		void setBoldChanged(boolean boldChanged)
		{
			mBoldChanged = boldChanged;
		}
		// Get the italic status
		boolean isItalic()
		{
			return mItalic;
		}
		// Set font italic
		void setItalic(boolean italic)
		{
			mItalic = italic;
		}
		// When the italic status is changed
		boolean isItalicChanged()
		{
			return mItalicChanged;
		}
		// Set font italic status that it is changed
		void setItalicChanged(boolean italicChanged)
		{
			mItalicChanged = italicChanged;
		}
		// Get font underline
		boolean isUnderline()
		{
			return mUnderline;
		}
		// Set font underline
		void setUnderline(boolean underline)
		{
			mUnderline = underline;
		}
		// When font underline status is changed
		boolean isUnderlineChanged()
		{
			return mUnderlineChanged;
		}
		// Set the font underline status that it is changed
		void setUnderlineChanged(boolean underlineChanged)
		{
			mUnderlineChanged = underlineChanged;
		}
		int getColor()
		{
			return mColor;
		}
		void setColor(int color)
		{
			mColor = color;
		}
		boolean isColorChanged()
		{
			return mColorChanged;
		}
		void setColorChanged(boolean colorChanged)
		{
			mColorChanged = colorChanged;
		} 
	}
}
