package com.qualara.java_client.ui.controlbar;

import com.qualara.uitools.toolbar.MultiDockToolBarUI;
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
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Base class for application toolBar.
 */
public class BaseToolbar extends JToolBar implements MouseListener {

	private ToolbarObject mToolbarObject;
	private SpssFrame mFrame;
	private final static String TEXT_CHAR = LtResUtil.getString("ToolbarTextColorSampleChar"); //$NON-NLS-1$;

	public BaseToolbar(String name) {
		super(name, SwingConstants.HORIZONTAL);
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		Border raised = new RaisedToolBarBorder(defaults.getColor("ToolBar.shadow"), defaults.getColor("ToolBar.highlight")); //$NON-NLS-1$ //$NON-NLS-2$
		setBorder(raised);
	}

	/**
	 * method to create a button
	 */
	public AbstractButton createButton(ToolbarItem tbItem, SpssFrame frame) {
		// Stays null when the frame supplies no action for the item or when building throws, so
		// callers must skip a null result.
		AbstractButton btn = null;
		try {
			SpssAction action = frame.getToolbarAction(tbItem, true);
			if (action != null) {
				btn = new ToolbarButton(action);
				btn.setText(null);
				btn.setMnemonic((char) 0);
				btn.setMargin(new Insets(0, 0, 0, 0));
				btn.setFocusable(false);
				// Keeps the action's name from being drawn as button text, so the button shows
				// only the icon.
				btn.putClientProperty("hideActionText", true); //$NON-NLS-1$
				ImageIcon imgIcon = getImageIcon(tbItem, frame);
				//
				// only set non-null images
				if (imgIcon != null) {
					btn.setIcon(imgIcon);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return btn;
	}

	/**
	 * method to create a toggle button
	 */
	public AbstractButton createToggleButton(ToolbarItem tbItem, SpssFrame frame) {
		AbstractButton btn = null;
		try {
			SpssAction action = frame.getToolbarAction(tbItem, true);
			if (action != null) {
				btn = new ToolbarToggleButton(action);
				btn.setText(null);
				btn.setMnemonic((char) 0);
				btn.setMargin(new Insets(0, 0, 0, 0));
				btn.setFocusable(false);
				btn.putClientProperty("hideActionText", true); //$NON-NLS-1$
				ImageIcon imgIcon = getImageIcon(tbItem, frame);
				//
				// only set non-null images
				if (imgIcon != null) {
					btn.setIcon(imgIcon);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return btn;
	}

	/**
	 * Change the toolbar button sizes
	 * 
	 */
	public void showLargeButton(boolean showLargeButtons) {
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponentAtIndex(i);
			if (c instanceof AbstractButton) {
				AbstractButton btn = (AbstractButton) c;
				// Buttons without an SpssAction, such as the color drop buttons, are skipped.
				SpssAction action = (SpssAction) btn.getAction();
				if (action == null) {
					continue;
				}
				String actionID = action.getActionId();

				ImageIcon imgIcon;
				// Extension commands take their icons from the framework, while built-in actions
				// load them as getImageIcon does, from the toolbar item's image.
				if (action instanceof CFCommandAction) {
					String extensionId = ((CFCommandAction) action).getExtensionId();
					if (showLargeButtons) {
						imgIcon = FrameworkMgr.get().getLargeExtensionIcon(extensionId, actionID);
					} else {
						imgIcon = FrameworkMgr.get().getExtensionIcon(extensionId, actionID);
					}
				} else {
					ToolbarItem tbItem = (ToolbarItem) btn.getClientProperty(ToolbarItem.class);
					String imageKey = tbItem != null ? tbItem.getImageKey() : actionID;
					if (tbItem != null && tbItem.isUserDefinedImage()) {
						imgIcon = ToolbarsUtil.getUserImageIcon(imageKey, showLargeButtons ? IToolbarConstants.LARGE_IMAGE_SIZE : IToolbarConstants.SMALL_IMAGE_SIZE);
					} else {
						URL url = showLargeButtons ? ResUtil.getLargeImageURL(imageKey) : ResUtil.getImageURL(imageKey);
						imgIcon = (url != null) ? new ImageIcon(url) : null;
					}
				}
				btn.setIcon(imgIcon);
				// Clears any cached disabled icon so that Swing derives it again from the new
				// icon.
				btn.setDisabledIcon(null);
			}
		}
	}

	/**
	 * Method to check/uncheck a toggle button
	 * 
	 * @param actionId
	 * @param selected
	 */
	public void checkButton(String actionId, boolean selected) {
		JToggleButton btn = findCheckButton(actionId);
		if (btn != null) {
			btn.setSelected(selected);
		}
	}

	/**
	 * Method to find a check button
	 * 
	 * @param actionId
	 * @return JToggleButton
	 */
	public JToggleButton findCheckButton(String actionId) {
		JToggleButton btn = null;
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponentAtIndex(i);
			if (c instanceof AbstractButton) {
				AbstractButton currentBtn = (AbstractButton) c;
				SpssAction action = (SpssAction) currentBtn.getAction();
				// A plain button with a matching id is skipped, so only toggle buttons are ever
				// returned.
				if (action != null && action.getActionId().equals(actionId) && currentBtn instanceof JToggleButton) {
					btn = (JToggleButton) currentBtn;
					break;
				}
			}
		}

		return btn;
	}

	/**
	 * Builds the toolbar buttons for the given toolbar definition.
	 */
	public void setupToolbar(SpssFrame frame, ToolbarObject tbObj) {
		mFrame = frame;
		mToolbarObject = tbObj;

		setRollover(true);
		setMargin(new Insets(0, 4, 0, 4));

		// The Cobalt and Analytics look and feels keep their own toolbar UI
		if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") //$NON-NLS-1$
				&& !UIManager.getLookAndFeel().getName().contains("AnalyticsLafLookAndFeel")) { //$NON-NLS-1$
			// Every other look and feel gets the multi-dock toolbar UI.
			setUI(new MultiDockToolBarUI());
		}

		for (ToolbarItem tbItem : tbObj.getToolbarItems()) {
			// A "separator" item adds only a separator and creates no button.
			if ("separator".equals(tbItem.getActionId())) { //$NON-NLS-1$
				addSeparator();
				continue;
			}

			AbstractButton btn = null;
			if (this.isToggleButton(tbItem.getActionId())) {
				btn = createToggleButton(tbItem, frame);
			} else if (this.isColorButton(tbItem.getActionId())) {
				btn = createColorButton(frame, tbItem, frame.isShowLargeButtonsToolbar());
			} else {
				btn = createButton(tbItem, frame);
			}

			// Items whose action cannot be resolved are dropped from the toolbar without notice.
			if (btn != null) {
				if (tbItem.getActionId().equals("dialog_recall")) { //$NON-NLS-1$
					// the dialog recall button stays focusable
					btn.setFocusable(true);
				}
				// Each button gets the listener as well, so a right click on a button also opens
				// the context menu.
				btn.addMouseListener(this);
				btn.putClientProperty(ToolbarItem.class, tbItem);
				add(btn);
			}
		}
		this.addMouseListener(this);
	}

	/**
	 * Creates a text or fill color drop button for the item.
	 */
	@SuppressWarnings("serial")
	private AbstractButton createColorButton(SpssFrame frame, ToolbarItem tbItem, boolean showLargeButtons) {
		DropButton tBtn = null;
		SpssAction action = frame.getToolbarAction(tbItem, true);
		if (action != null) {
			if (tbItem.getActionId().equals("edit_color_text")) { //$NON-NLS-1$
				tBtn = createTextDropButton(showLargeButtons);
			} else {
				tBtn = createFillDropButton(showLargeButtons);
			}
			// The drop button fires the action directly, so it is not bound to the action and must
			// track the action's enabled state itself.
			tBtn.addActionListener(action);
			// listen for enabledness property
			final DropButton listenerButton = tBtn;
			action.addPropertyChangeListener(new PropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("enabled")) { //$NON-NLS-1$
						// Assumes the "enabled" property always carries a Boolean value.
						boolean b = ((Boolean) evt.getNewValue()).booleanValue();
						listenerButton.setEnabled(b);
						listenerButton.repaint();
					}
				}
			});
		}
		return tBtn;
	}

