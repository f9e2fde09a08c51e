/*
 * Builds a Swing panel for choosing chart template files. It has a read-only field showing the
 * default template path from user preferences, a check-box list of template files with add, move
 * up, move down and remove controls, and an HTML pane showing a description read from the selected
 * file. The constructor lays out the controls, then fills the default path, then starts listening
 * to the list. Every selection change, removal, addition or reload goes through updateListButtons,
 * which sets which buttons are enabled and refreshes the description. List entries are
 * TemplateItem check boxes whose toString is their file path; saveState and loadState store them
 * by index in a dialog data model.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.charteditor.template.ApplyFileChooser;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

public class ChartTemplates extends JPanel implements ListSelectionListener {
	/**
	 * Key for the number of stored entries; each entry i is stored under TEMPLATE_ITEM + i (path)
	 * and ITEM_SELECTED + i (checked state), e.g. "templ_0" and "item_selected0".
	 */
	private static final String TEMPLATE_COUNT = "templ_count";

	private static final String TEMPLATE_ITEM = "templ_";

	private static final String ITEM_SELECTED = "item_selected";

	private static ResourceBundle sResourceBoundle = ResUtil.getBundle(
			GraphsResBundle.getDefaultResourceBundleName(), null);

	private FileTextField mTemplatePathField;

	private DefaultListModel mTemplateListModel;

	private TemplatesArrowButton mUpButton;

	private TemplatesArrowButton mDnButton;

	private ExcludeButton mExcludeButton;

	private CheckBoxList mTemplatesList;

	private JEditorPane mTemplateDescriptionField;

	private String mSelectTemplatePrompt;

	private JButton mAddButton;

	private SpssButtonGroup mGroup = new SpssButtonGroup();
	
	/**
	 * Static, so the folder last browsed is shared by every instance and reused the next time any
	 * panel opens its file chooser.
	 */
	private static File sCurrentDirectory = null;
	
	private JFrame mSpssFrame;

	/**
	 * Width in pixels given to the list, the description pane and the info area, so the panel
	 * keeps a fixed width instead of growing with long paths.
	 */
	private int mWidth;
	
	/**
	 * When true, init puts the info text area above the other rows.
	 */
	private boolean mNeedInfo;

	public ChartTemplates(JFrame spssFrame, String title, int width, boolean needInfo) {
		super(new GridBagLayout(), true);
		setBorder(new TitledBorder(title));
		mSpssFrame = spssFrame;
		mWidth = width;
		mNeedInfo = needInfo;
		mSelectTemplatePrompt = sResourceBoundle.getString("IDS_SELECT_TEMPLATE");
		// init must run first because initializeData writes into mTemplatePathField, which init
		// creates. The listener is attached last, so building and filling the panel does not
		// trigger description updates.
		init();
		initializeData();
		mTemplatesList.addListSelectionListener(this);
	}

	/**
	 * Intermediate events during a drag are skipped so buttons and the description are refreshed
	 * once per final selection.
	 */
	public void valueChanged(ListSelectionEvent event) {
		if (event.getValueIsAdjusting())
			return;
		updateListButtons();
	}

	/**
	 * Writes entries in list order, so the stored index is the display position; for two entries
	 * the keys are templ_count=2, templ_0, templ_1, item_selected0 and item_selected1.
	 */
	public void saveState(DialogDataModel dataModel) {
		int listCount = mTemplateListModel.getSize();
		dataModel.putInteger(TEMPLATE_COUNT, listCount);
		for (int i = 0; i < listCount; i++) {
			TemplateItem item = (TemplateItem) mTemplateListModel.getElementAt(i);
			dataModel.putString(TEMPLATE_ITEM + i, item.toString());
			dataModel.putBoolean(ITEM_SELECTED + i, item.isSelected());
		}
	}

	public void loadState(DialogDataModel dataModel) {
		// Existing entries are discarded first, so loading replaces the list rather than appending
		// to it.
		mTemplateListModel.clear();
		Integer count = dataModel.getInteger(TEMPLATE_COUNT);
		// With no stored count, the list is left empty.
		if (count == null) {
			count = 0;
		}
		for (int i = 0; i < count.intValue(); i++) {
			String templatePath = dataModel.getString(TEMPLATE_ITEM + i);
			boolean selected = dataModel.getBoolean(ITEM_SELECTED + i);
			// Entries with an empty path are skipped, so later entries move up and the reloaded
			// list can be shorter than the stored count.
			if (templatePath.length() > 0) {
				TemplateItem item = new TemplateItem(templatePath);
				item.setSelected(selected);
				mTemplateListModel.addElement(item);
			}
		}
		// Refreshes buttons and description to match the new list contents.
		updateListButtons();
	}

	@Deprecated
	public Vector<String> getSelectedTempPathString() {
		Vector<String> vector = new Vector<String>();
		if (mTemplateListModel != null) {
			int count = mTemplateListModel.getSize();
			for (int i = 0; i < count; i++) {
				TemplateItem item = (TemplateItem) mTemplateListModel
						.getElementAt(i);
				if (item.isSelected()) {
					vector.add(item.toString());
				}
			}
		}
		return vector;
	}

	public void reset() {
		// Only the list is cleared; initializeData then rereads the default path from preferences.
		mTemplateListModel.clear();
		initializeData();
	}

	/**
	 * Reads at most the first 2048 characters as UTF-8 and returns the text between the first
	 * description=" and the next double quote, or an empty string if the file is missing or has no
	 * such attribute. For a file starting <template description="Bar chart">, the result is Bar
	 * chart. A failure while reading is caught and printed, and the result stays empty.
	 */
	private String getTemplateDescription(String filePath) {
		String description = "";
		File file = new File(filePath);
		if (file.exists()) {
			try {
				FileInputStream fileInput = new FileInputStream(file);
				InputStreamReader stringInput = new InputStreamReader(fileInput,
						Charset.forName("UTF-8"));
				char[] cb = new char[2048];
				stringInput.read(cb, 0, cb.length);
				stringInput.close();
				fileInput.close();
				String idCharSeq = new String(cb);
				String idTrimEnd = "description=\"";
				String idTrimStart = "\"";
				int startIndex = idCharSeq.indexOf(idTrimEnd);
				if (startIndex > -1) {
					startIndex += idTrimEnd.length();
					int endIndex = idCharSeq.indexOf(idTrimStart, startIndex);

					description = idCharSeq.substring(startIndex, endIndex);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return description;
	}

	/**
	 * One row: a fixed-size label in column 0 and the non-editable, borderless path field in
	 * column 1. Weight 1 lets the field take the extra width.
	 */
	private JPanel setupDefualtValuePanel() {
		JPanel template = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		JLabel templateFileLabel = new JLabel(
				sResourceBoundle.getString("IDS_DEF_TEMPLATE"));

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets()
				.clone();
		DialogUtil.addUsingGBL(template, templateFileLabel, gbc, 0, 0, 1, 1,
				anchor, stdInsets);

		mTemplatePathField = new FileTextField();
		mTemplatePathField.setOpaque(false);
		mTemplatePathField.setEditable(false);
		mTemplatePathField.setBorder(null);

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(template, mTemplatePathField, gbc, 1, 0, 1, 1,
				anchor, stdInsets);

		return template;
	}

	/**
	 * Grid: the label and Add button are in row 0. The list spans columns 0–1 and rows 1–3. The
	 * up, down and remove buttons sit in column 2, rows 1 to 3. The description label is in row 4
	 * and the description pane in row 5.
	 */
	private JPanel setupTemplateFilePanel() {
		JPanel files = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int border = DialogUtil.getGroupBoxInnerMargin();

		gbc.weighty = 0;
		gbc.weightx = 0;

		JLabel templateListLabel = new JLabel(
				sResourceBoundle.getString("IDS_TEMPLATE_FILES"));
		// On macOS no mnemonic is set on the label.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			templateListLabel.setDisplayedMnemonic(((Integer)UIToolResUtil.getObject("IDK_TEMPLATE_FILES_KEY", sResourceBoundle)).intValue());
		}
		templateListLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(0, border, 1, border);
		DialogUtil.addUsingGBL(files, templateListLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.LAST_LINE_START, insets);

		mAddButton = new JButton(new BrowseAction());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(files, mAddButton, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_END, insets);

		mTemplateListModel = new DefaultListModel();
		mTemplatesList = new CheckBoxList();
		mTemplatesList.setModel(mTemplateListModel);
		// Single selection keeps one index for the move and remove buttons to act on.
		mTemplatesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane templateListScrollPane = new JScrollPane(mTemplatesList);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		stdInsets.left = border;
		stdInsets.bottom = border;
		DialogUtil.addUsingGBL(files, templateListScrollPane, gbc, 0, 1, 2, 3,
				anchor, stdInsets);
		// The list and its scroll pane are fixed to the requested width, the pane 10 pixels wider
		// to leave room for the border; for a width of 300, the list cells are 300 wide and the
		// pane 310x80, and the list grows in height with its entries so the pane can scroll.
		mTemplatesList.setMinimumSize(new Dimension(mWidth, 75));
		mTemplatesList.setFixedCellWidth(mWidth);
		templateListScrollPane.setMinimumSize(new Dimension(mWidth + 10, 80));
		templateListScrollPane.setPreferredSize(new Dimension(mWidth + 10, 80));

		Dimension arrowButtonSize = new Dimension(24, 22);
		mUpButton = new TemplatesArrowButton(SpssArrowButton.ButtonOrientation.up);
		mUpButton.setPreferredSize(arrowButtonSize);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets upButtonInset = (Insets) DialogUtil.getStandardControlInsets()
				.clone();
		// These insets are shared by the three side buttons; remove adds 2 more to the top.
		upButtonInset.left -= 2;
		upButtonInset.bottom += 2;
		DialogUtil.addUsingGBL(files, mUpButton, gbc, 2, 1, 1, 1, anchor,
				upButtonInset);

		mDnButton = new TemplatesArrowButton(SpssArrowButton.ButtonOrientation.down);
		gbc.weighty = 0;
		mDnButton.setPreferredSize(arrowButtonSize);
		DialogUtil.addUsingGBL(files, mDnButton, gbc, 2, 2, 1, 1, anchor,
				upButtonInset);

		mExcludeButton = new ExcludeButton();
		mExcludeButton.setPreferredSize(arrowButtonSize);
		upButtonInset.top += 2;
		// Vertical weight 1 on the last side button lets its cell take the spare height, so the up
		// and down buttons stay packed at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(files, mExcludeButton, gbc, 2, 3, 1, 1, anchor,
				upButtonInset);

		JLabel decsLabel = new JLabel(
				sResourceBoundle.getString("IDS_DESCRIPTION"));
		decsLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		insets = new Insets(1, border, 1, border);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(files, decsLabel, gbc, 0, 4, 2, 1, anchor,
				insets);

		mGroup.add(mUpButton);
		mGroup.add(mDnButton);
		mGroup.add(mExcludeButton);

		mTemplateDescriptionField = new JEditorPane();

		// The pane takes the panel's font, and getFontFaceHTML later reads its family into the
		// generated markup.
		mTemplateDescriptionField.setFont(getFont());
		// An HTML editor kit is needed because updateDescriptionField sets HTML text with FONT and
		// alignment tags.
		mTemplateDescriptionField.setEditorKit(mTemplateDescriptionField
				.getEditorKitForContentType("text/html"));

		JScrollPane templateDescriptionScrollPane = new JScrollPane(
				mTemplateDescriptionField);
		// Fixed 36-pixel height with a pane 10 pixels wider and 2 taller than its content,
		// matching the sizing used for the list.
		mTemplateDescriptionField.setMinimumSize(new Dimension(mWidth, 36));
		mTemplateDescriptionField.setPreferredSize(new Dimension(mWidth, 36));
		templateDescriptionScrollPane.setMinimumSize(new Dimension(mWidth + 10, 38));
		templateDescriptionScrollPane.setPreferredSize(new Dimension(mWidth + 10, 38));
		mTemplateDescriptionField.setBorder(null);
		mTemplateDescriptionField.setOpaque(false);
		mTemplateDescriptionField.setFocusable(true);
		mTemplateDescriptionField.setEditable(false);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(files, templateDescriptionScrollPane, gbc, 0, 5,
				2, 1, anchor, new Insets(0, border, border, border));

		return files;
	}

	/**
	 * Builds the word-wrapped, non-focusable, borderless help text shown at the top when mNeedInfo
	 * is set, sized to mWidth by 46 pixels.
	 */
	public JTextArea setupInfoArea(){
		// information
		GridBagConstraints gbc = new GridBagConstraints();
		
		JTextArea infoTextArea = new JTextArea(
				sResourceBoundle.getString("IDS_TEMPLATE_INFO"));
		infoTextArea.setLineWrap(true);
		infoTextArea.setWrapStyleWord(true);
		infoTextArea.setBorder(null);
		infoTextArea.setOpaque(false);
		infoTextArea.setFocusable(false);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		infoTextArea.setMinimumSize(new Dimension(mWidth, 46));
		infoTextArea.setPreferredSize(new Dimension(mWidth, 46));
		return infoTextArea;
	}
	
	@Deprecated
	public Vector<Object> getTraversalComponents() {
	  Vector<Object> vector = new Vector<Object>();
	  vector.add(mAddButton);
	  vector.add(mUpButton);
	  vector.add(mDnButton);
	  vector.add(mExcludeButton);
	  vector.add(mTemplatesList);
	  return vector;
	}

	/**
	 * Stacks the optional info area, the default template row and the file panel in one column.
	 * yPos counts rows, so with the info area they fill rows 0–2 and without it rows 0–1. Only the
	 * file panel and the info area get vertical weight, so the default-path row keeps its height.
	 */
	private void init() {
		GridBagConstraints gbc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int border = DialogUtil.getGroupBoxInnerMargin();

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(3, border, border, border);
		int yPos = 0;
		if (mNeedInfo){
			DialogUtil.addUsingGBL(this, setupInfoArea(), gbc, 0, yPos++, 1, 1, anchor,
				insets);
		}
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets()
				.clone();
		stdInsets.left = border;
		stdInsets.top += 2;
		DialogUtil.addUsingGBL(this, setupDefualtValuePanel(), gbc, 0, yPos++, 1,
				1, anchor, stdInsets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(this, setupTemplateFilePanel(), gbc, 0, yPos, 1,
				1, anchor, new Insets(0, 0, 0, 0));
	}

	/**
	 * Reads the "charts" preference node under "options".
	 */
	private void initializeData() {
		// Load the default template path from the chart preferences
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts");

		String templatePath = "";
		// A missing index counts as 1, so without stored preferences the field shows the stored
		// custom path or "None". When the index is 0 the field is left unchanged.
		boolean prefsHasDefaultTemplate = (prefs.getInt("installed_template_index", 1) != 0);
		if (prefsHasDefaultTemplate) {
			templatePath = prefs.get("custom_template_path", "None");
			mTemplatePathField.setText(templatePath);
		}
	}

	/**
	 * Does nothing when no entry is selected; after removal the list selection may clear, so the
	 * buttons are refreshed.
	 */
	private void excludeSelected() {
		int selectedIndex = mTemplatesList.getSelectedIndex();
		if (selectedIndex > -1) {
			mTemplateListModel.removeElementAt(selectedIndex);
			updateListButtons();
		}
	}

	/**
	 * Enablement follows the selected index and list size; with 3 entries, index 0 enables down
	 * and remove, index 2 enables up and remove, and -1 disables all three.
	 */
	private void updateListButtons() {
		int selectedIndex = mTemplatesList.getSelectedIndex();
		int count = mTemplateListModel.getSize();
		boolean isUpEnabled = (selectedIndex > 0);
		boolean isDnEnabled = selectedIndex > -1 && (selectedIndex < count - 1);
		mUpButton.setEnabled(isUpEnabled);
		mDnButton.setEnabled(isDnEnabled);
		mExcludeButton.setEnabled(selectedIndex > -1);
		updateDescriptionField();
	}

	private void updateDescriptionField() {
		String fontFaceHTMLStart = getFontFaceHTML();
		int selectedIndex = mTemplatesList.getSelectedIndex();

		String text;
		// With a selection, the entry's path is used to read its description; with none, the
		// centred italic prompt is shown.
		if (selectedIndex > -1) {
			text = "<HTML>" + fontFaceHTMLStart
					+ getTemplateDescription(mTemplateListModel
							.getElementAt(selectedIndex).toString())
					+ "</FONT></HTML>";
		} else {
			text = "<HTML><P ALIGN=CENTER><I>" + fontFaceHTMLStart
					+ mSelectTemplatePrompt + "</FONT></I></P></HTML>";
		}
		mTemplateDescriptionField.setText(text);
		// Deferred with invokeLater so the scroll to the top-left runs after the pane has taken
		// the new text, showing the start of the description.
		final Runnable action = new Runnable() {

			public void run() {
				mTemplateDescriptionField.scrollRectToVisible(new Rectangle(0,
						0, 20, 20));

			}
		};
		SwingUtilities.invokeLater(action);
	}

	/**
	 * Size "3" is the HTML default font size. The returned tag is left open, and both callers
	 * close it with </FONT>.
	 */
	private String getFontFaceHTML() {
		Font subFont = mTemplateDescriptionField.getFont();
		String subFace = subFont.getFamily();
		final String SUB_FONT_SIZE = "3";
		// return text for example:<FONT FACE="fontname" SIZE="3">
		return "<FONT FACE=\"" + subFace + "\" SIZE=\"" + SUB_FONT_SIZE + "\">";
	}

	/**
	 * Matches by suffix on the lower-cased name, so "Bar.SGT" passes a ".sgt" filter. Directories
	 * always pass so the user can still navigate folders.
	 */
	class SimpleFileFilter extends FileFilter {
		String filter;
		String description;

		public SimpleFileFilter(final String filter, final String description) {
			this.filter = filter;
			this.description = description;
		}

		@Override
		public boolean accept(File file) {
			boolean result;
			if (file.isDirectory()) {
				result = true;
			} else {
				result = file.getName().toLowerCase().endsWith(filter);
			}
			return result;
		}

		public String getDescription() {
			return this.description;
		}
	}

	/**
	 * The label, tooltip and toString all hold the file path; saveState, getSelectedTempPathString
	 * and the description lookup rely on toString returning it.
	 */
	class TemplateItem extends JCheckBox {
		private String mFilePath;

		public TemplateItem(String file) {
			super(file);
			mFilePath = file;
			setToolTipText(mFilePath);
		}

		@Override
		public String toString() {
			return mFilePath;
		}
	}

	class ExcludeButton extends JButton {
		public ExcludeButton() {
			super();

			// The action is set before the icons because setAction copies the action's properties
			// onto the button. This action has no icon, so setting the icons later keeps them from
			// being cleared.
			setAction(new AbstractAction() {
						public void actionPerformed(ActionEvent e) {
							excludeSelected();
						}
					});
			Icon icon = new ImageIcon(ResUtil
					.getCommonDlgImageResource(ResUtil
							.getCommonDlgString("IDS_EXCLUDE_IMAGE")));
			setIcon(icon);
			Icon disabledIcon = new ImageIcon(ResUtil
					.getCommonDlgImageResource(ResUtil
							.getCommonDlgString("IDS_EXCLUDE_DISABLED_IMAGE")));
			setDisabledIcon(disabledIcon);
			// Rollover image is scaled to one pixel larger than the icon's height and pressed
			// image one pixel smaller; both use the height for width too, giving square images.
			Image scaledSmallerImage = ((ImageIcon) icon).getImage()
					.getScaledInstance(icon.getIconHeight() + 1,
							icon.getIconHeight() + 1, Image.SCALE_SMOOTH);
			Icon rolloverIcon = new ImageIcon(scaledSmallerImage);
			setRolloverIcon(rolloverIcon);
			Image scaledLargerImage = ((ImageIcon) icon).getImage()
					.getScaledInstance(icon.getIconHeight() - 1,
							icon.getIconHeight() - 1, Image.SCALE_SMOOTH);
			Icon pressedIcon = new ImageIcon(scaledLargerImage);
			setPressedIcon(pressedIcon);
		}
	}

	class TemplatesArrowButton extends PlainListArrowButton {
		public TemplatesArrowButton(SpssArrowButton.ButtonOrientation orientation) {
			super(orientation);
		}

		
		/**
		 * Moves the selected entry by removing it and reinserting it one place up or down, then
		 * selecting it again. Moving index 2 up in a list of 4 puts it at index 1. The new
		 * selection fires valueChanged, which updates the buttons.
		 */
		public void actionPerformed(ActionEvent e) {
			int selectedIndex = mTemplatesList.getSelectedIndex();
			if (mArrowOrientation == SpssArrowButton.ButtonOrientation.up) {
				if (selectedIndex > 0) {
					TemplateItem item = (TemplateItem) mTemplateListModel
							.getElementAt(selectedIndex);
					mTemplateListModel.removeElementAt(selectedIndex);
					mTemplateListModel.insertElementAt(item, selectedIndex - 1);
					mTemplatesList.setSelectedIndex(selectedIndex - 1);
				}
			} else {
				// The down branch only checks against the last index; the button is enabled only
				// when a selection exists and is not last.
				if (selectedIndex < mTemplateListModel.getSize() - 1) {
					TemplateItem item = (TemplateItem) mTemplateListModel
							.getElementAt(selectedIndex);
					mTemplateListModel.removeElementAt(selectedIndex);
					mTemplateListModel.insertElementAt(item, selectedIndex + 1);
					mTemplatesList.setSelectedIndex(selectedIndex + 1);
				}
			}
		}
	}

	class BrowseAction extends AbstractAction implements PropertyChangeListener {
		public BrowseAction() {
			super();
			putValue(Action.NAME, sResourceBoundle.getString("IDS_ADD"));
			if (OSInfo.getOSType() != OSInfo.OSType.MAC){
				putValue(Action.MNEMONIC_KEY, UIToolResUtil.getObject("IDK_ADD_KEY", sResourceBoundle));	
			}
		}

		
		public void actionPerformed(ActionEvent e) {
			// The temp path is passed to the chooser's constructor. The current directory is then
			// set to the last browsed folder, or to the "application.home" system property on
			// first use.
			String startingDirectory = PrefsMgr.getPrefsMgr().getTempPath();

			ApplyFileChooser chooser = new ApplyFileChooser(mSpssFrame,VersionInfo.allowPES(),startingDirectory);
			// Multiple files can be added at once. Each existing file becomes a checked entry at
			// the end of the list. There is no duplicate check, so choosing an already listed file
			// adds a second entry.
			chooser.setMultiSelectionEnabled(true );

			chooser.setDialogTitle(sResourceBoundle.getString("IDS_FIND_TEMPLATE_FILES"));

			SimpleFileFilter simpleFilter = new SimpleFileFilter(
			 ".sgt", "Templates (*.sgt)");
			chooser.addChoosableFileFilter(simpleFilter);
 
			if (sCurrentDirectory != null) {
			  chooser.setCurrentDirectory(sCurrentDirectory);
			}else{
	  		chooser.setCurrentDirectory(new File(System.getProperty("application.home")));
			}

			// Lets propertyChange show a file's description inside the chooser while the user
			// browses.
			chooser.addPropertyChangeListener(this);
			if (chooser.showOpenDialog(mSpssFrame) == JFileChooser.APPROVE_OPTION) {
				for (File file : chooser.getSelectedFiles() ){
					// Updated per file; with all chosen files in one folder the result is that
					// folder.
					sCurrentDirectory = new File(file.getParentFile().getPath());

					String filePath = file.getPath();

					if (file.exists()) {
						TemplateItem item = new TemplateItem(filePath);
						item.setSelected(true);
						mTemplateListModel.addElement(item);
						updateListButtons();
					}
				}
			}
		}

		public void propertyChange(PropertyChangeEvent pce) {
			// Reacts only to selection changes in an ApplyFileChooser, and only for regular files
			// whose name ends in ".sgt" (case-sensitive here, unlike SimpleFileFilter). It passes
			// the description read by getTemplateDescription to the chooser.
			if (pce.getPropertyName().equals("SelectedFileChangedProperty")) {
				Object source = pce.getSource();
				if (source instanceof ApplyFileChooser) {
					ApplyFileChooser fileChooser = (ApplyFileChooser) source;
					File selectedFile = fileChooser.getSelectedFile();
					if (selectedFile != null && selectedFile.isFile()
							&& selectedFile.getName().endsWith(".sgt")) {
						try {
							String file = selectedFile.getPath();
							fileChooser.setDescription(getTemplateDescription(file));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
