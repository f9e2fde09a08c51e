package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.output.client.table.OutputTable.TableComponent;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.comp_util.ASLExecutor;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.JsonSplitInteractiveItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.ui.controls.AutoSearchComboBox;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.documents.output.PrintSettingDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.interactive.res.InteractiveResBundle;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.vis.charting.OutputVisCompStateListener;
import com.qualara.output.vis.charting.ViewInteractivityListener;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public abstract class JsonInteractiveFrame extends JFrame implements OutputVisCompStateListener,
        ActionListener, ComponentListener, WindowListener {
    /** The canvas on which the VisComp is displayed. */
    protected OutputVisPanel mMainDisplayPanel; // objects representing various parts of the user interface

    /** the top-level (viewer) interactive item */
    protected JsonInteractiveViewerItem mInteractiveViewerItem;

    /** Listener for the main display panel */
    protected VisCompMainInteracitivity mVisCompMainInteracitivity;

    /** The menus of the frame's menu bar. */
    protected JMenu fileMenu, editMenu, viewMenu, helpMenu;

    /** The resource bundle. */
    protected ResourceBundle mResBundle;

    protected ASLExecutor mASLExecutor;

    // widgets for edit toolbar
    protected JButton mCopyToViewerButton;
    protected JButton mZoomInButton;
    protected JButton mZoomOutButton;

    // options in zoom menu
    protected JRadioButtonMenuItem mZoomLevel1;
    protected JRadioButtonMenuItem mZoomLevel2;
    protected JRadioButtonMenuItem mZoomLevel3;
    protected JRadioButtonMenuItem mZoomLevel4;
    protected JRadioButtonMenuItem mZoomLevel5;
    protected JRadioButtonMenuItem mZoomLevel6;
    protected JRadioButtonMenuItem mZoomLevel7;
    protected JRadioButtonMenuItem mZoomLevel8;
    protected JRadioButtonMenuItem mZoomLevel9;
    protected JRadioButtonMenuItem mZoomLevel10;

    protected int mCurrentZoomLevel = 0;

    // options in pan menu
    protected JMenuItem mPanLeftMenuItem;
    protected JMenuItem mPanRightMenuItem;
    protected JMenuItem mPanUpMenuItem;
    protected JMenuItem mPanDownMenuItem;

    // menu indexes
    public static int MENU_OPTION_FILE = 0;
    public static int MENU_OPTION_EDIT = 1;
    public static int MENU_OPTION_VIEW = 2;
    public static int MENU_OPTION_HELP = 3;

    public static int ZOOM_LEVEL_MIN = 1;
    public static int ZOOM_LEVEL_MAX = 10;

    // If the user single clicks and the selection is made active, double clicking is
    // caught twice. Need to ignore the mouse event for the zoom in action, since it will
    // be handled by the double click.
    protected boolean mDoubleClickHandled = false;

    private boolean mFrameHasBeenClosed = false;

    public JsonInteractiveFrame(JsonInteractiveViewerItem cInteractiveViewerItem) {
        super();

        mInteractiveViewerItem = cInteractiveViewerItem;

        // setup resource bundles
        mResBundle = ResUtil.getBundle(InteractiveResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());

        // load and set the frame icon
        setIconImage((new ImageIcon(ResUtil.getImageResource("modeleditor.png")))
                .getImage());

        addWindowListener(this);
        addComponentListener(this);
    }

    /** Need to creat the focus traversal policy after the GUI components have been built. */
    protected void setTabTraversalPolicy()
    {
        Vector controls = new Vector();
        addControlsForFocusTraversal(controls);
        // This must run after constructGUI, because the controls are collected at the time of this
        // call.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controls, false));
    }

    /**
     * Add components to the vector that will control tab traversal between controls. It
     * is not necessary to add JLabels or JPanels here unless the JLabel is for a Control
     * that is included in the Vector. If the label is not included anywhere, it should
     * not be added.
     * 
     * @param controls The vector to add the controls to.
     * @return The same vector.
     */
    protected Vector<Object> addControlsForFocusTraversal(Vector<Object> controls)
    {
        // Controls are added in tab order; null controls are skipped, so a subclass without a
        // toolbar still gets a valid policy.
        if (mCopyToViewerButton != null)
            controls.add(mCopyToViewerButton);
        if (mZoomInButton != null)
            controls.add(mZoomInButton);
        if (mZoomOutButton != null)
            controls.add(mZoomOutButton);
        if ((mMainDisplayPanel != null) && (mMainDisplayPanel.getVisControl() != null))
            controls.add(mMainDisplayPanel.getVisControl());

        return controls;
    }

    @Override
    public void dispose() {

        // Listeners are removed before super.dispose() so that the VisComponent no longer holds
        // this frame, or calls back into it, after disposal.
        if (getJsonInteractiveItem().getMainVisComponent() != null) {
            getJsonInteractiveItem().getMainVisComponent().removeComponentStateListener(this);

            if ((getJsonInteractiveItem().getMainVisComponent()).getViewInteractivity() != null) {
                getJsonInteractiveItem().getMainVisComponent().getViewInteractivity()
                        .removeInteractivityListener(mVisCompMainInteracitivity);
            }
        }

        if (mMainDisplayPanel != null) {
            // This assumes the panel's VisComponent is non-null whenever the panel exists.
            mMainDisplayPanel.getVisComponent().removeComponentStateListener(mMainDisplayPanel);
        }

        super.dispose();
    }

    public JsonInteractiveItem getJsonInteractiveItem() {
        return mInteractiveViewerItem.getItem();
    }

    /**
     * Construct the window layout. Derived frames need to overwrite this, and call it from
     * the derived class constructors after the item has been filled in.
     */
    protected void constructGUI() {

    }

    /**
     * Creates and returns a copy to viewer menu.
     * @param includeSpaces If true, inserts spaces at the end of the label when
     * the CobaltLookAndFeel is in use.
     * @return The copy to viewer menu.
     */
    protected JMenu createCopyToViewerMenu(boolean includeSpaces)
    {
        String label = ResUtil.getString("copy_to_viewer");
        String lookAndFeel = UIManager.getLookAndFeel().getName();
        // Trailing spaces are added only for that look and feel and only when the caller asks for
        // them.
        if (lookAndFeel.contains("CobaltLookAndFeel") && includeSpaces)
        {
            label = label + "     ";
        }
        JMenu copyMenu = new JMenu(label);
        copyMenu.setMnemonic(ResUtil.getAccessKey("copy_to_viewer").intValue());
   
        return copyMenu;
   
    }

    /**
     * Builds a frame with appropriate content for a message item.
     * 
     */
    protected void constructMessageGUI() {
        // get the json item
        JsonInteractiveItem jsonInteractiveItem = mInteractiveViewerItem.getItem();

        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();

        // Use a JTextPane so that the text is selectable:

        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc.weightx = 1d;
        gc.weighty = 1d;
        gc.insets = new Insets(4, 4, 4, 0);
        gc.fill = GridBagConstraints.BOTH;
        gc.anchor = GridBagConstraints.WEST;

        JTextPane messageText = new JTextPane();
        // The leading newline shifts the centered message down by one line.
        messageText.setText("\n" + jsonInteractiveItem.getMessageToRender());
        messageText.setEditable(false);

        StyledDocument doc = messageText.getStyledDocument();
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_CENTER);
        // Paragraph attributes are applied after setText, so they cover the whole text already
        // inserted.
        doc.setParagraphAttributes(0, doc.getLength(), attrs, false);

        add(messageText, gc);
    }

    /**
     * Returns the number of child views of the current item.
     */
    public int getViewCount() {
        JsonInteractiveItem jsi = (JsonInteractiveItem) mInteractiveViewerItem.getCoreItem();

        List views = jsi.getAllViews();

        if (views != null) {
            return views.size();
        } else {
            return 0;
        }
    }

    // Message views get the standard menus, but with the menus disabled
    protected void constructMessageMenus() {
        // The no-argument overload always creates all four menus, so fileMenu and editMenu are
        // non-null below. viewMenu is still null-checked.
        constructMenus(); // will get File, Edit, View and Help menus

        // Disable all menus for the message display
        fileMenu.setEnabled(false);
        editMenu.setEnabled(false);
        if (viewMenu != null) {
            viewMenu.setEnabled(false);
        }
    }

    /**
     * Constructs the menubar.
     */
    protected void constructMenus(BitSet menusToCreate) {
        JMenuBar mInteractiveMenuBar = new JMenuBar();

        if (menusToCreate.get(MENU_OPTION_FILE)) {
            fileMenu = new JMenu(ResUtil.getString("File")); // NON-NLS
            fileMenu.setMnemonic(ResUtil.getAccessKey("File").intValue()); // NON-NLS
            mInteractiveMenuBar.add(fileMenu);
        }

        if (menusToCreate.get(MENU_OPTION_EDIT)) {
            editMenu = new JMenu(ResUtil.getString("Edit"));
            editMenu.setMnemonic(ResUtil.getAccessKey("Edit").intValue());
            mInteractiveMenuBar.add(editMenu);
        }

        if (menusToCreate.get(MENU_OPTION_VIEW)) {
            viewMenu = new JMenu(ResUtil.getString("View"));
            viewMenu.setMnemonic(ResUtil.getAccessKey("View").intValue());
            mInteractiveMenuBar.add(viewMenu);
        }

        if (menusToCreate.get(MENU_OPTION_HELP)) {
            helpMenu = new JMenu(ResUtil.getString("Help"));
            helpMenu.setMnemonic(ResUtil.getAccessKey("Help").intValue());
            mInteractiveMenuBar.add(helpMenu);
        }

        setJMenuBar(mInteractiveMenuBar);
    }
    /**
     * Constructs the menubar.
     */
    protected void constructMenus() {
        // if no menu options are specified, construct the File, Edit, View, Help menus by default (convenience)
        BitSet menusToCreate = new BitSet();
        // BitSet.set(from, to) excludes the upper index, so adding 1 includes HELP and sets bits 0
        // through 3.
        menusToCreate.set(MENU_OPTION_FILE, MENU_OPTION_HELP + 1);
        constructMenus(menusToCreate);
    }


    /**
     * Adds an item to a menu.
     * 
     * @param menu The menu to add the item to.
     * @param strAction The action name.
     * @return The created menu item.
     */
    protected JMenuItem addItemToMenu(JMenu menu, String strAction) {
        JMenuItem menuItem = new JMenuItem(ResUtil.getString(strAction));
        configureMenuItem(menuItem, menu, strAction);
        return menuItem;
    }

    /**
     * Adds a check box item to a menu.
     * 
     * @param menu The menu to add the item to.
     * @param strAction The action name.
     * @return jCheckBoxMenuItem the created Check Box menu item.
     */
    protected JCheckBoxMenuItem addCheckBoxItemToMenu(JMenu menu, String strAction) {

        JCheckBoxMenuItem jCheckBoxMenuItem = new JCheckBoxMenuItem(ResUtil.getString(strAction));
        configureMenuItem(jCheckBoxMenuItem, menu, strAction);

        return jCheckBoxMenuItem;
    }

    protected JRadioButtonMenuItem addRBItemToMenu(JMenu menu, String strAction, ButtonGroup buttonGroup) {
        JRadioButtonMenuItem jRBCheckBoxMenuItem = new JRadioButtonMenuItem(
                ResUtil.getString(strAction));
        buttonGroup.add(jRBCheckBoxMenuItem);
        configureMenuItem(jRBCheckBoxMenuItem, menu, strAction);

        return jRBCheckBoxMenuItem;
    }

    private void configureMenuItem(JMenuItem jCheckBoxMenuItem, JMenu menu, String strAction) {
        jCheckBoxMenuItem.setMnemonic(ResUtil.getAccessKey(strAction).intValue());
        jCheckBoxMenuItem.setActionCommand(strAction);
        jCheckBoxMenuItem.addActionListener(this);

        menu.add(jCheckBoxMenuItem);
    }

    protected JMenu constructZoomMenu() {
        JMenu zoomMenu = new JMenu(ResUtil.getString("view_zoom"));
        zoomMenu.setMnemonic(ResUtil.getAccessKey("view_zoom").intValue());
        ButtonGroup zoomGroup = new ButtonGroup();
        mZoomLevel1 = addRBItemToMenu(zoomMenu, "zoom_level_1", zoomGroup);
        mZoomLevel2 = addRBItemToMenu(zoomMenu, "zoom_level_2", zoomGroup);
        mZoomLevel3 = addRBItemToMenu(zoomMenu, "zoom_level_3", zoomGroup);
        mZoomLevel4 = addRBItemToMenu(zoomMenu, "zoom_level_4", zoomGroup);
        mZoomLevel5 = addRBItemToMenu(zoomMenu, "zoom_level_5", zoomGroup);
        mZoomLevel6 = addRBItemToMenu(zoomMenu, "zoom_level_6", zoomGroup);
        mZoomLevel7 = addRBItemToMenu(zoomMenu, "zoom_level_7", zoomGroup);
        mZoomLevel8 = addRBItemToMenu(zoomMenu, "zoom_level_8", zoomGroup);
        mZoomLevel9 = addRBItemToMenu(zoomMenu, "zoom_level_9", zoomGroup);
        mZoomLevel10 = addRBItemToMenu(zoomMenu, "zoom_level_10", zoomGroup);
        return zoomMenu;
    }

    protected JMenu constructPanMenu() {
        JMenu panMenu = new JMenu(ResUtil.getString("view_pan"));
        panMenu.setMnemonic(ResUtil.getAccessKey("view_pan").intValue());
        mPanLeftMenuItem = addItemToMenu(panMenu, "pan_left");
        mPanRightMenuItem = addItemToMenu(panMenu, "pan_right");
        mPanUpMenuItem = addItemToMenu(panMenu, "pan_up");
        mPanDownMenuItem = addItemToMenu(panMenu, "pan_down");

        return panMenu;
    }

    /**
     * Adds a "Copy to Viewer" button to the edit toolbar.
     */
    protected JButton constructCopyToViewerButton()
    {
        mCopyToViewerButton = new JButton();

        URL imageURL = ResUtil.getImageURL("edit_copy");
        // Without the icon resource the button is returned bare, with no listeners and no tooltip.
        if (imageURL != null)
        {
            ImageIcon icon = new ImageIcon(imageURL);
            mCopyToViewerButton.setIcon(icon);
            mCopyToViewerButton.setPreferredSize(new Dimension(24, 24));
            mCopyToViewerButton.setMinimumSize(new Dimension(24, 24));


            mCopyToViewerButton.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent ev) {

                    JPopupMenu landingMenu = new JPopupMenu();
                    addCopyToViewerPopupMenuItems(landingMenu);
                    landingMenu.show(ev.getComponent(), ev.getX(), ev.getY());
                }
            });

            
            mCopyToViewerButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    JPopupMenu landingMenu = new JPopupMenu();
                    addCopyToViewerPopupMenuItems(landingMenu);
                    // Popups are shown both on mouse press and on action, so a mouse click can
                    // trigger both listeners. The action path places the popup at the button's
                    // position within its parent, used as coordinates relative to the button.
                    landingMenu.show(mCopyToViewerButton, mCopyToViewerButton.getX(),
                            mCopyToViewerButton.getY());
                }
            });

            ResourceBundle resBundle = ResUtil.getBundle(InteractiveResBundle.getDefaultResourceBundleName(),
                    ResUtil.getLocale());
            String toolTipString = resBundle.getString("IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP");
            mCopyToViewerButton.setToolTipText(toolTipString);
        }
        return mCopyToViewerButton;
    }

    /**
     * Adds specified button to the edit toolbar.
     */
    protected JButton constructToolbarButton(String strButtonName, String strToolTipText) {
        JButton button = new JButton();
        URL imageURL = ResUtil.getImageURL(strButtonName);

        // Without the icon resource the button gets no size and no tooltip.
        if (imageURL != null) {
            ImageIcon icon = new ImageIcon(imageURL);
            button.setIcon(icon);
            button.setPreferredSize(new Dimension(24, 24));
            button.setMinimumSize(new Dimension(24, 24));
            ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle
                    .getDefaultResourceBundleName(), ResUtil.getLocale());
            String toolTipString = resBundle.getString(strToolTipText);
            button.setToolTipText(toolTipString);
        }

        return button;
    }

    /**
     * Override in JsonInteractiveFrame and related derived classes.
     * @param landingMenu The popup menu being constructed.
     */
    protected void addCopyToViewerPopupMenuItems(JPopupMenu landingMenu) {

    }

    /**
     * Sets interactivity options on the table, with mouse lock supported and sorting disabled.
     * See the parameterized version of this method for full details.
     *
     * @param interactiveTable
     * @param allowClickScroll
     * @param allowHover
     */
    protected void setInteractiveTableComp(OutputTable interactiveTable, boolean allowClickScroll, boolean allowHover) {
        setInteractiveTableComp(interactiveTable, allowClickScroll, allowHover, true, false);
    }

    /**
     * Change interactive tables and set interactivity options as specified.

     * @param interactiveTable The table whose interactivity is being changed.
     * @param allowClickScroll Whether the table is an interactive json table.
     * @param allowHover Should the table have an interactive hover.
     * @param allowingMouseSelecting Should the table allow MouseLock to enable mouse selection.
     * @param allowSort Allow the table to be sorted by the user.
     */
    protected void setInteractiveTableComp(OutputTable interactiveTable, boolean allowClickScroll, boolean allowHover, boolean allowingMouseSelecting, boolean allowSort) {

        TableComponent innerPivotTable = interactiveTable.getTableComponent();

        innerPivotTable.setInteractJsonTable(allowClickScroll);
        innerPivotTable.setMouseoverEnabled(allowHover);
        innerPivotTable.setMouseLockSupported(allowingMouseSelecting);

        innerPivotTable.setInteractiveTableAllowSort(allowSort); //This is the call that allows sorting in interactive tables
    }
    
    protected OutputTable createOutputTable(JSONObject data, JSONObject layout, JSONObject options){
    	return createOutputTable(data, layout, options, null);
    } 
	protected OutputTable createOutputTable(JSONObject data, JSONObject layout, JSONObject options, TableProperties tableProperties){
    	//Start by setting the locale for the new OutputTable to be the locale in the interactive item.
        String localeString = getJsonInteractiveItem().getLocale();
        try
        {
        	if ( options != null ){
        		options.put("locale", localeString);
        	}
        	else {
        		// The locale is added to the table options so that the table formats values with
        		// the item's locale. If parsing fails, the stack trace is printed and the original
        		// options, possibly null, are used.
        		options = JSONObject.parse("{\"locale\":\"" + localeString + "\"}");
        	}

        }catch(Exception e){ e.printStackTrace();}
        OutputTable toReturn = new OutputTable(data, layout, options, tableProperties);
        String language = "";
        String country = "";
        // The locale string is split at the first underscore: "en_US" gives language "en" and
        // country "US", "de" gives language "de" with an empty country, and "en_" gives an empty
        // country. A null locale string would throw at indexOf.
        int underscoreLocation = localeString.indexOf('_');
        if (underscoreLocation >= 0){
            language = localeString.substring(0, underscoreLocation);
            // This condition is always true once an underscore is found, and substring at the end
            // index returns "".
            if (localeString.length() >= underscoreLocation+1){
            	country = localeString.substring(underscoreLocation+1);
            }                
        } else{
        	language = localeString;
        }
        toReturn.getPivotTable2d().setLocale(new Locale(language, country));
        
        // Refresh so the table shows the new locale settings
        toReturn.getTableComponent().refreshTable();
        
        return toReturn;
    }

    /**
     * Create an auto search combo box appropriate for selecting a series.
     * @param itemsToShow The items to show for the user to select
     * @return The new combo box
     */
    protected AutoSearchComboBox createAutoSearchSeriesComboBox(List<String> itemsToShow) {
        final  AutoSearchComboBox.StringSearchable stringSearchable = new AutoSearchComboBox.StringSearchable(
                itemsToShow);

        AutoSearchComboBox autoSearchComboBox = new AutoSearchComboBox(stringSearchable,
                mResBundle.getString("IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES")) {
            // The not-found message shows the text currently selected or typed in the box.
            protected String getNotFoundMessage() {
                return MessageFormat.format(mResBundle
                        .getString("IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG"),
                        (getSelectedItem().toString()));
            }
        };

        return autoSearchComboBox;
    }

    /**
     * Copy the main representation of the item to the viewer as an interactive chart.
     */
    public void doCopyChartToViewer() {
        // Copy the chart item into the viewer
        copyJsonChartItemIntoViewer();
    }

    /**
     * Copy the histogram part of the item to the viewer as an interactive chart.
     */
    public void doCopyChartHistogramToViewer() {
        // Copy the chart item into the viewer
        copyJsonChartItemIntoViewer();
    }

    /**
     * Copy the dot plot part of the item to the viewer as an interactive chart.
     */
    public void doCopyChartDotplotToViewer() {
        // Copy the chart item into the viewer
        copyJsonChartItemIntoViewer();
    }

    /**
     * Copy the map image to the viewer. Do not copy the main representation of the item to the viewer, since we don't
     * know how to do that for maps.
     */
    public void doCopyMapToViewer() {
    }

    /**
     * Copy the table image to the viewer. Do not copy the main representation of the item to the viewer, since we don't
     * know how to do that for pivot tables.
     */
    public void doCopyTableToViewer() {
    }

    /**
     * Copy the main representation of the item to the viewer as an image.
     */
    public void doCopyImageToViewer() {
        String description = getDescriptionForSelectedDisplay();
        doCopyImageToViewer(description);
    }

    /**
     * Copy the image to the viewer as a static image
     * @param description The item description.
     */
    public void doCopyImageToViewer(String description) {

        // Get the overall image representation
        BufferedImage image = mInteractiveViewerItem.getItem().getImage();

        ByteArrayOutputStream streamBuffer = new ByteArrayOutputStream();

        try {
            // The image is encoded as JPEG and stored as the new ImageItem's data. If encoding
            // fails with IOException, nothing is inserted.
            ImageIO.write(image, "jpg", streamBuffer);

            // Create an image item and copy it into the viewer
            ImageItem newImageItem = new ImageItem();
            newImageItem.setVDPData(ByteBuffer.wrap(streamBuffer.toByteArray()));
            newImageItem.setDescription(description);

            insertItemIntoViewer(newImageItem);

        } catch (IOException ex) {

        }
    }

    /**
     * Copy the main representation of this item to the viewer as an interactive chart (JsonChartItem).
     */
    protected void copyJsonChartItemIntoViewer() {
        // Create the json chart item
        JsonInteractiveItem jsonItem = mInteractiveViewerItem.getItem();
        JsonChartItem chartItem = constructJsonChartItem(jsonItem);

        // The chart reuses the main VDP data of the interactive item; constructJsonChartItem
        // itself does not set it.
        chartItem.setVDPData(jsonItem.getMainVDPData());

        // Add the item into the viewer
        insertItemIntoViewer(chartItem);
    }

    /**
     * Construct a chart item for the json data for this item. Does not set the vdp data, interactive data, or add the
     * chart to the viewer.
     * 
     * @param jsonItem The json item to put into the chart
     * @return The new chart item
     */
    protected JsonChartItem constructJsonChartItem(JsonInteractiveItem jsonItem) {
        // Get the description to use in the title
        String description = getDescriptionForSelectedDisplay();

        return constructJsonChartItem(jsonItem, description);
    }

    /**
     * Constructs a chart item for the json data for this item. Does not set the vdp data, interactive data, or add the
     * chart to the viewer.
     * 
     * @param jsonItem The json item to put into the chart
     * @param description The description to use in the new chart item.
     * @return The new chart item
     */
    protected JsonChartItem constructJsonChartItem(JsonInteractiveItem jsonItem, String description) {

        // Use the json item to define the new chart
        JsonChartItem newChartItem = new JsonChartItem(jsonItem.getLocale());
        newChartItem.setProcedureName(jsonItem.getProcedureName());
        newChartItem.setCreatorVersion(jsonItem.getCreatorVersion());
        newChartItem.setAlignment(jsonItem.getAlignment());
        newChartItem.setTemplate(false);
        newChartItem.getGeoJsonIDs().addAll(jsonItem.getGeoJsonIDs());
        newChartItem.setVisible(true);

        // Set the description
        newChartItem.setDescription(description);

        // The return value
        return newChartItem;
    }

    /**
     * Find the header item with the specified label name.
     * 
     * @param parentDescription The label to look for
     * @return The header item with the specified label, or null if not found.
     */
    protected HeaderItem findItemByDescription(String parentDescription) {

        // Get the viewer document
        IOutputDocument doc = (IOutputDocument) ((ITopWindow) mInteractiveViewerItem.getTopLevelAncestor())
                .getViewerDocument().getCoreDocument();

        // Look for the item with the specified description
        for (long i = 0; i < doc.getItemCount(); i++) {
            try {
                OutputItem returnedItem = (OutputItem) doc.getItemAtIndex(i);
                // Items that are not HeaderItems throw ClassCastException and are skipped; the
                // first header whose description matches is returned. A header with a null
                // description would throw NullPointerException.
                HeaderItem parentHeaderItem = (HeaderItem) returnedItem;

                if (parentHeaderItem.getDescription().equals(parentDescription)) {
                    return parentHeaderItem;
                }
            } catch (ClassCastException e) {
                // Keep looking
            }
        }

        // Didn't find the item
        return null;
    }

    /**
     * Get the parent header item and check to see if it exists. If it does exist, return it. If it doesn't exist, make
     * it, along with a title item, and insert them into the viewer. The header is inserted after the first child
     * with the specified description.
     * 
     * @param parentDescription The parent header name to use, if needed.
     * @param childDescription The description of the child to insert after.
     * @return The parent header item.
     */
    protected HeaderItem getParentHeaderItem(String parentDescription, String childDescription) {

        HeaderItem topLevelSectionHeaderItem = findItemByDescription(parentDescription);

        // If we didn't find it, make a new one
        if (topLevelSectionHeaderItem == null) {

            TitleItem titleItem = new TitleItem();
            titleItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
            titleItem.setContents(parentDescription);

            JsonInteractiveItem jsonItem = mInteractiveViewerItem.getItem();

            // Create a new parent header item with same name
            topLevelSectionHeaderItem = new HeaderItem();
            topLevelSectionHeaderItem.setProcedureName(jsonItem.getProcedureName());
            topLevelSectionHeaderItem.setCreatorVersion(jsonItem.getCreatorVersion());
            topLevelSectionHeaderItem.setAlignment(jsonItem.getAlignment());
            topLevelSectionHeaderItem.setVisible(true);

            topLevelSectionHeaderItem.setDescription(parentDescription);

            // Find the question to associate the section/series with
            HeaderItem questionItem = (HeaderItem) jsonItem.getParentItem().getParentItem();
            int insertLocation = -1;
            for (int i = 0; i < questionItem.getChildCount(); i++) {
                OutputItem childItem = (OutputItem) questionItem.getChildItem(i);
                if (childItem.getDescription().equals(childDescription)) {
                    // we'll use the first occurrence of the question label
                    insertLocation = i + 1;
                    break;
                }
            }

            // Insert the parent header into the viewer
            insertItemIntoViewerAt(topLevelSectionHeaderItem, questionItem, insertLocation);

            // Insert the title item for the table
            insertItemIntoViewerAt(titleItem, topLevelSectionHeaderItem, 0);
        }

        return topLevelSectionHeaderItem;
    }

    /**
     * Insert the item into the viewer as the last child of the specified header item.
     * 
     * @param item Insert this item into the viewer.
     * @param parentItem The parent header item for the item.
     */
    protected void insertItemIntoViewerAsLastChild(OutputItem item, HeaderItem parentItem) {
        // Passing the child count as the index appends the item after all existing children.
        insertItemIntoViewerAt(item, parentItem, parentItem.getChildCount());
    }

    /**
     * Insert the item into the viewer at the specified index under the specified parent item.
     * 
     * @param item The item to insert.
     * @param parentItem Insert the child into this parent item.
     * @param index The location in the parent's children.
     */
    protected void insertItemIntoViewerAt(OutputItem item, HeaderItem parentItem, int index) {
        // Insert the item into the viewer
        ((ITopWindow) mInteractiveViewerItem.getTopLevelAncestor()).getViewerDocument()
                .getCoreDocument().insertItemAt(item, parentItem, index);
    }

    /**
     * Insert the item into the viewer just after the current json interactive item.
     * 
     * @param item The item to insert into the viewer.
     */
    protected void insertItemIntoViewer(OutputItem item) {
        insertItemIntoViewer(item, mInteractiveViewerItem.getItem());
    }

    /**
     * Insert the item into the viewer just after the specified refererence item.
     * 
     * @param item
     * @param referenceItem
     */
    protected void insertItemIntoViewer(OutputItem item, OutputItem referenceItem) {
        // Insert the item into the viewer
        ((ITopWindow) mInteractiveViewerItem.getTopLevelAncestor()).getViewerDocument()
                .getCoreDocument().insertItem(item, referenceItem);
    }

    /**
     * Process the triggered menu item or toolbar button.
     * 
     * @param ev The menu or toolbar button event
     */
    public void actionPerformed(ActionEvent ev) {

        JsonInteractiveItem json_item = mInteractiveViewerItem.getItem();
        OutputVisPanel panDisplayPanel = getZoomAndPanOutputVisPanel();

        if ("print_settings".equals(ev.getActionCommand())) {
            // The print settings dialog is created with this frame as its owner; nothing is done
            // with the returned reference here.
            new PrintSettingDlg(this, true);

        } else if ("copy_chart_to_viewer".equals(ev.getActionCommand())) {
            doCopyChartToViewer();

        } else if ("copy_map_to_viewer".equals(ev.getActionCommand())) {
            doCopyMapToViewer();

        } else if ("copy_table_to_viewer".equals(ev.getActionCommand())) {
            doCopyTableToViewer();

        } else if ("copy_image_to_viewer".equals(ev.getActionCommand())) {
            doCopyImageToViewer();

        } else if ("file_close".equals(ev.getActionCommand())) {
            // The frame is hidden before dispose so it disappears at once. Closing through this
            // menu item fires windowClosed but not windowClosing.
            setVisible(false);
            dispose();

        } else if ("zoom_level_1".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 1;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_2".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 2;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_3".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 3;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_4".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 4;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_5".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 5;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_6".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 6;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_7".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 7;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_8".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 8;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_9".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 9;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("zoom_level_10".equals(ev.getActionCommand())) {
            mCurrentZoomLevel = 10;
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(), mCurrentZoomLevel);

        } else if ("pan_left".equals(ev.getActionCommand())) {
            doPanLeft(json_item, panDisplayPanel, getZoomAndPanOnMainPanel());

        } else if ("pan_right".equals(ev.getActionCommand())) {
            doPanRight(json_item, panDisplayPanel, getZoomAndPanOnMainPanel());

        } else if ("pan_up".equals(ev.getActionCommand())) {
            doPanUp(json_item, panDisplayPanel, getZoomAndPanOnMainPanel());

        } else if ("pan_down".equals(ev.getActionCommand())) {
            doPanDown(json_item, panDisplayPanel, getZoomAndPanOnMainPanel());

        } else if ("copy_chart_to_clipboard".equals(ev.getActionCommand())
                || "copy_map_to_clipboard".equals(ev.getActionCommand())
                || "copy_image_to_clipboard".equals(ev.getActionCommand())
                || "copy_chart_histogram_to_clipboard".equals(ev.getActionCommand())
                || "copy_chart_dotplot_to_clipboard".equals(ev.getActionCommand())
                || "copy_table_to_clipboard".equals(ev.getActionCommand())) {

            AppClipboard appClipboard = AppClipboard.getAppClipboard();

            if ("copy_image_to_clipboard".equals(ev.getActionCommand())) {
                BufferedImage image = mInteractiveViewerItem.getItem().getImage();
                if (image != null) {
                    appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, image, true);
                }
            }
            // Copy chart from main interactive view
            else if ("copy_chart_to_clipboard".equals(ev.getActionCommand())
                    || "copy_chart_histogram_to_clipboard".equals(ev.getActionCommand())) {
                BufferedImage image = getChartImage();
                if (image != null) {
                    appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, image, true);
                }
            }
            // Copy chart from the auxiliary view
            else if ("copy_chart_dotplot_to_clipboard".equals(ev.getActionCommand())) {
                // The dotplot copy assumes the item is a JsonSplitInteractiveItem; otherwise the
                // cast throws.
                BufferedImage image = ((JsonSplitInteractiveItem) mInteractiveViewerItem.getItem())
                        .getAuxImage();
                if (image != null) {
                    appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, image, true);
                }
            } else if ("copy_table_to_clipboard".equals(ev.getActionCommand())) {
                BufferedImage image = getTableImage();
                if (image != null) {
                    appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, image, true);
                }
            } else {
                BufferedImage image = getMapImage();
                if (image != null) {
                    appClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR, image, true);
                }
            }
        } else if ("help_topics".equals(ev.getActionCommand())) {
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getHelpID());
        }
    }

    /**
     * @return the image of the chart on the interactive frame. JsonInterative items that want to use the interactivity
     *         menu CopyTo->Clipboard or CopyTo->Viewer should override this accessor.
     */
    public BufferedImage getChartImage() {
        return mInteractiveViewerItem.getItem().getMainImage();
    }

    /**
     * @return the image of the table on the interactive frame. JsonInteractive items that want to use the interactivity
     *         menu CopyTo->Clipboard or CopyTo->Viewer should override this accessor.
     */
    public BufferedImage getTableImage() {
        // The default assumes a split item and throws ClassCastException for other item types.
        return ((JsonSplitInteractiveItem) mInteractiveViewerItem.getItem()).getAuxImage();
    }

    /**
     * @return the image of the map on the interactive frame. JsonInterative items that want to use the interactivity
     *         menu CopyTo->Clipboard or CopyTo->Viewer should override this accessor.
     */
    public BufferedImage getMapImage() {
        return mInteractiveViewerItem.getItem().getMainImage();
    }

    /**
     * Return the rendered size of the item on the screen
     * 
     * @return The currently rendered size of the item
     */
    protected abstract Dimension getItemSize();

    /**
     * Return the description to use, based on which display appears to be selected. Goes to the JsonInteractiveItem's
     * description. This method is for interactive items that are to behave like JsonSplitInteractiveItems, but render
     * in only one panel.
     * 
     * @return The description of the interactive item.
     */
    protected String getDescriptionForSelectedDisplay() {
        return mInteractiveViewerItem.getItem().getDescription();
    }

    /**
     * Add support for zoom and pan using the mouse
     * 
     * @param targetItem The item on which the mouse listening will be installed.
     * @param targetVisControl The control on which the mouse listening will be installed.
     */
    protected void addZoomAndPanListeners(JsonInteractiveItem targetItem, VisControl targetVisControl) {

        // The panel is read once here, so the listeners stay tied to it even if the subclass later
        // returns a different panel.
        OutputVisPanel outputVisPanel = getZoomAndPanOutputVisPanel();

        // Install mouse behavior
        ThisMouseListener mouseListener = new ThisMouseListener(targetItem, outputVisPanel);
        targetVisControl.addMouseListener(mouseListener);
        targetVisControl.addMouseWheelListener(mouseListener);
        targetVisControl.addMouseMotionListener(mouseListener);

        // Allow zoom and pan for this view
        targetItem.setZoomSupported(true);

        // install keyboard behavior
        targetVisControl.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                int keyCode = e.getKeyCode();
                // arrow keys pan, Ctrl+Shift+= zooms in, Ctrl+- zooms out
                if (keyCode == KeyEvent.VK_LEFT) {
                    doPanLeft(targetItem, outputVisPanel, getZoomAndPanOnMainPanel());
                } else if (keyCode == KeyEvent.VK_RIGHT) {
                    doPanRight(targetItem, outputVisPanel, getZoomAndPanOnMainPanel());
                } else if (keyCode == KeyEvent.VK_UP) {
                    doPanUp(targetItem, outputVisPanel, getZoomAndPanOnMainPanel());
                } else if (keyCode == KeyEvent.VK_DOWN) {
                    doPanDown(targetItem, outputVisPanel, getZoomAndPanOnMainPanel());
                } else if ((keyCode == KeyEvent.VK_EQUALS) && e.isControlDown() && e.isShiftDown()) {
                    zoomIn(targetItem, outputVisPanel);
                } else if ((keyCode == KeyEvent.VK_MINUS) && e.isControlDown()) {

                    zoomOut(targetItem, outputVisPanel);
                }
            }
        });
    }

    /*
     * This mous listener supports pan in all quadrants. It adjusts the left/right and up/down
     * viewports independently so that the panned region can end up in any quadrant of the chart.
     */
    class ThisMouseListener implements MouseListener, MouseMotionListener, MouseWheelListener {

        private JsonInteractiveItem targetItem;

        private OutputVisPanel visPanel;

        private Point dragStart;

        private Point dragEnd;

        ThisMouseListener(JsonInteractiveItem targetItem, OutputVisPanel visPanel) {
            this.targetItem = targetItem;
            this.visPanel = visPanel;
        }

        public void mouseClicked(MouseEvent e) {

            // Only double clicks zoom: the left button zooms in and the right button zooms out.
            // Single clicks are ignored here so that selection still works.
            if (e.getClickCount() != 2)
                return;

            if (e.getButton() == MouseEvent.BUTTON1) {

                // A double click that also activated a selection is already handled elsewhere.
                // This flag keeps it from zooming twice, and it is cleared after every left double
                // click whether or not it was set.
                if (!mDoubleClickHandled) {
                    zoomIn(targetItem, visPanel);
                }

                // reset the double click handled flag
                mDoubleClickHandled = false;

            } else if (e.getButton() == MouseEvent.BUTTON3) {

                zoomOut(targetItem, visPanel);

            }
        }

        public void mousePressed(MouseEvent e) {
            dragStart = e.getPoint();
            dragEnd = null;
            setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        }

        public void mouseReleased(MouseEvent e) {
            // reset cursor
            setCursor(Cursor.getDefaultCursor());
        }

        public void mouseEntered(MouseEvent e) {

            // override for case where the VisComp is inactive
            if (!((JFrame) ((VisControl) e.getSource()).getTopLevelAncestor()).isActive()) {
                e.consume();
            }

        }

        public void mouseExited(MouseEvent e) {
            // override for case where the VisComp is inactive
            if (!((JFrame) ((VisControl) e.getSource()).getTopLevelAncestor()).isActive()) {
                e.consume();
            }
        }

        public void mouseMoved(MouseEvent e) {
            // override for case where the VisComp is inactive
            if (!((JFrame) ((VisControl) e.getSource()).getTopLevelAncestor()).isActive()) {
                e.consume();
            }
        }

        public void mouseDragged(MouseEvent event) {
            doPan(event);
        }

        public void mouseWheelMoved(MouseWheelEvent event) {
            // Zoom in and out using the mouse wheel
            if (event.getWheelRotation() < 0) {
                zoomIn(targetItem, visPanel);
            } else {
                zoomOut(targetItem, visPanel);
            }

        }

        private void doPan(MouseEvent event) {

            VisControl targetVisControl = visPanel.getVisControl();
            // The viewport array is edited in place and then set back on the control, the panel
            // and the item.
            double[][] viewport = targetVisControl.getInteractivity().getViewportZoom()
                    .getViewport();

            boolean onMainPanel = getZoomAndPanOnMainPanel();

            dragEnd = event.getPoint();
            // dragStart is set in mousePressed. This code assumes a press always comes before a
            // drag on the same control.
            double x = dragEnd.getX() - dragStart.getX();
            double y = dragEnd.getY() - dragStart.getY();

            // whether an adjustment was made to the viewport
            boolean viewportChanged = false;

            // Compute the amount to move, proportional to the drag distance.

            double adjustX = Math.abs(x / 100d);
            double adjustY = Math.abs(y / 100d);

            // Set left/right viewport
            if (x < 0) {
                viewportChanged = setRangeLeftRight(viewport, adjustX, true);
            } else if (x > 0) {
                viewportChanged = setRangeLeftRight(viewport, adjustX, false);
            }

            // Set up/down viewport

            if (y > 0) {
                // The OR keeps the result of the left/right step; assigning directly would skip
                // applying a horizontal-only change.
                viewportChanged |= setRangeUpDown(viewport, adjustY, true);
            } else if (y < 0) {
                viewportChanged |= setRangeUpDown(viewport, adjustY, false);
            }

            if (viewportChanged) {
                targetVisControl.getInteractivity().getViewportZoom().setViewport(viewport);
                visPanel.setViewport(viewport);
                targetItem.setViewport(onMainPanel, viewport);
            }

            enableZoomAndPanControls(targetVisControl);
            // Moving the start point to the current point makes each drag event apply only the
            // movement since the previous event, rather than the total since the mouse was
            // pressed.
            dragStart = dragEnd;
            dragEnd = null;
        }
    } // end class ThisMouseListener

    /**
     * Get the VisControl to use with zoom and pan. This is specific to the subclass.
     * 
     * @return The VisControl to use with zoom and pan.
     */
    protected VisControl getZoomAndPanVisControl() {
        return null;
    }

    /**
     * Return the OutputVisPanel to use with zoom and pan.
     * 
     * @return The OutputVisPanel to use with zoom and pan. This will be the main OutputVis panel for this view, or the
     *         aux OutputVisPanel.
     */
    protected OutputVisPanel getZoomAndPanOutputVisPanel() {
        return null;
    }

    /**
     * Returns true if zoom and pan are being performed on the main panel.
     * 
     * @return True if zoom and pan are being performed on the main panel.
     */
    protected boolean getZoomAndPanOnMainPanel() {
        return true;
    }

    /**
     * Set the zoom level in the zoom menu.
     * 
     * @param zoomLevel The value to set.
     */
    protected void setZoomLevel(int zoomLevel) {
        // Any value not in 2..10, including 0, selects level 1 in the menu.
        switch (zoomLevel) {

        case 2:
            mZoomLevel2.setSelected(true);
            break;
        case 3:
            mZoomLevel3.setSelected(true);
            break;
        case 4:
            mZoomLevel4.setSelected(true);
            break;
        case 5:
            mZoomLevel5.setSelected(true);
            break;
        case 6:
            mZoomLevel6.setSelected(true);
            break;
        case 7:
            mZoomLevel7.setSelected(true);
            break;
        case 8:
            mZoomLevel8.setSelected(true);
            break;
        case 9:
            mZoomLevel9.setSelected(true);
            break;
        case 10:
            mZoomLevel10.setSelected(true);
            break;
        case 1:
        default:
            mZoomLevel1.setSelected(true);
            break;
        }
    }

    /**
     * Enable the zoom and pan controls in the relevant menus and buttons based on the viewport information in the
     * supplied VisControl.
     * 
     * @param visControl
     */
    protected void enableZoomAndPanControls(VisControl visControl) {

        double[][] viewport = visControl.getInteractivity().getViewportZoom().getViewport();

        // there are several buttons and menu items to set for zoom and pan

        // zoom out button - is allowed unless the overall chart is showing
        boolean enableZoomOut = viewport[0][0] > 0 || viewport[1][0] > 0
                || viewport[0][1] < 1 || viewport[1][1] < 1;

        // zoom in button - is allowed as long as we haven't reached the zoom limit
        boolean enableZoomIn = viewport[0][1] - viewport[0][0] > 0.101;

        // pan left
        boolean enablePanLeft = viewport[1][0] > 0;

        // pan right
        boolean enablePanRight = viewport[1][1] < 1;

        // pan up
        boolean enablePanUp = viewport[0][1] < 1;

        // pan down
        boolean enablePanDown = viewport[0][0] > 0;

        // set all the controls

        // zoom in control
        mZoomInButton.setEnabled(enableZoomIn);

        // zoom out control
        mZoomOutButton.setEnabled(enableZoomOut);

        // pan left control
        mPanLeftMenuItem.setEnabled(enablePanLeft);

        // pan right control
        mPanRightMenuItem.setEnabled(enablePanRight);

        // pan up control
        mPanUpMenuItem.setEnabled(enablePanUp);

        // pan down control
        mPanDownMenuItem.setEnabled(enablePanDown);

    }

    /**
     * Decrease the zoom level.
     * 
     * @param json_item The item.
     * @param panDisplayPanel The display panel.
     */
    protected void zoomOut(JsonInteractiveItem json_item, OutputVisPanel panDisplayPanel) {
        // Zoom steps are held within ZOOM_LEVEL_MIN..ZOOM_LEVEL_MAX. Because mCurrentZoomLevel
        // starts at 0, the first zoom in goes to level 1, which is full size, so that step causes
        // no visible change.
        if (mCurrentZoomLevel > ZOOM_LEVEL_MIN) {
            mCurrentZoomLevel--;
            // The menu radio button is updated first so that the zoom menu matches the level
            // applied below. A level outside 2..10 selects level 1.
            setZoomLevel(mCurrentZoomLevel);
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(),
                    mCurrentZoomLevel);
        }
    }

    /**
     * Increase the zoom level.
     * 
     * @param json_item The item.
     * @param panDisplayPanel The display panel.
     */
    protected void zoomIn(JsonInteractiveItem json_item, OutputVisPanel panDisplayPanel) {
        if (mCurrentZoomLevel < ZOOM_LEVEL_MAX) {
            mCurrentZoomLevel++;
            setZoomLevel(mCurrentZoomLevel);
            doZoomToLevel(json_item, panDisplayPanel, getZoomAndPanOnMainPanel(),
                    mCurrentZoomLevel);
        }
    }

    /**
     * Zooms so that each level trims 0.05 of the viewport from every side (visible extent 1.0, 0.9, ... 0.1).
     * 1 = full size, 10 = max zoom in. Zoom is symmetric towards the center.
     *
     * @param targetItem The item being zoomed
     * @param targetVisPanel The panel on which zooming is performed
     * @param onMainPanel true if targetVisPanel is the main panel of the item, false if it is
     * the aux panel.
     * @param level One of {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}
     */
    protected void doZoomToLevel(JsonInteractiveItem targetItem, OutputVisPanel targetVisPanel,
                                 boolean onMainPanel, int level) {

        VisControl targetVisControl = targetVisPanel.getVisControl();

        double[][] viewPort = targetVisControl.getInteractivity().getViewportZoom().getViewport();
        // Level 1 maps to zoomInt 0, the full 0..1 range; level 10 maps to zoomInt 9, trimming
        // 0.45 from each side to leave 0.45..0.55, a visible extent of 0.1. For example, level 4
        // gives zoomInt 3, so the range is 0.15..0.85 on both axes.
        int zoomInt = level - 1;

        // up down
        viewPort[0][0] = 0 + zoomInt * 0.05d;
        viewPort[0][1] = 1 - zoomInt * 0.05d;

        // left right
        viewPort[1][0] = 0 + zoomInt * 0.05d;
        viewPort[1][1] = 1 - zoomInt * 0.05d;

        // apply the viewports to the VisControl
        targetVisControl.getInteractivity().getViewportZoom().setViewport(viewPort);

        // and to the display panel - it has to know or it will prevent further pan and zoom actions
        targetVisPanel.setViewport(viewPort);

        // synch the states

        // the JSON item
        targetItem.setZoomLevel(onMainPanel, level);
        // The item records the viewport per panel, keyed by onMainPanel, so the main view and the
        // auxiliary view keep separate zoom states.
        targetItem.setViewport(onMainPanel, viewPort);

        // enable/disable the controls as appropriate
        enableZoomAndPanControls(targetVisControl);
    }

    /**
     * Pans left by 0.05 of the viewport range. target[1][0] = 0 is far left target[1][1] = 1 is far right
     * 
     * @param targetItem The item on which panning is performed
     * @param targetVisPanel The panel on which panning is performed
     * @param onMainPanel true if targetVisPanel is the main panel of the item, false if it is
     * the aux panel.
     */
    protected void doPanLeft(JsonInteractiveItem targetItem, OutputVisPanel targetVisPanel,
            boolean onMainPanel) {

        VisControl targetVisControl = targetVisPanel.getVisControl();

        double[][] viewport = targetVisControl.getInteractivity().getViewportZoom().getViewport();
        if (viewport[1][0] > 0) {
            // Each bound is clamped on its own, so a pan that hits the edge narrows the range
            // instead of shifting it. For example, 0.03..0.93 becomes 0..0.88, and the extent
            // shrinks from 0.9 to 0.88.
            viewport[1][0] = Math.max(viewport[1][0] - 0.05d, 0d);
            viewport[1][1] = Math.min(viewport[1][1] - 0.05d, 1d);

            // apply the viewport to the VisControl
            targetVisControl.getInteractivity().getViewportZoom().setViewport(viewport);

            // and to the display panel
            targetVisPanel.setViewport(viewport);

            // synch the states

            // the JSON item
            targetItem.setViewport(onMainPanel, viewport);
        }

        // enable/disable controls as appropriate
        enableZoomAndPanControls(targetVisControl);
    }

    /**
     * Pans right by 0.05 of the viewport range.
     * 
     * @param targetItem The item on which panning is performed
     * @param targetVisPanel The panel on which panning is performed
     * @param onMainPanel true if targetVisPanel is the main panel of the item, false if it is
     * the aux panel.
     */
    protected void doPanRight(JsonInteractiveItem targetItem, OutputVisPanel targetVisPanel,
            boolean onMainPanel) {

        VisControl targetVisControl = targetVisPanel.getVisControl();

        double[][] viewport = targetVisControl.getInteractivity().getViewportZoom().getViewport();

        if (viewport[1][1] < 1) {
            // The clamp to 0 on the lower bound can never bind when panning right; only the upper
            // bound limits the move. For example, 0.1..0.97 becomes 0.15..1.0.
            viewport[1][0] = Math.max(viewport[1][0] + 0.05d, 0d);
            viewport[1][1] = Math.min(viewport[1][1] + 0.05d, 1d);

            // apply the viewport to the VisControl
            targetVisControl.getInteractivity().getViewportZoom().setViewport(viewport);
            // and to the display panel
            targetVisPanel.setViewport(viewport);

            // synch the states

            // the JSON item
            targetItem.setViewport(onMainPanel, viewport);
        }

        // enable/disable controls as appropriate
        enableZoomAndPanControls(targetVisControl);
    }

    /**
     * Set the delta left or right, depending on if panning is to the right (pos=true) or left (pos=false).
     * 
     * @param viewport The viewport to reset.
     * @param delta The delta amount in the desired direction
     * @param pos True for panning to the right, or false for panning to the left.
     * @return True if the viewport is adjusted.
     */
    private boolean setRangeLeftRight(double[][] viewport, double delta, final boolean pos) {
        boolean adjusted = false;

        // Added positive value
        if (pos && viewport[1][1] < 1) {
            // The same per-bound clamping as the button pans applies here, so a drag delta larger
            // than the space left at an edge narrows the visible extent instead of stopping at the
            // edge.
            viewport[1][0] = Math.max(viewport[1][0] + delta, 0d);
            viewport[1][1] = Math.min(viewport[1][1] + delta, 1d);
            adjusted = true;
        }

        // Added negative value
        if (!pos && viewport[1][0] > 0) {
            viewport[1][0] = Math.max(viewport[1][0] - delta, 0d);
            viewport[1][1] = Math.min(viewport[1][1] - delta, 1d);
            adjusted = true;
        }

        return adjusted;
    }

    /**
     * Set the delta up or down, depending on if panning is up (pos=true) or down (pos=false).
     * 
     * @param viewport The viewport to reset.
     * @param delta The delta amount in the desired direction
     * @param pos True for panning up, or false for panning down.
     * @return True if the viewport is adjusted.
     */
    private boolean setRangeUpDown(double[][] viewport, double delta, final boolean pos) {
        boolean adjusted = false;

        // Added positive value
        if (pos && viewport[0][1] < 1) {
            viewport[0][0] = Math.max(viewport[0][0] + delta, 0d);
            viewport[0][1] = Math.min(viewport[0][1] + delta, 1d);
            adjusted = true;
        }
        // Added negative value
        if (!pos && viewport[0][0] > 0) {
            viewport[0][0] = Math.max(viewport[0][0] - delta, 0d);
            viewport[0][1] = Math.min(viewport[0][1] - delta, 1d);
            adjusted = true;
        }

        return adjusted;
    }

    /**
     * Pans up by 0.05 of the viewport range. target[0][0] = 0 is bottom target[0][1] = 1 is far top
     * 
     * @param targetItem The item on which panning is performed
     * @param targetVisPanel The panel on which panning is performed
     * @param onMainPanel true if targetVisPanel is the main panel of the item, false if it is
     * the aux panel.
     */
    protected void doPanUp(JsonInteractiveItem targetItem, OutputVisPanel targetVisPanel,
            boolean onMainPanel) {

        VisControl targetVisControl = targetVisPanel.getVisControl();

        double[][] viewport = targetVisControl.getInteractivity().getViewportZoom().getViewport();
        if (viewport[0][1] < 1) {
            viewport[0][0] = Math.max(viewport[0][0] + 0.05d, 0d);
            viewport[0][1] = Math.min(viewport[0][1] + 0.05d, 1d);

            // apply the viewport to the VisControl
            targetVisControl.getInteractivity().getViewportZoom().setViewport(viewport);

            // and to the display panel
            targetVisPanel.setViewport(viewport);

            // synch the states

            // the JSON item
            targetItem.setViewport(onMainPanel, viewport);
        }

        // enable/disable controls as appropriate
        enableZoomAndPanControls(targetVisControl);
    }

    /**
     * Pans down by 0.05 of the viewport range.
     * 
     * @param targetItem The item on which panning is performed
     * @param targetVisPanel The panel on which panning is performed
     * @param onMainPanel true if targetVisPanel is the main panel of the item, false if it is
     * the aux panel.
     */
    protected void doPanDown(JsonInteractiveItem targetItem, OutputVisPanel targetVisPanel,
            boolean onMainPanel) {

        // the VisControl
        VisControl targetVisControl = targetVisPanel.getVisControl();

        double[][] viewport = targetVisControl.getInteractivity().getViewportZoom().getViewport();
        if (viewport[0][0] > 0) {
            viewport[0][0] = Math.max(viewport[0][0] - 0.05d, 0d);
            viewport[0][1] = Math.min(viewport[0][1] - 0.05d, 1d);

            // apply the viewport to the VisControl
            targetVisControl.getInteractivity().getViewportZoom().setViewport(viewport);

            // the display panel
            targetVisPanel.setViewport(viewport);

            // synch the states

            // the JSON item
            targetItem.setViewport(onMainPanel, viewport);
        }

        // enable/disable controls as appropriate
        enableZoomAndPanControls(targetVisControl);
    }

    /**
     * Refresh the composite forms, if any, of the displayed item. Default does nothing.
     */
    protected void refreshCompositeDisplay() {
    }

    /**
     * @return The ASL executor.
     */
    public ASLExecutor getASLExecutor() {
        return mASLExecutor;
    }

    /**
     * @param ASLExecutor The ASL executor to use.
     */
    public void setASLExecutor(ASLExecutor ASLExecutor) {
        mASLExecutor = ASLExecutor;
    }

    /**
     * Get the image of the item to copy to an external application or to the viewer.
     * 
     * @param forceIntoMain true to return the main VisComponent image even if doing otherwise would copy the item's
     *            auxiliary VisComponent image.
     */
    protected BufferedImage getImageToCopy(boolean forceIntoMain) {
        return mInteractiveViewerItem.getItem().getImage();
    }

    /**
     * Get the help id to use for this dialog. Overwrite if a different id is needed.
     * 
     * @return The help id to use for this dialog.
     */
    protected String getHelpID() {
        return "idh_interactive_output";
    }

    /**
     * This method can be called to update chart displays when a chart template is edited or saved.
     */
    public void viewChartTemplateUpdate() {
    }

    /**
     * This method can be called to cause the displayed item to be recreated so changes in refresh settings such as case
     * summary or value labels or thresholds, which have some impact on the display, can be integrated into the rendered
     * view.
     */
    public void viewUpdate() {
    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * End editing of the viewer item when the window is closing.
     */
    public void windowClosing(WindowEvent e) {
        if (mInteractiveViewerItem.isInEditMode()) {
            mInteractiveViewerItem.endEdit();
            repaint();
        }
    }

    /**
     * End editing of the viewer item when the window has been closed.
     */
    public void windowClosed(WindowEvent e) {
        // This flag is set before edit mode ends so that any interactivity events raised during
        // teardown are ignored by the listener.
        mFrameHasBeenClosed = true; // If the frame has been closed it can not be used
        if (mInteractiveViewerItem.isInEditMode()) {
            mInteractiveViewerItem.endEdit();
            repaint();
        }
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void componentResized(ComponentEvent event) {
    }

    public void componentMoved(ComponentEvent event) {
    }

    public void componentShown(ComponentEvent event) {
    }

    public void componentHidden(ComponentEvent event) {
    }

    /**
     * Do processing that has to happen after the graphic has been displayed.
     */
    public void doPostDisplayProccessing() {
    }

    public boolean hasFrameBeenClosed() {
        return mFrameHasBeenClosed;
    }

    class VisCompMainInteracitivity implements ViewInteractivityListener {

        private JsonInteractiveFrame mWhoToProcessEvents;

        public VisCompMainInteracitivity(JsonInteractiveFrame cWhoToProcessEvents) {
            mWhoToProcessEvents = cWhoToProcessEvents;

            // Registration happens in the constructor, so the item's main VisComponent and its
            // view interactivity must exist before this listener is created. dispose removes it
            // again.
            mInteractiveViewerItem.getItem().getMainVisComponent().getViewInteractivity()
                    .addInteractivityListener(this);
        }

        public Boolean accept(InteractivityEvent event) {
            return true;
        }

        public void update(InteractivityEvent event, JSONObject data) {

            // Events can still arrive after the frame has closed; they are dropped so that
            // handlers never touch a disposed frame.
            if (mWhoToProcessEvents.hasFrameBeenClosed()) {
                return;
            }

            if ((event == InteractivityEvent.MouseClicked || event == InteractivityEvent.MouseControlClicked)
                    && (data != null) && BasicFactory.isObject(data)) {
                boolean controlClicked = event == InteractivityEvent.MouseControlClicked;
                mWhoToProcessEvents.processVisCompMainMouseClick(data, controlClicked);
            } else if ((event == InteractivityEvent.MouseMoved) && (data != null)
                    && BasicFactory.isObject(data)) {
                mWhoToProcessEvents.processVisCompMainMouseMoved(data, false);
            } else if (((event == InteractivityEvent.MouseClicked || event == InteractivityEvent.MouseControlClicked) && (data == null))) {
                mWhoToProcessEvents.processVisCompMainMouseClick(event == InteractivityEvent.MouseControlClicked);
            } else if ((event == InteractivityEvent.MouseDoubleClicked || event == InteractivityEvent.MouseControlClicked)) {
                mWhoToProcessEvents.processVisCompMainMouseDoubleClick(data, event == InteractivityEvent.MouseControlClicked);
            }
        }
    }

    /**
     * Called from the change listener connected to the VisComp of the main representation of the interactive item. This
     * default will be used for non-interactive components, where clicks may or may not be desired.
     * 
     * @param controlClicked
     */
    public void processVisCompMainMouseClick(boolean controlClicked) {
    }

    /**
     * Called from the change listener connected to the VisComp of the main representation of the interactive item. If
     * interactivity is being used, this should be overridden for interactive components.
     * 
     * @param selection
     * @param controlClicked
     */
    public void processVisCompMainMouseClick(JSONObject selection, boolean controlClicked) {
    }

    /**
     * Called from the change listener connected to the VisComp of the main representation of the interactive item. If
     * interactivity is being used, this should be overridden for interactive components.
     * 
     * @param selection
     * @param controlClicked
     */
    public void processVisCompMainMouseDoubleClick(JSONObject selection, boolean controlClicked) {
    }

    /**
     * Called from the change listener connected to the VisComp of the main representation of the interactive item. If
     * mouseover is being used, this should be overridden for interactive components.
     * 
     * @param selection
     * @param controlClicked
     */
    public void processVisCompMainMouseMoved(JSONObject selection, boolean controlClicked) {
    }
}
