/*
 * Writes an error message to android.util.Log through reflection, with one log call per line, and
 * only prints a stack trace when that class cannot be loaded.
 */
package app.feedback;

import java.lang.reflect.Method;

public abstract class ReflectLog implements Cloneable {
    public static void logError(String tag, String msg, Exception e) {
        // A null message is logged as the text "null".
        msg = String.valueOf(msg);
        try {
            Class<?> logClass = Class.forName("android.util.Log");
            Method logE = logClass.getMethod("e", String.class, String.class);
            Method logEWithThrowable = logClass.getMethod("e", String.class, String.class, Throwable.class);

            if (e != null) { // 错误日志中传入了异常对象
                String[] lines = msg.split("\n");
                for (int i = 0; i < lines.length - 1; i++) {
                    logE.invoke(null, tag, lines[i]);
                }
                // The exception is attached only to the last line, so its stack trace follows the
                // whole message.
                logEWithThrowable.invoke(null, tag, lines[lines.length - 1], e);
            } else {
                String[] lines = msg.split("\n");
                for (String line : lines) {
                    logE.invoke(null, tag, line);
                }
            }
        } catch (ClassNotFoundException notFound) {
            // 记录下发生的异常
            notFound.printStackTrace();
            // android.util.Log 类不存在，不必改动
        } catch (Exception reflectionError) {
            // Other reflection or invocation failures are rethrown unchecked, carrying only the
            // cause's text.
            throw new IllegalStateException("Android Log Error: " + reflectionError.toString());
        }
    }
}
