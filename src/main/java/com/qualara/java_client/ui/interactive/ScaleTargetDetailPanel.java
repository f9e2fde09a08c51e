/*
 * Builds a Swing detail panel for a chart that shows, in a read-only table, what share of each
 * series lies below, between and above two guide lines. Chart details come from the
 * VisualizationComponent's specification. Guide line values, percentages and number formatting
 * come from the ScaleTargetMediator given to setMediator, which must be set before refresh,
 * loadDetailPanel, percentChanged or the options button is used. The constructor runs init, which
 * lays out the table, an optional footnote and an options button, and reads colors, patterns, dash
 * styles, legend labels and the legend title from the specification. refresh and loadDetailPanel
 * rebuild the table model, publish it to GraphBoardFrame and resize the table, and two nested
 * renderers draw series icons and append percent signs.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.doc_types.output.graphboard.GraphBoardFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.DashAestheticSpecification;
import com.qualara.vis.specification.aesthetic.PatternAestheticSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * The class for the Decription panel of a scale (normal) target
 */
public class ScaleTargetDetailPanel extends JPanel implements ActionListener {
    static String copyright() {
        return ("\n\n(C) Copyright Example Corp. 1989, 2013.\n\n");
    }

    /**
     * Source of guide line values, cumulative percentages and display formatting; it is null until
     * setMediator runs, and every method that builds the table dereferences it.
     */
    private ScaleTargetMediator mMediator;

    /**
     * Holds the visualization whose specification is read for colors, patterns, dashes, legend
     * labels, footnote, guide lines and the infinity flags.
     */
    private VisualizationComponent mVisComp;

    /**
     * Its model is replaced whole on each refresh or loadDetailPanel call rather than edited in
     * place.
     */
    private JTable mTable;

    private JButton mOptions;

    /**
     * Both scroll bars are disabled, so the table must be sized to show all rows; refresh and
     * loadDetailPanel set that size explicitly.
     */
    private JScrollPane mTableScrollPane;

    // key: IterationId, value: color
    private Map<Integer, Color> mColorMap;

    // key: IterationId, value: value in legend table
    private Map<Integer, String> mLegendValueMap;
    /**
     * Stays empty unless fillLegendValueMap finds a text inside a table layout, and is used as the
     * header of the legend column in multi-series tables.
     */
    private String mLegendTitle = "";// with the default value
                                     // $NON-NLS-1$

    // key: IterationId, value: pattern index
    private Map<Integer, Integer> mPatternIndexMap;
    /**
     * Maps a pattern index, as stored in mPatternIndexMap, to the loaded pattern image; it is
     * filled through the remapping array in fillInAestheticData.
     */
    private Map<Integer, Image> mIndexImageMap;

    // key: IterationId, value: dash lengths
    private Map<Integer, String> mDashIndexMap;
    /**
     * Keyed by the comma-joined dash string that convertDashLengthes2String produces, including a
     * null key, which HashMap permits.
     */
    private Map<String, Image> mIndexDashImageMap;
    /**
     * Starting value only; init replaces it with the preferred height of a sample label so row
     * sizing follows the current font.
     */
    private int mRowHeight = 17;

    /**
     * init runs inside the constructor, so visComp must already hold a visualization with a
     * specification, or the specification lookups fail.
     */
    public ScaleTargetDetailPanel(VisualizationComponent visComp) {
        this.mVisComp = visComp;
        setOpaque(true); // MUST do this for background to show up.
        setBackground(Color.white);
        init();
    }

    /**
     * Hands the legend value map, legend title and color map built during init to the mediator, so
     * it must be called after construction, which is always the case, and before any table
     * refresh.
     */
    public void setMediator(ScaleTargetMediator mediator) {
        mMediator = mediator;
        mMediator.setLegendValueMap(mLegendValueMap);
        mMediator.setLegendTitle(mLegendTitle);
        mMediator.setColorMap(mColorMap);
    }

