/*
 * Provides a Swing panel base with shared colours, layout constants and helpers for the chart view
 * panels of a data document. Each panel starts with a GridBagLayout or a supplied layout, and with
 * a near-black background in dark mode or the shared mBackgroundColor otherwise. Static helpers
 * check whether the document is empty and can run the registered file_open_data action from a
 * warning dialog. Other helpers classify variables by measurement level, search font sizes to fit
 * titles, paint gradient headers and toggle nested components. A panel keeps its parent frame and
 * overview from setParentInfo until notifyPanelClose clears them.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 *  Collection of common pieces that can be re-used within ChartViewPanels
 */
class BaseChartViewPanel extends JPanel {
    protected static final Insets BASE_INSETS = new Insets(0, 0, 0, 0);
    protected static final int FIRST_LINE_START = GridBagConstraints.FIRST_LINE_START;
    protected static final int LAST_LINE_START = GridBagConstraints.LAST_LINE_START;
    protected static final int CENTER = GridBagConstraints.CENTER;

    protected static final int CHARTING_TOP_MARGIN = 40;
    protected static final int CHARTING_BOTTOM_MARGIN = 20;
    protected static final int CHARTING_LEFT_RIGHT_MARGIN = 20;

    /**
     * Public and mutable, and read by the constructors and setDirty each time they run, so a
     * change affects only panels built or re-bordered afterwards.
     */
    public static Color mBackgroundColor = Color.WHITE;
    protected final static Color GRAPH_COLOR_GREEN = new Color(1, 92, 93);
    protected final static Color GRAPH_COLOR_RED = new Color(159, 22, 81);
    protected final static Color GRAPH_COLOR_BLUE = new Color(18, 146, 231);
    protected final static Color GRAPH_COLOR_PURPLE = new Color(105, 41, 196);
    protected final static Color GRAPH_COLOR_PINK = new Color(249, 77, 85);
    protected final static Color GRAPH_COLOR_DARK_MAROON = new Color(82, 4, 7);
    protected final static Color GRAPH_COLOR_SKELETON = new Color(220, 220, 220);
    protected final static Color GRAPH_COLOR_SKELETON_TWO = new Color(227, 227, 227);
    protected final static Color PROCESSING_FEEDBACK_SWIRL = Color.GRAY;

    protected final static Color GRAPH_WARNING_MAIN = new Color(241, 194, 28);
    protected final static Color GRAPH_WARNING_BACKGROUND = new Color(255, 248, 225);
    protected final static Color GRAPH_INFO_MAIN = new Color(0, 67, 206);
    protected final static Color GRAPH_INFO_BACKGROUND = new Color(236, 245, 255, 255);
    protected final static Color GRAPH_ERROR_MAIN = new Color(218, 30, 40);
    protected final static Color GRAPH_ERROR_BACKGROUND = new Color(255, 240, 241);

    protected static final float CHART_AREA_LABEL_FONT_SIZE = 12;
    protected static final float CHART_AREA_INFO_LABEL_FONT_SIZE = 14;
    protected static final float CHART_AREA_DESCRIPTION_FONT_SIZE = 10;

    public static Color mOriginalBackgroundColor = Color.WHITE;

    /**
     * Shared by every instance and reassigned by each default-constructor call, so
     * DoubleLineBorder paints with whatever value the most recently built panel stored.
     */
    static Color mHeaderColor = new Color(153, 204, 255);
    final static Color mHeaderSecondaryColor = Color.GRAY;
    /**
     * Set only through setIsProccessing; this class never reads it except in isProcessing.
     */
    public boolean mIsProcessing; // whether the panel is busy processing

    /**
     * Both references are set together by setParentInfo and cleared together by notifyPanelClose,
     * so they are null before the first call and after closing.
     */
    DataFrame mParentDataFrame;
    DataOverview mDataOverview;

