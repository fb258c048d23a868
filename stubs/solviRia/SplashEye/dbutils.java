/* Stand-in for the DBUtils module: a query read whole into memory. */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
    /** Each row as a String[] of its columns; at most limit rows, or all when limit is 0 or less. */
    public static List _executememorytable(BA ba, SQL sql, String query, String[] args, int limit) {
        SQL.ResultSetWrapper rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                sql.ExecQuery2(query, args));
        List table = new List();
        table.Initialize();
        while (rs.NextRow() && (limit <= 0 || table.getSize() < limit)) {
            String[] row = new String[rs.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rs.GetString2(i);
            }
            table.Add(row);
        }
        rs.Close();
        return table;
    }
}
