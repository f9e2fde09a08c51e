/*
 * Swing tab for optional bundle metadata: release date, links and categories fields, Python and R
 * checkboxes, two editable lists of R packages and Python modules, and a read-only translation
 * catalogues folder chosen through a folder dialog. The constructor builds widgets, lays them out
 * and fixes focus order, then optionally fills defaults. List model listeners keep each list tidy:
 * edited entries are trimmed, blank ones are removed, and one blank row is kept for typing new
 * entries. Text edits, list selection and checkbox actions call back into the parent dialog, which
 * also supplies the data model, edit mode and name directory. The get*KeyValuePairs methods turn
 * the current state into "Key: value" lines ending in a newline, or null when there is nothing to
 * emit.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.DefaultListCellEditor;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SerializableEditableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Second tab of ExtensionBundle dialog box. It contains optional details about project.
 */
public class ExtensionBundleOptionalTab extends BaseSpssTab implements ActionListener, KeyListener, ListDataListener, ListSelectionListener {
	// Data model keys
	public static final String OPTIONAL_RELEASE_DATE_TEXT_KEY = "IDK_RELEASE_DATE_TEXT";
	public static final String OPTIONAL_LINKS_TEXT_KEY = "IDK_LINKS_TEXT";
	public static final String OPTIONAL_CATEGORIES_TEXT_KEY = "IDK_CATEGORIES_TEXT";

	/**
	 * Keys for the two editable lists, passed to the SerializableEditableList constructors in
	 * initVariables.
	 */
	public static final String OPTIONAL_R_PACKAGES_LIST_KEY = "IDK_R_PACKAGES_LIST";
	public static final String OPTIONAL_PYTHON_MODULES_LIST_KEY = "IDK_PYTHON_MODULES_LIST";
	/**
	 * Only this key is read and written by loadDialogState and saveDialogState; the other fields
	 * are handled through their TextFieldAction or the list keys.
	 */
	public static final String OPTIONAL_TRANSLATION_CATALOGUES_FOLDER_TEXT_KEY = "IDK_TRANSLATION_CATALOGUES_FOLDER_TEXT";

	// Checkbox key names
	public static final String OPTIONAL_PYTHON_CHECKBOX_KEY = "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX";
	public static final String OPTIONAL_R_CHECKBOX_KEY = "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX";
	
	// Translation Catalogue Folder selection option constants
	static final String OPTIONAL_TCF_DIALOG_FILTER = "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER";
	/**
	 * The extension resource string is what processBrowseButton appends to a chosen folder path
	 * when the path does not already end with it.
	 */
	static final String OPTIONAL_TCF_DIALOG_EXTENSION = "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION";
	static final String OPTIONAL_TCF_DIALOG_TITLE = "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE";

	// The following private members are the UI components of the Optional Tab.
	private JLabel mReleaseDateLabel;
	private JTextField mReleaseDateField;

	private JLabel mLinksLabel;
	private JTextField mLinksField;

	private JLabel mCategoriesLabel;
	private JTextField mCategoriesField;

	private JCheckBox mPythonCheckbox;
	private JCheckBox mRCheckbox;
	
	private JLabel mRPackagesListLabel;
	private SerializableEditableList mRPackagesList;
	private JScrollPane mRPackagesListScrollPane;
	
	private JLabel mPythonModulesListLabel;
	private SerializableEditableList mPythonModulesList;
	private JScrollPane mPythonModulesListScrollPane;
	
	private JLabel mTranslationCataloguesFolderLabel;
	private FileTextField mTranslationCataloguesFolderText;
	private JButton mBrowseButton;

	/**
	 * Package-visible back reference used for the data model, edit mode, name directory, command
	 * buttons and enableUIItems refreshes.
	 */
	ExtensionBundleDlg mParent;

