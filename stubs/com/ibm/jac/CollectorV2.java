// Stand-in for the collector host's framework, which can't be had here: only what is called.
package com.ibm.jac;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The base class of a collector that the host loads by name and runs.
 */
public abstract class CollectorV2
{
    /**
     * Returns the description of the function of the collector.
     *
     * @return The description.
     */
    public abstract String getDescription();

    /**
     * Returns the release version of the collector.
     *
     * @return The release number.
     */
    public abstract int getReleaseNumber();

    /**
     * Returns the platforms that the collector supports.
     *
     * @return The compatible platforms.
     */
    public abstract String[] getCompatibleOS();

    /**
     * Returns the parameters that the collector takes.
     *
     * @return The parameters.
     */
    public abstract Vector getParameters();

    /**
     * Returns the tables and columns that the collector fills.
     *
     * @return The tables.
     */
    public abstract CollectorTable[] getTables();

    /**
     * Collects the data.
     *
     * @return The collected data, or the errors.
     */
    public abstract Message[] executeV2();

    /**
     * Trace hook on entering a method; the stand-in traces nothing.
     *
     * @param caller The object whose method is entered.
     * @param method The name of the method.
     */
    protected void entry(Object caller, String method)
    {
    }

    /**
     * Trace hook on leaving a method; the stand-in traces nothing.
     *
     * @param caller The object whose method is left.
     * @param method The name of the method.
     */
    protected void exit(Object caller, String method)
    {
    }

    /**
     * Prints the stack trace of a caught exception to standard error.
     *
     * @param e The exception.
     * @param caller The object that caught it.
     * @param method The name of the method that caught it.
     */
    protected void stackTrace(Throwable e, Object caller, String method)
    {
        e.printStackTrace();
    }

    /**
     * Writes a message to standard error.
     *
     * @param id The message id, the key in the catalog.
     * @param catalog The name of the catalog.
     * @param defaultText The text used where the catalog or the key can't be found.
     * @param args The values for {0}, {1} and on.
     */
    protected void logMessage(String id, String catalog, String defaultText, Object[] args)
    {
        System.err.println(text(id, catalog, defaultText, args));
    }

    /**
     * Makes an error message to hand back to the host.
     *
     * @param id The message id, the key in the catalog.
     * @param catalog The name of the catalog.
     * @param defaultText The text used where the catalog or the key can't be found.
     * @param args The values for {0}, {1} and on.
     * @return The error message.
     */
    protected Message errorMessage(String id, String catalog, String defaultText, Object[] args)
    {
        return new Message(id, text(id, catalog, defaultText, args));
    }

    /**
     * Takes a message's text from its catalog, or the default text, and fills in the values.
     *
     * @param id The message id, the key in the catalog.
     * @param catalog The name of the catalog.
     * @param defaultText The text used where the catalog or the key can't be found.
     * @param args The values for {0}, {1} and on.
     * @return The text.
     */
    private static String text(String id, String catalog, String defaultText, Object[] args)
    {
        String pattern;
        try
        {
            pattern = ResourceBundle.getBundle(catalog).getString(id);
        }
        catch(MissingResourceException e)
        {
            pattern = defaultText;
        }
        return MessageFormat.format(pattern, args);
    }
}
