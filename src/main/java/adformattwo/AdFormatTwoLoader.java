/*
 * Adds nothing: AdFormatTwoLoader.adId and AdFormatOneLoader.adId are the same static field.
 */
package adformattwo;

import adformatone.AdFormatOneLoader;

public final class AdFormatTwoLoader extends AdFormatOneLoader {
}