	/**
	 * Creates the text color drop button.
	 * 
	 * @return DropButton
	 */
	public DropButton createTextDropButton(boolean showLargeButtons) {
		// Larger buttons draw the sample character at 24 points instead of 16.
		TextButtonDrawer textDrawer = new TextButtonDrawer(TEXT_CHAR, 0);
		textDrawer.setFontSize(showLargeButtons ? 24 : 16);
		ToolbarColorButton btn = new ToolbarColorButton(textDrawer, showLargeButtons);
		LtEditorUtil.setDropButtonColors(btn);
		btn.setToolTipText(LtResUtil.getString("DropBtnTextColor")); //$NON-NLS-1$
		btn.setFocusable(false);

		return btn;
	}

	/**
	 * Creates the fill color drop button.
	 * 
	 * @return DropButton
	 */
	public DropButton createFillDropButton(boolean showLargeButtons) {
		FillButtonDrawer fillDrawer = new FillButtonDrawer();
		ToolbarColorButton btn = new ToolbarColorButton(fillDrawer, showLargeButtons);
		LtEditorUtil.setDropButtonColors(btn);
		btn.setToolTipText(LtResUtil.getString("DropBtnFillColor")); //$NON-NLS-1$
		btn.setFocusable(false);
		// The fill button starts with white as its selected color.
		btn.setUserSelectedColor(Color.WHITE);
		return btn;
	}

