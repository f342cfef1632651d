/*
 * Declares an interface with no members.
 */
package com.google.android.gms.internal.base;

public interface zam {
}
