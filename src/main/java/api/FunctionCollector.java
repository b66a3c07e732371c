/*
 * Adapts a one-argument function into a Flow collector. Every emitted value is passed straight to
 * the function, and emit returns at once without suspending.
 */
package api;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class FunctionCollector implements FlowCollector {
    public final Function1 function;

    public FunctionCollector(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.function.invoke(value);
        return Unit.INSTANCE;
    }
}