    /**
     * For the case that the graph is refreshed when interactive table updated.
     *
     */
    public void refresh() {
        // The mediator's guide line info, true meaning the lower line and false the upper, gives
        // the two line values; each is turned into one cumulative fraction per series.
        double lowerline = mMediator.getGuideLineInfo(true).getValue();
        double upperline = mMediator.getGuideLineInfo(false).getValue();
        double[] lowerlower = mMediator.getPercentAtLineValues(lowerline, true);
        double[] upperlower = mMediator.getPercentAtLineValues(upperline, false);
        // Uses the array overload of getTableModel, so the table gets one row per series.
        mTable.setModel(getTableModel(lowerlower, upperlower, lowerline, upperline));
        // when interactive table data is changed, we need to update data stored in
        // GraphBoardFrame because later when user triggers a copy action, the latest data will be
        // used.
        GraphBoardFrame.setInteractiveTableModel(mTable.getModel());
        int padding = 0;
        if (UIManager.getLookAndFeel().getName().equals("Windows")
                || UIManager.getLookAndFeel().getName().equals("JGoodies Plastic XP")) { // $NON-NLS-1$
                                                                                            // //$NON-NLS-2$
            padding = 10;
        }
        // Height covers the header plus one row per series; for example with a row height of 17
        // and three series it is 17 * 4 = 68, or 78 with padding.
        Dimension size = new Dimension(500, mRowHeight * (lowerlower.length + 1) + padding);
        mTable.setPreferredSize(size);
        mTable.setMinimumSize(size);
        mTable.setMaximumSize(size);
        mTableScrollPane.setPreferredSize(size);
        // With more than one series the first column holds legend labels, so it gets the icon
        // renderer, which overrides the percent renderer registered for String columns.
        if (lowerlower.length > 1) {
            mTable.getColumnModel().getColumn(0).setCellRenderer(new IterationIconCellRenderer());
        }
    }

