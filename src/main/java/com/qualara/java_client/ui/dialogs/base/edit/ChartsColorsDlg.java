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
import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;

/**
 * Color Chart Data subdialog for Chart Options.
 *
 */
@SuppressWarnings("serial")
public class ChartsColorsDlg extends BaseChartsSubDialog implements ChangeListener {

	/** For ColorPicker */
	private ColorWellPanel mColorWellPanel;
	
	/**
     * Creates an instance of base ColorsDlg
     */
    public ChartsColorsDlg(ChartsOptionPanel owner, BaseDialog parent, String helpId) {
        super(owner, parent, helpId);
    }

    /**
	 * Sets color of selected list entry
	 * @param color
	 * @param list
	 */
	public void setListSelectedColor(Color color, JList list ) {
		Object listElement = list.getSelectedValue();
		if (listElement instanceof ColorIcon) {
			ColorIcon colIcon=(ColorIcon)listElement;
			colIcon.setColor(color);
			list.repaint();
		}
		
	}
	
	 /**
     * Listen for Button presses
     * 
     * @param e The ActionEvent
     */
	@Override
    public void actionPerformed(ActionEvent e) {
    	super.actionPerformed(e);
        Object source = e.getSource();
        if(source == mInsertBtn) {
        	int index=mGroupChartList.getSelectedIndex();
        	if (index>=0) {
	        	NameIconListModel model = (NameIconListModel)mGroupChartList.getModel();
	        	// Inserts the new color before the selected entry and reselects that index, which
	        	// now holds the new color. Nothing happens when there is no selection.
	        	model.insertElementAt(new ColorIcon(getNextColor()), index);

	        	mGroupChartList.setSelectedIndex(index);
        	}
        }
    }
    
    /**
     * handle selection in jlist
     */
    @Override
	public void valueChanged(ListSelectionEvent e) {
    	super.valueChanged(e);
    	Object source = e.getSource();
    	if (source == mGroupChartList) {
    		Object listElement = mGroupChartList.getSelectedValue();
    		if (listElement instanceof ColorIcon) {
    			ColorIcon colIcon=(ColorIcon)listElement;
    			mColorWellPanel.mPicker.setSelectedColor(colIcon.getColor());
    			
			    //enable Edit if NOT default colors
			    if (mColorWellPanel.mPicker.getSelIndex() ==-1 ||
			    	(mColorWellPanel.mPicker.getSelIndex() == 0 || 
			         mColorWellPanel.mPicker.getSelIndex() == 1 || 
			         mColorWellPanel.mPicker.getSelIndex() == 2)
			       )                                            
			          mColorWellPanel.retEditButton().setEnabled(false);
			    else
			          mColorWellPanel.retEditButton().setEnabled(true);
			    
    			// Focus is requested later because the picker update above may move focus;
    			// deferring lets the list end up focused.
    			SwingUtilities.invokeLater(new Runnable() {
    		       public void run() {
    		          ChartsColorsDlg.this.mGroupChartList.requestFocus();
    		        }
    			});
 
    		}
    	} else if (source == mSimpleChartList) {
    		Object listElement = mSimpleChartList.getSelectedValue();
    		if (listElement instanceof ColorIcon) {
    			ColorIcon colIcon=(ColorIcon)listElement;
    			mColorWellPanel.mPicker.setSelectedColor(colIcon.getColor());
    
    			//enable Edit if NOT default colors
			    if (mColorWellPanel.mPicker.getSelIndex() ==-1 ||
			    	(mColorWellPanel.mPicker.getSelIndex() == 0 || 
			        mColorWellPanel.mPicker.getSelIndex() == 1 || 
			        mColorWellPanel.mPicker.getSelIndex() == 2)
			       )                                            
			          mColorWellPanel.retEditButton().setEnabled(false);
			    else 
			          mColorWellPanel.retEditButton().setEnabled(true);
    
    			 SwingUtilities.invokeLater(new Runnable() {
 		            public void run() {
 		               ChartsColorsDlg.this.mSimpleChartList.requestFocus();
 		             }
 		    	 });
    		}
    	} 
	}
    
