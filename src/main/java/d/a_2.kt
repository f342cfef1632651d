package d

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

abstract class a_2<I, O> : ActivityResultContract<I, O>() {
    abstract fun a(context: ComponentActivity, input: I): Intent
    open fun b(context: ComponentActivity, input: I): a_3<O>? = null
    abstract fun c(resultCode: Int, intent: Intent?): O

    override fun createIntent(context: Context, input: I) = a(context as ComponentActivity, input)
    override fun getSynchronousResult(context: Context, input: I) =
        b(context as ComponentActivity, input)?.let { SynchronousResult(it.value) }
    override fun parseResult(resultCode: Int, intent: Intent?) = c(resultCode, intent)

    class a_3<T>(@JvmField val value: T)
}
