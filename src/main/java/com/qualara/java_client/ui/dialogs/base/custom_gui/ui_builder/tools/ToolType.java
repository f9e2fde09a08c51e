package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools;

/**
 * The kinds of control the Custom Dialog Builder's tool palette offers; dropping a tool on the canvas makes a
 * control of its kind.
 */
public enum ToolType {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts the ordinal() of every
     * later one.
     */
    SOURCE_VAR_LIST,
    TARGET_VAR_LIST,
    CHECKBOX_CONTROL,
    CHECKBOX_GROUP_CONTROL,
    ITEM_GROUP_CONTROL,
    COMBO_BOX_CONTROL,
    LISTBOX_CONTROL,
    DIALOG_TAB_CONTROL,
    EDIT_TEXT_CONTROL,
    NUMBER_EDIT_CONTROL,
    RADIO_GROUP,
    STATIC_TEXT_CONTROL,
    SUB_DIALOG_BUTTON,
    FILE_SYSTEM_BROWSER
}
