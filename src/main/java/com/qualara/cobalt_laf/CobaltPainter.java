/*
 * Synth painter for the Cobalt look that draws component backgrounds, borders and foregrounds.
 * Colors, integers and image keys come from the UIManager defaults and the Synth style, with fixed
 * colors used when a key is absent. Each public paint method tests the SynthContext state bits
 * (pressed, selected, mouse over, disabled, focused) in a set priority to choose an image key or
 * color. It then hands off to shared private helpers for rectangles, gradients, bevels and dashed
 * focus boxes, while CobaltGraphicsUtils stretches images and draws the dashes. Some paint calls
 * also change the components they paint, giving them names that later calls test and adding Cmd
 * clipboard key bindings on Mac OS.
 */
package com.qualara.cobalt_laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

/**
 * The Synth UI delegates call each overridden method with the region (x, y, w, h) of one component
 * or part. Methods not overridden keep SynthPainter's default, which paints nothing.
 */
public class CobaltPainter extends SynthPainter {
	
	/** Copyright statement */
	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2011.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Clients can give a component this name to turn off its dashed focus box, because paintFocus
	 * returns at once for it. paintCheckRadioBackground also skips the selected-radio border for a
	 * component with this name.
	 */
	public static final String CompNameToSkipFocusPaint = "CompToSkipFocusPaint";

	/**
	 * Border color used when no themed value is present: by paintTableHeaderBorder, and by
	 * drawRoundRectBorder when it is handed null.
	 */
	private final static Color defaultBdColorEnabled = new Color(55, 67, 151);
	
	/**
	 * Border color for disabled components, used when the UIManager has no
	 * 'Cobalt.common.border.color.disabled' entry.
	 */
	private final static Color defaultBdColorDisabled = new Color(204, 204, 204);
	
	/**
	 * Read once when the painter is built; if the UIManager has no entry yet, the field stays null
	 * until getDefaultBgColor finds one.
	 */
	private Color defaultBgColor = UIManager.getColor("Cobalt.default.bg.color");
	
	/**
	 * Given by setName to a JMenu whose parent is a JPopupMenu, that is, to a submenu.
	 */
	private final static String submenuName = "Menu.submenu";
	
	/**
	 * Returns the default background color, loading it from the UIManager if not yet set.
	 */
	public Color getDefaultBgColor(){
		// Retries the lookup on every call until a value is found. While it is still null, callers
		// compare with equals(null), which is false, so every panel background counts as custom
		// and gets filled.
		if(null == defaultBgColor){
			defaultBgColor = UIManager.getColor("Cobalt.default.bg.color");
		}
		return defaultBgColor;
	}

