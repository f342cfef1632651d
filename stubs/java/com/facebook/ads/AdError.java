// Stand-in for the Meta Audience Network error (the stand-ins only report no fill).
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() { return "No fill"; }
}
