/*
 * Edits the ordered category color cycle used by the sample charts: a list of ColorIcon entries
 * beside a color well picker. Selecting a list entry loads its color into the picker, and a picker
 * change writes the picked color back into the selected entry. Insert adds the least-used swatch
 * color before the selection. doContinue writes the list back into the options panel as "r,g,b" or
 * "transparent" strings, stores the first entry as the simple color, copies the editable swatches
 * and refreshes the sample charts. mColorWellPanel exists only after getAvailablePanel has run,
 * and later handlers depend on it.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.drop_menu_button.ColorItemDescriptor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;

/**
 * Dialog for the Colors option.
 */

public class ChartsColorsDlg extends BaseChartsSubDialog implements ChangeListener
{
	/**
	 * Shared by every instance and returned by getSimpleSelection; nothing here changes it.
	 */
	private static boolean sIsSimpleSelected = true;
	private ColorWellPanel mColorWellPanel;

	public ChartsColorsDlg( ChartsOptionPanel chartsPanel, BaseDialog owner, String title )
	{
		super( chartsPanel, owner, title );
	}

	/**
	 * A null color is ignored, and only a selected ColorIcon is changed in place, followed by a
	 * repaint.
	 */
	public void setListSelectedColor( Color pickerColor, JList list )
	{
		if( pickerColor == null )
		{
			return;
		}
		Object selectedObj;
		selectedObj = list.getSelectedValue(); // get the selected ColorIcon
		if( selectedObj instanceof ColorIcon ) // and set it
		{
			((ColorIcon) selectedObj).setColor( pickerColor );
			list.repaint();
		}
	}

	@Override
	public void actionPerformed( ActionEvent e )
	{
		super.actionPerformed( e );

		if( e.getSource() == mInsertBtn )
		{
			int index;
			index = mGroupChartList.getSelectedIndex();
			// With no selection nothing is inserted; otherwise the new color goes before the
			// selected entry and takes its index, so the selection moves onto it.
			if( index >= 0 )
			{
				((NameIconListModel) mGroupChartList.getModel()).insertElementAt( new ColorIcon( getNextColor() ), index );
				mGroupChartList.setSelectedIndex( index );
			}
		}
	}

	@Override
	public void valueChanged( ListSelectionEvent e )
	{
		super.valueChanged( e );

		if( e.getSource() == mGroupChartList )
		{
			Object selectedObj;
			Color selectedColor = null;
			selectedObj = mGroupChartList.getSelectedValue(); // get the selected ColorIcon
			if( selectedObj instanceof ColorIcon ) // and set it
			{
				selectedColor = ((ColorIcon) selectedObj).getColor();
				// The first three swatches are reset in doContinue to white, black and
				// transparent, so editing stays disabled for them and for a color the picker has
				// no index for.
				mColorWellPanel.mPicker.setSelectedColor( selectedColor );
                //enable the edit button only for swatches other than the first three
				if((mColorWellPanel.mPicker.getSelIndex()!=-1)&&
						(mColorWellPanel.mPicker.getSelIndex()!=0)&&
						(mColorWellPanel.mPicker.getSelIndex()!=1)&&
						(mColorWellPanel.mPicker.getSelIndex()!=2))
                    mColorWellPanel.retEditButton().setEnabled(true);
                else
                    mColorWellPanel.retEditButton().setEnabled(false);

                // The focus request is deferred until the current event has been handled.
                SwingUtilities.invokeLater( new Runnable()
				{
					@Override
					public void run()
					{
						// setting focus on the GroupChartList.
						mGroupChartList.requestFocus();
					}
				} );
			}
		}
	}

	@Override
	public void stateChanged( ChangeEvent e )
	{   
        // Any picker change enables editing and writes the picked color into the selected list
        // entry.
        mColorWellPanel.retEditButton().setEnabled(true);
		setListSelectedColor( mColorWellPanel.mPicker.getSelectedColor(), mGroupChartList );
		mGroupChartList.repaint();
	}

	@Override
	protected JList getSimpleChartList()
	{
		// This dialog supplies no separate simple-chart list.
		return null;
	}

	public JList getGroupList()
	{
		return mGroupChartList;
	}

	@Override
	public void doHelp()
	{
	}

	@Override
	protected String getDialogHelpID()
	{
		return "idh_idd_colors_dialog";
	}

	@Override
	protected JList getGroupChartList()
	{
		JList groupChartList;
		NameIconListModel nILModel = getGroupChartListModel();
		groupChartList = new JList( nILModel );
		groupChartList.setCellRenderer( new NameIconListCellRenderer() );
		groupChartList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		// The list allows one selection at a time and starts on the first entry.
		groupChartList.setSelectedIndex( 0 );
		return groupChartList;
	}

