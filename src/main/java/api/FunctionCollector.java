package api;

import kotlinx.coroutines.flow.FlowCollector;

import functions.OnItemReselectListener;

import coroutine.CoroutineContinuation;

import lang.UnitResult;

/**
 * Adapts a flow collector to a listener: each emitted value goes to function, and emit returns
 * Unit at once without suspending.
 */
public final class FunctionCollector implements FlowCollector {
    public final OnItemReselectListener function;

    public FunctionCollector(OnItemReselectListener function) {
        this.function = function;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        this.function.invoke(obj);
        return UnitResult.INSTANCE;
    }
}
