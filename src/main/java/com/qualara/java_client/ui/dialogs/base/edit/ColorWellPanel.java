package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.charteditor.UILocale;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.drop_menu_button.ColorItemDescriptor;
import com.qualara.uitools.drop_menu_button.ColorMenuPicker;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is the Color Well panel in Stats Charts Options Dialog
 * <p>
 * It contains a ColorMenuPicker and a "Edit..." and "Reset" JButton.
 * @see com.qualara.uitools.drop_menu_button.ColorMenuPicker
 * 
 */
public class ColorWellPanel extends JPanel implements ChangeListener,ActionListener
{
	/**
	 * Width for color well panel.
	 */
    static final int COLORWELL_WIDTH  = 153;
    /**
	 * Height for color well panel.
	 */
    static final int COLORWELL_HEIGHT = 216;

    Color colors[] = null;
    // the recommended color descriptors
    Color rcolors[] =
    {
       new Color(225,188,29),new Color(92,202,136),  new Color(0,180,160),
       new Color(227,215,16),new Color(236,230,208), new Color(254,130,180),
       new Color(204,134,63), new Color(63,235,124), new Color(28,205,205),
       new Color(207,172,227),new Color(208,202,140),new Color(237,75,75),
       new Color(225,139,14), new Color(95,195,56),  new Color(85,150,230),
       new Color(204,127,228),new Color(150,145,145),new Color(215,0,51),
       new Color(208,83,52),  new Color(41,134,38),  new Color(63,90,168),
       new Color(171,73,243),new Color(90,100,94),   new Color(155,0,0),
       new Color(243,103,42), new Color(92,113,72),  new Color(9,38,114),
       new Color(119,55,143),  new Color(69,70,71)
    };

    protected ColorMenuPicker mPicker = null;
    protected ColorItemDescriptor mDescriptors[] = null;
    protected JLabel rgbLabel;
    protected JButton editButton;
    JButton resetButton;
    ChartsColorsDlg chartsDlg;

    /**
     * Constructs the panel from the supplied stats charts options dialog,initial selected color and given colors.
     * @param pane
     *      a charts options dialog
     * @param sel
     *      initial selected color, usually the default color, can be null
     * @param c
     *      given complete colors.
     */
    public ColorWellPanel(BaseDialog pane,Color sel,Color[] c)
    {
    	colors=c;
    	if(pane instanceof ChartsColorsDlg)
    	{
    		chartsDlg=(ChartsColorsDlg)pane;
    	}
        mDescriptors = getColorDescriptors(colors);
        mPicker = new ColorMenuPicker( mDescriptors );
        // A null selection falls back to the first given color; colors must then be non-empty or
        // this throws.
        if(sel==null)
        	sel=colors[0];
        mPicker.setSelectedColor(sel);
        // Must run after mPicker is created, since it registers this panel as the picker's
        // listener and adds the picker to the layout, and before rgbLabel is used below.
        initColorWell();
        int r = sel.getRed(), g = sel.getGreen(), b = sel.getBlue();
        rgbLabel.setText("(" + r  + ", " + g + ", " + b + ")");

    }
    /**
     * Performs the action for "Edit..." JButton and "Reset" JButton.
     */
	public void actionPerformed(ActionEvent e)
	{
		Object source=e.getSource();
		if(source==resetButton)//the "Reset" JButton is clicked
		{
			refreshDescriptorColors();
			mPicker.repaint();
			Color newColor = mPicker.getSelectedColor();
            if (newColor != null)
            {
            	int r = newColor.getRed(), g = newColor.getGreen(), b = newColor.getBlue();
            	rgbLabel.setText("(" + r  + ", " + g + ", " + b + ")");
            }
		}
		else if(source==editButton)// the "Edit..." JButton is clicked
		{
			popupColorChooser();
		}
	}


