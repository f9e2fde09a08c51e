/*
 * Connects to a repository, searches it, and lets the user choose an application view, an
 * environment, a data provider and a label from four combo boxes. The constructor takes the
 * connection descriptor, builds a SearchHelper from it and fills every list. Changing the
 * application view or the environment runs the data-provider search again, filtered by both.
 * Continue and Cancel record an exit value and dispose the dialog; the caller then reads that
 * value and the selected IDs, paths and strings through the getters. Loading relies on the combo
 * boxes from initVars(), so init() must already have run when the superclass constructor returns.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.pev;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.pager.schema.jaxb.Row;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.ws.jaxws.FileHelper;
import com.qualara.pev.driver.ws.jaxws.SearchHelper;
import com.qualara.pev.schema.types.jaxb.PevEnvironmentType;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.search.schema.jaxb.InitialSearch;
import com.qualara.search.schema.jaxb.QueryItem;
import com.qualara.search.schema.jaxb.SearchRequest;
import com.qualara.search.schema.jaxb.Structured;
import com.qualara.security.schema.jaxb.ProviderInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.util.ArrayList;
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
     * Preferred dialog size in pixels, applied in init() before pack().
     */
    private final int PREFERRED_WIDTH = 345;

    private final int PREFERRED_HEIGHT = 200;

    /**
     * Title field; createRequest sorts every search by it.
     */
    protected static final String SEARCH_KEY_NAME = "$$repository/title_field_name";

    /**
     * Mime type field; each search query filters on it to pick application views or data
     * providers.
     */
    protected static final String SEARCH_KEY_MIME = "$$search/mimetype";

    /**
     * Field that links a data provider to an application view; it is matched against a search URI
     * built from the view's ID.
     */
    protected static final String SEARCH_KEY_LINK = "$$pev/application_view_uri_field_name";

    /**
     * Environment field; the data-provider query matches it against the environment combo box
     * selection.
     */
    protected static final String SEARCH_KEY_ENV = "$$pev/environment_field_name";

    private Repository mPESRepository;

    private JButton mOkButton;

    private JButton mCancelButton;

    private JButton mHelpButton;

    private JComboBox mApplicationViewComboBox;

    private JComboBox mEnvironmentComboBox;

    private JComboBox mDataProviderComboBox;

    private JComboBox mLabelComboBox;

    /**
     * Built in loadValuesFromPESRepository and used for every search, for object path lookups in
     * parseResults and for the label list.
     */
    private SearchHelper mSearchHelper;

    private RepositoryConnectionDescriptor mPesConnect;

    public static final int INVALID = -1;

    public static final int OK_OPTION = 0;

    public static final int CANCEL_OPTION = 1;

    /**
     * Stays INVALID until Continue or Cancel is pressed; in the shown code, closing the dialog any
     * other way leaves it INVALID.
     */
    private int mExitValue = INVALID;

    /**
     * Throws when the repository search or label retrieval fails, so the dialog is never returned
     * half filled.
     */
    public PEVDriverSubDialog(BaseDialog mainDlg, String title, boolean modal,
            Repository pesRepository) throws Exception {
        super(mainDlg, title, modal, ResUtil.getBundle(
                FileResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()), FileResBundle.getImageFolder());
        mPESRepository = pesRepository;
        loadValuesFromPESRepository();
        setLocationRelativeTo(mainDlg);
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE,
                getDialogHelpID());
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource().equals(mCancelButton)) {
            setExitValue(CANCEL_OPTION);
            dispose();
        } else if (ae.getSource().equals(mOkButton)) {
            setExitValue(OK_OPTION);
            dispose();
        } else if (ae.getSource().equals(mHelpButton)) {
            doHelp();
        } else if (ae.getSource().equals(mApplicationViewComboBox)
                || ae.getSource().equals(mEnvironmentComboBox)) {
            try {
                loadDataProviderComboBoxValues();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getSelectedApplicationViewPath() {
        // Entries hold the object ID as first and the path as second; this returns null when
        // nothing is selected, for example after a search that found nothing.
        if ((PEVComboBoxEntry) mApplicationViewComboBox.getSelectedItem() != null) {
            return (String) ((PEVComboBoxEntry) mApplicationViewComboBox
                    .getSelectedItem()).getSecond();
        }
        return null;
    }

    public String getSelectedApplicationViewID() {
        if ((PEVComboBoxEntry) mApplicationViewComboBox.getSelectedItem() != null) {
            return (String) ((PEVComboBoxEntry) mApplicationViewComboBox
                    .getSelectedItem()).getFirst();
        }
        return null;
    }

    public String getSelectedDataProviderPath() {
        if ((PEVComboBoxEntry) mDataProviderComboBox.getSelectedItem() != null) {
            return (String) ((PEVComboBoxEntry) mDataProviderComboBox
                    .getSelectedItem()).getSecond();
        }
        return null;
    }

    public String getSelectedDataProviderID() {
        if ((PEVComboBoxEntry) mDataProviderComboBox.getSelectedItem() != null) {
            return (String) ((PEVComboBoxEntry) mDataProviderComboBox
                    .getSelectedItem()).getFirst();
        }
        return null;
    }

    /**
     * Environment entries are plain strings taken from the enum values, so a direct cast is
     * enough.
     */
    public String getSelectedEnvironment() {
        return (String) mEnvironmentComboBox.getSelectedItem();
    }

    public String getSelectedLabel() {
        return (String) mLabelComboBox.getSelectedItem();
    }

    protected void setExitValue(int exitValue) {
        mExitValue = exitValue;
    }

    public int getExitValue() {
        return mExitValue;
    }

    @Override
    protected void init() {
        super.init();

        initVars();

        JPanel pesPanel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        // Each row puts a label in column 0 and its combo box in column 1; the combo boxes get
        // weightx 1 and horizontal fill so only they take extra width.
        int anchor = GridBagConstraints.NORTHWEST;

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int rightComponentGap = DialogUtil.getComponentGroupGap();
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        // The same Insets object is passed to every add call; right is set to the gap before the
        // first combo box and is not reset for the rows after it.
        Insets insets = new Insets(0, standardControlInsets.left, rightComponentGap, 0);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel label_1 = DialogUtil.createLabel(this,
                "IDS_DB_PEV_APPLICATION_VIEW_LABEL");
        label_1.setLabelFor(mApplicationViewComboBox);
        DialogUtil.addUsingGBL(pesPanel, label_1, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.right = rightComponentGap;
        DialogUtil.addUsingGBL(pesPanel, mApplicationViewComboBox, gbc, 1, 0, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel label_2 = DialogUtil
                .createLabel(this, "IDS_DB_PEV_ENVIRONMENT_LABEL");
        label_2.setLabelFor(mEnvironmentComboBox);
        DialogUtil.addUsingGBL(pesPanel, label_2, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.right = rightComponentGap;
        DialogUtil.addUsingGBL(pesPanel, mEnvironmentComboBox, gbc, 1, 1, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel label_3 = DialogUtil.createLabel(this,
                "IDS_DB_PEV_DATA_PROVIDER_LABEL");
        label_3.setLabelFor(mDataProviderComboBox);
        DialogUtil.addUsingGBL(pesPanel, label_3, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.right = rightComponentGap;
        DialogUtil.addUsingGBL(pesPanel, mDataProviderComboBox, gbc, 1, 2, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel label_4 = DialogUtil.createLabel(this,
                "IDS_DB_PEV_LABEL_LABEL");
        label_4.setLabelFor(mLabelComboBox);
        DialogUtil.addUsingGBL(pesPanel, label_4, gbc, 0, 3, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        // weighty 1 on the last row puts all spare vertical space below it, keeping the four rows
        // at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.right = rightComponentGap;
        DialogUtil.addUsingGBL(pesPanel, mLabelComboBox, gbc, 1, 3, 1, 1, anchor, insets);

        setPreferredSize(new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));
        setTabTraversal();

        pack();
    }

    /**
     * Builds the Continue, Cancel and Help buttons and lays them out three ways, depending on
     * button position and platform.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel panel = new JPanel(true);

        ResourceBundle rb = ResUtil.getBundle(
                CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());

        mOkButton = new JButton(ResUtil.getString(rb, "IDS_CONTINUE"));
        mOkButton.addActionListener(this);

        mCancelButton = new JButton(ResUtil.getString(rb, "IDS_CANCEL"));
        mCancelButton.addActionListener(this);

        mHelpButton = new JButton(ResUtil.getString(rb, "IDS_HELP"));
        mHelpButton.addActionListener(this);
    
        Insets standardButtonInsets = DialogUtil.getStandardButtonInsets();

        // With buttons below the content, Mac uses a grid with Help at the left and Cancel then
        // Continue at the right, while other platforms center Continue, Cancel and Help in a row;
        // otherwise they are stacked vertically at the side.
        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            int horizontalGap = standardButtonInsets.left
                    + standardButtonInsets.right;

            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                panel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();

                Insets buttonInsets = new Insets(0, horizontalGap, 0, 0);

                int anchor = GridBagConstraints.FIRST_LINE_START;

                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 0, 0, 1, 1, anchor,
                        null);
                anchor = GridBagConstraints.FIRST_LINE_END;

                // Cancel takes all the extra width and is anchored at its end, which pushes Cancel
                // and Continue to the right edge and leaves Help at the left.
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, anchor,
                        buttonInsets);

                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(panel, mOkButton, gbc, 2, 0, 1, 1, anchor,
                        buttonInsets);
            } else {
                panel.setLayout(new FlowLayout(FlowLayout.CENTER,
                        horizontalGap, 0));

                panel.add(mOkButton);
                panel.add(mCancelButton);
                panel.add(mHelpButton);
            }
        } else {
            // The left border separates the side button column from the content.
            panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0,
                    0));

            int verticalGap = standardButtonInsets.top
                    + standardButtonInsets.bottom;

            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

            // A double strut above the first button, then single struts between buttons.
            panel.add(Box.createVerticalStrut(verticalGap * 2));
            panel.add(mOkButton);
            panel.add(Box.createVerticalStrut(verticalGap));
            panel.add(mCancelButton);
            panel.add(Box.createVerticalStrut(verticalGap));
            panel.add(mHelpButton);
        }

        // Enter activates Continue.
        getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(panel);

        return panel;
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

    private void loadValuesFromPESRepository() throws Exception {
        // The descriptor supplies the host, port, SSL flag, credentials, provider details and SSO
        // token for the SearchHelper.
        mPesConnect = mPESRepository.getRepositoryConnectionDescriptor();

        String providerID = "";
        String providerDomain = "";
        ProviderInfo providerInfo = mPesConnect.getProviderInfo();
        // When no provider info is attached, it is looked up by the provider key; if that also
        // gives null, the provider ID and domain stay empty strings.
        if (providerInfo == null) {
            String providerKey = mPesConnect.getProviderKey();
            providerInfo = mPesConnect.getProviderInfo(providerKey);
        }
        if (providerInfo != null) {
            providerID = providerInfo.getProviderID();
            if (providerInfo.getProviderDomain() != null) {
                providerDomain = providerInfo.getProviderDomain();
            }
        }

        String tokenBase64 = null;
        // The SSO token is taken as a byte array and passed Base64 encoded; when there is no
        // token, null is passed.
        Object token = mPesConnect.getSsoToken();
        if (token != null) {
            tokenBase64 = Base64
                    .encode((byte[]) token);
        }

        mSearchHelper = new SearchHelper(mPesConnect.getHostName(),
                mPesConnect.getPortNumber(), "", mPesConnect.getUseSSL(),
                providerID, providerDomain, mPesConnect.getUserName(),
                mPesConnect.getPassword(), tokenBase64, null);

        // Environments go first and application views second, because the data-provider query
        // reads both selections; the listeners are attached only afterwards so selection changes
        // during loading do not start extra data-provider searches.
        loadEnvironmentComboBoxValues();
        loadApplicationViewComboBoxValues();
        loadDataProviderComboBoxValues();
        loadLabelComboBoxValues();

        mApplicationViewComboBox.addActionListener(this);
        mEnvironmentComboBox.addActionListener(this);
    }

    private void loadApplicationViewComboBoxValues() throws Exception {
        // The query matches only the application view mime type, so every view returned is listed.
        Structured query_1 = new Structured();
        QueryItem queryItem_1 = createQueryItem(SEARCH_KEY_MIME,
                "application/x-vnd.spss-application-view");
        query_1.getQueryItem().add(queryItem_1);
        try {
            List<PEVComboBoxEntry> vList = parseResults(mSearchHelper
                    .getSearch().search25(createRequest(query_1)));
            for (PEVComboBoxEntry entry : vList) {
                mApplicationViewComboBox.addItem(entry);
            }
        } catch (Exception e) {
            ComponentState
                    .trace(this.getClass().getName()
                            + ": loadApplicationViewComboBoxValues failed to retreive values.");
            e.printStackTrace();
            throw e;
        }
    }

    private void loadEnvironmentComboBoxValues() {
        // One entry per environment enum constant, in declaration order; the first one becomes the
        // initial selection.
        PevEnvironmentType[] values = PevEnvironmentType.values();
        for (PevEnvironmentType envType : values) {
            mEnvironmentComboBox.addItem(envType.value());
        }
    }

    private void loadDataProviderComboBoxValues() throws Exception {
        // Cleared first because this runs again on every application view or environment change
        // and would otherwise pile up entries.
        mDataProviderComboBox.removeAllItems();

        Structured query = new Structured();
        QueryItem queryItem_1 = createQueryItem(SEARCH_KEY_MIME,
                "application/x-vnd.spss-data-provider");
        query.getQueryItem().add(queryItem_1);
        QueryItem queryItem_2 = createQueryItem(SEARCH_KEY_ENV,
                (String) mEnvironmentComboBox.getSelectedItem());
        query.getQueryItem().add(queryItem_2);
        Object appView = mApplicationViewComboBox.getSelectedItem();
        // Without a selected application view no search runs and the data-provider list stays
        // empty.
        if (appView != null) {
            // The view's ID, not its path, is turned into the search URI that data providers link
            // to.
            QueryItem queryItem_3 = createQueryItem(SEARCH_KEY_LINK,
                    FileHelper
                            .generateSearchURI((String) ((PEVComboBoxEntry) appView)
                                    .getFirst()));
            query.getQueryItem().add(queryItem_3);
            try {
                List<PEVComboBoxEntry> vList = parseResults(mSearchHelper
                        .getSearch().search25(createRequest(query)));
                for (PEVComboBoxEntry entry : vList) {
                    mDataProviderComboBox.addItem(entry);
                }
            } catch (Exception e) {
                ComponentState
                        .trace(this.getClass().getName()
                                + ": loadDataProviderComboBoxValues failed to retreive values.");
                e.printStackTrace();
                throw e;
            }
        }
    }

    private void loadLabelComboBoxValues() throws PEV_Exception {
        try {
            // The raw list from getLabels is cast to strings; each label is added as is.
            List<String> labels = (List<String>) (List) mSearchHelper.getLabels();
            for (String label : labels) {
                mLabelComboBox.addItem(label);
            }
        } catch (PEV_Exception e) {
            ComponentState.trace(this.getClass().getName()
                    + ": loadLabelComboBoxValues failed to retreive labels.");
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Pair of object ID (first) and repository path (second); toString makes the combo box display
     * the path.
     */
    private class PEVComboBoxEntry extends Pair {
        public PEVComboBoxEntry(String first, String second) {
            super(first, second);
        }

        @Override
        public String toString() {
            return (String) getSecond();
        }
    }

    /**
     * Builds one field/value match; a query is the list of these items, all added to one
     * Structured query.
     */
    protected final QueryItem createQueryItem(String name, String value) {
        QueryItem item = new QueryItem();
        item.setField(name);
        item.setValue(value);
        return item;
    }

    private SearchRequest createRequest(Structured query) {
        SearchRequest result = new SearchRequest();

        // A page size of Integer.MAX_VALUE asks for every match in a single page, sorted by title.
        result.setPageSize(Integer.MAX_VALUE);
        result.setSortField(SEARCH_KEY_NAME);

        InitialSearch search = new InitialSearch();
        search.setStructured(query);
        result.setInitialSearch(search);

        return result;
    }

    /**
     * Turns each search row into an entry, skipping rows whose path lookup gives null; any
     * exception, including a URI with no query part, is traced and only that row is skipped.
     */
    private List<PEVComboBoxEntry> parseResults(PageResult results) {
        List<PEVComboBoxEntry> matches = new ArrayList<PEVComboBoxEntry>();
        for (Row r : (List<Row>) (List) results.getRow()) {
            try {
                String link = r.getUri();
                String pathValue = mSearchHelper.getObjectPath(link);
                if (pathValue != null) {
                    // the object id follows the first three characters of the query
                    URI uri = new URI(link);
                    // For example, a query of "xy=42" gives the ID "42".
                    String idValue = uri.getQuery().substring(3);
                    matches.add(new PEVComboBoxEntry(idValue, pathValue));
                }
            } catch (Exception e) {
                ComponentState.trace("Error processing search result: "
                        + e.getLocalizedMessage());
            }
        }

        return matches;
    }

    /**
     * Called at the end of init(); it has no body, so focus order stays the default.
     */
    private void setTabTraversal() {
    }
}