    /**
     * Handle changes in the ColorPicker Panel.
     */
	@Override
	public void stateChanged(ChangeEvent e) {
		
		// Any picker change enables Edit; the selection handlers disable it again when the chosen
		// color is one of the fixed entries.
		mColorWellPanel.retEditButton().setEnabled(true); // need to determine first that Edit button must be enabled again
		
		// The new picker color goes only to the list whose radio button is selected; if neither
		// is, nothing changes.
		if (mSimpleChartRadio.isSelected()) {
			setListSelectedColor(mColorWellPanel.mPicker.getSelectedColor(), mSimpleChartList);
			mSimpleChartList.repaint();
		} else if (mGroupChartRadio.isSelected()) {
			setListSelectedColor(mColorWellPanel.mPicker.getSelectedColor(), mGroupChartList);
			mGroupChartList.repaint();
		}
	}

    /** Whether the simple chart radio button was last selected */
	private static boolean sIsSimpleSelected=true;
	// let the base class handle the radio buttons, then sync the color picker with the selected list
	@Override
    public void itemStateChanged(ItemEvent e) { 
		super.itemStateChanged(e);
	    Object source = e.getSource();

    	if(source == mSimpleChartRadio) {
    		sIsSimpleSelected=true;
    		Object listElement = mSimpleChartList.getSelectedValue();
    		if (listElement instanceof ColorIcon) {
    			ColorIcon colIcon=(ColorIcon)listElement;
    			mColorWellPanel.mPicker.setSelectedColor(colIcon.getColor());
     
    			//enable Edit if NOT default colors
			    if (mColorWellPanel.mPicker.getSelIndex() ==-1 ||
			    	(mColorWellPanel.mPicker.getSelIndex() == 0 || 
			         mColorWellPanel.mPicker.getSelIndex() == 1 || 
			         mColorWellPanel.mPicker.getSelIndex() == 2)
			       )
			         mColorWellPanel.retEditButton().setEnabled(false);
			    else
			          mColorWellPanel.retEditButton().setEnabled(true);
    		}
    	} 
    	else if(source == mGroupChartRadio) {       
    		sIsSimpleSelected=false;
    		Object listElement = mGroupChartList.getSelectedValue();
    		if (listElement instanceof ColorIcon) {
    			ColorIcon colIcon=(ColorIcon)listElement;
    			mColorWellPanel.mPicker.setSelectedColor(colIcon.getColor());
    			
    			//enable Edit if NOT default colors
			    if (mColorWellPanel.mPicker.getSelIndex() ==-1 ||
			    	(mColorWellPanel.mPicker.getSelIndex() == 0 || 
			        mColorWellPanel.mPicker.getSelIndex() == 1 || 
			        mColorWellPanel.mPicker.getSelIndex() == 2)
			       )                                            
			          mColorWellPanel.retEditButton().setEnabled(false);
			    else
			          mColorWellPanel.retEditButton().setEnabled(true);

    		}
    	}
    }
    
    public JList getSimpleList() {
    	return mSimpleChartList;
    }
    public JList getGroupList() {
    	return mGroupChartList;
    }
    public JRadioButton getSimpleRadio() {
    	return mSimpleChartRadio;
    }
    public JRadioButton getGroupRadio() {
    	return mGroupChartRadio;
    }
    	
    /**
     * Handle request for help.  There is no help currently available for this
     * subdialog, so do nothing.
     */
    @Override
    public void doHelp() {
    }

    /**
     * Returns dialog help ID
     */
    @Override
    protected String getDialogHelpID() {
        return "idh_idd_colors_dialog";
    }

