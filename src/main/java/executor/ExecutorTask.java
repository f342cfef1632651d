/*
 * Implements zam and carries an immutable integer kind set at construction.
 */
package executor;

import com.google.android.gms.internal.base.zam;

public class ExecutorTask implements zam {
    public final int kind;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }
}