	public void stateChanged(ChangeEvent e)
	{
		// Changes fired while the picker is disabled leave the Edit button and label untouched, so
		// setEnabled keeps control of their state.
		if (!mPicker.isEnabled())
			return;
		// Indices 0, 1 and 2 are the fixed white, black and no-color swatches built in
		// getColorDescriptors.
		if(mPicker.getSelIndex()==0
			||mPicker.getSelIndex()==1
			||mPicker.getSelIndex()==2)// the Edit... is not enabled when selecting white, black, and none
		{
		   editButton.setEnabled(false);
		}
		else // otherwise Edit... is enabled.
			editButton.setEnabled(true);
		Color newColor = mPicker.getSelectedColor();
		if (newColor != null)
		{
			int r = newColor.getRed(), g = newColor.getGreen(), b = newColor.getBlue();
			rgbLabel.setText("(" + r  + ", " + g + ", " + b + ")");
        }
	}
	/**
	 * Returns the ColorMenuPicker in ColorWellPanel.
	 * @return a ColorMenuPicker
	 */
    public ColorMenuPicker getPicker()
    {
        return mPicker;
    }
    /**
     * Returns the "Edit..." JButton.
     * @return "Edit..." JButton
     */
    public JButton retEditButton()
    {
        return editButton;
    }
    /**
     * Returns the "Reset" JButton
     * @return "Reset" JButton
     */
    public JButton retResetButton()
    {
        return resetButton;
    }
    /**
     * Sets the status label, ColorMenuPicker, "Edit..." JButton, 
     * and "Reset" Button in ColorWellPanel enabled or disabled.   
     * @param state
     *      whether the controls in ColorWellPanel are enabled or disabled.
     */
	public void setEnabled(boolean state)
	{
		mPicker.setEnabled(state);
		// Edit stays disabled for the three fixed slots (indices 0-2) even when the panel is
		// enabled, matching stateChanged.
		editButton.setEnabled(state&&(mPicker.getSelIndex()>2));
		resetButton.setEnabled(state);
        rgbLabel.setEnabled(state);
	}

	// refresh current color bar to c
	/**
	 * Refreshes the controls in ColorWellPanel.
	 * @param c
	 *      a color array contains all of the colors which need display in the color well
	 */
	public void refreshColors( Color[] c)
	{
		// Custom colors start after the three fixed slots, so c[0] goes to picker index 3; c must
		// be no longer than the colors the panel was built with.
		for(int i=0;i<c.length;i++)
			mPicker.updateColorWellColor(i+3,c[i]);
	}

