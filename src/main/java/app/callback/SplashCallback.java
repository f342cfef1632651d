package app.callback;

import app.splash.SplashTarget;

/**
 * The splash timer's target, made by AdsConfig.parseConfig once the config is parsed.
 */
public final class SplashCallback implements SplashTarget {
}
