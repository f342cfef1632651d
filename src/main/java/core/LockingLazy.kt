/*
 * A lazy value whose initializer runs at most once, under a lock, on first access.
 */
package core

class LockingLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
