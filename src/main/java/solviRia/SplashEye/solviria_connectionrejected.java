package solviRia.SplashEye;

/** The screen shown when the judging server refuses the connection; the app's files only declare fields of this type. */
public class solviria_connectionrejected {
}
