/*
 * Holds static state that screens read and write. selectionPending starts as false and can be
 * observed through LiveData.
 */
package app.chooser.support;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide flags shared between screens.
 */
public final class AppFlags {
    public static boolean openedFromSettings = false;
    public static final MutableLiveData<Boolean> selectionPending = new MutableLiveData<>(false);
}