	/**
	 * Sets up this toolbar as the active dataset toolbar.
	 */
	public void setActiveDatasetToolBar(SpssFrame frame) {
		mFrame = frame;
		// No toolbar definition is kept, so getPreferencesNode would throw a NullPointerException
		// on this toolbar.
		mToolbarObject = null;

		setRollover(true);
		setMargin(new Insets(0, 4, 0, 4));
		addMouseListener(this);
	}

	/**
	 * Released data during close Editor session
	 */
	public void closeToolBar() {
		mFrame = null;
		mToolbarObject = null;
		// Buttons added by setupToolbar keep their own listener registrations after this call.
		removeMouseListener(this);
	}

	/**
	 * Is the passed in actionId a toggle button?
	 */
	private boolean isToggleButton(String actionId) {
		return actionId.equals("view_grid_lines") || //$NON-NLS-1$
				actionId.equals("view_imputation") || //$NON-NLS-1$
				actionId.equals("view_value_labels") || //$NON-NLS-1$
				actionId.equals("utilities_use_variable_sets") || //$NON-NLS-1$
				actionId.equals("syntax_honor_breakpoints") || //$NON-NLS-1$
				actionId.equals("edit_font_bold") || //$NON-NLS-1$
				actionId.equals("window_split");
	}

	/**
	 * Is the passed in actionId a color button?
	 */
	private boolean isColorButton(String actionId) {
		return actionId.equals("edit_color_text") || //$NON-NLS-1$
				actionId.equals("edit_color_cell");
	}

