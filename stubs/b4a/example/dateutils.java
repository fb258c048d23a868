/* Stand-in for the DateUtils module: the app only declares fields of this type. */
package b4a.example;

public class dateutils {
}
