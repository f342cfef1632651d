// Stand-in for the Meta Audience Network ad type.
package com.facebook.ads;

public interface Ad {
}
