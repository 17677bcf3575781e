package any.any;

import com.ibm.jac.CollectorTable;
import java.io.File;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

/**
 * Removes the flag file that blocks client updates. A timestamp row is returned only when the file
 * existed and was deleted.
 */
public class EnableClientUpdateV1 extends com.ibm.jac.CollectorV2
{
    private static final int RELEASE = 2; //version collector

    //HCV collector specific

    /**
     * The name of the table.
     */
    private static final String[] TABLENAME =
    {
        "ANY_ENABLE_CLIENT_UPDATE_V1"
    };

    /**
     * The name of the flag file.
     */
    private static final String FLAGFILE = "disableupdate";

    /**
     * The description.
     */
    private static final String DESCRIPTION = "Description: Enables client updates according to a set schedule.";

    /**
     * The table definition.
     */
    private static final CollectorTable.Column[][] TABLE_DEFINITION =
    {
        {
            new CollectorTable.Column("TIMESTAMP", java.sql.Types.TIMESTAMP, 0)
        }
    };

    /**
     * The compatible platforms.
     */
    private static final String[] COMPATIBLE_OS =
    {
        "AIX", "HP-UX", "LINUX", "SUNOS", "Windows", "NetWare"
    };



    // DON'T TOUCH ANYTHING BELOW THIS LINE!

    /**
     * The name of the collector class.
     */
    private final String COLLECTOR_NAME = this.getClass().getName();

    /**
     * The name of the common message catalog.
     */
    private static final String COMMON_MESSAGE_CATALOG = "com.ibm.jac.msg.CollectorMessages";

    /**
     * The name of the collector message catalog.
     */
    private final String COLLECTOR_MESSAGE_CATALOG = COLLECTOR_NAME + "Messages";

    /**
     * The name of this method.
     */
    private static final String EXECUTE_METHOD_NAME = "executeV2()";

    /**
     * Returns a list of platforms supported by this collector.
     *
     * @return The compatible platforms.
     */
    public String[] getCompatibleOS()
    {
        return COMPATIBLE_OS;
    }

    /**
     * Returns the tables and columns used by this collector.
     *
     * @return The tables.
     */
    public CollectorTable[] getTables()
    {
        CollectorTable[] returnTables = new CollectorTable[TABLENAME.length];
        for(int i=0; i<TABLENAME.length; i++)
        {
            returnTables[i] = new CollectorTable(TABLENAME[i]);
            // TABLE_DEFINITION[i] holds the columns of TABLENAME[i], so both arrays must keep the
            // same length and order.
            for(int j=0; j<TABLE_DEFINITION[i].length; j++)
            {
                returnTables[i].addColumn(TABLE_DEFINITION[i][j]);
            }
        }
        return returnTables;
    }

    /**
     * Returns the release version of this collector.
     *
     * @return The release number.
     */
    public int getReleaseNumber()
    {
        return RELEASE;
    }

    /**
     * Returns the description of the function of the collector.
     *
     * @return The description.
     */
    public String getDescription()
    {
        return DESCRIPTION;
    }

    /**
     * Returns the parameters used by this collector.
     *
     * @return empty
     */
    public Vector getParameters()
    {
        // This collector takes no parameters. A new empty vector is returned on each call.
        return new Vector();
    }

    /**
     * The method responsible for collecting the data.
     *
     * @return The collected data.
     */
    public com.ibm.jac.Message[] executeV2()
    {
        // Paired with exit() at the end, which runs on every path because both catch blocks return
        // normally.
        entry(this, EXECUTE_METHOD_NAME);
        //message array to be returned
        com.ibm.jac.Message[] messageArray = new com.ibm.jac.Message[TABLENAME.length];
        //columns of each table
        Vector[] columns = new Vector[TABLENAME.length];
        CollectorTable[] tableArray = getTables();
        for(int i=0; i<TABLENAME.length; i++)
        {
            messageArray[i] = new com.ibm.jac.Message(TABLENAME[i]);
            // The data vector starts with a header row of column names in definition order, and
            // data rows follow it.
            columns[i] = tableArray[i].getColumns();
            String[] columnNames = new String[columns[i].size()];
            for(int j=0; j<columns[i].size(); j++)
            {
                columnNames[j] = ((CollectorTable.Column) columns[i].elementAt(j)).getName();
            }
            messageArray[i].getDataVector().addElement(columnNames);
        }
        try
        {
            //check for the update disable flag file in the working directory
            File flagFile = new File(FLAGFILE);
            // The relative name resolves against the process working directory, not a fixed
            // install path.
            boolean exists = flagFile.exists();
            // A missing file is not an error. Only a warning is logged, and the message carries
            // just the header row.
            if(!exists)
            {
                logMessage("HCVNA0040W", COLLECTOR_MESSAGE_CATALOG,
                           "Unable to delete the {0} file because the file does not exist. Client updates are already enabled.",
                           new Object[]{FLAGFILE});
            }
            else
            {
                // The row is added before deleting. If the delete fails, the whole array is
                // replaced, so the row is not returned.
                messageArray[0].getDataVector().addElement(new Object[]{new Timestamp(new Date().getTime())});
                if(exists)
                {
                    // File.delete reports failure by returning false rather than throwing.
                    if(!flagFile.delete())
                    {
                        // The result becomes a single error message in place of the table message.
                        messageArray = new com.ibm.jac.Message[]
                        {
                            errorMessage("HCVNA0041E", COLLECTOR_MESSAGE_CATALOG,
                            "An error occurred attempting to delete the {0} file.  Client updates have not been enabled.",
                            new Object[]{FLAGFILE})
                        };
                    }
                }
            }
        }
        catch(SecurityException e)
        {
            // exists() or delete() throw this when access to the file is denied. It is reported
            // the same way as a failed delete.
            stackTrace(e, this, EXECUTE_METHOD_NAME);
            messageArray = new com.ibm.jac.Message[]
            {
                errorMessage("HCVNA0041E", COLLECTOR_MESSAGE_CATALOG,
                "An error occurred attempting to delete the {0} file.  Client updates have not been enabled.",
                new Object[]{FLAGFILE})
            };
        }
        catch(Exception e)
        {
            // Any other exception yields the generic common-catalog message naming the collector,
            // the method and the exception class.
            stackTrace(e, this, EXECUTE_METHOD_NAME);
            messageArray = new com.ibm.jac.Message[]
            {
                errorMessage("HCVHC0000E", COMMON_MESSAGE_CATALOG, "The {0} collector encountered an exception in the {1} method. The following exception was not handled: {2}", new Object[]
                {
                    COLLECTOR_NAME, EXECUTE_METHOD_NAME, e.getClass().getName()
                })
            };
        }
        exit(this, EXECUTE_METHOD_NAME);
        return messageArray;
    }
}
