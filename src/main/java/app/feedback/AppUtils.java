/*
 * Static helpers for user feedback: opening a URL in WebActivity, turning a hex string into a
 * color with a resource fallback, and posting toast text. Web pages are opened through one full
 * method that the shorter overloads call with a defaults mask of 0. Toasts go through shared state
 * in ToastManager and ToastController, so showToast relies on ToastManager.application being set
 * before its first call.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.garnevan.zwyqjjcs.activity.WebActivity;
import com.garnevan.zwyqjjcs.config.AppConfigurator;

import java.lang.reflect.Modifier;

import app.resource.ColorIds;

import toast.LogSettings;
import toast.ToastController;
import toast.ToastManager;

public final class AppUtils {
    /**
     * 这个方法通常用于显示一个新的网页
     */
    public static void openWebPage(
        Context context,
        String url,
        String title,
        Integer courseId,
        boolean loadDataWithBaseUrl,
        int defaultsMask
    ) {
        // 按掩码位恢复参数的默认值
        if ((defaultsMask & 8) != 0) {
            courseId = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            loadDataWithBaseUrl = false;
        }
        Intent intent = new Intent(context, WebActivity.class);
        // A null URL is sent as an empty string, so WebActivity never gets a null URL extra.
        intent.putExtra("EXTRA_WEB_URL", url != null ? url : ""); // 需要打开的网页的URL
        intent.putExtra("EXTRA_TITLE", title); // 网页标题
        // The course ID extra is added only when an ID is present, so the receiver can tell that
        // no ID was given.
        if (courseId != null) {
            intent.putExtra("EXTRA_COURSE_ID", courseId.intValue()); // 课程ID
        }
        intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false); // 是否支持事件总线
        intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", loadDataWithBaseUrl); // 是否使用基础URL加载数据
        context.startActivity(intent);
    }

    /**
     * Mask 0 means every argument is used as passed; courseId is null and loadDataWithBaseUrl is
     * false here.
     */
    public static void openWebPage(Context context, String url, String title) {
        openWebPage(context, url, title, null, false, 0);
    }

    public static void openWebPage(Context context, String url, String title, Integer courseId) {
        openWebPage(context, url, title, courseId, false, 0);
    }

    public static void openWebPage(Context context, String url, String title, Integer courseId, boolean loadDataWithBaseUrl) {
        openWebPage(context, url, title, courseId, loadDataWithBaseUrl, 0);
    }

    public static int parseColor(String hexColor) {
        // The fallback color comes from the application context stored under "application" in
        // AppConfigurator, so that entry must exist before this is called.
        int defaultColor = ContextCompat.getColor(
            (Context) AppConfigurator.getConfiguration("application"),
            ColorIds.color_e94231
        );

        if (hexColor != null) {
            try {
                if (hexColor.length() != 0) {
                    // A missing "#" is added before parsing, so "ff0000" becomes "#ff0000". Text
                    // that Color.parseColor rejects throws, is caught below, and the fallback is
                    // returned.
                    defaultColor = Color.parseColor(!hexColor.startsWith("#") ? "#".concat(hexColor) : hexColor);
                }
            } catch (Exception e) {
                // 解析失败时使用默认颜色
            }
        }
        return defaultColor;
    }

    public static void showToast(String message) {
        if (message != null && message.length() != 0 && message.length() != 0) {
            // Both settings are built lazily on the first toast and reused later; debugMode
            // follows the app's FLAG_DEBUGGABLE flag.
            if (ToastManager.logSettings == null) {
                ToastManager.logSettings = new LogSettings(0);
            }
            if (ToastManager.debugMode == null) {
                ToastManager.debugMode = (ToastManager.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
            if (ToastManager.debugMode) {
                // 查找调用方所在的堆栈帧
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                for (int i = 0; i < stackTrace.length; i++) {
                    StackTraceElement element = stackTrace[i];
                    if (element.getLineNumber() > 0) {
                        String className = element.getClassName();
                        try {
                            Class<LogSettings> settingsClass = LogSettings.class;
                            Class callerClass = Class.forName(className);
                            if (!settingsClass.equals(callerClass) && !ToastManager.class.equals(callerClass)
                                    && !callerClass.isInterface()
                                    && !Modifier.isAbstract(callerClass.getModifiers())) {
                                element.getFileName();
                                break;
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            ToastController controller = ToastManager.controller; // 获取ToastController实例
            controller.text = message; // 设置Toast文本内容
            Handler handler = ToastController.handler;
            // Removing the pending task before posting again merges rapid calls: the text is
            // overwritten each time, so only the last message given within 200 ms is shown, 200 ms
            // after the last call.
            handler.removeCallbacks(controller.showRunnable); // 从Handler中移除已经存在的显示吐司任务
            handler.postDelayed(controller.showRunnable, 200L); // 在Handler中延迟执行显示吐司任务
        }
    }
}
