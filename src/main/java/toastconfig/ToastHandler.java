package toastconfig;

/**
 * What shows the toasts; ToastManager.controller holds the one in use.
 */
public interface ToastHandler {
}
