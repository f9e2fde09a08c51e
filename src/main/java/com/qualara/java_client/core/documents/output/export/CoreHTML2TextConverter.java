/*
 * Extracts the text content of an HTML document: the Swing parser calls handleText() for each text
 * run, which is appended to a buffer that parse() clears first, and getText() returns the result.
 */
package com.qualara.java_client.core.documents.output.export;

import java.io.IOException;
import java.io.Reader;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

public class CoreHTML2TextConverter extends HTMLEditorKit.ParserCallback {
    private StringBuffer plainString = new StringBuffer();

    public void parse(Reader inputReader) throws IOException {
           plainString.setLength(0);  // they reuse, don't accumulate!
           ParserDelegator parserDelegator = new ParserDelegator();
           // the third parameter is TRUE to ignore charset directive
           parserDelegator.parse(inputReader, this, true);
    }

    @Override
    public void handleText(char[] textCharArray, int position) {
           // Text runs are appended with no separator, so text from adjacent elements runs
           // together.
           this.plainString.append(textCharArray);
    }

    public String getText() {
           return plainString.toString();
    }
}
