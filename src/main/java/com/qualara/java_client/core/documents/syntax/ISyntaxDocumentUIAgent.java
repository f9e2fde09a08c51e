/*
 * Declares what a syntax document asks of its window: designating the frame, reporting syntax
 * errors, adding or removing syntax commands, giving the window id, and closing.
 */
package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;

import java.util.ArrayList;

/**
 * The syntax window of a syntax document.
 */
public interface ISyntaxDocumentUIAgent extends ICoreDocumentUIAgent {

    public void designateSyntaxFrame();

    public void addSyntaxError(SpsswMsgSyntaxError anError);

    /**
     * One call serves both directions: the adding flag chooses whether the listed commands are
     * added or removed.
     */
    public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> inCmds, boolean adding);

    public long getSyntaxWindowID();

    public void closeDocument();
}
