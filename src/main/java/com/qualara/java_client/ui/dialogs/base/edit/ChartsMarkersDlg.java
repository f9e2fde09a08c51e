package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.charteditor.component.DefaultIconPicker;
import com.qualara.charteditor.uimodel.DefaultIconSelectionModel;
import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;

/**
 * The class extends <code>BaseChartsSubDialog</code> to implement the
 * functionalities necessary for the Edit|Chart Options|Marker sub dialog,
 * which is activated when the Markers button of the Chart Options dialog
 * is selected, the radio button for "All data" or "Categories" is selected.
 */
public class ChartsMarkersDlg extends BaseChartsSubDialog implements ChangeListener
{

    /**
     * Static, so the All data and Categories choice carries over between instances of this dialog
     * within the same JVM.
     */
    private static boolean sIsSimpleSelected = true;
    private DefaultIconPicker mMarkerTypePanel;
    // row number
    private final int ROW_NUM = 5;
    // column number
    private final int COL_NUM = 5;

    public ChartsMarkersDlg(ChartsOptionPanel inParentPanel,
                            BaseDialog inParentDialog,
            String inDialogTitle)
    {
        super(inParentPanel, inParentDialog, inDialogTitle);
    }

    /**
     * Getter function for the dialog's help ID.
     *
     * @return
     * The help ID of the dialog used in the Help system.
     * This returns <code>idh_idd_marker_dialog</code>.
     */
    protected String getDialogHelpID()
    {
        return "idh_idd_marker_dialog";
    }

    /**
     * Get the simple chart list.
     * @return Return a list has only one markerIcon in it.
     */
    protected JList getSimpleChartList()
    {
        String glyphId = mChartsPanel.mSimpleMarkersStr;
        // list model
        NameIconListModel model = new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"),
                new MarkerIcon[]
                {
                    new MarkerIcon(glyphId)
                });

