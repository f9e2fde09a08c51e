/*
 * Options dialog for the chart builder. It lets the user choose how break variables and missing
 * summary values are handled, set a chart size percentage, toggle panel wrapping, and build an
 * ordered, checkable list of chart template files. The constructor fills defaults from user
 * preferences. loadState and saveState persist the template list through the dialog data model
 * under indexed keys, and saveState also copies the control values into the shared
 * ChartBuilderOptions. Every template list edit (add through a file chooser, move up or down,
 * exclude) goes through one DefaultListModel and then calls updateListButtons, which refreshes
 * button enablement and the HTML description read from the selected template file.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.template.ApplyFileChooser;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PESCallbackHandler;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.ui.controls.CheckBoxList;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderOptions;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.EditorKit;

/**
 * Options dialog
 */
public class CBOptionsDlg extends BaseSubDialog implements ListSelectionListener 
{
	/**
	 * Key prefixes for persisting the template list in the dialog data model; an index is
	 * appended, so two items produce templ_count=2, templ_0, templ_1, item_selected0 and
	 * item_selected1.
	 */
	private static final String TEMPLATE_COUNT = "templ_count";
	private static final String TEMPLATE_ITEM = "templ_";
	private static final String ITEM_SELECTED = "item_selected";
	
	/**
	 * Last directory a template was picked from; being static, it is shared by every instance of
	 * this dialog and seeds the next file chooser's starting folder.
	 */
	private static File sCurrentDirectory = null;
	
	/**
	 * Options object shared with the chart builder; saveState writes the control values into it.
	 */
	private ChartBuilderOptions mOptions;
	
	private JRadioButton mExcludeBreakRadio;
	private JRadioButton mExcludeListwiseRadio;
	private IntTextField mScaleText;
	private FileTextField mTemplatePathField;
	private CheckBoxList mTemplatesList;
	private DefaultListModel mTemplateListModel;
	private TemplatesArrowButton mUpButton;
	private TemplatesArrowButton mDnButton;
	private ExcludeButton mExcludeButton;
	private JEditorPane mTemplateDescriptionField;
	/**
	 * Text shown in the description pane when no template is selected.
	 */
	private String mSelectTemplatePrompt;
	private JCheckBox mWrapPanelsCheck;
	
	/**
	 * Controls and button groups in the order focus should visit them; filled by the setup methods
	 * during init and handed to DialogFocusTraversalPolicy.
	 */
	private Vector<Object> mFocusTraversal;
	
	public CBOptionsDlg(ChartBuilderDlg parent, ChartBuilderOptions options)
	{
		// The controls used below are only created in init, so they must already exist by this
		// point; initializeData sets default values, updateListButtons sets the initial disabled
		// state of the list buttons, and pack sizes the dialog before it is centred on its parent.
		super(parent, parent.getResString("IDS_CB_OPTIONS_TITLE"), true);
		mOptions = options;
		renameContinueAction("IDS_OK");
		initializeData();
		updateListButtons();
		pack();
		setLocationRelativeTo(getParent());
		mSelectTemplatePrompt = getResString("IDS_SELECT_TEMPLATE");
		// The listener is attached last, so selection changes made during construction do not
		// reach valueChanged.
		mTemplatesList.addListSelectionListener(this);
	}
	
	@Override
	public String getDialogHelpID() 
	{
		return "idh_idc_cg_help_options";
	}
	
	/**
	 * Rebuilds the template list from the data model in the saved order, replacing whatever the
	 * list held. A missing count means zero items, and an entry with an empty path is skipped, so
	 * later items move up one place.
	 */
	protected void loadState(DialogDataModel data)
	{
		super.loadState(data);
		mTemplateListModel.clear();
		Integer count = data.getInteger(TEMPLATE_COUNT);
		if (count == null)
			count = 0;
		for (int i=0; i<count; ++i)
		{
			String path = data.getString(TEMPLATE_ITEM + i);
			boolean selected = data.getBoolean(ITEM_SELECTED + i);
			if (path.length() > 0)
			{
				TemplateItem item = new TemplateItem(path);
				item.setSelected(selected);
				mTemplateListModel.addElement(item);
			}
		}
		updateListButtons();
	}
	
