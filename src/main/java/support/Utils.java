/*
 * Both helpers are static and hold no state. readRaw reads through the app-wide context, so
 * App.appContext must be set before it is called. startVpn builds an explicit intent for
 * OpenVPNService that carries only the profile's UUID, and starts the service with the caller's
 * context.
 */
package support;

import android.content.Context;
import android.content.Intent;

import com.beltenex.vpns.master.app.App;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import de.blinkt.openvpn.core.OpenVPNService;
import profile.ConnectionProfile;

/**
 * Small helpers of the VPN code: raw resource text and starting the VPN service for a profile.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The text of a raw resource, read as UTF-8 through the application context.
     */
    public static String readRaw(int rawId) {
        // try-with-resources closes the stream even when reading fails; an id with no resource
        // throws Resources.NotFoundException from openRawResource.
        try (InputStream in = App.appContext.getResources().openRawResource(rawId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is wrapped as the cause, so callers need no checked-exception
            // handling.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Starts the VPN service for the profile; the service looks the profile up by its UUID. The
     * reason is the caller's note and is not passed on.
     */
    public static void startVpn(ConnectionProfile profile, Context context, String startReason) {
        // The intent names the service class directly and puts nothing but the UUID under
        // EXTRA_PROFILE_UUID.
        context.startService(new Intent(context, OpenVPNService.class).putExtra(OpenVPNService.EXTRA_PROFILE_UUID, profile.uuid));
    }
}