	/**
	 * Constructor for the bundle optional tab.
	 */
	public ExtensionBundleOptionalTab(ExtensionBundleDlg parent, boolean desiredLoadDoubleSidedFields) {
		super(parent, false);
		mParent = parent;
		// initPanel must run before setDefaults and the focus request, since both use fields it
		// creates.
		initPanel();
		if(desiredLoadDoubleSidedFields) {
			// When the flag is false the lists start with no rows until loadDialogState, or a
			// later reset, adds the blank entry.
			setDefaults();
		}

		mReleaseDateField.requestFocusInWindow();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSpssTab#loadDialogState()
	 */
	protected void loadDialogState() {
		// Populate the translation catalogues folder from the dialog data model.
		String transCatFolder = mParent.getDialogDataModel().getString(OPTIONAL_TRANSLATION_CATALOGUES_FOLDER_TEXT_KEY);
		// A missing key leaves whatever text the field already holds.
		if( transCatFolder != null ) {
			mTranslationCataloguesFolderText.setText(transCatFolder);
		}
		
		// In edit mode, restored lists may lack a blank row, so one is added to each list so the
		// user can enter another item.
		if( mParent.getInEditMode() ) {
			DefaultListModel model = (DefaultListModel) mRPackagesList.getModel();
			maybeAppendEmptyItemToList(mRPackagesList, model);
			
			model = (DefaultListModel) mPythonModulesList.getModel();
			maybeAppendEmptyItemToList(mPythonModulesList, model);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSpssTab#saveDialogState()
	 */
	protected void saveDialogState() {
		/*
		 * In edit mode, convert the Translation Catalogue Folder
		 * path to a fully qualified path if the user only put a file basename in
		 * the text box.
		 */
		if( mParent.getInEditMode() ) {
			// In edit mode, a value with no path separator is treated as a bare name and prefixed
			// with the name directory. For example, "cats" becomes nameDir + File.separator +
			// "cats". An empty value is left empty.
			String nameDir = mParent.getNameDirectory().getPath();
			String str = mTranslationCataloguesFolderText.getText();
			if( str.length() > 0 && !str.contains(File.separator) ) {
				// The text field itself is rewritten, so the widget also shows the full path and
				// the data model below stores it.
				mTranslationCataloguesFolderText.setText(nameDir + File.separator + str);
			}
		}
		
		// Populate the dialog data model from the translation catalogues folder.
		mParent.getDialogDataModel().putString(OPTIONAL_TRANSLATION_CATALOGUES_FOLDER_TEXT_KEY, mTranslationCataloguesFolderText.getText());
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSpssTab#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_optional";
	}

	/**
	 * Initialize all the UI components that belong to this panel.
	 */
	protected void initPanel() {
		super.initPanel();

		// Order matters: setupPanel places the components created here, and
		// setFocusTraversalPolicy refers to all of them plus the parent's command buttons.
		initVariables();

		setupPanel();

		enableUIItems();

		setFocusTraversalPolicy();
	}

	private void initVariables() {
		// One shared listener instance serves all three text fields; each change asks the parent
		// to refresh its enabled state.
		TextFieldListener listener = new TextFieldListener();		
		mReleaseDateField = new JTextField();
		mReleaseDateField.getDocument().addDocumentListener(listener);
		mReleaseDateField.setAction(new TextFieldAction(mParent, OPTIONAL_RELEASE_DATE_TEXT_KEY));

		// resize to fit a "YYYY-MM-DD" string
		mReleaseDateField.setPreferredSize(new Dimension(66, mReleaseDateField.getMinimumSize().height));

		mReleaseDateLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE");
		mReleaseDateLabel.setLabelFor(mReleaseDateField);
		
		mLinksField = new JTextField();

		// Run direction is set only when the component state reports an explicit RTL or LTR mode;
		// otherwise the document keeps its default.
		if(ComponentState.isBtdRtlOrLtr()) {
			// 1 selects right-to-left text direction
			if(ComponentState.getBTD() == 1) {
				mLinksField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			} else {
				mLinksField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}

		mLinksField.getDocument().addDocumentListener(listener);
		mLinksField.setAction(new TextFieldAction(mParent, OPTIONAL_LINKS_TEXT_KEY));
		mLinksField.setPreferredSize(new Dimension(325, mLinksField.getMinimumSize().height));
		mLinksLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS");
		mLinksLabel.setLabelFor(mLinksField);
		
		mCategoriesField = new JTextField();

		// Same direction rule as the links field: BTD value 1 gives right-to-left, any other value
		// left-to-right.
		if(ComponentState.isBtdRtlOrLtr()) {
			if(ComponentState.getBTD() == 1) {
				mCategoriesField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			} else {
				mCategoriesField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}

		mCategoriesField.getDocument().addDocumentListener(listener);
		mCategoriesField.setAction(new TextFieldAction(mParent, OPTIONAL_CATEGORIES_TEXT_KEY));
		mCategoriesField.setPreferredSize(new Dimension(325, mCategoriesField.getMinimumSize().height));		
		mCategoriesLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES");
		mCategoriesLabel.setLabelFor(mCategoriesField);

		// Python checkbox
		mPythonCheckbox = DialogUtil.createCheckBox(mParent, OPTIONAL_PYTHON_CHECKBOX_KEY, this);

		// R checkbox
		mRCheckbox = DialogUtil.createCheckBox(mParent, OPTIONAL_R_CHECKBOX_KEY, this);

		// create button group
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mPythonCheckbox);
		buttonGroup.add(mRCheckbox);
					
		int verticalNonFontDerivedSpaceToAddToListCellHeight = 8;

		// Create python modules list
		mPythonModulesList = new SerializableEditableList(OPTIONAL_PYTHON_MODULES_LIST_KEY);

		// The cell height is derived from the editor font's point size, not pixel metrics; for
		// example a 12-point font gives 12 + 8 = 20 per row.
		int fontHeight = ((DefaultListCellEditor)mPythonModulesList.getListCellEditor()).getComponent().getFont().getSize();
		int maxListItemHeight = fontHeight + verticalNonFontDerivedSpaceToAddToListCellHeight;

		mPythonModulesList.setFixedCellHeight(maxListItemHeight);
		mPythonModulesList.addListSelectionListener(this);
		mPythonModulesList.addKeyListener(this);

		// The model listener drives the trim and blank-row rules in contentsChanged; the key
		// listener handles the Delete key.
		DefaultListModel listModel = (DefaultListModel) mPythonModulesList.getModel();
		listModel.addListDataListener(this);
		
		mPythonModulesListScrollPane = new JScrollPane(mPythonModulesList);
		// make the scroll pane a little bigger
		mPythonModulesListScrollPane.setPreferredSize(new Dimension(75, 102));
		// The scroll bar is enabled up front so it is active even before the list overflows the
		// 102-pixel height.
		mPythonModulesListScrollPane.getVerticalScrollBar().setEnabled(true);

		// Python Modules Label
		mPythonModulesListLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST");
		mPythonModulesListLabel.setLabelFor(mPythonModulesList);


		// Create R packages list
		mRPackagesList = new SerializableEditableList(OPTIONAL_R_PACKAGES_LIST_KEY);
		
		fontHeight = ((DefaultListCellEditor)mRPackagesList.getListCellEditor()).getComponent().getFont().getSize();
		maxListItemHeight = fontHeight + verticalNonFontDerivedSpaceToAddToListCellHeight;

		mRPackagesList.setFixedCellHeight(maxListItemHeight);
		mRPackagesList.addListSelectionListener(this);
		mRPackagesList.addKeyListener(this);

		listModel = (DefaultListModel) mRPackagesList.getModel();
		listModel.addListDataListener(this);
		
		mRPackagesListScrollPane = new JScrollPane(mRPackagesList);
		// make the scroll pane a little bigger
		mRPackagesListScrollPane.setPreferredSize(new Dimension(75, 102));
		mRPackagesListScrollPane.getVerticalScrollBar().setEnabled(true);

		// R Packages Label
		mRPackagesListLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST");
		mRPackagesListLabel.setLabelFor(mRPackagesList);

		// Text Directory components
		mTranslationCataloguesFolderText = new FileTextField();
		mTranslationCataloguesFolderText.setColumns(45);
		// The path can only be set through the Browse button or by code; being unfocusable also
		// keeps it out of the focus order set later.
		mTranslationCataloguesFolderText.setEditable(false);
		mTranslationCataloguesFolderText.setOpaque(false);
		mTranslationCataloguesFolderText.setFocusable(false);
		mTranslationCataloguesFolderLabel = new JLabel(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER"));
		mTranslationCataloguesFolderLabel.setLabelFor(mTranslationCataloguesFolderText);
		mBrowseButton = DialogUtil.createButton(mParent, "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", this);
	}

	private void setupPanel() {
		setLayout(new GridBagLayout());

		int panelSpacing = DialogUtil.getComponentGroupGap();
		Insets cis = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets dis = (Insets) DialogUtil.getStandardDialogInsets().clone();
		GridBagConstraints gbConstraints = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Informational Panel
		gbConstraints.weighty = 0.0;
		gbConstraints.weightx = 0.0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Row 0 holds the informational group; weights 0 keep it at its preferred height.
		DialogUtil.addUsingGBL(this,
								setupInformationalPanel(),
								gbConstraints,
								0,
								0,
								1,
								1,
								anchor,
								new Insets(dis.top, dis.left, cis.bottom, dis.right));
		
		gbConstraints.fill = GridBagConstraints.BOTH;
		// Only the dependencies row has nonzero weights, so it absorbs all extra space when the
		// dialog grows.
		gbConstraints.weighty = 1.0;
		gbConstraints.weightx = 1.0;
		DialogUtil.addUsingGBL(this,
								setupDependenciesPanel(),
								gbConstraints,
								0,
								1,
								1,
								1,
								anchor,
								new Insets(panelSpacing, dis.left, cis.bottom, dis.right));
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.weighty = 0.0;
		gbConstraints.weightx = 0.0;
		// Row 2 uses the dialog bottom inset instead of the control inset because it is the last
		// row.
		DialogUtil.addUsingGBL(this,
								setupTranslationCataloguesFolderPanel(),
								gbConstraints,
								0,
								2,
								1,
								1,
								anchor,
								new Insets(panelSpacing, dis.left, dis.bottom, dis.right));

	}

	private JPanel setupInformationalPanel() {

		JPanel panel = new JPanel();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		Insets cis = (Insets) DialogUtil.getStandardControlInsets().clone();
		int boxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets innerCLInsets = new Insets(0, boxMargin, boxMargin, cis.right);
		Insets innerCRInsets = new Insets(0, cis.left, boxMargin, boxMargin);

		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS")));
		panel.setLayout(new GridBagLayout());
		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Labels sit in column 0 and fields in column 1 of a three-row grid.
		DialogUtil.addUsingGBL(panel, mReleaseDateLabel, gridBagConstraints, 0, 0, 1, 1, anchor, innerCLInsets);
		// Fill NONE keeps the date field at its 66-pixel preferred width instead of stretching.
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mReleaseDateField, gridBagConstraints, 1, 0, 1, 1, anchor, innerCRInsets);
		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLinksLabel, gridBagConstraints, 0, 1, 1, 1, anchor, innerCLInsets);
		// Links and categories fields get weightx 1 so they take the spare width; weightx is reset
		// to 0 before each label.
		gridBagConstraints.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mLinksField, gridBagConstraints, 1, 1, 1, 1, anchor, innerCRInsets);
		
		gridBagConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mCategoriesLabel, gridBagConstraints, 0, 2, 1, 1, anchor, innerCLInsets);
		gridBagConstraints.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mCategoriesField, gridBagConstraints, 1, 2, 1, 1, anchor, innerCRInsets);
		
		return panel;
	}