    /*
     * Initialize components
     */
    private void init() {
        // Labels are looked up in the default edit resource bundle for the current locale.
        ResourceBundle res = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        mTable = new JTable();
        mTable.setColumnSelectionAllowed(true);
        mTableScrollPane = new JScrollPane(mTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mTable.setColumnSelectionAllowed(true);
        // Every column of the models built here reports String.class, so this renderer formats all
        // cells unless a column gets its own renderer as in refresh.
        mTable.setDefaultRenderer(String.class, new PercentCellRenderer());
        mOptions = new JButton(ResUtil.getString(res, "IDS_CHART_OPTIONS")); // $NON-NLS-1$
        // Null when the specification has no footnote label with text, in which case no footnote
        // row is added and the button moves up one grid row.
        String note = getFootnoteSText(); // only need get the footnote
        int offset = 0;
        // layout
        ScaleTargetInteractivePanel.addUsingGBL(this, mTableScrollPane, gbc, 0, 0, 1, 1, GridBagConstraints.NORTH, new Insets(offset, offset, offset, offset));
        int rowIndex = 1;
        if (note != null) {
            JLabel text = new JLabel(note);
            text.setFont(mOptions.getFont().deriveFont(Font.PLAIN, 10.f));
            ScaleTargetInteractivePanel.addUsingGBL(this, text, gbc, 0, rowIndex++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(offset, offset, offset, offset));
        }
        // Giving the button row all the vertical weight pushes the table and footnote to the top
        // of the panel.
        gbc.weighty = 1;
        ScaleTargetInteractivePanel.addUsingGBL(this, mOptions, gbc, 0, rowIndex, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(offset + 2, offset, offset, offset));
        addActions();
        // The text only serves to measure a label's preferred height for the table's row height.
        JLabel dummy = new JLabel("abcd"); //$NON-NLS-1$
        mRowHeight = dummy.getPreferredSize().height;
        // Must run before any IterationIconCellRenderer is built, because that constructor reads
        // mDashIndexMap to choose the icon width.
        fillInAestheticData();
        // The map is created last in init, yet it is ready before setMediator can pass it on
        // because the constructor finishes first.
        mLegendValueMap = new HashMap<Integer, String>();
        fillLegendValueMap();
    }

    private void addActions() {
        mOptions.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        ResourceBundle res = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        new ChartOptionsDlg((JFrame)this.getTopLevelAncestor(), mVisComp, mMediator, res);
    }

    /**
     * Turns a central percentage into two symmetric tail fractions: for value 90, low = (1 - 0.9)
     * / 2 = 0.05 and high = 0.95. The mediator maps each fraction back to a line value and stores
     * it as the new lower and upper guide values.
     */
    public void percentChanged(double value) {
        double low = (1 - value / 100) / 2;
        double high = 1 - low;
        mMediator.getGuideLineInfo(true).setValue(mMediator.getLineValueAtPercent(low));
        mMediator.getGuideLineInfo(false).setValue(mMediator.getLineValueAtPercent(high));
    }

    /**
     * When user only clicks the description page itself without chanting any option in the chart. It
     * need update the guideLine values and table data.
     *
     */
    public void loadDetailPanel() {
        // Copies the mediator's current guide values into the chart, redraws it, reloads line
        // values, then rebuilds and resizes the table the same way as refresh.
        VisualizationSpecification visSpec = mVisComp.getVisualization().getSpecification();
        LineGuideSpecification[] lineGuideSpecs = visSpec.findDescendantsOfType(LineGuideSpecification.class);
        for (LineGuideSpecification lineGuideSpec : lineGuideSpecs) {
            // Guide lines are matched by name against the mediator's lower and upper line names,
            // and other line guides are left unchanged.
            if (mMediator.getGuideLineName(true).equals(lineGuideSpec.getName())) {
                lineGuideSpec.setX(new DataValue(mMediator.getGuideLineInfo(true).getValue()));
            } else if (mMediator.getGuideLineName(false).equals(lineGuideSpec.getName())) {
                lineGuideSpec.setX(new DataValue(mMediator.getGuideLineInfo(false).getValue()));
            }
        }
        // reset specification change
        visSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(visSpec, "redraw chart")); // $NON-NLS-1$
        // A failure while reloading line values is printed and ignored, and the table is then
        // built from whatever guide values the mediator holds.
        try {
            mMediator.loadLineValues(true);
        } catch (VisualizationException e) {
            e.printStackTrace();
        }

        double lowerline = mMediator.getGuideLineInfo(true).getValue();
        double upperline = mMediator.getGuideLineInfo(false).getValue();
        double[] lowerlower = mMediator.getPercentAtLineValues(lowerline, true);
        double[] upperlower = mMediator.getPercentAtLineValues(upperline, false);
        mTable.setModel(getTableModel(lowerlower, upperlower, lowerline, upperline));
        // when interactive table data is changed, we need to update data stored in
        // GraphBoardFrame because later when user triggers a copy action, the latest data will be
        // used.
        GraphBoardFrame.setInteractiveTableModel(mTable.getModel());
        int padding = 0;
        // Unlike refresh, only the Windows look and feel gets the 10 pixel padding here.
        if (UIManager.getLookAndFeel().getName().equals("Windows")) { // $NON-NLS-1$
            padding = 10;
        }
        Dimension size = new Dimension(500, mRowHeight * (lowerlower.length + 1) + padding);
        mTable.setPreferredSize(size);
        mTable.setMinimumSize(size);
        mTable.setMaximumSize(size);
        mTableScrollPane.setPreferredSize(size);
        if (lowerlower.length > 1) {
            mTable.getColumnModel().getColumn(0).setCellRenderer(new IterationIconCellRenderer());
        }
    }

