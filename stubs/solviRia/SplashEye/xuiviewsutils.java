/* Stand-in for the XUI Views utilities module: the app only declares fields of this type. */
package solviRia.SplashEye;

public class xuiviewsutils {
}