	private JPanel setupDependenciesPanel() {
		JPanel panel = new JPanel();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		int boxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets cis = (Insets) DialogUtil.getStandardControlInsets().clone();
		
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES")));
		panel.setLayout(new GridBagLayout());
		
		// Checkboxes occupy rows 0 and 1 of column 0; the separator below spans both columns.
		DialogUtil.addUsingGBL(panel, mPythonCheckbox, 
				gridBagConstraints, 0, 0, 1, 1, anchor, new Insets(0, boxMargin, cis.bottom, boxMargin));
		DialogUtil.addUsingGBL(panel, mRCheckbox, 
				gridBagConstraints, 0, 1, 1, 1, anchor, new Insets(0, boxMargin, cis.bottom, boxMargin));
		Insets elementSpacing = new Insets(boxMargin * 3, boxMargin, boxMargin * 3, boxMargin);
		DialogUtil.addUsingGBL(panel, new JSeparator(), 
				gridBagConstraints, 0, 2, 2, 1, anchor, elementSpacing);

		// The R column (0) and the Python column (1) get a gap of 3 × boxMargin on each side of
		// their shared boundary.
		DialogUtil.addUsingGBL(panel, mRPackagesListLabel, 
				gridBagConstraints, 0, 3, 1, 1, anchor, new Insets(0, boxMargin, cis.bottom, boxMargin * 3));
		DialogUtil.addUsingGBL(panel, mPythonModulesListLabel, 
				gridBagConstraints, 1, 3, 1, 1, anchor, new Insets(0, boxMargin * 3, cis.bottom, boxMargin));
		
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// Both scroll panes get weightx 0.5, so the two lists split the width equally and grow
		// vertically.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mRPackagesListScrollPane, 
				gridBagConstraints, 0, 4, 1, 1, anchor, new Insets(0, boxMargin, boxMargin, boxMargin * 3));
		DialogUtil.addUsingGBL(panel, mPythonModulesListScrollPane, 
				gridBagConstraints, 1, 4, 1, 1, anchor, new Insets(0, boxMargin * 3, boxMargin, boxMargin));
		
