/*
 * Builds a dialog where the user picks an application view, an environment, a data provider and a
 * label from a repository's search service. The constructor reads connection details from the
 * given Repository, builds one SearchHelper and fills all four combo boxes before the dialog is
 * shown. The data provider list depends on both the selected application view and the selected
 * environment, so changing either of those reloads it. After OK or Cancel disposes the dialog,
 * callers read getExitValue and the selection getters, which return the ID or path held in each
 * entry.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.pev;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.ws.FileHelper;
import com.qualara.pev.driver.ws.SearchHelper;
import com.qualara.pev.schema.types.PevEnvironmentType;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.search.schema.InitialSearch;
import com.qualara.search.schema.InitialSearchChoice;
import com.qualara.search.schema.QueryItem;
import com.qualara.search.schema.SearchRequest;
import com.qualara.search.schema.SearchRequestChoice;
import com.qualara.search.schema.Structured;
import com.qualara.search.schema.pager.PageResult;
import com.qualara.search.schema.pager.Row;
import com.qualara.security.schema.ProviderInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.HelpLauncher;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.axis.encoding.Base64;

public class PEVDriverSubDialog extends BaseDialog implements ActionListener {

	/**
	 * Used by init through setPreferredSize just before pack.
	 */
	private final int PREFERRED_WIDTH = 345;
	private final int PREFERRED_HEIGHT = 200;
	
	/**
	 * Search field keys: the title field is requested and sorted on for every search, the MIME key
	 * selects the object kind, and the link and environment keys narrow the data provider search.
	 */
	protected static final String SEARCH_KEY_NAME = "$$repository/title_field_name";
	protected static final String SEARCH_KEY_MIME = "$$search/mimetype";
	protected static final String SEARCH_KEY_LINK = "$$pev/application_view_uri_field_name";
	protected static final String SEARCH_KEY_ENV = "$$pev/environment_field_name";

	/**
	 * Source of the connection descriptor that supplies host, port, SSL flag, user, password,
	 * provider and SSO token for the SearchHelper.
	 */
	private Repository mPESRepository;
	private JButton mOkButton;
	private JButton mCancelButton;
	private JButton mHelpButton;
	
	private JComboBox mApplicationViewComboBox;
	private JComboBox mEnvironmentComboBox;
	private JComboBox mDataProviderComboBox;
	private JComboBox mLabelComboBox;

	/**
	 * Created once in loadValuesFromPESRepository; every search, label query and URI-to-path
	 * lookup goes through it.
	 */
	private SearchHelper mSearchHelper;
	private RepositoryConnectionDescriptor mPesConnect;
	
	
	public final static int INVALID = -1;
	public final static int OK_OPTION = 0;
	public final static int CANCEL_OPTION = 1;
	/**
	 * Stays INVALID until OK or Cancel is pressed, so closing the dialog any other way leaves
	 * INVALID for the caller to see.
	 */
	private int mExitValue = INVALID;
	
	
	/**
	 * All server loading runs inside the constructor and its exceptions propagate, so a failed
	 * application view or label query means no dialog is returned. The combo boxes must already
	 * exist when loading starts, because loadValuesFromPESRepository fills them directly.
	 */
	public PEVDriverSubDialog (BaseDialog parent, String title, boolean bModal, Repository pesRepository) throws Exception	{
		super(parent, title, bModal, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
				FileResBundle.getImageFolder());

		mPESRepository = pesRepository;
		this.loadValuesFromPESRepository();
		setLocationRelativeTo(parent);
	}


	public void doHelp() {
		HelpLauncher.showHelp(0, getDialogHelpID());
	}
	
	/**
	 * Routes every button and combo box event through one listener. A new application view or
	 * environment reloads the data provider box; errors there are printed and not rethrown, so the
	 * box can be left empty because it is cleared before the search.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource().equals(mCancelButton))
		{
			setExitValue(CANCEL_OPTION);
			dispose();
		}
		else if (evt.getSource().equals(mOkButton))
		{
			setExitValue(OK_OPTION);
			dispose();
		}
		else if (evt.getSource().equals(mHelpButton))
		{
			doHelp();
		}
		else if (evt.getSource().equals(mApplicationViewComboBox)|| evt.getSource().equals(mEnvironmentComboBox))
		{
			try
			{
				loadDataProviderComboBoxValues();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
		
	/**
	 * Returns the path half of the selected entry, or null when the application view box has no
	 * selection, for example when the search found nothing.
	 */
	public String getSelectedApplicationViewPath()
	{
		String applicationViewPath = null;
		
		PEVComboBoxEntry selectedValue = (PEVComboBoxEntry) mApplicationViewComboBox.getSelectedItem();
		if (selectedValue != null)
		{
			applicationViewPath = (String) selectedValue.getSecond();
		}
		
		return applicationViewPath;
	}
		
	/**
	 * Returns the ID half of the selected entry, which parseResults took from the result URI's
	 * query.
	 */
	public String getSelectedApplicationViewID()
	{
		String applicationViewID = null;
		
		PEVComboBoxEntry selectedValue = (PEVComboBoxEntry) mApplicationViewComboBox.getSelectedItem();
		if (selectedValue != null)
		{
			applicationViewID = (String) selectedValue.getFirst();
		}
		
		return applicationViewID;
	}
	
	public String getSelectedDataProviderPath()
	{
		String dataProviderPath = null;
		
		PEVComboBoxEntry selectedValue = (PEVComboBoxEntry) mDataProviderComboBox.getSelectedItem();
		if (selectedValue != null)
		{
			dataProviderPath = (String) selectedValue.getSecond();
		}
		
		return dataProviderPath;
	}
		
	public String getSelectedDataProviderID()
	{
		String dataProviderID = null;
		
		PEVComboBoxEntry selectedValue = (PEVComboBoxEntry) mDataProviderComboBox.getSelectedItem();
		if (selectedValue != null)
		{
			dataProviderID = (String) selectedValue.getFirst();
		}
		
		return dataProviderID;
	}
	
	/**
	 * Returns the text produced by the PevEnvironmentType value's toString, the same string used
	 * as the environment filter for data providers.
	 */
	public String getSelectedEnvironment()
	{
		return (String) mEnvironmentComboBox.getSelectedItem();
	}
	
	public String getSelectedLabel()
	{
		return (String) mLabelComboBox.getSelectedItem();
	}
	
	protected void setExitValue (int exitValue)
	{
		mExitValue = exitValue;
	}
	
	public int getExitValue()
	{
		return mExitValue;
	}
	
	/**
	 * Lays out four label and combo box rows in a two-column grid, with labels in column 0 and
	 * combo boxes in column 1 for rows 0 to 3. Only the combo boxes get horizontal weight, so they
	 * take the extra width.
	 */
	protected void init() {
		super.init();
		
		this.initVars();
		
		JPanel contentPanel = this.getViewPanel();

		// Set up the constraints for the view panel.		
		GridBagConstraints constraints = new GridBagConstraints();

		final int DEFAULT_ANCHOR = GridBagConstraints.NORTHWEST;
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;

		final int COMPONENT_GROUP_GAP = DialogUtil.getComponentGroupGap();

		final Insets STANDARD_CONTROL_INSET = DialogUtil.getStandardControlInsets();
		// One Insets object is reused for every row; its right inset is set before the first combo
		// box and never reset afterwards.
		Insets insets = new Insets(0, STANDARD_CONTROL_INSET.left, COMPONENT_GROUP_GAP, 0);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;

		JLabel applicationViewLabel = DialogUtil.createLabel(this, "IDS_DB_PEV_APPLICATION_VIEW_LABEL");		
		applicationViewLabel.setLabelFor(mApplicationViewComboBox);
		DialogUtil.addUsingGBL(contentPanel, applicationViewLabel, constraints, 0, 0, 1, 1, DEFAULT_ANCHOR, insets);
		
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.right = COMPONENT_GROUP_GAP;
		DialogUtil.addUsingGBL(contentPanel, mApplicationViewComboBox, constraints, 1, 0, 1, 1, DEFAULT_ANCHOR, insets);
		
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel environmentLabel = DialogUtil.createLabel(this, "IDS_DB_PEV_ENVIRONMENT_LABEL");
		environmentLabel.setLabelFor(mEnvironmentComboBox);
		DialogUtil.addUsingGBL(contentPanel, environmentLabel, constraints, 0, 1, 1, 1, DEFAULT_ANCHOR, insets);
				
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.right = COMPONENT_GROUP_GAP;
		DialogUtil.addUsingGBL(contentPanel, mEnvironmentComboBox, constraints, 1, 1, 1, 1, DEFAULT_ANCHOR, insets);

		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel dataProviderLabel = DialogUtil.createLabel(this, "IDS_DB_PEV_DATA_PROVIDER_LABEL");
		dataProviderLabel.setLabelFor(mDataProviderComboBox);
		DialogUtil.addUsingGBL(contentPanel, dataProviderLabel, constraints, 0, 2, 1, 1, DEFAULT_ANCHOR, insets);

		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.right = COMPONENT_GROUP_GAP;
		DialogUtil.addUsingGBL(contentPanel, mDataProviderComboBox, constraints, 1, 2, 1, 1, DEFAULT_ANCHOR, insets);
		
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel labelLabel = DialogUtil.createLabel(this, "IDS_DB_PEV_LABEL_LABEL");
		labelLabel.setLabelFor(mLabelComboBox);
		DialogUtil.addUsingGBL(contentPanel, labelLabel, constraints, 0, 3, 1, 1, DEFAULT_ANCHOR, insets);

		constraints.weightx = 1.0;
		// Only the last row gets vertical weight, so extra height collects under it and the rows
		// stay packed at the top.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.right = COMPONENT_GROUP_GAP;
		DialogUtil.addUsingGBL(contentPanel, mLabelComboBox, constraints, 1, 3, 1, 1, DEFAULT_ANCHOR, insets);
		
		setPreferredSize(new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));		

		setTabTraversal();
		pack();
	}
	
	
	/**
	 * Builds the Continue, Cancel and Help buttons, all handled by actionPerformed. Their
	 * arrangement depends on where command buttons go: below on macOS as Help on the left with
	 * Cancel and Continue on the right, below elsewhere as a centred row, otherwise as a vertical
	 * column beside the view.
	 */
	protected JPanel setupCmdButtonPanel() {
		final JPanel cmdButtonPanel = new JPanel(true);

		ResourceBundle cmnDialogs = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		mOkButton = new JButton(ResUtil.getString(cmnDialogs, "IDS_CONTINUE"));
		mOkButton.addActionListener(this);
		mCancelButton = new JButton(ResUtil.getString(cmnDialogs, "IDS_CANCEL"));
		mCancelButton.addActionListener(this);
		mHelpButton = new JButton(ResUtil.getString(cmnDialogs, "IDS_HELP"));
		mHelpButton.addActionListener(this);

		final Insets STANDARD_BUTTON_INSETS = DialogUtil.getStandardButtonInsets();

		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			int mainButtonGap = STANDARD_BUTTON_INSETS.left + STANDARD_BUTTON_INSETS.right;
			
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints constraints = new GridBagConstraints();
				Insets insets = new Insets(0, mainButtonGap, 0, 0);
				int anchor;
				
				anchor = GridBagConstraints.FIRST_LINE_START;
				constraints.weightx = 0.0;
				constraints.weighty = 1.0;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, mHelpButton, constraints, 0, 0, 1, 1, anchor, null);
				
				anchor = GridBagConstraints.FIRST_LINE_END;
				// Giving Cancel the horizontal weight pushes Cancel and Continue to the right end
				// and leaves Help at the left.
				constraints.weightx = 1.0;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, mCancelButton, constraints, 1, 0, 1, 1, anchor, insets);
				constraints.fill = GridBagConstraints.HORIZONTAL;
				constraints.weightx = 0.0;
				DialogUtil.addUsingGBL(cmdButtonPanel, mOkButton, constraints, 2, 0, 1, 1, anchor, insets);
			}
			else {
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, mainButtonGap, 0));
				cmdButtonPanel.add(mOkButton);
				cmdButtonPanel.add(mCancelButton);
				cmdButtonPanel.add(mHelpButton);
			}
		}
		else {
			// The column case puts a doubled strut above the first button and single struts
			// between buttons.
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int verticalStrutHeight = STANDARD_BUTTON_INSETS.top + STANDARD_BUTTON_INSETS.bottom;
			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
									
			cmdButtonPanel.add(Box.createVerticalStrut(verticalStrutHeight*2));
			cmdButtonPanel.add(mOkButton);
			cmdButtonPanel.add(Box.createVerticalStrut(verticalStrutHeight));
			cmdButtonPanel.add(mCancelButton);
			cmdButtonPanel.add(Box.createVerticalStrut(verticalStrutHeight));
			cmdButtonPanel.add(mHelpButton);
		}

		// Making Continue the default button lets Enter act like clicking it, which sets
		// OK_OPTION.
		getRootPane().setDefaultButton(mOkButton);

		DialogUtil.createCmdButtonGroup(cmdButtonPanel);

		return cmdButtonPanel;
	}
	
	private String getDialogHelpID() {
		return "idh_idd_pevdriver";
	}

		
	private void initVars() {
		mApplicationViewComboBox = new JComboBox();
		mEnvironmentComboBox = new JComboBox();
		mDataProviderComboBox = new JComboBox();
		mLabelComboBox = new JComboBox();
	}
	
	/**
	 * Derives the connection settings, builds the SearchHelper and fills the boxes in a fixed
	 * order. Application views and environments are loaded before data providers because that
	 * query reads their current selections. The listeners are added last, since adding the first
	 * item to an empty JComboBox selects it and fires an action event, which would otherwise
	 * trigger extra data provider reloads.
	 */
	private void loadValuesFromPESRepository() throws Exception	{

		mPesConnect = mPESRepository.getRepositoryConnectionDescriptor();
		//get the provider id. 
		String providerID = "";	
		String providerDomain = "";
		String providerKey = "";
		
		ProviderInfo providerInfo = mPesConnect.getProviderInfo();
		// When the descriptor has no provider info, it is looked up again by provider key; if that
		// also fails, the ID and domain stay empty strings.
		if (providerInfo == null)
		{
			providerKey = mPesConnect.getProviderKey();
			providerInfo = mPesConnect.getProviderInfo(providerKey);
		}	
		
		if (providerInfo != null)
		{
			providerID = providerInfo.getProviderID();
			String localProviderDomain = providerInfo.getProviderDomain();
			//keep the default empty domain unless the provider has one
			if (localProviderDomain != null)
			{
				providerDomain = localProviderDomain;
			}
		}
				
		String token = null;
		// A non-null SSO token is treated as a byte array and passed to the SearchHelper as Base64
		// text; without one the token argument is null.
		Object tobj = mPesConnect.getSsoToken();
		if (tobj != null)
		{
			token = Base64.encode((byte[]) tobj);
		}
								
		mSearchHelper = new SearchHelper(mPesConnect.getHostName(), mPesConnect.getPortNumber(),
				mPesConnect.getUseSSL(), providerID, providerDomain, mPesConnect.getUserName(), 
				mPesConnect.getPassword(), token, null);

		this.loadApplicationViewComboBoxValues();
		this.loadEnvironmentComboBoxValues();
		this.loadDataProviderComboBoxValues();
		this.loadLabelComboBoxValues();
		
		mApplicationViewComboBox.addActionListener(this);
		mEnvironmentComboBox.addActionListener(this);
	}
	
	/**
	 * Searches for application view objects by MIME type and adds one entry per row that resolved
	 * to a path. Any failure is traced, printed and rethrown, which aborts the constructor.
	 */
	private void loadApplicationViewComboBoxValues() throws Exception	{
		final Structured searchCriteria = new Structured();
		searchCriteria.addQueryItem(createQueryItem(SEARCH_KEY_MIME, "application/x-vnd.spss-application-view"));
		
		try {
			// execute search using server call
			final PageResult searchResults =
						mSearchHelper.getSearch().search25(createRequest(searchCriteria));
			
			// Parse results of server call
			List<PEVComboBoxEntry> resultList = parseResults(searchResults);
				
			for(PEVComboBoxEntry pair : resultList)
			{
				mApplicationViewComboBox.addItem(pair);
			}
		} catch(Exception exception) {
			ComponentState.trace(this.getClass().getName() +
					": loadApplicationViewComboBoxValues failed to retreive values.");
			exception.printStackTrace();
			throw exception;
		}
	}
	
	/**
	 * Adds one string per PevEnvironmentType value in enumeration order; the first one added
	 * becomes the default selection.
	 */
	private void loadEnvironmentComboBoxValues()
	{
		Enumeration environments = PevEnvironmentType.enumerate();
		while (environments.hasMoreElements())
		{
			Object environment = environments.nextElement();
			String environmentString = environment.toString();
			
			mEnvironmentComboBox.addItem(environmentString);
		}
	}
	
	/**
	 * Clears the data provider box, then searches for data providers matching both the selected
	 * environment and a link to the selected application view. When no application view is
	 * selected, no search runs and the box stays empty.
	 */
	private void loadDataProviderComboBoxValues() throws Exception	{
		//remove all items in the data provider combo box, then reload it
		mDataProviderComboBox.removeAllItems();
		
		final Structured searchCriteria = new Structured();
		searchCriteria.addQueryItem(createQueryItem(SEARCH_KEY_MIME, "application/x-vnd.spss-data-provider"));
		// The environment criterion is always added; a null selection is passed to createQueryItem
		// unchanged.
		searchCriteria.addQueryItem(createQueryItem(SEARCH_KEY_ENV, (String)mEnvironmentComboBox.getSelectedItem()));
		
		Object applicationView = mApplicationViewComboBox.getSelectedItem();
		if (applicationView != null)
		{
			String applicationViewID = (String) ((PEVComboBoxEntry) applicationView).getFirst();
			// The link value is the search URI that FileHelper generates from the application
			// view's ID, not its path, so entries are matched by ID.
			searchCriteria.addQueryItem(createQueryItem(SEARCH_KEY_LINK, FileHelper.generateSearchURI(applicationViewID)));
			
			try {
				// execute search using server call
				final PageResult searchResults =
							mSearchHelper.getSearch().search25(createRequest(searchCriteria));
				
				// Parse results of server call
				List<PEVComboBoxEntry> resultList = parseResults(searchResults);
					
				for(PEVComboBoxEntry pair : resultList)
				{
					mDataProviderComboBox.addItem(pair);
				}
			} catch(Exception exception) {
				ComponentState.trace(this.getClass().getName() +
						": loadDataProviderComboBoxValues failed to retreive values.");
				exception.printStackTrace();
				throw exception;
			}
		}
	}
	
	/**
	 * Fills the label box with every label the SearchHelper returns, in the order returned. A
	 * PEV_Exception is traced, printed and rethrown, which aborts the constructor.
	 */
	private void loadLabelComboBoxValues() throws PEV_Exception	{
		try {
			
			// execute label query
			final List<String> labels = 
					mSearchHelper.getLabels();
			
			
			for (String label : labels)
			{
				mLabelComboBox.addItem(label);
			}
		} catch(PEV_Exception exception) {
			ComponentState.trace(this.getClass().getName() +
					": loadLabelComboBoxValues failed to retreive labels.");
			exception.printStackTrace();
			throw exception;
		}
	}
	
	/**
	 * Wraps one field and value pair as a structured search criterion.
	 */
	protected final QueryItem createQueryItem(String fieldName, String value) {
		final QueryItem item = new QueryItem();
		item.setField(fieldName);
		item.setValue(value);
		return item;
	}
	
	/**
	 * Nests the criteria as Structured inside InitialSearchChoice, InitialSearch and
	 * SearchRequestChoice, then attaches them to the request. A page size of Integer.MAX_VALUE
	 * asks for every match in a single page, and results are sorted on the title field, so combo
	 * box entries follow title order.
	 */
	private SearchRequest createRequest(Structured searchCriteria)
	{
		final SearchRequest searchRequest = new SearchRequest();
		searchRequest.setPageSize(Integer.MAX_VALUE);

		// ask for the title column to be returned
		searchRequest.addReturnField(SEARCH_KEY_NAME);
		
		// sort results by title column
		searchRequest.setSortField(SEARCH_KEY_NAME);
		
		final InitialSearchChoice initialSearchChoice = new InitialSearchChoice();
		initialSearchChoice.setStructured(searchCriteria);

		final InitialSearch initialSearch = new InitialSearch();
		initialSearch.setInitialSearchChoice(initialSearchChoice);

		final SearchRequestChoice searchRequestChoice = new SearchRequestChoice();
		searchRequestChoice.setInitialSearch(initialSearch);
	
		searchRequest.setSearchRequestChoice(searchRequestChoice);
		
		return searchRequest;
	}

	/**
	 * Turns each result row into an ID and path entry. Rows whose URI has no object path are
	 * skipped. A row that throws, for example on a malformed URI or a URI with no query, is traced
	 * and skipped. The returned list can therefore be shorter than the row array.
	 */
	private List<PEVComboBoxEntry> parseResults(PageResult results)	{
		List<PEVComboBoxEntry> resultList = new ArrayList<PEVComboBoxEntry>();

		final Row [] rows = results.getRow();

		for(Row row : rows)	{
			try {
				String path = mSearchHelper.getObjectPath(row.getUri());
				if (path != null)
				{
					//the entry keeps the ID so that a reloaded combo box can be matched by ID rather than by path
					URI uri = new URI(row.getUri());
					String uriQuery = uri.getQuery();
					// The ID is everything after the first three characters of the query; for a
					// query of "abc42" the ID is "42".
					String id = uriQuery.substring(3); //strip the 3-character query prefix
					resultList.add(new PEVComboBoxEntry(id, path));
				}
			} catch (Exception e) {
				// problem gathering this particular row's data - note the exception and keep going
				ComponentState.trace("Error processing search result: " + e.getLocalizedMessage());
			}
		}

		return resultList;
	}
	
	private void setTabTraversal()	{

	}
	
	
	/**
	 * Holds the ID as first and the path as second. toString returns the path, so the combo boxes
	 * display paths while the getters can still reach the ID.
	 */
	private class PEVComboBoxEntry extends Pair
	{
		public PEVComboBoxEntry(String id, String path)
		{
			super(id, path);
		}
		
		@Override
		public String toString()
		{
			return (String) getSecond();
		}
	}
	
	
	
}
