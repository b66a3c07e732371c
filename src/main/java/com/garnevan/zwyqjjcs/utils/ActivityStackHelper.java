package com.garnevan.zwyqjjcs.utils;

import com.garnevan.zwyqjjcs.base.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

import callbacks.OnItemReselectListener;

import lazy.ConfigValues;

public abstract class ActivityStackHelper {
    public static final ConfigValues activityStack = kotlin.OooO00o_2.OooO0OO(ActivityManager$activityStack$2.INSTANCE);

    public static void withTopActivity(OnItemReselectListener block) {
        ConfigValues stackHolder = activityStack;
        // Drop entries whose activity has already been collected.
        Iterator iterator = ((Stack) stackHolder.getValue()).iterator();
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == null) {
                iterator.remove();
            }
        }

        if (!((Stack) stackHolder.getValue()).isEmpty()) {
            Reference reference = (WeakReference) ((Stack) stackHolder.getValue()).lastElement();
            if (reference != null) {
                BaseActivity activity = (BaseActivity) reference.get();
                if (activity != null) {
                    block.invoke(activity);
                }
            }
        }
    }
}