	/**
	 * Method to get the correct image for the passed in action id taking into account extended functionality
	 */
	private ImageIcon getImageIcon(ToolbarItem tbItem, SpssFrame frame) {
		ImageIcon tbImage = null;

		// use user defined image?
		if (tbItem.isUserDefinedImage()) {
			// Large and small images use the sizes LARGE_IMAGE_SIZE (32x32) and SMALL_IMAGE_SIZE
			// (16x16).
			if (frame.isShowLargeButtonsToolbar() == true) {
				tbImage = ToolbarsUtil.getUserImageIcon(tbItem.getImageKey(), IToolbarConstants.LARGE_IMAGE_SIZE);
			} else {
				tbImage = ToolbarsUtil.getUserImageIcon(tbItem.getImageKey(), IToolbarConstants.SMALL_IMAGE_SIZE);
			}
		} else {
			// use default image, but might be
			// extended functionality
			SpssAction rawAction = ActionCatalog.getActionCatalog().getSpssAction(tbItem.getActionId()); 
			if (rawAction instanceof CFCommandAction) {
				String extensionId = ((CFCommandAction) rawAction).getExtensionId();
				if (frame.isShowLargeButtonsToolbar() == true) {
					tbImage = FrameworkMgr.get().getLargeExtensionIcon(extensionId, tbItem.getActionId());
				} else {
					tbImage = FrameworkMgr.get().getExtensionIcon(extensionId, tbItem.getActionId());
				}
			} else {
				URL url = null;
				if (frame.isShowLargeButtonsToolbar() == true) {
					url = ResUtil.getLargeImageURL(tbItem.getImageKey());
				} else {
					url = ResUtil.getImageURL(tbItem.getImageKey());
				}
				// A missing resource leaves the result null, and createButton then keeps the
				// action's own icon.
				if (url != null) {
					tbImage = new ImageIcon(url);
				}
			}
		}

		return tbImage;
	}

	// MouseListener interface methods, implemented
	// here to handle right-click
	// messages to display the context menu

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Checked on both press and release because some platforms raise the popup trigger on press
	 * and others on release.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			showPopUp(e);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			showPopUp(e);
		}
	}

	private void showPopUp(MouseEvent e) {
		// Uses the frame recorded by the last setup call; after closeToolBar this frame is null.
		ToolbarContextMenu menu = new ToolbarContextMenu(mFrame);
		menu.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Return the preferences name
	 * 
	 * @return String
	 */
	public String getPreferencesNode() {
		// Throws a NullPointerException unless setupToolbar ran and closeToolBar has not run
		// since.
		return mToolbarObject.getPreferencesNode();
	}

	// Button that draws a dashed rectangle when it has focus
	class ToolbarButton extends JButton {
		public ToolbarButton(Action a) {
			super(a);
		}

		public void paint(Graphics g) {
			super.paint(g);
			if (this.hasFocus()) {
				drawDashedRect(g, 2, 2, this.getWidth() - 4, this.getHeight() - 4);
			}
		}
	}

	// Toggle button that draws a dashed rectangle when it has focus
	class ToolbarToggleButton extends JToggleButton {
		public ToolbarToggleButton(Action a) {
			super(a);
		}

		public void paint(Graphics g) {
			super.paint(g);
			if (this.hasFocus()) {
				drawDashedRect(g, 2, 2, this.getWidth() - 2, this.getHeight() - 2);
			}
		}
	}

	class ToolbarColorButton extends DropButtonEx {
		private Dimension mDimension;

		ToolbarColorButton(DropButtonDrawer drawer, boolean showLargeButtons) {
			super(drawer);
			// A fixed preferred size keeps color buttons in line with icon buttons: 40x35 for
			// large buttons, 30x25 for small ones.
			mDimension = showLargeButtons ? new Dimension(40, 35) : new Dimension(30, 25);
		}

		public Dimension getPreferredSize() {
			return mDimension;
		}
	}

	// draw a dashed rectangle outline
	public static void drawDashedRect(Graphics g, int x, int y, int width, int height) {
		// top and bottom
		for (int i = x; i < x + width; i += 3) {
			// Each step draws a 2-pixel dash followed by a 1-pixel gap, a period of 3 pixels. For
			// example, x=2 gives dashes at 2-3, 5-6, and so on.
			g.drawLine(i, y, i + 1, y);
			g.drawLine(i, y + height - 1, i + 1, y + height - 1);
		}

		// left and right
		for (int i = y; i < y + height; i += 3) {
			g.drawLine(x, i, x, i + 1);
			g.drawLine(x + width - 1, i, x + width - 1, i + 1);
		}
	}
}
