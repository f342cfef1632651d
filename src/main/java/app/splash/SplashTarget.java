package app.splash;

/**
 * What SplashCountDownTimer ends the splash for.
 */
public interface SplashTarget {
}
