package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonDrawer;
import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.drop_menu_button.TextButtonDrawer;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Toolbar that builds its buttons from a ToolbarObject and shows the toolbar context menu on a
 * popup trigger.
 */
public class BaseToolbar extends JToolBar implements MouseListener
{
    private SpssFrame mFrame;
    private ToolbarObject mToolbarObject;
    /**
     * A single sample character drawn on the text-color drop button.
     */
    private static final String	TEXT_CHAR = LtResUtil.getString("ToolbarTextColorSampleChar");

    /**
     * Constructs a new toolbar.
     * @param name the name of the toolbar
     */
	public BaseToolbar(String name) {
        super(name, JToolBar.HORIZONTAL);

        UIDefaults theme = UIManager.getLookAndFeelDefaults();
        RaisedToolBarBorder border = new RaisedToolBarBorder(theme.getColor("ToolBar.shadow"), theme.getColor("ToolBar.highlight"));
        // The raised border is applied on every look and feel except CarbonLight.
        if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
        	setBorder(border);
        }
    }
    /**
     * Creates a button for the toolbar from the ToolbarItem passed in.
     * @param item The ToolbarItem to create the button with.
     * @param frame The frame this toolbar belongs to.
     * @return A button for the toolbar, or null if the action could not be created.
     */
    public AbstractButton createButton(ToolbarItem item, SpssFrame frame) {
        AbstractButton btn = null;
        try {
            SpssAction lAction = frame.getToolbarAction(item, true);
            if (lAction != null) {
                btn = new ToolbarButton(lAction);
                // The buttons are icon only: text and mnemonic are cleared, and hideActionText
                // stops the Action from putting its name back.
                btn.setText(null);
                btn.setMnemonic((char)0);
                btn.setMargin(new Insets(0,0,0,0));
                btn.setFocusable(false);  // set the button to be non focusable
                btn.putClientProperty("hideActionText", true );
            	ImageIcon lIcon = getImageIcon(item, frame);
                if (lIcon != null)
                {
                    btn.setIcon(lIcon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return btn;
    }

    /**
     * Creates a toggle button for the toolbar from the ToolbarItem passed in.
     * @param mToolbarItem The ToolbarItem to create the button with.
     * @param frame The SpssFrame this toolbar belongs to.
     * @return A toggle button for the toolbar, or null if the Action could not be created.
     */
    public AbstractButton createToggleButton(ToolbarItem mToolbarItem, SpssFrame frame) {
        AbstractButton lToggleButton = null;
        try {
            SpssAction lAction = frame.getToolbarAction(mToolbarItem, true);
            if (lAction != null) {
                lToggleButton = new ToolbarToggleButton(lAction);
                lToggleButton.setText(null);
                lToggleButton.setMnemonic((char)0);
                lToggleButton.setMargin(new Insets( 0,0,0,0));
                lToggleButton.setFocusable(false);  // set the button to be non focusable
                lToggleButton.putClientProperty("hideActionText", true );
                ImageIcon lIcon = getImageIcon(mToolbarItem, frame);
                if (lIcon != null) {
                    lToggleButton.setIcon(lIcon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lToggleButton;
    }
    
    /**
     * Swaps every button icon between large and small. Buttons without an SpssAction, such as the
     * drop buttons made by createColorButton, are skipped.
     */
    public void showLargeButton(boolean showLarge) {
		for (int i=0; i<getComponentCount(); i++) {
			Component comp = getComponentAtIndex(i);
			if (comp instanceof AbstractButton) {
				AbstractButton button = (AbstractButton)comp;
				SpssAction action = (SpssAction)button.getAction();
				if (action == null)
					continue;
				ImageIcon img;
				String id = action.getActionId();
                if(action instanceof CFCommandAction) {
                	String extensionionId = ((CFCommandAction)action).getExtensionId();
                    if (showLarge) 
                    	img = FrameworkMgr.get().getLargeExtensionIcon(extensionionId, id);
                	else 
                		img = FrameworkMgr.get().getExtensionIcon(extensionionId, id);
                }
                else {
                	// As in getImageIcon, by the item's image key, with a null-URL check.
                	ToolbarItem item = (ToolbarItem)button.getClientProperty(ToolbarItem.class);
                	String imageKey = (item != null) ? item.getImageKey() : id;
                	if (item != null && item.isUserDefinedImage()) {
                		img = ToolbarsUtil.getUserImageIcon(imageKey, showLarge ? IToolbarConstants.LARGE_IMAGE_SIZE : IToolbarConstants.SMALL_IMAGE_SIZE);
                	}
                	else {
                		URL imageUrl = showLarge ? ResUtil.getLargeImageURL(imageKey) : ResUtil.getImageURL(imageKey);
                		img = (imageUrl != null) ? new ImageIcon(imageUrl) : null;
                	}
                }
                button.setIcon(img);
                // A null disabled icon makes Swing derive a greyed one from the new icon, so the
                // two never get out of step.
                button.setDisabledIcon(null); //use automatic disabled icon
			}
		}
	}

	public void checkButton(String action_id, boolean select) {
        JToggleButton button = findCheckButton(action_id);
        if (button != null)
            button.setSelected(select);
    }

    public JToggleButton findCheckButton(String action_id) {
		for (int i=0; i<getComponentCount(); i++) {
			Component comp = getComponentAtIndex(i);
			if (comp instanceof AbstractButton) {
				AbstractButton button = (AbstractButton)comp;
				SpssAction action = (SpssAction)button.getAction();
				// The first button whose action id matches is returned only if it is a toggle
				// button; a plain button with that id makes it return null.
				if (action != null && action.getActionId().equals(action_id) && (button instanceof JToggleButton))
					return (JToggleButton)button;
			}
		}
		return null;
	}

    /**
     * Sets up the toolbar from the data stored in the ToolbarObject passed in.
     * @param frame The frame this toolbar is for.
     * @param toolbarObject The ToolbarObject that stores the data to specify the buttons in the toolbar.
     */
    public void setupToolbar(SpssFrame frame, ToolbarObject toolbarObject)  {
    	mFrame = frame;
    	mToolbarObject = toolbarObject;
        setRollover(true);
        setMargin(new Insets(0, 4, 0, 4));
        // MultiDockToolBarUI is installed only when none of these three look and feels is active;
        // those keep their own toolbar UI.
        if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") &&
        	!UIManager.getLookAndFeel().getName().contains("AnalyticsLafLookAndFeel") &&
        	!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")	)
        {	
            setUI(new MultiDockToolBarUI());
        }
        
        for (ToolbarItem item : toolbarObject.getToolbarItems()) {
            // "separator" is a reserved action id that becomes a gap rather than a button.
            if ("separator".equals(item.getActionId())) {
                addSeparator();
            } else {
            	AbstractButton button;
                if (isToggleButton(item.getActionId())) { 
                    button = createToggleButton(item, frame);
                }
                else if (isColorButton(item.getActionId())) {
                    button = createColorButton(frame, item, frame.isShowLargeButtonsToolbar());          
                }
                else { 
                    button = createButton(item, frame);
                }
                if (button != null) {
                	// Only the dialog recall button takes focus, which makes the dashed focus
                	// rectangle visible on it.
                	if (item.getActionId().equals("dialog_recall")) {
                		button.setFocusable(true);
                	}
                    // Listening on each button as well as on the bar lets a right-click on a
                    // button also open the context menu.
                    button.addMouseListener(this);
                    button.putClientProperty(ToolbarItem.class, item);
                    add(button);
                }
            }
        }
        addMouseListener(this);
    }

	/**
	 * Returns null when the frame has no action for the item. The drop button does not take the
	 * Action, so the listener below copies the action's enabled state onto the button.
	 */
	private AbstractButton createColorButton(SpssFrame frame, ToolbarItem item, boolean showLargeButtonsToolbar) {
		
		DropButton dropBtn = null;
		final SpssAction lAction = frame.getToolbarAction(item, true);
		if (lAction != null) {
			if (item.getActionId().equals("edit_color_text")) {
				
				dropBtn = createTextDropButton(showLargeButtonsToolbar);
			}
			else {
				dropBtn = createFillDropButton(showLargeButtonsToolbar);
			}
			dropBtn.addActionListener(lAction); 
			final DropButton colorBtn = dropBtn;
			lAction.addPropertyChangeListener(new PropertyChangeListener() {

				public void propertyChange(PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("enabled")) { //$NON-NLS-1$                    
						// Unboxing assumes the "enabled" event always carries a non-null Boolean.
						boolean enabled = (Boolean)evt.getNewValue();
						colorBtn.setEnabled(enabled);
						colorBtn.repaint();
					}
				}
			});    	
		}
		return dropBtn;
	}
	
	public DropButton createTextDropButton(boolean showLargeButtonsToolbar) {         
		TextButtonDrawer buttonDrawer = new TextButtonDrawer(TEXT_CHAR, 0); //$NON-NLS-1$
		buttonDrawer.setFontSize(showLargeButtonsToolbar ? 24 : 16);
		
		ToolbarColorButton result = new ToolbarColorButton(buttonDrawer, showLargeButtonsToolbar);
		LtEditorUtil.setDropButtonColors(result);
		result.setToolTipText(LtResUtil.getString("DropBtnTextColor")); //$NON-NLS-1$
		result.setFocusable(false);

		return result;
	}
	
	public DropButton createFillDropButton(boolean showLargeButtonsToolbar) {

		FillButtonDrawer buttonDrawer = new FillButtonDrawer();
		ToolbarColorButton result = new ToolbarColorButton(buttonDrawer, showLargeButtonsToolbar);
		LtEditorUtil.setDropButtonColors(result);
		
		result.setToolTipText(LtResUtil.getString("DropBtnFillColor")); //$NON-NLS-1$
		result.setFocusable(false);			

		//set the default fill color
		result.setUserSelectedColor(Color.WHITE);
		
		return result;
	}
    
    /**
     * A bar with no ToolbarObject; getPreferencesNode then throws because mToolbarObject is null.
     */
    public void setActiveDatasetToolBar(SpssFrame frame)  {    	
    	mFrame = frame;
    	mToolbarObject = null;
        setRollover(true);
        setMargin(new Insets(0, 4, 0, 4));
        addMouseListener(this);
    }
  
    /**
     * Listeners added to individual buttons stay in place; only the bar's own listener is removed.
     */
    public void closeToolBar() {
    	mFrame = null;
    	mToolbarObject = null;
    	removeMouseListener(this);
    }
    
    /**
     * Determines if the action with the Action id passed in is a toggle button.
     * @param actionId The Action id to determine if it is a toggle button.
     * @return True if the action with the Action id passed in is a toggle button, otherwise false.
     */
    private boolean isToggleButton(String actionId) {
        return actionId.equals("view_grid_lines") ||
                actionId.equals("view_imputation") || 
                actionId.equals("view_value_labels") ||
                actionId.equals("utilities_use_variable_sets") ||
                actionId.equals("syntax_honor_breakpoints") ||
    			actionId.equals("edit_font_bold") ||
    			actionId.equals("window_split");
                
    }
    
    private boolean isColorButton(String actionId) {
        return actionId.equals("edit_color_text") ||
                actionId.equals("edit_color_cell");
                
    }
    /**
     * Uses the ToolbarItem and Frame passed in to find and return the image for the action with the id passed in.
     * @param toolbarItem The ToolbarItem to return image from.
     * @param frame The Frame this ToolbarObject belongs to.
     * @return The ImageIcon that was retrieved with the actionId passed in.
     */
    private ImageIcon getImageIcon(ToolbarItem toolbarItem, SpssFrame frame) {
        ImageIcon icon = null;
        // User images are looked up by image key at 32x32 or 16x16; built-in ones go through the
        // action catalog by action id.
        if (toolbarItem.isUserDefinedImage()) {
            if (frame.isShowLargeButtonsToolbar())
                icon = ToolbarsUtil.getUserImageIcon(toolbarItem.getImageKey(), IToolbarConstants.LARGE_IMAGE_SIZE);
            else 
                icon = ToolbarsUtil.getUserImageIcon(toolbarItem.getImageKey(), IToolbarConstants.SMALL_IMAGE_SIZE);
        }
        else {
            SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(toolbarItem.getActionId());
            if (action instanceof CFCommandAction){
            	String extensionId = ((CFCommandAction)action).getExtensionId();
                if (frame.isShowLargeButtonsToolbar()) {
                    icon = FrameworkMgr.get().getLargeExtensionIcon(extensionId, toolbarItem.getActionId());
                }
                else {
                	icon = FrameworkMgr.get().getExtensionIcon(extensionId, toolbarItem.getActionId());
                }
            }
            else {
                //grab the large image if show large buttons is checked
            	URL imageUrl;
                if (frame.isShowLargeButtonsToolbar())  
                	imageUrl =  ResUtil.getLargeImageURL(toolbarItem.getImageKey());
                else 
                	imageUrl = ResUtil.getImageURL(toolbarItem.getImageKey());
                if (imageUrl != null) {
                	icon = new ImageIcon(imageUrl);
                }
           }
        }
        return icon;
    }
    
    class ToolbarButton extends JButton {
        public ToolbarButton(Action theAction) {
            super(theAction);
        }
        
        @Override
        public void paint(Graphics g) {
        	super.paint(g);
        	if(this.hasFocus()) {
        		// Plain buttons inset the rectangle by 2 on each side (width - 4), whereas toggle
        		// buttons use width - 2, so their right and bottom edges sit on the button border.
        		drawDashedRect(g, 2, 2, getWidth() - 4, getHeight() - 4);
        	}
        }
    }

    class ToolbarToggleButton extends JToggleButton {
    	
    	public ToolbarToggleButton(Action theAction) {
    		super(theAction);
    	}
    	
    	@Override
    	public void paint(Graphics g) {
    		super.paint(g);
    		if(this.hasFocus()) {
    			drawDashedRect(g, 2, 2, getWidth() - 2, getHeight() - 2);
    		}
    	}
    }
   
    public void mouseClicked(MouseEvent event){}

    public void mouseEntered(MouseEvent event){}

    public void mouseExited(MouseEvent event){}

    /**
     * Both press and release are checked because platforms differ on which one reports
     * isPopupTrigger.
     */
    public void mousePressed(MouseEvent event){
        if (event.isPopupTrigger())
        {
            showPopUp(event);
        }
    }

    public void mouseReleased(MouseEvent event){
    	if (event.isPopupTrigger())
    	{
    		showPopUp(event);
    	}
    }

    private void showPopUp(MouseEvent event) {
        final ToolbarContextMenu toolbarContextMenu = new ToolbarContextMenu(mFrame);
        toolbarContextMenu.show(event.getComponent(),event.getX(),event.getY()); 
    }

    public String getPreferencesNode() {
        return mToolbarObject.getPreferencesNode();
    } 
    /**
     * Draws 2-pixel dashes every 3 pixels. Example: x=2, w=6 gives dashes starting at 2 and 5; the
     * last may overrun x+w by one pixel.
     */
    public static void drawDashedRect(Graphics graphics, int x, int y, int w, int h) {
		for (int i=x; i<x+w; i+=3) {
			graphics.drawLine(i, y, i+1, y);
			graphics.drawLine(i, y+h-1, i+1, y+h-1);
		}
		for (int i=y; i<y+h; i+=3) {
			graphics.drawLine(x, i, x, i+1);
			graphics.drawLine(x+w-1, i, x+w-1, i+1);
		}
	}   
    
    class ToolbarColorButton extends DropButtonEx {
    	private Dimension  mDimension;
    	
    	ToolbarColorButton(DropButtonDrawer _buttonDrawer, boolean showLargeButtonsToolbar) {
    		super(_buttonDrawer);
   			// A fixed size is returned regardless of content: 40x35 when large buttons are shown,
   			// 30x25 otherwise.
   			mDimension = showLargeButtonsToolbar ? new Dimension(40, 35) : new Dimension(30, 25);
    	}

    	public Dimension getPreferredSize() {
    		return mDimension;
    	}
    }
}
