package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

/**
 * A "prompt for value" in a criterion of the database wizard's Limit Retrieved Cases page: when the
 * query runs, the user is asked (with the prompt string) for the value that goes into the WHERE
 * clause, optionally picking it from a list.
 *
 * In the criteria table a prompt is written as an expression:
 * <pre>PROMPT("prompt string", "default value", LIST("v1", "v2"), String)</pre>
 * where the LIST part is only there when list selection is allowed and the last word is the data
 * type (String, Number or Date). generateString writes that form and parse reads it back.
 */
public class PromptValuesData {

    /** The type of the value asked for; decides how it is written into the SQL. */
    public enum PromptValuesDataType {
        eString("String"),
        eNumber("Number"),
        eDate("Date");

        private final String mKeyword;

        PromptValuesDataType(String keyword) {
            mKeyword = keyword;
        }

        /** The word that names the type in a prompt expression. */
        public String getKeyword() {
            return mKeyword;
        }

        /** The type stored as its ordinal; eString for an unknown number. */
        public static PromptValuesDataType fromInt(int ordinal) {
            PromptValuesDataType[] types = values();
            // The ordinal is what is stored, so the constants must keep this order: 1 reads back
            // as eNumber, 7 or -1 as eString.
            return ordinal >= 0 && ordinal < types.length ? types[ordinal] : eString;
        }

        /** The type named by word (any case), or null when it names none. */
        public static PromptValuesDataType fromKeyword(String word) {
            for (PromptValuesDataType type : values()) {
                if (type.mKeyword.equalsIgnoreCase(word))
                    return type;
            }
            return null;
        }
    }

    public static final String PROMPT_KEYWORD = "PROMPT";
    private static final String LIST_KEYWORD = "LIST";

    private String mPromptString = "";
    private String mDefaultValue = "";
    private boolean mAllowListSelection = false;
    private ArrayList<String> mValuesList = new ArrayList<String>();
    private PromptValuesDataType mDataType = PromptValuesDataType.eString;
    /** Index in the values list of the value selected at first, -1 for none. */
    private int mSelectedValue = -1;

    public PromptValuesData() {
    }

    public PromptValuesData(String promptString, String defaultValue, boolean allowListSelection,
            ArrayList<String> valuesList, PromptValuesDataType dataType, int selectedValue) {
        setPromptString(promptString);
        setDefaultValue(defaultValue);
        mAllowListSelection = allowListSelection;
        setValuesList(valuesList);
        setDataType(dataType);
        // Not checked against the list; the prompt dialog falls back to the default value when it
        // is out of range.
        mSelectedValue = selectedValue;
    }

    public String getPromptString() {
        return mPromptString;
    }

    public void setPromptString(String promptString) {
        mPromptString = promptString == null ? "" : promptString;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        mDefaultValue = defaultValue == null ? "" : defaultValue;
    }

    public boolean isAllowListSelection() {
        return mAllowListSelection;
    }

    public void setAllowListSelection(boolean allowListSelection) {
        mAllowListSelection = allowListSelection;
    }

    public ArrayList<String> getValuesList() {
        return mValuesList;
    }

    public void setValuesList(ArrayList<String> valuesList) {
        // The given list is kept as is, so later changes to it show here; null becomes an empty
        // list.
        mValuesList = valuesList == null ? new ArrayList<String>() : valuesList;
    }

    public PromptValuesDataType getDataType() {
        return mDataType;
    }

    public void setDataType(PromptValuesDataType dataType) {
        mDataType = dataType == null ? PromptValuesDataType.eString : dataType;
    }

    public int getSelectedValue() {
        return mSelectedValue;
    }

    public void setSelectedValue(int selectedValue) {
        mSelectedValue = selectedValue;
    }

    /** True when text is a prompt expression that parse can read. */
    public boolean isValidPromptDataString(String text) {
        return readExpression(text) != null;
    }

    /**
     * Reads a prompt expression. Text that is no valid prompt gives an empty prompt (so the
     * prompt dialog starts blank).
     */
    public PromptValuesData parse(String text) {
        PromptValuesData data = readExpression(text);
        // Never null.
        return data == null ? new PromptValuesData() : data;
    }

