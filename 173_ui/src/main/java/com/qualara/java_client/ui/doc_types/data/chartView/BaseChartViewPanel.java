/*
 * Base Swing panel for chart-view panels. It supplies the shared colours, margins and font sizes,
 * and picks a dark-mode or light background at construction. It also provides static helpers that
 * check whether the data document is empty, offer to open a data file, and test a variable's
 * measurement level. Two routines search font sizes so text reaches a height threshold, and nested
 * components build labelled headers, coloured strips and separator lines. Subclasses get the
 * parent frame and overview through setParentInfo, and notifyPanelClose drops them. The static
 * header colour is reset by each no-argument construction and read whenever a DoubleLineBorder
 * paints.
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
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

class BaseChartViewPanel extends JPanel {

	/**
	 * Zero insets passed to every GridBag add in this file.
	 */
	protected static final java.awt.Insets BASE_INSETS = new java.awt.Insets(0,0,0,0);

	/**
	 * Short aliases for GridBagConstraints anchors, so subclasses can pass them to
	 * DialogUtil.addUsingGBL without qualifying.
	 */
	protected static final int FIRST_LINE_START = GridBagConstraints.FIRST_LINE_START;
	protected static final int LAST_LINE_START = GridBagConstraints.LAST_LINE_START;
	protected static final int CENTER = GridBagConstraints.CENTER;

	protected static final int CHARTING_TOP_MARGIN = 40;
	protected static final int CHARTING_BOTTOM_MARGIN = 20;
	protected static final int CHARTING_LEFT_RIGHT_MARGIN = 20;
	/**
	 * Public and mutable static shared by all instances; the constructors read it for the
	 * light-mode background and setDirty reads it for the clean border colour.
	 */
	public static Color mBackgroundColor = Color.WHITE;
	protected static final Color GRAPH_COLOR_GREEN = new Color(1, 92, 93);
	protected static final Color GRAPH_COLOR_RED = new Color(159, 22, 81);
	protected static final Color GRAPH_COLOR_BLUE = new Color(18, 146, 231);
    protected static final Color GRAPH_COLOR_PURPLE = new Color(105, 41, 196);
    protected static final Color GRAPH_COLOR_PINK = new Color(249,77,85);
    protected static final Color GRAPH_COLOR_DARK_MAROON = new Color(82,4,7);
    protected static final Color GRAPH_COLOR_SKELETON = new Color(220, 220, 220);
    protected static final Color GRAPH_COLOR_SKELETON_TWO = new Color(227,227,227);
    protected static final Color PROCESSING_FEEDBACK_SWIRL = Color.GRAY;
    protected static final Color GRAPH_WARNING_MAIN = new Color(241, 194, 28);
    protected static final Color GRAPH_WARNING_BACKGROUND = new Color(255, 248, 225);
    protected static final Color GRAPH_INFO_MAIN = new Color(0, 67, 206);
    protected static final Color GRAPH_INFO_BACKGROUND = new Color(236,245,255, 255);
    protected static final Color GRAPH_ERROR_MAIN = new Color(218, 30, 40);
    protected static final Color GRAPH_ERROR_BACKGROUND = new Color(255,240,241);
    protected static final float CHART_AREA_LABEL_FONT_SIZE = 12;
    protected static final float CHART_AREA_INFO_LABEL_FONT_SIZE = 14;
    protected static final float CHART_AREA_DESCRIPTION_FONT_SIZE = 10;

    public static Color mOriginalBackgroundColor = Color.WHITE;
    /**
     * Overwritten with a default JPanel background on every no-argument construction;
     * DoubleLineBorder reads it at paint time, so all separators use the latest value.
     */
    static Color mHeaderColor = new Color(153, 204, 255);
	static final Color mHeaderSecondaryColor = Color.GRAY;

    /**
     * Only stored and returned here, through setIsProccessing and isProcessing.
     */
    public boolean mIsProcessing = false;
    DataFrame mParentDataFrame = null;
	DataOverview mDataOverview = null;

    public enum ChartFormatType {
        Number,
        Percent
    }
    /**
     * Delegates to the layout constructor with a GridBagLayout, then refreshes the shared header
     * colour from the current look and feel before applying the same dark-mode background rule.
     */
    BaseChartViewPanel() {
		this(new GridBagLayout());
		mHeaderColor = new JPanel().getBackground();

		if (LookAndFeelManager.isDarkMode()) {
			setBackground(new Color(11, 11, 11));
		} else {
			setBackground(mBackgroundColor);
		}
	}

	BaseChartViewPanel(LayoutManager layout) {
		setLayout(layout);

		if (LookAndFeelManager.isDarkMode()) {
			setBackground(new Color(11, 11, 11));
		} else {
			setBackground(mBackgroundColor);
		}
	}

	/**
	 * Subclasses use these references; notifyPanelClose clears them.
	 */
	public void setParentInfo(DataFrame frame, DataOverview overview) {
		mParentDataFrame = frame;
		mDataOverview = overview;
	}

	/**
	 * Removes all children and drops both parent references so a closed panel no longer points at
	 * its frame or overview.
	 */
	public void notifyPanelClose() {
		removeAll();
		mParentDataFrame = null;
		mDataOverview = null;
	}

	/**
	 * Yields true only when the processor is available and the core document reports itself empty;
	 * when the processor is unavailable curDF is never touched and the result is false. An
	 * exception is printed and whatever value was last assigned is returned.
	 */
	public static boolean isDataDocumentEmpty(DataFrame curDF) {
		boolean isDataDocEmpty = false;
		try {
			isDataDocEmpty = ComponentState.getProcessorAvailable();
			if (isDataDocEmpty) {
				isDataDocEmpty = curDF.getCoreDocument().isDocumentEmpty();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isDataDocEmpty;
	}

	/**
	 * Option 0 is the open-data label, so only that choice runs the open-data action; Cancel or
	 * closing the dialog returns another index and nothing happens.
	 */
	public static void openDataOptionQuestion(SpssFrame activeFrame, String msg) {
		String openDataLabel = ResUtil.getCommonDlgString("IDS_OPEN_DATA_FILE");
		Object[] possibleValues = {openDataLabel, ResUtil.getCommonDlgString("IDS_CANCEL")};
		int selectedValue = SpssAlertOptionPane.showOptionDialog(activeFrame,
				msg,
				VersionInfo.getAppVersionString(),
				SpssAlertOptionPane.IconType.eWarning,
				possibleValues, possibleValues[0]);

		switch (selectedValue) {
			case 0:
				runOpenDataDialog(activeFrame);
				break;
		}
	}

	/**
	 * If no action is registered under the key, the call does nothing; otherwise the action runs
	 * with the frame as event source.
	 */
	public static void runOpenDataDialog(SpssFrame activeFrame) {
		SpssAction sa = ActionCatalog.getActionCatalog().getSpssAction("file_open_data");
		if (sa != null) {
			sa.actionPerformed(new ActionEvent(activeFrame, 1, "file_open_data"));
		}
	}

    /**
     * Each call loads a fresh icon and button.
     */
    public static JButton createArrowButton(ActionListener actionListener) {
		ImageIcon indicatorImg = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_ARROW"));
		JButton arrowButton = new JButton(indicatorImg);
		arrowButton.addActionListener(actionListener);
        return arrowButton;
    }

    /**
     * Builds the arrow button, then hands it to the JButton overload so a subclass can override
     * how the panel is built.
     */
    protected JPanel createLabelPanel(String labelText, ActionListener actionListener) {
		ImageIcon indicatorImg = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_ARROW"));
		JButton arrowButton = new JButton(indicatorImg);
		arrowButton.addActionListener(actionListener);

		return createLabelPanel(labelText, arrowButton);
	}

	protected LabelPanel createLabelPanel(String labelText, JButton arrowButton) {
        return new LabelPanel(labelText, arrowButton);
    }

    /**
     * Compares the model's level string case-insensitively; a null model gives false.
     */
    protected static boolean isScaleOrUnknownVariableSelected(VariableInfoModel variableInfoModel) {
        return (variableInfoModel != null && variableInfoModel.getMeasurementLevel().equalsIgnoreCase("SCALE")
        || (variableInfoModel != null && variableInfoModel.getMeasurementLevel().equalsIgnoreCase("UNKNOWN")));
    }

    /**
     * Plain negation, so a null model counts as categorical here.
     */
    protected static boolean isCategoricalVariableSelected(VariableInfoModel variableInfoModel) {
        return !isScaleOrUnknownVariableSelected(variableInfoModel);
    }

    /**
     * Null model gives false.
     */
    protected static boolean isNominalVariableSelected(VariableInfoModel variableInfoModel) {
        return(variableInfoModel != null && variableInfoModel.getMeasurementLevel().equalsIgnoreCase("NOMINAL"));
    }

    /**
     * Enum-based counterpart for dictionary variables; null gives false.
     */
    protected static boolean isScaleOrUnknownVariableSelected(ISpssVariable spssVar) {
        return ((spssVar != null && spssVar.getMeasurementLevel() == MeasurementLevel.scale)
                || (spssVar != null && spssVar.getMeasurementLevel() == MeasurementLevel.unknown));
    }

    /**
     * Inner class, so it needs an enclosing panel instance. Row 0 holds the stretched label panel
     * and the fixed-size arrow button; row 1 holds a separator spanning both columns.
     */
    class LabelPanel extends BaseChartViewPanel {
		JLabel mLabel;
		LabelPanel(String labelText, JButton arrowButton) {
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel labelPanel = new BaseChartViewPanel(new FlowLayout(FlowLayout.LEFT));

			mLabel = new JLabel(labelText);
			mLabel.setFont(mLabel.getFont().deriveFont(CHART_AREA_LABEL_FONT_SIZE));
			labelPanel.add(mLabel);

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			DialogUtil.addUsingGBL(this, labelPanel, gbc,0,0,1,1, CENTER, BASE_INSETS);

			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			DialogUtil.addUsingGBL(this, arrowButton, gbc,1,0,1,1, LAST_LINE_START, BASE_INSETS);

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			// Grid width 2 makes the separator run under both the label and the button.
			DialogUtil.addUsingGBL(this, new DoubleLineBorder(), gbc,0,1,2,1, LAST_LINE_START, BASE_INSETS);
		}

		public void setLabelText(String labelText) {
			mLabel.setText(labelText);
		}
	}

	/**
	 * Result of a font-size search: the chosen font, its size and the measured string bounds.
	 */
	protected static class TextInfo {
		public Font mFont;
		public float mFontSize;
		public Rectangle2D mFontRect;

		TextInfo(Font font, float fontSize, Rectangle2D fontRect) {
			mFont = font;
			mFontSize = fontSize;
			mFontRect = fontRect;
		}
	}

	/**
	 * Tries whole sizes from 8 through 99 and returns the first whose string-bounds height exceeds
	 * h - 5, or null if none does. For example, with h = 20 it returns the first size whose text
	 * is taller than 15.
	 */
	public static TextInfo calculateTextInfo(JComponent component, String text, int h) {
		TextInfo textInfo = null;
		for (float fontSize = 8; fontSize < 100; ++fontSize) {
			Font fontTemp = component.getFont().deriveFont(fontSize);
			Rectangle2D fontRect = fontTemp.getStringBounds(text, component.getFontMetrics(fontTemp).getFontRenderContext());
			if (fontRect.getHeight() > h - 5) {
				textInfo = new BaseChartViewPanel.TextInfo(fontTemp, fontSize, fontRect);
				break;
			}
		}

		return textInfo;
	}

	/**
	 * Load image and return a JLabel that contains the image
	 *
	 * @param imageName - name of image to load
	 * @param d - size to set the label so that it will match the image size
	 * @return JLabel containing the requested image
	 */
    public static JLabel loadImageLabel(String imageName, Dimension d) {
        ImageIcon indicatorImg = new ImageIcon(ResUtil.getImageURL(imageName));
        JLabel largeSystemMissingLabel = new JLabel(indicatorImg);
        largeSystemMissingLabel.setPreferredSize(d);

        return largeSystemMissingLabel;
    }

	/**
	 * Same search, but the threshold is 20% of this panel's height. With height 100 it stops at
	 * the first size taller than 20; with height 0 before layout, size 8 is returned at once.
	 */
	protected TextInfo tempCalculateTextFontRect(String text) {
		TextInfo textInfo = null;
		for (float fontSize = 8; fontSize < 100; ++fontSize) {
			Font fontTemp = getFont().deriveFont(fontSize);
			Rectangle2D fontRect = fontTemp.getStringBounds(text, getFontMetrics(fontTemp).getFontRenderContext());
			if (fontRect.getHeight() > getHeight() * 0.2) {
				textInfo = new TextInfo(fontTemp, fontSize, fontRect);
				break;
			}
		}
		return textInfo;
	}

	/**
	 * If tempCalculateTextFontRect finds no size, only the gradient is painted. The
	 * previous paint is restored before the text color is set.
	 */
	protected void paintTempGradient(Graphics2D g2d, String msg, Color color1, Color color2) {
		Paint oldPaint = g2d.getPaint();
		// Vertical gradient from color1 at the top edge to color2 at the panel's full height.
		g2d.setPaint(new GradientPaint(0, 0, color1, 0, getHeight(), color2));
		g2d.fillRect(0, 0, getWidth(), getHeight());
		g2d.setPaint(oldPaint);

		g2d.setColor(Color.WHITE);
		TextInfo textInfo = tempCalculateTextFontRect(msg);
		if (textInfo == null) {
			return;
		}
		int rightJustifiedWidth = 30;
		int textPosX2 = 40;
		// Baseline sits one text height above the bottom. For example, height 100 and text height
		// 24 give y = 76.
		int textPosY = (int)(getHeight() - textInfo.mFontRect.getHeight());

		g2d.setFont(textInfo.mFont);
		g2d.drawString(msg, textPosX2, textPosY);
	}

	public void setIsProccessing(boolean isProcessing) {
		mIsProcessing = isProcessing;
	}

	public boolean isProcessing() {
		return mIsProcessing;
	}

	/**
	 * The border is always 4 pixels thick, coloured either as background or as warning, so
	 * toggling dirty never changes the panel's insets. NoStatsDataPanel instances never show the
	 * warning colour.
	 */
	public void setDirty(boolean isDirty) {
		Color borderColor = mBackgroundColor;
		if (isDirty && !(this instanceof NoStatsDataPanel)) {
			borderColor = GRAPH_WARNING_MAIN;
		}

		this.setBorder(new LineBorder(borderColor, 4));
	}

    /**
     * Empty hook for subclasses.
     */
    protected void processResize() {
    }

	protected LabelDefinitionPanel createLabelDefinitionPanel(String labelText, String definitionText) {
		return new LabelDefinitionPanel(labelText, definitionText);
	}

	/**
	 * Recurses into nested JPanels, which themselves stay visible; only non-panel leaf components
	 * are shown or hidden.
	 */
	public static void showComponentsInPanel(JPanel pnl, boolean showThem) {
		Component[] comps = pnl.getComponents();
		for (Component comp : comps) {
			if (comp instanceof JPanel) {
				showComponentsInPanel(((JPanel)comp), showThem);
			} else {
				comp.setVisible(showThem);
			}
		}
	}

	/**
	 * Strip with a fixed width of 10 and the height of its normal preferred size, filled entirely
	 * with mBorderColor; setBorderColor repaints with the new colour.
	 */
	static class InfoWarningErrBorder extends JPanel {
		Color mBorderColor;
		public InfoWarningErrBorder(Color borderColor) {
			setBackground(borderColor);
			mBorderColor = borderColor;
		}

		public void setBorderColor(Color color) {
			mBorderColor = color;
			this.repaint();
		}

		public Dimension getPreferredSize() {
			Dimension size = super.getPreferredSize();

			return new Dimension(10, (int)size.getHeight());
		}

		public Dimension getMinimumSize() {
			// Minimum size uses the preferred height too, so the layout cannot shrink the strip
			// vertically.
			Dimension size = super.getPreferredSize();
			return new Dimension(10, (int)size.getHeight());
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2d = (Graphics2D)g;
			Paint borderTopPaint = mBorderColor;
			g2d.setPaint(borderTopPaint);
			g2d.fillRect(0, 0, getWidth(), getHeight());
		}
	}

	/**
	 * Draws horizontal lines only, at the bottom by default or at the top; thickness 2 draws two
	 * lines, and any other positive thickness draws one.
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

		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
			if (thickness > 0 && g instanceof Graphics2D) {
				Graphics2D g2d = (Graphics2D)g;
				// Restores the colour so painting after the border is unaffected.
				Color oldColor = g2d.getColor();
				g2d.setColor(lineColor);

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

    /**
     * Seven-pixel-tall separator. Rows 0-1 and 4-5 get the header colour, rows 2-3 stay gray
     * because the third fill overwrites row 4, and row 6 keeps the panel background.
     */
    protected static class DoubleLineBorder extends JPanel {
        public DoubleLineBorder() {
            // getWidth() is 0 during construction, so the width comes entirely from the layout's
            // fill.
            setPreferredSize(new Dimension(getWidth(), 7));
        }

        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;
            Paint borderTopPaint = mHeaderColor;
            g2d.setPaint(borderTopPaint);
            g2d.fillRect(0, 0, getWidth(), 2);

            Paint borderMidPaint = mHeaderSecondaryColor;
            g2d.setPaint(borderMidPaint);
            g2d.fillRect(0, 2, getWidth(), 3);

            borderTopPaint = mHeaderColor;
            g2d.setPaint(borderTopPaint);
            g2d.fillRect(0, 4, getWidth(), 2);
        }
    }
}