	@Override
	protected JPanel getAvailablePanel()
	{
		JPanel availablePanel = new JPanel();
		availablePanel.setLayout( new GridBagLayout() );
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int vgap = DialogUtil.getComponentGroupGap();
		c.weightx = 1;
		c.fill = GridBagConstraints.NONE;
		Insets insets = new Insets( 0, vgap, 3, vgap );

		JLabel availColorLabel = new JLabel( getResString( "IDS_CHARTS_AVAILABLE_COLORS" ) ); //$NON-NLS-1$

		// The picker's initial swatch comes from the stored simple color and stays null when none
		// is stored.
		Color swatchId = null;
		if( mChartsPanel.mSimpleColorsStr != null )
		{
			swatchId = getColorFromString( mChartsPanel.mSimpleColorsStr );
		}
		mColorWellPanel = new ColorWellPanel( this, swatchId, mChartsPanel.mSwatchColors );
		
		// On macOS the well is enlarged by 10 pixels in each direction and no mnemonic is set;
		// elsewhere the label gets a mnemonic that targets the picker.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			mColorWellPanel.setPreferredSize(new Dimension(mColorWellPanel.getPreferredSize().width + 10,
					mColorWellPanel.getPreferredSize().height + 10));
		} else {
			availColorLabel.setDisplayedMnemonic( getResInt( "IDK_CHARTS_AVAILABLE_COLORS_KEY" ) ); //$NON-NLS-1$
			availColorLabel.setLabelFor( mColorWellPanel.getPicker() );
		}		
		
		OptionsUtil.addUsingGBL( availablePanel, availColorLabel, c, 0, 0, 1, 1, anchor, insets );

		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL( availablePanel, mColorWellPanel, c, 0, 1, 1, 4, anchor, insets );

		// Registering here makes picker changes reach stateChanged.
		mColorWellPanel.getPicker().addChangeListener( ChartsColorsDlg.this );

		return availablePanel;
	}

	@Override
	protected void doContinue()
	{
		int index = 0;
		/*
		 * Save data from Dialog to designer options. This will be called when all data are from UI, make sure it is
		 * consistent with designer options.
		 */
		index = mGroupChartList.getModel().getSize();

		// The array is rebuilt from scratch, so deleted or inserted entries are reflected in its
		// length.
		mChartsPanel.mColorsCategs = new String[ index ];
		Color zeroColor = null;
		for( int i = 0; i < index; i++ )
		{
			ColorIcon icon = (ColorIcon) mGroupChartList.getModel().getElementAt( i );
			Color c = icon.mColor;
			if( i == 0 ) // keep track of first color
			{
				zeroColor = c;
			}
			// A zero alpha becomes "transparent"; any other alpha is dropped, so (255,0,0,128) is
			// stored as "255,0,0".
			if( c.getAlpha() == 0 )
			{
				mChartsPanel.mColorsCategs[ i ] = "transparent"; //$NON-NLS-1$
			}
			else
			{
				mChartsPanel.mColorsCategs[ i ] = c.getRed() + "," + c.getGreen() + "," + c.getBlue(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}

		// An empty list leaves the stored simple color unchanged.
		if( zeroColor != null )
		{
			if( zeroColor.getAlpha() == 0 )
			{
				mChartsPanel.mSimpleColorsStr = "transparent"; //$NON-NLS-1$
			}
			else
			{
				mChartsPanel.mSimpleColorsStr = zeroColor.getRed() + "," + zeroColor.getGreen() + "," + zeroColor.getBlue(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}

		// now updates the swatch values
		ColorItemDescriptor[] chds = mColorWellPanel.getPicker().getColorDesc();
		// Descriptors 0 to 2 are fixed, and descriptor i+3 is copied into mSwatchColors[i], so the
		// picker needs at least mSwatchColors.length + 3 descriptors.
		chds[0].setColor( Color.WHITE );
		chds[1].setColor( Color.BLACK );
		chds[2].setColor( new Color( 255, 255, 255, 0 ) );
		for( int i = 0; i < mChartsPanel.mSwatchColors.length; i++ )
		{
			mChartsPanel.mSwatchColors[ i ] = chds[ i + 3 ].getColor();
		}
		mChartsPanel.updateSampleCharts();
	}

	@Override
	protected NameIconListModel getDefaultGroupChartListModel()
	{
		// Thirty default colors are read from PrefDefaults.DEF_CHART_COLOR_CYCLE, which must hold
		// at least that many entries.
		int categNo = 30;
		ColorIcon icons[] = new ColorIcon[ categNo ];
		for( int i = 0; i < categNo; i++ )
		{
			Color color = getColorFromString( PrefDefaults.DEF_CHART_COLOR_CYCLE[ i ] );
			icons[ i ] = new ColorIcon( color );
		}
		return new NameIconListModel( icons );
	}

	@Override
	protected NameIconListModel getDefaultSimpleChartListModel()
	{
		ColorIcon icon = new ColorIcon( new Color( 211, 206, 151 ) );
		// The simple-chart default is a single entry labelled with the all-data string.
		return new NameIconListModel( getResString( "IDS_CHARTS_ALL_DATA" ), new ColorIcon[] { icon } ); //$NON-NLS-1$
	}

	/**
	 * Icon used both as the list entry and as the stored color; the color is changed in place by
	 * setColor.
	 */
	class ColorIcon extends ChartsIcon
	{
		private Color mColor;

		ColorIcon( Color color )
		{
			super();
			mColor = color;
		}

		@Override
		public void paintIcon( Component component, Graphics g, int x, int y )
		{
			Graphics2D g2d = (Graphics2D) g;
			g2d.setBackground( Color.white );
			// The 18x18 area is cleared to white before the 16x16 swatch is drawn two pixels from
			// the left edge.
			g2d.clearRect( 0, 0, getIconWidth(), getIconHeight() );
			g2d.setPaint( mColor );
			g2d.fill( new Rectangle( 2, 0, 16, 16 ) );
			if( !mIsEnabled )
			{
				// Disabled icons get a half-transparent grey overlay across the whole area.
				g2d.setPaint( new Color( 0.7f, 0.7f, 0.7f, 0.5f ) );
				g2d.fill( new Rectangle( 0, 0, 18, 18 ) );
			}
		}

		@Override
		public int getIconWidth()
		{
			return 18;
		}

		@Override
		public int getIconHeight()
		{
			return 18;
		}

		public Color getColor()
		{
			return mColor;
		}

		public void setColor( Color color )
		{
			mColor = color;
		}
	}

	@Override
	protected void setSubTabPolicy()
	{
		// Tab order within this panel runs from the picker to the edit button and then to the
		// reset button.
		mTabOrder.add( mColorWellPanel.getPicker() );
		mTabOrder.add( mColorWellPanel.retEditButton() );
		mTabOrder.add( mColorWellPanel.retResetButton() );
	}

	protected NameIconListModel getGroupChartListModel() // per options node.
	{
		// Stored strings take precedence, and the defaults are used only when none are stored.
		if( mChartsPanel.mColorsCategs != null ) // get from option node
		{
			int categNo = mChartsPanel.mColorsCategs.length;
			ColorIcon icons[] = new ColorIcon[ categNo ];
			for( int i = 0; i < categNo; i++ )
			{
				Color color = getColorFromString( mChartsPanel.mColorsCategs[ i ] );
				icons[ i ] = new ColorIcon( color );
			}
			return new NameIconListModel( icons );
		}
		return getDefaultGroupChartListModel();
	}

	@Override
	protected boolean getSimpleSelection()
	{
		return sIsSimpleSelected;
	}

	// Parses "transparent" or a comma separated "r,g,b" string
	private Color getColorFromString( String s )
	{
		/*
		 * Missing components default to 255; only the first three numbers are used.
		 */
		if( "transparent".equals( s ) )
		{
			// Matches the fully transparent white that doContinue writes out as "transparent".
			return new Color( 255, 255, 255, 0 );
		}
		int i = 0;
		String[] nums = new String[ 4 ];
		Arrays.fill( nums, "255" );
		// For example, "10, 20" leaves nums as ["10"," 20","255","255"] and gives
		// Color(10,20,255); a non-numeric token makes parseInt throw NumberFormatException.
		StringTokenizer toks = new StringTokenizer( s, ",", false );
		while( toks.hasMoreTokens() )
		{
			String numStr = toks.nextToken();
			nums[ i++ ] = new String( numStr );
		}
		return new Color( Integer.parseInt( nums[ 0 ].trim() ), Integer.parseInt( nums[ 1 ].trim() ), Integer.parseInt( nums[ 2 ]
				.trim() ) );
	}

	/*
	 * return the color swatch that should follow sequentially appearing as often as the other swatches so the colors of
	 * a new category all look different
	 */
	private Color getNextColor()
	{
		Color cc = new Color( 255, 255, 255 );
		ColorItemDescriptor[] chds = mColorWellPanel.mPicker.getColorDesc();
		int[] swatchCounts = new int[ chds.length ];
		int i, j, g;
		for( i = 0; i < swatchCounts.length; i++ )
		{
			swatchCounts[ i ] = 0;
		}
		int modelSize = mGroupChartList.getModel().getSize();
		// Each list color is counted against the first swatch equal to it, and colors that match
		// no swatch are not counted.
		for( i = 0; i < modelSize; i++ ) // cycle through all the currently used colors to see which swatches are used and how many times
		{
			ColorIcon col = (ColorIcon) (mGroupChartList.getModel().getElementAt( i ));
			for( j = 0; j < chds.length; j++ )
			{
				if( chds[ j ].getColor().equals( col.getColor() ) )
				{
					swatchCounts[ j ]++;
					break;
				}
			}
		}
		boolean foundMin = false;
		int minCount = 0;
		// Raises minCount until some swatch has been used that few times, then returns the
		// lowest-indexed swatch that qualifies; for example, counts [1,1,2] find none at 0 and
		// pick index 0 at 1.
		while( foundMin == false ) // iterate from lowest usage count until find a color swatch that was not used that many times
		{
			for( g = 0; g < chds.length; g++ )
			{
				if( swatchCounts[ g ] <= minCount )
				{
					cc = chds[ g ].getColor(); // and return that color
					foundMin = true;
					break;
				}
			}
			minCount++;
		}
		return cc;
	}
}