    /**
     * Builds a one-row model from scalar fractions using the same column rules as the array
     * overload, but never adds a legend column.
     */
    private DefaultTableModel getTableModel(double lowPercent, double highPercent, double lowValue, double highValue) {
        ExtensionSpecification[] extensionSpecs = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
        // Only the first extension specification is checked for the infinity flags, and
        // lowerinfinity takes precedence if both are "true".
        if (extensionSpecs.length > 0) {
            String lowerinfintiy = extensionSpecs[0].get("lowerinfinity"); //$NON-NLS-1$
            String upperinfintiy = extensionSpecs[0].get("upperinfinity"); //$NON-NLS-1$
            // The extension xml uses string "true"
            if (lowerinfintiy != null && "true".equals(lowerinfintiy)) { // $NON-NLS-1$
                // With an open-ended lower side only the upper line counts: the first cell is the
                // share below it and the second the share above, for example 0.8 and 0.2.
                String tableText = mMediator.displayPercent(highPercent);
                String tableText2 = mMediator.displayPercent(1 - highPercent);
                Object[][] cellData = new Object[][] {{tableText, tableText2}};
                String highNum = mMediator.displayFormatValue(highValue);
                String[] columnNames = new String[] {"<" + highNum, ">" + highNum}; // $NON-NLS-1$ //$NON-NLS-2$                
                return new DefaultTableModel(cellData, columnNames) {
                    @Override
                    public Class<?> getColumnClass(int columnIndex) {
                        return String.class;
                    }

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return false;
                    }
                };
            } else if (upperinfintiy != null && "true".equals(upperinfintiy)) { // $NON-NLS-1$
                // With an open-ended upper side only the lower line counts, so both column headers
                // use the lower value.
                String tableText = mMediator.displayPercent(lowPercent);
                String tableText2 = mMediator.displayPercent(1 - lowPercent);
                Object[][] cellData = new Object[][] {{tableText, tableText2}};
                String lowNum = mMediator.displayFormatValue(lowValue);
                String[] columnNames = new String[] { "<" + lowNum, ">" + lowNum }; // $NON-NLS-1$ //$NON-NLS-2$                
                return new DefaultTableModel(cellData, columnNames) {
                    @Override
                    public Class<?> getColumnClass(int columnIndex) {
                        return String.class;
                    }

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return false;
                    }
                };
            }
        }
        String tableText = mMediator.displayPercent(lowPercent);
        // The middle share is the gap between the two fractions, with abs keeping it positive when
        // the lines are in reversed order.
        String tableText2 = mMediator.displayPercent(Math.abs(highPercent - lowPercent));
        String tableText3 = mMediator.displayPercent(1 - highPercent);
        // consider that cumulative distribution lines may go from right -> left
        if (mMediator.isCumulative() && lowPercent > highPercent) {
            tableText = mMediator.displayPercent(1 - lowPercent);
            tableText3 = mMediator.displayPercent(highPercent);
        }
        Object[][] cellData = new Object[][] {{tableText, tableText2, tableText3}};
        String lowNum = mMediator.displayFormatValue(lowValue);
        String highNum = mMediator.displayFormatValue(highValue);
        String[] columnNames = new String[] {"<" + lowNum, lowNum + " - " + highNum, ">" + highNum }; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                
        return new DefaultTableModel(cellData, columnNames) {
            @Override
            public Class<?> getColumnClass(int columnIndex) {
                return String.class;
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
    }

    /**
     * Builds one row per series from the parallel arrays lowPercent and highPercent, which must be
     * the same length. A single series gets only percent columns, while several series also get a
     * leading legend column filled from mLegendValueMap by row index, where a missing label leaves
     * the cell null.
     */
    private DefaultTableModel getTableModel(double[] lowPercent, double[] highPercent, double lowValue, double highValue) {
        ExtensionSpecification[] extensionSpecs = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
        if (extensionSpecs.length > 0) {
            String lowerinfintiy = extensionSpecs[0].get("lowerinfinity"); //$NON-NLS-1$
            String upperinfintiy = extensionSpecs[0].get("upperinfinity"); //$NON-NLS-1$
            // The extension xml uses string "true"
            if (lowerinfintiy != null && "true".equals(lowerinfintiy)) { // $NON-NLS-1$
                // With a single series there is no legend column, so the table has two cells split
                // at the upper line value.
                if (lowPercent.length == 1) { // single variable
                    String[][] cellData = new String[lowPercent.length][2];
                    for (int i = 0; i < lowPercent.length; i++) {
                        String tableText = mMediator.displayPercent(highPercent[i]);
                        String tableText2 = mMediator.displayPercent(1 - highPercent[i]);
                        cellData[i][0] = tableText;
                        cellData[i][1] = tableText2;
                    }
                    String highNum = mMediator.displayFormatValue(highValue);
                    String[] columnNames = new String[] {"<" + highNum, ">" + highNum }; // $NON-NLS-1$ //$NON-NLS-2$                    
                    return new DefaultTableModel(cellData, columnNames) {
                        @Override
                        public Class<?> getColumnClass(int columnIndex) {
                            return String.class;
                        }

                        @Override
                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                            return false;
                        }
                    };
                }
                // Column 0 takes the series label and columns 1 and 2 the shares below and above
                // the upper line.
                String[][] cellData = new String[lowPercent.length][3];
                for (int i = 0; i < lowPercent.length; i++) {
                    String tableText = mMediator.displayPercent(highPercent[i]);
                    String tableText2 = mMediator.displayPercent(1 - highPercent[i]);
                    cellData[i][0] = mLegendValueMap.get(i);
                    cellData[i][1] = tableText;
                    cellData[i][2] = tableText2;
                }
                String highNum = mMediator.displayFormatValue(highValue);
                String[] columnNames = new String[] { mLegendTitle, "<" + highNum, ">" + highNum }; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                
                return new DefaultTableModel(cellData, columnNames) {
                    @Override
                    public Class<?> getColumnClass(int columnIndex) {
                        return String.class;
                    }

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return false;
                    }
                };
            } else if (upperinfintiy != null && "true".equals(upperinfintiy)) { // $NON-NLS-1$
                // Mirrors the lowerinfinity branch but splits every series at the lower line
                // value.
                if (lowPercent.length == 1) { // single variable
                    String[][] cellData = new String[lowPercent.length][2];
                    for (int i = 0; i < lowPercent.length; i++) {
                        String tableText = mMediator.displayPercent(lowPercent[i]);
                        String tableText2 = mMediator.displayPercent(1 - lowPercent[i]);
                        cellData[i][0] = tableText;
                        cellData[i][1] = tableText2;
                    }
                    String lowNum = mMediator.displayFormatValue(lowValue);
                    String[] columnNames = new String[] {"<" + lowNum, ">" + lowNum }; // $NON-NLS-1$ //$NON-NLS-2$                    
                    return new DefaultTableModel(cellData, columnNames) {
                        @Override
                        public Class<?> getColumnClass(int columnIndex) {
                            return String.class;
                        }

                        @Override
                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                            return false;
                        }
                    };
                }
                String[][] cellData = new String[lowPercent.length][3];
                for (int i = 0; i < lowPercent.length; i++) {
                    String tableText = mMediator.displayPercent(lowPercent[i]);
                    String tableText2 = mMediator.displayPercent(1 - lowPercent[i]);
                    cellData[i][0] = mLegendValueMap.get(i);
                    cellData[i][1] = tableText;
                    cellData[i][2] = tableText2;
                }
                String lowNum = mMediator.displayFormatValue(lowValue);
                String[] columnNames = new String[] { mLegendTitle, "<" + lowNum, ">" + lowNum }; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                
                return new DefaultTableModel(cellData, columnNames) {
                    @Override
                    public Class<?> getColumnClass(int columnIndex) {
                        return String.class;
                    }

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return false;
                    }
                };
            }
        }
        // Without infinity flags a single series gets three cells: below the lower line, between
        // the lines and above the upper line.
        if (lowPercent.length == 1) { // single variable
            String[][] cellData = new String[lowPercent.length][3];
            for (int i = 0; i < lowPercent.length; i++) {
                String tableText = mMediator.displayPercent(lowPercent[i]);
                String tableText2 = mMediator.displayPercent(Math.abs(highPercent[i] - lowPercent[i]));
                String tableText3 = mMediator.displayPercent(1 - highPercent[i]);
                // consider that cumulative distribution lines may go from right -> left
                if (mMediator.isCumulative() && lowPercent[i] > highPercent[i]) {
                    tableText = mMediator.displayPercent(1 - lowPercent[i]);
                    tableText3 = mMediator.displayPercent(highPercent[i]);
                }
                cellData[i][0] = tableText;
                cellData[i][1] = tableText2;
                cellData[i][2] = tableText3;
            }
            String lowNum = mMediator.displayFormatValue(lowValue);
            String highNum = mMediator.displayFormatValue(highValue);
            String[] columnNames = new String[] {"<" + lowNum, lowNum + " - " + highNum, ">" + highNum }; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                
            return new DefaultTableModel(cellData, columnNames) {
                @Override
                public Class<?> getColumnClass(int columnIndex) {
                    return String.class;
                }

                @Override
                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return false;
                }
            };
        }
        // Several series without infinity flags give four columns: legend label followed by the
        // three shares.
        String[][] cellData = new String[lowPercent.length][4];
        for (int i = 0; i < lowPercent.length; i++) {
            String tableText = mMediator.displayPercent(lowPercent[i]);
            String tableText2 = mMediator.displayPercent(Math.abs(highPercent[i] - lowPercent[i]));
            String tableText3 = mMediator.displayPercent(1 - highPercent[i]);
            // consider that cumulative distribution lines may go from right -> left
            if (mMediator.isCumulative() && lowPercent[i] > highPercent[i]) {
                tableText = mMediator.displayPercent(1 - lowPercent[i]);
                tableText3 = mMediator.displayPercent(highPercent[i]);
            }
            cellData[i][0] = mLegendValueMap.get(i);
            cellData[i][1] = tableText;
            cellData[i][2] = tableText2;
            cellData[i][3] = tableText3;
        }
        String lowNum = mMediator.displayFormatValue(lowValue);
        String highNum = mMediator.displayFormatValue(highValue);
        // Every series shares the same two line values, so one set of headers serves all rows.
        String[] columnNames = new String[] { mLegendTitle, "<" + lowNum, lowNum + " - " + highNum, ">" + highNum }; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$                
        return new DefaultTableModel(cellData, columnNames) {
            @Override
            public Class<?> getColumnClass(int columnIndex) {
                return String.class;
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
    }

    /**
     * Loads the pattern and dash icon images from resources, then records per series index the
     * color, pattern index and dash string from the first color, pattern and dash aesthetic found
     * in the specification. The renderer later picks one of these three maps for each row's icon.
     */
    private void fillInAestheticData() {
        mColorMap = new HashMap<Integer, Color>();
        mPatternIndexMap = new HashMap<Integer, Integer>();
        mIndexImageMap = new HashMap<Integer, Image>();
        //index N to image M in the array
        int[] indexImages = {0, 12, 2, 3, 4, 5, 1, 7, 8, 9, 10, 11, 6, 24,
                14, 27, 16, 17, 18, 19, 20, 15, 22, 23, 24, 25, 26, 21, 28, 29};
        // Copied into a list so indexOf can find where each image number sits in the array.
        ArrayList<Integer> indexImageMap = new ArrayList<Integer>();
        for (int i : indexImages) {
            indexImageMap.add(i);
        }
        //there are total 30 patterns
        int patternNum = 30;
        // Image file pattern i is stored under the position where i first appears in the array;
        // for example 12 sits at position 1, so pattern12.gif becomes the image for pattern index
        // 1.
        for (int i = 0; i < patternNum; i++) {
            ImageIcon icon = new ImageIcon(com.qualara.charteditor.util.ResUtil.getImageResource("pattern" + i + ".gif")); //$NON-NLS-1$ //$NON-NLS-2$
            Image image = icon.getImage();
            //we just output the image index M according its real index N
            mIndexImageMap.put(indexImageMap.indexOf(i), image);
        }
        
        mDashIndexMap = new HashMap<Integer, String>();
        mIndexDashImageMap = new HashMap<String, Image>();
        // Entries use the format produced by convertDashLengthes2String, so a stroke with lengths
        // 3.0 and 2.0 converts to "3,2" and finds the image stored for that entry.
        String[] dashPatterns = {null, "3,2", "3,6", "5,5", "8,8", "12,3", "6,3,3,3", "6,3,6", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ 
                "8,2,4,2", "12,5,3,5", "15,2,6,2", "10,2,2,2","8,1,8,7,2,7","6,2,3,5,2,2", "12,2,2,10,2,2", "12,2,2,2,2,2,2,2"};  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ 
        // Entry i is paired with LineStyle(i + 1).gif, so the null entry, which matches a style
        // with no dashing, gets LineStyle1.gif.
        for (int i = 0; i < dashPatterns.length; i++) {
            ImageIcon icon = new ImageIcon(com.qualara.charteditor.util.ResUtil.getImageResource("LineStyle" + (i + 1) + ".gif")); //$NON-NLS-1$
            Image image = icon.getImage();
            mIndexDashImageMap.put(dashPatterns[i], image);
        }
        VisualizationSpecification visSpec = mVisComp.getVisualization().getSpecification();
        ColorAestheticSpecification[] colorSpecs = visSpec.findDescendantsOfType(ColorAestheticSpecification.class);
        // Only the first color aesthetic is read; style i in its cycle gives the color for series
        // row i.
        if (colorSpecs.length > 0) {
            StyleSpecification[] styleSpecs = colorSpecs[0].getCycle().findDescendantsOfType(StyleSpecification.class);
            for (int i = 0; i < styleSpecs.length; i++) {
                mColorMap.put(i, styleSpecs[i].getColor());
            }
        }
        PatternAestheticSpecification[] patternSpecs = visSpec.findDescendantsOfType(PatternAestheticSpecification.class);
        if (patternSpecs.length > 0) {
            StyleSpecification[] styleSpecs = patternSpecs[0].getCycle().findDescendantsOfType(StyleSpecification.class);
            // Style i in the pattern cycle gives the pattern index that the renderer looks up in
            // mIndexImageMap for row i.
            for (int i = 0; i < styleSpecs.length; i++) {
                mPatternIndexMap.put(i, styleSpecs[i].getPatternIndex());
            }
        }
        
        DashAestheticSpecification[] dashSpecs = visSpec.findDescendantsOfType(DashAestheticSpecification.class);
        if (dashSpecs.length > 0) {
            StyleSpecification[] styleSpecs = dashSpecs[0].getCycle().findDescendantsOfType(StyleSpecification.class);
            for(int i = 0; i < styleSpecs.length; i++) {
                // Dash lengths are reduced to a string key here so they can be matched against the
                // keys of mIndexDashImageMap.
                mDashIndexMap.put(i, convertDashLengthes2String(styleSpecs[i].getStrokeDashing()));
            }
        }
    }

    /**
     * Joins the truncated integer part of each length with commas and no trailing comma, so 8.0,
     * 2.5 and 4.0 become "8,2,4". Null input returns null, and an empty array returns an empty
     * string.
     */
    private String convertDashLengthes2String(Length[] dashLengthes) {
        if (dashLengthes == null) {
            return null;
        }
        StringBuffer fsb = new StringBuffer();
        for (int i = 0; i < dashLengthes.length; i++) {
            if (i != dashLengthes.length - 1) {
                fsb.append((int)dashLengthes[i].getValue()).append(","); //$NON-NLS-1$
            } else {
                fsb.append((int)dashLengthes[i].getValue());
            }
        }
        return fsb.toString();
    }
    
    /**
     * Collects series labels from the relabel entries under the source variable with id "row",
     * keyed by the integer in each relabel's from value, which must parse as an integer or
     * Integer.valueOf throws and construction fails. Later relabels with the same key overwrite
     * earlier ones.
     */
    private void fillLegendValueMap() {
        VisualizationSpecification visSpec = mVisComp.getVisualization().getSpecification();
        SourceVariableSpecification[] sourceSpecs = visSpec.findDescendantsOfType(SourceVariableSpecification.class);
        for (SourceVariableSpecification sourceSpec : sourceSpecs) {
            if ("row".equals(sourceSpec.getId())) { //$NON-NLS-1$
                RelabelSpecification[] relabelSpecs = sourceSpec.findDescendantsOfType(RelabelSpecification.class);
                for (RelabelSpecification relabelSpec : relabelSpecs) {
                    mLegendValueMap.put(Integer.valueOf(relabelSpec.getFrom()), relabelSpec.getTo());
                }
            }
        }
        // Only the first table layout is read, and the first text inside it is taken as the legend
        // title.
        TableLayoutSpecification[] tableSpecs = visSpec.findDescendantsOfType(TableLayoutSpecification.class);
        if (tableSpecs.length > 0) {
            TextSpecification[] texts = tableSpecs[0].findDescendantsOfType(TextSpecification.class);
            //there is one textspecification for the legend title
            if(texts.length > 0) {
                mLegendTitle = texts[0].getText();
            }
        }
    }

    /**
     * Returns the first text of the first footnote label that has any text, or null when there is
     * none.
     */
    private String getFootnoteSText() {
        LabelSpecification[] labelSpecs = mVisComp.getVisualization().getSpecification().findDescendantsOfType(LabelSpecification.class);
        if (labelSpecs.length == 0) {
            return null;
        }
        for (LabelSpecification labelSpec : labelSpecs) {
            if (labelSpec.getLabelPurpose() == LabelPurposeType.FOOTNOTE) {
                TextSpecification[] textSpecs = labelSpec.getTextSpecifications();
                if (textSpecs.length > 0) {
                    return textSpecs[0].getText();
                }
            }
        }
        return null;
    }
    
    /**
     * Draws a small swatch for each series row in the legend column, reusing one image and one
     * icon for every cell. That reuse works because the table paints each renderer component
     * before asking for the next.
     */
    class IterationIconCellRenderer extends DefaultTableCellRenderer {
        private int iconSize = 14;
        private BufferedImage image = null;
        private ImageIcon mIcon = null;

        public IterationIconCellRenderer() {
            // Dash icons get a double-width image, 28 by 14, while color and pattern icons use 14
            // by 14.
            if(mDashIndexMap.size() > 0) {
                image = new BufferedImage(2 * iconSize, iconSize, BufferedImage.TYPE_4BYTE_ABGR);
            } else {
                image = new BufferedImage(iconSize, iconSize, BufferedImage.TYPE_4BYTE_ABGR);
            }
            mIcon = new ImageIcon(image);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {
            Component ret = null;
            // In bidirectional text mode non-empty strings are prepared for bidi rendering before
            // the label is set up.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) { // BTD bidi
                ret = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
            }
            else {
                ret = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
            Graphics g = image.getGraphics();
            // Colors take priority over patterns, and patterns over dashes, so a chart with both a
            // color and a pattern aesthetic shows only color swatches.
            if(mColorMap.size() > 0) {
                g.setColor(mColorMap.get(row));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
            } else {
                if (mPatternIndexMap.size() > 0) {
                    Integer index = mPatternIndexMap.get(row);
                    // A row with no entry in the pattern map, or any index at or beyond the 30
                    // loaded images, leaves the icon blank.
                    if (index != null && index < mIndexImageMap.size()) {
                        g.drawImage(mIndexImageMap.get(index), 0, 0, null);
                    }
                } else if (mDashIndexMap.size() > 0) {
                    // A row without a dash entry gives a null key, which still matches the image
                    // stored for the null dash pattern.
                    String key = mDashIndexMap.get(row);
                    if (mIndexDashImageMap.containsKey(key)) {
                        g.drawImage(mIndexDashImageMap.get(key), 0, 0, null);
                    }
                }
            }
            // The graphics context is released before the icon is attached, and the label then
            // displays the freshly painted image.
            g.dispose();
            ((JLabel)ret).setIcon(mIcon);
            return ret;
        }
    }

    /**
     * Appends a percent sign to each cell value, so the mediator's displayPercent output is shown
     * without one, and a null value renders as "null%".
     */
    static class PercentCellRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) { // BTD bidi
                return super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering(value + "%"), isSelected, hasFocus, row, column); // $NON-NLS-1$
            }
            else
            return super.getTableCellRendererComponent(table, value + "%", isSelected, hasFocus, row, column); // $NON-NLS-1$
        }
    }
}