    /** This prompt as an expression for the criteria table. */
    public String generateString() {
        StringBuilder sb = new StringBuilder(PROMPT_KEYWORD);
        sb.append("(").append(quote(mPromptString)).append(", ").append(quote(mDefaultValue));
        // An allowed but empty list writes no LIST part, so parse reads the prompt back with list
        // selection off.
        if (mAllowListSelection && !mValuesList.isEmpty()) {
            sb.append(", ").append(LIST_KEYWORD).append("(");
            for (int i = 0; i < mValuesList.size(); i++) {
                if (i > 0)
                    sb.append(", ");
                sb.append(quote(mValuesList.get(i)));
            }
            sb.append(")");
        }
        // Prompt "Age", default "30", no list, eNumber gives PROMPT("Age", "30", Number).
        sb.append(", ").append(mDataType.getKeyword()).append(")");
        return sb.toString();
    }

    @Override
    public String toString() {
        return generateString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PromptValuesData))
            return false;
        PromptValuesData other = (PromptValuesData) obj;
        return mPromptString.equals(other.mPromptString) && mDefaultValue.equals(other.mDefaultValue)
                && mAllowListSelection == other.mAllowListSelection && mValuesList.equals(other.mValuesList)
                && mDataType == other.mDataType && mSelectedValue == other.mSelectedValue;
    }

    @Override
    public int hashCode() {
        // Equal objects write the same string and have the same selection, so they hash alike.
        return generateString().hashCode() * 31 + mSelectedValue;
    }

    private static String quote(String value) {
        // Double quotes inside a value become single quotes, since tokenize knows no escape: a"b
        // is written "a'b" and reads back as a'b.
        return "\"" + (value == null ? "" : value.replace("\"", "'")) + "\"";
    }

    /** The prompt the expression describes, or null when it is not a prompt expression. */
    private static PromptValuesData readExpression(String text) {
        if (text == null)
            return null;
        String trimmed = text.trim();
        // The keyword is matched in any case, so prompt(...) is read too.
        if (!trimmed.regionMatches(true, 0, PROMPT_KEYWORD, 0, PROMPT_KEYWORD.length()))
            return null;
        String rest = trimmed.substring(PROMPT_KEYWORD.length()).trim();
        // Only the outer parentheses are checked; the ones inside are dropped by tokenize.
        if (!rest.startsWith("(") || !rest.endsWith(")"))
            return null;

        ArrayList<String> tokens = tokenize(rest);
        // message, default value and the type at least
        if (tokens.size() < 3)
            return null;
        String promptString = tokens.get(0);
        String defaultValue = tokens.get(1);
        ArrayList<String> values = new ArrayList<String>();
        boolean list = false;
        // PROMPT("Age", "30", LIST("20", "30"), Number) gives the tokens Age, 30, LIST, 20, 30,
        // Number: the values are 20 and 30, the type Number, and the default 30 is selected at
        // index 1.
        if (tokens.size() > 3 && LIST_KEYWORD.equalsIgnoreCase(tokens.get(2))) {
            list = true;
            values.addAll(tokens.subList(3, tokens.size() - 1));
        } else if (tokens.size() != 3) {
            return null;
        }
        PromptValuesDataType type = PromptValuesDataType.fromKeyword(tokens.get(tokens.size() - 1));
        if (type == null)
            return null;
        // The value selected at first is the default's place in the list, -1 when it is not in it.
        return new PromptValuesData(promptString, defaultValue, list, values, type, values.indexOf(defaultValue));
    }

    /**
     * Splits an expression into its words: quoted text is one token (keeping its spaces, commas and
     * parentheses), outside quotes parentheses, commas and blanks separate words.
     */
    private static ArrayList<String> tokenize(String str) {
        ArrayList<String> tokens = new ArrayList<String>();
        StringBuilder word = new StringBuilder();
        boolean inQuote = false;
        StringCharacterIterator it = new StringCharacterIterator(str);
        for (char c = it.first(); c != CharacterIterator.DONE; c = it.next()) {
            if (c == '"') {
                // A closing quote adds its word even when empty, so "" still holds its place as a
                // token; an opening quote ends any word written right before it.
                if (inQuote) {
                    tokens.add(word.toString());
                    word.setLength(0);
                } else if (word.length() > 0) {
                    tokens.add(word.toString());
                    word.setLength(0);
                }
                inQuote = !inQuote;
            } else if (inQuote) {
                word.append(c);
            } else if (c == '(' || c == ')' || c == ',' || Character.isWhitespace(c)) {
                if (word.length() > 0) {
                    tokens.add(word.toString());
                    word.setLength(0);
                }
            } else {
                word.append(c);
            }
        }
        // Text after an unclosed quote is dropped.
        if (word.length() > 0 && !inQuote)
            tokens.add(word.toString());
        return tokens;
    }
}
