package any.any;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.jac.CollectorTable;
import com.ibm.jac.Message;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;
import org.junit.After;
import org.junit.Test;

/**
 * Runs the collector as its host does, in the working directory.
 */
public class EnableClientUpdateV1Test
{
    /**
     * The flag file in the working directory.
     */
    private final File flagFile = new File("disableupdate");

    /**
     * Leaves no flag file or folder behind.
     */
    @After
    public void removeFlagFile()
    {
        new File(flagFile, "inside").delete();
        flagFile.delete();
    }

    /**
     * The host reads the one table and its timestamp column.
     */
    @Test
    public void describesItsTable()
    {
        EnableClientUpdateV1 collector = new EnableClientUpdateV1();
        CollectorTable[] tables = collector.getTables();
        assertEquals(1, tables.length);
        assertEquals("ANY_ENABLE_CLIENT_UPDATE_V1", tables[0].getName());
        Vector columns = tables[0].getColumns();
        assertEquals(1, columns.size());
        assertEquals("TIMESTAMP", ((CollectorTable.Column) columns.elementAt(0)).getName());
        assertEquals(Types.TIMESTAMP, ((CollectorTable.Column) columns.elementAt(0)).getSqlType());
        assertEquals(2, collector.getReleaseNumber());
        assertTrue(collector.getParameters().isEmpty());
    }

    /**
     * A present flag file is deleted, and the time is returned under the header row.
     *
     * @throws Exception Where the flag file can't be made.
     */
    @Test
    public void deletesFlagFileAndReturnsTime() throws Exception
    {
        assertTrue(flagFile.createNewFile());
        Message[] messages = new EnableClientUpdateV1().executeV2();
        assertFalse(flagFile.exists());
        assertEquals(1, messages.length);
        assertEquals("ANY_ENABLE_CLIENT_UPDATE_V1", messages[0].getName());
        Vector rows = messages[0].getDataVector();
        assertEquals(2, rows.size());
        assertArrayEquals(new Object[]{"TIMESTAMP"}, (Object[]) rows.elementAt(0));
        assertTrue(((Object[]) rows.elementAt(1))[0] instanceof Timestamp);
    }

    /**
     * With no flag file the catalog's warning is logged and only the header row is returned.
     */
    @Test
    public void warnsWhenAlreadyEnabled()
    {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream oldErr = System.err;
        System.setErr(new PrintStream(err, true));
        Message[] messages;
        try
        {
            messages = new EnableClientUpdateV1().executeV2();
        }
        finally
        {
            System.setErr(oldErr);
        }
        assertTrue(err.toString().contains("HCVNA0040W Unable to delete the disableupdate file because the file does not exist."));
        assertEquals(1, messages.length);
        assertEquals(1, messages[0].getDataVector().size());
    }

    /**
     * A failed delete gives the catalog's error in place of the table.
     *
     * @throws Exception Where the flag folder can't be made.
     */
    @Test
    public void reportsFailedDelete() throws Exception
    {
        assertTrue(flagFile.mkdir());
        assertTrue(new File(flagFile, "inside").createNewFile());
        Message[] messages = new EnableClientUpdateV1().executeV2();
        assertEquals(1, messages.length);
        assertEquals("HCVNA0041E", messages[0].getId());
        assertEquals("HCVNA0041E An error occurred attempting to delete the disableupdate file. Client updates have not been enabled.",
                     messages[0].getText());
    }

    /**
     * A SecurityException is reported as a failed delete, any other exception as the common error.
     */
    @Test
    public void reportsExceptions()
    {
        Message[] messages = executeThrowing(new SecurityException());
        assertEquals(1, messages.length);
        assertEquals("HCVNA0041E", messages[0].getId());
        messages = executeThrowing(new IllegalStateException());
        assertEquals(1, messages.length);
        assertEquals("HCVHC0000E", messages[0].getId());
        assertTrue(messages[0].getText().contains("executeV2() method. The following exception was not handled: java.lang.IllegalStateException"));
    }

    /**
     * Runs the collector, with no flag file, where logging its warning throws.
     *
     * @param e The exception to throw.
     * @return The messages returned.
     */
    private static Message[] executeThrowing(final RuntimeException e)
    {
        return new EnableClientUpdateV1()
        {
            protected void logMessage(String id, String catalog, String defaultText, Object[] args)
            {
                throw e;
            }
        }.executeV2();
    }
}
