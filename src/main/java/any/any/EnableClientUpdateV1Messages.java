package any.any;

/**
 * The collector's catalog name is its class name plus "Messages", which is this class's name.
 * Renaming either class breaks the match.
 */
public class EnableClientUpdateV1Messages extends java.util.ListResourceBundle
{
    private static final String COPYRIGHT =
        "IBM Confidential OCO Source Materials " +
        "5724-F82 " +
        "(C) Copyright IBM Corp. 2003, 2004 " +
        "The source code for this program is not published " +
        "or otherwise divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";


    /** The name of this class. */
    public static final String CLASS_NAME = "any.any.EnableClientUpdateV1Messages";

    /** Message key for the description. */
    public static final String description = "description";

    /** Message key for HCVNA0040W. */
    public static final String HCVNA0040W = "HCVNA0040W";
    /** Message key for HCVNA0041E. */
    public static final String HCVNA0041E = "HCVNA0041E";


    /**
     * Gets the table contents for this class.
     *
     * @return The object table.
     */
    public Object[][] getContents()
    {
        // Keys must equal the message IDs the collector logs. {0} is filled with the flag file
        // name.
        return contents_;
    }

    /** The object table for this class. */
    private static final Object[][] contents_ =
    {
        {description, "Description: Enables client updates according to a set schedule."},
        {HCVNA0040W, "HCVNA0040W Unable to delete the {0} file because the file does not exist. Client updates are already enabled."},
        {HCVNA0041E, "HCVNA0041E An error occurred attempting to delete the {0} file. Client updates have not been enabled."}
    };
}