	// refresh current color bar to default
	 /**
	  * Refreshes the controls in ColorWellPanel to the default color setting. 
	  */
	private void refreshDescriptorColors()
	{
		mDescriptors[0].setColor(Color.white);
		mDescriptors[1].setColor(Color.black);
		mDescriptors[2].setColor(new Color(255,255,255,0));
		// Writes slot i + 3 for every recommended color, so mDescriptors must hold at least
		// rcolors.length + 3 entries or this throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<rcolors.length;i++)
			mDescriptors[i+3].setColor(rcolors[i]);
	}
	 /**
	     * Returns a ColorItemDescriptor array for ColorWellPanel's ColorMenuPicker..
	     * @param c
	     *      a color array contains all of the colors which need display in the color well.
	     * @return a ColorItemDescriptor Array for ColorWellPanel's ColorMenuPicker.
	     */
	private ColorItemDescriptor[] getColorDescriptors(Color[] c)
	{
		Dimension normal = new Dimension(23, 23);
    	Dimension wide	 = new Dimension(47, 23);
		Point location	 = new Point(1, 1);
		int MAX_NUM_COLS = 6;
		int COLOR_INC	 = 1;
		int colorLen=c.length;
		Color        color;

		//First three color descriptors are predefined colors of White, Black, and No Color
		Color colorOrder[] = {
								Color.white,                           // At id of 0
								Color.black,                           // At id of 1
								new Color(255,255,255,0) //NO_COLOR at id 2
							};

		int col   = 0;
		int row   = 0;

		// Make a descriptor for each color; the first three are wide
		ColorItemDescriptor result[] = new ColorItemDescriptor[colorOrder.length+colorLen];
		// Picker slots 0-2 are the fixed white, black and transparent entries; slot i >= 3 holds
		// c[i-3], so the array has c.length + 3 entries.
		for ( int i = 0; i < colorOrder.length+colorLen; i++ )
		{
			Dimension size = normal;
			if(i<3)
			{
				color = colorOrder[i];
				size = wide;
			}
			else
			{
				color=c[i-3];
			}

			// Make a new descriptor
			result[i] = new ColorItemDescriptor( size, row, col, color );
			// The shared Point is passed before its fields are updated below for the next item.
			result[i].setLocation(location);
			// A wide swatch (47 px) spans two grid columns, so the column advances twice for it;
			// the first three entries therefore fill a full row of six.
			if ( size.equals( wide ) ) col++;
			col++;
			// Wrap after six columns: for example the three wide swatches end at col 6, so the
			// first custom color starts at row 1, col 0.
			if ( col >= MAX_NUM_COLS ) { col = 0; row++; }
			// Each cell is 23 px plus a 1 px gap before it, so col 2 gives x = 2 * 23 + 3 * 1 =
			// 49.
			location.x = col * normal.width  + (col + 1) * COLOR_INC;
			location.y = row * normal.height + (row + 1) * COLOR_INC;
		}

		return result;
	}
	 /**
	     * Initializes the color well panel. There are three parts:the color well, the "Edit..." and "Reset", the RGB label.
	     */
	private void initColorWell()
	{
		rgbLabel = new JLabel();
    	editButton = new JButton(UIToolResUtil.getString("IDS_COLOR_WELL_PANEL_EDIT"));
    	resetButton = new JButton(UIToolResUtil.getString("IDS_COLOR_WELL_PANEL_RESET"));
    	// Edit takes Reset's minimum size so the two buttons line up; the panel is widened if both
    	// buttons together exceed COLORWELL_WIDTH.
    	editButton.setPreferredSize(resetButton.getMinimumSize());
        int w = Math.max(editButton.getPreferredSize().width + resetButton.getPreferredSize().width, COLORWELL_WIDTH);
		Dimension prefSize = new Dimension(w, COLORWELL_HEIGHT);
		this.setPreferredSize(prefSize);



		// Mnemonics are set only on platforms other than Mac.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC)
		{
            // Add mnemonics
            editButton.setMnemonic(((Integer)UIToolResUtil.getObject("IDK_COLOR_WELL_PANEL_EDIT_KEY",UIToolResUtil.getLabels())).intValue());
            resetButton.setMnemonic(((Integer)UIToolResUtil.getObject("IDK_COLOR_WELL_PANEL_RESET_KEY",UIToolResUtil.getLabels())).intValue());
		}

		mPicker.addChangeListener(this);
		editButton.addActionListener(this);
    	resetButton.addActionListener(this);

        // Layout the UI
        layingout();
	}
	/**
	 * Lays out the panel's UI
	 *
	 */
	protected void layingout()
    {
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = new Insets(0, 0, 0, 0);
        int innerMargin,style = GridBagConstraints.FIRST_LINE_START;
        int row = 0;
        int col = 0;

        innerMargin = DialogUtil.getComponentGroupGap();
        gbc.weightx = 1.0;
        gbc.fill    = GridBagConstraints.NONE;
        insets.set(innerMargin, 0, 0, 0);
        // innerMargin is reassigned after the picker's top gap has been taken, so the rows below
        // use the group box margin.
        innerMargin = DialogUtil.getGroupBoxInnerMargin();
        OptionsUtil.addUsingGBL(this, mPicker, gbc, col, row, 2, 1, style,insets);
        ++row;

        insets.set(innerMargin, 0, 0, 0);
        gbc.weightx = 0.0;
        OptionsUtil.addUsingGBL(this, editButton, gbc, col, row, 1, 1, style,insets);
        ++col;
        insets.set(innerMargin, innerMargin, 0, 0);
        gbc.weightx = 1.0;
        OptionsUtil.addUsingGBL(this, resetButton, gbc, col, row, 1, 1, style,insets);
        col = 0;
        ++row;

        insets.set(innerMargin,  0, innerMargin, 0);
        gbc.weighty = 1.0;
        // This second call overrides the insets on the line above, indenting the RGB label by five
        // margins.
        insets.set(innerMargin,  5 * innerMargin, innerMargin, 0);
        OptionsUtil.addUsingGBL(this, rgbLabel, gbc, col, row, 2, 1, style,insets);
    }

	/**
	 * Pops up the color chooser when "Edit..." Jbutton is clicked.
	 */
	private void popupColorChooser()
	{
		// The chooser always opens on colors[1], not on the current swatch; a null result means
		// the user cancelled and nothing changes.
		Color sel=JColorChooser.showDialog(null,UILocale.getLabel("PDColorChooserTitleKey"),colors[1]);
		if(sel!=null)
		{
			// Replaces the color of whichever swatch is currently selected.
			mPicker.updateColorWellColor(mPicker.getSelIndex(),sel );

			mPicker.repaint();
			int r, g, b;
			Color newColor = mPicker.getSelectedColor();
			r = newColor.getRed();
			g = newColor.getGreen();
			b = newColor.getBlue();
			rgbLabel.setText("(" + r  + ", " + g + ", " + b + ")");
			uponColorEdit();
		}
	}
	protected void uponColorEdit()
	{
		// Only panels created by a ChartsColorsDlg push the edited color back to the group list.
		if(chartsDlg==null) return;
		// update the selected item's color
		chartsDlg.setListSelectedColor(mPicker.getSelectedColor(),chartsDlg.getGroupList());
		chartsDlg.getGroupList().repaint();
	}
}
