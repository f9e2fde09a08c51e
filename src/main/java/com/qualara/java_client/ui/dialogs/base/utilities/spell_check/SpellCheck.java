package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

/**
 * Contract for objects that run a spell check on demand through a single no-argument call.
 */
public interface SpellCheck {
    void doSpellCheck();
}
