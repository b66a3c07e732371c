/*
 * Picks one device-id source by its code and offers two steps: isSupported checks that the source
 * is present on the device, and requestOaid asks it for the id. requestOaid does not call
 * isSupported itself, so an absent source fails only when the bind or query fails. Service sources
 * pass an Intent and a per-source reader to OaidServiceConnection.bindService, which delivers the
 * answer. Provider sources query or call a ContentProvider on the calling thread and then call the
 * OaidCallback exactly once, with either onOaidResult or onOaidError.
 */
package vendor;

import app.observer.OaidCallback;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.github.gzuliyujiang.oaid.OAIDException;

import oaid.AsusOaidReader;
import oaid.CoolpadOaidReader;
import oaid.GoogleAdIdReader;
import oaid.IdsSupplierOaidReader;
import oaid.MsaOaidReader;
import oaid.OaidReader;
import oaid.OaidServiceConnection;
import oaid.SamsungOaidReader;
import oaid.ZuiOaidReader;
import oaid.callback.OaidProvider;
import sysprop.SystemPropertyReader;

/**
 * The vendors whose id comes from a system service or content provider, chosen by code:
 * 4 Asus, 5 Coolpad (the one-argument constructor), 6 Freeme, 7 Google advertising id,
 * 8 Lenovo/ZUK/Motorola, 9 Meizu, 10 MSA, 11 Nubia, 12 Samsung, 13 Vivo.
 * Services are bound through OaidServiceConnection with the vendor's reader; content providers are
 * queried on the calling thread. Either way the answer goes to the OaidCallback.
 */
public final class VendorOaidProvider implements OaidProvider {
    /**
     * Codes 4 to 13 follow the list in the class comment; any other code is unsupported in both
     * methods.
     */
    private static final int ASUS = 4;
    private static final int COOLPAD = 5;
    private static final int FREEME = 6;
    private static final int GOOGLE = 7;
    private static final int LENOVO = 8;
    private static final int MEIZU = 9;
    private static final int MSA = 10;
    private static final int NUBIA = 11;
    private static final int SAMSUNG = 12;
    private static final int VIVO = 13;

    public final Context context;
    /**
     * Fixed at construction and never checked, so an unknown code makes isSupported return false
     * and requestOaid report an error.
     */
    public final int code;

    public VendorOaidProvider(Context context, int code) {
        this.context = context;
        this.code = code;
    }

    /** Coolpad, which is found by its installed id package rather than by maker. */
    public VendorOaidProvider(Context context) {
        this(context, COOLPAD);
    }

    @Override
    public boolean isSupported() {
        // Most sources count as present when their package is installed. Code 9 instead needs its
        // provider authority to resolve, code 11 needs only Android 10 or newer, and code 13 needs
        // a system property.
        switch (code) {
            case ASUS:
                return hasPackage("com.asus.msa.SupplementaryDID");
            case COOLPAD:
                return hasPackage("com.coolpad.deviceidsupport");
            case FREEME:
                return hasPackage("com.android.creator");
            case GOOGLE:
                return hasPackage("com.android.vending");
            case LENOVO:
                return hasPackage("com.zui.deviceidservice");
            case MEIZU:
                try {
                    // resolveContentProvider gives null for an unknown authority, and any
                    // exception also counts as unsupported.
                    return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
                } catch (Exception e) {
                    return false;
                }
            case MSA:
                return hasPackage("com.mdid.msa");
            case NUBIA:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            case SAMSUNG:
                return hasPackage("com.samsung.android.deviceidservice");
            case VIVO:
                // Only the exact string "1" counts; the default "0", an unreadable property ("")
                // or any other value gives false.
                return "1".equals(SystemPropertyReader.getProperty("persist.sys.identifierid.supported", "0"));
            default:
                return false;
        }
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        Intent intent;
        switch (code) {
            // Each service case names its service either by explicit component or by action plus
            // package, then returns, so only one request goes out.
            case ASUS:
                intent = new Intent("com.asus.msa.action.ACCESS_DID");
                intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID",
                        "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                bind(intent, oaidCallback, new AsusOaidReader());
                return;
            case COOLPAD:
                intent = new Intent();
                intent.setComponent(new ComponentName("com.coolpad.deviceidsupport",
                        "com.coolpad.deviceidsupport.DeviceIdService"));
                // This reader is the only one given the provider itself.
                bind(intent, oaidCallback, new CoolpadOaidReader(this));
                return;
            case FREEME:
                intent = new Intent("android.service.action.msa");
                // An action plus setPackage, rather than a class name, binds whichever service in
                // that package handles the action.
                intent.setPackage("com.android.creator");
                bind(intent, oaidCallback, new IdsSupplierOaidReader());
                return;
            case GOOGLE:
                intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                bind(intent, oaidCallback, new GoogleAdIdReader());
                return;
            case LENOVO:
                intent = new Intent();
                intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                bind(intent, oaidCallback, new ZuiOaidReader());
                return;
            case MEIZU:
                // Code 9 passes "oaid" as selection args with no selection; the id still comes
                // from the value column.
                queryValue(Uri.parse("content://com.meizu.flyme.openidsdk/"), new String[]{"oaid"}, oaidCallback);
                return;
            case MSA:
                // Started before the bind below, and any failure here is swallowed so the bind
                // still goes ahead.
                startMsaService();
                intent = new Intent("com.bun.msa.action.bindto.service");
                intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                // The calling app's package name goes as an extra in both the start intent and the
                // bind intent.
                intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                bind(intent, oaidCallback, new MsaOaidReader());
                return;
            case NUBIA:
                callNubia(oaidCallback);
                return;
            case SAMSUNG:
                intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService");
                bind(intent, oaidCallback, new SamsungOaidReader());
                return;
            case VIVO:
                queryValue(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, oaidCallback);
                return;
            default:
                // Unknown codes fail at once through the callback instead of throwing.
                oaidCallback.onOaidError(new OAIDException("Unsupported"));
        }
    }