		return panel;		
	}

	private JPanel setupTranslationCataloguesFolderPanel() {
		JPanel panel = new JPanel();

		panel.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		Insets cis = (Insets) DialogUtil.getStandardControlInsets().clone();
		int boxMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets innerCLInsets = new Insets(0, boxMargin, boxMargin, cis.right);
		Insets innerCRInsets = new Insets(0, cis.left, boxMargin, boxMargin);

		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.weightx = 0.0;
		int anchor = GridBagConstraints.LINE_START;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Label, path field and Browse button form a single row; only the path field has weightx 1
		// and stretches.
		DialogUtil.addUsingGBL(panel, mTranslationCataloguesFolderLabel, gridBagConstraints, 0, 0, 1, 1, anchor, innerCLInsets);
		gridBagConstraints.weightx = 1.0;
		anchor = GridBagConstraints.LAST_LINE_START;
		DialogUtil.addUsingGBL(panel, mTranslationCataloguesFolderText, gridBagConstraints, 1, 0, 1, 1, anchor, innerCRInsets);
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mBrowseButton, gridBagConstraints, 2, 0, 1, 1, anchor, innerCLInsets);

		return panel;
	}

	private void setFocusTraversalPolicy() {
		// explicitly set the focus traversal order so that the buttons are traversed last
		addToComponentOrder(mReleaseDateField);
		addToComponentOrder(mLinksField);
		addToComponentOrder(mCategoriesField);
		addToComponentOrder(mPythonCheckbox);
		addToComponentOrder(mRCheckbox);
		addToComponentOrder(mRPackagesList);
		addToComponentOrder(mPythonModulesList);
		// The translation folder text field is left out because it is not focusable.
		addToComponentOrder(mBrowseButton);

		// add command buttons
		addAllToComponentOrder(new Vector(Arrays.asList(mParent.getCmdButtonPanel().getComponents())));
	}
	
	/**
	 *  Reset all fields to default values 
	 */
	public void reset() {
		super.reset();
		// super.reset runs first, then this tab's own fields are restored.
		setDefaults();

	}

	public void setDefaults() {
		mReleaseDateField.setText("");
		mLinksField.setText("");
		mCategoriesField.setText("");
		mPythonCheckbox.setSelected(false);
		mRCheckbox.setSelected(false);

		// Clear R package list and set to one empty string
		((DefaultListModel) mRPackagesList.getModel()).clear();
		// Each list starts with exactly one blank row, the entry the user types into.
		addListItemAt(mRPackagesList, 0, "");
		
		// Clear python modules list and set to one empty string
		((DefaultListModel) mPythonModulesList.getModel()).clear();
		addListItemAt(mPythonModulesList, 0, "");

		setPythonAndRSelectionDefaults();
				
		mTranslationCataloguesFolderText.setText("");
		
		setInitialized(true);		
	}
	
	public void setPythonAndRSelectionDefaults() {
		// Selects the first row of each list, which after setDefaults is the blank entry.
		mRPackagesList.setSelectedIndex(0);
		mPythonModulesList.setSelectedIndex(0);
	}

	/**
	 * Method associated with Interface ListDataListener. Not needed in this class.
	 */		
	public void intervalAdded(ListDataEvent e) {
	}

	/**
	 * Method associated with Interface ListDataListener. Not needed in this class.
	 */	
	public void intervalRemoved(ListDataEvent e) {
	}

	/**
	 * Fired when a model element is replaced, such as after an in-place edit; index0 is taken as
	 * the edited row.
	 */
	public void contentsChanged(ListDataEvent e) {
		if (e.getSource() == mRPackagesList.getModel()) {
			removeOrTrimListItem(mRPackagesList, e.getIndex0());
		} else if (e.getSource() == mPythonModulesList.getModel()) {
			removeOrTrimListItem(mPythonModulesList, e.getIndex0());
		}
	}

	/**
	 * Removes a list item if its value is empty, else if it has surrounding white space, it is trimmed and added back to
	 * the list.
	 */
	private void removeOrTrimListItem(SerializableEditableList list, int indexOfItem) {

		boolean restoreSelectedIndex = false;
		DefaultListModel model = (DefaultListModel) list.getModel();

		// The listener is detached because setListItemAt fires contentsChanged again, which would
		// otherwise re-enter this method; it is re-attached at the end.
		model.removeListDataListener(this);
		String valueOfItem = getListItemAt(list, indexOfItem);

		// A blank or whitespace-only entry is removed. For example, editing row 1 of ["a", "  ",
		// "b", ""] gives ["a", "b", ""], and row 1 ("b") is reselected.
		if (valueOfItem.trim().length() == 0) {
			removeListItemAt(list, indexOfItem);
			restoreSelectedIndex = true;
		} else {
			// Non-blank entries are stored trimmed, so " numpy " becomes "numpy".
			setListItemAt(list, indexOfItem, valueOfItem.trim());
		}

		// Removing the last blank row, as in ["a", " "] → ["a"], is repaired here to ["a", ""], so
		// the restored index 1 still exists.
		maybeAppendEmptyItemToList(list, model);

		if (restoreSelectedIndex) {
			list.setSelectedIndex(indexOfItem);
		}
		model.addListDataListener(this);
	}

	private void removeListItemAt(JList list, int indexOfItem) {
		// Get the model
		DefaultListModel model = (DefaultListModel) list.getModel();
		model.removeElementAt(indexOfItem);
	}

	private String getListItemAt(JList list, int indexOfItem) {
		Object obj = list.getModel().getElementAt(indexOfItem);
		// Elements are read through toString, so each list element must be non-null.
		return obj.toString();
	}

	private void addListItemAt(JList list, int indexOfItem, String newStr) {
		// Get the model
		DefaultListModel model = (DefaultListModel) list.getModel();
		model.add(indexOfItem, newStr);
	}

	private void setListItemAt(JList list, int indexOfItem, String newStr) {
		// Get the model
		DefaultListModel model = (DefaultListModel) list.getModel();
		model.setElementAt(newStr, indexOfItem);
	}

	private void deleteItemInList(SerializableEditableList list, KeyEvent e) {
		int indexOfItem = list.getSelectedIndex();

		// With no selection (index -1) nothing is deleted and the key event is left unconsumed.
		if (indexOfItem >= 0) {

			DefaultListModel model = (DefaultListModel) list.getModel();

			// Detached for the same reason as in removeOrTrimListItem: the changes made here must
			// not re-enter contentsChanged.
			model.removeListDataListener(this);
			removeListItemAt(list, indexOfItem);

			maybeAppendEmptyItemToList(list, model);

			// Reselecting the same index moves the selection to the item that followed the deleted
			// one, or to the appended blank row.
			list.setSelectedIndex(indexOfItem);

			model.addListDataListener(this);

			// Consuming the event stops other key handlers from acting on this Delete keystroke.
			e.consume();
		}
	}

	/**
	 * Appends an empty list item to the end of a list if no list item is an empty string.
	 */
	private void maybeAppendEmptyItemToList(SerializableEditableList list, DefaultListModel model) {
		boolean add = true;
		// Any whitespace-only entry counts as blank. ["a", "b"] becomes ["a", "b", ""], ["a", ""]
		// is left unchanged, and an empty model gets a single "".
		for (int num = 0; num < model.size(); num++) {
			if (getListItemAt(list, num).trim().length() == 0) {
				add = false;
				break;
			}
		}
		if (add) {
			addListItemAt(list, model.size(), "");
		}

	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
		// The typed character is compared with the VK_DELETE code, and only for key events coming
		// from one of the two lists.
		if (e.getSource() == mRPackagesList && e.getKeyChar() == KeyEvent.VK_DELETE) {
			deleteItemInList(mRPackagesList, e);
		} else if (e.getSource() == mPythonModulesList && e.getKeyChar() == KeyEvent.VK_DELETE) {
			deleteItemInList(mPythonModulesList, e);
		}
	}

	/**
	 * ACTION PERFORMED
	 */
	public void actionPerformed(ActionEvent event) {
	  	if (event.getSource() == mBrowseButton) {
	  		processBrowseButton();
	  	}
	}  
	  
	/*
	 * Process the Browse button. Simply put up the select directory dialog and set 
	 * the output dir FileTextField accordingly.
	 * @see OpenFolderChooser
	 */
	private void processBrowseButton() {
		RemoteFileChooser fc = showSelectFolderFileDialog(getResString(OPTIONAL_TCF_DIALOG_FILTER), getResString(OPTIONAL_TCF_DIALOG_TITLE));
		if( fc != null ) {
			String fileName = fc.getSelectedFilePath();
			String lowercase = fileName.toLowerCase();
			// The extension string is searched for in the lower-cased path; if it is absent, it is
			// appended.
			int sloc = lowercase.indexOf(getResString(OPTIONAL_TCF_DIALOG_EXTENSION));
			if( sloc == -1 ) {
				String ext = getResString(OPTIONAL_TCF_DIALOG_EXTENSION);
				fileName = fileName.concat(ext);
			}
			else {
				// If it is found but is not the tail of the path, compared ignoring case, the
				// extension is appended as well, so the stored path always ends with the
				// extension.
				String ext = lowercase.substring(sloc);
				String zipext = getResString(OPTIONAL_TCF_DIALOG_EXTENSION);
				if( ext.compareToIgnoreCase(zipext) != 0 ) {
					fileName = fileName.concat(zipext);
				}
			}
			mTranslationCataloguesFolderText.setText(fileName);
		}
	}
	
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events during a drag-selection are skipped; the parent refreshes once the
		// selection settles.
		if (!e.getValueIsAdjusting()) {
			mParent.enableUIItems();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSpssTab#validateTab()
	 */
	protected boolean validateTab() {
		return true;
	}

	
	/**
	 * 
	 * @return RemoteFileChooser or NULL if user cancelled.
	 */
	private RemoteFileChooser showSelectFolderFileDialog(String filterDescription, String dialogTitle) {

		// Starts in the other-files directory with single selection; installStrings in the
		// subclass swaps some global chooser labels.
		OpenFolderChooser fc = new OpenFolderChooser(RemoteFileChooser.ChooserType.OpenFolder,
										RemoteFileChooser.ChooserOption.Generic,
										FileLocationsUtil.getOtherFilesDirectoryPath(),
                                        false);

		fc.setDialogTitle(dialogTitle);
		// Only directories can be picked, the accept-all filter is removed, and the one filter has
		// an empty extension and carries only the description.
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new RefFileFilter(filterDescription, ""));
 
		// The approve-button mnemonic is set on every platform except Mac.
		if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
			fc.setApproveButtonMnemonic(getDlgAccessKey("IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY").intValue());
		}
		String approveText = getResString("IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT");

		int result = fc.showDialog(this, approveText);
		// The labels live in the global UIManager defaults, so they are restored right after the
		// dialog closes to keep them out of other choosers.
		fc.resetStrings();

		RemoteFileChooser rfc = null;

		// Cancel, close and error results all return null; only approval returns the chooser so
		// the caller can read the selected path.
		if (result == JFileChooser.APPROVE_OPTION) {
			rfc = fc;
		}
	
		return rfc; 
	}

	/**
	 * The tab counts as complete only when a translation catalogues path is set; the other fields
	 * do not matter here.
	 */
	boolean isComplete() {
		boolean val = false;
		
		if( mTranslationCataloguesFolderText.getText().length() > 0)
			val = true;
		
		return val;
	}

	void enableUIItems() {

	}

	/**
	 * Returns "Date: <text>\n" for a non-empty field, else null; the text is passed through as
	 * entered.
	 */
	public String getDateKeyValuePairs() {
		String result = null;
		if( mReleaseDateField.getText().length() > 0)
			result = "Date: " + mReleaseDateField.getText() + "\n";
		return result;
	}

	public String getLinksKeyValuePairs() {
		String result = null;
		if( mLinksField.getText().length() > 0)
			result = "Links: " + mLinksField.getText() + "\n";
		return result;
	}
	
	public String getCategoriesKeyValuePairs() {
		String result = null;
		if( mCategoriesField.getText().length() > 0)
			result = "Categories: " + mCategoriesField.getText() + "\n";
		return result;
	}
	
	/**
	 * Both boxes checked gives "Plugins: Python,R\n", only Python gives "Plugins: Python\n", only
	 * R gives "Plugins: R\n", and neither gives null.
	 */
	public String getPluginsKeyValuePairs() {
		String result = null;
		if( mPythonCheckbox.isSelected() || mRCheckbox.isSelected() ) {
			result = "Plugins: ";
			
			String both;
			if( mPythonCheckbox.isSelected() && mRCheckbox.isSelected() )
				both = "Python,R\n";
			else if( mPythonCheckbox.isSelected() )
				both = "Python\n";
			else
				both = "R\n";
			
			result += both;
		}
		return result;
	}
	
	/**
	 * Builds the line from every row except the last, for example "R-Packages: a,b\n".
	 */
	public String getRPackagesKeyValuePairs() {
		return buildKeyValuePairsFromList("R-Packages", mRPackagesList);
	}
	
	public String getPythonModulesKeyValuePairs() {
		return buildKeyValuePairsFromList("Python-Modules", mPythonModulesList);
	}
	
	public String getTranslationCataloguesKeyValuePairs() {
		String result = null;
		if( mTranslationCataloguesFolderText.getText().length() > 0 ) {
			String path = getTranslationCataloguesPath();
			// A bare name in edit mode is resolved against the name directory, as in
			// saveDialogState, so "cats" is checked as nameDir/cats.
			if( mParent.getInEditMode() && !path.contains(File.separator) ) {
				path = mParent.getNameDirectory() + File.separator + path;
			}
			File transcats = new File(path);
			// The line is emitted only if the path exists on the local file system, and it carries
			// only the last path component, so "/x/cats" yields "Translation-Catalogues: cats\n".
			if( transcats.exists() ) {
				result = "Translation-Catalogues: " + transcats.getName() + "\n";
			}
		}
		return result;
	}
	
	public String getTranslationCataloguesPath() {
		return mTranslationCataloguesFolderText.getText();
	}
	
	public FileTextField getTranslationCatalogues() {
		return mTranslationCataloguesFolderText;
	}
	
	private String buildKeyValuePairsFromList(String key, SerializableEditableList list) {
		StringBuffer packages = new StringBuffer("");
		int count = ((DefaultListModel) list.getModel()).size();
		// With ["a", "b", ""], count is 3 and becomes 2, giving "Key: a,b\n"; with [""] count
		// becomes 0 and the result is null.
		if( --count > 0 ) { // the last list item is the trailing empty entry, so it is skipped
			packages.append(key).append(": ");
			for( int i = 0; i < count; i++ ) {
				String p = getListItemAt(list, i);
				packages.append(p).append(",");
			}
			// Removes the trailing comma left by the loop.
			packages = packages.deleteCharAt(packages.length() - 1);
			packages.append("\n");
		}
		
		String result = packages.toString();
		// Callers get null rather than an empty string when there are no entries.
		if( result.equals("") ) {
			result = null;
		}
		return result;
	}
	
	/**
	 * Folder chooser that swaps three global UIManager file chooser labels for open-folder
	 * wording; the caller must call resetStrings after showDialog to restore them.
	 */
	public class OpenFolderChooser extends RemoteFileChooser {
		
		public OpenFolderChooser(ChooserType chooserType,
								 ChooserOption chooserOption,
								 String initialFolder,
								 boolean multiSelectionEnabled) {
			super(chooserType, chooserOption, initialFolder, multiSelectionEnabled);
		}

		protected void installStrings() {
			super.installStrings();

			// These puts change process-wide Swing defaults, not just this chooser instance.
			UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));
			UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT"));
			UIManager.getDefaults().put("FileChooser.folderNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT"));
		}
		
		public void resetStrings() {
			// Restores the standard label strings that installStrings replaced.
			UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT"));
			UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));
			UIManager.getDefaults().put("FileChooser.folderNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT"));
		}
	}
	
	/**
	 * Any insert, remove or attribute change in the release date, links or categories field
	 * triggers a parent enableUIItems refresh.
	 */
	private class TextFieldListener implements DocumentListener {

		public void insertUpdate(DocumentEvent e) {
			mParent.enableUIItems();
		}

		public void removeUpdate(DocumentEvent e) {
			mParent.enableUIItems();
		}

		public void changedUpdate(DocumentEvent e) {
			mParent.enableUIItems();
		}
		
	}
}
