// Stand-in for the collector host's framework, which can't be had here: only what is called.
package com.ibm.jac;

import java.util.Vector;

/**
 * A table that a collector describes to its host: a name and its columns.
 */
public class CollectorTable
{
    /**
     * The name of the table.
     */
    private final String name;

    /**
     * The columns, in the order they were added.
     */
    private final Vector columns = new Vector();

    /**
     * Creates an empty table.
     *
     * @param name The name of the table.
     */
    public CollectorTable(String name)
    {
        this.name = name;
    }

    /**
     * Adds a column after those already added.
     *
     * @param column The column.
     */
    public void addColumn(Column column)
    {
        columns.addElement(column);
    }

    /**
     * Returns the columns in the order they were added.
     *
     * @return The columns.
     */
    public Vector getColumns()
    {
        return columns;
    }

    /**
     * Returns the name of the table.
     *
     * @return The name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * A column of a table.
     */
    public static class Column
    {
        /**
         * The name of the column.
         */
        private final String name;

        /**
         * The column's type, one of java.sql.Types.
         */
        private final int sqlType;

        /**
         * Creates a column.
         *
         * @param name The name of the column.
         * @param sqlType The type, one of java.sql.Types.
         * @param length The length, 0 where the type sets it; the stand-in does not keep it.
         */
        public Column(String name, int sqlType, int length)
        {
            this.name = name;
            this.sqlType = sqlType;
        }

        /**
         * Returns the name of the column.
         *
         * @return The name.
         */
        public String getName()
        {
            return name;
        }

        /**
         * Returns the column's type.
         *
         * @return One of java.sql.Types.
         */
        public int getSqlType()
        {
            return sqlType;
        }
    }
}