    /**
     * Initializes the content of the list which displays the simple colors
     * item
     */
	@Override
	protected JList getSimpleChartList() {
		
        Color colorToSet=getColorFromString(mChartsPanel.mSimpleColorsStr);
        
        NameIconListModel simpleListModel = new NameIconListModel(
        		getResString("IDS_CHARTS_ALL_DATA"),
        		new ColorIcon[] { 
        				new ColorIcon(colorToSet)
        		}
        	);
        JList simpleJList = new JList(simpleListModel);
        simpleJList.setCellRenderer(new NameIconListCellRenderer());
        simpleJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        simpleJList.setSelectedIndex(0);
        
        return simpleJList;
	}

	/**
	 *  Initializes list to contain user-defined colors
	 */
	@Override
	protected JList getGroupChartList() {
	    NameIconListModel listModel = getGroupChartListModel();
	    JList groupJList = new JList(listModel);
	    groupJList.setCellRenderer(new NameIconListCellRenderer());
	    groupJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    groupJList.setSelectedIndex(0);  // select the first choice by default

	    return groupJList;
	}

	/**
     * Creates the GUI panel which contains the available colors picker
     * 
     * @return JPanel
     */
    @Override
    protected JPanel getAvailablePanel() {
        JPanel availablePan = new JPanel(); 
        availablePan.setLayout(new GridBagLayout());
        GridBagConstraints rightLabelConst = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
 
        rightLabelConst.weightx = 1.;
        rightLabelConst.fill = GridBagConstraints.NONE;	
        Insets insets = new Insets( 0, gap,gap, gap);
        
        JLabel label = new JLabel(getResString("IDS_CHARTS_AVAILABLE_COLORS"));
        
        // use the color picker panel, built from mSimpleColorsStr and mSwatchColors
        mColorWellPanel= new ColorWellPanel(this, getColorFromString(mChartsPanel.mSimpleColorsStr),mChartsPanel.mSwatchColors);

        // On Mac the well is made 10 pixels larger each way and no mnemonic is set; other
        // platforms get the mnemonic, linked to the picker.
        if (OSCheck.getOSType()==OSInfo.OSType.MAC) {
            // on mac, enlarge the color well and set no mnemonic
            mColorWellPanel.setPreferredSize( new Dimension(mColorWellPanel.getPreferredSize().width+10, mColorWellPanel.getPreferredSize().height+10));
        }
        else {
            label.setDisplayedMnemonic(getResInt("IDK_CHARTS_AVAILABLE_COLORS_KEY"));       
            label.setLabelFor(mColorWellPanel.getPicker());
        }
        
        OptionsUtil.addUsingGBL(availablePan, label, rightLabelConst,     0, 0,   1, 1,  anchor, insets);
       
        rightLabelConst.weighty      = 1.;
        rightLabelConst.fill         = GridBagConstraints.HORIZONTAL;
             
        OptionsUtil.addUsingGBL(availablePan, mColorWellPanel, rightLabelConst,     0, 1,   1, 4,  anchor, insets);
        
        // Registered after the panel is built so stateChanged can assume mColorWellPanel is set.
        mColorWellPanel.getPicker().addChangeListener(this);
        return availablePan;
    }
	
