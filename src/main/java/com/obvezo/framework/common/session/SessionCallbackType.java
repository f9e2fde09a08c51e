package com.obvezo.framework.common.session;

/** The kinds of request a session passes back to the client application. */
public enum SessionCallbackType {
    /**
     * interaction_message carries channel messages; invoke_CDB_help carries the extension help
     * that the Swing support asks for.
     */
    invoke_native_help, invoke_CDB_help, invoke_file_chooser, validate_string_encoding, execute_feature,
    validate_control_value, application_condition, run_ui_action, interaction_message, encrypt_string,
    decrypt_string, get_datetime_formats, get_attribute, data_model
}
