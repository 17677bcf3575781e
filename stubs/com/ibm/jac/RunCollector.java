// Stand-in for the collector host's part of a run, which can't be had here: loads a collector
// by class name, prints what it describes, runs it and prints what it hands back.
package com.ibm.jac;

import java.util.Arrays;

/**
 * Runs one collector as its host would.
 */
public class RunCollector
{
    /**
     * Loads, describes and runs the collector.
     *
     * @param args The collector's class name.
     * @throws Exception Where the class can't be loaded or created.
     */
    public static void main(String[] args) throws Exception
    {
        CollectorV2 collector = (CollectorV2) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        System.out.println(collector.getDescription());
        System.out.println("Release: " + collector.getReleaseNumber());
        System.out.println("Compatible OS: " + Arrays.toString(collector.getCompatibleOS()));
        System.out.println("Parameters: " + collector.getParameters());
        CollectorTable[] tables = collector.getTables();
        for(int i=0; i<tables.length; i++)
        {
            System.out.println("Table " + tables[i].getName() + ":");
            for(int j=0; j<tables[i].getColumns().size(); j++)
            {
                CollectorTable.Column column = (CollectorTable.Column) tables[i].getColumns().elementAt(j);
                System.out.println("    " + column.getName() + " (java.sql.Types " + column.getSqlType() + ")");
            }
        }
        Message[] messages = collector.executeV2();
        for(int i=0; i<messages.length; i++)
        {
            if(messages[i].getId() != null)
            {
                System.out.println("Error " + messages[i].getId() + ": " + messages[i].getText());
                continue;
            }
            System.out.println("Message " + messages[i].getName() + ":");
            for(int j=0; j<messages[i].getDataVector().size(); j++)
            {
                System.out.println("    " + Arrays.toString((Object[]) messages[i].getDataVector().elementAt(j)));
            }
        }
    }
}