     /**
     * handle continuation processing, set returns from dialog
     */
    @Override
    protected void doContinue() {
    	
    	// The cast to ChartsIcon throws if the simple list holds another type; a null selection
    	// leaves mSimpleColorsStr unchanged.
    	ChartsIcon listElement = (ChartsIcon)mSimpleChartList.getSelectedValue();
		if (listElement instanceof ColorIcon) {
			Color col = ((ColorIcon)listElement).mColor;
			if (col.getAlpha()==0 ) { 
		         mChartsPanel.mSimpleColorsStr="transparent";
			}
			else {
				// Only red, green and blue are saved, so any partial alpha other than 0 is lost
				// and reloads as opaque.
				mChartsPanel.mSimpleColorsStr=(col.getRed()+","+col.getGreen()+","+col.getBlue());
			}
		}
		
		// Rebuilds the color cycle from the whole group list in display order, replacing the
		// previous array rather than editing it.
		int colorCycleSize=mGroupChartList.getModel().getSize();
		mChartsPanel.mColorsCategs=new String[colorCycleSize];
		for (int i=0; i<colorCycleSize; i++) {
			// Assumes every group list element is a ColorIcon; any other element type throws
			// ClassCastException here.
			Color col = ((ColorIcon)mGroupChartList.getModel().getElementAt(i)).mColor;
			if (col.getAlpha()==0 ) { 
				mChartsPanel.mColorsCategs[i]="transparent";
			}
			else {
				mChartsPanel.mColorsCategs[i]=(col.getRed()+","+col.getGreen()+","+col.getBlue());
			}
		}
		// The first three picker slots are fixed as white, black and transparent and are reset
		// here; swatch i is read from slot i+3, so the picker must hold at least
		// mSwatchColors.length + 3 descriptors.
		ColorItemDescriptor itemDescArray[]= mColorWellPanel.getPicker().getColorDesc();
		itemDescArray[0].setColor(Color.WHITE);
		itemDescArray[1].setColor(Color.BLACK);  
		itemDescArray[2].setColor(new Color(255, 255, 255, 0));
		for (int i=0; i<mChartsPanel.mSwatchColors.length; i++){
			mChartsPanel.mSwatchColors[i]=itemDescArray[i+3].getColor();
		 }
    }
    
    /**
     * Returns selection on parent dialog
     * 
     * @return True or False
     */
    @Override
    protected boolean getSimpleSelection() {
    	return sIsSimpleSelected;
    }
    
	/**
	 * Parses either the literal "transparent" or comma-separated "r,g,b" integers into an opaque
	 * color. Missing components default to 255, so "10,20" gives (10,20,255). A fourth token is
	 * stored but ignored; a fifth overflows the four-slot array and throws
	 * ArrayIndexOutOfBoundsException. Non-numeric or out-of-range parts throw from parseInt or the
	 * Color constructor.
	 */
	private Color getColorFromString(String newColorStr) {
		Color simpleSplitColor;
		if ("transparent".equals(newColorStr)) {
			// Transparent is represented as white with alpha 0; doContinue writes any alpha-0
			// color back out as "transparent", so the two stay symmetric.
			simpleSplitColor = new Color(255,255,255,0);
		}
		else {
	    	String [] colorTokens = new String[4];
	    	Arrays.fill(colorTokens, "255");
	    	int nextIndex=0;
	    	StringTokenizer st =new StringTokenizer(newColorStr, ",",false);
	    	while (st.hasMoreTokens()) {
	    		colorTokens[nextIndex++]=st.nextToken();
	    	}
	    	simpleSplitColor=new Color(Integer.parseInt(colorTokens[0].trim()),Integer.parseInt(colorTokens[1].trim()),Integer.parseInt(colorTokens[2].trim()));
		}
		return simpleSplitColor;
	}
	
	   
    
	/**
	 * Picks the color to insert: counts how often each picker color already appears in the group
	 * list, then returns the first picker color with the lowest count. Example: if every color is
	 * used once except the fourth, the fourth is chosen.
	 */
	private Color getNextColor() {
	  
		// Returned unchanged only if the picker has no colors, which the loop above never lets
		// happen.
		Color defaultColor= new Color(255, 255, 255);  //white
		int [] colorColls;
		//collect default colors , then get existing list and find out 
		// if first white or second to be used, etc.
		ColorItemDescriptor itemDescArray[]= mColorWellPanel.mPicker.getColorDesc();
		colorColls=new int[itemDescArray.length];
		int maxColls=mGroupChartList.getModel().getSize();
		for (int i=0; i<maxColls; i++) {
			ColorIcon col = (ColorIcon)mGroupChartList.getModel().getElementAt(i);
			for (int j=0; j<colorColls.length; j++) {
				// Each list entry is counted against the first matching picker color only; entries
				// matching no picker color are not counted at all.
				if (itemDescArray[j].getColor().equals(col.getColor())) {
				   colorColls[j]+=1;
				   break;
				}
			}
		}
		
		//search for the next color with the lowest count
		boolean foundValue=false;
		int nextHighestValue=0;
		// Raises the threshold by one per pass until some count is at or below it, so the loop
		// ends after at most (lowest count + 1) passes. With an empty picker array it would never
		// end.
		while (!foundValue) {
			for (int i=0; i<colorColls.length; i++) {
				if (colorColls[i]<=nextHighestValue) {
				  defaultColor=itemDescArray[i].getColor();
				  foundValue=true;
				  break;
				}
			}
			nextHighestValue++;
		}
		
		return defaultColor;			
	}
	
