package com.qualara.java_client.core.documents.data.dictionary.value_labels;

/**
 * A display string with an object carried along, e.g. a value label shown in a combo box together
 * with the value (OBS) it labels. The string is what a list or combo box shows ({@link #toString()}).
 */
public class StringBag {

    private String mString;
    private Object mUserObject;

    public StringBag(String string) {
        mString = string;
    }

    public StringBag(String string, Object userObject) {
        mString = string;
        mUserObject = userObject;
    }

    public String getString() {
        return mString;
    }

    public void setString(String string) {
        mString = string;
    }

    public Object getUserObject() {
        return mUserObject;
    }

    public void setUserObject(Object userObject) {
        mUserObject = userObject;
    }

    @Override
    public String toString() {
        // Null shows as an empty entry in a list or combo box instead of the text "null";
        // getString still returns null.
        return mString != null ? mString : "";
    }
}
