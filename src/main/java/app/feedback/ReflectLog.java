package app.feedback;

import java.lang.reflect.Method;

public abstract class ReflectLog implements Cloneable {
    /**
     * Reaches android.util.Log by reflection so the same code runs where that class is absent;
     * there it only prints the stack trace. A null msg is logged as "null".
     */
    public static void logError(String tag, String msg, Exception e) {
        msg = String.valueOf(msg);
        try {
            Class<?> logClass = Class.forName("android.util.Log");
            Method logE = logClass.getMethod("e", String.class, String.class);
            Method logEWithThrowable = logClass.getMethod("e", String.class, String.class, Throwable.class);

            // Each line of msg is logged separately, and the exception is attached to the last
            // line only.
            if (e != null) { // 错误日志中传入了异常对象
                String[] strings = msg.split("\n");
                for (int i = 0; i < strings.length - 1; i++) {
                    logE.invoke(null, tag, strings[i]);
                }
                logEWithThrowable.invoke(null, tag, strings[strings.length - 1], e);
            } else {
                String[] strings = msg.split("\n");
                for (String s : strings) {
                    logE.invoke(null, tag, s);
                }
            }
        } catch (ClassNotFoundException e1) {
            // 记录下发生的异常
            e1.printStackTrace();
            // android.util.Log 类不存在，不必改动
        } catch (Exception e1) {
            // Any other reflection failure surfaces as IllegalStateException.
            throw new IllegalStateException("Android Log Error: " + e1.toString());
        }
    }
}