	/**
     * Icon class which defines an appearance for a color Icon in a list
     * of colors to be cycled through.
     */    
    class ColorIcon extends ChartsIcon {
    	private Color mColor;

        ColorIcon(Color color) {
            mColor = color;
        }
        
        @Override
        public void paintIcon(Component c, Graphics g, int x2, int y2) {
            Graphics2D g2 = (Graphics2D) g;
            g2.setBackground(Color.white);
            // Clears the full 18x18 icon to white, then draws a 16x16 swatch offset 2 pixels
            // right. Transparent colors therefore show as white.
            g2.clearRect(0, 0, this.getIconWidth(), this.getIconHeight());
            g2.setPaint(mColor);
            g2.fill(new Rectangle(2, 0, 16, 16));
                
            if (!mIsEnabled) {
                // Disabled icons get a half-transparent gray overlay across the whole icon.
                g2.setPaint(new Color(0.7f, 0.7f, 0.7f, .5f));
                g2.fill(new Rectangle(0, 0, 18, 18));                
            }
        }

        @Override
        public int getIconWidth() {
            return 18;
        }

        @Override
        public int getIconHeight() {
            return 18;
        }

        public Color getColor() {
            return mColor;
        }
        
        public void setColor(Color newColor) {
            mColor = newColor;
        }
    }

	/**
	 * Tab order is picker first, then the Edit and Reset buttons.
	 */
	@Override
	protected void setSubTabPolicy() {
        // add the ColorePicker first, then the button of the button panel  
        mTabOrder.add(mColorWellPanel.getPicker());
        mTabOrder.add(mColorWellPanel.retEditButton());
        mTabOrder.add(mColorWellPanel.retResetButton());
	}
   
    /**
	 * Initializes list for the colors that the user wants. This will be the
	 * user-defined colors, or the default color cycle if there are none.
	 * 
	 * @return NameIconListModel
	 */
	protected NameIconListModel getGroupChartListModel() {
		// A null array means no user-defined colors, so the defaults are used; an empty array
		// gives an empty list instead.
		if (mChartsPanel.mColorsCategs!=null) {
		  int len=mChartsPanel.mColorsCategs.length;
		  ColorIcon nextColorIcon[] = new ColorIcon[len];
		  for (int i=0; i<len; i++) {
		      nextColorIcon[i]=new ColorIcon(getColorFromString(mChartsPanel.mColorsCategs[i]));
		  }       
		  return new NameIconListModel(nextColorIcon);
		}

        return getDefaultGroupChartListModel();        
	}

    /**
     * Returns the list of default chart colors in order
     * 
     * @return NameIconListModel
     */
	@Override
	protected NameIconListModel getDefaultGroupChartListModel() {
        // Reads the first 30 entries of the default cycle; a shorter default array would throw
        // here.
        final int listSize=30;
        
		ColorIcon nextColorIcon[] = new ColorIcon[listSize];
        for (int i = 0; i < listSize; i++) {
             nextColorIcon[i]=new ColorIcon(getColorFromString(PrefDefaults.DEF_CHART_COLOR_CYCLE[i]));
        }       
        return new NameIconListModel(nextColorIcon);	
	}

    /**
     * Returns the default model of the simple chart list
     * 
     * @return NameIconListModel
     */
	@Override
	protected NameIconListModel getDefaultSimpleChartListModel() {
        return new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"),
        		new ColorIcon[] { new ColorIcon(new Color(211, 206, 151)) });
	}
}
