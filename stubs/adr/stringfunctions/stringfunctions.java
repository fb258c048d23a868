/*
 * Stand-in for the StringFunctions library, with the two members the app calls: _vvv4 finds text
 * and _vvvv5 takes a part. Both count positions from 0, so a part taken at a found position starts
 * with the text found; a part that would run past the end stops at the end.
 */
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** The position of the first occurrence of search in text, or -1. */
    public int _vvv4(String text, String search) {
        return text.indexOf(search);
    }

    /** Up to length characters of text from position start. */
    public String _vvvv5(String text, int start, int length) {
        return text.substring(start, Math.min(text.length(), start + length));
    }
}
