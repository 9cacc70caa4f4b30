package app.select

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a select built by [builder] again and again for as long as the selected clause returns `true`.
 */
@ExperimentalCoroutinesApi
suspend inline fun whileSelect(noinline builder: SelectBuilder<Boolean>.() -> Unit) {
	do
	{
		// one select round: build the clauses, then suspend until one of them is picked
		val selected = suspendCoroutineUninterceptedOrReturn<Boolean> { select ->
			val selectBuilder = SelectBuilderImpl<Boolean>(select)
			try {
				builder(selectBuilder)
			} catch (e: Throwable) {
				// A builder failure is handed to the select instead of escaping this block.
				selectBuilder.handleBuilderException(e)
			}
			// This is the suspended marker while no clause is ready, so the loop continues only
			// after resumption.
			selectBuilder.getResult()
		}
	} while (selected)
}
