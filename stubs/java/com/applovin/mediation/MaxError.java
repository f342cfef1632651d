// Stand-in for an AppLovin MAX error (the stand-ins only report no fill).
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
