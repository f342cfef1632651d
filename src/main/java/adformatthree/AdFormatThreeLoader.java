/*
 * Adds nothing; it shares AdFormatOneLoader's static fields and show method.
 */
package adformatthree;

import adformatone.AdFormatOneLoader;

public final class AdFormatThreeLoader extends AdFormatOneLoader {
}