    /**
     * Paints only arrow buttons whose parent is a JSpinner and leaves arrow buttons anywhere else
     * unpainted. Uses white when the themed color is missing.
     */
    public void paintArrowButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
    	if(context.getComponent().getParent() instanceof JSpinner){
    		UIDefaults uiDefaults = UIManager.getDefaults();
    		
    		Color arrowBgColor = uiDefaults.getColor("Cobalt.arrow.bg.color");
    		if(arrowBgColor == null){
    			arrowBgColor = Color.WHITE;
    		}
    		g.setColor(arrowBgColor);
    		g.fillRect(x, y, w, h);
    	}
    }

    /**
     * Spinner arrow buttons get top, right and bottom edges but no left edge. A disabled button
     * takes the disabled border color, or the fixed fallback.
     */
    public void paintArrowButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
    	if(context.getComponent().getParent() instanceof JSpinner){
    		UIDefaults uiDefaults = UIManager.getDefaults();	
    		Color disabledBD = uiDefaults.getColor("Cobalt.common.border.color.disabled");
    		Color normalBD = uiDefaults.getColor("Cobalt.arrow.border.color.enabled");
    		// handle disabled state
    		if((context.getComponentState() & SynthConstants.DISABLED) != 0){
    			normalBD = (disabledBD != null) ? disabledBD : defaultBdColorDisabled;
    		}
    		g.setColor(normalBD);
    		// The top line runs to x + w and the bottom line from x - 1 to x + w, one pixel past
    		// the region on each side. The right edge sits at x + w - 1.
    		g.drawLine(x, y, x + w, y);
    		g.drawLine(x + w - 1, y, x + w - 1, y + h);
    		g.drawLine(x - 1, y + h - 1, x + w , y + h - 1);
    	}
    }

    /**
     * Builds a style icon key from the direction and then the state. For example, NORTH while
     * pressed gives 'Cobalt.arrow.up.pressed'. A direction other than the four compass values adds
     * no segment, giving keys such as 'Cobalt.arrow.enabled'.
     */
    public void paintArrowButtonForeground(SynthContext context, Graphics g,
            int x, int y, int width, int height, int direction) {
    	StringBuilder imgRef = new StringBuilder("Cobalt.arrow.");
    	switch (direction) {
        case SwingConstants.NORTH:
            imgRef.append("up.");
            break;
        case SwingConstants.WEST:
            imgRef.append("left.");
            break;
        case SwingConstants.SOUTH:
            imgRef.append("down.");
            break;
        case SwingConstants.EAST:
            imgRef.append("right.");
            break;
        }

    	// handle pressed state
		if((context.getComponentState() & SynthConstants.PRESSED) != 0){
			imgRef.append("pressed");
		// handle disabled state
		}else if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			imgRef.append("disabled");
		// handle mouseOver state
		}else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0){
			imgRef.append("mouseover");
		// handle normal state
		}else{
			imgRef.append("enabled");
		}
		
		// The result is cast to ImageIcon; when the style has no icon under the key, the method
		// draws nothing.
		ImageIcon arrowIcon = (ImageIcon) context.getStyle().getIcon(context, imgRef.toString());
		if(arrowIcon == null){
			return;
		}
				
		int imageW = arrowIcon.getIconWidth();
		int imageH = arrowIcon.getIconHeight();
		// Centers the image on width and height without adding x or y, so the position is taken
		// from the graphics origin. For example, width 17 and an image 7 wide give orgX = 5.
		int orgX = (width - imageW)/2;
		int orgY = (height - imageH)/2;
		g.drawImage(arrowIcon.getImage(), orgX, orgY, orgX + imageW, orgY + imageH, 0, 0, imageW, imageH, null);
    }

    /**
     * A JToolBar button that is not focusable gets nothing painted. A focusable toolbar button
     * gets no image, because the image step needs focusable to be false, so at most it gets the
     * focus box. Buttons outside a toolbar keep focusable false and get the image.
     */
    public void paintButtonBackground(SynthContext context, Graphics g, int x,
	        int y, int w, int h) {
		JComponent c = context.getComponent();
		
		boolean isInToolBar = false;
		boolean focusable = false;
		// focusable is only read from the component here, so outside a toolbar it stays false.
		if(c.getParent() instanceof JToolBar){
			isInToolBar = true;
			focusable = c.isFocusable();
			if(!focusable){
				return;
			}
		}
    	
    	boolean drawFocusBorder = false;    	
    	// The key ends in one state, checked in this order: pressed, then mouse over, then
    	// disabled, then normal. For example, a hovered button uses
    	// 'Cobalt.button.bg.image.mouseover'.
    	StringBuilder imgRef = new StringBuilder("Cobalt.button.bg.image.");
    	String compName = c.getName();
    	// Components named 'Button.label' are skipped before any state is examined.
    	if("Button.label".equals(compName)){
    		return;
    	}
    	
    	// handle pressed state
		if((context.getComponentState() & SynthConstants.PRESSED) != 0){
			// Pressing also asks for the focus box even when the button lacks keyboard focus.
			imgRef.append("pressed");
			drawFocusBorder = true;
		// handle mouseOver state
		}else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0){
			imgRef.append("mouseover");
		// handle disabled state
		}else if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			imgRef.append("disabled");
		// handle normal state
		}else{
			imgRef.append("normal");
		}
		
		// Focus adds the dashed box whatever image state was chosen above.
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
			drawFocusBorder = true;
		}
		
		// Cast to ImageIcon; a missing icon means no image is painted, but the focus box may still
		// be drawn.
		ImageIcon originImg = (ImageIcon) context.getStyle().getIcon(context, imgRef.toString());
		if(!focusable && originImg != null){
			CobaltGraphicsUtils.paintImage(originImg.getImage(), g, x, y, w, h, new Insets(5, 5, 5, 5), 
				new Insets(5, 5, 5, 5),	
				true, true);
		}
		// draw dashed border
		if(drawFocusBorder){
			// The focus box is inset 1 pixel in a toolbar, and otherwise 4 horizontally and 3
			// vertically. For example, an 80x24 button outside a toolbar gets a dashed box 72x18
			// at (x+4, y+3).
			paintFocus(c, g, x, y, w, h, isInToolBar? 1 : 4 , isInToolBar? 1 : 3, true);
		}
    }

    public void paintButtonBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	// The public border entry passes borderImageOnly false. paintToggleButtonBorder passes
    	// true for toggle buttons without an icon.
    	paintButtonBorder(context, g, x, y, w, h, false);
    }

    public void paintCheckBoxBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	// The check box icon is looked up only for its width, which places the focus box; the icon
    	// itself is not drawn here.
    	paintCheckRadioBackground(context, g, (ImageIcon) context.getStyle().getIcon(context, "CheckBox.icon"), x, y, w, h);
    }

    /**
     * Picks one of four images from two tests: editable or not, and disabled or not. Focus is
     * recorded only when the combo box is enabled.
     */
    public void paintComboBoxBackground(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	
    	boolean focused = false;
    	ImageIcon bgImg = null;
    	JComboBox comBox = (JComboBox) context.getComponent();
    	// Example: a disabled non-editable combo box uses
    	// 'Cobalt.combobox.nonedit.bg.image.disabled'.
    	if ((context.getComponentState() & SynthConstants.DISABLED) != 0) {
    		bgImg = (ImageIcon) context.getStyle().getIcon(context, 
    			comBox.isEditable() ? "Cobalt.combobox.bg.image.disabled" : "Cobalt.combobox.nonedit.bg.image.disabled");
    		
    	} else {
    		bgImg = (ImageIcon) context.getStyle().getIcon(context, 
    			comBox.isEditable() ? "Cobalt.combobox.bg.image.enabled" : "Cobalt.combobox.nonedit.bg.image.enabled");    		
    		if ((context.getComponentState() & SynthConstants.FOCUSED) != 0) {
    			focused = true;
    		}
    	}
    	
		if(bgImg != null){
			CobaltGraphicsUtils.paintImage(bgImg.getImage(), g, x, y, w, h, new Insets(3, 4, 3, 4), 
				new Insets(3, 4, 3, 4),	
				true, true);
		}

		// Combo boxes whose parent is a JTable stop after the background image, so they never get
		// a focus box.
		if(comBox.getParent() != null && comBox.getParent() instanceof JTable){
			return;
		}
		
		// Only non-editable combo boxes get a dashed focus box here, inset 3 pixels on each side.
		if(focused && !comBox.isEditable()){
			paintFocus(context.getComponent(), g, x, y, w, h, 3, 3, true);
		}

    }

    public void paintComboBoxBorder(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	JComboBox comBox = (JComboBox) context.getComponent();
    	// Only editable combobox has border
        if(comBox.isEditable()){
        	drawRectBorder(context, g, x, y, w, h, false);
        }
    }

    public void paintFormattedTextFieldBorder(SynthContext context,
            Graphics g, int x, int y, int w, int h) {
    	drawRectBorder(context, g, x, y, w, h, false);
    }

    /**
     * Fills with the themed internal frame color, or gray when the key is missing.
     */
    public void paintInternalFrameBackground(SynthContext context,
            Graphics g, int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();

    	Color bgColor = uiDefaults.getColor("Cobalt.internalframe.main.color");
    	if(bgColor == null) {
    		bgColor = Color.GRAY;
    	}
        g.setColor(bgColor);
        g.fillRect(x, y, w, h);    
    }

    /**
     * Two-tone frame: a darker outer line, then a brighter line two pixels inside it. Each outer
     * line stops one pixel short of the corners, so a frame 200 wide has its top line from x+1 to
     * x+198.
     */
    public void paintInternalFrameBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();

    	Color bdColor = uiDefaults.getColor("Cobalt.internalframe.main.color");
    	if(bdColor == null) {	
    		bdColor = Color.GRAY;
    	}
    	g.setColor(bdColor.darker());
    	// The vertical lines end at h - 2 and h - 4 without adding y.
    	g.drawLine(x, y + 1, x, h - 2);
    	g.drawLine(x + w - 1, y + 1, x + w - 1, h - 2);
    	g.drawLine(x + 1, y, x + w - 2, y);
    	g.drawLine(x + 1, y + h - 1, x + w - 2, y + h - 1);

    	g.setColor(bdColor.brighter());
    	g.drawLine(x + 2, y + 3, x + 2, h - 4);
    	g.drawLine(x + w - 3, y + 3, x + w - 3, h - 4);
    	g.drawLine(x + 3, y + 2, x + w - 4, y + 2);
    	g.drawLine(x + 3, y + h - 3, x + w - 4, y + h - 3);    	
    }

    public void paintInternalFrameTitlePaneBackground(SynthContext context,
            Graphics g, int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();

    	Color bgColor = uiDefaults.getColor("Cobalt.internalframe.main.color");
    	if(bgColor == null) {
    		bgColor = Color.GRAY;
    	}
    	g.setColor(bgColor);
        g.fillRect(x, y, w, h);    
    }

    /**
     * Draws only a bottom separator line, one shade darker than the title pane background.
     */
    public void paintInternalFrameTitlePaneBorder(SynthContext context,
            Graphics g, int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();

    	Color bdColor = uiDefaults.getColor("Cobalt.internalframe.main.color");
    	if(bdColor == null) {
    		bdColor = Color.GRAY;
    	}
    	g.setColor(bdColor.darker());
    	g.drawLine(x, y + h - 1, x + w, y + h - 1);
    }

    /**
     * Only labels with one of two names get a border here. Table header renderers get a raised
     * bevel, and focused table cell renderers get a plain rectangle. Labels with any other name,
     * or with no name, draw nothing.
     */
    public void paintLabelBorder(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	Component c = context.getComponent();	
    	Border renderBorder = (Border) context.getStyle().get(context, "Table.focusSelectedCellHighlightBorder");	
    	if(c.getName() != null){
    		if(c.getName().equals("TableHeader.renderer")){
    			UIDefaults uiDefaults = UIManager.getDefaults();
    			Color bdColor = uiDefaults.getColor("Cobalt.tableHeader.border.color");
    			// Passing null makes paintRaisedBevel take both shades from the label's own
    			// background. The bevel is drawn from the graphics origin using w and h.
    			paintRaisedBevel(null, context.getComponent(), g, w, h);
    		}else if(c.getName().equals("Table.cellRenderer") 
    				&& (context.getComponentState() & SynthConstants.FOCUSED) != 0){
    			UIDefaults uiDefaults = UIManager.getDefaults();
    			Color bdColor = uiDefaults.getColor("Table.focusSelectedCellHighlightBorder");			
    			// The border color is read from the UIManager under
    			// 'Table.focusSelectedCellHighlightBorder'.
    			drawRectBorder(g, bdColor, x, y, w, h, false);
    		}
    	}	
    }

    /**
     * A list whose parent is a JViewport, as inside a scroll pane, gets no border here;
     * paintScrollPaneBorder draws the frame around it.
     */
    public void paintListBorder(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	JList c = (JList) context.getComponent();
    	if(c.getParent() instanceof JViewport) {
    		return;
    	}
        drawRectBorder(context, g, x, y, w, h, false);
    }

    public void paintMenuBackground(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	// Names the submenus inside this menu on every paint, before anything is drawn.
    	setSubmenuNames((JMenu) context.getComponent());
    	
    	UIDefaults uiDefaults = UIManager.getDefaults();

    	// gradient background color for menu and menu item
     	Color bHColor = uiDefaults.getColor("Cobalt.menu.selected.bg.color.start");
    	Color eHColor = uiDefaults.getColor("Cobalt.menu.selected.bg.color.end");  
    	
		// The gradient is filled only while the menu is selected. Missing start or end colors fall
		// back to gradientFillRect's fixed colors.
		if((context.getComponentState() & SynthConstants.SELECTED) != 0){
	    	gradientFillRect(g, x, y , w, h, bHColor, eHColor, true);
		}
    }

    public void paintMenuBarBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults(); 
    	
    	// gradient background color for menubar
    	Color mbBHColor = uiDefaults.getColor("Cobalt.menuBar.bg.color.start");
    	Color mbEHColor = uiDefaults.getColor("Cobalt.menuBar.bg.color.end");  
    	// The menu bar always gets the top-to-bottom gradient, with fixed colors for any missing
    	// key.
    	gradientFillRect(g, x, y, w, h, mbBHColor, mbEHColor, true);  
    }

    public void paintMenuItemBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	// Menu items, check box menu items and radio button menu items all share
    	// doMenuItemBackground.
    	doMenuItemBackground(context, g, x, y, w, h);
    }

    public void paintCheckBoxMenuItemBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	doMenuItemBackground(context, g, x, y, w, h);
    }
    
    public void paintProgressBarBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	// The track lines are drawn on a copy of the graphics, so the paint set here does not stay
    	// on g.
    	Graphics2D g2d = (Graphics2D) g.create();
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	
    	Color bgColorStart = uiDefaults.getColor("Cobalt.progressbar.bg.color.start");
    	Color bgColorEnd = uiDefaults.getColor("Cobalt.progressbar.bg.color.end");  
    	// The gradient is drawn only when both themed colors exist; with one missing, nothing is
    	// filled.
    	if(bgColorStart != null && bgColorEnd != null){
	    	gradientFillRect(g, x, y, w, h, bgColorStart, bgColorEnd, true);    		
    	}
    		
    	JProgressBar progressBar = (JProgressBar) context.getComponent();
		ImageIcon indicatorImg = (ImageIcon) context.getStyle()
				.getIcon(context, "Cobalt.progressbar.indication.image");
    	// Without an indicator image, or with an empty area, the track lines are skipped.
    	if(indicatorImg == null || w <= 0 || h <= 0){
    		return;
    	}
		
		int iW = indicatorImg.getIconWidth();
		int iH = indicatorImg.getIconHeight();
    	// Draws a three-line track, an opaque middle line between two lines at alpha 130. Each end
    	// is inset by half the indicator size. For example, y=0, h=20, x=0, w=200 and iW=12 put
    	// the lines at rows 9, 10 and 11, running from 6 to 194.
    	if(SwingConstants.HORIZONTAL == progressBar.getOrientation()){    		
    		g2d.setPaint(new Color(0, 0, 0, 130));
    		g2d.drawLine(x + iW/2, (y + h)/2 - 1, x + w - iW/2, (y + h)/2 - 1);
    		g2d.drawLine(x + iW/2, (y + h)/2 + 1, x + w - iW/2, (y + h)/2 + 1);
    		
    		g2d.setPaint(new Color(0, 0, 0, 255));
    		g2d.drawLine(x + iW/2, (y + h)/2, x + w - iW/2, (y + h)/2);
    	}else{
    		g2d.setPaint(new Color(0, 0, 0, 130));
    		g2d.drawLine((x + w)/2 - 1, y + iH/2, (x + w)/2 - 1, y + h - iH/2);
    		g2d.drawLine((x + w)/2 + 1, y + iH/2, (x + w)/2 + 1, y + h - iH/2);
    		
    		g2d.setPaint(new Color(0, 0, 0, 255));
    		g2d.drawLine((x + w)/2, y + iH/2, (x + w)/2, y + h - iH/2);
    	}
    }	

    public void paintProgressBarBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	drawRoundRectBorder(context, g, x, y, w, h);
    }

    /**
     * For a determinate bar, w (or h) is the filled length. The fill lines appear only once that
     * length reaches the indicator size, and the indicator image sits at the leading end of the
     * fill. A disabled bar still shows the lines but never the indicator.
     */
    public void paintProgressBarForeground(SynthContext context, Graphics g,
            int x, int y, int w, int h, int orientation) {
    	Graphics2D g2d = (Graphics2D) g;
    	ImageIcon indicatorImg = (ImageIcon) context.getStyle()
    		.getIcon(context, "Cobalt.progressbar.indication.image");
    	JProgressBar progressBar = (JProgressBar) context.getComponent();
    	boolean disabled = (context.getComponentState() & SynthConstants.DISABLED) != 0;

    	UIDefaults uiDefaults = UIManager.getDefaults();	
    	Color lineColor = uiDefaults.getColor("Cobalt.progressbar.line.color");
    	// The fallback line color is white at alpha 130; brighter() and darker() give the shades
    	// of the two outer lines.
    	if(lineColor == null){
    		lineColor = new Color(255, 255, 255, 130);
    	}    	
    	if(indicatorImg != null && w > 0 && h > 0){
    		int iW = indicatorImg.getIconWidth();
    		int iH = indicatorImg.getIconHeight();
        	if(SwingConstants.HORIZONTAL == orientation){
            	// Indeterminate bars skip the lines and show only the moving indicator.
            	if(!progressBar.isIndeterminate() && w >= iW){
            		g2d.setPaint(lineColor.brighter());
            		g2d.drawLine(x + iW/2, (y + h)/2 - 1, x + w - iW/2, (y + h)/2 - 1);        		
            		g2d.setPaint(lineColor.darker());
            		g2d.drawLine(x + iW/2, (y + h)/2 + 1, x + w - iW/2, (y + h)/2 + 1);        		    		
            		g2d.setPaint(lineColor);
            		g2d.drawLine(x + iW/2, (y + h)/2, x + w - iW/2, (y + h)/2);            		
            	}
            	if(!disabled){
	        		// Determinate: the image's right edge lines up with the end of the fill. For
	        		// example, x=0, w=120 and iW=12 give orgX=108.
	        		int orgX = x + w - iW;
	        		if(progressBar.isIndeterminate()){
	        			// Indeterminate: x is the bouncing box's position and w its width, so
	        			// totalW is the distance the box can travel.
	        			int totalW = progressBar.getWidth() - w;
	        			// Maps x linearly from 0..totalW onto 0..barWidth-iW. For example, a bar
	        			// 200 wide, box w 40, x 80 and iW 12 give totalW 160 and orgX = 6 +
	        			// (188*80)/160 - 6 = 94.
	        			orgX = iW/2 + ((progressBar.getWidth() - iW)*x)/totalW - iW/2;
	        		}
	        		// A negative origin skips the image, for example a determinate fill narrower
	        		// than the indicator, where x + w - iW < 0.
	        		if(orgX >= 0){
		        		int orgY = (y + h - iH)/2;
	        			g.drawImage(indicatorImg.getImage(), orgX, orgY, iW + orgX, iH + orgY, 
	        					0, 0, iW, iH, null);
	        		}
            	}
        	}else{
            	// In a vertical bar the lines run along the vertical center, inset by half the
            	// image height at each end.
            	if(!progressBar.isIndeterminate() && h >= iH){
            		g2d.setPaint(lineColor.brighter());
            		g2d.drawLine((x + w)/2 - 1, y + iH/2, (x + w)/2 - 1, y + h - iH/2);
            		g2d.setPaint(lineColor.darker());
            		g2d.drawLine((x + w)/2 + 1, y + iH/2, (x + w)/2 + 1, y + h - iH/2);
            		g2d.setPaint(lineColor);
            		g2d.drawLine((x + w)/2, y + iH/2, (x + w)/2, y + h - iH/2);
            	}
            	if(!disabled){
	        		// The image is centered horizontally on the bar. Determinate fills put the
	        		// image's top at y; indeterminate bars map y onto 0..barHeight-iH the same way
	        		// as the horizontal case.
	        		int orgX = (x + w - iW)/2;
	        		int orgY = y;
	        		if(progressBar.isIndeterminate()){
	        			int totalH = progressBar.getHeight() - h;
	        			orgY = iH/2 + ((progressBar.getHeight() - iH)*y)/totalH - iH/2;
	        		}
	        		g.drawImage(indicatorImg.getImage(), orgX, orgY, iW + orgX, iH + orgY, 
	        				0, 0, iW, iH, null);
            	}
        	}        		
		}
    }

    public void paintRadioButtonBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	paintCheckRadioBackground(context, g, (ImageIcon) context.getStyle().getIcon(context, "RadioButton.icon"), x, y, w, h);
    }
    
    public void paintRadioButtonMenuItemBackground(SynthContext context,
            Graphics g, int x, int y, int w, int h) {
    	doMenuItemBackground(context, g, x, y, w, h);     	
    }

    /**
     * Panels whose background equals the theme default are left unfilled here; only a custom
     * background is painted over the region.
     */
    public void paintPanelBackground(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
	    JPanel p = (JPanel) context.getComponent();
	    if(!p.getBackground().equals(getDefaultBgColor())){
	    	g.setColor(p.getBackground());
	    	g.fillRect(x, y, w, h);
	    }
    }

    public void paintPasswordFieldBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	paintTextFieldBorder(context, g, x, y, w, h);
    }

    /**
     * Names any submenus among the popup's children before drawing the plain rectangle border.
     */
    public void paintPopupMenuBorder(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	setSubmenuNames((JPopupMenu) context.getComponent());
    	drawRectBorder(context, g, x, y, w, h, false);
    }

    public void paintScrollBarBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	Color bgColor = uiDefaults.getColor("Cobalt.scrollbar.bg.color");
    	if(bgColor == null){
    		bgColor = Color.WHITE;
    	}
    	g.setColor(bgColor);
    	// fill3DRect with raised true lightens the top and left edges and darkens the bottom and
    	// right edges of the filled area.
    	g.fill3DRect(x, y, w, h, true);
    }

    public void paintScrollBarBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	Color bdColor = uiDefaults.getColor("Cobalt.common.border.color.enabled");
    	if(bdColor == null){
    		bdColor = Color.DARK_GRAY;
    	}
    	g.setColor(bdColor);
    	// Draws a raised 3D outline that covers w by h pixels, because draw3DRect spans width+1 by
    	// height+1.
    	g.draw3DRect(x, y, w - 1, h - 1, true);
    }

    public void paintScrollPaneBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
        drawRectBorder(context, g, x, y, w, h, false);
    }

    /**
     * A focused slider gets a dashed box. With reduceBySh false, paintFocus draws it at (x+2, y),
     * w-2 wide and h high.
     */
    public void paintSliderBorder(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
    		paintFocus(context.getComponent(), g, x, y, w, h, 0, 0, false);
    	}
    }

    public void paintSliderTrackBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	
    	// UIDefaults.getInt returns 0 for a missing or non-Integer value, which gives square
    	// corners.
    	int arcW = uiDefaults.getInt("Cobalt.slider.track.arc.width");
    	int arcH = uiDefaults.getInt("Cobalt.slider.track.arc.width");

    	Color bgColor = null;
    	// Disabled and normal tracks read different keys, and both fall back to light gray when
    	// the color is missing.
    	if((context.getComponentState() & SynthConstants.DISABLED) != 0){
    		bgColor = uiDefaults.getColor("Coable.slider.track.bg.color.disabled");
    	}else{
    		bgColor = uiDefaults.getColor("Cobalt.slider.track.bg.color.normal");
    	}
    	if(bgColor == null){
    		bgColor = Color.LIGHT_GRAY;
    	}
    	g.setColor(bgColor);
    	g.fillRoundRect(x, y, w, h, arcW, arcH);
    }

    public void paintSliderTrackBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	
    	int arcW = uiDefaults.getInt("Cobalt.slider.track.arc.width");
    	int arcH = uiDefaults.getInt("Cobalt.slider.track.arc.width");
    	
    	// The border follows the enabled or disabled common border color, or gray, and uses the
    	// same arc sizes as the track fill.
    	Color borderColor = null;
    	if((context.getComponentState() & SynthConstants.DISABLED) != 0){
    		borderColor = uiDefaults.getColor("Cobalt.common.border.color.disabled");
    	}else{
    		borderColor = uiDefaults.getColor("Cobalt.common.border.color.enabled");
    	}
    	if(borderColor == null){
    		borderColor = Color.GRAY;
    	}
    	g.setColor(borderColor);
    	g.drawRoundRect(x, y, w - 1, h - 1, arcW, arcH);
    }

    /**
     * Image choice puts disabled ahead of mouse over, and any other state uses the normal image.
     */
    public void paintSliderThumbBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h, int orientation) {
    	ImageIcon imgName = null;

    	// handle disabled state
		if((context.getComponentState() & SynthConstants.DISABLED) != 0){
	    	// A horizontal slider uses the 'thumb.vertical' keys and a vertical slider uses the
	    	// 'thumb.horizontal' keys.
	    	if(orientation == SwingConstants.HORIZONTAL){
			    imgName = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.slider.thumb.vertical.image.disabled");	
	    	}else{
			    imgName = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.slider.thumb.horizontal.image.disabled");	    		
	    	}
		// handle mouseOver state	
		}else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0){
	    	if(orientation == SwingConstants.HORIZONTAL){
			    imgName = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.slider.thumb.vertical.image.mouseover");	
	    	}else{
			    imgName = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.slider.thumb.horizontal.image.mouseover");	    		
	    	}
		// handle normal state	
		}else{
	    	if(orientation == SwingConstants.HORIZONTAL){
			    imgName = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.slider.thumb.vertical.image.normal");	
	    	}else{
			    imgName = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.slider.thumb.horizontal.image.normal");
	    	}
		}
		if(imgName == null){
	    	return;
		}
		int imageW = imgName.getIconWidth();
		int imageH = imgName.getIconHeight();
		// Centers the image in the thumb region. For example, x=50, w=11 and an image 9 wide give
		// orgX=51.
		int orgX = x + (w - imageW)/2;
		int orgY = y + (h - imageH)/2;
		g.drawImage(imgName.getImage(), orgX, orgY, orgX + imageW, orgY + imageH, 0, 0, imageW, imageH, null);
    }

    /**
     * Fills a raised 3D bar in the divider color, or light gray, and then draws three grip images
     * when there is room.
     */
    public void paintSplitPaneDividerBackground(SynthContext context,
            Graphics g, int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();	
    	
    	Color bgColor = uiDefaults.getColor("Cobalt.splitpane.divider.maincolor");
    	if(bgColor == null){
    		bgColor = Color.LIGHT_GRAY;
    	}
    	g.setColor(bgColor);
    	g.fill3DRect(x, y, w, h, true);
    		
		ImageIcon dragIcon = (ImageIcon) context.getStyle()
				.getIcon(context, "Cobalt.splitpane.divider.image");
		if(dragIcon != null){
			int iW = dragIcon.getIconWidth();
			int iH = dragIcon.getIconHeight();			
			// A HORIZONTAL_SPLIT divider stacks the grips vertically only when h is at least nine
			// image heights. Otherwise, including a horizontal-split divider that is too short,
			// the grips go in a row when w is at least nine image widths; failing both, none are
			// drawn.
			if(((JSplitPane) context.getComponent()).getOrientation() == JSplitPane.HORIZONTAL_SPLIT && h >= iH * 9){
				int orgX = x + (w - iW)/2;
				// The stack of three is centered. For example, h=300 and iH=4 give orgY = y+144,
				// so the stack covers y+144 to y+156.
				int orgY = y + (h - iH * 3)/2;
				g.drawImage(dragIcon.getImage(), orgX, orgY, orgX + iW, orgY + iH, 0, 0, iW, iH, null);
				g.drawImage(dragIcon.getImage(), orgX, orgY + iH, orgX + iW, orgY + iH * 2, 0, 0, iW, iH, null);
				g.drawImage(dragIcon.getImage(), orgX, orgY + iH * 2, orgX + iW, orgY + iH * 3, 0, 0, iW, iH, null);
			}else if(w >= iW * 9){
				int orgX = x + (w - iW * 3)/2;
				int orgY = y + (h - iH)/2;
				g.drawImage(dragIcon.getImage(), orgX, orgY, orgX + iW, orgY + iH, 0, 0, iW, iH, null);
				g.drawImage(dragIcon.getImage(), orgX + iW, orgY, orgX + iW * 2, orgY + iH, 0, 0, iW, iH, null);
				g.drawImage(dragIcon.getImage(), orgX + iW * 2, orgY, orgX + iW * 3, orgY + iH, 0, 0, iW, iH, null);
			}
		} 
    }

    /**
     * Paints only while the FOCUSED bit is set for this tab. TOP and BOTTOM placements choose a
     * selected or unselected focus image, while LEFT and RIGHT tabs get no image but still get the
     * dashed box, inset 5 pixels.
     */
    public void paintTabbedPaneTabBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h, int tabIndex) {
    	if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
    		JTabbedPane tabPane = (JTabbedPane) context.getComponent();    		
    		ImageIcon tabBg = null;
    		if(tabPane.getTabPlacement() == SwingConstants.TOP){
    			if(tabIndex == tabPane.getSelectedIndex()){
    	    		tabBg = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.tabbedpane.bg.image.top.selected.focus");
    			}else{
    	    		tabBg = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.tabbedpane.bg.image.top.focus");    				
    			}
    		}else if(tabPane.getTabPlacement() == SwingConstants.BOTTOM){
    			if(tabIndex == tabPane.getSelectedIndex()){
    	    		tabBg = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.tabbedpane.bg.image.bottom.selected.focus");
    			}else{
    	    		tabBg = (ImageIcon) context.getStyle().getIcon(context, "Cobalt.tabbedpane.bg.image.bottom.focus");    				
    			}    			
    		} 	
    		if(tabBg != null){
    			CobaltGraphicsUtils.paintImage(tabBg.getImage(), g, x, y, w, h, new Insets(5, 4, 5, 4), 
    				new Insets(5, 4, 5, 4), 
    				true, true);
    		}
    		// The focus box is checked against the selected component's name and background, or
    		// the tab pane's when that component is null.
    		Component focusComp = tabPane.getSelectedComponent();
    		paintFocus(focusComp != null ? focusComp : tabPane, g, x, y, w, h, 5, 5, true);
    	}
    }

    /**
     * Splits the tab area into a gradient and a strip whose thickness comes from
     * 'Cobalt.tabbedArea.strip.thickness'. LEFT and RIGHT placements paint nothing here.
     */
    public void paintTabbedPaneTabAreaBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	JTabbedPane tabPane = (JTabbedPane) context.getComponent();
    	int tabP = tabPane.getTabPlacement();

    	UIDefaults uiDefaults = UIManager.getDefaults();
    	
    	int tabStrip = uiDefaults.getInt("Cobalt.tabbedArea.strip.thickness");
    	int topOffSet = tabStrip - 3;
    	// gradient background color for tabarea
    	Color tHColor = uiDefaults.getColor("Cobalt.tabbedArea.bg.color.start");
    	Color bHColor = uiDefaults.getColor("Cobalt.tabbedArea.bg.color.end"); 
    	
    	Color tStrip1 = uiDefaults.getColor("Cobalt.tabbedArea.bg.strip.color1");
    	Color tStrip2 = uiDefaults.getColor("Cobalt.tabbedArea.bg.strip.color2"); 
    	
    	// TOP tabs have the strip at the bottom, next to the content: one line in color1, then a
    	// fill in color2. The gradient fills the h - thickness rows above it.
    	if(tabP == SwingConstants.TOP){ 
	    	gradientFillRect(g, x, y, w, h - tabStrip, tHColor, bHColor, true);
	    	// draw tab strip at bottom
	    	g.setColor(tStrip1);
	    	g.drawLine(x, y + h - tabStrip, x + w, y + h - tabStrip);
	    	g.setColor(tStrip2);
	    	g.fillRect(x, y + h - tabStrip + 1, w, tabStrip);
    	}else if(tabP == SwingConstants.BOTTOM){
    		// BOTTOM tabs use a strip three pixels thinner, mirrored at the top. For example,
    		// thickness 5 gives a fill of 2 rows, a line at y+2, and the gradient from y+3 over
    		// h-3 rows.
    		tabStrip = topOffSet;
	    	g.setColor(tStrip2);
	    	g.fillRect(x, y, w, tabStrip);
	    	g.setColor(tStrip1);
	    	g.drawLine(x, y + tabStrip, x + w, y + tabStrip);
	    	gradientFillRect(g, x, y + tabStrip + 1, w, h - tabStrip - 1, tHColor, bHColor, true);
    	}    		
    }

    /**
     * Walks the column model and draws, for each column, a bottom line and a right divider in the
     * themed header border color.
     */
    public void paintTableHeaderBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	JTableHeader header = (JTableHeader) context.getComponent();
    	
    	Graphics2D g2d = (Graphics2D) g;
    	
    	UIDefaults uiDefaults = UIManager.getDefaults();	
    	Color normalBD = uiDefaults.getColor("Cobalt.tableHeader.border.color");
    	
    	if(normalBD == null){
    		normalBD = defaultBdColorEnabled;
    	}
    	
    	TableColumnModel cm = header.getColumnModel();
    	int columnCnt = cm.getColumnCount();
		int startX = 0;

		for(int i = 0; i < columnCnt; i++){
			g2d.setPaint(normalBD);
			// Left border is only drawn when x is positive
			if(x > 0){
				g2d.drawLine(x + startX, y, x + startX, y + h - 1);
			}
			// Draw bottom line
			int columnWidth = cm.getColumn(i).getWidth();
			g2d.drawLine(x + startX, y + h - 1, x + startX + columnWidth, y + h - 1);	
			
			// Stepping back one pixel puts the divider on the column's last pixel instead of just
			// past it.
			startX += columnWidth - 1;
			// Draw right border
			g2d.drawLine(x + startX, y, x + startX, y + h - 1);
			startX += cm.getColumnMargin();

		}
    }

    /**
     * Runs the Mac binding step on every paint. It only fills empty slots, so repeat calls change
     * nothing after the first.
     */
    public void paintTextAreaBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	JTextArea c = (JTextArea) context.getComponent();
    	// Handle mac key binding
    	supplyCertainKeyBindingOnMac(c);
    	
    	// Text areas with a custom background get no fill from this method.
    	if(!c.getBackground().equals(getDefaultBgColor())){
    		return;
    	}
    	
    	// Default-background areas are filled white only when they are focusable, opaque, enabled
    	// and editable; otherwise nothing is filled.
    	if (c.isFocusable() && c.isOpaque() && c.isEnabled() && c.isEditable()){
    		g.setColor(Color.white);
    		g.fillRect(x, y, w, h);
    	}    		
    }

    public void paintTextPaneBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
		// SynthPainter's own method draws nothing, so the lasting effect here is the Mac bindings
		// added to the text pane.
		super.paintTextPaneBorder(context, g, x, y, w, h);
		
    	// Handle mac key binding
    	JTextPane editorPane = (JTextPane) context.getComponent();
    	supplyCertainKeyBindingOnMac(editorPane);
    }

    public void paintTextFieldBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	JTextField textField = (JTextField) context.getComponent();
    	
    	// Handle mac key binding
    	supplyCertainKeyBindingOnMac(textField);
    	
    	// A text field inside a JComboBox, as in an editable combo, gets no border of its own;
    	// paintComboBoxBorder frames the whole editable combo box.
    	if(textField.getParent() instanceof JComboBox){
    		return;
    	}else{
    		drawRectBorder(context, g, x, y, w, h, false);
    	}
    }

    /**
     * Toggle buttons follow the same toolbar rule as paintButtonBackground. A non-focusable
     * toolbar toggle gets nothing, and a focusable one gets only the focus box.
     */
    public void paintToggleButtonBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	JComponent c = context.getComponent();
    	
    	boolean skipPainBkg = false;
    	// The client property must be the String "true"; a Boolean value does not match.
    	if("true".equals(c.getClientProperty("ToggleButton.skipBkgPaint"))){
    		skipPainBkg = true;
    	}
    	
    	boolean isInToolBar = false;
    	boolean focusable = false;
    	if(c.getParent() instanceof JToolBar){
    		isInToolBar = true;
    		focusable = c.isFocusable();
    		if(!focusable){
    			return;
    		}
    	}

    	// Key order is pressed or selected, then mouse over, then disabled, then normal. The skip
    	// property adds '.lt' to every state except disabled. For example, a selected toggle with
    	// the property gives 'Cobalt.togglebutton.bg.image.pressed.lt'.
    	StringBuilder toggleBtnBG = new StringBuilder("Cobalt.togglebutton.bg.image.");    	 
    	
    	boolean drawFocusedBD = false;
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
			drawFocusedBD = true;
		}

    	// handle main image
    	if ((context.getComponentState() & SynthConstants.PRESSED) != 0 
    		|| (context.getComponentState() & SynthConstants.SELECTED) != 0) {
			toggleBtnBG.append("pressed");
    		if(skipPainBkg){
    			toggleBtnBG.append(".lt");
    		}
		}else if ((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0){
    		toggleBtnBG.append("mouseover");
    		if(skipPainBkg){
    			toggleBtnBG.append(".lt");
    		}
    	}else if((context.getComponentState() & SynthConstants.DISABLED) != 0){
    		toggleBtnBG.append("disabled");
    	}else{
			toggleBtnBG.append("normal");	
    		if(skipPainBkg){
    			toggleBtnBG.append(".lt");
    		}
    	}    		

		ImageIcon subImg = (ImageIcon) context.getStyle().getIcon(context, toggleBtnBG.toString());
		// A toggle button in a toolbar gets no background image
		if(!focusable && subImg != null){
			int imageW = subImg.getIconWidth();
			int imageH = subImg.getIconHeight();
			
			// The whole image is scaled into the destination corners (x, y) and (w, h), with no
			// fixed insets as on buttons.
			g.drawImage(subImg.getImage(), x, y, w, h, 0, 0, imageW, imageH, null);
		}
		
		if(drawFocusedBD){
			// The focus inset is 1 pixel in a toolbar and 3 pixels on each side elsewhere.
			paintFocus(c, g, x, y, w, h, isInToolBar? 1 : 3 , isInToolBar? 1 : 3, true);
		}
    }

    public void paintToggleButtonBorder(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	JToggleButton c = (JToggleButton) context.getComponent();
    	boolean borderImageOnly = false;
    	// On every paint, a toggle button without an icon is renamed 'ToggleButton.noIcon',
    	// replacing any name it had. It then asks for a border whose color comes from its own
    	// background.
    	if(c.getIcon() == null){
    		// There is no icon in the toggle button
    		c.setName("ToggleButton.noIcon");
    		borderImageOnly = true;
    	}
    	paintButtonBorder(context, g, x, y, w, h, borderImageOnly);
    }

    public void paintToolBarBackground(SynthContext context, Graphics g,
            int x, int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	
    	Color bg1 = uiDefaults.getColor("Cobalt.toolbar.bg.color.start");
    	if(bg1 == null){
    		bg1 = Color.LIGHT_GRAY;
    	}
    	Color bg2 = uiDefaults.getColor("Cobalt.toolbar.bg.color.end");
    	if(bg2 == null){
    		bg2 = Color.WHITE;
    	}
    	boolean toHorizontal = true;
    	final JToolBar toolBar = (JToolBar) context.getComponent();
    	// A horizontal toolbar shades top to bottom and a vertical toolbar left to right; light
    	// gray and white replace missing colors.
    	if(toolBar.getOrientation() == SwingConstants.VERTICAL){
    		toHorizontal = false;
    	}
    	Graphics2D g2d = (Graphics2D) g;	
    	gradientFillRect(g2d, x, y, w, h, bg1, bg2, toHorizontal);
    }

    /**
     * The tooltip border uses the themed color as read, with no fallback color.
     */
    public void paintToolTipBorder(SynthContext context, Graphics g, int x,
            int y, int w, int h) {
    	UIDefaults uiDefaults = UIManager.getDefaults();
    	Color bColor = uiDefaults.getColor("Cobalt.toolTip.border.color");

    	// Draw border
		drawRectBorder(g, bColor, x, y, w, h, false);
    }

	/**
	 * Shared border logic for toggle buttons, selected text-less radio buttons and toolbar
	 * buttons.
	 */
	private void paintButtonBorder(SynthContext context, Graphics g, int x,
	        int y, int w, int h, boolean borderImageOnly) {
		JComponent c = context.getComponent();		
		boolean isInToolBar = false;
		String ui_toolBarButton = "ToolBar.button";
		// JButtons in a toolbar are renamed 'ToolBar.button' unless they already have that name.
		if(c.getParent() instanceof JToolBar){
			isInToolBar = true;
			if(c instanceof JButton
				&& ((c.getName() == null) || !c.getName().equals(ui_toolBarButton))){
				c.setName(ui_toolBarButton);
			}
		}
		
		// Buttons outside a toolbar get no border here.
		if(c instanceof JButton && !isInToolBar){
			// JButtons outside a toolbar return here, so only non-JButton components and toolbar
			// JButtons get a border.
			return;
		}

		UIDefaults uiDefaults = UIManager.getDefaults();
		// draw border
		boolean isPressed = false;		
		boolean isMouseOver = false;	
		Color shadowColor = null;
		Color normalBD = uiDefaults.getColor("Cobalt.button.border.color.normal");
		
		// handle pressed state
		if((context.getComponentState() & SynthConstants.PRESSED) != 0 
			|| (context.getComponentState() & SynthConstants.SELECTED) != 0){
			// Selected counts the same as pressed, so a selected toggle keeps its lowered bevel.
			isPressed = true;
		// handle mouseOver state
		}else if((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0){
			isMouseOver = true;
		// handle disabled state
		}else if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			normalBD = isInToolBar ? null : uiDefaults.getColor("Cobalt.button.border.color.disabled");
		}
		
		// In a toolbar the color is forced to null, so bevels take their shades from the component
		// background and no flat rectangle is drawn. Icon-less toggles instead use their
		// background one shade darker.
		if(isInToolBar){
			normalBD = null;
		
		}else if(borderImageOnly){
			// Border color derived from the background color
			normalBD = c.getBackground().darker();
		}
			
    	// Pressed state: painted bottom.top.right border
    	if(isPressed){
    		// State picks the shape: pressed gives a lowered bevel, mouse over a raised bevel, and
    		// any other state a flat rectangle when a color exists.
    		paintLoweredBevel(normalBD, c, g, w, h);
    		
    	}else if(isMouseOver){
    		paintRaisedBevel(normalBD, c, g, w, h);
    	}else{
    		if(null != normalBD){
    			g.setColor(normalBD);
    			g.drawRect(x, y, w - 1, h - 1);
    		}
    	}

	}
	
	/**
	 * Fills the selection gradient whenever the MOUSE_OVER bit is set, with or without SELECTED,
	 * and paints nothing otherwise.
	 */
	private void doMenuItemBackground(SynthContext context, Graphics g, int x,
			int y, int w, int h) {
		UIDefaults uiDefaults = UIManager.getDefaults();
		// gradient background color for menu and menu item
		Color mbBHColor = uiDefaults.getColor("Cobalt.menu.selected.bg.color.start");
		Color mbEHColor = uiDefaults.getColor("Cobalt.menu.selected.bg.color.end");
		// handle mouseOver state
		if(
			((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0)
			||
			(((context.getComponentState() & SynthConstants.MOUSE_OVER) != 0) 
			&& ((context.getComponentState() & SynthConstants.SELECTED) != 0))
		){
			gradientFillRect(g, x, y, w, h, mbBHColor, mbEHColor, true);
		}		
	}
	
	/**
	 * Interpolates each channel, alpha included, along the rows (toHorizontal true) or the
	 * columns. A zero size skips the loop, so nothing is drawn and there is no division. Missing
	 * colors get fixed light defaults.
	 */
	private static void gradientFillRect(Graphics g1, int x, int y, int w, int h, Color bHColor, Color eHColor, boolean toHorizontal){
		if(bHColor == null){
			bHColor = new Color(246, 250, 254);
		}
		if(eHColor == null){
			eHColor = new Color(214, 226, 234);
		}
		Graphics2D g2d = (Graphics2D) g1;
		// Per-channel differences between end and start. For example, red 246 to 214 over h=4
		// gives rows 238, 230, 222 and 214.
		double bD = (double) eHColor.getRed() - (double) bHColor.getRed();
		double gD = (double) eHColor.getGreen() - (double) bHColor.getGreen();
		double bD2 = (double) eHColor.getBlue() - (double) bHColor.getBlue();
		double aD = (double) eHColor.getAlpha() - (double) bHColor.getAlpha();
		
		if(toHorizontal){
			// Row i uses fraction i/h. The first row is already one step past the start color, and
			// the last row is exactly the end color.
			for(int i = 1; i <= h; i++){
				double fraction = (double) i / h;
				g2d.setPaint(new Color(bHColor.getRed() + (int) (bD * fraction),
					bHColor.getGreen() + (int) (gD * fraction),
					bHColor.getBlue() + (int) (bD2 * fraction),
					bHColor.getAlpha() + (int) (aD * fraction))
				);
				// Draw line
				g2d.drawLine(x , y + i - 1, x + w - 1, y + i - 1);
			}			
		}else{		
			for(int i = 1; i <= w; i++){
				double fraction = (double) i / w;
				g2d.setPaint(new Color(bHColor.getRed() + (int) (bD * fraction),
					bHColor.getGreen() + (int) (gD * fraction),
					bHColor.getBlue() + (int) (bD2 * fraction),
					bHColor.getAlpha() + (int) (aD * fraction))
				);
				// Draw line
				g2d.drawLine(x + i - 1, y, x + i - 1, y + h - 1);
			}
		}
		g2d.setPaint(null);
	}
	
	/**
	 * Every caller in this class passes raisedShadow false. True would draw a 3D outline with
	 * raised false.
	 */
	private static void drawRectBorder(Graphics g, Color bordColor, int x, int y, int w, int h, boolean raisedShadow){
		Graphics2D g2d = (Graphics2D) g;	
		g2d.setColor(bordColor);
		if(raisedShadow){
			g2d.draw3DRect(x, y, w - 1, h - 1, false);			
		}else{
			// Width and height are reduced by one because drawRect covers width+1 pixels. With
			// w=100 the outline spans x..x+99.
			g2d.drawRect(x, y, w - 1, h - 1);
		}	
	}
	
	/**
	 * Restores the previous color after drawing; a null color falls back to defaultBdColorEnabled.
	 */
	private static void drawRoundRectBorder(Graphics g, Color bordColor, int x, int y, int w, int h, int arcW, int arcH){
		Graphics2D g2d = (Graphics2D) g;	
		Color oldColor = g2d.getColor();
		g2d.setColor(bordColor != null ? bordColor : defaultBdColorEnabled);
		g2d.drawRoundRect(x, y, w - 1, h - 1, arcW, arcH);
		g2d.setColor(oldColor);	
	}
	
	/**
	 * Chooses the themed enabled or disabled border color, then draws a plain rectangle.
	 */
	private void drawRectBorder(SynthContext context, Graphics g, int x,
	        int y, int w, int h, boolean raisedShadow) {
		UIDefaults uiDefaults = UIManager.getDefaults();
		Color disabledBD = uiDefaults.getColor("Cobalt.common.border.color.disabled");
		Color normalBD = uiDefaults.getColor("Cobalt.common.border.color.enabled");
		
		// handle disabled state
		if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			normalBD = (disabledBD != null) ? disabledBD : defaultBdColorDisabled;
		}
		drawRectBorder(g, normalBD, x, y, w, h, raisedShadow);
	}
	
	private void drawRoundRectBorder(SynthContext context, Graphics g, int x,
	        int y, int w, int h) {
		UIDefaults uiDefaults = UIManager.getDefaults();
    	// Arc sizes read as 0 when their keys are missing, which gives square corners.
    	int arcW = uiDefaults.getInt("Cobalt.common.border.arc.width");
    	int arcH = uiDefaults.getInt("Cobalt.common.border.arc.height");		
		Color disabledBD = uiDefaults.getColor("Cobalt.common.border.color.disabled");
		Color normalBD = uiDefaults.getColor("Cobalt.common.border.color.enabled");
		
		// handle disabled state
		if((context.getComponentState() & SynthConstants.DISABLED) != 0){
			normalBD = (disabledBD != null) ? disabledBD : defaultBdColorDisabled;
		}
		drawRoundRectBorder(g, normalBD, x, y, w, h, arcW, arcH);
	}
	
	/**
	 * A LineBorder, one pixel thick through the single-color constructor, built from RGB parts.
	 * Each part must be 0 to 255, or Color throws IllegalArgumentException.
	 */
	public static class CBLineBorder extends LineBorder {
		/** Copyright statement */
		static String copyright() {
			return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2011.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
		}
		
	    public CBLineBorder(int bdR, int bdG, int bdB) {
	    	super(new Color(bdR, bdG, bdB));
	    }
	}

	/**
	 * Draws an etched frame from the graphics origin using w and h. One color goes on the outer
	 * rectangle, stopping short on the right and bottom, and the other on an inner top-left pair
	 * and an outer bottom-right pair. etchedRaised swaps the two colors.
	 */
	private void paintEtchedBorder(Graphics g, int x, int y, int w, int h, Color etchHighlightColor,Color etchShadowColor, boolean etchedRaised) {
		g.setColor(etchedRaised ? etchHighlightColor : etchShadowColor);
		g.drawRect(0, 0, w - 2, h - 2);

		g.setColor(etchedRaised ? etchShadowColor : etchHighlightColor);	
		g.drawLine(1, h - 3, 1, 1);
		g.drawLine(1, 1, w - 3, 1);

		g.drawLine(0, h - 1, w - 1, h - 1);
		g.drawLine(w - 1, h - 1, w - 1, 0);
	}
	
	/**
	 * An EtchedBorder fixed to RAISED, with highlight and shadow colors built from RGB parts.
	 */
	public static class CBEtchedBorder extends EtchedBorder{
		/** Copyright statement */
		static String copyright() {
			return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2011.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
		}
		public CBEtchedBorder(int highlight_R, int highlight_G, int highlight_B,
	            int shadow_R, int shadow_G, int shadow_B){ 
			super(EtchedBorder.RAISED, new Color(highlight_R, highlight_G, highlight_B), 
				new Color(shadow_R, shadow_G, shadow_B));
		}

	}
	
	/**
	 * The darker shade on the top and left and the brighter shade on the bottom and right give a
	 * pressed look. Without a color, both shades come from the component background; lines start
	 * at the graphics origin.
	 */
	private void paintLoweredBevel(Color bdColor, Component c, Graphics g, int w, int h) {
		g.setColor(bdColor != null ? bdColor.darker() : c.getBackground().darker());
		g.drawLine(0, 0, 0, h - 1);				
		g.drawLine(1, 0, w - 1, 0);			
		// draw bottom & right border
		g.setColor(bdColor != null ? bdColor.brighter() : c.getBackground().brighter());
		g.drawLine(1, h - 1, w - 1, h - 1);						
		g.drawLine(w - 1, 1, w - 1, h - 2);
	}

	/**
	 * A raised bevel with the brighter shade on the top and left and the darker shade on the
	 * bottom and right. Each shade is applied twice for stronger contrast.
	 */
	private void paintRaisedBevel(Color bdColor, Component c, Graphics g, int w, int h) {
		g.setColor(bdColor != null ? bdColor.brighter().brighter() : c.getBackground().brighter().brighter());
		g.drawLine(0, 0, 0, h - 2);				
		g.drawLine(1, 0, w - 2, 0);			
		// draw bottom & right border
		g.setColor(bdColor != null ? bdColor.darker().darker() : c.getBackground().darker().darker());
		g.drawLine(0, h - 1, w - 1, h - 1);						
		g.drawLine(w - 1, 0, w - 1, h - 2);
	}
	
	private void paintFocus(Component c, Graphics g, int x, int y, int w, int h, int xPlus, int yPlus, boolean reduceBySh){
		if(c.getName() != null && c.getName().equals(CompNameToSkipFocusPaint)){
			// The focus not need to be painted.
			return;
		}

		// Every focus box uses 'ToggleButton.focus', passed with the component background through
		// CobaltGraphicsUtils.convertIfColorEqualsBackground.
		g.setColor(CobaltGraphicsUtils.convertIfColorEqualsBackground(c.getBackground(), UIManager.getColor("ToggleButton.focus")));
    	Rectangle rect = new Rectangle(x, y, w, h);
    	// With reduceBySh true, each side is inset by xPlus and yPlus. With false they are ignored
    	// and the box starts 2 pixels right of x, 2 pixels narrower.
    	if(reduceBySh){
    		rect.grow(-xPlus, -yPlus);
    		CobaltGraphicsUtils.drawDashedRect(g, rect.x, rect.y, rect.width, rect.height);
    	}else{
    		CobaltGraphicsUtils.drawDashedRect(g, x + 2, y, w - 2, h);
    	}
	}
	
	
	/**
	 * Button text decides two things. A selected, text-less radio button gets a button border
	 * unless its name skips focus painting. The focus box covers only the area right of the icon
	 * when there is text, and the whole region when there is none.
	 */
	private void paintCheckRadioBackground(SynthContext context, Graphics g,
	        Icon iconName, int x, int y, int w, int h) {
		// Text of the check/radio button decides where the focus is painted
		String name = null;
		JComponent comp = context.getComponent();
		// JToggleButton, the parent of both classes, is not tested, so other components leave name
		// null and are treated as text-less.
		if(comp instanceof JRadioButton){
			name = ((JRadioButton) comp).getText();
			
		}else if(comp instanceof JCheckBox){
			name = ((JCheckBox) comp).getText();
		}
		// Selected state: draw border
		if((context.getComponentState() & SynthConstants.SELECTED) != 0){
			// Judge if paint focus border. (set by client)
			boolean skipToPaintFocus = (comp.getName() != null && comp.getName().equals(CompNameToSkipFocusPaint));
			// Text-less check boxes never get this border; it applies to radio buttons only.
			if((name == null || name.length() == 0) && context.getComponent() instanceof JRadioButton
				&& !skipToPaintFocus){
				paintButtonBorder(context, g, x, y, w, h, false);
			}
		}
		
		if((context.getComponentState() & SynthConstants.FOCUSED) != 0){
			// Default icon width when there is no icon
			int checkboxW = 15;
			// Uses 15 as the icon width when the style gives no icon.
			if(iconName != null){
				checkboxW = iconName.getIconWidth();
			}
			// Example: an icon 13 wide, x=0 and w=80 pass (13, 67), and paintFocus then draws the
			// dashes at 15 with width 65.
			if(name != null && name.length() > 0){
				paintFocus(context.getComponent(), g, x + checkboxW, y, w - checkboxW, h, 0, 0, false);
			}else{
				// Just draw a dashed rectangle
				paintFocus(context.getComponent(), g, x - 1, y, w, h, 0, 0, false);
			}
		}
	}
	
	/**
	 * For a JMenu, walks getMenuComponents; for a JPopupMenu, walks its direct children. setName
	 * renames only entries that are JMenus inside a popup, so plain menu items keep their names.
	 */
	private void setSubmenuNames(MenuElement mE){
		if(mE instanceof JMenu){
			// Set name on menu
			setName((JMenu) mE);
			// Set names on menu items
			Component[] meComp = ((JMenu) mE).getMenuComponents();		
			for (Component subC : meComp){
				setName(subC);
			}
		}else if(mE instanceof JPopupMenu){
			Component[] subComps = ((JPopupMenu) mE).getComponents();
			for (Component subComp : subComps){
				setName(subComp);
			}
		}
	}

	/**
	 * A menu is named only when its own parent is a JPopupMenu, which is not the case for a
	 * top-level menu on a menu bar.
	 */
	private void setName(Component meC){
		// Menu item
		if((meC instanceof JMenu) &&
			(meC.getParent() instanceof JPopupMenu)
			){
			// Menus that already have the submenu name are left alone.
			if(meC.getName() == null || !(meC.getName().equals(submenuName))){
				meC.setName(submenuName);
			}
		}
	}

	private boolean isMacOS(){
		boolean isMacOs = false;
		// When os.name is unset the default 'Windows' is used, which gives false. Lowercasing
		// makes the test case-insensitive, so 'Mac OS X' matches.
		String osName = System.getProperty("os.name", "Windows"); //$NON-NLS-1$ //$NON-NLS-2$
		osName = osName.toLowerCase();
		if(osName.startsWith("mac os x")){ //$NON-NLS-1$
			isMacOs = true;
		}
		return isMacOs;
	}

	/**
	 * Adds Cmd+C, Cmd+V and Cmd+X to the component's WHEN_FOCUSED input map, but only on Mac OS.
	 */
	private void supplyCertainKeyBindingOnMac(final JTextComponent comp){
    	if(isMacOS()){
        	// Bind Cmd+C/V/X to the clipboard actions where nothing is bound yet
        	KeyStroke keysForCopy = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.META_DOWN_MASK);
	        // InputMap.get also checks parent maps, so a binding from the shared UI map or the
	        // application counts as present and is left alone.
	        if(comp.getInputMap().get(keysForCopy) == null){
        		comp.getInputMap().put(keysForCopy, DefaultEditorKit.copyAction);
        	}
        	
        	KeyStroke keysForPaste = KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.META_DOWN_MASK);
	        if(comp.getInputMap().get(keysForPaste) == null){
        		comp.getInputMap().put(keysForPaste, DefaultEditorKit.pasteAction);
        	}
    	
        	KeyStroke keysForCut = KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.META_DOWN_MASK);
	        if(comp.getInputMap().get(keysForCut) == null){
        		comp.getInputMap().put(keysForCut, DefaultEditorKit.cutAction);
        	}	
    	}
	}
}
