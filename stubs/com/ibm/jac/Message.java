// Stand-in for the collector host's framework, which can't be had here: only what is called.
package com.ibm.jac;

import java.util.Vector;

/**
 * What a collector hands back to its host: rows for a table, or an error with its id and text.
 */
public class Message
{
    /**
     * The name of the table, null for an error.
     */
    private final String name;

    /**
     * The rows: a header row of column names, then the data rows.
     */
    private final Vector dataVector = new Vector();

    /**
     * The message id of an error, null for a table message.
     */
    private String id;

    /**
     * The text of an error, null for a table message.
     */
    private String text;

    /**
     * Creates an empty table message.
     *
     * @param name The name of the table.
     */
    public Message(String name)
    {
        this.name = name;
    }

    /**
     * Creates an error message.
     *
     * @param id The message id.
     * @param text The message text.
     */
    Message(String id, String text)
    {
        this(null);
        this.id = id;
        this.text = text;
    }

    /**
     * Returns the name of the table.
     *
     * @return The name, null for an error.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the rows of the table.
     *
     * @return The rows.
     */
    public Vector getDataVector()
    {
        return dataVector;
    }

    /**
     * Returns the message id of an error.
     *
     * @return The id, null for a table message.
     */
    public String getId()
    {
        return id;
    }

    /**
     * Returns the text of an error.
     *
     * @return The text, null for a table message.
     */
    public String getText()
    {
        return text;
    }
}
