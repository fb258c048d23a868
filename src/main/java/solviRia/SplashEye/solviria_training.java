package solviRia.SplashEye;

/** The training judging screen; the app's files only declare fields of this type. */
public class solviria_training {
}
