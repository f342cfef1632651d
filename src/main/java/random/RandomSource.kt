/*
 * Thin wrapper over Kotlin's default Random; nextInt(5) gives 0 to 4, and nextFloat gives a value
 * from 0 up to but not including 1.
 */
package random

import kotlin.random.Random

object RandomSource {
    fun nextInt(until: Int) = Random.nextInt(until)
    fun nextFloat() = Random.nextFloat()
}
