package com.qualara.shared.custom_gui.ui_builder.app;

/**
 * A licensed option of the host application that the builder may ask about (getLicenseOption of the app
 * info). The host applications of this product report none (they return null), so no option is defined.
 */
public enum LicenseOption {
}
