/*
 * Stand-in for the Eclipse Data Tools SQL parser's exception (the parser is not served by Maven
 * Central): thrown when the parser itself fails on a statement.
 */
package org.eclipse.datatools.sqltools.parsers.sql;

public class SQLParserInternalException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SQLParserInternalException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
