/*
 * Shows a modal dialog that lists production symbols as two-column rows (a prompt label and an
 * editable default value) and writes the edited defaults back into the caller's symbol map when OK
 * is pressed. The constructor fills the table model from the map, and the map's insertion order
 * fixes the row order. OkAction walks the same map in that order, matching each symbol to its row
 * by index. A column listener and a focus listener keep the selection on the value column. The
 * renderer styles the prompt column like a hidden table header. The caller checks isOk after the
 * dialog closes to tell OK from cancel.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

public class ProductionUserPromptsDlg extends BaseDialog {
    private JTable mUserPromptsTable;
    private JTableHeader mTableHeader;
    private UserPromptsTableModel mUserPromptsTableModel;
    private LinkedHashMap<String, ProductionSymbol> mSymbols = null;
    private boolean mOk = false;
   
    /**
     * loadUserPromptsTableModel dereferences mUserPromptsTableModel and mUserPromptsTable, which
     * are only assigned in setupViewPanel (reached from init), so both must already exist when
     * this constructor body runs. The symbol map is kept, not copied, and OkAction later writes
     * into its values.
     */
    public ProductionUserPromptsDlg(final JFrame parent, String contextName,  LinkedHashMap<String, ProductionSymbol> symbols) {
    	super(parent, true, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), UtilitiesResBundle.getImageFolder());
        mSymbols = symbols;
		loadUserPromptsTableModel(mSymbols);
        // The title resource is used as a format pattern, so contextName fills its placeholder.
        setTitle(String.format(ResUtil.getLocale(), getResString("IDS_PRODUCTION_USER_PROMPTS_TITLE"), contextName));
        this.pack();
        this.setLocationRelativeTo(parent);
    }

    public void doHelp() {
        final String helpID = getDialogHelpID();
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpID);
    }

    public String getDialogHelpID() {
    	return "idh_prod_macro_prompt";
    }
    
    /**
     * Turns true only in OkAction; closing by cancel or the window leaves it false.
     */
    public boolean isOk(){
    	return mOk;
    }

    @Override
    protected void init(){
        super.init();
        JPanel vPanel = this.getViewPanel();

        final GridBagConstraints gbc = new GridBagConstraints();
        final JPanel userPromptsPanel = setupViewPanel(gbc);
		
		// userPromptsPanel
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(vPanel, userPromptsPanel, gbc, 0, 0, 1, 1, anchor, null);

        setTabPolicy();

        pack();
    }
    
    /**
     * Builds the table and its scroll pane. The panel returned here is added by init with its own
     * weights and fill.
     */
    private JPanel setupViewPanel(GridBagConstraints gbc) {
		JPanel userPromptsPanel = new JPanel(true);
		userPromptsPanel.setLayout(new GridBagLayout());
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		// The scroll pane is sized to exactly this many rows; more rows scroll vertically.
		int numRowsDisplayed = 3;

		// The table which lists the symbol names and default values
		mUserPromptsTable = new JTable() {
			// Selects the editor's whole text once editing starts, so typing replaces the current
			// default instead of appending to it.
			public boolean editCellAt(int row, int colomn, EventObject e) {
				boolean result = super.editCellAt(row, colomn, e);
				Component editor = getEditorComponent();
				if (editor != null && editor instanceof JTextComponent) {
					((JTextComponent) editor).selectAll();
				}
				return result;
			}
		};

		// SELECTION
		// add a listener for column selection
		ListSelectionModel colSM = mUserPromptsTable.getColumnModel()
				.getSelectionModel();
		colSM.addListSelectionListener(new ColumnListener());

		// add a focus adapter to select a default column when the table gets
		// focus
		FocusAdapter iFocusAdapter = new FocusAdapter() {

			public void focusGained(FocusEvent e) {
				// Column 0 holds the read-only prompt and -1 means nothing selected; both cases
				// are moved to column 1. With no row selected, the first row is used.
				if (mUserPromptsTable.getSelectedColumn() < 1) {
					int startRow = mUserPromptsTable.getSelectedRow();
					if (startRow < 0) {
						startRow = 0;
					}
					mUserPromptsTable.changeSelection(startRow, 1, false, false);
				}
			}
		};
		mUserPromptsTable.addFocusListener(iFocusAdapter);

		// keep the header for its colours, but don't show it
		mTableHeader = mUserPromptsTable.getTableHeader();
		// Removing the header hides it, while mTableHeader keeps the instance so the renderer can
		// copy its colours onto the prompt column.
		mUserPromptsTable.setTableHeader(null);

		// add the view model and set options
		mUserPromptsTableModel = new UserPromptsTableModel(mUserPromptsTable);
		mUserPromptsTable.setModel(mUserPromptsTableModel);
		mUserPromptsTable.setCellSelectionEnabled(true);

		// set column widths
		mUserPromptsTable.getColumnModel().getColumn(0).setPreferredWidth(210);
		// 210 + 140 = 350, the fixed scroll pane width, so both columns fit without a horizontal
		// scrollbar.
		mUserPromptsTable.getColumnModel().getColumn(1).setPreferredWidth(140);

		// install the renderer
		mUserPromptsTable.setDefaultRenderer(Object.class,
				new UserPromptsTableRenderer());

		// commit edits when the table loses focus
		mUserPromptsTable.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);

		// add the view model to a scroll pane
		JScrollPane scrollPane = new JScrollPane(mUserPromptsTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		int tableHeight = numRowsDisplayed * mUserPromptsTable.getRowHeight();
		// For example, a row height of 16 gives 3 * 16 + 2 = 50 pixels. Setting preferred, minimum
		// and maximum to the same size keeps the pane from growing or shrinking with the dialog.
		Dimension size = new Dimension(350, tableHeight + 2); // plus a small fudge factor
		scrollPane.setPreferredSize(size);
		scrollPane.setMinimumSize(size);
		scrollPane.setMaximumSize(size);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(userPromptsPanel, scrollPane, gbc, 0, 0, 1, 1,
				GridBagConstraints.CENTER, insets);
		// These final assignments leave gbc at weightx 0, weighty 0 and fill NONE; init overwrites
		// weights and fill before reusing it.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		return userPromptsPanel;
	}

    /**
     * Tab order starts at the table, then visits every child of the command button panel in the
     * order it was added. In the vertical layout, that includes the struts.
     */
    private void setTabPolicy(){
        Vector<Component> tabOrder = new Vector<Component>();
        tabOrder.add(mUserPromptsTable);
        int nCnt = this.mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nCnt; i++){
            tabOrder.add(this.mCmdButtonPanel.getComponent(i));
        }
        DialogFocusTraversalPolicy tabPolicy = new DialogFocusTraversalPolicy(tabOrder, false);
        this.setFocusTraversalPolicy(tabPolicy);
    }

    protected JPanel setupCmdButtonPanel() {
        final JPanel cbPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        final JButton btn1 = new JButton(new OkAction());
        final JButton btn2 = new JButton(this.createCancelAction());
        final JButton btn3 = new JButton(this.createHelpAction());

        // When buttons sit below the content, Mac puts Help at the left and Cancel then OK at the
        // right. Cancel's weightx of 1 absorbs the spare width, pushing those two right. Other
        // systems centre OK, Cancel and Help in a row. When buttons sit to the side, they are
        // stacked in a column separated by struts.
        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            cbPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int buttonGap = insets.left + insets.right;
            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                cbPanel.setLayout(new GridBagLayout());
                GridBagConstraints cbConstraints = new GridBagConstraints();
                Insets cbInsets = new Insets(0, buttonGap, 0, 0);

                cbConstraints.weightx = 0.0;
                cbConstraints.weighty = 1.0;
                cbConstraints.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(cbPanel, btn3, cbConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

                cbConstraints.weightx = 1.0;
                cbConstraints.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cbPanel, btn2, cbConstraints, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, cbInsets);

                cbConstraints.fill = GridBagConstraints.HORIZONTAL;
                cbConstraints.weightx = 0.0;
                DialogUtil.addUsingGBL(cbPanel, btn1, cbConstraints, 4, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, cbInsets);
            }
            else {
                cbPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
                cbPanel.add(btn1);
                cbPanel.add(btn2);
                cbPanel.add(btn3);
            }
        }
        else {
            cbPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int vGap = insets.top + insets.bottom;
            // Command button panel: Just use a column box sizer
            cbPanel.setLayout(new BoxLayout(cbPanel, BoxLayout.Y_AXIS));
            cbPanel.add(Box.createVerticalStrut(2 * vGap));
            cbPanel.add(btn1);
            cbPanel.add( Box.createVerticalStrut(vGap));
            cbPanel.add(btn2);
            cbPanel.add( Box.createVerticalStrut(vGap));
            cbPanel.add(btn3);
            cbPanel.add( Box.createVerticalStrut(vGap));
        }

        // Makes Enter trigger OkAction.
        getRootPane().setDefaultButton(btn1);

        // Size the command buttons as a group
        DialogUtil.createCmdButtonGroup(cbPanel);

        return cbPanel;
    }
    
    //put items to the table model
	private void loadUserPromptsTableModel( LinkedHashMap<String, ProductionSymbol> symbols ) {
		// The model's data vector is cleared and rebuilt in place, so calling this again replaces
		// rows rather than adding to them.
		Vector<UserPromptsTableItem> data = mUserPromptsTableModel.getData();
		data.clear();
		
		Set<Entry<String, ProductionSymbol>> entries = symbols.entrySet();
		Iterator<Entry<String,ProductionSymbol>> it = entries.iterator();
		// LinkedHashMap iteration follows insertion order, and OkAction depends on that same order
		// to pair rows with symbols by index.
		while(it.hasNext()) {
			// prompt
			Map.Entry<String,ProductionSymbol> entry = it.next();
			ProductionSymbol symbol = entry.getValue();
			String prompt;
			if(symbol.hasPrompt()){
				prompt = symbol.getPrompt();
			} 
			else {
				// A symbol without a prompt shows its name with an @ prefix; a symbol named width
				// would show "@width".
				prompt = String.format("@%s", symbol.getName());
			}
			 
			// default
			String def = symbol.getDefault();
			
			UserPromptsTableItem item = new UserPromptsTableItem(prompt, def);
			data.addElement(item); 
		}

		// The preferred height equals one row per symbol. For example, 5 symbols at row height 16
		// give 80 pixels, and an empty map gives 0.
		mUserPromptsTable.setPreferredSize(new Dimension(1000, 
				mUserPromptsTable.getRowHeight() * data.size()));
	}
    
    // ColumnListener class to make sure we select only the default column
	class ColumnListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			// Intermediate events are skipped so the selection is corrected only once the change
			// settles.
			if (e.getValueIsAdjusting())
				return;
			// Any selection landing on the prompt column, or no column at all, is moved to the
			// value column of the same row.
			if (mUserPromptsTable.getSelectedColumn() < 1) {
				mUserPromptsTable.changeSelection(mUserPromptsTable
						.getSelectedRow(), 1, false, false);
			}
		}
	}
    
    // UserPromptsTableItem --------------------------------------------------------
    class UserPromptsTableItem {
		/**
		 * Rows are built with only a prompt and a value, so this flag starts false.
		 */
		boolean mEnable = false;
		String mUserPrompt = "";
		String mDefaultValue = "";
		
		public UserPromptsTableItem(String prompt, String value){
			mUserPrompt = prompt;
			mDefaultValue = value;
			
		}
		public String getDefaultValue() {
			return mDefaultValue;
		}
		public void setDefaultValue(String value) {
			mDefaultValue = value;
		}
		public String getUserPrompt() {
			return mUserPrompt;
		}  
		public void setUserPrompt(String str) {
			mUserPrompt = str;
		}  
		public boolean isEnabled() {
			return mEnable;
		}
		public void setEnabled(boolean bEnable) {
			mEnable = bEnable;
		}
	};
	
    // UserPromptsTableRenderer --------------------------------------------------------
	class UserPromptsTableRenderer extends DefaultTableCellRenderer {
			
		// a static indenting icon
		final private Icon mIndentIcon = new ImageIcon(new BufferedImage(2, 16,
				BufferedImage.TYPE_4BYTE_ABGR));

		/**
		 * One renderer instance paints every cell, so each call must reset whatever another column
		 * changed.
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			// guard against a null table
			if (null == table) {
				return this;
			}

			Component cell = null;
			
			// support bidirectional text
			if (ComponentState.isBtdRtlOrLtr() && (value != null)
					&& (value instanceof String)
					&& ((String)value).length() > 0) {
				// Only non-empty strings pass through the bidi preparation, and only when
				// ComponentState.isBtdRtlOrLtr reports it is needed; other values render
				// unchanged.
				cell = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering(
						(String) value), isSelected, hasFocus, row, column);
			} else {
				cell = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);
			}
	
			UserPromptsTableModel model = (UserPromptsTableModel) table
					.getModel();
			UserPromptsTableItem item = (UserPromptsTableItem)model.getValue(row);

			// configure the component for the type of cell it is
			if (0 == column) {
				// The prompt column copies the hidden header's colours and border to read as a
				// label. Its tooltip shows the full prompt when 210 pixels cuts it off.
				cell.setBackground(mTableHeader.getBackground());
				cell.setForeground(mTableHeader.getForeground());
				((JLabel) cell).setBorder(UIManager
						.getBorder("TableHeader.cellBorder"));
				((JLabel) cell).setToolTipText(item.getUserPrompt());
			} else {
				if(cell.hasFocus()){
					((JLabel) cell).setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
				}
				
				// DefaultTableCellRenderer keeps the colour from setBackground as its unselected
				// background. Without this reset, the header colour set for column 0 would carry
				// over into the value cells.
				if(!isSelected) {
					cell.setBackground(table.getBackground());
				}
			}

			// decorate according to indentation
			final JLabel labelCell = (JLabel) cell;
			// The icon is a blank 2-by-16 image that only indents the text from the cell's leading
			// edge.
			labelCell.setIcon(mIndentIcon);

			labelCell.setHorizontalAlignment(SwingConstants.LEADING);
			

			return cell;
		}

	}

    //OK button action
    class OkAction extends AbstractAction {
        OkAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
        /**
         * Copies each row's value into the symbol at the same position in mSymbols. The data
         * vector must hold at least as many rows as the map has entries, in the order
         * loadUserPromptsTableModel built them. The terminateEditOnFocusLost property ends an open
         * edit when focus moves to the button.
         */
        public void actionPerformed(ActionEvent e) {
        	int nIndex = 0;
        	Vector<UserPromptsTableItem> data = mUserPromptsTableModel.getData();
        	Set<Entry<String, ProductionSymbol>> entries = mSymbols.entrySet();
    		Iterator<Entry<String,ProductionSymbol>> it = entries.iterator();
    		while(it.hasNext()) {
    			Map.Entry<String,ProductionSymbol> entry = it.next();
    			ProductionSymbol symbol = entry.getValue();
    			UserPromptsTableItem item = data.get(nIndex++);
    			symbol.setDefault(item.getDefaultValue());
    		}
    	
    		// Set before dispose so isOk reports true once the modal dialog returns.
    		mOk = true;
    		dispose();
        }
    }
}
