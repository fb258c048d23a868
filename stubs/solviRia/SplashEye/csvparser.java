/*
 * Stand-in for the CSVParser class: splits text into rows of fields. Double quotes wrap a field
 * and "" inside them is one quote; CR is skipped and LF ends a row. Every row is as wide as the
 * first line of the text, shorter rows padded with "".
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class csvparser extends B4AClass.ImplB4AClass {
    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    public List _parse(String text, String separator, boolean skipFirstRow) {
        char sep = separator.charAt(0);
        List rows = new List();
        rows.Initialize();
        ArrayList<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        int width = -1;
        boolean quoted = false;
        boolean first = true;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '\n';
            if (quoted) {
                if (c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == sep) {
                fields.add(field.toString());
                field.setLength(0);
            } else if (c == '\n') {
                if (i == text.length() && fields.isEmpty() && field.length() == 0) {
                    break;
                }
                fields.add(field.toString());
                field.setLength(0);
                if (width < 0) {
                    width = fields.size();
                }
                if (!(first && skipFirstRow)) {
                    String[] row = new String[width];
                    java.util.Arrays.fill(row, "");
                    for (int k = 0; k < fields.size(); k++) {
                        row[k] = fields.get(k);
                    }
                    rows.Add(row);
                }
                first = false;
                fields.clear();
            } else if (c != '\r') {
                field.append(c);
            }
        }
        return rows;
    }
}
