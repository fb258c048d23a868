/* Stand-in for the OkHttpUtils2 service module: the app only declares fields of this type; httputils2service sends the jobs. */
package solviRia.SplashEye;

public class okhttputils2service {
}
