/*
 * isSupported checks that the service package is installed. requestOaid builds an explicit intent
 * for the configured action and component. It hands that intent to
 * OaidServiceConnection.bindService together with a lambda that reads the id from a binder.
 * Subclasses pass other service coordinates through the protected constructor and override
 * readSerId to use another interface, as FallbackOaidProvider does.
 */
package oaid;

import app.observer.OaidCallback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

import java.security.MessageDigest;

import oaid.callback.OaidProvider;
import repeackage.com.heytap.openid.IOpenID;

/**
 * OPPO, realme and OnePlus (ColorOS) phones with the HeyTap OpenID service: the service is bound and
 * asked for the "OUID" of this app, identified by its package name and the SHA-1 of its signing
 * certificate.
 */
public class OpporomOaidProvider implements OaidProvider {
    public final Context context;
    private final String servicePackage;
    private final String action;
    private final String serviceClass;
    /**
     * The kept hex digest, null until signature() first succeeds.
     */
    private String signature;

    public OpporomOaidProvider(Context context) {
        this(context, "com.heytap.openid", "action.com.heytap.openid.OPEN_ID_SERVICE",
                "com.heytap.openid.IdentifyService");
    }

    protected OpporomOaidProvider(Context context, String servicePackage, String action, String serviceClass) {
        this.context = context;
        this.servicePackage = servicePackage;
        this.action = action;
        this.serviceClass = serviceClass;
    }

    @Override
    public boolean isSupported() {
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, and the catch
            // turns that into false.
            return context.getPackageManager().getPackageInfo(servicePackage, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        Intent intent = new Intent(action);
        // Setting the component makes the intent explicit, so the bind targets exactly this
        // service class.
        intent.setComponent(new ComponentName(servicePackage, serviceClass));
        // The lambda evaluates signature() only when it is invoked, so the certificate hash is
        // computed when a binder is read, not when the request is made.
        OaidServiceConnection.bindService(context, intent, oaidCallback,
                binder -> readSerId(binder, context.getPackageName(), signature()));
    }

    /** Asks the bound service for this app's OUID. */
    protected String readSerId(IBinder binder, String packageName, String signature) throws RemoteException {
        IOpenID openId = IOpenID.Stub.asInterface(binder);
        if (openId == null) {
            throw new OAIDException("IOpenID is null");
        }
        return openId.getSerID(packageName, signature, "OUID");
    }

    /** Lower-case hex SHA-1 of the app's first signing certificate, computed once. */
    private String signature() {
        if (signature == null) {
            try {
                // Only the first certificate counts; an app signed with several still hashes just
                // signatures[0].
                byte[] certificate = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                        .signatures[0].toByteArray();
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA1").digest(certificate)) {
                    // Masking with 0xff stops negative bytes from sign-extending, e.g. byte -1
                    // gives ff and byte 10 gives 0a. Each byte is therefore exactly two digits,
                    // and SHA-1's 20 bytes give 40 characters.
                    hex.append(String.format("%02x", b & 0xff));
                }
                signature = hex.toString();
            } catch (Exception e) {
                // A failed lookup or digest is rethrown as OAIDException with signature still
                // null, so the next call tries again.
                throw new OAIDException(e);
            }
        }
        return signature;
    }
}
