/* Stand-in for the runtime's Phone library: apkinstaller only creates one. */
package anywheresoftware.b4a.phone;

public class Phone {
}
