/*
 * Stand-in for the Eclipse Data Tools SQL parser's exception (the parser is not served by Maven
 * Central): thrown when a statement cannot be parsed.
 */
package org.eclipse.datatools.sqltools.parsers.sql;

public class SQLParserException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SQLParserException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
