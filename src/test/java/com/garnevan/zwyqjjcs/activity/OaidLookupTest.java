/*
 * Checks which id the activation carries after the agreement on a first launch, across device
 * makers. Each test fakes the maker through ShadowBuild and installs the package the lookup looks
 * for. It also registers a binder that Robolectric returns to the app's bindService. The test then
 * launches, confirms the agreement and reads the newest activation the server recorded. The
 * provider chosen is cached in the static OaidProviderCache, cleared before and after every test
 * so each run picks it afresh.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import app.config.AppPrefs;
import oaid.OaidProviderCache;
import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;
import java.util.Map;

import host.AppHost;
import media.codec.CodecRenderer;
import repeackage.com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;
import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;
import repeackage.com.zui.deviceidservice.IDeviceidInterface;
import session.UserSession;
import vendor.VendorOaidProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device id lookup after the agreement: the vendor's id service is a stand-in binder that Robolectric hands to
 * the app's bind, so the id travels through OaidServiceConnection and the vendor's reader to the activation.
 */
@RunWith(RobolectricTestRunner.class)
public class OaidLookupTest {
    private Application app;

    @Before
    public void setUp() {
        AppHost.server();
        UserSession.clear();
        // A provider left from an earlier test would be used instead of the one this test's maker
        // leads to.
        OaidProviderCache.provider = null;
        AppRuntimeData.oaid = null;
        app = RuntimeEnvironment.getApplication();
        // The preferences object outlives one test; the lookup runs after the agreement of a first launch.
        AppPrefs.getInstance().setFirstLaunch(true);
    }

    /** The provider cache lives as long as the process; the next test is a fresh start of the app. */
    @After
    public void tearDown() {
        OaidProviderCache.provider = null;
    }

    /** Makes this phone's maker and brand. */
    private static void phone(String maker) {
        // Manufacturer and brand get the same value so the lookup sees one maker whichever it
        // reads.
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setBrand(maker);
    }

    private void installPackage(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with Robolectric's package manager, so a lookup that checks
        // whether the vendor package is installed finds it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Makes this phone a Lenovo whose id service answers with oaid and says whether it supports the lookup. */
    private void lenovoWithItsService(String oaid, boolean supported) {
        phone("LENOVO");
        installPackage("com.zui.deviceidservice");
        // Robolectric answers a bindService for this component with the stub below, so the app's
        // connection receives it and calls getOAID and isSupport on it.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"),
                new IDeviceidInterface.Stub() {
                    @Override
                    public String getOAID() {
                        return oaid;
                    }

                    @Override
                    public boolean isSupport() {
                        return supported;
                    }
                });
    }

    /** Launches the app, confirms the agreement and returns what the activation sent to the server. */
    private Map<String, String> activationAfterAgreement() {
        // Counting first means the wait below ends on a new activation, not on ones stored by
        // earlier tests in the shared server.
        int before = AppHost.server().devices().size();
        AppHost host = new AppHost();
        Activity welcome = host.launch();
        // Gives the welcome screen time to show the agreement before the confirm click.
        host.run(600);
        welcome.getWindow().getDecorView().findViewById(R.id.slConfirm).performClick();
        host.runUntil(() -> AppHost.server().devices().size() > before, 8000);
        List<Map<String, String>> devices = AppHost.server().devices();
        assertEquals("one activation goes out", before + 1, devices.size());
        // The last entry is the activation this launch just sent.
        return devices.get(devices.size() - 1);
    }

    @Test
    public void samsungServiceIdIsTheOaidTheActivationSends() {
        phone("samsung");
        installPackage("com.samsung.android.deviceidservice");
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.samsung.android.deviceidservice",
                        "com.samsung.android.deviceidservice.DeviceIdService"),
                new IDeviceIdService.Stub() {
                    @Override
                    public String getOAID() {
                        return "samsung-oaid-1";
                    }
                });

        Map<String, String> activation = activationAfterAgreement();

        assertEquals("samsung-oaid-1", activation.get("oaid"));
        // The id is kept in AppRuntimeData as well as being sent.
        assertEquals("samsung-oaid-1", AppRuntimeData.oaid);
    }

    @Test
    public void unknownPhoneActivatesWithoutOaidAfterTheFallbackChainFails() {
        phone("acme");

        Map<String, String> activation = activationAfterAgreement();

        // With no id found, the activation leaves the field out entirely rather than sending an
        // empty value.
        assertFalse(activation.containsKey("oaid"));
        assertTrue("MSA and Google are absent, so the last of the chain is kept",
                OaidProviderCache.provider instanceof CodecRenderer);
    }

    @Test
    public void lenovoServiceIdIsReadWhenTheServiceSupportsIt() {
        lenovoWithItsService("zui-oaid-8", true);

        assertEquals("zui-oaid-8", activationAfterAgreement().get("oaid"));
    }

    @Test
    public void lenovoServiceWithoutSupportGivesNoIdButStillActivates() {
        // With isSupport false, the test checks that the supplied id is not sent; the activation
        // itself still goes out, as activationAfterAgreement asserts.
        lenovoWithItsService("never-read", false);

        assertFalse(activationAfterAgreement().containsKey("oaid"));
    }

    @Test
    public void samsungWithoutItsServiceFallsBackToGoogleAdvertisingId() {
        phone("samsung");
        // With the maker's own service absent, the fallback needs this package installed. It binds
        // by the intent below, which is matched on its action and package.
        installPackage("com.android.vending");
        Intent google = new Intent("com.google.android.gms.ads.identifier.service.START");
        google.setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(google,
                new ComponentName("com.google.android.gms", "com.google.android.gms.ads.identifier.service.AdvertisingIdService"),
                new IAdvertisingIdService.Stub() {
                    @Override
                    public String getId() {
                        return "google-aaid-7";
                    }

                    @Override
                    public boolean isLimitAdTrackingEnabled(boolean defaultHint) {
                        return false;
                    }
                });

        assertEquals("google-aaid-7", activationAfterAgreement().get("oaid"));
        // The cast fails the test if the chain cached a provider of another class.
        VendorOaidProvider cached = (VendorOaidProvider) OaidProviderCache.provider;
        assertEquals("Google's provider is kept for the next lookup", 7, cached.code);
    }
}