	protected boolean saveState(DialogDataModel data)
	{
		// The list is written to the data model only when the base class reports success, but the
		// option copies below run in either case.
		boolean result = super.saveState(data);
		if (result)
		{
			int count = mTemplateListModel.getSize();
			data.putInteger(TEMPLATE_COUNT, count);
			for (int i=0; i<count; ++i)
			{
				TemplateItem item = (TemplateItem)mTemplateListModel.getElementAt(i);
				data.putString(TEMPLATE_ITEM + i, item.toString());
				data.putBoolean(ITEM_SELECTED + i, item.isSelected());
			}
		}
		
		// Scale text to model
		String scale = mScaleText.getText();
		// An empty scale leaves the previous chart size in the options; otherwise the text is
		// parsed as a whole number percentage.
		if (scale != null && scale.length() > 0)
			mOptions.setChartSizePct(Integer.valueOf(scale));
		
		// Exclude breaking vars radio to model
		mOptions.setIncludeBreakVars(!mExcludeBreakRadio.isSelected());
		// The option stores the include choice, so the exclude radio is inverted: with Exclude
		// selected, includeBreakVars becomes false.
		mOptions.setExcludeListwise(mExcludeListwiseRadio.isSelected());
		mOptions.setWrapPanels(mWrapPanelsCheck.isSelected());
		
		// Selected templates to model
		Vector fileNames = mOptions.getTemplatePaths();
		// The vector returned by the options is cleared and refilled with only the checked items,
		// in list order; unchecked templates stay in the dialog list but are not passed on.
		fileNames.clear();
		int count = mTemplateListModel.getSize();
		for (int i=0; i<count; ++i)
		{
			TemplateItem item = (TemplateItem)mTemplateListModel.getElementAt(i);
			if (item.isSelected())
				fileNames.add(item.toString());
		}
		return result;
	}
	