    BaseChartViewPanel() {
        this(new GridBagLayout());
        // A fresh JPanel reports the current look-and-feel default background, so the header
        // colour follows the active theme instead of the fixed light blue in its initializer.
        mHeaderColor = new JPanel().getBackground();
        if(LookAndFeelManager.isDarkMode()) {
            this.setBackground(new Color(11, 11, 11));
        }
        else{
            this.setBackground(mBackgroundColor);
        }
    }

    BaseChartViewPanel(LayoutManager layout) {
        this.setLayout(layout);
        if(LookAndFeelManager.isDarkMode()) {
            this.setBackground(new Color(11, 11, 11));
        }
        else{
            this.setBackground(mBackgroundColor);
        }
    }

    public void setParentInfo(DataFrame parentDataFrame, DataOverview dataOverview) {
        mParentDataFrame = parentDataFrame;
        mDataOverview = dataOverview;
    }

    /**
     * Clears child components first, then drops the parent references so a closed panel no longer
     * holds its frame or overview.
     */
    public void notifyPanelClose() {
        this.removeAll();
        mParentDataFrame = null;
        mDataOverview = null;
    }

    // Determines whether or not to show the 'Open Data' dialog from the ChartView panel
    public static boolean isDataDocumentEmpty(DataFrame parentDataFram) {
        boolean isDocEmpty = false;
        try {
            isDocEmpty = ComponentState.getProcessorAvailable();
            if (isDocEmpty) {
                isDocEmpty = parentDataFram.getCoreDocument().isDocumentEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDocEmpty;
    }

    /**
     * Opens the query popup window, default answer is Open Data
     */
    public static void openDataOptionQuestion(SpssFrame parentFrame, String errStr) {
        String button1String = ResUtil.getCommonDlgString("IDS_OPEN_DATA_FILE"); //"Open Data";
        String button2String = ResUtil.getCommonDlgString("IDS_CANCEL"); //"Cancel";
        Object[] options = {button1String, button2String};
        int value = SpssAlertOptionPane.showOptionDialog(parentFrame,
                errStr, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, options, options[0]);
        // JOptionPane.YES_OPTION has the value 0, which matches the index of the first entry in
        // options, the Open Data button. Any other result, including Cancel, does nothing.
        if (value == JOptionPane.YES_OPTION) {
            runOpenDataDialog(parentFrame);
        }
    }

    /**
     * Runs the 'Open Data' action
     */
    public static void runOpenDataDialog(SpssFrame parentFrame) {
        final String FILE_OPEN_DATA_ACTION_ID = "file_open_data";
        final ActionCatalog catalog = ActionCatalog.getActionCatalog();
        // The action is looked up by its catalog id. When the catalog has no such action, the call
        // silently does nothing.
        SpssAction act = catalog.getSpssAction(FILE_OPEN_DATA_ACTION_ID);
        if (act != null)
            act.actionPerformed(new ActionEvent(parentFrame, 1, FILE_OPEN_DATA_ACTION_ID));
    }

    /**
     * Uses OVERVIEW_ARROW icon
     */
    public static JButton createArrowButton (ActionListener listener) {
        ImageIcon arrow = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_ARROW"));
        JButton button = new JButton(arrow);
        button.addActionListener(listener);
        return button;
    }

    /**
     * Builds the same arrow button as createArrowButton, then delegates to the JButton overload,
     * which returns a LabelPanel.
     */
    protected JPanel createLabelPanel(String labelText, ActionListener listener) {
        ImageIcon arrow = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_ARROW"));
        JButton button = new JButton(arrow);
        button.addActionListener(listener);
        return createLabelPanel(labelText, button);
    }

    protected LabelPanel createLabelPanel(String labelText, JButton button) {
        return new LabelPanel(labelText, button);
    }

    /**
     * A null variable counts as not scale, so isCategoricalVariableSelected returns true for null.
     * The level string is matched without regard to case.
     */
    protected static boolean isScaleOrUnknownVariableSelected(VariableInfoModel varInfo) {
        return (varInfo != null &&
                (varInfo.getMeasurementLevel().equalsIgnoreCase("SCALE") ||
                        varInfo.getMeasurementLevel().equalsIgnoreCase("UNKNOWN")));
    }

    protected static boolean isCategoricalVariableSelected(VariableInfoModel varInfo) {
        return !isScaleOrUnknownVariableSelected(varInfo);
    }

    protected static boolean isNominalVariableSelected(VariableInfoModel varInfo) {
        return (varInfo != null &&
                (varInfo.getMeasurementLevel().equalsIgnoreCase("NOMINAL")));
    }

    /**
     * Same test as the string-based overload, but compares against the MeasurementLevel enum. Null
     * still yields false.
     */
    protected static boolean isScaleOrUnknownVariableSelected(ISpssVariable varInfo) {
        return ((varInfo != null && varInfo.getMeasurementLevel() == MeasurementLevel.scale) ||
                (varInfo != null && varInfo.getMeasurementLevel() == MeasurementLevel.unknown));
    }

    /**
     * Tries point sizes 8 through 99 and returns the first whose string-bounds height exceeds
     * width minus 5. For a width of 25 that is the first size whose text is taller than 20.
     * Returns null if no size up to 99 reaches that height.
     */
    public static TextInfo calculateTextInfo(JComponent component, String title, int width) {
        TextInfo info = null;
        for (float i = 8F; i < 100; i = i+1) {
            Font font = component.getFont().deriveFont(i);
            FontMetrics metrics = component.getFontMetrics(font);
            FontRenderContext fontRenderContext = metrics.getFontRenderContext();
            Rectangle2D rect = font.getStringBounds(title, fontRenderContext);

            if (rect.getHeight() > (width - 5)) {
                info = new TextInfo(font, i, rect);
                break;
            }
        }
        return info;
    }

    public static JLabel loadImageLabel (String resource, Dimension dim) {
        ImageIcon icon = new ImageIcon(ResUtil.getImageURL(resource));
        JLabel pic = new JLabel(icon);
        pic.setPreferredSize(dim);
        return pic;
    }

    /**
     * Same search as calculateTextInfo, but uses this panel's font and 20 percent of its current
     * height as the threshold. For a 150-pixel-tall panel, it picks the first size whose text is
     * taller than 30. Returns null when the panel is too tall for any size below 100 to reach the
     * threshold.
     */
    protected TextInfo tempCalculateTextFontRect(String title) {
        TextInfo info = null;
        for (float i = 8; i < 100; ++i) {
            Font font = this.getFont().deriveFont(i);
            FontMetrics metrics = this.getFontMetrics(font);
            FontRenderContext fontRenderContext = metrics.getFontRenderContext();
            Rectangle2D rect = font.getStringBounds(title, fontRenderContext);
            if (rect.getHeight() > (getHeight() * 0.2)) {
                info = new TextInfo(font, i, rect);
                break;
            }
        }
        return info;
    }

    protected void paintTempGradient(Graphics2D g2d, String title, Color firstColor, Color secondColor) {

        // Gradient background
        Paint origPaint = g2d.getPaint();
        // The gradient runs vertically from firstColor at the top edge to secondColor at the
        // bottom edge. The original paint is restored afterwards so later drawing on the same
        // Graphics2D is not tinted.
        g2d.setPaint(new GradientPaint(0, 0, firstColor, 0, this.getHeight(), secondColor));
        g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
        g2d.setPaint(origPaint);


        // Text Color
        g2d.setColor(Color.WHITE);

        // Calculate info based on size
        TextInfo info = tempCalculateTextFontRect(title);
        // With no size found, only the gradient is shown and no title is drawn.
        if (info == null) {
            return;
        }

        // Padding
        int topPadding = 30;
        int leftPadding = 40;

        // calculate placement
        int xTextOffset = leftPadding;
        // Drawing uses the text's baseline, so the baseline sits one text height above the bottom
        // edge. For example, with a height of 100 and a text bounds height of 20, the baseline is
        // at y 80.
        int yTextOffset = (int)(this.getHeight() - info.mFontRect.getHeight());

        // Draw
        g2d.setFont(info.mFont);
        g2d.drawString(title, xTextOffset, yTextOffset);
    }

    public void setIsProccessing( boolean bIsProcessing) {
        mIsProcessing = bIsProcessing;
    }
    public boolean isProcessing() {
        return mIsProcessing;
    }

    /**
     * In light mode a clean panel's 4-pixel border matches the shared background and so looks
     * borderless; in dark mode it is gray. NoStatsDataPanel instances never get the
     * warning-coloured border, even when dirty.
     */
    public void setDirty( boolean isDirty) {
        //set border
        Color borderColor;
        if(LookAndFeelManager.isDarkMode() ) {
            borderColor= isDirty && !(this instanceof NoStatsDataPanel) ? GRAPH_WARNING_MAIN : Color.gray;
        }else{
            borderColor = isDirty && !(this instanceof NoStatsDataPanel) ? GRAPH_WARNING_MAIN : mBackgroundColor;
        }
        setBorder(new LineBorder(borderColor, 4));
    }

    /**
     * Does nothing in this class; it is a protected hook with an empty body.
     */
    protected void processResize() {
    }

    protected LabelDefinitionPanel createLabelDefinitionPanel(String title, String description) {
        return new LabelDefinitionPanel(title, description);
    }

    /**
     * The flag is passed straight to setVisible, so true shows and false hides. Nested JPanels are
     * walked recursively but are not themselves toggled, only their non-panel leaves.
     */
    public static void showComponentsInPanel(JPanel panel, boolean bHide)
    {
        for(Component comp : panel.getComponents())
        {
            if (comp instanceof JPanel)
            {
                showComponentsInPanel((JPanel)comp, bHide);
            }
            else {
                comp.setVisible(bHide);
            }
        }
    }

    /**
     * A solid coloured strip, fixed at 10 pixels wide, whose height comes from the normal
     * preferred-size calculation.
     */
    static class InfoWarningErrBorder extends JPanel {
        Color mBorderColor;

        public InfoWarningErrBorder(Color borderColor) {
            this.setBackground(borderColor);
            mBorderColor = borderColor;
        }

        /**
         * Updates only the painted colour; the background set in the constructor stays as it was,
         * but paintComponent covers it entirely.
         */
        public void setBorderColor(Color borderColor) {
            mBorderColor = borderColor;
            this.repaint();
        }

        @Override
        public Dimension getPreferredSize() {
            // Minimum size, don't change
            Dimension dim = super.getPreferredSize();
            // The width is pinned to 10 whatever the content, and the same pair is reported as the
            // minimum size so layouts cannot shrink the strip.
            return new Dimension(10, (int)dim.getHeight());
        }

        @Override
        public Dimension getMinimumSize() {
            // Minimum size, don't change
            Dimension dim = super.getPreferredSize();
            return new Dimension(10, (int)dim.getHeight());
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;
            g2d.setPaint(mBorderColor);
            g2d.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    /**
     * Draws a one- or two-pixel line along only the bottom or top edge instead of the full
     * rectangle that LineBorder draws.
     */
    static class MyLineBorder extends LineBorder {
        private boolean mOnBottom = true;

        public MyLineBorder(Color color) {
            this(color, 1, true);
        }

        public MyLineBorder(Color color, int thickness) {
            this(color, thickness, true);
        }

        public MyLineBorder(Color color, int thickness, boolean onBottom) {
            super(color, thickness);
            mOnBottom = onBottom;
        }

        @Override
        public void paintBorder(
                Component c, Graphics g, int x, int y, int width, int height) {

            // The x and y offsets are ignored; lines span from 0 to width. Only a thickness of
            // exactly 2 adds the second line, so any other positive thickness draws a single line.
            if (thickness > 0 && g instanceof Graphics2D) {
                Graphics2D g2d = (Graphics2D) g;
                Color oldColor = g2d.getColor();
                g2d.setColor(this.lineColor);
                if (mOnBottom) {
                    if (thickness == 2) {
                        g2d.drawLine(0, height - 2, width, height - 2);
                    }
                    g2d.drawLine(0, height - 1, width, height - 1);
                } else {
                    g2d.drawLine(0, 0, width, 0);
                    if (thickness == 2) {
                        g2d.drawLine(0, 1, width, 1);
                    }
                }
                g2d.setColor(oldColor);
            }
        }
    }
    protected static class DoubleLineBorder extends JPanel {
        public DoubleLineBorder() {
            // At construction the width is still 0, so only the 7-pixel height constrains layout;
            // the width comes from the layout, which in LabelPanel fills horizontally.
            setPreferredSize(new Dimension(this.getWidth(), 7));
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;
            // Rows 0 to 1 use the header colour and rows 2 to 4 the secondary gray, then row 4 is
            // overwritten by the final header band. The visible result is header 0 to 1, gray 2 to
            // 3, header 4 to 5, and row 6 left as background.
            g2d.setPaint( mHeaderColor);
            g2d.fillRect(0, 0, this.getWidth(), 2);
            g2d.setPaint( mHeaderSecondaryColor);
            g2d.fillRect(0, 2, this.getWidth(), 3);
            g2d.setPaint( mHeaderColor);
            g2d.fillRect(0, 4, this.getWidth(), 2);
        }
    }

    /**
     * A non-static inner class. Its implicit super() call runs the default constructor, which
     * gives it a GridBagLayout and resets the shared mHeaderColor.
     */
    class LabelPanel extends BaseChartViewPanel {

        JLabel mLabel;

        LabelPanel(String labelText, JButton button) {
            GridBagConstraints gc = new GridBagConstraints();
            // The label sits in a left-aligned FlowLayout sub-panel, so it hugs the left edge
            // while the sub-panel stretches across column 0.
            JPanel rowOneRowTitleSubPanel = new BaseChartViewPanel(new FlowLayout(FlowLayout.LEFT));
            mLabel = new JLabel(labelText);
            Font fontNorm = mLabel.getFont().deriveFont(CHART_AREA_LABEL_FONT_SIZE);
            mLabel.setFont(fontNorm);
            rowOneRowTitleSubPanel.add(mLabel);

            // create label panel, with text label on left and button on right
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.weightx = 1;
            gc.weighty = 0;
            // Column 0 gets all the extra horizontal space through weightx 1, and the button in
            // column 1 keeps its natural size.
            DialogUtil.addUsingGBL(this, rowOneRowTitleSubPanel, gc, 0, 0, 1, 1, CENTER, BASE_INSETS);
            gc.fill = GridBagConstraints.NONE;
            gc.weightx = 0;
            gc.weighty = 0;
            DialogUtil.addUsingGBL(this, button, gc, 1, 0, 1, 1, LAST_LINE_START, BASE_INSETS);

            // add divider line at the bottom
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.weightx = 1;
            gc.weighty = 0;
            // The divider spans both columns on row 1, so it runs under the label and the button.
            DialogUtil.addUsingGBL(this, new DoubleLineBorder(), gc, 0, 1, 2, 1, LAST_LINE_START, BASE_INSETS);
        }

        public void setLabelText(String newLabelText) {
            mLabel.setText(newLabelText);
        }
    }

    /**
     * Holds the result of a font-size search: the derived font, its point size, and the title's
     * measured bounds at that size.
     */
    protected static class TextInfo {
        public Font mFont;
        public float mFontSize;
        public Rectangle2D mFontRect;

        TextInfo(Font font, float fontSize, Rectangle2D rect) {
            mFont = font;
            mFontSize = fontSize;
            mFontRect = rect;
        }
    }

    public enum ChartFormatType {
        Number,
        Percent
    }
}
