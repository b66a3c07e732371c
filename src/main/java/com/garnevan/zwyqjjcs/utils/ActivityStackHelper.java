/*
 * Runs a block against the most recently pushed activity that is still alive, taken from a lazily
 * created shared stack of weak references. Entries whose activity was collected are pruned first,
 * and when the stack is then empty or its top has been cleared the block does not run.
 */
package com.garnevan.zwyqjjcs.utils;

import com.garnevan.zwyqjjcs.base.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;

public abstract class ActivityStackHelper {
    public static final Lazy activityStack = kotlin.LazyKt.lazy(ActivityStackFactory.INSTANCE);

    public static void withTopActivity(Function1<? super BaseActivity<?>, Unit> block) {
        Lazy stackHolder = activityStack;
        // Drop entries whose activity has already been collected.
        Iterator iterator = ((Stack) stackHolder.getValue()).iterator();
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == null) {
                iterator.remove();
            }
        }

        if (!((Stack) stackHolder.getValue()).isEmpty()) {
            // lastElement is the top of the stack; the isEmpty check above is needed because
            // Stack.lastElement throws on an empty stack.
            Reference reference = (WeakReference) ((Stack) stackHolder.getValue()).lastElement();
            if (reference != null) {
                BaseActivity<?> activity = (BaseActivity<?>) reference.get();
                if (activity != null) {
                    block.invoke(activity);
                }
            }
        }
    }
}