	/**
	 * Validation for OK. An empty scale shows a warning, puts focus back on the field and returns
	 * false; otherwise the result is the field's own range check against the limits 25 and 400 it
	 * was built with.
	 */
	public boolean continuePressed()
	{
		if (mScaleText.getText().length() == 0)
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NO_SIZE"), VersionInfo.getAppVersionString());
			mScaleText.requestFocus();
			return false;
		}
		return mScaleText.checkRange();
	}
	
	public void valueChanged(ListSelectionEvent evt)
	{
		// Ignore intermediate events while the selection is still adjusting
		if (evt.getValueIsAdjusting())
			return;
		updateListButtons();
	}
	
	/**
	 * Enables Up only when a row exists above the selection, Down only when a row exists below it,
	 * and Exclude whenever something is selected. With three items, index 0 gives Up off and Down
	 * on, index 2 gives Up on and Down off, and index -1 disables all three.
	 */
	private void updateListButtons()
	{ 
		int index = mTemplatesList.getSelectedIndex();
		int count = mTemplateListModel.getSize();
		boolean upEnabled = index > 0;
		boolean dnEnabled = (index > -1) && (index < (count - 1));
		mUpButton.setEnabled(upEnabled);
		mDnButton.setEnabled(dnEnabled);
		mExcludeButton.setEnabled(index > -1);
		updateDescriptionField();
	}
	
	/**
	 * Shows the selected template's description, or a centred italic prompt when nothing is
	 * selected, wrapped in a FONT tag that matches the pane's font.
	 */
	private void updateDescriptionField()
	{
		String html = getFontFaceHTML();
		String text;
		int index = mTemplatesList.getSelectedIndex();
		if (index > -1)
		{
			Object obj = mTemplateListModel.getElementAt(index);
			String path = obj.toString();
			String desc = getTemplateDescription(path);
			text = "<HTML>" + html + desc + "</FONT></HTML>";
		}
		else
			text = "<HTML><P ALIGN=CENTER><I>" + html + mSelectTemplatePrompt + "</FONT></I></P></HTML>";
		mTemplateDescriptionField.setText(text);
		// Scrolling back to the top is deferred to the event queue so it runs after the pane has
		// taken in the new text, rather than leaving the view where a longer earlier description
		// left it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mTemplateDescriptionField.scrollRectToVisible(new Rectangle(0, 0, 20, 20));
			}
			});
	}
	
	/**
	 * Returns only the opening FONT tag, using the pane's font family at HTML size 3; callers must
	 * append the closing tag themselves.
	 */
	private String getFontFaceHTML()
	{
		Font font = mTemplateDescriptionField.getFont();
		String face = font.getFamily();
		return new StringBuilder().append("<FONT FACE=\"").append(face).append("\" SIZE=\"").append(3).append("\">").toString();
	}
	
	/**
	 * Reads at most the first 2048 characters of the file as UTF-8 and returns the text between
	 * description=" and the next quote. A missing file or an absent attribute gives an empty
	 * string. For content such as <chart description="Bar">, the result is Bar.
	 */
	private String getTemplateDescription(String path)
	{
		String description = "";
		File template = new File(path);
		if (template.exists())
		{
			try
			{
				FileInputStream fis = new FileInputStream(template);
				InputStreamReader isr = new InputStreamReader(fis, Charset.forName("UTF-8"));
				char[] buffer = new char[2048];
				// One read may return fewer characters than requested, and unfilled slots stay as
				// zero characters, so only an attribute within the characters actually read is
				// found.
				isr.read(buffer, 0, buffer.length);
				isr.close();
				fis.close();
				String content = new String(buffer);
				final String DESC = "description=\"";
				int index = content.indexOf(DESC);
				if (index > -1)
				{
					int start = index + DESC.length();
					// If the closing quote lies beyond the characters read, end is -1 and
					// substring throws; the catch below then leaves the description empty.
					int end = content.indexOf("\"", start);
					description = content.substring(start, end);
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return description;
	}
	
	/**
	 * Removes the selected template from the list and refreshes the buttons; with no selection
	 * nothing happens.
	 */
	private void excludeSelected()
	{
		int index = mTemplatesList.getSelectedIndex();
		if (index > -1)
		{
			mTemplateListModel.removeElementAt(index);
			updateListButtons();
		}
	}
	
	/**
	 * Sets the defaults: both exclude radios on, scale 100, and the default-template text from the
	 * chart preferences. A custom path is shown only when the use flag equals the first allowed
	 * value and the stored path is not the literal None; otherwise the localized none text is
	 * shown.
	 */
	private void initializeData()
	{
		mExcludeBreakRadio.setSelected(true);
		mExcludeListwiseRadio.setSelected(true);
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts");
		String useTemplate = prefs.get("use_custom_template", PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
		boolean hasTemplate = useTemplate.equals(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]);
		if (hasTemplate)
		{
			String path = prefs.get("custom_template_path", "None");
			hasTemplate = !path.equals("None");
			useTemplate = path;
		}
		mScaleText.setText("100");
		final boolean hasTemplateFinal = hasTemplate;
		final String useTemplateFinal = useTemplate;
		// The path field text is set in a later event-queue task rather than immediately; the
		// values are copied into final locals so the anonymous Runnable can read them.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (hasTemplateFinal)
					mTemplatePathField.setText(useTemplateFinal);
				else
					mTemplatePathField.setText(getResString("IDS_NONE"));
			}
		});
	}
	
	// ---- SETUP ----
	
	protected void init()
	{
		// Initialize the super class
		super.init();
		
		// The focus traversal collection
		mFocusTraversal = new Vector<Object>();
		
		// Set up panels
		setupUserMissingPanel();
		// The setup calls run in this order because each appends its controls to mFocusTraversal,
		// which fixes the Tab order; the three groups land in view rows 0, 1 and 2.
		setupTemplatesPanel();
		setupLowerPanels();
		
		// Fix focus traversal order
		mFocusTraversal.add(mContinueButton);
		// The dialog buttons close the traversal list after the OK button, so Tab visits every
		// option control before OK, Cancel and Help.
		mFocusTraversal.add(mCancelButton);
		mFocusTraversal.add(mHelpButton);
		
		// Set the focus traversal to be circular between all of the buttons and controls
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocusTraversal, false));
	}
	
	/**
	 * Builds the user-missing group. Row 0 holds an info icon and a wrapped note, row 1 the
	 * break-variables radio pair and row 2 the summary-statistics radio pair, with each pair
	 * spanning both columns. Each pair shares one button group, and the group object itself is
	 * added to the focus order.
	 */
	private void setupUserMissingPanel()
	{
		// Create a panel to hold controls
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(new TitledBorder(getResString("IDS_USER_MISSING")));
		
		// Declare vars
		Insets insets;
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Anchor for all components
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Initialize the image
		JLabel infoLabel = new JLabel();
		//set the icon to the file
		ResourceBundle bundle = ResUtil.getBundle(
				CommonDlgResBundle.getDefaultResourceBundleName(), 
				ResUtil.getLocale());
		// The icon file name comes from the common dialog resource bundle and is resolved inside
		// the common dialog image folder.
		URL url = ResUtil.getImageResourceFullPath(
				CommonDlgResBundle.getImageFolder() + 
				ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		infoLabel.setIcon(new ImageIcon(url));
		
		 // Set up insets
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int componentGroupGap = DialogUtil.getComponentGroupGap();

		// Insets for the info icon
		insets = new Insets(3, groupBoxInnerMargin, groupBoxInnerMargin, 0);
		
		// Add the info label to the main panel
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, infoLabel, constraints, 0, 0, 1, 1, anchor, insets);
		
		// The label for the infoLabel text
		JTextArea label = new JTextArea(getResString("IDS_SYSMIS_INFO"));
		// A non-editable, transparent, unfocusable text area acts as a word-wrapping label, which
		// a plain JLabel does not do for plain text.
		label.setLineWrap(true);
		label.setWrapStyleWord(true);
		label.setBorder(null);
		label.setOpaque(false);
		label.setFocusable(false);
		
		// Insets for the info text
		insets = new Insets(3, componentGroupGap, groupBoxInnerMargin, groupBoxInnerMargin);
		
		// Add the label to the panel
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, label, constraints, 1, 0, 1, 1, anchor, insets);
		
		// Create a panel to hold break vars radio buttons
		JPanel breakPanel = new JPanel(new GridBagLayout(), true);
		breakPanel.setBorder(new TitledBorder(getResString("IDS_BREAK_VARS")));
		
		// Insets for the radio group
		insets = new Insets(3, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		
		// Add the radio panel to the main panel
		DialogUtil.addUsingGBL(panel, breakPanel, constraints, 0, 1, 2, 1, anchor, insets);
		
		// Create a button group for the radio buttons
		SpssButtonGroup bratGroup = new SpssButtonGroup();
		mFocusTraversal.add(bratGroup);
		
		// Insets for the break vars radio (the default control insets)
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		// Cloned before editing so the insets object returned by DialogUtil is not altered. The
		// first radio of each pair loses its bottom inset so the two sit close together, while the
		// second keeps the standard insets.
		insets.bottom = 0;
		
		// saveState reads only the first radio of each pair; the other is its complement within
		// the button group.
		mExcludeBreakRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_EXCLUDE"));
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		DialogUtil.addUsingGBL(breakPanel, mExcludeBreakRadio, constraints, 0, 0, 1, 1, anchor, insets);
		bratGroup.add(mExcludeBreakRadio);
		
		JRadioButton includeRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_INCLUDE"));
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		DialogUtil.addUsingGBL(breakPanel, includeRadio, constraints, 0, 1, 1, 1, anchor, insets);
		bratGroup.add(includeRadio);
		
		// Create a panel to hold summary stats radio buttons
		JPanel sumStatsPanel = new JPanel(new GridBagLayout(), true);
		sumStatsPanel.setBorder(new TitledBorder(getResString("IDS_SUMMARY_STATS")));
				
		// Insets for the radio group
		insets = new Insets(3, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		
		// Add the radio panel to the main panel
		DialogUtil.addUsingGBL(panel, sumStatsPanel, constraints, 0, 2, 2, 1, anchor, insets);
				
		// Create a button group for the radio buttons
		SpssButtonGroup sumStatsGroup = new SpssButtonGroup();
		mFocusTraversal.add(sumStatsGroup);
				
		// Insets for the summary stats radio (the default control insets)
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.bottom = 0;

		mExcludeListwiseRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_EXCLUDE_LISTWISE"));
		DialogUtil.addUsingGBL(sumStatsPanel, mExcludeListwiseRadio, constraints, 0, 0, 1, 1, anchor, insets);
		sumStatsGroup.add(mExcludeListwiseRadio);

		JRadioButton excludeVariablewiseRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_EXCLUDE_VARIABLEWISE"));
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		DialogUtil.addUsingGBL(sumStatsPanel, excludeVariablewiseRadio, constraints, 0, 1, 1, 1, anchor, insets);
		sumStatsGroup.add(excludeVariablewiseRadio);

		// Add the main panel to the dlg main panel
		// Use a GridBagLayout to enable adjustment of the subpanel left alignment

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		Insets viewInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		Insets buttonInsets = (Insets)DialogUtil.getStandardButtonInsets().clone();
		//The buttonInsets give us the UI consistent spacing between controls on the dialog.
		//A small top inset of 1 keeps the panel close to the top of the dialog.
		viewInsets.top = 1;
		viewInsets.bottom = buttonInsets.bottom;
		
		DialogUtil.addUsingGBL(getViewPanel(), panel, constraints, 0, 0, 2, 1, anchor, viewInsets);
	}
	
	/**
	 * Arrow button that moves the selected template one place by removing it and reinserting it,
	 * then reselects it at its new index. The reselection fires valueChanged and so refreshes the
	 * buttons and the description. Example: with index 2 of 4 selected, Down moves the item to
	 * index 3 and then disables Down.
	 */
	class TemplatesArrowButton extends PlainListArrowButton
	{
		public TemplatesArrowButton(SpssArrowButton.ButtonOrientation orientation)
		{
			super(orientation);
		}
		
		public void actionPerformed(ActionEvent evt)
		{
			int fromIndex = mTemplatesList.getSelectedIndex();
			if (mArrowOrientation == SpssArrowButton.ButtonOrientation.up)
			{
				if (fromIndex > 0)
				{
					TemplateItem item = (TemplateItem)mTemplateListModel.getElementAt(fromIndex);
					mTemplateListModel.removeElementAt(fromIndex);
					mTemplateListModel.insertElementAt(item, fromIndex - 1);
					mTemplatesList.setSelectedIndex(fromIndex - 1);
				}
			}
			else
			{
				// This branch relies on the button being disabled when nothing is selected, since
				// updateListButtons enables Down only for a selection above the last row.
				if (fromIndex < mTemplateListModel.getSize() - 1)
				{
					TemplateItem item = (TemplateItem)mTemplateListModel.getElementAt(fromIndex);
					mTemplateListModel.removeElementAt(fromIndex);
					mTemplateListModel.insertElementAt(item, fromIndex + 1);
					mTemplatesList.setSelectedIndex(fromIndex + 1);
				}
			}
		}
	}
	
	/**
	 * Icon-only button that removes the selected template. The rollover and pressed icons are the
	 * normal icon rescaled to squares one pixel larger and one pixel smaller than its height, so a
	 * 16-pixel icon gives 17 and 15 pixels.
	 */
	class ExcludeButton extends JButton
	{
		public ExcludeButton()
		{
			super();
			
			// Set the action of the button
			setAction(new AbstractAction() {
				 public void actionPerformed(ActionEvent evt) {
					 excludeSelected();
				 }
				 });
			
			// Set the images of the button
			String imageName = ResUtil.getCommonDlgString("IDS_EXCLUDE_IMAGE");
			ImageIcon icon = new ImageIcon(ResUtil.getCommonDlgImageResource(imageName));
			setIcon(icon);
			
			imageName = ResUtil.getCommonDlgString("IDS_EXCLUDE_DISABLED_IMAGE");
			setDisabledIcon(new ImageIcon(ResUtil.getCommonDlgImageResource(imageName)));
			
			int rollover_WH = icon.getIconHeight() + 1;
			Image rolloverImage = icon.getImage().getScaledInstance(rollover_WH, rollover_WH, Image.SCALE_SMOOTH);
			setRolloverIcon(new ImageIcon(rolloverImage));
			
			int pressed_WH = icon.getIconHeight() - 1;
			Image pressedImage = icon.getImage().getScaledInstance(pressed_WH, pressed_WH, Image.SCALE_SMOOTH);
			setPressedIcon(new ImageIcon(pressedImage));
		}
	}
	
	/**
	 * Walks up the container chain to the nearest JFrame, returning null if there is none; the
	 * result parents the file chooser.
	 */
	private JFrame getAncestorFrame()
	{
		Container tmp = getParent();
		while ((tmp != null) && !(tmp instanceof JFrame))
			tmp = tmp.getParent();
		return tmp != null ? (JFrame)tmp : null;
	}
	
	/**
	 * Add button action. It shows a multi-select chooser for .sgt templates, starting in the last
	 * directory used or else the directory in the statistics.home system property, and appends
	 * each chosen file that exists as a checked item at the end of the list. It also listens to
	 * the chooser so it can preview a template's description while the selection changes.
	 */
	class BrowseAction extends AbstractAction implements PropertyChangeListener
	{
		public BrowseAction()
		{
			super();
			putValue(Action.NAME, getResString("IDS_ADD"));
			putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_ADD_KEY"));
		}
		
		public void actionPerformed(ActionEvent evt)
		{
			JFrame parent = getAncestorFrame();
			String prjPath = PrefsMgr.getPrefsMgr().getTempPath();
			ApplyFileChooser chooser = new ApplyFileChooser(parent, VersionInfo.allowPES(), prjPath, false);
			// Set the chooser to allow mutiple selections
			chooser.setMultiSelectionEnabled(true);
			// Set the title of the dialog
			String title = getResString("IDS_FIND_TEMPLATE_FILES");
			chooser.setDialogTitle(title);
			// Add a filter for template files
			chooser.addChoosableFileFilter(new SimpleFileFilter(".sgt", "Templates (*.sgt)"));
			// Set current directory to the last directory chosen
			if (sCurrentDirectory != null)
				chooser.setCurrentDirectory(sCurrentDirectory);
			else
				chooser.setCurrentDirectory(new File(System.getProperty("statistics.home")));
			// Registered so propertyChange can show the description of each highlighted template
			// inside the chooser.
			chooser.addPropertyChangeListener(this);
			// Instantiate a PES Callback handler if there is not an existing one
			if (MyEditor.getPesCallback() == null)
				MyEditor.setPesCallback(new PESCallbackHandler());
			//  Now show the dialog!!
			int returnVal = chooser.showOpenDialog(parent);
			if(returnVal == JFileChooser.APPROVE_OPTION) 
			{
				File[] files = chooser.getSelectedFiles();
				for (File file : files)
				{
					// After the loop, the remembered directory is the parent of the last file in
					// the selection.
					sCurrentDirectory = new File(file.getParentFile().getPath());
					String path = file.getPath();
					// A repository URI is replaced by its local cached copy when retrieval returns
					// null; otherwise the original path is kept, and the exists check below
					// decides whether it is added.
					if (PES_Repository.isPesUri(path))
					{
						PesFile pesFile = PES_Repository.getPesFile(path);
						 if (pesFile != null)
						 {
							 // A null result means the file was retrieved into the cache
							 if (PES_Repository.RetrieveFromPES(pesFile) == null)
							 {
								 file = pesFile.getCacheFile();
								 path = file.getPath();
							 }
						 }
					}
					// Files that do not exist on disk are skipped without a message. No duplicate
					// check is made, so picking the same template twice lists it twice.
					if (file.exists())
					{
						TemplateItem item = new TemplateItem(path);
						item.setSelected(true);
						mTemplateListModel.addElement(item);
						updateListButtons();
					}
				}
			}
		}
		
		/**
		 * Fires for every chooser property, but only a change of selected file to an existing
		 * regular file whose name ends in lower-case .sgt updates the chooser's description text.
		 */
		public void propertyChange(PropertyChangeEvent evt) 
		{
			String prop = evt.getPropertyName();
			if (prop.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) 
			{
				Object source = evt.getSource();
				if (source instanceof ApplyFileChooser) 
				{
					ApplyFileChooser chooser = (ApplyFileChooser) source;
					File template = chooser.getSelectedFile();
					if (template != null && template.isFile())
					{
						String name = template.getName();
						if (name.endsWith(".sgt"))
						{
							try
							{
								chooser.setDescription(getTemplateDescription(template.getPath()));
							}
							catch (Exception ex)
							{
								ex.printStackTrace();
							}
						}
					}
				}
			}
		}
	}
  	
	/**
	 * Chooser filter by file-name ending. Directories always pass so the user can navigate, and a
	 * file passes when its lower-cased name ends with the filter text, so .SGT matches as long as
	 * the filter itself is lower case.
	 */
	class SimpleFileFilter extends FileFilter
	{
		String filter;
		String description;
		
		public SimpleFileFilter(String filter, String desc)
		{
			super();
			this.filter = filter;
			description = desc;
		}
		
		public boolean accept(File f)
		{
			boolean accepted = true;
			if (f.isDirectory() == false)
			{
				String name = f.getName().toLowerCase();
				if (name.endsWith(filter) == false)
					accepted = false;
			}
			return accepted; 
		}
		
		public String getDescription() { return description; }
	}
	
	/**
	 * Builds the templates group in view row 1. It holds a wrapped note, the default-template
	 * label with its read-only path field, and a nested panel containing the list label, the Add
	 * button, the checkable list with Up, Down and Exclude beside it, and the description pane.
	 * Its weighty of 1 in the view makes this group take extra height when the dialog grows.
	 */
	private void setupTemplatesPanel()
	{
		// Create a panel to hold controls
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(new TitledBorder(getResString("IDS_TEMPLATES")));
		
		// Declare vars
		Insets insets;
		GridBagConstraints constraints = new GridBagConstraints();
		
		// Set up insets
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		// Now setup the note
		JTextArea textArea = new JTextArea(getResString("IDS_TEMPLATE_INFO"));
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		
		// Insets for the info note
		insets = new Insets(3, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		
		// Add the note to the panel
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, textArea, constraints, 0, 0, 2, 2, anchor, insets);
		
		// Add 30 if hi-res screen and then use that with the minimum height
		int screenRes = Toolkit.getDefaultToolkit().getScreenResolution();
		int addForThis = 0;
		// Screens above 100 dots per inch get 30 extra pixels of minimum note height, raising it
		// from 46 to 76.
		if (screenRes > 100)
			addForThis = 30;
		
		textArea.setMinimumSize(new Dimension(350, 46 + addForThis));
		
		JLabel group2Title = new JLabel(getResString("IDS_DEF_TEMPLATE"));
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.left = groupBoxInnerMargin;
		insets.top += 2;
		DialogUtil.addUsingGBL(panel, group2Title, constraints, 0, 2, 1, 1, anchor, insets);
		
		mTemplatePathField = new FileTextField();
		mTemplatePathField.setOpaque(false);
		// Display-only field; its text is set by initializeData.
		mTemplatePathField.setEditable(false);
		mTemplatePathField.setBorder(null);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mTemplatePathField, constraints, 1, 2, 1, 1, anchor, insets);
		
		JPanel sizePanel = new JPanel(new GridBagLayout(), true);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1.0;
		insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, sizePanel, constraints, 0, 3, 2, 1, anchor, insets);
		
		// Label for the template files list
		JLabel label = new JLabel(getResString("IDS_TEMPLATE_FILES"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_TEMPLATE_FILES_KEY"));
		label.setVerticalAlignment(JLabel.BOTTOM);
		constraints.fill = GridBagConstraints.HORIZONTAL;
  		insets = new Insets(0, groupBoxInnerMargin, 1, groupBoxInnerMargin);
        DialogUtil.addUsingGBL(sizePanel, label, constraints, 0, 0, 1, 1, GridBagConstraints.LAST_LINE_START, insets);

        // Add button
		JButton button = new JButton(new BrowseAction());
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(sizePanel, button, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
        mFocusTraversal.add(button);

        // List of templates
        mTemplateListModel = new DefaultListModel();
        mTemplatesList = new CheckBoxList();
        mFocusTraversal.add(mTemplatesList);
        mTemplatesList.setModel(mTemplateListModel);
        // Single selection keeps Up, Down and Exclude acting on exactly one item, matching the
        // single index they read.
        mTemplatesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scrollPane = new JScrollPane(mTemplatesList);
        
        // Insets
        constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
        
        insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        insets.left = groupBoxInnerMargin;
        insets.bottom = groupBoxInnerMargin;
        // The list spans rows 1 to 3 of the nested panel so the three buttons in column 2 stand
        // beside it.
        DialogUtil.addUsingGBL(sizePanel, scrollPane, constraints, 0, 1, 2, 3, anchor, insets);
        scrollPane.setMinimumSize(new Dimension(360, 80));
        scrollPane.setPreferredSize(new Dimension(360, 80));
        label.setLabelFor(mTemplatesList);
        
        // Arrow buttons
        Dimension dim = new Dimension(24, 22);
        mUpButton = new TemplatesArrowButton(SpssArrowButton.ButtonOrientation.up);
        mFocusTraversal.add(mUpButton);
        mUpButton.setPreferredSize(dim);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
        insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        insets.left -= 2;
        insets.bottom += 2;
        DialogUtil.addUsingGBL(sizePanel, mUpButton, constraints, 2, 1, 1, 1, anchor, insets);
        
        mDnButton = new TemplatesArrowButton(SpssArrowButton.ButtonOrientation.down);
        mFocusTraversal.add(mDnButton);
        constraints.weighty = 0.0;
        mDnButton.setPreferredSize(dim);
        DialogUtil.addUsingGBL(sizePanel, mDnButton, constraints, 2, 2, 1, 1, anchor, insets);
        
        // Exclude button
        mExcludeButton = new ExcludeButton();
        mFocusTraversal.add(mExcludeButton);
        mExcludeButton.setPreferredSize(dim);
        insets.top += 2;
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(sizePanel, mExcludeButton, constraints, 2, 3, 1, 1, anchor, insets);
		
		JLabel descriptionLabel = new JLabel(getResString("IDS_DESCRIPTION"));
		descriptionLabel.setVerticalAlignment(JLabel.BOTTOM);
		insets = new Insets(1, groupBoxInnerMargin, 1, groupBoxInnerMargin);
        constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(sizePanel, descriptionLabel, constraints, 0, 4, 2, 1, anchor, insets);
        
        mTemplateDescriptionField = new JEditorPane();
        mTemplateDescriptionField.setFont(getFont());
        EditorKit editorKit = mTemplateDescriptionField.getEditorKitForContentType("text/html");
        mTemplateDescriptionField.setEditorKit(editorKit);
        JScrollPane templateDescriptionScrollPane = new JScrollPane(mTemplateDescriptionField);
        mTemplateDescriptionField.setMinimumSize(new Dimension(350, 36));
        mTemplateDescriptionField.setPreferredSize(new Dimension(350, 36));
        templateDescriptionScrollPane.setMinimumSize(new Dimension(360, 38));
        templateDescriptionScrollPane.setPreferredSize(new Dimension(360, 38));
        mTemplateDescriptionField.setBorder(null);
        mTemplateDescriptionField.setOpaque(false);
        mTemplateDescriptionField.setFocusable(false);
        mTemplateDescriptionField.setEditable(false);
        constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(sizePanel, templateDescriptionScrollPane, constraints, 0, 5, 2, 1, anchor, new Insets(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin));
        
        // Add the main panel to the dlg main panel
		// Use a GridBagLayout to enable adjustment of the subpanel left alignment

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		Insets viewInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		Insets buttonInsets = (Insets)DialogUtil.getStandardButtonInsets().clone();
		//The buttonInsets give us the UI consistent spacing between controls on the dialog.
		//For both top and bottom.
		viewInsets.top = buttonInsets.top;
		viewInsets.bottom = buttonInsets.bottom;
		
		// Placed in view row 1, between the user-missing group and the size and panels groups.
		DialogUtil.addUsingGBL(getViewPanel(), panel, constraints, 0, 1, 2, 1, anchor,viewInsets);
	}
	
	/**
	 * Builds view row 2. Column 0 holds the chart-size group with a whole-number percentage field,
	 * and column 1 holds the panels group with the wrap check box.
	 */
	private void setupLowerPanels()
	{
		// Create a panel to hold controls
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(new TitledBorder(getResString("IDS_CHART_SIZE")));
		
		// Declare vars
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		insets = new Insets(3, groupBoxInnerMargin, groupBoxInnerMargin, 0);
		
		// The limits 25 and 400 given here are what continuePressed enforces through checkRange;
		// the default of 100 is set in initializeData.
		mScaleText = new IntTextField(25, 400, true);
		mFocusTraversal.add(mScaleText);
		mScaleText.setAction(new TextFieldAction(mParentDlg, "chart_scale"));
		mScaleText.setColumns(6);
		mScaleText.setPreferredSize(mScaleText.getPreferredSize());
		
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mScaleText, constraints, 0, 0, 1, 1, anchor, insets);
		
		JLabel label = new JLabel("%", JLabel.LEFT);
		label.setLabelFor(mScaleText);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, label, constraints, 1, 0, 1, 1, anchor, insets);
		
		// Add the main panel to the dlg main panel
		// Use a GridBagLayout to enable adjustment of the subpanel left alignment
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		Insets viewInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		Insets buttonInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		//The control insets give us the UI consistent spacing at the top.
		viewInsets.top = buttonInsets.top;
		viewInsets.bottom = 0;
		
		DialogUtil.addUsingGBL(getViewPanel(), panel, constraints, 0, 2, 1, 1, anchor,viewInsets);
		
		// Panels check panel
		JPanel wrapPanel = new JPanel(new GridBagLayout(), true);
		wrapPanel.setBorder(new TitledBorder(getResString("IDS_PANELS")));
		mWrapPanelsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_WRAP_PANELS"));
		mFocusTraversal.add(mWrapPanelsCheck);
		// The chart-size panel's view insets are reused as the check box's insets inside the
		// panels group, before viewInsets is replaced for the group's own placement below.
		DialogUtil.addUsingGBL(wrapPanel, mWrapPanelsCheck, constraints, 0, 0, 1, 1, anchor,viewInsets);
		
		// Add the main panel to the dlg main panel
		// Use a GridBagLayout to enable adjustment of the subpanel left alignment
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		viewInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		viewInsets.top = buttonInsets.top;
		viewInsets.bottom = 0;
		
		DialogUtil.addUsingGBL(getViewPanel(), wrapPanel, constraints, 1, 2, 1, 1, anchor,viewInsets);
	}
}
