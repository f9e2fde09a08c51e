/*
 * Implements a labelled dropdown panel that opens a JWindow popup of checkboxes for picking
 * several strings. setItems and setSelectedValues rebuild the whole popup through createPopup,
 * which replaces every checkbox in the shared checkBoxes list. Each checkbox change, Select All
 * and Clear recompute the summary label, including the mandatory red border, and pass the current
 * selection to every registered listener. A mouse listener registered with the default Toolkit
 * sees presses anywhere in the application and hides the popup on presses outside it and outside
 * the dropdown panel. That listener stays registered until cleanup or dispose removes it.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.ch_authoring.MultiSelectValueChangeListener;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class CuratedHelpMultiSelectDropdown extends JPanel {
    // Colors used for styling the UI components
    private static final Color ACCENT_COLOR = new Color(70, 130, 180);
    /**
     * The light, hover and disabled colours are switched on the dropdown panel by the hover
     * handlers and by setEnable.
     */
    private static final Color TEXT_COLOR = new Color(50, 50, 50);
    private static final Color LIGHT_BG_COLOR = new Color(245, 245, 250);
    private static final Color DISABLE_BG_COLOR = new Color(220, 220, 200);
    /**
     * One shared border instance is used by every dropdown that is flagged mandatory and has
     * nothing selected.
     */
    public static final Border MANDATORY_BORDER = new LineBorder(Color.RED);

    // Transient variables that might not need to be serialized
    private final transient ResourceBundle resourceBundle;
    /**
     * This key supplies the placeholder text that the summary label shows when nothing is
     * selected.
     */
    private static final String IDS_CURATED_HELP_CURATED_HELP_SELECTED_ITEMS = "IDS_CURATED_HELP_CURATED_HELP_SELECTED_ITEMS";
    
    // Label and UI components for the dropdown
    private final String label;
    private JLabel titleLabel;
    private JPanel dropdownPanel;
    private JLabel dropdownLabel;
    private JWindow popup;
    /**
     * The list object is reused across popup rebuilds, but its checkboxes are replaced each time,
     * so selections do not survive a rebuild.
     */
    private List<JCheckBox> checkBoxes;
    /**
     * The checkbox labels are built from these strings, and selection is matched against the
     * checkbox text.
     */
    private String[] items;
    // Listener for global clicks, marked as transient because listeners don't need serialization
    private transient AWTEventListener globalClickListener;
    
    // Popup height: internal use for the actual height of the popup window, user can resize it using setPopupHeight()
    private int popupHeight = -1;
    
    // State flag for enabled/disabled state
    private boolean enabledFlag = true;
    
    // List to store value change listeners, marked as transient because listeners don't need serialization
    private final transient List<MultiSelectValueChangeListener> valueChangeListeners;
    
    // Flag to indicate if the field is mandatory (required)
    private boolean isMandatoryField;

    /**
     * The resource bundle and the empty items array must exist before initComponents, because it
     * reads the placeholder text and builds an initially empty popup.
     */
    public CuratedHelpMultiSelectDropdown(String label, boolean isMandatoryField) {
        this.isMandatoryField = isMandatoryField;
        this.label = label;

        // Initialize items array to empty
        this.items = new String[0]; 
        
        // Get localized resource bundle for UI text
        this.resourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        
        // Initialize listener list
        this.valueChangeListeners = new ArrayList<>();
        
        // Set up the layout for this panel
        this.setLayout(new BorderLayout(5, 0));
        // initComponents later replaces this BorderLayout with a GridBagLayout.
        this.setOpaque(true);
        
        // Initialize UI components
        initComponents();
        
        // Set up listener to detect clicks outside the popup to close it
        setupGlobalClickListener();
    }
    
    /**
     * The listener is registered once per instance, in the constructor.
     */
    private void setupGlobalClickListener() {
        // 创建一个全局事件监听器，用于检测窗口内的点击事件
        globalClickListener = event -> {
            // The listener runs for every mouse event in the application, so it returns early
            // unless this popup is showing.
            if (popup != null && popup.isVisible() && event instanceof MouseEvent) {
                MouseEvent mouseEvent = (MouseEvent) event;
                // 只处理鼠标点击事件（MOUSE_PRESSED）
                if (mouseEvent.getID() == MouseEvent.MOUSE_PRESSED) {
                    Point clickPosition = mouseEvent.getLocationOnScreen();
                    
                    // 检查点击是否在弹出窗口内
                    Rectangle popupBounds = popup.getBounds();
                    
                    // 检查点击是否在dropdownPanel上
                    Rectangle panelBounds = new Rectangle();
                    // getLocationOnScreen throws when the panel is not showing; the press is then
                    // ignored and the popup stays open.
                    try {
                        panelBounds.setLocation(dropdownPanel.getLocationOnScreen());
                        panelBounds.setSize(dropdownPanel.getSize());

                        // Presses on the dropdown panel are left to its own click handler; hiding
                        // here would let the following click toggle the popup open again.
                        if (!popupBounds.contains(clickPosition) && !panelBounds.contains(clickPosition)) {
                            popup.setVisible(false);
                        }
                    } catch (IllegalComponentStateException e) {
                        // dropdownPanel不在屏幕上，忽略这个异常
                    }
                }
            }
        };
        
        // 注册全局监听器，监听所有窗口内的鼠标事件
        Toolkit.getDefaultToolkit().addAWTEventListener(
            globalClickListener, 
            AWTEvent.MOUSE_EVENT_MASK
        );
    }

    private void initComponents() {
        // 创建checkbox列表
        checkBoxes = new ArrayList<>();

        // 创建标签
        titleLabel = new JLabel(label);
        // A right padding of 5 pixels separates the title from the dropdown box.
        titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        titleLabel.setOpaque(false);
        
        // 创建下拉面板
        dropdownPanel = new JPanel(new BorderLayout());
        dropdownPanel.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(ACCENT_COLOR, 1), 
            BorderFactory.createEmptyBorder(2, 5, 2, 5)
        ));
        dropdownPanel.setPreferredSize(new Dimension(300, 36));
        dropdownPanel.setBackground(new Color(235, 235, 240));
        dropdownPanel.setOpaque(true);
        dropdownPanel.setFocusable(true);
        
        // 下拉标签文本
        dropdownLabel = new JLabel(resourceBundle.getString(IDS_CURATED_HELP_CURATED_HELP_SELECTED_ITEMS));
        dropdownLabel.setForeground(TEXT_COLOR);
        
        // 下拉箭头
        JLabel arrowLabel = new JLabel("▼");
        arrowLabel.setForeground(ACCENT_COLOR);
        
        dropdownPanel.add(dropdownLabel, BorderLayout.WEST);
        dropdownPanel.add(arrowLabel, BorderLayout.EAST);
        
        // 添加鼠标事件
        dropdownPanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                if(enabledFlag) {
                    // Hover darkens the panel and leaving it restores the light colour, but only
                    // while enabled, so the disabled background is kept.
                    dropdownPanel.setBackground(new Color(235, 235, 240));
                }
            }
            
            @Override
            public void mouseExited(MouseEvent e) {
                if(enabledFlag) {
                    dropdownPanel.setBackground(LIGHT_BG_COLOR);
                }
            }
            
            @Override
            public void mouseClicked(MouseEvent e) {
                // togglePopup checks enabledFlag itself, so clicks on a disabled dropdown do
                // nothing.
                togglePopup();
            }
        });
        
        // 为整个组件设置布局
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        this.add(titleLabel, gbc);
        
        gbc.gridx = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        this.add(dropdownPanel, gbc);
        
        // 创建初始空的弹出窗口
        createPopup();
    }
    
    private void createPopup() {
        // The default popup width is 320 pixels.
        createPopup(320, calculateOptimalHeight());
    }
    
    /**
     * 计算最优的弹出窗口高度
     * @return 计算得到的最优高度
     */
    private int calculateOptimalHeight() {
        // Example: with popupHeight 200 and 5 items, the content needs 5*30+20 = 170, so 170 is
        // used; with 10 items it needs 320, so the height is capped at 200. When popupHeight is
        // unset (not positive), 120 is returned whatever the item count.
        int itemCount = items.length;
        // 如果用户设置了高度，使用用户设置的高度
        if (popupHeight > 0) {
            // 计算每项需要的高度
            int itemHeight = 30;
            int contentHeight = itemCount * itemHeight + 20; // 每项高度 + 顶部边距
            
            // 使用较小的值，确保有滚动条时才会滚动
            return contentHeight < popupHeight ? contentHeight : popupHeight;
        } else {
            // 默认使用更小的高度
            return 120;
        }
    }
    
    // createPopup方法，支持自定义尺寸
    private void createPopup(int width, int height) {
        // 先清理资源 - 完全销毁现有弹出窗口
        if (popup != null) {
            // The field is cleared before the old window is hidden, and the window is emptied and
            // disposed later on the event thread through invokeLater.
            JWindow oldPopup = popup;
            popup = null; // 立即设置为null，确保其他代码不会访问它
            
            if (oldPopup.isVisible()) {
                oldPopup.setVisible(false);
            }
            
            // 清理资源
            SwingUtilities.invokeLater(() -> {
                oldPopup.getContentPane().removeAll();
                oldPopup.dispose();
            });
        }
        
        // 清理复选框
        if (checkBoxes != null) {
            // Listeners are stripped from the outgoing checkboxes before the list is emptied for
            // the new ones.
            for (JCheckBox cb : checkBoxes) {
                for (ActionListener al : cb.getActionListeners()) {
                    cb.removeActionListener(al);
                }
            }
            checkBoxes.clear();
        } else {
            checkBoxes = new ArrayList<>();
        }
        
        // 获取Window祖先
        Window parentWindow = SwingUtilities.getWindowAncestor(this);

        // 创建新的弹出窗口
        popup = parentWindow != null ? new JWindow(parentWindow) : new JWindow();

        // 创建弹出内容面板
        JPanel popupContent = new JPanel();
        popupContent.setLayout(new BorderLayout());
        popupContent.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(ACCENT_COLOR, 1),
            BorderFactory.createEmptyBorder(5, 0, 5, 0)
        ));
        
        // 创建选项面板
        JPanel optionsPanel = new JPanel();
        optionsPanel.setLayout(new BoxLayout(optionsPanel, BoxLayout.Y_AXIS));
        
        // 添加复选框
        for (String item : items) {
            JCheckBox checkBox = new JCheckBox(item);
            checkBox.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
            // Any checkbox toggle refreshes the summary label and then notifies the listeners.
            checkBox.addActionListener(e -> {
                updateDropdownLabel();
                fireValueChanged();
            });
            checkBoxes.add(checkBox);
            optionsPanel.add(checkBox);
        }
        
        // 滚动面板
        JScrollPane scrollPane = new JScrollPane(optionsPanel);
        scrollPane.setBorder(null);
        // This preferred size sets the popup size after pack; taller content scrolls inside it.
        scrollPane.setPreferredSize(new Dimension(width, height));
        
        // 底部按钮面板
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        
        // 创建右对齐面板
        JPanel rightButtonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        
        // 创建全选按钮
        Action selectAllAction = new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_CURATED_HELP_SELECT_ALL");
        JButton selectAllButton = new JButton(selectAllAction);
        selectAllButton.addActionListener(e -> {
            // 全选只选中可用的项
            for (JCheckBox cb : checkBoxes) {
                // Select All skips disabled checkboxes, while Clear below unselects every box,
                // disabled ones included.
                if (cb.isEnabled()) {
                    cb.setSelected(true); 
                }
            }
            updateDropdownLabel();
            fireValueChanged();
        });

        // 创建清除按钮
        Action clearAction = new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_CURATED_HELP_CLEAR");
        JButton clearButton = new JButton(clearAction);
        clearButton.addActionListener(e -> {
            for (JCheckBox cb : checkBoxes) {
                cb.setSelected(false);
            }
            updateDropdownLabel();
            fireValueChanged();
        });

        // 创建完成按钮
        Action doneAction = new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_CURATED_HELP_DONE");
        JButton doneButton = new JButton(doneAction);
        doneButton.addActionListener(e -> {
            // The popup field is read when the button is clicked, not when the handler is created.
            popup.setVisible(false);
        });
        
        // 添加按钮到右对齐面板
        rightButtonsPanel.add(selectAllButton);
        rightButtonsPanel.add(clearButton);
        rightButtonsPanel.add(doneButton);
        
        // 将右对齐面板放在按钮区域
        buttonPanel.add(rightButtonsPanel, BorderLayout.EAST);
        
        // 添加组件
        popupContent.add(scrollPane, BorderLayout.CENTER);
        popupContent.add(buttonPanel, BorderLayout.SOUTH);
        
        // 设置弹出窗口内容
        popup.add(popupContent);
        // pack sizes the window to its content's preferred size, which is mostly the scroll pane
        // size set above.
        popup.pack();
    }
    
    private void togglePopup() {
        // 检查是否启用
        if (!enabledFlag) {
            return; // 如果禁用，直接返回，不显示弹出窗口
        }

        // A visible popup is hidden; otherwise it is positioned under or over the dropdown panel
        // and shown.
        if (popup.isVisible()) {
            popup.setVisible(false);
        } else {
            // 获取父Window
            Window parentWindow = SwingUtilities.getWindowAncestor(this);
            
            // 确保popup的owner是当前Window
            if (parentWindow != null && popup.getOwner() == null) {
                // 如果popup没有owner，创建一个新的JWindow
                JWindow newOwnerPopup = new JWindow(parentWindow);
                // The content panel is moved as-is into the new owned window, so the existing
                // checkboxes and their selections carry over.
                newOwnerPopup.add(popup.getContentPane().getComponent(0));
                popup.dispose();
                popup = newOwnerPopup;
                popup.pack();
            }

            // If the panel is not on screen, the exception is swallowed and the popup is not
            // shown.
            try {
                Point location = dropdownPanel.getLocationOnScreen();

                // 检查屏幕底部空间是否足够
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Example: with a screen height of 1080 and a 36-pixel panel at y=900, spaceBelow
                // is 144; a 200-pixel popup does not fit, so it opens above at y=700.
                int spaceBelow = screenSize.height - (location.y + dropdownPanel.getHeight());
                int popupHeight = popup.getPreferredSize().height;

                // 如果屏幕底部空间足够，就在下方显示，否则在上方显示
                if (spaceBelow >= popupHeight) {
                    popup.setLocation(location.x, location.y + dropdownPanel.getHeight());
                } else {
                    popup.setLocation(location.x, location.y - popupHeight);
                }

                popup.setVisible(true);
            } catch (IllegalComponentStateException e) {
                // 忽略组件状态异常
            }
        }
    }
    
    /**
     * With none selected the label shows the placeholder with a leading space, with one it shows
     * that item's text, and with three it shows " 3 " followed by the localized "items selected"
     * text.
     */
    private void updateDropdownLabel() {
        List<String> selected = getSelectedItems();

        if (selected.isEmpty()) {
            dropdownLabel.setText(" " + resourceBundle.getString(IDS_CURATED_HELP_CURATED_HELP_SELECTED_ITEMS));
        } else if (selected.size() == 1) {
            dropdownLabel.setText(selected.get(0));
        } else {
            dropdownLabel.setText(" " + selected.size() + " " +
                    resourceBundle.getString("IDS_CURATED_HELP_CURATED_HELP_ITEMS_SELECTED"));
        }
        
        // 强制检查并更新边框
        if (isMandatoryField) {
            // A mandatory field gets the red border only while it is empty and enabled; any other
            // combination restores the default border.
            if (selected.isEmpty() && enabledFlag) {
                // 当无值且启用时，设置为红色边框
                setMandatoryBorder();
            } else {
                // 当有值或禁用时，恢复默认边框
                setDefaultBorder();
            }
        }
    }
    
    /**
     * The array is stored without copying, and the popup is rebuilt, so every previous selection
     * and disabled state is lost.
     */
    public void setItems(String[] newItems) {
        this.items = newItems;
        
        if (popup != null && popup.isVisible()) {
            popup.setVisible(false);
        }
        
        // 获取原始宽度
        int width = 320;
        
        // 如果原来的popup存在，尝试获取它的宽度
        if (popup != null && popup.getContentPane().getComponentCount() > 0) {
            // The width of the old scroll pane is reused, so a width set through
            // setDropdownPopupDimension survives the rebuild; otherwise 320 is used.
            Component contentPanel = popup.getContentPane().getComponent(0);
            if (contentPanel instanceof JPanel) {
                for (Component comp : ((JPanel)contentPanel).getComponents()) {
                    if (comp instanceof JScrollPane) {
                        width = ((JScrollPane)comp).getPreferredSize().width;
                        break;
                    }
                }
            }
        }
        // 重新创建弹出窗口，使用当前或自定义高度
        createPopup(width, calculateOptimalHeight());
        // The label is reset directly instead of through updateDropdownLabel, so the border and
        // the listeners are not touched here.
        dropdownLabel.setText(resourceBundle.getString(IDS_CURATED_HELP_CURATED_HELP_SELECTED_ITEMS));
    }
    
    /**
     * Checkboxes are matched by their text; names that match no item are ignored, and the
     * listeners are notified even when nothing changed.
     */
    public void setSelectedItems(String[] selectedItems) {
        List<String> selected = Arrays.asList(selectedItems);
        for (JCheckBox checkBox : checkBoxes) {
            checkBox.setSelected(selected.contains(checkBox.getText()));
        }
        updateDropdownLabel();
        fireValueChanged();
    }
    
    /**
     * The result is a new list in item order, empty when nothing is selected.
     */
    public List<String> getSelectedItems() {
        List<String> selected = new ArrayList<>();
        for (JCheckBox checkBox : checkBoxes) {
            if (checkBox.isSelected()) {
                selected.add(checkBox.getText());
            }
        }
        return selected;
    }
    
    public String[] getItems() {
        return items;
    }
    
    /**
     * The height is stored as popupHeight. A value of -1 means automatic height and is resolved
     * through calculateOptimalHeight; any other value is used for this rebuild without capping it
     * to the content height.
     */
    public void setDropdownPopupDimension(int width, int height) {
        // 保存自定义高度
        this.popupHeight = height;
        
        // 重新创建弹出窗口，使用自定义高度
        if (popup != null) {
            // 保存当前状态
            boolean wasVisible = popup.isVisible();
            if (wasVisible) {
                popup.setVisible(false);
            }
            
            // 创建新尺寸的弹出窗口
            int adjustHeight = height;
            if (height == -1) {
            	adjustHeight = calculateOptimalHeight();
            }
            createPopup(width, adjustHeight);
            
            // 如果之前是可见的，重新显示它
            if (wasVisible) {
                // Re-showing through togglePopup repositions the rebuilt popup against the
                // dropdown panel.
                togglePopup();
            }
        }
    }
    
    /**
     * The preferred and minimum sizes are both set, so GridBagLayout will not shrink the panel
     * below them.
     */
    public void setDropdownDimension(int width, int height) {
        if (dropdownPanel != null) {
            dropdownPanel.setPreferredSize(new Dimension(width, height));
            dropdownPanel.setMinimumSize(new Dimension(width, height));
            dropdownPanel.revalidate();
        }
    }
    
    /**
     * 设置弹出窗口的高度
     * @param height 设置的高度值
     */
    public void setPopupHeight(int height) {
        // Unlike setDropdownPopupDimension, the new height here always goes through
        // calculateOptimalHeight, so it is capped to the content height.
        this.popupHeight = height;
        
        // 重新创建弹出窗口，使用新的高度
        if (popup != null) {
            // 保存当前状态
            boolean wasVisible = popup.isVisible();
            if (wasVisible) {
                popup.setVisible(false);
            }
            
            // 获取原始宽度
            int width = 320;
            if (popup.getContentPane().getComponentCount() > 0) {
                Component contentPanel = popup.getContentPane().getComponent(0);
                if (contentPanel instanceof JPanel) {
                    for (Component comp : ((JPanel)contentPanel).getComponents()) {
                        if (comp instanceof JScrollPane) {
                            width = ((JScrollPane)comp).getPreferredSize().width;
                            break;
                        }
                    }
                }
            }
            
            // 重新创建弹出窗口
            createPopup(width, calculateOptimalHeight());
            
            // 如果之前是可见的，重新显示它
            if (wasVisible) {
                togglePopup();
            }
        }
    }
    
    /**
     * 获取当前设置的弹出窗口高度
     * @return 当前弹出窗口高度值
     */
    public int getPopupHeight() {
        return popupHeight;
    }
    
    /**
     * Sets selected values based on command values and enables/disables options based on filtered values.
     * This method:
     * 1. Matches the provided command values with the map values and sets the corresponding keys as selected
     * 2. Matches the specified filtered values with the map values and disables the corresponding options
     * 3. Items can be both selected and disabled simultaneously
     *
     * @param commandValues List of command values to match with map values
     * @param valuesToDisable List of filtered values to match with map values and disable
     * @param allValues Map with keys as display text and values as corresponding command values
     */
    public void setSelectedValues(Map<String, String> allValues, List<String> commandValues, List<String> valuesToDisable) {
        // Example: with allValues {Mean=MEAN, Sum=SUM}, commandValues [SUM, MEDIAN] and
        // valuesToDisable [MEAN], the items are Mean, Sum, MEDIAN. Sum and MEDIAN are selected and
        // Mean is disabled. Key order follows the map's iteration order.
        checkBoxes.clear();
        
        // Create ordered list with all keys from allValues
        List<String> orderedKeys = new ArrayList<>(allValues.keySet());
        
        // Add any command values that are not already in the ordered keys list
        if (null != commandValues) {
            commandValues.forEach(value -> {
                // Check if this value is neither a map value nor already in orderedKeys
                if (!allValues.containsValue(value) && !orderedKeys.contains(value)) {
                    orderedKeys.add(value);
                }
            });
        }
        
        List<String> selectedCommandValues = new ArrayList<>();
        List<String> filterValues = new ArrayList<>();
        
        // Process command values to get keys of items to be selected
        if (null != commandValues) {
            commandValues.forEach(value -> {
                // If no map value matches, use the value directly
                String key = null;
                for (Map.Entry<String, String> entry : allValues.entrySet()) {
                    // This is a reverse lookup that takes the first entry whose value matches;
                    // unmatched values are used as display text unchanged.
                    if (entry.getValue().equals(value)) {
                        key = entry.getKey();
                        break;
                    }
                }
                
                if (key == null) {
                    selectedCommandValues.add(value);
                } else {
                    selectedCommandValues.add(key);
                }
            });
        }
        
        // Unlike commandValues, valuesToDisable is used without a null check, so it must not be
        // null.
        valuesToDisable.forEach(value -> {
            // If no map value matches, use the value directly
            String key = null;
            for (Map.Entry<String, String> entry : allValues.entrySet()) {
                if (entry.getValue().equals(value)) {
                    key = entry.getKey();
                    break;
                }
            }
            
            if (key == null) {
                filterValues.add(value);
            } else {
                filterValues.add(key);
            }
        });
                
        // Convert the ordered keys list to array and update the items
        String[] orderedItems = orderedKeys.toArray(new String[0]);
        // setItems rebuilds the checkbox list, so the loop below works on the new boxes.
        setItems(orderedItems);
        
        // Set selected and enabled/disabled states for checkboxes
        for (JCheckBox checkBox : checkBoxes) {
            checkBox.setSelected(selectedCommandValues.contains(checkBox.getText()));
            checkBox.setEnabled(!filterValues.contains(checkBox.getText()));
        }
        
        updateDropdownLabel();
        fireValueChanged();
    }
    
    /**
     * Only the global listener is removed; the popup and the listener field are left in place.
     */
    public void cleanup() {
        if (globalClickListener != null) {
            Toolkit.getDefaultToolkit().removeAWTEventListener(globalClickListener);
        }
    }
    
    /**
     * After dispose the popup field is null and the dropdown panel has no mouse listeners, so the
     * control can no longer open.
     */
    public void dispose() {
        if (globalClickListener != null) {
            Toolkit.getDefaultToolkit().removeAWTEventListener(globalClickListener);
            globalClickListener = null;
        }
       
        // 清理复选框
        if (checkBoxes != null) {
            for (JCheckBox cb : checkBoxes) {
                for (ActionListener al : cb.getActionListeners()) {
                    cb.removeActionListener(al);
                }
            }
            checkBoxes.clear();
        }
        
        // 清理弹出窗口
        if (popup != null) {
            if (popup.isVisible()) {
                popup.setVisible(false);
            }
            popup.getContentPane().removeAll();
            popup.dispose();
            popup = null;
        }
        
        // 清理外部注册的监听器
        if (valueChangeListeners != null) {
            valueChangeListeners.clear();
        }
        
        if (dropdownPanel != null) {
            for (MouseListener ml : dropdownPanel.getMouseListeners()) {
                dropdownPanel.removeMouseListener(ml);
            }
        }
    }
    
    /**
     * 通知所有监听器值已更改
     */
    private void fireValueChanged() {
        // A fresh selection list is built for each notification, and the same list instance is
        // passed to every listener.
        List<String> selectedValues = getSelectedItems();
        for (MultiSelectValueChangeListener listener : valueChangeListeners) {
            listener.valuesChanged(selectedValues);
        }
    }
    
    /**
     * 添加值变更监听器
     */
    public void addValueChangeListener(MultiSelectValueChangeListener listener) {
        // Null listeners and listeners that are already registered are ignored.
        if (listener != null && !valueChangeListeners.contains(listener)) {
            valueChangeListeners.add(listener);
        }
    }
    
    /**
     * 移除值变更监听器
     */
    public void removeValueChangeListener(MultiSelectValueChangeListener listener) {
        valueChangeListeners.remove(listener);
    }
    
    /**
     * 设置控件是否可用，禁用时修改背景
     * @param enabled true为启用，false为禁用
     */
    public void setEnable(boolean enabled) {
        // This flag is separate from the panel's own setEnabled state. The checkboxes keep their
        // individual enabled states, and the popup is closed when disabling.
        this.enabledFlag = enabled;
        
        // 更新下拉面板和标签
        dropdownPanel.setEnabled(enabled);
        dropdownLabel.setEnabled(enabled);
        titleLabel.setEnabled(enabled);
        
        // 更新背景
        if(!enabled) {
            // 禁用状态：使用灰色系
            dropdownPanel.setBackground(DISABLE_BG_COLOR);

        } else {
            // 启用状态：恢复正常样式
            dropdownPanel.setBackground(LIGHT_BG_COLOR);
        }
        
        // 如果禁用，关闭弹出窗口
        if (!enabled && popup != null && popup.isVisible()) {
            popup.setVisible(false);
        }
    }

    public void setMandatoryBorder() {
        if (dropdownPanel != null) {
            dropdownPanel.setBorder(MANDATORY_BORDER);
            dropdownPanel.revalidate();
            dropdownPanel.repaint();
        }
    }

    public void setDefaultBorder() {
        if (dropdownPanel != null) {
            // This recreates the same compound border that initComponents installs.
            dropdownPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(ACCENT_COLOR, 1), 
                BorderFactory.createEmptyBorder(2, 5, 2, 5)
            ));
            dropdownPanel.revalidate();
            dropdownPanel.repaint();
        }
    }
}