    private boolean hasPackage(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, and the catch
            // turns that into false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private void bind(Intent intent, OaidCallback oaidCallback, OaidReader reader) {
        // Every service case binds through this one path with the same context, intent, callback
        // and reader.
        OaidServiceConnection.bindService(context, intent, oaidCallback, reader);
    }

    /** MSA's id service answers only once its keep-alive service runs; a failure to start it is left to the bind. */
    private void startMsaService() {
        try {
            Intent intent = new Intent("com.bun.msa.action.start.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            intent.putExtra("com.bun.msa.param.runinset", true);
            context.startService(intent);
        } catch (Exception ignored) {
        }
    }

    /** Meizu and Vivo: the id is the "value" column of the provider's first row. */
    private void queryValue(Uri uri, String[] selectionArgs, OaidCallback oaidCallback) {
        String oaid;
        // try-with-resources closes the cursor on every path, including the throws inside; a null
        // cursor is simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null)) {
            // A null cursor or one with no rows becomes an OAIDException, so the single catch
            // reports it.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new OAIDException("OAID query failed");
            }
            oaid = cursor.getString(cursor.getColumnIndex("value"));
            // An empty string is treated like null, so both reach onOaidError.
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID query failed");
            }
        } catch (Exception e) {
            oaidCallback.onOaidError(e);
            return;
        }
        // The result is sent outside the try, so an exception thrown by onOaidResult is not caught
        // and reported as an error.
        oaidCallback.onOaidResult(oaid);
    }

    /** Nubia: the provider's "getOAID" call answers code 0 and the id, or a message. */
    private void callNubia(OaidCallback oaidCallback) {
        String oaid = null;
        try {
            // Gives null when no provider has that authority, and that is turned into an error.
            ContentProviderClient client = context.getContentResolver()
                    .acquireContentProviderClient(Uri.parse("content://cn.nubia.identity/identity"));
            if (client == null) {
                throw new OAIDException("OAID query failed: provider not found");
            }
            Bundle bundle;
            try {
                // The client is closed in finally whether call succeeds or throws, before the
                // bundle is read.
                bundle = client.call("getOAID", null, null);
            } finally {
                client.close();
            }
            if (bundle == null) {
                throw new OAIDException("OAID query failed: bundle is null");
            }
            // Any code other than 0, including a missing code read as -1, leaves oaid null. For
            // example, code 1 with message "x" fails with "OAID query failed: x", and a missing
            // message gives "OAID query failed: null".
            if (bundle.getInt("code", -1) == 0) {
                oaid = bundle.getString("id");
            }
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID query failed: " + bundle.getString("message"));
            }
        } catch (Exception e) {
            oaidCallback.onOaidError(e);
            return;
        }
        // Reached only when no exception was thrown, so the callback gets one result or one error,
        // never both.
        oaidCallback.onOaidResult(oaid);
    }
}