        JList simpleChartList = new JList(model);
        simpleChartList.setCellRenderer(new NameIconListCellRenderer());
        simpleChartList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        simpleChartList.setSelectedIndex(0);
        return simpleChartList;
    }

    /**
     * Get the group Chart List.
     * @return a single-selection list built from the group chart list model.
     */
    protected JList getGroupChartList()
    {
        NameIconListModel model = getGroupChartListModel();
        JList list = new JList(model);
        list.setCellRenderer(new NameIconListCellRenderer());
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setSelectedIndex(0);
        return list;
    }

    /**
     * Create the panel for marker type and returns the same
     * @return JPanel
     */
    protected JPanel getAvailablePanel()
    {
        JPanel result = new JPanel();
        result.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        final int cAnchor = GridBagConstraints.FIRST_LINE_START, cFill = GridBagConstraints.NONE;

        int gap = DialogUtil.getComponentGroupGap();
        gbc.weightx = 1.0;
        gbc.fill = cFill;
        Insets insParam = new Insets(0, gap, gap, gap);

        JLabel label = new JLabel(getResString("IDS_CHARTS_AVAILABLE_MARKERS"));
        // Fixed at 25 images, which fills the 5x5 picker grid. Marker glyph ids are 0 to 24 and
        // map to marker<id>.gif with no offset.
        ImageIcon[] imgs = new ImageIcon[25];
        for (int i = 0; i < imgs.length; i++)
        {
            imgs[i] = new ImageIcon(ResUtil.getImageResource("marker" + i + ".gif"));
        }
        // The picker is built with ROW_NUM rows and COL_NUM columns. Every id to cell conversion
        // in this class depends on COL_NUM matching that layout.
        mMarkerTypePanel = new DefaultIconPicker(imgs, ROW_NUM, COL_NUM, false)
        {

            public void setSelectedIndex(int i)
            {
                super.setSelectedIndex(i);
            }

        };
        mMarkerTypePanel.addChangeListener(this);

        // wrap the label and the panel
        OptionsUtil.addUsingGBL(result, label, gbc, 0, 0, 1, 1, cAnchor, insParam);
        gbc.weighty = 1.0;
        OptionsUtil.addUsingGBL(result, mMarkerTypePanel, gbc, 0, 1, 1, 1, cAnchor, insParam);

        // initialize
        // we should update the panel based on the current glyphID
        Object obj = mSimpleChartList.getSelectedValue();
        if (obj instanceof MarkerIcon)
        {
            MarkerIcon icon = (MarkerIcon) obj;
            int glyphId = Integer.parseInt(icon.getGlyphId());
            // Glyph id is laid out row by row: row = id / 5, column = id % 5. For example, id 13
            // is row 2, column 3.
            mMarkerTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
        }

        return result;
    }

    /**
     * Implementation of the abstract method in the base class.
     * This method is triggered when the user clicks on the
     * Continue button to exit the dialog with approval.
     *
     */
    protected void doContinue()
    {
        MarkerIcon selectedIcon;
        Object obj = mSimpleChartList.getSelectedValue();
        if (obj instanceof MarkerIcon)
        {
            selectedIcon = (MarkerIcon) obj;
            mChartsPanel.mSimpleMarkersStr = selectedIcon.getGlyphId();
        }

        int categSize = mGroupChartList.getModel().getSize();
        // The whole category list is written back in model order, including inserted icons and
        // glyphs changed in place.
        mChartsPanel.mMarkersCategs = new String[categSize];
        for (int i = 0; i < categSize; i++)
        {
            selectedIcon = (MarkerIcon) mGroupChartList.getModel().getElementAt(i);
            mChartsPanel.mMarkersCategs[i] = selectedIcon.getGlyphId();
        }

        // Called after the simple and category values are stored, so the sample charts redraw with
        // both.
        mChartsPanel.updateSampleCharts();
    }

    /**
     * This overriding method is used to set the correct policy
     * for the tabs used in the specialized dialog.
     */
    protected void setSubTabPolicy()
    {
        // nothing to do for this dialog
    }

    // Provide the default marker icons
    protected NameIconListModel getDefaultGroupChartListModel()
    {
        int cycleNum = PrefDefaults.DEF_CHART_MARKER_CYCLE.length;
        MarkerIcon[] icons = new MarkerIcon[cycleNum];
        for (int i = 0; i < cycleNum; i++)
        {
            icons[i] = new MarkerIcon(PrefDefaults.DEF_CHART_MARKER_CYCLE[i]);
        }
        return new NameIconListModel(icons);
    }

    protected NameIconListModel getDefaultSimpleChartListModel()
    {
        return new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"),
                new MarkerIcon[]
                {
                    new MarkerIcon("5")
                });
    }

    // Method overriding the one in the base class.
    protected NameIconListModel getGroupChartListModel()
    {
        // fall back to the defaults when mMarkersCategs has not been set
        if (mChartsPanel.mMarkersCategs != null)
        {
            int totalSize = mChartsPanel.mMarkersCategs.length;
            MarkerIcon[] icons = new MarkerIcon[totalSize];
            for (int i = 0; i < totalSize; i++)
            {
                icons[i] = new MarkerIcon(mChartsPanel.mMarkersCategs[i]);
            }
            return new NameIconListModel(icons);
        }
        else
        {
            return getDefaultGroupChartListModel();
        }
    }

    protected boolean getSimpleSelection()
    {
        return sIsSimpleSelected;
    }

    public void stateChanged(ChangeEvent aE)
    {
        // Only reacts to changes from the picker's selection model. Other change sources are
        // ignored.
        if (aE.getSource() instanceof DefaultIconSelectionModel)
        {
            int col = mMarkerTypePanel.getSelectedCol();
            // Reverses the row and column split. For example, row 2, column 3 gives 3 + 5*2 = 13.
            int id = col + COL_NUM * mMarkerTypePanel.getSelectedRow();
            if (mSimpleChartRadio.isSelected())
            {
                redrawSelectedIcon(id, mSimpleChartList);
            }
            else if (mGroupChartRadio.isSelected())
            {
                redrawSelectedIcon(id, mGroupChartList);
            }
        }

    }

    /**
     * When the insert button is pressed, insert a new MarkerIcon
     * at the selected position.
     */
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        Object source = e.getSource();
        if (source == mInsertBtn)
        {
            int index = mGroupChartList.getSelectedIndex();
            if (index >= 0)
            {
                NameIconListModel model = (NameIconListModel) mGroupChartList.getModel();
                // New entry goes before the selected one and then becomes selected. Nothing is
                // inserted when no row is selected.
                model.insertElementAt(new MarkerIcon(getNextPrefId()), index);

                mGroupChartList.setSelectedIndex(index);
            }
        }
    }

    /**
     * called when the selection changed.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        super.valueChanged(e);
        Object obj = e.getSource();

        if (obj == mGroupChartList)
        {
            Object obj2 = mGroupChartList.getSelectedValue();
            if (obj2 instanceof MarkerIcon)
            {
                int markerID = Integer.parseInt(((MarkerIcon) obj2).getGlyphId());
                mMarkerTypePanel.setSelection(markerID / COL_NUM, markerID % COL_NUM);

                // Focus goes back to the category list later on the event thread, after the picker
                // selection has changed.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        mGroupChartList.requestFocus();
                    }

                });
            }
        }
        else if (obj == mSimpleChartList)
        {
            Object obj2 = mSimpleChartList.getSelectedValue();
            if (obj2 instanceof MarkerIcon)
            {
                int glyphId = Integer.parseInt(((MarkerIcon) obj2).getGlyphId());
                mMarkerTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);

                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        mSimpleChartList.requestFocus();
                    }

                });
            }
        }
    }

    /**
     * The state of the radio button.
     */
    public void itemStateChanged(ItemEvent e)
    {
        super.itemStateChanged(e);
        Object obj = e.getSource();

        if (obj == mSimpleChartRadio)
        {
            // Stores the mode in the static flag, then moves the picker to the glyph of the newly
            // active list.
            sIsSimpleSelected = true;
            Object obj2 = mSimpleChartList.getSelectedValue();
            if (obj2 instanceof MarkerIcon)
            {
                int glyphId = Integer.parseInt(((MarkerIcon) obj2).getGlyphId());
                mMarkerTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
            }
        }
        else if (obj == mGroupChartRadio)
        {
            sIsSimpleSelected = false;
            Object obj2 = mGroupChartList.getSelectedValue();
            if (obj2 instanceof MarkerIcon)
            {
                int glyphId = Integer.parseInt(((MarkerIcon) obj2).getGlyphId());
                mMarkerTypePanel.setSelection(glyphId / COL_NUM, glyphId % COL_NUM);
            }
        }
    }

    /**
     * Helper function:
     * Repaint the selected cell in the JList.
     */
    private void redrawSelectedIcon(int index, JList currentList)
    {
        Object obj = currentList.getSelectedValue();
        if (obj instanceof MarkerIcon)
        {
            ((MarkerIcon) obj).setGlyphId(String.valueOf(index));
            currentList.repaint();
        }
    }

    /**
     * Get the next marker ID which should be inserted automatically.
     */
    private String getNextPrefId()
    {
        // Chooses the least used marker, with ties going to the lowest id. For example, categories
        // 0,1,1 give counts [1,2,0,...], so the result is "2". If all 25 markers are used once,
        // the result is "0".
        String result = "0";
        boolean found = false;
        int limit = mMarkerTypePanel.getImageList().length;

        // create an integer array with limit length
        int[] recorder = new int[limit];

        // to get which icon has been used and the number of times of every icon been used
        int cate = mGroupChartList.getModel().getSize();
        for (int i = 0; i < cate; i++)
        {
            int id = Integer.parseInt(((MarkerIcon) mGroupChartList.getModel().getElementAt(i)).getGlyphId());
            // An id of 25 or more, or a negative id, throws ArrayIndexOutOfBoundsException.
            recorder[id]++;
        }

        // find the unused or smallest used icon
        int round = 0;
        while (!found)
        {
            for (int id = 0; id < limit; id++)
            {
                if (recorder[id] <= round)
                {
                    result = String.valueOf(id);
                    found = true;
                    break;
                }
            }
            round++;
        }

        return result;
    }

    public void doHelp()
    {
    }

    /**
     * This is the <code>ChartsIcon</code>  used for chart markers category
     */
    class MarkerIcon extends ChartsIcon
    {

        private String mGlyphId;

        MarkerIcon(String glyphId)
        {
            mGlyphId = glyphId.trim();
        }

        /**
         * Paint the marker icon marker&lt;glyphId&gt;.gif
         * @param comp Component obj that maps to itemlist
         * @param g Graphics2D graphic context
         * @param aX the X coordinate of the icon's top-left corner
         * @param aY the Y coordinate of the icon's top-left corner
         */
        public void paintIcon(Component comp, Graphics g, int aX, int aY)
        {
            // Draws at the origin and ignores aX/aY, relying on the caller having translated the
            // graphics context.
            Graphics2D g2d = (Graphics2D) g;
            g2d.setBackground(Color.white);
            g2d.clearRect(0, 0, getIconWidth(), getIconHeight());

            // The marker image is scaled to 16x16 and drawn 2 pixels in from the left inside the
            // 18x18 icon.
            g2d.drawImage(new ImageIcon(ResUtil.getImageResource("marker" + mGlyphId + ".gif")).getImage(),
                    2, 0, 16, 16, ChartsMarkersDlg.this);

            if (!mIsEnabled) // grey out the area when it is disabled
            {
                // Half-transparent grey over the full 18x18 icon makes it look disabled.
                g2d.setPaint(new Color(0.7f, 0.7f, 0.7f, 0.5f));
                g2d.fill(new Rectangle(0, 0, 18, 18));
            }

        }

        /**
         * Get the icon width
         * @return the int width of the icon
         */
        public int getIconWidth()
        {
            return 18;
        }

        /**
         * Get the icon height
         * @return the int height of the icon
         */
        public int getIconHeight()
        {
            return 18;
        }

        /**
         * Gets the marker type ID
         * @return obtains the markerID as required by the constructor of MarkerIcon
         */
        public String getGlyphId()
        {
            return mGlyphId;
        }

        /**
         * Sets the marker type ID
         * @param glyphID marker type ID used to pick the marker image
         */
        public void setGlyphId(String glyphID)
        {
            mGlyphId = glyphID;
        }
    }
}
